/*
 * Binds VideoInfo items to item_home rows: Glide loads each item's image url into the row's image
 * view, and the row's title text is set. Unlike the other image adapters, it sets no placeholder.
 */
package com.sollania.sheng.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sollania.sheng.R;
import com.sollania.sheng.entity.VideoInfo;

public class VideoAdapter extends BaseQuickAdapter<VideoInfo, BaseViewHolder> {

    public VideoAdapter() {
        super(R.layout.item_home);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoInfo item) {
        Glide.with(getContext()).load(item.getImgUrl()).into((ImageView) holder.getView(R.id.iv));
        holder.setText(R.id.title, item.getTitle());
    }
}
