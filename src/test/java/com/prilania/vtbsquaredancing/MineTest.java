/*
 * Checks the personal tab of the main screen and two screens it leads to. A click on each entry
 * must start the expected activity. The feedback screen must refuse blank text with a toast, and
 * otherwise start a mail intent that carries the text. The about screen must show the app name and
 * version.
 */
package com.prilania.vtbsquaredancing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.prilania.commonlibrary.baseUi.AboutActivity;
import com.prilania.commonlibrary.baseUi.FeedbackActivity;
import com.prilania.commonlibrary.baseUi.UserPrivacyOrAgreementActivity;
import com.prilania.vtbsquaredancing.ui.mime.history.HistoryActivity;
import com.prilania.vtbsquaredancing.ui.mime.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MineTest extends AppTest {

    /**
     * Clicks the entry, takes the next intent that the shadow recorded, asserts that it targets
     * screen, and returns it so callers can check extras. Taking the intent removes it from the
     * queue, so each call sees only what its own click started.
     */
    private Intent open(MainActivity main, int entry, Class<?> screen) {
        main.findViewById(entry).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void eachEntryOpensItsScreen() {
        MainActivity main = start(MainActivity.class, null);
        open(main, R.id.ll_mine_message, FeedbackActivity.class);
        open(main, R.id.ll_mine_about_us, AboutActivity.class);
        // The privacy and agreement entries open the same activity and differ only in the "type"
        // extra.
        assertEquals("privacy", open(main, R.id.ll_mine_yinsi, UserPrivacyOrAgreementActivity.class).getStringExtra("type"));
        assertEquals("agreement", open(main, R.id.ll_mine_tiaokuan, UserPrivacyOrAgreementActivity.class).getStringExtra("type"));
        open(main, R.id.constraintLayout2, HistoryActivity.class);
    }

    @Test
    public void feedbackIsMailedAndEmptyInputIsRefused() {
        FeedbackActivity feedback = start(FeedbackActivity.class, null);
        ((EditText) feedback.findViewById(R.id.et_feedback)).setText("  ");
        // Two spaces count as empty: the click must show the toast and start no activity.
        feedback.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(feedback).getNextStartedActivity());

        ((EditText) feedback.findViewById(R.id.et_feedback)).setText("希望多些教学视频");
        feedback.findViewById(R.id.btn_submit).performClick();
        Intent mail = shadowOf(feedback).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The address is read from the feedback_email string resource, so the check follows that
        // resource.
        assertEquals("mailto:" + feedback.getString(R.string.feedback_email), mail.getDataString());
        assertEquals("希望多些教学视频", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aboutShowsNameAndVersion() {
        AboutActivity about = start(AboutActivity.class, null);
        assertEquals("跳跳学舞", ((TextView) about.findViewById(R.id.tv_app_name)).getText().toString());
        // Only containment is checked, so a version text such as "v1.0.2" also passes.
        assertTrue(((TextView) about.findViewById(R.id.tv_version)).getText().toString().contains("1.0"));
    }
}
