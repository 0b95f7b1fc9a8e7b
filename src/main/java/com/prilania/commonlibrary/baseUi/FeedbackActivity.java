/*
 * Collects feedback text and passes it to whatever app handles a mailto address taken from a
 * string resource, with a subject built from the app label. Text that is empty or only whitespace
 * is refused with a toast, and on a device without a mail app the user gets a toast instead of a
 * crash.
 */
package com.prilania.commonlibrary.baseUi;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.prilania.commonlibrary.R;
import com.prilania.commonlibrary.base.WrapperBaseActivity;

/**
 * Feedback form: the text is handed to a mail app, addressed to feedback_email.
 */
public class FeedbackActivity extends WrapperBaseActivity {
    private EditText etFeedback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
    }

    @Override
    public void initView() {
        initToolBar("意见反馈");
        etFeedback = findViewById(R.id.et_feedback);
    }

    @Override
    public void bindEvent() {
        findViewById(R.id.btn_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.btn_submit) {
            return;
        }
        String text = etFeedback.getText().toString().trim();
        if (text.isEmpty()) {
            showToast("请输入反馈内容");
            return;
        }
        // ACTION_SENDTO with a mailto URI limits the handlers to mail apps, which ACTION_SEND
        // would not.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.feedback_email)));
        intent.putExtra(Intent.EXTRA_SUBJECT, getApplicationInfo().loadLabel(getPackageManager()) + "意见反馈");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showToast("没有找到邮件应用");
        }
    }
}
