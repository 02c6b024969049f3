package com.androidx;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * Network facts of this machine.
 */
public final class NetworkHelper {
    private static final NetworkHelper INSTANCE = new NetworkHelper();

    private NetworkHelper() {
    }

    public static NetworkHelper getInstance() {
        return INSTANCE;
    }

    /**
     * The LAN address of the first interface that is up and not loopback, IPv6 when asked, else
     * IPv4; "0.0.0.0" when there is none.
     */
    public String getLocalIp(boolean ipv6) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!nif.isUp() || nif.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    boolean wanted = ipv6 ? address instanceof Inet6Address : address instanceof Inet4Address;
                    if (wanted && !address.isLoopbackAddress() && !address.isLinkLocalAddress()) {
                        String host = address.getHostAddress();
                        int scope = host.indexOf('%');
                        return scope < 0 ? host : host.substring(0, scope);
                    }
                }
            }
        } catch (SocketException e) {
            // No readable interfaces: fall through to the unspecified address.
        }
        return "0.0.0.0";
    }
}
