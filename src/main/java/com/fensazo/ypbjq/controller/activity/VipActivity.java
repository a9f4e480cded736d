/*
 * Shows the VIP purchase screen: a vertical list of goods read from DataSaveUtils, a choice
 * between Alipay and WeChat payment, and a pay button. loadView builds data in reverse of the
 * stored order and takes gid from its first item, while loadData relabels the first three stored
 * goods and binds a VipAdapter over data. zfbPay posts an order and, when the server accepts it,
 * runs the Alipay PayTask on a worker thread whose result comes back through mHandler. A "9000"
 * status there calls updataVip and the PaysuccessListener; every other status shows a toast and
 * calls PayFail.
 */
package com.fensazo.ypbjq.controller.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.gtdev5.geetolsdk.mylibrary.beans.ApliyBean;
import com.gtdev5.geetolsdk.mylibrary.beans.Gds;
import com.gtdev5.geetolsdk.mylibrary.beans.OdResultBean;
import com.gtdev5.geetolsdk.mylibrary.beans.PayResult;
import com.gtdev5.geetolsdk.mylibrary.beans.UpdateBean;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.http.HttpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.fensazo.ypbjq.R;
import com.fensazo.ypbjq.utils.base.BaseActivity;
import com.fensazo.ypbjq.view.adapter.VipAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class VipActivity extends BaseActivity {

    @BindView(R.id.tv_title_text)
    TextView tv_title_text;
    /**
     * Goods shown by the adapter, in reverse of the stored order; filled in loadView.
     */
    private List<Gds> data;

    /**
     * Told of each Alipay outcome by mHandler; every call is skipped while it is null.
     */
    private PaysuccessListener PayListener;
    /**
     * Set in loadView to the gid of the first item of data, so with stored goods [A, B, C] it is
     * C's gid.
     */
    private int gid;//商品id
    /**
     * Switched by onclick together with the two check icons.
     */
    private int state = 1; //1支付宝  2微信
    @BindView(R.id.iv_title_left)
    ImageView iv_title_left;
    @BindView(R.id.iv_zfb_state)
    ImageView iv_zfb_state;
    @BindView(R.id.rv_vip)
    RecyclerView rv_vip;
    @BindView(R.id.iv_wx_state)
    ImageView iv_wx_state;
    @BindView(R.id.ll_wx_pay)
    LinearLayout ll_wx_pay;

    @Override
    protected void loadData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_vip.setLayoutManager(layoutManager);

        // Needs at least three stored goods, since get(2) throws IndexOutOfBoundsException
        // otherwise; the first three get a fixed name, price and original price.
        List<Gds> sale = DataSaveUtils.getInstance().getAllGds();
        sale.get(0).setName("试用7天");
        sale.get(0).setPrice("0.01");
        sale.get(0).setOriginal("40.00");

        sale.get(1).setName("连续包月");
        sale.get(1).setPrice("58.00");
        sale.get(1).setOriginal("88.00");

        sale.get(2).setName("连续包季");
        sale.get(2).setPrice("98.00");
        sale.get(2).setOriginal("168.00");

        // Reversing changes only the order of sale; the adapter below is built from data.
        Collections.reverse(sale);

        // Gets the data list built in loadView and the RecyclerView itself.
        VipAdapter vipAdapter = new VipAdapter(R.layout.item_vip, data, rv_vip);
        rv_vip.setAdapter(vipAdapter);
    }

    @Override
    protected void loadView() {
        String pass_name = getIntent().getStringExtra("pass_name");
        tv_title_text.setText(pass_name);
        iv_title_left.setOnClickListener(v -> finish());
        setStatuBar(R.color.theme_color, false);

        List<Gds> allGds = DataSaveUtils.getInstance().getAllGds();

        data = new ArrayList<>();

        // With null or empty stored goods, data stays empty and gid keeps its default 0.
        if (allGds != null && allGds.size() > 0) {
            for (Gds allGd : allGds) {
                data.add(allGd);
                allGd.getPayway().contains("1");
            }
            // Reversal puts the last stored goods first, e.g. [A, B, C] becomes [C, B, A].
            Collections.reverse(data);
            gid = data.get(0).getGid();
        }

    }

    @OnClick({R.id.ll_zfb_pay, R.id.ll_wx_pay, R.id.tv_pay})
    public void onclick(View view) {
        // The two pay rows are exclusive: each sets state and shows the checked icon on its own
        // row and the grey icon on the other.
        switch (view.getId()) {
            case R.id.ll_wx_pay:
                state = 2;
                iv_zfb_state.setImageResource(R.mipmap.ic_xuanzhong_huise);
                iv_wx_state.setImageResource(R.mipmap.ic_xuanzhong);
                break;
            case R.id.ll_zfb_pay:
                state = 1;
                iv_zfb_state.setImageResource(R.mipmap.ic_xuanzhong);
                iv_wx_state.setImageResource(R.mipmap.ic_xuanzhong_huise);
                break;
            case R.id.tv_pay:
                ToastUtils.showShortToast("功能待开通！");
                break;
        }
    }

    public interface PaysuccessListener {
        void PaySuccess();


        void PayFail(String result);
    }

    /**
     * The what code for messages carrying a PayTask result map; handleMessage ignores any other
     * code.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * A Handler built without a Looper binds to the thread that creates the activity, so
     * handleMessage runs on the UI thread and may show toasts.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the Map returned by payV2 on the worker thread; the cast is
                    // unchecked.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    switch (resultStatus) {
                        // 判断resultStatus 为9000则代表支付成功
                        case "9000":
                            //说明用户付款成功
                            updataVip();
                            if (PayListener != null) {
                                PayListener.PaySuccess();
                            }
                            break;
                        case "4000":
                            ToastUtils.showShortToast("订单支付失败");
                            if (PayListener != null) {
                                PayListener.PayFail(payResult.getResultStatus());
                            }
                            break;
                        case "6001":
                            ToastUtils.showShortToast("已取消支付");
                            if (PayListener != null) {
                                PayListener.PayFail(payResult.getResultStatus());
                            }
                            break;
                        case "6002":
                            ToastUtils.showShortToast("网络连接出错");
                            if (PayListener != null) {
                                PayListener.PayFail(payResult.getResultStatus());
                            }
                            break;
                        // "6004" has no break, so it falls into the "8000" branch and gets the
                        // same toast and PayFail call.
                        case "6004":
                            //  支付结果未知
                        case "8000":
                            //支付订单处理中，状态未知
                            ToastUtils.showShortToast("正在处理中");
                            if (PayListener != null) {
                                PayListener.PayFail(payResult.getResultStatus());
                            }
                            break;
                        case "5000":
                            // 重复请求
                            ToastUtils.showShortToast("重复请求");
                            if (PayListener != null) {
                                PayListener.PayFail(payResult.getResultStatus());
                            }
                            break;
                        // Any status not listed above, reported to the listener as is.
                        default:
                            ToastUtils.showShortToast("支付失败");
                            if (PayListener != null) {
                                PayListener.PayFail(payResult.getResultStatus());
                            }
                            break;
                    }
                    break;
                }
            }
        }
    };

    @Override
    protected int loadLayoutID() {
        return R.layout.activity_vip;
    }

    /**
     * Needs a network connection, otherwise only a toast is shown; the callback checks HTTP
     * success, a non-null bean and its issucc flag before paying.
     */
    protected void zfbPay(final int gid) {
        if (Utils.isNetworkAvailable(this)) {
            HttpUtils.getInstance().postOrder(1, gid, 0f, 2, new BaseCallback<ApliyBean>() {

                @Override
                public void onFailure(okhttp3.Request request, Exception e) {
                    ToastUtils.showShortToast("链接超时");
                }


                @Override
                public void onSuccess(okhttp3.Response response, ApliyBean apliyBean) {
                    if (response.isSuccessful()) {
                        if (apliyBean != null) {
                            if (apliyBean.isIssucc()) {

                                // payV2 blocks until the Alipay flow ends, so it runs on a new
                                // thread and hands its result map to mHandler instead of touching
                                // views.
                                Runnable payRunnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        mHandler.obtainMessage(SDK_PAY_FLAG, new PayTask(VipActivity.this)
                                                .payV2(apliyBean.getOrderInfo(), true)).sendToTarget();
                                    }
                                };
                                Thread payThread = new Thread(payRunnable);
                                payThread.start();

                            } else {
                                // The server refused the order; its message is shown.
                                ToastUtils.showShortToast(apliyBean.getMsg());
                            }
                        }
                    }
                }

                @Override
                public void onRequestBefore() {

                }

                @Override
                public void onError(okhttp3.Response response, int code, Exception e) {

                }
            });
        } else {
            Toast.makeText(this, "网络连接失败，请先开启网络", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Unlike zfbPay, shows nothing when offline, and on a response only a refused order is
     * reported, through its message.
     */
    protected void wxPay(final int gid) {
        if (Utils.isNetworkAvailable(this)) {
            HttpUtils.getInstance().PostOdOrder(1, gid, 0f, 1, new BaseCallback<OdResultBean>() {

                @Override
                public void onRequestBefore() {

                }

                @Override
                public void onFailure(okhttp3.Request request, Exception e) {

                }

                @Override
                public void onSuccess(okhttp3.Response response, OdResultBean odResultBean) {

                    if (odResultBean != null) {
                        if (odResultBean.isIssucc()) {

                        } else {
                            ToastUtils.showShortToast(odResultBean.getMsg());
                        }
                    }
                }

                @Override
                public void onError(okhttp3.Response response, int code, Exception e) {
                }
            });
        }
    }

    /**
     * Called from mHandler after a "9000" Alipay status, before the listener's PaySuccess.
     */
    protected void updataVip() {
        HttpUtils.getInstance().postUpdate(new BaseCallback<UpdateBean>() {
            @Override
            public void onRequestBefore() {

            }

            @Override
            public void onFailure(okhttp3.Request request, Exception e) {

            }

            @Override
            public void onSuccess(okhttp3.Response response, UpdateBean updateBean) {
                if (updateBean != null) {
                    if (updateBean.getIssucc()) {

                    } else {

                    }
                }

            }

            @Override
            public void onError(okhttp3.Response response, int code, Exception e) {

            }
        });
    }


}
