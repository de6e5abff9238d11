/*
 * Stores tracking events as rows of the DataBaseManager table and reads them back as BaseBean
 * objects, through one shared instance. insert copies each bean field into a row. Every read goes
 * through query, which maps each cursor row back onto a bean. Unsent rows are those with Uploaded
 * = 0: both queryCountBean methods return them oldest first by _id, and countUnsent counts them.
 * Each call gets the database from DataBaseManager.getInstance(context), so a context is needed on
 * every call.
 */
package com.base.trackingdata.storage.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes event rows and reads them back: the oldest unsent first for reports, the latest by event id.
 */
public class DbDataHelper {
    private static final DbDataHelper INSTANCE = new DbDataHelper();
    /**
     * Shared prefix of both queryCountBean queries, which append their own AND, ORDER BY and LIMIT
     * clauses, so it must end inside the WHERE clause.
     */
    private static final String UNSENT = "SELECT * FROM " + DataBaseManager.TABLE + " WHERE Uploaded = 0";

    public static DbDataHelper getInstance() {
        return INSTANCE;
    }

    public void insert(Context context, BaseBean bean) {
        ContentValues values = new ContentValues();
        values.put("logid", bean.logid);
        values.put("trackDetail", bean.trackDetail);
        values.put("eventId", bean.eventId);
        values.put("pageName", bean.pageName);
        values.put("logType", bean.logType);
        values.put("user_id", bean.user_id);
        values.put("deviceInfo", bean.deviceInfo);
        values.put("logLevel", bean.logLevel);
        values.put("trace_id", bean.trace_id);
        values.put("server_id", bean.server_id);
        values.put("game_id", bean.game_id);
        values.put("sdk_ver", bean.sdk_ver);
        values.put("app_id", bean.app_id);
        values.put("model_name", bean.model_name);
        // Stored as an integer, and query reads it back as true only when the value is exactly 1.
        values.put("is_focus", bean.is_focus ? 1 : 0);
        values.put("trackSn", bean.trackSn);
        // Copied from the bean rather than set to 0, so a bean already marked uploaded is stored
        // that way and never appears in the unsent queries.
        values.put("Uploaded", bean.Uploaded);
        values.put("logTime", bean.logTime);
        DataBaseManager.getInstance(context).getWritableDatabase().insert(DataBaseManager.TABLE, null, values);
    }

    /**
     * The latest row of the event, or null.
     */
    public BaseBean queryLatestBean(Context context, String eventId) {
        // Sorting by _id descending and keeping one row picks the matching row with the highest
        // _id.
        List<BaseBean> beans = query(context, "SELECT * FROM " + DataBaseManager.TABLE
                + " WHERE eventId = ? ORDER BY _id DESC LIMIT 1", eventId);
        // query returns an empty list, never null, when nothing matches, so the isEmpty check
        // gives the null result.
        return beans.isEmpty() ? null : beans.get(0);
    }

    /**
     * The oldest count unsent rows whose level is at most level.
     */
    public List<BaseBean> queryCountBean(Context context, String level, int count) {
        // logLevel is compared as a number because of the CAST, so with level "2" a row at "10" is
        // left out. Text comparison would put "10" before "2". With count 50 the result holds at
        // most 50 rows, lowest _id first.
        return query(context, UNSENT + " AND CAST(logLevel AS INTEGER) <= ? ORDER BY _id LIMIT ?", level, String.valueOf(count));
    }

    /**
     * The oldest count unsent rows of any level.
     */
    public List<BaseBean> queryCountBean(Context context, int count) {
        // Same as the filtered query without the level clause, so rows of every level come back
        // oldest first.
        return query(context, UNSENT + " ORDER BY _id LIMIT ?", String.valueOf(count));
    }

    public long countUnsent(Context context) {
        // Counts in SQL instead of loading rows; longForQuery returns the first column of the
        // first row.
        return DatabaseUtils.longForQuery(DataBaseManager.getInstance(context).getReadableDatabase(),
                "SELECT COUNT(*) FROM " + DataBaseManager.TABLE + " WHERE Uploaded = 0", null);
    }

    private List<BaseBean> query(Context context, String sql, String... args) {
        List<BaseBean> beans = new ArrayList<>();
        // try-with-resources closes the cursor even when a column lookup throws partway through.
        try (Cursor cursor = DataBaseManager.getInstance(context).getReadableDatabase().rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                BaseBean bean = new BaseBean();
                // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing,
                // so the table must have every column named here.
                bean.logid = cursor.getString(cursor.getColumnIndexOrThrow("logid"));
                bean.trackDetail = cursor.getString(cursor.getColumnIndexOrThrow("trackDetail"));
                bean.eventId = cursor.getString(cursor.getColumnIndexOrThrow("eventId"));
                bean.pageName = cursor.getString(cursor.getColumnIndexOrThrow("pageName"));
                bean.logType = cursor.getString(cursor.getColumnIndexOrThrow("logType"));
                bean.user_id = cursor.getString(cursor.getColumnIndexOrThrow("user_id"));
                bean.deviceInfo = cursor.getString(cursor.getColumnIndexOrThrow("deviceInfo"));
                bean.logLevel = cursor.getString(cursor.getColumnIndexOrThrow("logLevel"));
                bean.trace_id = cursor.getString(cursor.getColumnIndexOrThrow("trace_id"));
                bean.server_id = cursor.getString(cursor.getColumnIndexOrThrow("server_id"));
                bean.game_id = cursor.getString(cursor.getColumnIndexOrThrow("game_id"));
                bean.sdk_ver = cursor.getString(cursor.getColumnIndexOrThrow("sdk_ver"));
                bean.app_id = cursor.getString(cursor.getColumnIndexOrThrow("app_id"));
                bean.model_name = cursor.getString(cursor.getColumnIndexOrThrow("model_name"));
                bean.is_focus = cursor.getInt(cursor.getColumnIndexOrThrow("is_focus")) == 1;
                bean.trackSn = cursor.getLong(cursor.getColumnIndexOrThrow("trackSn"));
                bean.Uploaded = cursor.getInt(cursor.getColumnIndexOrThrow("Uploaded"));
                bean.logTime = cursor.getLong(cursor.getColumnIndexOrThrow("logTime"));
                // Every bean read back has isWrite set to true; insert does not store this field.
                bean.isWrite = true;
                beans.add(bean);
            }
        }
        return beans;
    }
}
