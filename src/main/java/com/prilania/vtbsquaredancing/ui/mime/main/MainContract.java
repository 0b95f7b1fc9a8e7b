/*
 * Pairs the presenter request getVideoList with the view callback getVideoListSuccess, through
 * which MainPresenter hands the merged video list to MainActivity.
 */
package com.prilania.vtbsquaredancing.ui.mime.main;

import com.prilania.commonlibrary.base.BasePresenter;
import com.prilania.commonlibrary.base.BaseView;
import com.prilania.vtbsquaredancing.entitys.VideoEntity;

import java.util.List;

public interface MainContract {
    interface Presenter extends BasePresenter{
        void getVideoList();
    }

    interface View extends BaseView{
        void getVideoListSuccess(List<VideoEntity> videoEntityList);
    }
}
