/*
 * Binds video entries to cards with a title, a creation time and a cover image. The cover is
 * loaded from the entry's image value with rounded corners and full disk caching through the
 * holder's image helper.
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
import com.prilania.vtbsquaredancing.entitys.VideoEntity;

import java.util.List;

public class VideoAdapter extends BaseRecylerAdapter<VideoEntity> {

    private Context context;

    public VideoAdapter(Context context, List<VideoEntity> mDatas, int layoutId) {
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
        RequestOptions options1 = RequestOptions.bitmapTransform(roundedCorners)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // The cover loads with options1, which carries the rounded-corner transform and the cache
        // strategy.
        helper.setImageByUrlHasTag(context, R.id.iv_cover, mDatas.get(position).getImage(), options1);

        // The creation time is shown exactly as the entity returns it, with no formatting here.
        helper.setText(R.id.tv_time, mDatas.get(position).getCreateTime());
    }



}
