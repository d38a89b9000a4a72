package com.fenletor.mezzo_core.callback;

/***
 * ZWave device callback interface
 *
 */
public interface ZwDeviceAddCallback {
    /***
     * end of ZWave add device function
     *
     * @param status internal Mezzo status
     */
    void onAdded(int status);
}
