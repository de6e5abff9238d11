/*
 * Builds a cached identifier for the MMC device whose block directory contains mmcblk0, reading
 * that device's serial and name files under /sys/bus/mmc/devices and joining them with '@'. The
 * first call does the scan under the class lock and stores the result in sId, including the empty
 * string on every failure path, so later calls return the cached value at once.
 */
package com.base.commonlib.udid;

import com.base.commonlib.buvid.MiscHelper;

import java.io.File;

public class MmcId {

    /**
     * Null means no scan has run yet; the empty string means a scan ran and found nothing usable.
     */
    static String sId;

    public static String getMyMmmcId() {
        synchronized (MmcId.class) {
            if (sId != null)
                return sId;
            File devicesDir = new File("/sys/bus/mmc/devices");
            if (!devicesDir.exists()) {
                sId = "";
                return sId;
            }

            File[] devices = devicesDir.listFiles();
            if (devices == null || devices.length == 0) {
                sId = "";
                return sId;
            }
            for (File device : devices) {
                // A device with no readable block directory is skipped rather than ending the
                // scan.
                File[] blocks = new File(device, "block").listFiles();
                if (blocks == null || blocks.length == 0) {
                    continue;
                }
                for (File block : blocks) {
                    if (block.getName().equals("mmcblk0")) {
                        StringBuffer sb = new StringBuffer();
                        sb.append(MiscHelper.fileGetLine(new File(device, "serial")));
                        sb.append('@');
                        sb.append(MiscHelper.fileGetLine(new File(device, "name")));
                        sId= sb.toString();
                        // The prefix check looks only at the start of the joined string, so it
                        // trims the serial part: "0x1234@XYZ" becomes "1234@XYZ".
                        if (sId.startsWith("0x")) {
                            sId = sId.substring(2);
                        }
                        return sId;
                    }
                }
            }
            // No device exposed mmcblk0, so the empty result is cached and the sysfs scan is not
            // repeated.
            sId = "";
            return sId;
        }
    }

}
