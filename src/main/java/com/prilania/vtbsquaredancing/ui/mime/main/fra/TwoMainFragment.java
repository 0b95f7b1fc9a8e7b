/*
 * Shows a screen of image tiles with a banner ad, routing tile taps through the fragment's own
 * onClick. The first two tiles open VideoMoreActivity, each passing a different fixed category
 * name. The third tile opens MusicActivity. The banner is loaded in initView and released under
 * the same key in onDestroy.
 */
package com.prilania.vtbsquaredancing.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.fenghuajueli.lib_ad.AdShowUtils;
import com.prilania.commonlibrary.base.BaseFragment;
import com.prilania.commonlibrary.utils.Share;
import com.prilania.vtbsquaredancing.R;
import com.prilania.vtbsquaredancing.ui.mime.music.MusicActivity;
import com.prilania.vtbsquaredancing.ui.mime.video.VideoMoreActivity;

public class TwoMainFragment extends BaseFragment {

    @BindView(R.id.iv_one)
    ImageView ivOne;
    @BindView(R.id.iv_two)
    ImageView ivTwo;
    @BindView(R.id.iv_three)
    ImageView ivThree;
    @BindView(R.id.iv_four)
    ImageView ivFour;
    @BindView(R.id.layout_ad)
    FrameLayout layout_ad;

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public void initView() {
        // The banner loads only while Share's boolean flag is false; the key must match the one
        // used in onDestroy.
        if (!Share.getInstance().isReview) {
            AdShowUtils.getInstance().loadBannerAd(getActivity(), "TwoMainFragmentBanner", layout_ad);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AdShowUtils.getInstance().destroyBanner("TwoMainFragmentBanner");
    }

    @Override
    public void bindEvent() {
        // The fragment itself is the listener, so every tap lands in onClick and is told apart by
        // view id.
        ivOne.setOnClickListener(this);
        ivTwo.setOnClickListener(this);
        ivThree.setOnClickListener(this);
        ivFour.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.iv_one:
                bundle = new Bundle();
                // Sends the tile's category text under key "name" to the opened activity.
                bundle.putString("name", "健康广场舞");
                skipAct(VideoMoreActivity.class, bundle);
                break;
            case R.id.iv_two:
                bundle = new Bundle();
                bundle.putString("name", "广场舞技巧");
                skipAct(VideoMoreActivity.class, bundle);
                break;
            case R.id.iv_three:
                skipAct(MusicActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }
}
