/*
 * Turns a list of Gds into rows of the given layout for a RecyclerView. onCreateViewHolder
 * inflates one row, and onBindViewHolder fills its three texts from the good at that position.
 * getItemCount sizes the list from the same list. The list is kept by reference, so later changes
 * by its owner show on the next bind.
 */
package com.fensazo.ypbjq.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fensazo.ypbjq.R;
import com.gtdev5.geetolsdk.mylibrary.beans.Gds;

import java.util.List;

/**
 * Shows each good's name, price and original price.
 */
public class VipAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int layoutResId;
    private final List<Gds> data;
    /**
     * Made from the RecyclerView's context at construction, so rows inflate with that screen's
     * theme.
     */
    private final LayoutInflater inflater;

    public VipAdapter(int layoutResId, List<Gds> data, RecyclerView rv) {
        this.layoutResId = layoutResId;
        this.data = data;
        inflater = LayoutInflater.from(rv.getContext());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An empty anonymous subclass, because ViewHolder is abstract. Nothing is cached in it, so
        // each bind looks its TextViews up again with findViewById.
        return new RecyclerView.ViewHolder(inflater.inflate(layoutResId, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // position must lie within data, or List.get throws IndexOutOfBoundsException.
        Gds gds = data.get(position);
        View item = holder.itemView;
        ((TextView) item.findViewById(R.id.tv_name)).setText(gds.getName());
        ((TextView) item.findViewById(R.id.tv_price)).setText(gds.getPrice());
        ((TextView) item.findViewById(R.id.tv_original)).setText(gds.getOriginal());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
