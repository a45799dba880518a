/*
 * Binds a list of BizhiInfo items to item_img_list rows: Glide loads each item's real image url
 * into the row's image view and shows a default picture until the image arrives.
 */
package com.sollania.sheng.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sollania.sheng.R;
import com.sollania.sheng.entity.BizhiInfo;

import java.util.List;

public class BizhiAdapter extends BaseQuickAdapter<BizhiInfo, BaseViewHolder> {

    public BizhiAdapter(List<BizhiInfo> list) {
        super(R.layout.item_img_list, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, BizhiInfo item) {
        Glide.with(getContext()).load(item.getRealImgUrl()).placeholder(R.mipmap.img_default).into((ImageView) holder.getView(R.id.iv));
    }

}
