/*
 * Base screen for a hub test tool. It inflates a shared layout with a log pane, a progress
 * indicator and reconnect, clear and switch buttons, and hosts a button panel that each subclass
 * supplies. A hub connection goes through one of two IConnectionManager implementations: a direct
 * one that searches the network and opens a direct MezzoCore connection, and a unit one that
 * tunnels core packets over a websocket. Both run their blocking work on the io scheduler, report
 * results on the main thread, and add their subscriptions to compositeSub. Both pass the
 * connection context to onContextInited when a connection opens and -1 when it closes, while
 * connectionCallback writes hub events into the log.
 */
package com.fenletor.mezzo_core.testTool.base

import android.app.AlertDialog
import android.content.Context
import android.net.wifi.WifiManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.button.MaterialButton
import com.fenletor.mezzo_core.MezzoCore
import com.fenletor.mezzo_core.callback.MezzoConnectionCallback
import com.fenletor.mezzo_core.callback.MezzoUnitCallback
import com.fenletor.mezzo_core.endpoint.ConnectionEndpoint
import com.fenletor.mezzo_core.model.D8D16Timestamp
import com.fenletor.mezzo_core.model.EventData
import com.fenletor.mezzo_core.model.HubDevice
import com.fenletor.mezzo_core.model.zw.event.ZWaveEvent
import com.fenletor.mezzo_core.testTool.BuildConfig
import com.fenletor.mezzo_core.testTool.WifiHelper
import com.fenletor.mezzo_core.testTool.databinding.BaseTestLayoutBinding
import com.fenletor.mezzo_core.testTool.ext.enableEdgeToEdgeSupport
import com.fenletor.mezzo_core.testTool.isEmulator
import com.fenletor.mezzo_core.unit.ISocketConnection
import com.fenletor.mezzo_core.unit.createSocketConnection
import com.fenletor.mezzo_core.utils.HubSearchHelper
import java.io.IOException
import rx.Single
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.subscribeBy
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

abstract class BaseTestActivity : AppCompatActivity() {

    private lateinit var binding: BaseTestLayoutBinding

    /**
     * Called with the new positive context after a successful connect and with -1 after a
     * disconnect, so subclasses can bind or drop their endpoints here.
     */
    protected open fun onContextInited(context: Long) { }

    /**
     * Added once to buttonsContent during onCreate, before setContentView.
     */
    protected abstract fun getButtonsView(): View

    /**
     * Assigned in onCreate before any click listener can fire; the switch button replaces it with
     * the other implementation.
     */
    private lateinit var connectionManager: IConnectionManager

    /**
     * Holds the connect and search subscriptions of both managers, so onDestroy can cancel work
     * that is still running.
     */
    protected val compositeSub = CompositeSubscription()
    /**
     * Set only by the direct manager after the firmware probe succeeds; it is not reset on
     * disconnect or when switching to the unit connection.
     */
    protected var hubDevice: HubDevice? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = BaseTestLayoutBinding.inflate(layoutInflater)
        binding.toolbar.enableEdgeToEdgeSupport()

        // Disconnect comes first because connect returns early while isConnected is true.
        binding.reconnect.setOnClickListener {
            connectionManager.disconnect()
            connectionManager.connect()
        }
        binding.clear.setOnClickListener {
            binding.log.text = ""
        }

        binding.switchConnectionType.setOnClickListener {
            connectionManager.disconnect()
            // The current manager is disconnected before it is replaced, so the old hub context is
            // closed before the other type opens a new one.
            connectionManager = when (connectionManager) {
                is DirectConnectionManager -> {
                    (it as MaterialButton).text = "to direct"
                    // System properties override the BuildConfig defaults for the unit url and
                    // token.
                    UnitConnectionManager(url = System.getProperty("mezzo.unit.url", BuildConfig.EMU_MEZZO_UNIT_URL),
                        token = System.getProperty("mezzo.unit.token", BuildConfig.EMU_MEZZO_UNIT_TOKEN),
                        callback = connectionCallback)
                }

                else -> {
                    (it as MaterialButton).text = "to remote"
                    DirectConnectionManager(callback = connectionCallback)
                }
            }
            connectionManager.connect()
        }

        binding.buttonsContent.addView(getButtonsView())
        binding.progress.setVisibilityAfterHide(View.GONE)

        setContentView(binding.root)

        // connectionManager is set even when the wifi check fails, so reconnect and switch still
        // work; it connects only with wifi.
        connectionManager = DirectConnectionManager(callback = connectionCallback)
        if (isWifiAvailable()) {
            connectionManager.connect()
        }
        else {
            showErrorDialog()
        }

