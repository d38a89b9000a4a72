/*
 * Part of the start host (Start.kt): what a person does with the app under Robolectric — a Wi-Fi
 * link on this machine, MainActivity opened, a list entry tapped, fields typed, views tapped,
 * background work waited for, the log read. The tests use it too.
 */
package com.fenletor.stubs.start

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.net.DhcpInfo
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.fenletor.mezzo_core.testTool.MainActivity
import com.fenletor.mezzo_core.testTool.R
import java.io.File
import java.net.InetAddress
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWifiInfo
import org.robolectric.util.ReflectionHelpers

object Person {
    /**
     * The phone's Wi-Fi: a home network (not a hub's access point) at this machine's loopback
     * address, whose netmask (255.0.0.0) NetUtils.getMask reads off the interface.
     */
    fun joinWifi(ssid: String = "Home-WiFi", ip: String = "127.0.0.1", mask: String = "255.0.0.0") {
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        val wifi = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val info: WifiInfo = ShadowWifiInfo.newInstance()
        shadowOf(info).setSSID(ssid)
        shadowOf(wifi).setConnectionInfo(info)
        shadowOf(wifi).setDhcpInfo(DhcpInfo().apply {
            ipAddress = toInt(ip)
            netmask = toInt(mask)
        })
    }

    private fun toInt(address: String): Int =
        InetAddress.getByName(address).address.foldRight(0) { b, acc -> (acc shl 8) or (b.toInt() and 0xff) }

    fun openMain(): Activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** MainActivity's list laid out whole: one row an entry. */
    private fun rows(main: Activity): List<View> {
        val list = main.findViewById<RecyclerView>(R.id.list)!!
        list.measure(0, 0)
        list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    fun titles(main: Activity): List<String> = rows(main).flatMap { texts(it) }

    /** Starts MainActivity, taps the entry titled [title] and returns the screen it opens, set up. */
    fun openScreen(title: String): Activity {
        val main = openMain()
        val row = rows(main).first { row -> texts(row).any { it == title } }
        row.performClick()
        idle()
        val intent = shadowOf(main).nextStartedActivity
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
            .setup().get()
        idle()
        return screen
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The open dialog's window, else the screen's. */
    fun find(activity: Activity, idName: String): View {
        val id = activity.resources.getIdentifier(idName, "id", activity.packageName)
            .takeIf { it != 0 } ?: activity.resources.getIdentifier(idName, "id", "android")
        val dialog: Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        return dialog?.findViewById(id) ?: activity.findViewById(id)
            ?: throw IllegalArgumentException("No view '$idName' on the screen")
    }

    /** Types into a field, or into the field of a TextInputLayout given by its id. */
    fun type(activity: Activity, idName: String, text: String) {
        val view = find(activity, idName)
        ((view as? TextInputLayout)?.editText ?: view as TextView).text = text
    }

    fun tap(activity: Activity, idName: String) {
        find(activity, idName).performClick()
        idle()
    }

    /** Chooses a position of a spinner (or other adapter view) given by its id name. */
    fun choose(activity: Activity, idName: String, position: Int) {
        (find(activity, idName) as AdapterView<*>).setSelection(position)
        idle()
    }

    /** Taps a dialog's button (android.R.id.button1 is OK). */
    fun tapDialogButton(which: Int = android.content.DialogInterface.BUTTON_POSITIVE) {
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(which).performClick()
        idle()
    }

    /** Taps item [position] of the open dialog's list. */
    fun tapItem(position: Int) {
        shadowOf(ShadowDialog.getLatestDialog() as android.app.AlertDialog).clickOnItem(position)
        idle()
    }

    /** Types into the open dialog's only field (one without an id). */
    fun typeInDialog(text: String) {
        fun edit(v: View): EditText? = v as? EditText
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { edit(g.getChildAt(it)) } }
        edit(ShadowDialog.getLatestDialog().window!!.decorView)!!.setText(text)
    }

    /** Keeps the app running [seconds] s, the main looper handling what the background work posts. */
    fun stay(seconds: Int) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** The texts of the toasts shown so far. */
    fun toasts(): List<String> = shadowOf(RuntimeEnvironment.getApplication()).shownToasts
        .map { ReflectionHelpers.getField<String>(shadowOf(it), "text") }

    /** Runs the main looper until the background work has settled (nothing new for 300 ms, at most 15 s). */
    fun idle() {
        val looper = shadowOf(Looper.getMainLooper())
        var quiet = 0
        val end = System.currentTimeMillis() + 15_000
        while (quiet < 6 && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            if (looper.isIdle) quiet++ else { quiet = 0; looper.idle() }
        }
    }

    /** The screen's log, else its visible text. */
    fun log(activity: Activity): String {
        val id = activity.resources.getIdentifier("log", "id", activity.packageName)
        return (activity.findViewById<View>(id) as? TextView)?.text?.toString()
            ?: texts(activity.window.decorView).joinToString("\n")
    }

    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
