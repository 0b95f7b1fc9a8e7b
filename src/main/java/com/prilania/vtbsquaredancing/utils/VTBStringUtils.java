package com.prilania.vtbsquaredancing.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.prilania.vtbsquaredancing.entitys.VideoEntity;

import java.util.ArrayList;
import java.util.List;

public class VTBStringUtils {

    /**
     * Reads the videos of a list answer ({"code":200,"data":[...]}).
     *
     * @return the videos, or an empty list when the answer has no data array
     */
    public static List<VideoEntity> parseVideoResponeJsonData(JsonObject json) {
        JsonElement data = json.get("data");
        if (data == null || !data.isJsonArray()) {
            return new ArrayList<>();
        }
        return new Gson().fromJson(data, new TypeToken<List<VideoEntity>>() {
        }.getType());
    }
}
