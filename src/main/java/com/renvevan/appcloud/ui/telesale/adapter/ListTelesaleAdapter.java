package com.renvevan.appcloud.ui.telesale.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvevan.appcloud.R;
import com.renvevan.appcloud.data.model.ListSale;
import com.renvevan.appcloud.util.view.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the contacts of one telesale list in item_telesale rows. The call icon hands the contact's
 * phone and telesale id to the callback, which dials and opens the contact dialog.
 */
public class ListTelesaleAdapter extends RecyclerView.Adapter<ListTelesaleAdapter.ViewHolder> {
    private Context context;
    private List<ListSale.Data> items = new ArrayList<>();
    private ICallBackListSale iCallBackListSale;

    public ListTelesaleAdapter(Context context, ICallBackListSale iCallBackListSale) {
        this.context = context;
        this.iCallBackListSale = iCallBackListSale;
    }

    /**
     * Keeps the caller's list itself, so a later addItems appends into that list.
     */
    public void setItems(List<ListSale.Data> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void addItems(List<ListSale.Data> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_telesale, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (items.size() == 0) {
            return;
        }
        ListSale.Data item = items.get(position);
        TextUtils.setTextView(holder.tvTitle, item.getCustomer_title());
        TextUtils.setTextView(holder.tvPhone, item.getCustomer_phone());
        // The telesale id is the contact id the dialog updates.
        holder.btnCall.setOnClickListener(v ->
                iCallBackListSale.callItemListSale(item.getCustomer_phone(), item.getTelesale_id()));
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
        @BindView(R.id.btnCall)
        ImageView btnCall;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ICallBackListSale {
        void callItemListSale(String phone, String contactId);
    }
}
