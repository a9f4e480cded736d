/*
 * Exercises VipActivity under Robolectric, opened before each test with the title 开通会员. It covers
 * the screen and its goods rows, the two pay-method rows, the pay button, and both order paths for
 * present and absent goods. It also checks the toast for each Alipay result code that the handler
 * receives.
 */
package com.fensazo.ypbjq.controller.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fensazo.ypbjq.R;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class VipActivityTest {
    private VipActivity activity;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(VipActivity.class, new Intent().putExtra("pass_name", "开通会员")).setup().get();
    }

    @After
    public void enableClicks() {
        shadowOf(Looper.getMainLooper()).idle(); // butterknife re-enables clicks on the next loop
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Compares the resource each state icon was made from: iv_zfb_state against zfb, iv_wx_state
     * against wx.
     */
    private void assertIcons(int zfb, int wx) {
        assertEquals(zfb, shadowOf(((ImageView) activity.findViewById(R.id.iv_zfb_state)).getDrawable()).getCreatedFromResId());
        assertEquals(wx, shadowOf(((ImageView) activity.findViewById(R.id.iv_wx_state)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void opensWithTitleStatusBarAndRenamedGoodsInReverse() {
        assertEquals("开通会员", text(activity.getWindow().getDecorView(), R.id.tv_title_text));
        assertEquals(activity.getColor(R.color.theme_color), activity.getWindow().getStatusBarColor());
        RecyclerView rv = activity.findViewById(R.id.rv_vip);
        // HttpUtils lists gids 1, 2 and 3. The rows are expected under other names and prices and
        // in reverse, so the top row is gid 3.
        String[] rows = {"连续包季 98.00 / 168.00", "连续包月 58.00 / 88.00", "试用7天 0.01 / 40.00"};
        assertEquals(3, rv.getChildCount());
        for (int i = 0; i < 3; i++) {
            View item = rv.getChildAt(i);
            assertEquals(rows[i], text(item, R.id.tv_name) + " " + text(item, R.id.tv_price) + " / " + text(item, R.id.tv_original));
        }
        // Reads the private gid field, which must start as the top row's good, 3.
        assertEquals(3, (int) ReflectionHelpers.getField(activity, "gid"));
        activity.findViewById(R.id.iv_title_left).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void payRowsSwapTheSelectedIcon() {
        activity.findViewById(R.id.ll_wx_pay).performClick();
        assertIcons(R.mipmap.ic_xuanzhong_huise, R.mipmap.ic_xuanzhong);
        // The click before this one blocks clicks until the next loop. Without idling, the
        // ll_zfb_pay click below would be ignored and the icons would not swap back.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.ll_zfb_pay).performClick();
        assertIcons(R.mipmap.ic_xuanzhong, R.mipmap.ic_xuanzhong_huise);
    }

    @Test
    public void payButtonIsNotOpenYet() {
        activity.findViewById(R.id.tv_pay).performClick();
        assertEquals("功能待开通！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void alipayOrderGoesThroughThePayThreadToTheHandler() throws InterruptedException {
        activity.zfbPay(3);
        // Polls at most 200 times, 10 ms apart (about 2 s), idling the main looper each time. This
        // lets the message posted from the pay thread reach the handler. The loop stops at the
        // first toast.
        for (int i = 0; i < 200 && ShadowToast.shownToastCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // PayTask always answers resultStatus 6001, which must show as a cancelled payment.
        assertEquals("已取消支付", ShadowToast.getTextOfLatestToast());
        // gid 99 is not among HttpUtils's goods, so the order answer fails with msg "no goods with
        // gid 99". That msg must be toasted at once, with no thread involved.
        activity.zfbPay(99);
        assertEquals("no goods with gid 99", ShadowToast.getTextOfLatestToast());
        // With no active network, the order must be refused with the network toast instead.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        activity.zfbPay(3);
        assertEquals("网络连接失败，请先开启网络", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wechatOrderShowsOnlyARefusal() {
        // gid 3 exists, so PostOdOrder answers success and no toast may appear. Only the refusal
        // for gid 99, carrying the answer's msg, is shown.
        activity.wxPay(3);
        assertEquals(0, ShadowToast.shownToastCount());
        activity.wxPay(99);
        assertEquals("no goods with gid 99", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void handlerShowsEachPayResult() {
        Handler handler = ReflectionHelpers.getField(activity, "mHandler");
        String[][] results = {{"4000", "订单支付失败"}, {"6002", "网络连接出错"}, {"6004", "正在处理中"}, {"8000", "正在处理中"}, {"5000", "重复请求"}, {"1234", "支付失败"}};
        for (String[] result : results) {
            // Sends what 1 with a raw result map, as the pay thread would. Each status must map to
            // its text, and an unknown code such as 1234 must map to 支付失败.
            handler.obtainMessage(1, Collections.singletonMap("resultStatus", result[0])).sendToTarget();
            shadowOf(Looper.getMainLooper()).idle();
            // The status code is the assertion message, so a failure names the code that broke.
            assertEquals(result[0], result[1], ShadowToast.getTextOfLatestToast());
        }
    }
}
