/*
 * Shows work entries as RecyclerView rows, each with a title, address, time and result. setItems
 * replaces the backing list and addItems appends to it, and both redraw the whole list.
 * onCreateViewHolder inflates item_work, and onBindViewHolder copies one entry's fields into its
 * row through TextUtils.
 */
package com.renvevan.appcloud.ui.salescloud.work.adapter;

import android.annotation.SuppressLint;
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
import com.renvevan.appcloud.data.model.salecloud.ListWork;
import com.renvevan.appcloud.util.view.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class ListWorkAdapter extends RecyclerView.Adapter<ListWorkAdapter.ViewHolder> {
    private Context context;
    /**
     * The list starts empty, so getItemCount returns zero until setItems or addItems is called.
     */
    List<ListWork.Items> items = new ArrayList<>();

    public ListWorkAdapter(Context context) {
        this.context = context;
    }

    /**
     * The caller's list object itself is kept, so later addItems calls append into that same list.
     */
    public void setItems(List<ListWork.Items> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * notifyDataSetChanged rebinds every row, not only the appended range.
     */
    public void addItems(List<ListWork.Items> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }
    ICallBackListSaleCloud callItemListSale;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // but leaves attaching it to the RecyclerView.
        View itemV = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work,parent,false);
         return new ViewHolder(itemV);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // When the list is empty nothing is bound; otherwise position indexes straight into items.
        if(items.size()!=0){
            ListWork.Items item = items.get(position);
            TextUtils.setTextView(holder.tvContac, item.getTitle());
            TextUtils.setTextView(holder.tvAddress, item.getAddress());
            TextUtils.setTextView(holder.tvTime, item.getTime());
            TextUtils.setTextView(holder.tvNote, item.getResult());

        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvContac)
        TextView tvContac;
        @BindView(R.id.tvAddress)
        TextView tvAddress;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvNote)
        TextView tvNote;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the four annotated TextView fields from this row's view, so it must run before
            // onBindViewHolder reads them.
            ButterKnife.bind(this,itemView);
         }
    }

    public interface ICallBackListSaleCloud{
        void callItemSaleCloud();
    }
}
