/*
 * Opens track_data.db at version 1 through a process-wide singleton built from the application
 * context, and creates the track_log table the first time the database is used. update marks a row
 * as reported by setting Uploaded to 1, matched by logid; updateList does this for a whole batch
 * inside one transaction.
 */
package com.base.trackingdata.storage.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.List;

/**
 * The library's one SQLite database, with one table of events. Rows stay after they are reported,
 * marked by Uploaded.
 */
public class DataBaseManager extends SQLiteOpenHelper {
    static final String TABLE = "track_log";
    private static DataBaseManager instance;

    private DataBaseManager(Context context) {
        super(context, "track_data.db", null, 1);
    }

    public static synchronized DataBaseManager getInstance(Context context) {
        if (instance == null) {
            // Using the application context lets the singleton outlive any Activity passed in.
            instance = new DataBaseManager(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The columns mirror BaseBean's fields; _id is the only generated one, and logid is the
        // column update matches on.
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, logid TEXT, trackDetail TEXT,"
                + " eventId TEXT, pageName TEXT, logType TEXT, user_id TEXT, deviceInfo TEXT, logLevel TEXT, trace_id TEXT,"
                + " server_id TEXT, game_id TEXT, sdk_ver TEXT, app_id TEXT, model_name TEXT, is_focus INTEGER,"
                + " trackSn INTEGER, Uploaded INTEGER, logTime INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Marks the bean's row reported; a bean that was never stored changes nothing.
     */
    public void update(BaseBean bean) {
        ContentValues values = new ContentValues();
        values.put("Uploaded", 1);
        getWritableDatabase().update(TABLE, values, "logid = ?", new String[]{bean.logid});
    }

    public void updateList(List<BaseBean> beans) {
        SQLiteDatabase db = getWritableDatabase();
        // Each update inside joins this transaction, so the batch is committed once. If any update
        // throws, setTransactionSuccessful is skipped and endTransaction rolls the whole batch
        // back.
        db.beginTransaction();
        try {
            for (BaseBean bean : beans) {
                update(bean);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
