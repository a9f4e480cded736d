// Stand-in for the Alipay SDK's pay call, a billing service that can't be had here: no payment is
// ever made, so every order comes back as cancelled (resultStatus 6001, never 9000).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * Returns at once, unlike Alipay's blocking payV2.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        return result;
    }
}
