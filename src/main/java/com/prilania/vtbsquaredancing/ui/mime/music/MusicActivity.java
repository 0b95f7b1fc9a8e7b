/*
 * Lists every DancingEntity from the database and plays their audio through one MediaPlayerUtil.
 * The adapter's selected index (getSe/setSe) is the shared state that marks the playing row, and
 * startAll reads it to decide between starting, pausing and switching. The first tap creates
 * playback through startMusic; later taps go through pauseMusic or next. A banner and an
 * interstitial are loaded in initView, and onDestroy releases both and stops playback.
 */
package com.prilania.vtbsquaredancing.ui.mime.music;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenghuajueli.lib_ad.AdShowUtils;
import com.prilania.commonlibrary.base.BaseRecylerAdapter;
import com.prilania.commonlibrary.base.WrapperBaseActivity;
import com.prilania.commonlibrary.utils.Share;
import com.prilania.commonlibrary.widget.view.ItemDecorationPading;
import com.prilania.vtbsquaredancing.R;
import com.prilania.vtbsquaredancing.entitys.DancingEntity;
import com.prilania.vtbsquaredancing.greendao.daoUtils.DancingDaoUtil;
import com.prilania.vtbsquaredancing.ui.adapter.MusicAdapter;
import com.prilania.vtbsquaredancing.utils.MediaPlayerUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 音乐
 */
public class MusicActivity extends WrapperBaseActivity {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.layout_ad)
    FrameLayout layout_ad;
    private MusicAdapter adapter;
    private DancingDaoUtil dao;
    /**
     * Same list as the adapter's, so a click position indexes both.
     */
    private List<DancingEntity> allList;
    private MediaPlayerUtil playerUtil;
    /**
     * Gates auto-advance in the completion listener; the tap handler sets it false before each
     * startAll.
     */
    private boolean isAll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music);
    }

    @Override
    public void initView() {
        dao = new DancingDaoUtil(this);
        initToolBar("广场舞音乐");

        allList = new ArrayList<>();

        allList.addAll(dao.getDancingAll());

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(manager);
        recycler.addItemDecoration(new ItemDecorationPading(10));
        adapter = new MusicAdapter(mContext, allList, R.layout.item_music);
        recycler.setAdapter(adapter);

        playerUtil = new MediaPlayerUtil(null);

        if (!Share.getInstance().isReview) {
            AdShowUtils.getInstance().loadBannerAd(this, "MusicActivityBanner", layout_ad);
        }
        // The interstitial is keyed "MusicActivity", matching the destoryChapinAd call in
        // onDestroy.
        if (Share.getInstance().showAllAD()) {
            AdShowUtils.getInstance().loadChapinAD(this, "MusicActivity");
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                isAll = false;
                startAll(position);
            }
        });
    }

    /**
     * @param position 从第几个开始播放
     */
    private void startAll(int position) {
        // First play, when no player exists yet: playback begins in onPrepared, once the source is
        // ready.
        if (playerUtil.meaIsNull()) {//播放为null
            adapter.setSe(position);
            playerUtil.startMusic(allList.get(position).getUrl(), new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    playerUtil.rePlayMusic();
                }
            }, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // For example, with 3 items and selection 1, 2 < 3 holds, so the selection
                    // moves to 2 and playback continues; at selection 2, 3 < 3 fails and playback
                    // stops.
                    if (isAll && adapter.getSe() + 1 < allList.size()) {
                        adapter.setSe(adapter.getSe() + 1);
                        startAll(adapter.getSe());
                    }
                }
            });
        } else {
            if (position == adapter.getSe()) {
                if (playerUtil.isPlaying()) {//播放中
                    // Clearing the selection to -1 means a later tap on the same row no longer
                    // matches getSe(). That tap falls to the branch below and restarts the row via
                    // next.
                    adapter.setSe(-1);
                    playerUtil.pauseMusic();
                } else {//暂停
                    playerUtil.next(allList.get(position).getUrl());
                    adapter.setSe(position);
                }
            } else {
                playerUtil.next(allList.get(position).getUrl());
                adapter.setSe(position);
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        AdShowUtils.getInstance().destoryChapinAd("MusicActivity");
        AdShowUtils.getInstance().destroyBanner("MusicActivityBanner");
        // playerUtil is created in initView, so stopping here relies on initView having run.
        playerUtil.stopMusic();
    }
}
