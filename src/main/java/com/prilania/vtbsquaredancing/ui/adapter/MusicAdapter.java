/*
 * Lists music entries as numbered rows with a play button, and tracks one selected row index.
 * Setting the index rebinds every row so that only the selected row shows the stop icon.
 */
package com.prilania.vtbsquaredancing.ui.adapter;

import android.content.Context;

import com.prilania.commonlibrary.base.BaseRecylerAdapter;
import com.prilania.commonlibrary.base.MyRecylerViewHolder;
import com.prilania.vtbsquaredancing.R;
import com.prilania.vtbsquaredancing.entitys.DancingEntity;

import java.util.List;

public class MusicAdapter extends BaseRecylerAdapter<DancingEntity> {

    /**
     * Index of the row that shows the stop icon; -1, or any negative value, means no row is
     * selected.
     */
    private int se = -1;

    public MusicAdapter(Context context, List<DancingEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);

    }


    @Override
    public void convert(MyRecylerViewHolder helper, int position) {

        // Row numbers are 1-based, so position 0 shows "1".
        helper.setText(R.id.tv_num, (position+1)+"");
        helper.setText(R.id.tv_name, mDatas.get(position).getName());

        if (se >= 0) {
            if (se == position) {
                helper.setImageResource(R.id.iv_play, R.mipmap.ic_music_light_stop);
            } else {
                helper.setImageResource(R.id.iv_play, R.mipmap.ic_music_light_play);
            }
        } else {
            helper.setImageResource(R.id.iv_play, R.mipmap.ic_music_light_play);
        }
    }


    /**
     * 主要用于刷新
     *
     * @param p
     */
    public void setSe(int p) {
        // Example: setSe(2) gives the third row the stop icon and every other row the play icon,
        // while setSe(-1) resets all rows to play.
        se = p;
        notifyDataSetChanged();
    }


    public int getSe() {
        return se;
    }
}
