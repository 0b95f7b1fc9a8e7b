/*
 * Shows a two-column grid of VideoEntity items with a banner ad, and opens VideoPlayActivity for
 * the tapped item. The list listAda is shared by showList, which refills it from outside, and by
 * the adapter built in initView. Both hold the same list object, so showList can run before or
 * after initView. When showAllAD() allows it, taps on every third position first go through a
 * reward video ad. Playback then starts once the ad closes, errors or fails to load.
 */
package com.prilania.vtbsquaredancing.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenghuajueli.lib_ad.AdShowUtils;
import com.prilania.commonlibrary.base.BaseFragment;
import com.prilania.commonlibrary.base.BaseRecylerAdapter;
import com.prilania.commonlibrary.utils.Share;
import com.prilania.commonlibrary.widget.view.ItemDecorationPading;
import com.prilania.vtbsquaredancing.R;
import com.prilania.vtbsquaredancing.entitys.VideoEntity;
import com.prilania.vtbsquaredancing.ui.adapter.VideoAdapter;
import com.prilania.vtbsquaredancing.ui.mime.video.VideoPlayActivity;

import java.util.ArrayList;
import java.util.List;

public class ThreeMainFragment extends BaseFragment {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    private VideoAdapter adapter;
    /**
     * Backing list handed to the adapter; it is cleared and refilled in place, never replaced once
     * created, so the adapter always reads current data.
     */
    private List<VideoEntity> listAda;
    @BindView(R.id.layout_ad)
    FrameLayout layout_ad;

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    @Override
    public void initView() {
        // Keeps a list already filled by an earlier showList call instead of discarding it.
        if (listAda == null) {
            listAda = new ArrayList<>();
        }
        GridLayoutManager manager = new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(manager);
        recycler.addItemDecoration(new ItemDecorationPading(8));
        adapter = new VideoAdapter(mContext, listAda, R.layout.item_video);
        recycler.setAdapter(adapter);

        // The banner loads only while Share's boolean flag is false; it is registered under the
        // same key that onDestroy releases.
        if (!Share.getInstance().isReview) {
            AdShowUtils.getInstance().loadBannerAd(getActivity(), "ThreeMainFragmentBanner", layout_ad);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The key must match the one passed to loadBannerAd, or the banner is not released.
        AdShowUtils.getInstance().destroyBanner("ThreeMainFragmentBanner");
    }

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // For example, with showAllAD() true, positions 0, 3 and 6 take the ad path, while
                // position 4 plays at once.
                if (position % 3 == 0 && Share.getInstance().showAllAD()) {
                    AdShowUtils.getInstance().loadRewardVideoAd(getActivity(), new AdShowUtils.RewardAdInteractionListener() {
                        @Override
                        public void onAdVideoBarClick() {

                        }

                        @Override
                        public void onAdClose() {
                            // onAdClose, onVideoError and onAdLoadError each call playVideo, so
                            // the video opens whether or not the ad plays through; the other
                            // callbacks do nothing.
                            playVideo(position);
                        }

                        @Override
                        public void onVideoComplete() {

                        }

                        @Override
                        public void onVideoError() {
                            playVideo(position);
                        }

                        @Override
                        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {

                        }

                        @Override
                        public void onAdShow() {

                        }

                        @Override
                        public void onSkippedVideo() {

                        }

                        @Override
                        public void onAdLoadError() {
                            playVideo(position);
                        }
                    });
                } else {
                    playVideo(position);
                }
            }
        });
    }

    /**
     * Passes the entity as a Serializable under key "video"; position must index into listAda.
     */
    private void playVideo(int position) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("video", listAda.get(position));
        skipAct(VideoPlayActivity.class, bundle);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_three;
    }

    /**
     * 加载数据
     */
    public void showList(List<VideoEntity> list) {
        // A null list argument makes addAll throw NullPointerException.
        if (listAda == null) {
            listAda = new ArrayList<>();
        } else {
            listAda.clear();
        }
        listAda.addAll(list);
        // The adapter is null before initView; once built, it picks up these items because it
        // receives the same list instance.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
