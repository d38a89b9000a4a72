/*
 * Holds the address of a hub (IP and port) and its SSID as public mutable fields, and toString
 * prints all three values.
 */
package com.fenletor.mezzo_core.model;

public class HubDevice {
    public String ip;
    public int port;
    public String ssid;

    public HubDevice(String aIp, int aPort, String aSsid) {
        ip = aIp;
        port = aPort;
        ssid = aSsid;
    }

    @Override
    public String toString() {
        return "HubDevice ip: " + this.ip + " port: " + this.port
                + " ssid: " + this.ssid;

    }
}
