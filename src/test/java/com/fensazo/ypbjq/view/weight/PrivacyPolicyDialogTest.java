/*
 * Checks PrivacyPolicyDialog as MainActivity shows it on a first launch. Its two bracketed links
 * must each start WebActivity on their own page and title. Agree and disagree must store the
 * choice before calling the listener, then close the notice. Back must leave the notice showing.
 */
package com.fensazo.ypbjq.view.weight;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.fensazo.ypbjq.R;
import com.fensazo.ypbjq.controller.activity.MainActivity;
import com.fensazo.ypbjq.controller.activity.WebActivity;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyDialogTest {
    /**
     * Built anew for each test, since JUnit makes a fresh instance per test method. Its onCreate
     * shows the notice that ShadowDialog.getLatestDialog() then finds.
     */
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void linksOpenTheirPagesInWebActivity() {
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.sa_content);
        Spanned text = (Spanned) content.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        String[] titles = {"隐私政策", "用户协议"};
        String[] pages = {"privacy_policy", "user_agreemen"};
        for (int i = 0; i < 2; i++) {
            // Spans are expected in text order, privacy first, each covering its title inside 《》.
            assertEquals("《" + titles[i] + "》", text.subSequence(text.getSpanStart(links[i]), text.getSpanEnd(links[i])).toString());
            links[i].onClick(content);
            // The Intent the link started is fed to a real WebActivity, so the extras are checked
            // through its loadView and loadData.
            WebActivity web = Robolectric.buildActivity(WebActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
            assertEquals("https://docs.example/app/" + pages[i] + ".html", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
            assertEquals(titles[i], ((TextView) web.findViewById(R.id.tv_title_text)).getText().toString());
            web.findViewById(R.id.iv_title_left).performClick();
            assertTrue(web.isFinishing());
        }
    }

    @Test
    public void agreeAndDisagreeStoreTheChoiceThenTellTheListener() {
        for (int button : new int[] {R.id.sa_agree, R.id.sa_disagree}) {
            PrivacyPolicyDialog notice = new PrivacyPolicyDialog(main);
            List<Object> heard = new ArrayList<>();
            notice.setOnCenterClickListener((dialog, view) ->
                    heard.addAll(Arrays.asList(dialog, view.getId(), SpUtils.getInstance().getBoolean("agreement"))));
            notice.show();
            Dialog shown = ShadowDialog.getLatestDialog();
            // A second notice becomes the latest. The click must still reach the first notice's
            // own listener and close that notice.
            new PrivacyPolicyDialog(main).show();
            shown.findViewById(button).performClick();
            // The disagree pass runs after agree stored true, so the expected false shows that
            // disagree writes the flag rather than leaving it alone.
            assertEquals(Arrays.asList(notice, button, button == R.id.sa_agree), heard);
            assertFalse(shown.isShowing());
        }
    }

    @Test
    public void backDoesNotCloseTheNotice() {
        Dialog shown = ShadowDialog.getLatestDialog();
        // Back is sent to the dialog directly, and the notice must stay showing.
        shown.onBackPressed();
        assertTrue(shown.isShowing());
    }
}
