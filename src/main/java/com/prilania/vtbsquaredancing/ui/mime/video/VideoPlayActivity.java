/*
 * Plays one video passed in under the "video" extra and lists related videos below it. initView
 * shows the title and watch count, asks VideoPlayPresenter for related videos by the entity's pid
 * and for its play URL by its vid, and records the entity in watch history. The presenter answers
 * through playVideoSuccess, which restarts the player on the new URL, and getVideoListSuccess,
 * which fills the list and stores its entries. Tapping a related item fetches that item's URL and
 * records it in history, and the lifecycle callbacks pause, resume and release the player.
 */
package com.prilania.vtbsquaredancing.ui.mime.video;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.player.VideoView;
import com.prilania.commonlibrary.base.BaseActivity;
import com.prilania.commonlibrary.base.BaseRecylerAdapter;
import com.prilania.commonlibrary.widget.view.ItemDecorationPading;
import com.prilania.vtbsquaredancing.R;
import com.prilania.vtbsquaredancing.entitys.VideoEntity;
import com.prilania.vtbsquaredancing.greendao.daoUtils.VideoDaoUtil;
import com.prilania.vtbsquaredancing.greendao.daoUtils.VideoHistoryDaoUtil;
import com.prilania.vtbsquaredancing.ui.adapter.VideoTwoAdapter;

import java.util.ArrayList;
import java.util.List;

public class VideoPlayActivity extends BaseActivity<VideoPlayContract.Presenter> implements VideoPlayContract.View{

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_watched)
    TextView tvWatched;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.player)
    VideoView player;
    @BindView(R.id.rv_tui)
    RecyclerView rvTui;
    /**
     * Related videos shown in rvTui; tap positions index into this list.
     */
    private List<VideoEntity> listTwo;
    private VideoTwoAdapter adapterTwo;
    private VideoHistoryDaoUtil historyDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
    }

    @Override
    public void initView() {
        historyDao = new VideoHistoryDaoUtil(this);
        // The caller must supply a VideoEntity under "video", because the lines below use it
        // without a null check.
        VideoEntity video = (VideoEntity) getIntent().getSerializableExtra("video");
        tvName.setText(video.getTitle());
        // Appends the label 人观看 to the count, so a count of 120 shows as "120人观看".
        tvWatched.setText(video.getWatched() + "人观看");
        StandardVideoController controller = new StandardVideoController<>(this);
        player.setVideoController(controller);
        
        listTwo = new ArrayList<>();
        // canScrollVertically always returns false, so this list never scrolls by itself.
        LinearLayoutManager manager = new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvTui.setLayoutManager(manager);
        rvTui.addItemDecoration(new ItemDecorationPading(10));
        adapterTwo = new VideoTwoAdapter(mContext,listTwo,R.layout.item_video_two);
        rvTui.setAdapter(adapterTwo);
        createPresenter(new VideoPlayPresenter(this));
        // Both requests start here and their results arrive separately, through
        // getVideoListSuccess and playVideoSuccess.
        presenter.getVideo(this, video.getPid());
        presenter.playVideo(this, video.getVid());
        // The video is recorded in history when the page opens, before any URL has come back.
        historyDao.insert(video);
    }

    @Override
    public void bindEvent() {
        ivBack.setOnClickListener(this);
        adapterTwo.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Plays the tapped item in this same player instead of opening a new page.
                presenter.playVideo(mContext, listTwo.get(position).getVid());
                historyDao.insert(listTwo.get(position));
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back){
            finish();
        }
    }

    /**
     * 页面销毁时释放VideoView
     */
    @Override
    protected void onDestroy() {
        player.release();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        player.resume();
    }

    @Override
    protected void onPause() {
        player.pause();
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // Finishes the page only when the player does not consume the back press itself.
        if (!player.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void playVideoSuccess(String url) {
        // Releases the current stream first, so the new URL replaces whatever was playing.
        player.release();
        player.setUrl(url);
        player.start();
    }

    @Override
    public void getVideoListSuccess(List<VideoEntity> videoBeans) {
        listTwo.clear();
        listTwo.addAll(videoBeans);
        adapterTwo.notifyDataSetChanged();
        // Also saves every related entry through VideoDaoUtil.
        new VideoDaoUtil(this).insertAll(videoBeans);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
