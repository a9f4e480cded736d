// Stand-in for the app SDK's answer to postUpdate.
package com.gtdev5.geetolsdk.mylibrary.beans;

import java.util.List;

public class UpdateBean {
    private final boolean issucc;
    private final List<Gds> gds;

    public UpdateBean(boolean issucc, List<Gds> gds) {
        this.issucc = issucc;
        this.gds = gds;
    }

    public boolean getIssucc() {
        return issucc;
    }

    public List<Gds> getGds() {
        return gds;
    }
}
