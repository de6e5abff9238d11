/*
 * Holds the outcome of one network probe against a host and turns it into a short multi-line text
 * report. The probe code fills the public fields, and toString() then picks a report layout from
 * probeType. The http and tcp layouts list the resolved addresses and the address that was
 * connected to, while the websocket and download layouts skip address details. A failed http, tcp
 * or websocket probe adds a ping line, and the host is always shown masked by getHost().
 */
package com.calvalio.networkprobe.bean;

import java.net.InetAddress;
import java.util.List;

public class ProbeRecordBean{
    /**********************************请求缓存************************/
    public final int probeType;
    public final String host;
    /**
     * Address shown in the ping line; when it is null, pingInfo() prints the raw, unmasked host
     * instead.
     */
    public InetAddress pingInetAddress;
    /**
     * Every resolved address for the host; when it is null, the "IP Resolve List" line is left out
     * of the http and tcp reports.
     */
    public List<InetAddress> inetAddressList;
    /**
     * Address the successful connection used; when it is null, the http and tcp reports print the
     * text "null" after "Connect IP: ".
     */
    public InetAddress curInetAddress;
    /****************基础***********/
    public boolean result;
    /**
     * Not read by any of the report builders below.
     */
    public String msg;
    /*****************解析***************/
    //总cost
    public int totalCost;
    /*****************ping***************/
    public boolean pingResult;
    /**
     * Printed in the ping line whether or not the ping succeeded.
     */
    public int pingCost;
    /*****************连接***************/
    public int connectCost;




    public ProbeRecordBean(int probeType, String host) {
        this.probeType = probeType;
        this.host = host;
    }

    private String getDns(){
        if (inetAddressList != null){
            StringBuffer dnsBuffer = new StringBuffer();
            for (InetAddress inetAddress : inetAddressList){
                if (inetAddress != null){
                    dnsBuffer.append(inetAddress.getHostAddress()).append(";");
                }
            }
            // Drops the ';' that follows the last address; the length check keeps substring from
            // being called with an end of -1.
            return dnsBuffer.length() == 0 ? "" : dnsBuffer.substring(0,dnsBuffer.length() - 1);
        }
        return null;
    }
    @Override
    public String toString() {
        // 1: http, 2/3: tcp, 5: websocket, 6: download
        switch (probeType){
            case 1:
                return httpInfo();
            case 2:
            case 3:
                return tcpInfo();
            case 5:
                return websocketInfo();
            case 6:
                return downloadInfo();
            default:
                return null;
        }

    }

    private String downloadInfo(){
        StringBuffer builder = new StringBuffer();
        /*********开始*************/
        builder.append("Start Download: ").append(getHost()).append("\n");
        /*****************result********************/
        builder.append("Result: ");
        if (result){
            /*******下载成功*******/
            builder.append("Download Success").append("\n");
            /****************总消耗*********/
            builder.append("Cost: ").append(totalCost).append("ms");
        }else {
            /*******下载失败*******/
            builder.append("Download Fail");
        }

        return builder.toString();
    }


    private String getHost(){
        StringBuffer hostBuffer = new StringBuffer();
        int index = host.indexOf("://");
        // The index must be greater than 0, so a host that starts with "://" falls through to the
        // three-character prefix.
        if (index > 0){
            hostBuffer.append(host.substring(0,index + 3));
        }else {
            hostBuffer.append(host.substring(0,3));
        }
        // When the host has LENGTH characters or fewer, everything after its first character is
        // kept, so "abcd" gives "abc****bcd".
        hostBuffer.append("****")
                .append(host.substring(host.length() > LENGTH ? (host.length() - LENGTH):1));

        return hostBuffer.toString();
    }

    private String websocketInfo(){
        StringBuffer builder = new StringBuffer();
        /*********host*************/
        builder.append("Start Resolve: ").append(getHost()).append("\n");

        /*****************result********************/
        builder.append("Result: ");
        if (result){
            /***********连接成功*******************/
            builder.append("Connect Success").append("\n");
            /****************总消耗*********/
            builder.append("Cost: ").append(totalCost).append("ms");
        }else {
            /***********连接失败********************/
            builder.append("Connect Fail").append("\n");
            // Only a failed connection gets the ping line, which helps tell an unreachable host
            // from a service-level failure.
            builder.append(pingInfo());
        }
        return builder.toString();
    }

    private String pingInfo(){
        StringBuffer builder = new StringBuffer();

        builder.append("Ping: ").append(pingInetAddress != null ? pingInetAddress.getHostAddress() : host)
                .append(pingResult ? " Success! " : " Fail! ")
                .append("Cost:").append(pingCost).append("ms");
        return builder.toString();
    }

    /**
     * Number of trailing host characters that getHost() keeps visible.
     */
    private static final int LENGTH = 4;
    private String httpInfo(){
        StringBuffer builder = new StringBuffer();
        /*********host*************/
        builder.append("Start Resolve: ").append(getHost()).append("\n");
        /*********Dns*************/
        if (inetAddressList != null){
            // getDns() can return "" here if the list holds only nulls, which leaves the label
            // with nothing after it.
            builder.append("IP Resolve List: ").append(getDns()).append("\n");
        }
        /*****************result********************/
        if (result){
            /***********连接的IP*******************/
            builder.append("Connect IP: ").append((curInetAddress != null) ? curInetAddress.getHostAddress() : null);
            builder.append("\n");
            /***********连接结果*******************/
            builder.append("Result: ").append("Connect Success").append("\n");
            /****************总消耗*********/
            builder.append("Cost: ").append(totalCost).append("ms");
        }else {
            /***********连接结果*******************/
            builder.append("Result: ").append("Connect Fail").append("\n");
            builder.append(pingInfo());
        }
        return builder.toString();
    }


    /**
     * Builds the same layout as httpInfo(), so the tcp types 2 and 3 produce reports that differ
     * from http only in the data they hold.
     */
    private String tcpInfo(){
        StringBuffer builder = new StringBuffer();
        /*********host*************/
        builder.append("Start Resolve: ").append(getHost()).append("\n");
        /*********Dns*************/
        if (inetAddressList != null){
            builder.append("IP Resolve List: ").append(getDns()).append("\n");
        }
        /*****************result********************/
        if (result){
            /***********连接的IP*******************/
            builder.append("Connect IP: ").append((curInetAddress != null) ? curInetAddress.getHostAddress() : null);
            builder.append("\n");
            /***********连接结果*******************/
            builder.append("Result: ").append("Connect Success").append("\n");
            /****************总消耗*********/
            builder.append("Cost: ").append(totalCost).append("ms");
        }else {
            /***********连接结果*******************/
            builder.append("Result: ").append("Connect Fail").append("\n");
            builder.append(pingInfo());
        }
        return builder.toString();

    }

}
