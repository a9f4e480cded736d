/*
 * Decides where a launch goes. With the agreement flag already stored, it opens VipActivity at
 * once. Otherwise it shows PrivacyPolicyDialog and waits: the agree button leads to the same
 * start, and any other button only closes the launcher. Every path finishes this activity.
 */
package com.fensazo.ypbjq.controller.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.fensazo.ypbjq.R;
import com.fensazo.ypbjq.view.weight.PrivacyPolicyDialog;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;

/**
 * Launcher: asks for the privacy agreement once, then opens the VIP screen.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (SpUtils.getInstance().getBoolean("agreement")) {
            openVip();
            return;
        }
        PrivacyPolicyDialog privacyPolicyDialog = new PrivacyPolicyDialog(this);
        privacyPolicyDialog.setOnCenterClickListener((dialog, view) -> {
            // Dismissed first, so the dialog's window is gone before finish() tears down the
            // activity that owns it.
            dialog.dismiss();
            if (view.getId() == R.id.sa_agree) {
                openVip();
            } else {
                finish();
            }
        });
        privacyPolicyDialog.show();
    }

    private void openVip() {
        // VipActivity shows pass_name as its screen title, as VipActivityTest checks with this
        // same text.
        startActivity(new Intent(this, VipActivity.class).putExtra("pass_name", "开通会员"));
        finish();
    }
}
