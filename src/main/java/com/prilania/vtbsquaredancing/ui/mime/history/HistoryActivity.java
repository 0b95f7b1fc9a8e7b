/*
 * Shows the user's watch history as a two-column grid and opens the player for a tapped entry.
 * initView builds the DAO helpers, the list and the adapter, and bindEvent wires item clicks.
 * onResume reloads the history from the database into that same list each time the screen comes
 * back, then shows or hides the empty-state warning. Because the adapter holds this list object,
 * it is refilled in place rather than replaced.
 */
package com.prilania.vtbsquaredancing.ui.mime.history;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prilania.commonlibrary.base.BaseRecylerAdapter;
import com.prilania.commonlibrary.base.WrapperBaseActivity;
import com.prilania.commonlibrary.widget.view.ItemDecorationPading;
import com.prilania.vtbsquaredancing.R;
import com.prilania.vtbsquaredancing.entitys.VideoHistoryEntity;
import com.prilania.vtbsquaredancing.greendao.daoUtils.VideoDaoUtil;
import com.prilania.vtbsquaredancing.greendao.daoUtils.VideoHistoryDaoUtil;
import com.prilania.vtbsquaredancing.ui.adapter.VideoHistoryAdapter;
import com.prilania.vtbsquaredancing.ui.mime.video.VideoPlayActivity;

import java.util.ArrayList;
import java.util.List;

public class HistoryActivity extends WrapperBaseActivity {
    @BindView(R.id.tv_warn)
    TextView tvWarn;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Backing list handed to the adapter in initView; onResume and the click handler both read
     * this one instance.
     */
    private List<VideoHistoryEntity> listAda;
    private VideoHistoryAdapter adapter;
    private VideoHistoryDaoUtil dao;
    private VideoDaoUtil videoDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dancing_article_more);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void initView() {
        dao = new VideoHistoryDaoUtil(this);
        videoDao = new VideoDaoUtil(this);
        initToolBar("历史记录");
        listAda = new ArrayList<>();
        // Two columns, vertical scrolling, not reversed.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(gridLayoutManager);
        recycler.addItemDecoration(new ItemDecorationPading(8));

        adapter = new VideoHistoryAdapter(mContext, listAda, R.layout.item_video);
        recycler.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // The bundle carries the video record looked up by the history row's vid under the
                // key "video", not the history row itself.
                bundle.putSerializable("video", videoDao.getVideo(listAda.get(position).getVid()));
                skipAct(VideoPlayActivity.class, bundle);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing and refilling the existing list keeps the adapter pointing at the same data;
        // this relies on initView having already created listAda and adapter.
        listAda.clear();
        listAda.addAll(dao.getHistoryAll());
        adapter.notifyDataSetChanged();
        // An empty history shows tv_warn; one or more rows hide it.
        if (listAda.size() <= 0) {
            tvWarn.setVisibility(View.VISIBLE);
        } else {
            tvWarn.setVisibility(View.GONE);
        }
    }
}
