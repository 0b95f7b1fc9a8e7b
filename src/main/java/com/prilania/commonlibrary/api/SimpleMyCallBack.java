package com.prilania.commonlibrary.api;

import android.util.Log;

import com.prilania.commonlibrary.entitys.APIException;

/**
 * The answer of one API call; a failure is only logged unless a caller overrides onError.
 */
public abstract class SimpleMyCallBack<T> {

    public abstract void onNext(T t);

    public void onError(APIException e) {
        Log.e("SimpleMyCallBack", e.getCode() + " " + e.getMessage());
    }
}
