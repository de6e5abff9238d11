/*
 * Checks the text form of a probe record. The first line masks the target, the IP line joins the
 * resolved addresses with ';', and the record ends with either a connect IP, result and cost, or a
 * result and a ping line.
 */
package com.calvalio.networkprobe.bean;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.net.InetAddress;
import java.util.Arrays;
import java.util.Collections;

public class ProbeRecordBeanTest {

    @Test
    public void httpRecordThatConnectedShowsTheResolvedIpsAndCost() throws Exception {
        InetAddress first = InetAddress.getByAddress("probe.example", new byte[]{127, 0, 0, 1});
        InetAddress second = InetAddress.getByAddress("probe.example", new byte[]{127, 0, 0, 2});
        ProbeRecordBean bean = new ProbeRecordBean(1, "https://probe.example/ping");
        bean.inetAddressList = Arrays.asList(first, second);
        // The Connect IP line shows curInetAddress, here the second of the two resolved addresses.
        bean.curInetAddress = second;
        bean.result = true;
        bean.totalCost = 42;
        assertEquals("Start Resolve: https://****ping\n"
                + "IP Resolve List: 127.0.0.1;127.0.0.2\n"
                + "Connect IP: 127.0.0.2\n"
                + "Result: Connect Success\n"
                + "Cost: 42ms", bean.toString());
    }

    @Test
    public void tcpRecordThatFailedShowsThePing() {
        ProbeRecordBean bean = new ProbeRecordBean(3, "game.example:9001");
        bean.inetAddressList = Collections.emptyList();
        // A failed type 3 record with no addresses prints an empty IP list and no Connect IP line.
        // It ends with a ping line that shows the full, unmasked target and pingCost.
        bean.pingCost = 12;
        assertEquals("Start Resolve: gam****9001\n"
                + "IP Resolve List: \n"
                + "Result: Connect Fail\n"
                + "Ping: game.example:9001 Fail! Cost:12ms", bean.toString());
    }
}
