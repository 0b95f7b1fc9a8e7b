package com.prilania.vtbsquaredancing.greendao.daoUtils;

import android.content.Context;
import android.database.Cursor;

import com.prilania.vtbsquaredancing.entitys.VideoEntity;
import com.prilania.vtbsquaredancing.entitys.VideoHistoryEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The watch history, one row a vid.
 */
public class VideoHistoryDaoUtil {

    private Context context;

    public VideoHistoryDaoUtil(Context context) {
        this.context = context;
    }

    /**
     * Records the video as watched now; an earlier row of the same vid is replaced.
     */
    public void insert(VideoEntity video) {
        DBOpenHelper.db(context).execSQL("INSERT OR REPLACE INTO history (vid, title, image, vtb_time)"
                + " VALUES (?, ?, ?, ?)", new Object[]{video.getVid(), video.getTitle(), video.getImage(),
                System.currentTimeMillis()});
    }

    /**
     * @return the history, newest first
     */
    public List<VideoHistoryEntity> getHistoryAll() {
        List<VideoHistoryEntity> list = new ArrayList<>();
        Cursor c = DBOpenHelper.db(context).rawQuery(
                "SELECT title, image, vtb_time, vid FROM history ORDER BY vtb_time DESC, rowid DESC", null);
        while (c.moveToNext()) {
            list.add(new VideoHistoryEntity(c.getString(0), c.getString(1), c.getLong(2), c.getString(3)));
        }
        c.close();
        return list;
    }
}
