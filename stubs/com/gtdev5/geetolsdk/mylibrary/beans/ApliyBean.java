// Stand-in for the app SDK's answer to an Alipay order.
package com.gtdev5.geetolsdk.mylibrary.beans;

public class ApliyBean extends OdResultBean {
    private final String orderInfo;

    public ApliyBean(boolean issucc, String msg, String orderInfo) {
        super(issucc, msg);
        this.orderInfo = orderInfo;
    }

    public String getOrderInfo() {
        return orderInfo;
    }
}
