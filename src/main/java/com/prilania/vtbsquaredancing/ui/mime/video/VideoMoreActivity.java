/*
 * Shows a two-column grid of videos gathered from five randomly chosen pids of
 * DataProvider.getListOne(), fetched together through VideoPlayPresenter.getVideoList. initView
 * builds the grid around listAda, creates the presenter and starts the request, and
 * getVideoListSuccess later refills listAda and refreshes the adapter. A tap opens
 * VideoPlayActivity with the tapped entity. On every third position, when showAllAD() allows it, a
 * reward video ad plays first and the video opens after the ad closes or fails.
 */
package com.prilania.vtbsquaredancing.ui.mime.video;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenghuajueli.lib_ad.AdShowUtils;
import com.prilania.commonlibrary.base.BaseRecylerAdapter;
import com.prilania.commonlibrary.base.WrapperBaseActivity;
import com.prilania.commonlibrary.utils.Share;
import com.prilania.commonlibrary.widget.view.ItemDecorationPading;
import com.prilania.vtbsquaredancing.R;
import com.prilania.vtbsquaredancing.common.DataProvider;
import com.prilania.vtbsquaredancing.entitys.VideoEntity;
import com.prilania.vtbsquaredancing.ui.adapter.VideoAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class VideoMoreActivity extends WrapperBaseActivity<VideoPlayContract.Presenter> implements VideoPlayContract.View{

    @BindView(R.id.recycler)
    RecyclerView recycler;
    
    /**
     * Backing list handed to the adapter. getVideoListSuccess changes it in place, so the
     * positions passed to playVideo index the same items the grid shows.
     */
    private List<VideoEntity> listAda;

    private VideoAdapter adapter;
    @BindView(R.id.layout_ad)
    FrameLayout layout_ad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dancing_article_more);
    }
    
    @Override
    public void initView() {
        String name = getIntent().getStringExtra("name");
        initToolBar(name);
        // Creates the list only when none exists yet, so an existing list is kept rather than
        // replaced.
        if (listAda == null){
            listAda = new ArrayList<>();
        }
        GridLayoutManager manager = new GridLayoutManager(mContext,2, GridLayoutManager.VERTICAL,false);
        recycler.setLayoutManager(manager);
        recycler.addItemDecoration(new ItemDecorationPading(8));
        adapter = new VideoAdapter(mContext,listAda,R.layout.item_video);
        recycler.setAdapter(adapter);
        createPresenter(new VideoPlayPresenter(this));

        // Copies the provider's list so the removals below change only this copy, not
        // DataProvider's data.
        List<VideoEntity> list = new ArrayList<>();
        list.addAll(DataProvider.getListOne());
        Random random = new Random();

        // Picks five distinct pids by removing each chosen entry before the next draw.
        // getListOne() must return at least 5 entries, or a bound reaches 0 and nextInt throws
        // IllegalArgumentException. With 10 entries the bounds are 10, 9, 8, 7 and 6.
        int one = random.nextInt(list.size());
        String p1 = list.get(one).getPid();
        list.remove(one);
        random = new Random();
        int two = random.nextInt(list.size());
        String p2 = list.get(two).getPid();
        list.remove(two);
        random = new Random();
        int three = random.nextInt(list.size());
        String p3 = list.get(three).getPid();
        list.remove(three);
        random = new Random();
        int four = random.nextInt(list.size());
        String p4 = list.get(four).getPid();
        list.remove(four);
        random = new Random();
        int five = random.nextInt(list.size());
        // The fifth pick is not removed because no draw follows it.
        String p5 = list.get(five).getPid();
        presenter.getVideoList(p1,p2,p3,p4, p5);
        // The banner loads only when the review flag is off, and onDestroy frees it under the same
        // key, "VideoMoreActivityBanner".
        if (!Share.getInstance().isReview) {
            AdShowUtils.getInstance().loadBannerAd(this, "VideoMoreActivityBanner", layout_ad);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AdShowUtils.getInstance().destroyBanner("VideoMoreActivityBanner");
    }

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
               // Positions 0, 3, 6 and so on show a reward video ad first when showAllAD() is
               // true. Position 4, or any position while the flag is false, plays straight away.
               if (position % 3 == 0 && Share.getInstance().showAllAD()){
                   AdShowUtils.getInstance().loadRewardVideoAd(VideoMoreActivity.this, new AdShowUtils.RewardAdInteractionListener() {
                       @Override
                       public void onAdLoadError() {
                           // Playback also follows a close or a video error, so a failed ad does
                           // not block the video.
                           playVideo(position);
                       }

                       @Override
                       public void onAdShow() {

                       }

                       @Override
                       public void onAdVideoBarClick() {

                       }

                       @Override
                       public void onAdClose() {
                           playVideo(position);
                       }

                       @Override
                       public void onVideoComplete() {

                       }

                       @Override
                       public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {

                       }

                       @Override
                       public void onSkippedVideo() {

                       }

                       @Override
                       public void onVideoError() {
                           playVideo(position);
                       }
                   });
               }else {
                   playVideo(position);
               }
            }
        });
    }

    private void playVideo(int position){
        Bundle bundle = new Bundle();
        // Stores the entity under the key "video", which VideoPlayActivity reads back with
        // getSerializableExtra.
        bundle.putSerializable("video",listAda.get(position));
        skipAct(VideoPlayActivity.class, bundle);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void getVideoListSuccess(List<VideoEntity> videoBeans) {
        // Replaces the contents rather than appending, so the grid shows only the latest merged
        // result.
        listAda.clear();
        listAda.addAll(videoBeans);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void playVideoSuccess(String url) {

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
