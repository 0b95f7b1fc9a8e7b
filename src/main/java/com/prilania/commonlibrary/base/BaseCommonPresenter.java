package com.prilania.commonlibrary.base;

import com.prilania.commonlibrary.api.ApiWrapper;
import com.prilania.commonlibrary.api.SimpleMyCallBack;
import com.prilania.commonlibrary.entitys.APIException;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * A presenter that calls the video API and hands the answers to its view.
 */
public class BaseCommonPresenter<V extends BaseView> implements BasePresenter {

    protected V view;
    protected ApiWrapper mApiWrapper = new ApiWrapper();

    public BaseCommonPresenter(V view) {
        this.view = view;
    }

    /**
     * Runs the call on an io thread and delivers on the main thread; the view's loading dialog
     * hides when the call ends or fails.
     */
    @SuppressWarnings("unchecked")
    public <T> void newMyConsumer(Observable observable, final SimpleMyCallBack<T> callBack) {
        ((Observable<T>) observable).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(T t) {
                        callBack.onNext(t);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        callBack.onError(new APIException(-1, String.valueOf(e.getMessage())));
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }
}
