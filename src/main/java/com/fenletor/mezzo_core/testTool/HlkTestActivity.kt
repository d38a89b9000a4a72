/*
 * Repeatedly searches for hubs on a background thread. For each hub in a fixed name-to-address
 * table that the search misses, it checks whether a direct connection can still be opened. Start
 * sets a shared in-progress flag and launches the loop on the io scheduler. Stop and onDestroy
 * clear the flag, and the loop exits the next time it checks it. Every search result and every
 * successful fallback connection goes through logStatistic to a file, to logcat and to the
 * on-screen log.
 */
package com.fenletor.mezzo_core.testTool

import android.app.Activity
import android.os.Bundle
import android.os.Environment
import android.util.Log
import androidx.databinding.DataBindingUtil
import com.fenletor.mezzo_core.MezzoCore
import com.fenletor.mezzo_core.callback.MezzoConnectionCallback
import com.fenletor.mezzo_core.model.D8D16Timestamp
import com.fenletor.mezzo_core.model.EventData
import com.fenletor.mezzo_core.model.HubDevice
import com.fenletor.mezzo_core.model.zw.event.ZWaveEvent
import com.fenletor.mezzo_core.testTool.databinding.ActivityHlkTestBinding
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import rx.Completable
import rx.Subscription
import rx.schedulers.Schedulers

class HlkTestActivity : Activity() {
    private lateinit var binding: ActivityHlkTestBinding
    /**
     * Shared between the UI thread, which sets and clears it, and the background loop, which reads
     * it before each round.
     */
    private var isInProgress = false
    private var subscription: Subscription? = null
    private val outFile = File(Environment.getExternalStorageDirectory().path, "hlk.txt")

    private val knownHubs = mapOf(
            "My-Mezzo_044B" to "192.168.0.100"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hlk_test)
        binding.start.setOnClickListener { start() }
        binding.stop.setOnClickListener { stop() }
    }

    override fun onDestroy() {
        super.onDestroy()
        subscription?.unsubscribe()
        stop()
    }

    /**
     * A second press while a run is active does nothing. If testHlk throws, the error handler
     * clears the flag so start can be pressed again.
     */
    private fun start() {
        if (isInProgress) return
        isInProgress = true
        subscription = Completable.fromAction { testHlk() }
                .subscribeOn(Schedulers.io())
                .subscribe({}, { isInProgress = false })
    }

    private fun testHlk() {
        while (isInProgress) {
            val hlkSearchResult = MezzoCore.searchHubDevices(this, null)
            handleHlkSearchResult(hlkSearchResult)
            // Clearing the flag during this pause ends the loop only after the full 10 000 ms wait
            // has passed.
            Thread.sleep(TimeUnit.SECONDS.toMillis(10))
        }
        isInProgress = false
    }

    // Tries a direct connection to every known hub that the search did not report
    private fun handleHlkSearchResult(devices: Array<HubDevice>) {
        logHlkSearchResult(devices)
        knownHubs.forEach { hub ->
            val missed = devices.find { it.ssid == hub.key } == null
            if (missed) {
                val connection = connect(hub.value)
                // A positive handle counts as an open connection. It is closed at once because
                // only the fact that it connected is logged.
                if (connection > 0L) {
                    val deviceId = hub.key
                    logStatistic("Connected to $deviceId")
                    MezzoCore.closeDirectConnection(connection)
                }
            }
        }
    }

    private fun logHlkSearchResult(devices: Array<HubDevice>) {
        val ssids = devices.asSequence().map { it.ssid }.joinToString(", ")
        logStatistic(ssids)
    }

    private fun connect(ip: String): Long {
        return MezzoCore.openDirectConnection(ip, 9469, 1, ConnectionCallback())
    }

    /**
     * Called from the background loop, so the view update is posted to the UI thread, while the
     * file and logcat writes happen on the calling thread. Each line starts with HH:mm:ss and a
     * tab, for example 14:05:09, a tab, then the message.
     */
    private fun logStatistic(msg: String) {
        val timestamp = SimpleDateFormat("HH:mm:ss").format(Date())
        val text = "$timestamp\t$msg\n"
        outFile.appendText(text)
        Log.d("HLK_STAT", text)
        runOnUiThread { binding.log.text = "${binding.log.text}$text"}
    }

    private fun stop() {
        isInProgress = false
    }

    private class ConnectionCallback : MezzoConnectionCallback() {
        override fun onEventReceived(data: EventData, timestamp: D8D16Timestamp) {
        }

        override fun onDisconnectReceived(errnoCode: Int) {
        }

        override fun onZWaveEventReceived(data: ZWaveEvent) {

        }
    }
}
