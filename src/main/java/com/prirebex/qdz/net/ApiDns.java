/*
 * Resolves a host through the platform resolver and reorders the results so that OkHttp tries IPv4
 * addresses before any others.
 */
package com.prirebex.qdz.net;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;

/**
 * 解析域名时优先返回 IPv4 地址
 */
public class ApiDns implements Dns {

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        if (hostname == null) {
            throw new UnknownHostException("hostname == null");
        }
        try {
            List<InetAddress> inetAddresses = new ArrayList<>();
            InetAddress[] addresses = InetAddress.getAllByName(hostname);
            for (InetAddress inetAddress : addresses) {
                if (inetAddress instanceof Inet4Address) {
                    // Inserting at index 0 puts each IPv4 address first, which reverses their
                    // relative order. For example, the resolver order A4, B6, C4 becomes C4, A4,
                    // B6.
                    inetAddresses.add(0, inetAddress);
                } else {
                    inetAddresses.add(inetAddress);
                }
            }
            return inetAddresses;
        } catch (NullPointerException e) {
            // The NullPointerException is kept as the cause, because lookup may only throw
            // UnknownHostException.
            UnknownHostException unknownHostException = new UnknownHostException("Broken system behaviour");
            unknownHostException.initCause(e);
            throw unknownHostException;
        }
    }
}
