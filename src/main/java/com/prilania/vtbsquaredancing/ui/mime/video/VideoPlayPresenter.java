/*
 * Fetches video data through mApiWrapper and reports the results to the bound view. getVideo loads
 * one pid's list for the related section, playVideo resolves a vid to a playable URL, and
 * getVideoList runs five pid requests together and merges them into one list. Each call first
 * shows the loading dialog. It then hands its observable to newMyConsumer with a callback that
 * forwards only usable results to the view.
 */
package com.prilania.vtbsquaredancing.ui.mime.video;

import android.content.Context;

import com.google.gson.JsonObject;
import com.prilania.commonlibrary.api.SimpleMyCallBack;
import com.prilania.commonlibrary.api.VTBUrl;
import com.prilania.commonlibrary.base.BaseCommonPresenter;
import com.prilania.commonlibrary.entitys.APIException;
import com.prilania.vtbsquaredancing.entitys.VideoEntity;
import com.prilania.vtbsquaredancing.utils.VTBStringUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function5;

import java.util.ArrayList;
import java.util.List;

public class VideoPlayPresenter extends BaseCommonPresenter<VideoPlayContract.View> implements VideoPlayContract.Presenter{

    public VideoPlayPresenter(VideoPlayContract.View view) {
        super(view);
    }

    @Override
    public void getVideo(Context context, String pid) {//推荐视频
        view.showLoadingDialog();
        newMyConsumer(mApiWrapper.getVideoList(VTBUrl.getVideoList(), pid, 1, 999), new SimpleMyCallBack<JsonObject>() {
            @Override
            public void onNext(JsonObject jsonObject) {
                List<VideoEntity> videoList = VTBStringUtils.parseVideoResponeJsonData(jsonObject);
                // Null or empty results make no view call, so the view keeps the list it already
                // has.
                if (videoList != null && videoList.size() > 0){
                    view.getVideoListSuccess(videoList);
                }
            }

            @Override
            public void onError(APIException e) {
                // Defers to SimpleMyCallBack's own error handling.
                super.onError(e);
            }
        });
    }

    @Override
    public void playVideo(Context context, String vid) {//播放视频
        view.showLoadingDialog();
        newMyConsumer(mApiWrapper.getVideo(VTBUrl.getVideoUrl(),vid), new SimpleMyCallBack<JsonObject>() {
            @Override
            public void onNext(JsonObject jsonObject) {
                // Only a code of 200 delivers the "data" field as the play URL; any other code
                // makes no view call.
                if (jsonObject.get("code").getAsInt() == 200){
                    view.playVideoSuccess(jsonObject.get("data").getAsString());
                }
            }

            @Override
            public void onError(APIException e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void getVideoList(String p1, String p2, String p3, String p4, String p5) {//查看更多视频
        view.showLoadingDialog();
        final String baseUrl = VTBUrl.getVideoList();
        // zip waits for all five responses and calls apply once, with them in argument order. If
        // any request errors, the combined observable errors and no list is delivered.
        Observable<List<VideoEntity>> zip = Observable.zip(mApiWrapper.getVideoList(baseUrl, p1, 1, 999),
                        mApiWrapper.getVideoList(baseUrl, p2, 1, 999),
                        mApiWrapper.getVideoList(baseUrl, p3, 1, 999),
                        mApiWrapper.getVideoList(baseUrl, p4, 1, 999),
                        mApiWrapper.getVideoList(baseUrl, p5, 1, 999),
                        new Function5<JsonObject, JsonObject, JsonObject, JsonObject, JsonObject, List<VideoEntity>>() {
                            @Override
                            public List<VideoEntity> apply(JsonObject o, JsonObject o2, JsonObject o3, JsonObject o4, JsonObject o5) throws Throwable {
                                // Results are joined in p1 to p5 order, so the grid shows all
                                // videos of p1 first, then those of p2, and so on.
                                List<VideoEntity> list = new ArrayList<>();
                                list.addAll(VTBStringUtils.parseVideoResponeJsonData(o));
                                list.addAll(VTBStringUtils.parseVideoResponeJsonData(o2));
                                list.addAll(VTBStringUtils.parseVideoResponeJsonData(o3));
                                list.addAll(VTBStringUtils.parseVideoResponeJsonData(o4));
                                list.addAll(VTBStringUtils.parseVideoResponeJsonData(o5));
                                return list;
                            }
                        });
        // No onError override is given here, so failures fall to SimpleMyCallBack's default
        // handling.
        this.newMyConsumer(zip, new SimpleMyCallBack<List<VideoEntity>>() {
            @Override
            public void onNext(List<VideoEntity> videoEntities) {
                view.getVideoListSuccess(videoEntities);
            }
        });
    }
}
