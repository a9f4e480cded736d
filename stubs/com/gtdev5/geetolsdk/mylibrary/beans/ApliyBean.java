// Stand-in for the app SDK's answer to an Alipay order (the SDK is not served here).
package com.gtdev5.geetolsdk.mylibrary.beans;

public class ApliyBean extends OdResultBean {
    /** The order as the Alipay SDK's payV2 takes it. */
    private final String orderInfo;

    public ApliyBean(boolean issucc, String msg, String orderInfo) {
        super(issucc, msg);
        this.orderInfo = orderInfo;
    }

    public String getOrderInfo() {
        return orderInfo;
    }
}
