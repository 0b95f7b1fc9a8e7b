/*
 * Binds watch-history entries to cards with a title, a rounded cover image and a time. Layout and
 * image loading match the plain video cards, except that the time is the entry's history time
 * passed through VTBTimeUtils.formatDateTime instead of being shown raw.
 */
package com.prilania.vtbsquaredancing.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.prilania.commonlibrary.base.BaseRecylerAdapter;
import com.prilania.commonlibrary.base.MyRecylerViewHolder;
import com.prilania.vtbsquaredancing.R;
import com.prilania.vtbsquaredancing.entitys.VideoHistoryEntity;
import com.prilania.vtbsquaredancing.utils.VTBTimeUtils;

import java.util.List;

public class VideoHistoryAdapter extends BaseRecylerAdapter<VideoHistoryEntity> {

    private Context context;
    public VideoHistoryAdapter(Context context, List<VideoHistoryEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context = context;
    }


    @Override
    public void convert(MyRecylerViewHolder helper, int position) {

        helper.setText(R.id.tv_title, mDatas.get(position).getTitle());

        //圆角半径
        RoundedCorners roundedCorners = new RoundedCorners(20);
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.icon_error)
                .error(R.drawable.icon_error)
                .priority(Priority.HIGH);
        //设置圆角半径
        RequestOptions options1 = RequestOptions.bitmapTransform(roundedCorners).diskCacheStrategy(DiskCacheStrategy.ALL);

        // The cover loads with options1, so it gets both the rounded transform and the cache
        // strategy.
        helper.setImageByUrlHasTag(context, R.id.iv_cover, mDatas.get(position).getImage(), options1);

        // Formatting is left to VTBTimeUtils; this adapter only passes along the stored value.
        helper.setText(R.id.tv_time, VTBTimeUtils.formatDateTime(mDatas.get(position).getVtbTime()));
    }


}
