/*
 * Gives every screen a presenter slot, view binding, navigation helpers and one shared loading
 * dialog. A subclass calls setContentView from onCreate, and that runs onContentViewSet, which
 * binds the views and then calls initView and bindEvent, so both can use the bound fields. The
 * dialog is made on its first show, and it is dismissed by hideLoading and again in onDestroy,
 * where the view binding is also released.
 */
package com.prilania.commonlibrary.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every screen: setContentView binds the views with ButterKnife, then calls initView and
 * bindEvent.
 */
public abstract class BaseActivity<P extends BasePresenter> extends FragmentActivity implements BaseView, View.OnClickListener {

    protected Context mContext;
    protected P presenter;
    private Unbinder unbinder;
    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onContentViewSet();
    }

    /**
     * Binding comes first because initView and bindEvent read the bound views; a subclass that
     * sets its content another way must call this itself.
     */
    protected void onContentViewSet() {
        unbinder = ButterKnife.bind(this);
        initView();
        bindEvent();
    }

    public abstract void initView();

    public abstract void bindEvent();

    protected void createPresenter(P presenter) {
        this.presenter = presenter;
    }

    public void skipAct(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void skipAct(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoadingDialog() {
        // Created once and reused, so repeated calls show the same dialog; because it is not
        // cancelable, back and outside taps leave it up until hideLoading runs.
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.setContentView(new ProgressBar(this));
            loadingDialog.setCancelable(false);
        }
        // A screen that is finishing does not show the dialog, although the dialog object is still
        // created.
        if (!isFinishing()) {
            loadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        hideLoadingDialog();
        // unbinder is still null if setContentView never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
