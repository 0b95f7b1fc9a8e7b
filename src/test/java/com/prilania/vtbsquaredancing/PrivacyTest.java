/*
 * Starts the privacy-or-agreement screen once per type, passing a company name and an app name. It
 * checks that the toolbar title and the opening heading of the content follow the type, and that
 * both names appear in the text.
 */
package com.prilania.vtbsquaredancing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.TextView;

import com.prilania.commonlibrary.R;
import com.prilania.commonlibrary.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.Test;

public class PrivacyTest extends AppTest {

    /**
     * Each call starts a new activity. The content text is returned, and the title view is handed
     * back through the one-element array for the caller to read.
     */
    private String text(String type, TextView[] title) {
        Bundle extras = new Bundle();
        extras.putString("type", type);
        extras.putString("replayCompanyName", "某公司");
        extras.putString("replayAppName", "某应用");
        UserPrivacyOrAgreementActivity activity = start(UserPrivacyOrAgreementActivity.class, extras);
        title[0] = activity.findViewById(R.id.tv_toolbar_title);
        return ((TextView) activity.findViewById(R.id.tv_content)).getText().toString();
    }

    @Test
    public void typePicksTheTextAndTheNamesArePutIn() {
        TextView[] title = new TextView[1];
        // The type extra is the enum constant's name, here "privacy".
        String privacy = text(UserPrivacyOrAgreementActivity.PRIVACY.privacy.name(), title);
        assertEquals("隐私政策", title[0].getText().toString());
        assertTrue(privacy.startsWith("【隐私政策模板】") && privacy.contains("某公司") && privacy.contains("某应用"));
        String agreement = text(UserPrivacyOrAgreementActivity.PRIVACY.agreement.name(), title);
        assertEquals("用户协议", title[0].getText().toString());
        assertTrue(agreement.startsWith("【用户协议模板】") && agreement.contains("某公司") && agreement.contains("某应用"));
    }
}
