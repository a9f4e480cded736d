/*
 * Checks MainActivity's three routes under Robolectric. launchAndTap starts the launcher, may
 * click a button in the latest dialog, and requires the launcher to be finishing. It returns the
 * Intent started next, or null when none was. Agree must reach VipActivity, disagree must start
 * nothing, and a stored agreement must skip the dialog.
 */
package com.fensazo.ypbjq.controller.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.fensazo.ypbjq.R;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private Intent launchAndTap(int button) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 0 means tap nothing, for the launch where no dialog is expected.
        if (button != 0) {
            ShadowDialog.getLatestDialog().findViewById(button).performClick();
        }
        assertTrue(main.isFinishing());
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void agreeingOpensVip() {
        assertEquals(VipActivity.class.getName(), launchAndTap(R.id.sa_agree).getComponent().getClassName());
    }

    @Test
    public void disagreeingFinishesTheLauncher() {
        assertNull(launchAndTap(R.id.sa_disagree));
    }

    @Test
    public void launchAfterAgreeingGoesStraightToVip() {
        // Written before launchAndTap builds the activity, because onCreate reads the flag only
        // once.
        SpUtils.getInstance().putBoolean("agreement", true);
        assertEquals("开通会员", launchAndTap(0).getStringExtra("pass_name"));
    }
}
