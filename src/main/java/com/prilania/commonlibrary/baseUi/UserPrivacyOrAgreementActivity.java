/*
 * Shows either the user agreement or the privacy policy, each a string resource formatted with a
 * company name and an app name taken from the intent.
 */
package com.prilania.commonlibrary.baseUi;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.prilania.commonlibrary.R;
import com.prilania.commonlibrary.base.WrapperBaseActivity;

/**
 * Privacy policy or user agreement, picked by the "type" extra (a PRIVACY name); the extras
 * "replayCompanyName" and "replayAppName" fill the text's template.
 */
public class UserPrivacyOrAgreementActivity extends WrapperBaseActivity {

    public enum PRIVACY {
        privacy, agreement
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
    }

    @Override
    public void initView() {
        // A missing extra is null and goes into the format unchanged, where it is printed as the
        // text null.
        String company = getIntent().getStringExtra("replayCompanyName");
        String appName = getIntent().getStringExtra("replayAppName");
        TextView tvContent = findViewById(R.id.tv_content);
        // Calling equals on the enum name keeps the check null-safe; any type other than exactly
        // agreement, including a missing one, shows the privacy policy.
        if (PRIVACY.agreement.name().equals(getIntent().getStringExtra("type"))) {
            initToolBar("用户协议");
            tvContent.setText(getString(R.string.common_agreement_content, company, appName));
        } else {
            initToolBar("隐私政策");
            tvContent.setText(getString(R.string.common_privacy_content, company, appName));
        }
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClick(View v) {
    }
}
