/*
 * Retrofit endpoints whose address is passed on each call, with the other arguments sent as query
 * parameters, for example pid=p&page=1&size=20.
 */
package com.prilania.commonlibrary.api;

import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

interface VideoApi {

    @GET
    Observable<JsonObject> getVideoList(@Url String url, @Query("pid") String pid, @Query("page") int page,
                                        @Query("size") int size);

    @GET
    Observable<JsonObject> getVideo(@Url String url, @Query("vid") String vid);
}
