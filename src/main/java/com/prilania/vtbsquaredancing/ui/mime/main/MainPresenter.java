/*
 * Fetches five video lists through the shared API wrapper, merges them into one list and hands it
 * to the view. The view's loading dialog is shown before the requests start. The zip combiner
 * parses each JSON response with VTBStringUtils, and newMyConsumer delivers the result to a
 * callback that passes it on through getVideoListSuccess.
 */
package com.prilania.vtbsquaredancing.ui.mime.main;

import com.google.gson.JsonObject;
import com.prilania.commonlibrary.api.SimpleMyCallBack;
import com.prilania.commonlibrary.api.VTBUrl;
import com.prilania.commonlibrary.base.BaseCommonPresenter;
import com.prilania.vtbsquaredancing.entitys.VideoEntity;
import com.prilania.vtbsquaredancing.utils.VTBStringUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function5;

import java.util.ArrayList;
import java.util.List;

public class MainPresenter extends BaseCommonPresenter<MainContract.View> implements MainContract.Presenter  {
    public MainPresenter(MainContract.View view) {
        super(view);
    }

    @Override
    public void getVideoList() {
        view.showLoadingDialog();
        //zip:合并
        Observable<Object> zip=Observable.zip(mApiWrapper.getVideoList(VTBUrl.getVideoList(),"iqy_a_19rrhw8gpp",1,999),
                mApiWrapper.getVideoList(VTBUrl.getVideoList(),"iqy_m_207864214",1,999),
                mApiWrapper.getVideoList(VTBUrl.getVideoList(),"iqy_a_19rrhxps2h",1,999),
                mApiWrapper.getVideoList(VTBUrl.getVideoList(),"iqy_a_19rrhl3s7h",1,999),
                mApiWrapper.getVideoList(VTBUrl.getVideoList(),"iqy_a_19rrhl3rft",1,999),
                new Function5<JsonObject, JsonObject, JsonObject, JsonObject, JsonObject, Object>() {
                    // zip calls this once, after all five requests have answered, with the
                    // responses in the order the sources are listed. An error from any one request
                    // ends the zip with that error, so no partial list reaches the view.
                    @Override
                    public Object apply(JsonObject u1, JsonObject u2, JsonObject u3, JsonObject u4, JsonObject u5) throws Throwable {
                        // Entries keep source order: all of u1's parsed videos first, then u2's,
                        // and so on to u5. Entries found in more than one response are kept each
                        // time.
                        List<VideoEntity> videoList=new ArrayList<>();
                        videoList.addAll(VTBStringUtils.parseVideoResponeJsonData(u1));
                        videoList.addAll(VTBStringUtils.parseVideoResponeJsonData(u2));
                        videoList.addAll(VTBStringUtils.parseVideoResponeJsonData(u3));
                        videoList.addAll(VTBStringUtils.parseVideoResponeJsonData(u4));
                        videoList.addAll(VTBStringUtils.parseVideoResponeJsonData(u5));
                        // Returned as Object to fit the zip's type; the callback below receives it
                        // as List<VideoEntity>.
                        return videoList;
                    }
                });
        newMyConsumer(zip, new SimpleMyCallBack<List<VideoEntity>>() {
            @Override
            public void onNext(List<VideoEntity> videoEntityList) {
                // Passes the merged list on; MainActivity stores it and refreshes its pages.
                view.getVideoListSuccess(videoEntityList);
            }
        });
    }
}
