/*
 * Home page: a horizontal three-row grid of videos, filled later through showList by the activity,
 * above a non-scrolling list of dancing entries read from the local database. Taps open the video
 * player or an article; in some cases a reward video ad plays before the article opens. Outside
 * review mode a banner and, when showAllAD allows, an interstitial are loaded, and both are
 * released in onDestroy. listOne is shared by adapterOne and showList, which refills it in place.
 */
package com.prilania.vtbsquaredancing.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenghuajueli.lib_ad.AdShowUtils;
import com.prilania.commonlibrary.base.BaseFragment;
import com.prilania.commonlibrary.base.BaseRecylerAdapter;
import com.prilania.commonlibrary.utils.Share;
import com.prilania.commonlibrary.widget.view.ItemDecorationPading;
import com.prilania.vtbsquaredancing.R;
import com.prilania.vtbsquaredancing.common.App;
import com.prilania.vtbsquaredancing.entitys.DBDancingThreeEntity;
import com.prilania.vtbsquaredancing.entitys.VideoEntity;
import com.prilania.vtbsquaredancing.greendao.daoUtils.DBDancingDaoUtil;
import com.prilania.vtbsquaredancing.ui.adapter.DBDancingThreeAdapter;
import com.prilania.vtbsquaredancing.ui.adapter.VideoAdapter;
import com.prilania.vtbsquaredancing.ui.mime.details.DancingArticleActivity;
import com.prilania.vtbsquaredancing.ui.mime.info.DancingArticleMoreActivity;
import com.prilania.vtbsquaredancing.ui.mime.video.VideoMoreActivity;
import com.prilania.vtbsquaredancing.ui.mime.video.VideoPlayActivity;

import java.util.ArrayList;
import java.util.List;

public class OneMainFragment extends BaseFragment {

    @BindView(R.id.recycler_one)
    RecyclerView rvOne;
    @BindView(R.id.recycler_two)
    RecyclerView rvTwo;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.imageView2)
    ImageView ivHot;
    @BindView(R.id.layout_ad)
    FrameLayout layout_ad;


    //热门列表
    private List<VideoEntity> listOne;
    /**
     * Built over listOne itself, so refilling listOne and notifying is enough to update the grid.
     */
    private VideoAdapter adapterOne;


    /**
     * Read from the database once in initView and not refreshed afterwards.
     */
    private List<DBDancingThreeEntity> listTwo;
    private DBDancingThreeAdapter adapterTwo;


    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }

    @Override
    public void initView() {
        // showList can run before initView and may already have filled listOne; reusing it keeps
        // those videos.
        if (listOne == null) {
            listOne = new ArrayList<>();
        }
        //设置广场数据
        GridLayoutManager glm = new GridLayoutManager(mContext, 3, RecyclerView.HORIZONTAL, false);
        // With HORIZONTAL orientation the span count of 3 gives three rows that scroll sideways.
        rvOne.setLayoutManager(glm);
        rvOne.addItemDecoration(new ItemDecorationPading(8));
        adapterOne = new VideoAdapter(mContext, listOne, R.layout.item_dancing);
        rvOne.setAdapter(adapterOne);


        // Item clicks index this list, so it must be the one handed to adapterTwo.
        listTwo = new DBDancingDaoUtil(mContext).getDancingThreeList(30);
        //设置底部舞谱列表
        LinearLayoutManager llm = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false) {
            // Turns off the list's own vertical scrolling.
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvTwo.setLayoutManager(llm);
        rvTwo.addItemDecoration(new ItemDecorationPading(10));
        adapterTwo = new DBDancingThreeAdapter(mContext, listTwo, R.layout.item_dancing_three);
        rvTwo.setAdapter(adapterTwo);

        //审核版本先屏蔽
        if(!Share.getInstance().isReview){
            // Key must match destroyBanner in onDestroy.
            AdShowUtils.getInstance().loadBannerAd(getActivity(),"OneMainFragmentBanner",layout_ad);
            //加载插屏
            if(Share.getInstance().showAllAD()){
                // The interstitial needs both checks: not in review mode, and showAllAD true.
                AdShowUtils.getInstance().loadChapinAD(getActivity(),AdShowUtils.getInstance().getChapinAdKey("OneMainFragment"));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Same banner key as in initView.
        AdShowUtils.getInstance().destroyBanner("OneMainFragmentBanner");
        //销毁插屏广告
        AdShowUtils.getInstance().destoryChapinAd("OneMainFragment");
    }

    @Override
    public void bindEvent() {
        // Relies on initView having created adapterOne and adapterTwo, so it must run after
        // initView.
        ivHot.setOnClickListener(this);
        tvMore.setOnClickListener(this);
        adapterOne.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes listOne, the list adapterOne was built with.
                bundle.putSerializable("video", listOne.get(position));
                skipAct(VideoPlayActivity.class, bundle);
            }
        });
        adapterTwo.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // The ad plays only when not in review mode, showAllAD is true and the position is
                // a multiple of 3. For example, position 3 gives 3 % 3 = 0 and plays the ad first,
                // while position 4 gives 1 and opens the article at once.
                if(!Share.getInstance().isReview){
                    if(Share.getInstance().showAllAD()){
                        //显示激励视频
                        if(position %3 ==0){
                            App.getInstance().showRewardAD(true);
                            // The article opens from onAdClose, onVideoError or onAdLoadError; the
                            // other callbacks do nothing.
                            AdShowUtils.getInstance().loadRewardVideoAd(getActivity(), new AdShowUtils.RewardAdInteractionListener() {
                                @Override
                                public void onAdClose() {
                                    openDancingArticle(position);
                                }

                                @Override
                                public void onVideoError() {
                                    openDancingArticle(position);
                                }

                                @Override
                                public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {

                                }

                                @Override
                                public void onAdShow() {

                                }

                                @Override
                                public void onAdVideoBarClick() {

                                }

                                @Override
                                public void onAdLoadError() {
                                    openDancingArticle(position);
                                }

                                @Override
                                public void onSkippedVideo() {
                                }

                                @Override
                                public void onVideoComplete() {

                                }
                            });
                        }else{
                            openDancingArticle(position);
                        }
                    }else{
                        openDancingArticle(position);
                    }
                }else{
                    openDancingArticle(position);
                }
            }
        });
    }

    /**
     * The position comes from adapterTwo and indexes listTwo, the list that adapter was built
     * with.
     */
    private void openDancingArticle(int position){
        Bundle bundle = new Bundle();
        bundle.putSerializable("dancing", listTwo.get(position));
        skipAct(DancingArticleActivity.class, bundle);
    }

    @Override
    public void onClick(View v) {
        // The hot image opens the video list with a "name" extra for its title; tv_more opens the
        // article list with no extras.
        switch (v.getId()) {
            case R.id.imageView2:
                Bundle bundle = new Bundle();
                bundle.putString("name", "热门推荐");
                skipAct(VideoMoreActivity.class, bundle);
                break;
            case R.id.tv_more:
                skipAct(DancingArticleMoreActivity.class);
                break;
        }
    }



    /**
     * Clears and refills the existing list instead of replacing it, because adapterOne holds this
     * same list object. If the view is not built yet, adapterOne is null: the data waits in
     * listOne and initView builds the adapter over it.
     */
    public void showList(List<VideoEntity> videoList) {
        if (listOne == null) {
            listOne = new ArrayList<>();
        } else {
            listOne.clear();
        }
        listOne.addAll(videoList);
        if (adapterOne != null) {
            adapterOne.notifyDataSetChanged();
        }
    }
}
