/*
 * Stores video records in the video table and reads them back as VideoEntity objects. insertAll
 * writes each entity with INSERT OR REPLACE, and every reader appends a clause to the shared
 * SELECT and hands it to query. query then maps cursor columns to constructor arguments by
 * position. The list and full readers order by rowid, while getVideo filters by vid.
 */
package com.prilania.vtbsquaredancing.greendao.daoUtils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.prilania.vtbsquaredancing.entitys.VideoEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The stored videos, one row a vid, in the order they were last stored.
 */
public class VideoDaoUtil {

    /**
     * The column order here fixes the indexes used in query: title is 0 and vid is 6, and watched
     * at index 4 is the only column read as an int.
     */
    private static final String SELECT = "SELECT title, image, create_time, duration, watched, pid, vid FROM video";
    private Context context;

    public VideoDaoUtil(Context context) {
        this.context = context;
    }

    /**
     * A video already stored under the same vid is replaced.
     */
    public void insertAll(List<VideoEntity> list) {
        SQLiteDatabase db = DBOpenHelper.db(context);
        for (VideoEntity v : list) {
            db.execSQL("INSERT OR REPLACE INTO video (title, image, create_time, duration, watched, pid, vid)"
                    + " VALUES (?, ?, ?, ?, ?, ?, ?)", new Object[]{v.getTitle(), v.getImage(),
                    v.getCreateTime(), v.getDuration(), v.getWatched(), v.getPid(), v.getVid()});
        }
    }

    public List<VideoEntity> getVideoOnLimit(int limit) {
        // The limit is bound as a string selection argument and SQLite converts it. For example, a
        // limit of 20 with 25 stored rows returns the first 20 by rowid.
        return query(SELECT + " ORDER BY rowid LIMIT ?", String.valueOf(limit));
    }

    public List<VideoEntity> getVideoAll() {
        return query(SELECT + " ORDER BY rowid");
    }

    /**
     * @return the stored video, or null when the vid is unknown
     */
    public VideoEntity getVideo(String vid) {
        // This query has no LIMIT, so if several rows matched the vid, the first one the cursor
        // returns is used.
        List<VideoEntity> list = query(SELECT + " WHERE vid = ?", vid);
        return list.isEmpty() ? null : list.get(0);
    }

    private List<VideoEntity> query(String sql, String... args) {
        List<VideoEntity> list = new ArrayList<>();
        // Callers with no varargs pass an empty array, which leaves the SQL with no bound
        // parameters.
        Cursor c = DBOpenHelper.db(context).rawQuery(sql, args);
        while (c.moveToNext()) {
            list.add(new VideoEntity(c.getString(0), c.getString(1), c.getString(2), c.getString(3),
                    c.getInt(4), c.getString(5), c.getString(6)));
        }
        // The cursor is closed only after every row has been copied, so the returned list does not
        // depend on it.
        c.close();
        return list;
    }
}
