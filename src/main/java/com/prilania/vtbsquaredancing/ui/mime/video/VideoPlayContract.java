/*
 * Declares the contract between the video screens and VideoPlayPresenter. The presenter takes
 * requests by vid or pid, and the view gets a play URL through playVideoSuccess or a video list
 * through getVideoListSuccess.
 */
package com.prilania.vtbsquaredancing.ui.mime.video;

import android.content.Context;

import com.prilania.commonlibrary.base.BasePresenter;
import com.prilania.commonlibrary.base.BaseView;
import com.prilania.vtbsquaredancing.entitys.VideoEntity;

import java.util.List;

interface VideoPlayContract {

    interface View extends BaseView {
        void playVideoSuccess(String url);

        void getVideoListSuccess(List<VideoEntity> videoBeans);
    }

    interface Presenter extends BasePresenter{
        void playVideo(Context context, String vid);
        void getVideo(Context context, String pid);
        void getVideoList(String p1, String p2, String p3, String p4, String p5);
    }
}
