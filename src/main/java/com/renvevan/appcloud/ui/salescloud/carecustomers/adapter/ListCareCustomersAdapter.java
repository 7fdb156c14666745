/*
 * Shows care-customer entries as RecyclerView rows, each inflated from the item layout with title,
 * address and note text, and reports row taps to the listener given at construction. setItems
 * replaces the whole list, addItems extends it and changeItems patches one index. Each path tells
 * the RecyclerView what to redraw.
 */
package com.renvevan.appcloud.ui.salescloud.carecustomers.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvevan.appcloud.R;
import com.renvevan.appcloud.data.model.salecloud.ListCareCustomers;
import com.renvevan.appcloud.util.view.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class ListCareCustomersAdapter extends RecyclerView.Adapter<ListCareCustomersAdapter.ViewHolder> {
    private Context mContext;
    private CallItemCareCustomers callItemCareCustomers;

    public ListCareCustomersAdapter(Context mContext, CallItemCareCustomers callItemCareCustomers) {
        this.mContext = mContext;
        this.callItemCareCustomers = callItemCareCustomers;
    }

    List<ListCareCustomers.Items> items = new ArrayList<>();

    /**
     * Keeps the given list object itself, not a copy, so later addItems and changeItems write into
     * the caller's list.
     */
    public void setItems(List<ListCareCustomers.Items> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void addItems(List<ListCareCustomers.Items> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * position must lie within the current list. List.set throws otherwise, before any redraw is
     * requested.
     */
    public void changeItems(ListCareCustomers.Items item, int position) {
        this.items.set(position, item);
        notifyItemChanged(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_care_cus, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (items.size() == 0) {
            return;
        }
        ListCareCustomers.Items items = this.items.get(position);
        TextUtils.setTextView(holder.tvTitle, items.getCustomer_title());
        TextUtils.setTextView(holder.tvAddress, items.getCustomer_address());
        TextUtils.setTextView(holder.tvNote, items.getCustomer_note());
        // The listener is set again on every bind. It captures the item and position of this bind,
        // and those are what the callback receives.
        holder.itemView.setOnClickListener(v -> {
            callItemCareCustomers.callBackItem(items, position);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvAddress)
        TextView tvAddress;
        @BindView(R.id.tvNote)
        TextView tvNote;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the tapped row's item and the position it had when bound.
     */
    public interface CallItemCareCustomers {
        void callBackItem(ListCareCustomers.Items item, int position);
    }
}
