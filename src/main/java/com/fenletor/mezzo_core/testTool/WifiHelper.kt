/*
 * Answers Wi-Fi questions for the test tool by reading the current SSID from WifiManager, and
 * offers an emulator check based on build properties.
 */
package com.fenletor.mezzo_core.testTool

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Build

object WifiHelper {

    /**
     * A hub's own access point is named "My-Mezzo_" plus its id, e.g. "My-Mezzo_03E1".
     */
    fun isConnectedToMezzoSsid(context: Context): Boolean =
        getCurrentSSID(context).startsWith("My-Mezzo_")

    /**
     * WifiManager wraps the SSID in quotes; they are stripped here.
     */
    fun getCurrentSSID(context: Context): String {
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // removeSurrounding strips only a matching pair of quotes, so an unquoted SSID comes back
        // unchanged.
        return wifiManager.connectionInfo.ssid.removeSurrounding("\"")
    }
}

val isEmulator: Boolean
    get() = Build.FINGERPRINT.startsWith("generic") || Build.MODEL.contains("Emulator")
