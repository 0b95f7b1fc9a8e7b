/*
 * Binds dancing article entries to rows that show a title, a date and a cover picture. The cover
 * never comes from the entry: each bind picks one of twelve local mipmap images at random from a
 * pool the constructor fills.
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
import com.prilania.vtbsquaredancing.entitys.DBDancingThreeEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class DBDancingThreeAdapter extends BaseRecylerAdapter<DBDancingThreeEntity> {

    /**
     * Pool of local cover images. The constructor adds twelve entries, and convert divides by its
     * size, so it must stay non-empty.
     */
    private List<Integer> placeimgs = new ArrayList<>();
    private Context context;

    public DBDancingThreeAdapter(Context context, List<DBDancingThreeEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context = context;
        placeimgs.add(R.mipmap.aa_qt_1);
        placeimgs.add(R.mipmap.aa_qt_2);
        placeimgs.add(R.mipmap.aa_qt_3);
        placeimgs.add(R.mipmap.aa_qt_4);
        placeimgs.add(R.mipmap.aa_qt_5);
        placeimgs.add(R.mipmap.aa_qt_6);
        placeimgs.add(R.mipmap.aa_qt_7);
        placeimgs.add(R.mipmap.aa_qt_8);
        placeimgs.add(R.mipmap.aa_qt_9);
        placeimgs.add(R.mipmap.aa_qt_10);
        placeimgs.add(R.mipmap.aa_qt_11);
        placeimgs.add(R.mipmap.aa_qt_12);

    }


    @Override
    public void convert(MyRecylerViewHolder helper, int position) {
        helper.setText(R.id.tv_name, mDatas.get(position).getTitle());
        // Shows only the text before the first space of create_time, so the value must contain a
        // space; any time part after it is dropped.
        helper.setText(R.id.tv_time, mDatas.get(position).getCreate_time().substring(0, mDatas.get(position).getCreate_time().indexOf(" ")));

        RoundedCorners roundedCorners = new RoundedCorners(20);

        // 随机选一张本地图片作为封面
        int index = Math.abs(new Random().nextInt()) % placeimgs.size();
        int placeid = placeimgs.get(index);
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(placeid)
                .error(placeid)
                .priority(Priority.HIGH);

        //设置圆角半径
        RequestOptions options1 = RequestOptions.bitmapTransform(roundedCorners).diskCacheStrategy(DiskCacheStrategy.ALL);

        // The chosen local resource is set directly, with no network load.
        helper.setImageResource(R.id.iv_head, placeid);
    }


}
