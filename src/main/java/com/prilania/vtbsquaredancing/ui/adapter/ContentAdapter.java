/*
 * Binds a list of content entries to rows that show either an image or a block of text. On each
 * bind the entry's type decides the row: type 1 treats its content as an image source loaded into
 * iv_img, and any other type shows the content as text in tv_con.
 */
package com.prilania.vtbsquaredancing.ui.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.prilania.commonlibrary.base.BaseRecylerAdapter;
import com.prilania.commonlibrary.base.MyRecylerViewHolder;
import com.prilania.vtbsquaredancing.R;
import com.prilania.vtbsquaredancing.entitys.ContentEntity;

import java.util.List;

public class ContentAdapter extends BaseRecylerAdapter<ContentEntity> {

    private Context context;

    public ContentAdapter(Context context, List<ContentEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context = context;
    }


    @Override
    public void convert(MyRecylerViewHolder helper, int position) {
        // Both views get their visibility set on every bind because rows are recycled; a row last
        // used for an image entry would otherwise keep its image shown and its text hidden.
        if (mDatas.get(position).getType()==1){
            helper.getTextView(R.id.tv_con).setVisibility(View.GONE);
            helper.itemView.findViewById(R.id.iv_img).setVisibility(View.VISIBLE);
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.icon_error)
                    .error(R.drawable.icon_error)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            // For type 1 the content field holds the image source, loaded with center crop and the
            // error icon as placeholder.
            helper.setImageByUrlHasTag(context,R.id.iv_img,mDatas.get(position).getContent(),options);

        }else {
            helper.getTextView(R.id.tv_con).setVisibility(View.VISIBLE);
            helper.itemView.findViewById(R.id.iv_img).setVisibility(View.GONE);
            helper.setText(R.id.tv_con,mDatas.get(position).getContent());
        }


    }

}
