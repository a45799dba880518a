/*
 * Abstract base for RecyclerView adapters that also act as item click listeners, so each concrete
 * subclass must supply onItemClick(int, View).
 */
package com.sollania.sheng.common;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> implements  OnItemClickListener{

    public BaseRecyclerAdapter(){
    }

}
