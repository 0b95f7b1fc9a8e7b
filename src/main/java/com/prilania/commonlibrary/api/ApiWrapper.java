/*
 * Forwards the two video API calls to one shared Retrofit service, whose answers arrive as RxJava
 * 3 observables of JSON objects parsed by Gson.
 */
package com.prilania.commonlibrary.api;

import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The video API calls; each answer is the server's JSON object.
 */
public class ApiWrapper {

    private static final VideoApi API = new Retrofit.Builder()
            .baseUrl(VTBUrl.server())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(VideoApi.class);

    public Observable<JsonObject> getVideoList(String url, String pid, int page, int size) {
        return API.getVideoList(url, pid, page, size);
    }

    public Observable<JsonObject> getVideo(String url, String vid) {
        return API.getVideo(url, vid);
    }
}
