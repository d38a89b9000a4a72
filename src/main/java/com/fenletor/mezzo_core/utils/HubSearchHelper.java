/*
 * Wraps the core hub search. findAllDevice runs MezzoCore's search with fixed arguments, and
 * findDevice logs every hub found and returns the first one, or null when the result is empty.
 */
package com.fenletor.mezzo_core.utils;

import android.content.Context;
import android.util.Log;

import com.fenletor.mezzo_core.MezzoCore;
import com.fenletor.mezzo_core.model.HubDevice;

public class HubSearchHelper {

    public static HubDevice[] findAllDevice(Context context) {
        return MezzoCore.INSTANCE.searchHubDevices(context, null, 2, 2);
    }


    public static HubDevice findDevice(Context context) {
        HubDevice[] devices = findAllDevice(context);

        if (devices.length == 0) {
            return null;
        }

        Log.d("tag", "Founded devices:");
        for (HubDevice device : devices) {
            Log.d("tag", "Device: " + device.ip + " " + device.ssid);
        }

        // Picks the first entry in the order the search returned.
        return devices[0];
    }
}
