/*
 * Stand-in for BaseQuickAdapter (2.x API), which no package registry serves: only the members
 * this project calls, on the real RecyclerView.Adapter. It inflates the cell layout, hands each
 * item to convert and reports taps to the item click listener.
 */
package com.chad.library.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Inflates one layout per cell, binds each data item by position through convert and forwards taps
 * to the listener; it always builds a plain BaseViewHolder cast to K, whereas the library
 * instantiates the K subclass reflectively.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    private final int layoutResId;
    private List<T> data;
    private OnItemClickListener onItemClickListener;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K helper, T item);

    public void setNewData(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        final K holder = (K) new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        convert(holder, data.get(position));
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }
}
