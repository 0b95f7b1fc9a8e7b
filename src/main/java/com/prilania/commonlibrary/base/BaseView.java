package com.prilania.commonlibrary.base;

/**
 * What every presenter may ask of its screen: the loading dialog around a call.
 */
public interface BaseView {
    void showLoadingDialog();

    void hideLoading();
}
