/*
 * Parses assets/dancing.json with Gson once, in the constructor, on the calling thread, into three
 * lists that the getters return directly without copying. An asset that cannot be opened or read
 * becomes an unchecked RuntimeException, so construction either gives the full data or throws.
 */
package com.prilania.vtbsquaredancing.greendao.daoUtils;

import android.content.Context;

import com.google.gson.Gson;
import com.prilania.vtbsquaredancing.entitys.DBDancingOneEntity;
import com.prilania.vtbsquaredancing.entitys.DBDancingThreeEntity;
import com.prilania.vtbsquaredancing.entitys.DBDancingTwoEntity;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * The bundled data of assets/dancing.json: two music track lists and the articles.
 */
public class DBDancingDaoUtil {

    private Data data;

    public DBDancingDaoUtil(Context context) {
        try (Reader reader = new InputStreamReader(context.getAssets().open("dancing.json"), StandardCharsets.UTF_8)) {
            data = new Gson().fromJson(reader, Data.class);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public List<DBDancingOneEntity> getDancingOneList() {
        return data.dancingOne;
    }

    public List<DBDancingTwoEntity> getDancingTwoList() {
        return data.dancingTwo;
    }

    public List<DBDancingThreeEntity> getDancingThreeList() {
        return data.dancingThree;
    }

    /**
     * @return the first articles, at most limit of them
     */
    public List<DBDancingThreeEntity> getDancingThreeList(int limit) {
        // Returns a subList view rather than a copy, so changes to one show in the other; with 12
        // articles and limit 5 it returns items 0 to 4, and with 3 articles it returns all 3.
        return data.dancingThree.size() > limit ? data.dancingThree.subList(0, limit) : data.dancingThree;
    }

    /**
     * Field names must match the top-level JSON keys; a missing key leaves that list null.
     */
    private static class Data {
        List<DBDancingOneEntity> dancingOne;
        List<DBDancingTwoEntity> dancingTwo;
        List<DBDancingThreeEntity> dancingThree;
    }
}
