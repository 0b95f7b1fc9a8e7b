/*
 * Consent dialog that back and outside taps cannot close, and that turns each of its four taps
 * into one Callback method. The two text links leave it open so the user can read a text and come
 * back, while agree and disagree close it before calling back, so the callback is free to open
 * another screen or dialog.
 */
package com.prilania.commonlibrary.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.prilania.commonlibrary.R;

public class PermissionsDialog extends Dialog implements View.OnClickListener {
    private final Callback callback;

    public PermissionsDialog(Context context, Callback callback) {
        super(context);
        this.callback = callback;
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, after which window features can no longer be requested.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.common_dialog_permissions);
        findViewById(R.id.tv_privacy).setOnClickListener(this);
        findViewById(R.id.tv_agreement).setOnClickListener(this);
        findViewById(R.id.btn_agree).setOnClickListener(this);
        findViewById(R.id.btn_disagree).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_privacy) {
            callback.onYinsi();
        } else if (id == R.id.tv_agreement) {
            callback.onXieyi();
        } else if (id == R.id.btn_agree) {
            dismiss();
            callback.onYes();
        } else if (id == R.id.btn_disagree) {
            dismiss();
            callback.onNo();
        }
    }

    /**
     * onYinsi is called for tv_privacy and onXieyi for tv_agreement; onYes and onNo come after the
     * dialog is dismissed.
     */
    public interface Callback {
        void onYes();

        void onNo();

        void onYinsi();

        void onXieyi();
    }
}
