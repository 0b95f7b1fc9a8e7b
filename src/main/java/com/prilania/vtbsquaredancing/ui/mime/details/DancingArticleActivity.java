/*
 * Shows one dancing article passed in through the launching Intent: its title, its date and its
 * body as a vertical list of text and image blocks. initView reads the DBDancingThreeEntity stored
 * under the extra key "dancing" and fills the header views. It then hands a copy of the entity's
 * content list to a ContentAdapter, which decides for each entry whether to show text or an image.
 */
package com.prilania.vtbsquaredancing.ui.mime.details;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.prilania.commonlibrary.base.WrapperBaseActivity;
import com.prilania.commonlibrary.widget.view.ItemDecorationPading;
import com.prilania.vtbsquaredancing.R;
import com.prilania.vtbsquaredancing.entitys.ContentEntity;
import com.prilania.vtbsquaredancing.entitys.DBDancingThreeEntity;
import com.prilania.vtbsquaredancing.ui.adapter.ContentAdapter;

import java.util.ArrayList;
import java.util.List;

public class DancingArticleActivity extends WrapperBaseActivity {
    @BindView(R.id.tv_title_name)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Adapter over listAda; initView creates both.
     */
    private ContentAdapter adapterOne;
    private List<ContentEntity> listAda;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dancing_article);

    }

    @Override
    public void initView() {



        // The extra must hold a DBDancingThreeEntity under "dancing"; the cast and the calls after
        // it depend on it being present.
        DBDancingThreeEntity dancingEntity = (DBDancingThreeEntity) getIntent().getSerializableExtra("dancing");
        tvTitle.setText(dancingEntity.getTitle());
        // Uses the same date rule as the list rows: only the text before the first space of
        // create_time is shown.
        tvTime.setText(dancingEntity.getCreate_time().substring(0, dancingEntity.getCreate_time().indexOf(" ")));

        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.icon_error)
                .error(R.drawable.icon_error)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        initToolBar("");
        setToolBarBg(null);
        // A fresh list is filled instead of using the entity's list directly; a null content list
        // leaves it empty, so the page shows only the header.
        listAda = new ArrayList<>();
        if (dancingEntity.getContent() != null) {
            listAda.addAll(dancingEntity.getContent());
        }
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(manager);
        recycler.addItemDecoration(new ItemDecorationPading(10));
        // Each content entry becomes one row laid out with item_dancing_data_details.
        adapterOne = new ContentAdapter(mContext, listAda, R.layout.item_dancing_data_details);
        recycler.setAdapter(adapterOne);

    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClick(View v) {

    }
}
