// Stand-in for the app SDK's request callback.
package com.gtdev5.geetolsdk.mylibrary.callback;

import okhttp3.Request;
import okhttp3.Response;

public abstract class BaseCallback<T> {

    public void onRequestBefore() {
    }

    public void onFailure(Request request, Exception e) {
    }

    public abstract void onSuccess(Response response, T t);

    public void onError(Response response, int code, Exception e) {
    }
}
