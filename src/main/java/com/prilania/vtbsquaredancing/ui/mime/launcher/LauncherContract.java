/*
 * Pairs the launcher view's toMain callback with the presenter's initWithPermissions step, which
 * the launcher calls after the permission step.
 */
package com.prilania.vtbsquaredancing.ui.mime.launcher;

import com.prilania.commonlibrary.base.BasePresenter;
import com.prilania.commonlibrary.base.BaseView;

public interface LauncherContract {
    interface View extends BaseView {
        void toMain();
    }

    interface Presenter extends BasePresenter {
        void initWithPermissions();
    }
}
