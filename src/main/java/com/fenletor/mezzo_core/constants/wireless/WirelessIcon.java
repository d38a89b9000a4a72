/*
 * Integer icon codes for a wireless device: none, window reed, door reed or other device.
 */
package com.fenletor.mezzo_core.constants.wireless;

public interface WirelessIcon {
    int MEZZO_WD_ICON_VOID = 0x00;
    int MEZZO_WD_ICON_WINDOW_REED = 0x01;
    int MEZZO_WD_ICON_DOOR_REED = 0x02;
    int MEZZO_WD_ICON_OTHER_DEVICE = 0x03;
}
