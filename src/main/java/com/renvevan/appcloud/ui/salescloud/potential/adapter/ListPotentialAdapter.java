/*
 * Shows sales opportunities in a RecyclerView, one item_sale_cloud row per ListOpp.Items, and
 * reports row taps to a CallBackListOpp. The list can be replaced, extended page by page, or
 * changed at one position, and each change notifies the adapter so the affected rows rebind.
 * Binding fills the opportunity title, contact title, percent, revenue, and a status label chosen
 * from the numeric status code.
 */
package com.renvevan.appcloud.ui.salescloud.potential.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvevan.appcloud.R;
import com.renvevan.appcloud.data.model.salecloud.ListOpp;
import com.renvevan.appcloud.util.MoneyUtils;
import com.renvevan.appcloud.util.view.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class ListPotentialAdapter extends RecyclerView.Adapter<ListPotentialAdapter.ViewHolder> {

    /**
     * Starts empty, so getItemCount is 0 before any data arrives. setItems replaces this reference
     * with the caller's list.
     */
    List<ListOpp.Items> items = new ArrayList<>();
    private Context context;
    private CallBackListOpp callBack;



    public ListPotentialAdapter(Context context, CallBackListOpp callBack) {
        this.context = context;
        this.callBack = callBack;

    }


    /**
     * The given list is kept as the same object, so later addItems and changeItems calls modify
     * the caller's list, and that list must be mutable for them to work.
     */
    public void setItems(List<ListOpp.Items> data) {
        this.items = data;
        notifyDataSetChanged();
    }

    /**
     * Appends a further page. If setItems stored an unmodifiable list, addAll throws
     * UnsupportedOperationException.
     */
    public void addItems(List<ListOpp.Items> data) {
        this.items.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * position must lie between 0 and size minus one, or set throws IndexOutOfBoundsException.
     * Only that one row is rebound.
     */
    public void changeItems(ListOpp.Items item, int position) {
        items.set(position, item);
        notifyItemChanged(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_sale_cloud, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        if (items.size()!=0) {
            ListOpp.Items item = items.get(i);
            TextUtils.setTextView(viewHolder.tvContac,item.getOpportunities_title());
            TextUtils.setTextView(viewHolder.tvTitle,item.getContact_title());
            // Percent is shown with a suffix, so for example 40 becomes "40%".
            TextUtils.setTextView(viewHolder.textView25,item.getPercent()+"%");
            TextUtils.setTextView(viewHolder.tvMoney, MoneyUtils.formatString(item.getRevenue(),0));
            // Codes 1 to 7 each have their own label. Any other value, including 0 or 8, falls
            // through to the last label.
            if (item.getStatus_code()==1)
                TextUtils.setTextView(viewHolder.tvStatus,"Đang chờ gặp");
            else if (item.getStatus_code()==2)
                TextUtils.setTextView(viewHolder.tvStatus,"Đang đã gặp - đang thương thảo");
            else if (item.getStatus_code()==3)
                TextUtils.setTextView(viewHolder.tvStatus,"Tỷ lệ thành công thấp");
            else if (item.getStatus_code()==4)
                TextUtils.setTextView(viewHolder.tvStatus,"Tỷ lệ thành công cao");
            else if (item.getStatus_code()==5)
                TextUtils.setTextView(viewHolder.tvStatus,"Đang đàm phán giá");
            else if (item.getStatus_code()==6)
                TextUtils.setTextView(viewHolder.tvStatus,"Kí hợp đồng chờ tạm ứng");
            else if (item.getStatus_code()==7)
                TextUtils.setTextView(viewHolder.tvStatus,"Thành công");
            else TextUtils.setTextView(viewHolder.tvStatus,"Thất bại");
            // The listener captures the item and the position i from this bind, so the callback
            // receives the position the row had when it was last bound.
            viewHolder.ctLayout.setOnClickListener(view ->  callBack.callItemListOpp(item,i));
        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvContac)
        TextView tvContac;
        @BindView(R.id.tvMoney)
        TextView tvMoney;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.textView25)
        TextView textView25;
        @BindView(R.id.ctLayout)
        ConstraintLayout ctLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Implemented by the screen to receive the tapped item and its bound position.
     */
    public interface CallBackListOpp {
        void callItemListOpp(ListOpp.Items item, int pos);
    }
}
