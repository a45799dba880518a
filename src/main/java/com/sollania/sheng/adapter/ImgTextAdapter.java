/*
 * Renders ImgTextInfo items as item_tab2 cards with a title, a description and four image slots.
 * convert picks a fixed set of four background pictures by the item's type and gives one to each
 * list entry. It then hooks every slot to a handler that passes the matching entry's url to the
 * OnUrlClickListener set through setOnUrlClickListener.
 */
package com.sollania.sheng.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sollania.sheng.R;
import com.sollania.sheng.common.OnUrlClickListener;
import com.sollania.sheng.entity.ImgTextInfo;

public class ImgTextAdapter extends BaseQuickAdapter<ImgTextInfo, BaseViewHolder> {

    private OnUrlClickListener listener;

    public ImgTextAdapter() {
        super(R.layout.item_tab2);
    }

    private void onFirstImageClick(ImgTextInfo item, View view) {
        // Each handler checks that the list is long enough for its index, so tapping a slot that
        // has no matching entry does nothing.
        if(listener != null && item.getList().size() > 0) {
            listener.onUrlClick(item.getList().get(0).getUrl());
        }
    }

    private void onSecondImageClick(ImgTextInfo item, View view) {
        if(listener != null && item.getList().size() > 1) {
            listener.onUrlClick(item.getList().get(1).getUrl());
        }
    }

    private void onThirdImageClick(ImgTextInfo item, View view) {
        if(listener != null && item.getList().size() > 2) {
            listener.onUrlClick(item.getList().get(2).getUrl());
        }
    }

    private void onFourthImageClick(ImgTextInfo item, View view) {
        if(listener != null && item.getList().size() > 3) {
            listener.onUrlClick(item.getList().get(3).getUrl());
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, ImgTextInfo item) {
        holder.setText(R.id.title, item.getTitle());
        holder.setText(R.id.desc, item.getDesc());
        // These arrays are used in step: slot i gets picture i of the chosen set, so the list must
        // hold at most four entries.
        int[] ivIds = new int[] {R.id.iv1, R.id.iv2, R.id.iv3, R.id.iv4};
        int[] lyImgs = new int[] {R.mipmap.ly1, R.mipmap.ly2, R.mipmap.ly3, R.mipmap.ly4};
        int[] yhImgs = new int[] {R.mipmap.yh1, R.mipmap.yh2, R.mipmap.yh3, R.mipmap.yh4};
        int[] cdImgs = new int[] {R.mipmap.cd1, R.mipmap.cd2, R.mipmap.cd3, R.mipmap.cd4};
        int[] qzImgs = new int[] {R.mipmap.qz1, R.mipmap.qz2, R.mipmap.qz3, R.mipmap.qz4};
        // Types 0 to 3 choose the ly, yh, cd or qz set, and any other type sets no background.
        // Example: type 2 with three entries gives iv1 to iv3 the pictures cd1 to cd3, and iv4
        // keeps whatever background its recycled view already had.
        int type = item.getType();
        for(int i = 0; i < item.getList().size(); i++) {
            int bgId = -1;
            if(type == 0) {
                bgId = lyImgs[i];
            }else if(type == 1) {
                bgId = yhImgs[i];
            }else if(type == 2) {
                bgId = cdImgs[i];
            }else if(type == 3) {
                bgId = qzImgs[i];
            }else {
                continue;
            }
            holder.setBackgroundResource(ivIds[i], bgId);
        }
        // Image n reports the url of list entry n; an image past the list's end reports nothing.
        holder.getView(R.id.iv1).setOnClickListener(view -> onFirstImageClick(item, view));
        holder.getView(R.id.iv2).setOnClickListener(view -> onSecondImageClick(item, view));
        holder.getView(R.id.iv3).setOnClickListener(view -> onThirdImageClick(item, view));
        holder.getView(R.id.iv4).setOnClickListener(view -> onFourthImageClick(item, view));
    }

    /**
     * The handlers read this field when a slot is tapped, so a listener set after binding still
     * receives taps.
     */
    public void setOnUrlClickListener(OnUrlClickListener listener) {
        this.listener = listener;
    }
}
