/*
 * RecyclerView adapter that shows sale opportunity items as rows inflated from item_dont_contact.
 * setItems replaces the whole list and addItems appends a further page to it, and both redraw
 * every row. Binding a row fills four text views and attaches two click handlers. The phone icon
 * dials the contact's number through the Context given at construction. A tap on the row passes
 * the item's id to the ICallBackListContact supplied by the owning screen.
 */
package com.renvevan.appcloud.ui.salescloud.opportunity.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvevan.appcloud.R;
import com.renvevan.appcloud.data.model.salecloud.ListSaleLead;
import com.renvevan.appcloud.util.ContextUtils;
import com.renvevan.appcloud.util.view.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class ListOpportunityAdapter extends RecyclerView.Adapter<ListOpportunityAdapter.ViewHolder> {
    private Context context;
    /**
     * Starts empty, so getItemCount is 0 before any data arrives; setItems keeps the caller's list
     * object itself, so a later addItems appends into that same list.
     */
    List<ListSaleLead.Items> items = new ArrayList<>();
    ICallBackListContact callItemListSale;


    public ListOpportunityAdapter(Context context,ICallBackListContact callItemListSale) {
        this.context = context;
        this.callItemListSale = callItemListSale;


    }

    public void setItems(List<ListSaleLead.Items> items) {
        this.items = items;
        // No item-level change is reported, so every visible row is rebound.
        notifyDataSetChanged();
    }

    public void addItems(List<ListSaleLead.Items> items){
        this.items.addAll(items);
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dont_contact, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        if (items.size()!=0){
            // The lambdas below capture this position's item; setOnClickListener replaces the
            // listener left by the holder's previous position, so a recycled row never dials or
            // reports an old item.
            ListSaleLead.Items  items1 = items.get(position);
            // The opportunity title goes into tvContac and the contact title into tvTitle.
            TextUtils.setTextView(holder.tvContac,items1.getOpp_title());
            TextUtils.setTextView(holder.tvTime,items1.getTime());
            TextUtils.setTextView(holder.tvTitle,items1.getContact_title());
            TextUtils.setTextView(holder.vtPhone,items1.getContact_phone());
            holder.btnCall.setOnClickListener(v -> {
                ContextUtils.callPhone(context,items1.getContact_phone());
            });
            // Only the item id is reported; the callback owner must fetch or look up anything else
            // it needs.
            holder.ctLayout.setOnClickListener(v -> {callItemListSale.callItemSaleCloud(items1.getId());
            });


        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Fields are package-visible because the binding class assigns them directly when
     * ButterKnife.bind runs in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tvContac)
        TextView tvContac;

        @BindView(R.id.btnCall)
        ImageView btnCall;

        @BindView(R.id.tvTime)
        TextView tvTime;

        @BindView(R.id.vtPhone)
        TextView vtPhone;

        @BindView(R.id.tvTitle)
        TextView tvTitle;

        @BindView(R.id.ctLayout)
        ConstraintLayout ctLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Implemented by the screen that owns the list; opp_id is the id of the tapped item.
     */
    public interface ICallBackListContact{
        void callItemSaleCloud(String opp_id);
    }
}
