package com.base.trackingdata.dispather;

import android.content.Context;

import com.base.trackingdata.Track;
import com.base.trackingdata.constants.GlobeContext;
import com.base.trackingdata.constants.TrackConstants;
import com.base.trackingdata.model.TrackModel;
import com.base.trackingdata.mq.EventMessage;
import com.base.trackingdata.mq.EventMessageQueue;
import com.base.trackingdata.storage.database.BaseBean;
import com.base.trackingdata.storage.database.DbDataHelper;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Takes the events Track accepts and stores them as rows, on the looper's thread.
 */
public class TrackActions {
    private static final TrackActions INSTANCE = new TrackActions();
    private static final int REPORTING = 1;
    private final AtomicLong trackSn = new AtomicLong();
    private volatile int reportState;

    public static TrackActions getInstance() {
        return INSTANCE;
    }

    public void acceptInfo(TrackModel model) {
        EventMessageQueue.getInstance().put(new EventMessage(EventMessage.ACCEPT, model));
    }

    /**
     * Stores the event as an unsent row. Once cache_threshold rows wait, a report is queued at once
     * rather than at the next tick, and no other until resetReportState ends it.
     */
    public void store(TrackModel model) {
        BaseBean bean = new BaseBean();
        bean.eventId = model.getEvent_id();
        bean.pageName = model.getPage_name();
        bean.model_name = model.getPage_name();
        bean.logType = model.getTrackType();
        if (model.getLogLevel() != null && !model.getLogLevel().isEmpty()) {
            bean.logLevel = model.getLogLevel();
        }
        bean.trackDetail = new JSONObject(model.getExtension()).toString();
        bean.deviceInfo = new JSONObject(model.getCommonDeviceInfo() == null ? new HashMap<>() : model.getCommonDeviceInfo()).toString();
        bean.is_focus = model.isForce();
        bean.user_id = Track.user_id;
        bean.server_id = Track.serverId;
        bean.game_id = Track.appId;
        bean.sdk_ver = Track.sdkVer;
        bean.app_id = TrackConstants.APPID;
        bean.trackSn = trackSn.incrementAndGet();
        Context context = GlobeContext.getGlobeContext();
        DbDataHelper.getInstance().insert(context, bean);
        if (reportState != REPORTING
                && DbDataHelper.getInstance().countUnsent(context) >= Integer.parseInt(Track.getTrackConfig().getCache_threshold())) {
            reportState = REPORTING;
            EventMessageQueue.getInstance().put(new EventMessage(EventMessage.TIMER_REPORT));
        }
    }

    /**
     * Called with 9351 after a good report and 4933 after a failed one.
     */
    public void resetReportState(int state) {
        reportState = state;
    }
}
