package com.prilania.vtbsquaredancing.ui.mime.launcher;

import com.prilania.commonlibrary.base.BaseCommonPresenter;

/**
 * Once the permission step is over, the launcher goes on to the main screen.
 */
public class LauncherPresenter extends BaseCommonPresenter<LauncherContract.View> implements LauncherContract.Presenter {

    public LauncherPresenter(LauncherContract.View view) {
        super(view);
    }

    @Override
    public void initWithPermissions() {
        view.toMain();
    }
}
