/*
 * Readies the SDK helpers at process start and fetches the goods once. ToastUtils and SpUtils get
 * the application Context. postUpdate's answer, only when present and marked successful, then
 * replaces the stored goods that VipActivity later lists; any other answer leaves the store as it
 * was.
 */
package com.fensazo.ypbjq.utils.base;

import android.app.Application;

import com.gtdev5.geetolsdk.mylibrary.beans.UpdateBean;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.http.HttpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;

/**
 * Hands the app Context to the SDK and loads the goods that VipActivity lists.
 */
public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // These must run here: Application.onCreate precedes every activity, and MainActivity
        // calls SpUtils.getInstance() in its own onCreate.
        ToastUtils.init(this);
        SpUtils.init(this);
        HttpUtils.getInstance().postUpdate(new BaseCallback<UpdateBean>() {
            @Override
            public void onSuccess(okhttp3.Response response, UpdateBean updateBean) {
                if (updateBean != null && updateBean.getIssucc()) {
                    DataSaveUtils.getInstance().saveAllGds(updateBean.getGds());
                }
            }
        });
    }
}
