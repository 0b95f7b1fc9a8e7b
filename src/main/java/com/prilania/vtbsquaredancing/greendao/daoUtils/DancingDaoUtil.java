/*
 * Keeps music tracks in the dancing table as name and url pairs, always through the database that
 * DBOpenHelper.db(context) returns. insertAll appends the two bundled lists with one shared
 * statement. getDancingCount reports how many rows exist, and getDancingAll reads every row back
 * as DancingEntity objects in ascending id order.
 */
package com.prilania.vtbsquaredancing.greendao.daoUtils;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.prilania.vtbsquaredancing.entitys.DBDancingOneEntity;
import com.prilania.vtbsquaredancing.entitys.DBDancingTwoEntity;
import com.prilania.vtbsquaredancing.entitys.DancingEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The stored music tracks.
 */
public class DancingDaoUtil {

    /**
     * The two placeholders are bound per row by execSQL, so a name or url containing quotes needs
     * no escaping.
     */
    private static final String INSERT = "INSERT INTO dancing (name, url) VALUES (?, ?)";
    private Context context;

    public DancingDaoUtil(Context context) {
        this.context = context;
    }

    public long getDancingCount() {
        // Counts every row in the table, including rows stored by earlier runs; MainTest relies on
        // this to see that seeding happened only once.
        return DatabaseUtils.queryNumEntries(DBOpenHelper.db(context), "dancing");
    }

    /**
     * Stores both bundled lists, list one first.
     */
    public void insertAll(List<DBDancingOneEntity> listOne, List<DBDancingTwoEntity> listTwo) {
        // Each entity becomes its own INSERT statement, so an empty list adds nothing and calling
        // this twice stores every track twice.
        SQLiteDatabase db = DBOpenHelper.db(context);
        for (DBDancingOneEntity e : listOne) {
            db.execSQL(INSERT, new Object[]{e.getName(), e.getUrl()});
        }
        for (DBDancingTwoEntity e : listTwo) {
            db.execSQL(INSERT, new Object[]{e.getName(), e.getUrl()});
        }
    }

    public List<DancingEntity> getDancingAll() {
        List<DancingEntity> list = new ArrayList<>();
        // Only name and url are selected, in that order, which is what the getString(0) and
        // getString(1) calls below depend on.
        Cursor c = DBOpenHelper.db(context).rawQuery("SELECT name, url FROM dancing ORDER BY id", null);
        while (c.moveToNext()) {
            list.add(new DancingEntity(c.getString(0), c.getString(1)));
        }
        // The cursor is closed only after the loop has copied every row into the list.
        c.close();
        return list;
    }
}
