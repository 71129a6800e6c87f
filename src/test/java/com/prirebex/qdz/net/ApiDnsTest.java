/*
 * Checks ApiDns.lookup: IPv4 addresses come before IPv6 ones, the IPv4 ones in the reverse of the
 * resolver's order, and a null hostname throws UnknownHostException.
 */
package com.prirebex.qdz.net;

import static org.junit.Assert.assertEquals;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;

import org.junit.Test;

public class ApiDnsTest {

    @Test
    public void putsIpv4AddressesFirstInReverseResolverOrder() throws Exception {
        // The resolver (src/test/resources/hosts) answers [v6, v4a, v4b].
        assertEquals(Arrays.asList(InetAddress.getByName("10.0.0.2"), InetAddress.getByName("10.0.0.1"),
                        InetAddress.getByName("fd00::1")),
                new ApiDns().lookup("mixed.test"));
    }

    @Test(expected = UnknownHostException.class)
    public void refusesANullHostname() throws Exception {
        new ApiDns().lookup(null);
    }
}
