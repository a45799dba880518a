/*
 * Binds ImgInfo items to item_tab3 rows: Glide loads each item's url into the row's image view and
 * shows a default picture while the image loads.
 */
package com.sollania.sheng.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sollania.sheng.R;
import com.sollania.sheng.entity.ImgInfo;

import java.util.List;

public class ImgAdapter extends BaseQuickAdapter<ImgInfo, BaseViewHolder> {

    public ImgAdapter(List<ImgInfo> imgs) {
        super(R.layout.item_tab3, imgs);
    }

    @Override
    protected void convert(BaseViewHolder holder, ImgInfo item) {
        Glide.with(getContext()).load(item.getUrl()).placeholder(R.mipmap.img_default).into((ImageView) holder.getView(R.id.iv));
    }
}
