// Stand-in for the app SDK's answer to an order.
package com.gtdev5.geetolsdk.mylibrary.beans;

public class OdResultBean {
    private final boolean issucc;
    private final String msg;

    public OdResultBean(boolean issucc, String msg) {
        this.issucc = issucc;
        this.msg = msg;
    }

    public boolean isIssucc() {
        return issucc;
    }

    public String getMsg() {
        return msg;
    }
}