        setSupportActionBar(binding.toolbar)
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear unsubscribes pending connect work but leaves the CompositeSubscription usable; an
        // open hub connection is closed.
        compositeSub.clear()
        connectionManager.disconnect()
    }

    /**
     * Posts to the UI thread so io-thread code and core callbacks can log; trimIndent strips
     * shared indentation and blank first and last lines from multi-line text.
     */
    fun appendLog(txt: String) {
        runOnUiThread {
            binding.log.append("${txt.trimIndent()}\n")
        }
    }

    /**
     * When this already runs on the UI thread, runOnUiThread runs each appendLog at once, so the
     * three lines appear in order.
     */
    fun printMessage(message: String) {
        runOnUiThread {
            appendLog("->")
            appendLog(message)
            appendLog("<-")
        }
    }

    private fun showErrorDialog() {
        val dialog = android.app.AlertDialog.Builder(this).create()
        dialog.setMessage("Please check wifi connection")
        dialog.setCancelable(true)
        dialog.show()
    }

    private fun isWifiAvailable(): Boolean {
        val wifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wifiInfo = wifiManager.connectionInfo
        Log.d(TAG, wifiInfo.ssid)
        // WifiManager reports this placeholder SSID when no SSID is available, which is treated
        // here as having no wifi.
        return wifiInfo.ssid != WIFI_UNKNOWN_SSID
    }

    /**
     * Routes core traffic through a websocket: packets the core wants to send go out through
     * toSend, and incoming socket packets are fed back through CommandTransitListener.
     */
    private inner class UnitConnectionManager(
        private val userAddress: Int = 1,
        private val url: String,
        private val token: String,
        private val websocketConnection: ISocketConnection = createSocketConnection(
            120,
            60,
            StubScheduler()
        ),
        private val callback: MezzoConnectionCallback
    ) : IConnectionManager {

        private var isConnected = false

        override var context: Long = -1

        /**
         * A close from the socket side runs disconnect, which does nothing if the connection never
         * finished opening.
         */
        private val onCloseListener = object : ISocketConnection.CloseListener {
            override fun onClosed() {
                disconnect()
            }

        }

        private val transitListener: ISocketConnection.TransitListener = CommandTransitListener()

        /**
         * The steps are: open the socket, open a remote core connection, store its context, then
         * query the firmware version. A failure after the core step calls forceDisconnect, so the
         * socket and core connection are not left half open.
         */
        override fun connect() {
            if (isConnected) return
            val sub = Single.fromCallable {
                if (!websocketConnection.connect(url, token, transitListener, onCloseListener)) {
                    throw IOException("Unable to connect via unit connection")
                }

                val ctx = createConnectionOnCore()

                // A result of zero or less is an error code, for example -2; context is still -1
                // at that point, so forceDisconnect closes only the socket.
                if (ctx <= 0) {
                    forceDisconnect()
                    throw IOException("Unable to connect to hub. Error: $ctx")
                }

                // Stored before the firmware query so that reply packets arriving through
                // CommandTransitListener reach this context.
                context = ctx

                val endpoint = ConnectionEndpoint().apply {
                    mezzoContext = ctx
                }
                try {
                    // The firmware query serves as a check that the hub answers; if it throws, the
                    // connection is torn down and the error goes to onError.
                    endpoint.getFwVersion(false)
                } catch (ex: Exception) {
                    forceDisconnect()
                    throw ex
                }
                isConnected = true
                return@fromCallable context
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    binding.progress.show()
                }
                .doAfterTerminate {
                    binding.progress.hide()
                }
                .subscribeBy(onSuccess = {
                    appendLog("connected to -> remote $token")
                    onContextInited(context)
                }, onError = {
                    it.printStackTrace()
                    appendLog("Connecting failed: ${it.message}")
                })

            compositeSub.add(sub)
        }

        private fun createConnectionOnCore(): Long {
            return MezzoCore.openRemoteConnection(
                userAddress,
                callback,
                object : MezzoUnitCallback() {
                    override fun toSend(packet: ByteArray) {
                        // Packets are dropped while the socket is offline instead of being queued.
                        if (websocketConnection.isOnline()) {
                            websocketConnection.sendPacket(packet)
                        }
                    }
                }
            )
        }

        override fun disconnect() {
            if (!isConnected) return
            forceDisconnect()
        }

        /**
         * Also runs on the io thread when connect fails, so in that case onContextInited(-1) is
         * called off the main thread. It always resets the context to -1 and logs, even when
         * nothing was open.
         */
        private fun forceDisconnect() {
            websocketConnection.disconnect()
            if (context > 0) {
                MezzoCore.closeRemoteConnection(context)
            }
            isConnected = false
            context = -1
            onContextInited(context)
            appendLog("disconnected from -> remote $token")
        }

        private inner class CommandTransitListener : ISocketConnection.TransitListener {
            override fun onInputPacket(transit: ByteArray) {
                // Uses whatever context is current, which is -1 until connect stores the real one.
                MezzoCore.receive(context, transit)
            }
        }
    }

    private inner class DirectConnectionManager(
        private val userAddress: Int = 1,
        private val callback: MezzoConnectionCallback
    ) : IConnectionManager {

        private var isConnected = false

        override var context: Long = -1

        /**
         * Only runs the hub search; isConnected stays false until connectTo succeeds with a
         * positive context.
         */
        override fun connect() {
            if (isConnected) return
            val sub = getMezzoList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // This chain has no doAfterTerminate, so each callback below hides the
                    // progress indicator itself.
                    binding.progress.show()
                }
                .subscribeBy(
                    onSuccess = { devices ->
                        binding.progress.hide()
                        showSearchResults(devices)
                    },
                    onError = { err ->
                        binding.progress.hide()
                        err.printStackTrace()
                        appendLog("Search failed")
                    }
                )
            compositeSub.add(sub)
        }

        override fun disconnect() {
            if (!isConnected) return
            MezzoCore.closeDirectConnection(context)
            isConnected = false
            context = -1
            onContextInited(context)
            appendLog("disconnected from -> direct")
        }

        private fun getMezzoList(): Single<Array<HubDevice>> {
            val hubs = Single.fromCallable {
                // When the phone is on the hub's own access point, no network search is done and a
                // single fixed device is returned.
                if (WifiHelper.isConnectedToMezzoSsid(this@BaseTestActivity)) {
                    // On the hub's own access point the hub has a fixed address
                    arrayOf(
                        HubDevice(
                            "192.168.16.254",
                            9469,
                            WifiHelper.getCurrentSSID(this@BaseTestActivity)
                        )
                    )
                } else {
                    if (isEmulator) {
                        HubSearchHelper.findAllDevice(this@BaseTestActivity)
                    } else {
                        HubSearchHelper.findAllDevice(this@BaseTestActivity)
                    }
                }
            }
            return hubs
        }

        private fun showSearchResults(hubDevices: Array<HubDevice>) {
            // With zero results the search is only logged, one result connects at once, and
            // several results open a chooser. Cancelling the chooser finishes the activity.
            if (hubDevices.size == 0) {
                appendLog("Found nothing")
            } else if (hubDevices.size == 1) {
                connectTo(hubDevices.first())
            } else {
                AlertDialog.Builder(this@BaseTestActivity)
                    .setTitle("HUBs")
                    .setAdapter(
                        ArrayAdapter(
                            this@BaseTestActivity,
                            android.R.layout.simple_spinner_dropdown_item,
                            hubDevices.asList()
                        )
                    ) { dialog, which ->
                        connectTo(hubDevices[which])
                    }
                    .setCancelable(false)
                    .setNegativeButton(
                        android.R.string.cancel
                    ) { _, _ ->
                        this@BaseTestActivity.finish()
                    }
                    .show()

            }
        }

        private fun connectTo(hub: HubDevice) {
            val subscribe = Single.fromCallable {
                // Runs on the io thread; the core call blocks until the hub answers or fails.
                val ctx = MezzoCore.openDirectConnection(
                    hub.ip, hub.port, userAddress, callback
                )

                context = ctx
                // For example, a result of -3 leaves isConnected false while context keeps -3, so
                // a later disconnect returns early without closing anything.
                isConnected = ctx > 0

                if (!isConnected) {
                    throw IOException("Unable to connect to hub. Error: $ctx")
                }

                val endpoint = ConnectionEndpoint().apply {
                    mezzoContext = ctx
                }
                endpoint.getFwVersion(false)
                // Recorded only after the firmware query returns, so hubDevice refers to a hub
                // that answered.
                hubDevice = hub

                return@fromCallable ctx
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    binding.progress.show()
                }
                .doAfterTerminate {
                    binding.progress.hide()
                }
                .subscribeBy(onSuccess = {
                    appendLog("connected to -> ${hub.ip}:${hub.port} (${hub.ssid})")
                    onContextInited(it)
                }, onError = {
                    it.printStackTrace()
                    appendLog("Connecting failed: ${it.message}")
                })
            compositeSub.add(subscribe)
        }
    }

    /**
     * Shared by both manager types, so events from either connection end up in the same log.
     */
    private val connectionCallback = object : MezzoConnectionCallback() {
        override fun onEventReceived(data: EventData, timestamp: D8D16Timestamp) {
            val msg = "onEventReceived -> $data $timestamp"
            Log.d(TAG, msg)
            appendLog(msg)
        }

        override fun onZWaveEventReceived(data: ZWaveEvent) {
            val msg = "onZwaveEventReceived -> $data"
            Log.d(TAG, msg)
            appendLog(msg)
        }

        // Only logs the error code; the active manager's isConnected and context stay unchanged,
        // so the reconnect button is needed to recover.
        override fun onDisconnectReceived(errnoCode: Int) {
            val msg = "onDisconnectReceived -> $errnoCode"
            Log.d(TAG, msg)
            appendLog(msg)
        }
    }
}

/**
 * Tag for the debug logs written by the connection callback and the wifi check.
 */
private const val TAG = "BaseTestActivity"
private const val WIFI_UNKNOWN_SSID = "<unknown ssid>"
