package com.base.trackingdata.report;

import android.content.Context;

import com.base.trackingdata.config.TrackConfig;
import com.base.trackingdata.storage.database.DbDataHelper;
import com.base.trackingdata.utils.NetworkUtils;

/**
 * Sizes the start-up report.
 */
public class ReportTrackHelper {

    /**
     * batch_count rows, local_factor times as many once cache_threshold rows wait; none off wifi
     * when wifi_only is "true".
     */
    public static int calculateSendCount(Context context, TrackConfig config) {
        if ("true".equals(config.getWifi_only()) && !NetworkUtils.WIFI.equals(NetworkUtils.getNetworkType(context))) {
            return 0;
        }
        int count = Integer.parseInt(config.getBatch_count());
        if (DbDataHelper.getInstance().countUnsent(context) >= Integer.parseInt(config.getCache_threshold())) {
            count *= Integer.parseInt(config.getLocal_factor());
        }
        return count;
    }
}
