/*
 * Wraps each screen's layout in a shared frame with a toolbar, then binds the views and runs
 * initView and bindEvent as BaseActivity does.
 */
package com.prilania.commonlibrary.base;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilania.commonlibrary.R;

/**
 * A screen whose layout sits below a toolbar with a back image and a title.
 */
public abstract class WrapperBaseActivity<P extends BasePresenter> extends BaseActivity<P> {

    View toolbar;
    ImageView ivToolbarBack;
    TextView tvToolbarTitle;

    @Override
    public void setContentView(int layoutResID) {
        // The screen's layout is inflated into fl_content of the frame, and the frame becomes the
        // content; the View overload of setContentView does not pass through BaseActivity's int
        // overload, so onContentViewSet is called here to bind the views and initialise the
        // screen.
        View root = getLayoutInflater().inflate(R.layout.activity_wrapper_base, null);
        getLayoutInflater().inflate(layoutResID, (ViewGroup) root.findViewById(R.id.fl_content), true);
        super.setContentView(root);
        onContentViewSet();
    }

    public void initToolBar(String title) {
        tvToolbarTitle.setText(title);
        ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void setToolBarBg(Drawable background) {
        toolbar.setBackground(background);
    }
}
