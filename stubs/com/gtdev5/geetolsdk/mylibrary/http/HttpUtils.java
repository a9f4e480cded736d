// Stand-in for the app SDK's client of its order and VIP server, a billing service that can't be
// had here. It answers at once through the callback, and never makes anyone VIP.
package com.gtdev5.geetolsdk.mylibrary.http;

import com.gtdev5.geetolsdk.mylibrary.beans.ApliyBean;
import com.gtdev5.geetolsdk.mylibrary.beans.Gds;
import com.gtdev5.geetolsdk.mylibrary.beans.OdResultBean;
import com.gtdev5.geetolsdk.mylibrary.beans.UpdateBean;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;

import java.util.Arrays;
import java.util.List;

import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

public class HttpUtils {
    private static final HttpUtils instance = new HttpUtils();

    public static HttpUtils getInstance() {
        return instance;
    }

    // made anew for each answer, as a parsed reply would be
    private static List<Gds> goods() {
        return Arrays.asList(new Gds(1, "七天会员", "1.00", "10.00", "1,2"),
                new Gds(2, "月度会员", "30.00", "50.00", "1,2"),
                new Gds(3, "季度会员", "80.00", "120.00", "1,2"));
    }

    private static Gds find(int gid) {
        for (Gds good : goods()) {
            if (good.getGid() == gid) {
                return good;
            }
        }
        return null;
    }

    public void postUpdate(BaseCallback<UpdateBean> callback) {
        answer(callback, new UpdateBean(true, goods()));
    }

    public void postOrder(int type, int gid, float amount, int payType, BaseCallback<ApliyBean> callback) {
        Gds good = find(gid);
        answer(callback, good == null ? new ApliyBean(false, "no goods with gid " + gid, null)
                : new ApliyBean(true, "", "gid=" + gid + "&subject=" + good.getName() + "&total_amount=" + good.getPrice()));
    }

    public void PostOdOrder(int type, int gid, float amount, int payType, BaseCallback<OdResultBean> callback) {
        answer(callback, find(gid) == null ? new OdResultBean(false, "no goods with gid " + gid)
                : new OdResultBean(true, ""));
    }

    private static <T> void answer(BaseCallback<T> callback, T bean) {
        callback.onRequestBefore();
        Response response = new Response.Builder().request(new Request.Builder().url("http://localhost/").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK").build();
        callback.onSuccess(response, bean);
    }
}
