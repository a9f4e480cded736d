package com.fensazo.ypbjq.controller.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fensazo.ypbjq.R;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void firstLaunchShowsNoticeAndAgreeingOpensVipWithLoadedGoods() {
        MainActivity main = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.sa_agree).performClick();

        assertTrue(main.isFinishing());
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(VipActivity.class.getName(), intent.getComponent().getClassName());
        VipActivity vip = Robolectric.buildActivity(VipActivity.class, intent).setup().get();
        RecyclerView rv = vip.findViewById(R.id.rv_vip);
        assertEquals(3, rv.getChildCount());
        assertEquals("连续包季", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void disagreeingFinishesTheLauncher() {
        MainActivity main = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.sa_disagree).performClick();

        assertTrue(main.isFinishing());
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void launchAfterAgreeingGoesStraightToVip() {
        SpUtils.getInstance().putBoolean("agreement", true);
        MainActivity main = launch();

        assertTrue(main.isFinishing());
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(VipActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("开通会员", intent.getStringExtra("pass_name"));
    }
}
