/*
 * Two independent sets of int codes are defined here: router modes 0–4 and router security types
 * 0–9. The sets reuse the same numbers, so a bare value has meaning only once you know which set
 * it belongs to.
 */
package com.fenletor.mezzo_core.constants;

public interface RouterMode {
    int ROUTER_MODE_AP = 0;
    int ROUTER_MODE_AP_CLIENT = 1;
    int ROUTER_MODE_WIFI_CLIENT = 2;
    int ROUTER_MODE_DEFAULT = 3;
    int ROUTER_MODE_ETHERNET_ONLY = 4;

    int ROUTER_SECURITY_WPA_TKIP = 0;
    int ROUTER_SECURITY_WPA_AES = 1;
    int ROUTER_SECURITY_WPA2_TKIP = 2;
    int ROUTER_SECURITY_WPA2_AES = 3;
    int ROUTER_SECURITY_WPAWPA2_TKIP = 4;
    int ROUTER_SECURITY_WPAWPA2_AES = 5;
    int ROUTER_SECURITY_NONE = 6;
    int ROUTER_SECURITY_WEP_OPEN = 7;
    int ROUTER_SECURITY_WEP = 8;
    int ROUTER_SECURITY_AUTO = 9;
}
