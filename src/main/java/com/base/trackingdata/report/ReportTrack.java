package com.base.trackingdata.report;

import com.base.trackingdata.config.TrackConfig;
import com.base.trackingdata.storage.database.BaseBean;

/**
 * The three ways logs are reported: at start, on the timer, and at once for one bean.
 */
public interface ReportTrack {
    void reportInitInfo(TrackConfig trackConfig);

    void reportTimerInfo(TrackConfig trackConfig);

    void reportQuickInfo(BaseBean baseBean);
}
