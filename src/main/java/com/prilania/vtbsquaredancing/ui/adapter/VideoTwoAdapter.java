/*
 * Binds video entries to cards with a title, a rounded cover, a duration line and a view count.
 * Compared with the plain video cards, the corners use a larger radius, and the card shows
 * duration and watch count instead of a creation time.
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

public class VideoTwoAdapter extends BaseRecylerAdapter<VideoEntity> {

    private Context context;
    public VideoTwoAdapter(Context context, List<VideoEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context = context;
    }


    @Override
    public void convert(MyRecylerViewHolder helper, int position) {

        helper.setText(R.id.tv_title, mDatas.get(position).getTitle());

        //圆角半径
        RoundedCorners roundedCorners = new RoundedCorners(35);
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.icon_error)
                .error(R.drawable.icon_error)
                .priority(Priority.HIGH);
        //设置圆角半径
        RequestOptions options1 = RequestOptions.bitmapTransform(roundedCorners).diskCacheStrategy(DiskCacheStrategy.ALL);

        helper.setImageByUrlHasTag(context, R.id.iv_cover, mDatas.get(position).getImage(), options1);

        // The duration is prefixed with the label "时长：" (duration) and shown as returned, with no
        // unit conversion.
        helper.setText(R.id.tv_video_duration,"时长："+ mDatas.get(position).getDuration());
        // The watch count is followed by "人观看", so a value of 120 reads "120人观看".
        helper.setText(R.id.tv_learn_more,mDatas.get(position).getWatched()+"人观看");
    }


}
