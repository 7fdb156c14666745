/*
 * Holds a list of campaigns and shows each one's title in a row; setItems replaces the list and
 * addItems appends to it, both redrawing every row. Each bind sets a fresh click listener that
 * hands the row's campaign id to the callback given at construction.
 */
package com.renvevan.appcloud.ui.telesale.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvevan.appcloud.R;
import com.renvevan.appcloud.data.model.ListSelectedCampaign;
import com.renvevan.appcloud.util.view.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists telesale campaigns by title in item_list_month rows. Tapping a row reports the campaign id.
 */
public class ListMonthAdapter extends RecyclerView.Adapter<ListMonthAdapter.ViewHolder> {
    /**
     * Starts empty, so the list shows no rows until setItems or addItems is called.
     */
    private List<ListSelectedCampaign.Data> items = new ArrayList<>();
    private ICallBackListCampaign iCallBackListCampaign;

    public ListMonthAdapter(ICallBackListCampaign iCallBackListCampaign) {
        this.iCallBackListCampaign = iCallBackListCampaign;
    }

    /**
     * Keeps the caller's list itself, so a later addItems appends into that list.
     */
    public void setItems(List<ListSelectedCampaign.Data> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void addItems(List<ListSelectedCampaign.Data> items) {
        // Appends after the current rows; with 20 rows shown and 10 added, the new ones take
        // positions 20 to 29.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_month, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Returns without touching the row when there is nothing to show.
        if (items.size() == 0) {
            return;
        }
        ListSelectedCampaign.Data item = items.get(position);
        TextUtils.setTextView(holder.tvMonth, item.getTitle());
        // The listener captures this row's campaign, so a tap reports the campaign shown.
        holder.itemView.setOnClickListener(view -> iCallBackListCampaign.callItemListCampaign(item.getId()));
    }

    @Override
    public int getItemCount() {
        // The row count is the list size, so an empty list makes no rows.
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvMonth)
        TextView tvMonth;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives getId() of the campaign in the tapped row.
     */
    public interface ICallBackListCampaign {
        void callItemListCampaign(String idCampaign);
    }
}
