/*
 * Collects the measurements of one probe run for a ProbeRequest and flattens them into a string
 * map for reporting. The probe code sets the public fields directly, getDns() joins the resolved
 * addresses, and toMap() turns the numbers and flags into text under fixed keys.
 */
package com.calvalio.networkprobe.response;

import com.calvalio.networkprobe.request.ProbeRequest;

import java.net.InetAddress;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProbeResponse {
    /**
     * Its path becomes the "url" entry in toMap(), so this must not be null when toMap() is
     * called.
     */
    public final ProbeRequest probeRequest;
    public String msg;
    public boolean result;
    public boolean pingResult;
    public int pingCost;
    public int statusCode;
    public int connectCost;
    public int totalCost;
    public long start;
    // DNS
    public InetAddress inetAddress;
    public List<InetAddress> inetAddressList;
    public InetAddress pingInetAddress;
    public long dnsStart;
    public int dnsCost;
    public long connectStart;

    public ProbeResponse(ProbeRequest request) {
        this.probeRequest = request;
    }


    /**
     * Returns null when no list was set, "" when every entry is null, and otherwise the addresses
     * joined with ';' with no trailing separator.
     */
    public String getDns(){
        if (inetAddressList != null){
            StringBuffer dnsBuffer = new StringBuffer();
            for (InetAddress inetAddress : inetAddressList){
                if (inetAddress != null){
                    dnsBuffer.append(inetAddress.getHostAddress()).append(";");
                }
            }
            return dnsBuffer.length() == 0 ? "" : dnsBuffer.substring(0,dnsBuffer.length() - 1);
        }
        return null;
    }



    /**
     * Builds a new map on each call. The "ip", "dns_result" and "error_msg" entries can hold null
     * values, which HashMap accepts, and every numeric field is written in decimal even when it
     * was never set and is still 0.
     */
    public Map<String ,String> toMap(){
        Map<String, String> params = new HashMap<>();
        params.put("url", probeRequest.getPath());
        params.put("ip", inetAddress != null ? inetAddress.getHostAddress() : null);
        params.put("dns_cost", String.valueOf(dnsCost));
        params.put("dns_result", getDns());
        params.put("connect_cost", String.valueOf(connectCost));
        params.put("status_code", String.valueOf(statusCode));
        params.put("total_cost", String.valueOf(totalCost));
        // The boolean is sent as "1" or "0" rather than as "true" or "false".
        params.put("result", result ? "1" : "0");
        params.put("error_msg", msg);
        return params;
    }


}
