/*
 * Supplies item_wn_work_delivered rows to a RecyclerView. Tapping any row starts
 * DetailWorkActivity with no extras, so every row opens the same screen. setItems swaps in a new
 * list and addItems appends to the current one, and each is followed by a full redraw.
 */
package com.renvevan.appcloud.ui.worknote.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvevan.appcloud.R;
import com.renvevan.appcloud.data.model.salecloud.ListWork;
import com.renvevan.appcloud.ui.worknote.DetailWorkActivity;

import java.util.ArrayList;
import java.util.List;

public class ListWorkDeliveredAdapter extends RecyclerView.Adapter<ListWorkDeliveredAdapter.ViewHolder> {
    private Context context;
    /**
     * Starts as an empty list. After setItems it is the caller's list itself, so addItems appends
     * into that list.
     */
    List<ListWork.Items> items = new ArrayList<>();
    ICallBackListSaleCloud callItemListSale;
    public ListWorkDeliveredAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<ListWork.Items> itemses) {
        items = itemses;
        notifyDataSetChanged();
    }
    public void addItems(List<ListWork.Items> itemses) {
        items.addAll(itemses);
        notifyDataSetChanged();
    }

    public interface ICallBackListSaleCloud {
        void callItemSaleCloud();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wn_work_delivered, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The listener is set again on each bind because holders are reused. It captures only the
        // adapter's context, not the position or an item.
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(context, DetailWorkActivity.class);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return 10;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvAmount)
        TextView tvAmount;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
