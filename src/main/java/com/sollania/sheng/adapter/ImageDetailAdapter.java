/*
 * Shows ImgInfo images as item_image_details rows in a RecyclerView and reports taps by position.
 * setImages refills the held list and redraws it. onBindViewHolder loads each url with Glide,
 * keeping the downloaded source data in the disk cache, and routes each row's tap through
 * onItemClick to the OnImageClickListener given at construction.
 */
package com.sollania.sheng.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.sollania.sheng.R;
import com.sollania.sheng.common.BaseRecyclerAdapter;
import com.sollania.sheng.entity.ImgInfo;

import java.util.ArrayList;
import java.util.List;

public class ImageDetailAdapter extends BaseRecyclerAdapter<ImageDetailAdapter.ImageViewHolder> {

    private Context context;
    private OnImageClickListener listener;

    /**
     * Public but owned by this adapter: it starts empty, setImages fills it in place and
     * getItemCount reads its size, so an edit made from outside shows only after a notify call.
     */
    public List<ImgInfo> images;

    public ImageDetailAdapter(Context context, OnImageClickListener listener) {
        this.context = context;
        this.listener = listener;
        images = new ArrayList<>();
    }

    @Override
    public void onItemClick(int position, View view) {
        // With a null listener, taps do nothing.
        if(listener != null) {
            listener.onImageClick(position);
        }
    }

    @Override
    public void onBindViewHolder(final ImageViewHolder holder, int position) {
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA);
        Glide
                .with(context)
                .load(images.get(position).getUrl())
                .placeholder(R.mipmap.img_default)
                .apply(options)
                .into(holder.imageView);
        // The position is read when the tap happens, not when the row is bound, so it stays right
        // after items move; it can be RecyclerView.NO_POSITION (-1) while the row is being
        // removed.
        holder.itemView.setOnClickListener(view -> onItemClick(holder.getAdapterPosition(), view));
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_image_details, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;

        ImageViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img);
        }
    }

    public void setImages(List<ImgInfo> images) {
        // The list is cleared in place, not replaced, so any outside reference to images sees the
        // new contents; a null argument throws at addAll.
        if (this.images != null && this.images.size() > 0) {
            this.images.clear();
        }
        this.images.addAll(images);
        notifyDataSetChanged();
    }

    public interface OnImageClickListener {
        void onImageClick(int position);
    }
}
