/*
 * Converts the int addresses in Android's DhcpInfo into dotted strings. getIpAddress turns
 * dhcp.ipAddress into text. getMask finds the network interface holding that address, takes the
 * prefix length of the matching interface address and renders it as a dotted netmask. Every
 * failure in either method yields EMPTY_IP.
 */
package com.fenletor.mezzo_core.utils;

import android.net.DhcpInfo;
import android.util.Log;

import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;

public class NetUtils {
    public static final String EMPTY_IP = "0.0.0.0";

    public static String getIpAddress(DhcpInfo dhcp) {
        InetAddress address = getInetAddress(dhcp.ipAddress);
        return address == null ? EMPTY_IP : address.getHostAddress();
    }

    public static String getMask(DhcpInfo dhcp) {
        InetAddress inetAddress = getInetAddress(dhcp.ipAddress);
        if (inetAddress == null) {
            return EMPTY_IP;
        }

        NetworkInterface networkInterface;
        try {
            networkInterface = NetworkInterface.getByInetAddress(inetAddress);
        } catch (SocketException e) {
            e.printStackTrace();
            return EMPTY_IP;
        }

        if (networkInterface == null) {
            return EMPTY_IP;
        }

        // The value -1 marks that no interface address matched.
        short netmask = -1;

        for (InterfaceAddress interfaceAddress : networkInterface.getInterfaceAddresses()) {
            InetAddress address = interfaceAddress.getAddress();

            if (address.equals(inetAddress)) {
                netmask = interfaceAddress.getNetworkPrefixLength();
                break;
            }
        }

        if (netmask == -1) {
            return EMPTY_IP;
        }

        // Builds a mask with netmask leading ones: a prefix of 20 gives 0xfffff000.
        int shift = 0xffffffff << (32 - netmask);

        StringBuilder maskString = new StringBuilder(15);

        // With i at 24, 16 and 8, this emits the top three octets, each followed by a dot. For
        // 0xfffff000 that gives 255.255.240.
        for (int i = 24; i > 0; i -= 8) {
            maskString.append((shift >>> i) & 0xff).append('.');
            Log.i("netmask_append", maskString.toString());
        }
        // Adds the lowest octet with no trailing dot, completing 255.255.240.0.
        maskString.append(shift & 0xff);
        Log.i("netmask_append", maskString.toString());
        return maskString.toString();
    }


    // DhcpInfo stores the address in little-endian order, so the bytes are reversed
    private static InetAddress getInetAddress(int ipRaw) {
        byte[] bytes = (BigInteger.valueOf(ipRaw)).toByteArray();

        for (int i = 0; i < bytes.length / 2; i++) {
            byte temp = bytes[i];
            bytes[i] = bytes[bytes.length - 1 - i];
            bytes[bytes.length - 1 - i] = temp;
        }

        try {
            return InetAddress.getByAddress(bytes);
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
        return null;

    }
}
