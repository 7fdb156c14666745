/*
 * Shows CRM customers in a RecyclerView, one row per CrmListUserModel.Data with its name and
 * phone. setItems replaces the whole list and addItems appends a page to it; both redraw every
 * row. Tapping a row passes that row's Data to the ICallBackListCrm given at construction.
 */
package com.renvevan.appcloud.ui.crm.adapter;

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
import com.renvevan.appcloud.data.model.crm.CrmListUserModel;

import java.util.ArrayList;
import java.util.List;

public class CrmAdapter extends RecyclerView.Adapter<CrmAdapter.ViewHolder> {
    private Context context;
    /**
     * The list starts empty, so getItemCount is zero before the first setItems. setItems keeps the
     * caller's list object itself, so a later addItems appends to that same list.
     */
    List<CrmListUserModel.Data> items = new ArrayList<>();
    ICallBackListCrm callBackListCrm;

    public CrmAdapter(Context context, ICallBackListCrm callBackListCrm) {
        this.context = context;
        this.callBackListCrm = callBackListCrm;
    }

    public void setItems(List<CrmListUserModel.Data> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void addItems(List<CrmListUserModel.Data> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so that the layout params of item_crm are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_crm, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (items.size() != 0) {
            CrmListUserModel.Data data = items.get(position);
            holder.tvPhone.setText(data.phone);
            holder.tvTitle.setText(data.name);
            // The listener captures this row's Data and is set again on every bind, so a recycled
            // holder reports the item it currently shows, not an earlier one.
            holder.itemView.setOnClickListener(l -> callBackListCrm.callItemCrmList(data));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvPhone)
        TextView tvPhone;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ICallBackListCrm {
        void callItemCrmList(CrmListUserModel.Data data);
    }
}
