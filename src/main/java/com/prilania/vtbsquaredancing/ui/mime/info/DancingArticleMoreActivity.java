/*
 * Lists dance articles read from the local database in a vertical list and opens the article
 * screen for a tapped row. initView loads the list once and builds the adapter over it, and
 * bindEvent passes the tapped entity on to DancingArticleActivity. Nothing here reloads the list
 * when the screen resumes.
 */
package com.prilania.vtbsquaredancing.ui.mime.info;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prilania.commonlibrary.base.BaseRecylerAdapter;
import com.prilania.commonlibrary.base.WrapperBaseActivity;
import com.prilania.commonlibrary.widget.view.ItemDecorationPading;
import com.prilania.vtbsquaredancing.R;
import com.prilania.vtbsquaredancing.entitys.DBDancingThreeEntity;
import com.prilania.vtbsquaredancing.greendao.daoUtils.DBDancingDaoUtil;
import com.prilania.vtbsquaredancing.ui.adapter.DBDancingThreeAdapter;
import com.prilania.vtbsquaredancing.ui.mime.details.DancingArticleActivity;

import java.util.List;

public class DancingArticleMoreActivity extends WrapperBaseActivity {
    @BindView(R.id.recycler)
    RecyclerView rvTwo;

    private DBDancingThreeAdapter adapterTwo;
    private List<DBDancingThreeEntity> listTwo;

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
        initToolBar("广场舞资讯");
    	// The DAO's list is used directly as the adapter's data, so a click position indexes the
    	// same rows that are on screen.
    	listTwo = new DBDancingDaoUtil(mContext).getDancingThreeList();
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext);
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        rvTwo.setLayoutManager(layoutManager1);
        rvTwo.addItemDecoration(new ItemDecorationPading(10));
        adapterTwo = new DBDancingThreeAdapter(mContext, listTwo, R.layout.item_dancing_three);
        rvTwo.setAdapter(adapterTwo);
    }

    @Override
    public void bindEvent() {
        adapterTwo.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // The entity itself goes into the bundle under "dancing", which requires
                // DBDancingThreeEntity to be Serializable.
                bundle.putSerializable("dancing", listTwo.get(position));
                skipAct(DancingArticleActivity.class, bundle);
            }
        });
    }
}
