/*
 * "Mine" page: a banner ad when the app is not in review mode, and rows that open feedback, about,
 * privacy, terms and history screens. bindEvent registers the fragment itself as the click
 * listener for every row, and onClick dispatches by view id. The banner is loaded under a fixed
 * key in initView and released with the same key in onDestroy.
 */
package com.prilania.vtbsquaredancing.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.fenghuajueli.lib_ad.AdShowUtils;
import com.prilania.commonlibrary.base.BaseFragment;
import com.prilania.commonlibrary.baseUi.AboutActivity;
import com.prilania.commonlibrary.baseUi.FeedbackActivity;
import com.prilania.commonlibrary.baseUi.UserPrivacyOrAgreementActivity;
import com.prilania.commonlibrary.utils.Share;
import com.prilania.vtbsquaredancing.R;
import com.prilania.vtbsquaredancing.ui.mime.history.HistoryActivity;

public class MineMainFragment extends BaseFragment {


    @BindView(R.id.ll_mine_about_us)
    LinearLayout llAboutUs;
    @BindView(R.id.ll_mine_yinsi)
    LinearLayout llYinsi;
    @BindView(R.id.ll_mine_tiaokuan)
    LinearLayout llTiaokuan;
    @BindView(R.id.ll_mine_message)
    LinearLayout llMessage;
    /**
     * Container the banner ad is loaded into.
     */
    @BindView(R.id.layout_ad)
    FrameLayout layout_ad;
    /**
     * Tapping this block opens HistoryActivity.
     */
    @BindView(R.id.constraintLayout2)
    ConstraintLayout conHistory;

    public static MineMainFragment newInstance() {
        return new MineMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_mine;
    }

    @Override
    public void initView() {
        //审核版本先屏蔽
        if(!Share.getInstance().isReview){
            // The key must match the one passed to destroyBanner in onDestroy, or that banner is
            // not released.
            AdShowUtils.getInstance().loadBannerAd(getActivity(),"MineMainFragmentBanner",layout_ad);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Same key as the load in initView.
        AdShowUtils.getInstance().destroyBanner("MineMainFragmentBanner");
    }

    @Override
    public void bindEvent() {
        // Each view set here needs a matching case in onClick; a view without one is ignored
        // there.
        llMessage.setOnClickListener(this);
        llAboutUs.setOnClickListener(this);
        llYinsi.setOnClickListener(this);
        llTiaokuan.setOnClickListener(this);
        conHistory.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_mine_message://反馈
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_about_us://关于我们
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_yinsi://隐私协议
                // Privacy and terms open the same activity; only the "type" extra differs.
                Intent yinsiIntent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                // The enum constant's name selects the privacy text; the terms case passes the
                // agreement constant instead.
                yinsiIntent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                // This extra and the next are the same in both cases.
                yinsiIntent.putExtra("replayCompanyName", "示例公司");
                yinsiIntent.putExtra("replayAppName", "跳跳学舞");
                startActivity(yinsiIntent);
                break;
            case R.id.ll_mine_tiaokuan://用户协议
                Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "示例公司");
                intent.putExtra("replayAppName", "跳跳学舞");
                startActivity(intent);
                break;
            case R.id.constraintLayout2:
                //开启历史记录
                skipAct(HistoryActivity.class);
                break;
        }
    }


}
