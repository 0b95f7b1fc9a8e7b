/*
 * Opens a single SQLite file and creates its three tables the first time it is opened; db returns
 * a writable handle from a helper that all callers share.
 */
package com.prilania.vtbsquaredancing.greendao.daoUtils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The local database: music tracks, stored videos and the watch history. One helper per
 * application, shared by the DAO classes.
 */
public class DBOpenHelper extends SQLiteOpenHelper {

    private static DBOpenHelper instance;
    private final Context app;

    private DBOpenHelper(Context app) {
        super(app, "vtb_dancing.db", null, 1);
        this.app = app;
    }

    static synchronized SQLiteDatabase db(Context context) {
        Context app = context.getApplicationContext();
        // The helper is keyed by the application context, so a caller passing an activity never
        // keeps that activity alive; a new helper is made only when the application context
        // differs.
        if (instance == null || instance.app != app) {
            instance = new DBOpenHelper(app);
        }
        return instance.getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE dancing (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, url TEXT)");
        db.execSQL("CREATE TABLE video (vid TEXT PRIMARY KEY, title TEXT, image TEXT, create_time TEXT,"
                + " duration TEXT, watched INTEGER, pid TEXT)");
        // Using vid as primary key allows at most one row per video in both video and history.
        db.execSQL("CREATE TABLE history (vid TEXT PRIMARY KEY, title TEXT, image TEXT, vtb_time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
