/*
 * Shows a list of employee entries in a RecyclerView and reports taps to the caller. Each row is
 * inflated from the member layout, and its holder binds its views when it is created.
 * onBindViewHolder fills the title, phone and avatar from the item at that position. Tapping a row
 * passes the item's phone, title and id to the callback given in the constructor.
 */
package com.renvevan.appcloud.ui.member.adapter;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvevan.appcloud.R;
import com.renvevan.appcloud.data.model.chat.ListEmployees;
import com.renvevan.appcloud.util.view.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class ListMemberAdapter extends RecyclerView.Adapter<ListMemberAdapter.ViewHolder> {
    /**
     * Starts empty so getItemCount returns 0 before any items arrive. setItems replaces this
     * reference with the caller's own list.
     */
    List<ListEmployees.Data> data = new ArrayList<>();
    ListMemberAdapter.ICallBackListMember iCallBackListMember;
    public interface ICallBackListMember {
        void callItemListSale(String phoneNumber, String name,String id);
    }

    public ListMemberAdapter(ListMemberAdapter.ICallBackListMember iCallBackListMember) {
        this.iCallBackListMember = iCallBackListMember;

    }

    public void setItems(List<ListEmployees.Data> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Appends to whichever list is current, so after setItems the caller's list object grows as
     * well.
     */
    public void addItems(List<ListEmployees.Data> listSale) {
        this.data.addAll(listSale);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ListMemberAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_member, parent, false);
        return new ListMemberAdapter.ViewHolder(view);
    }

    @SuppressLint("LogNotTimber")
    @Override
    public void onBindViewHolder(@NonNull ListMemberAdapter.ViewHolder holder, int position) {
        // When the list is empty, nothing is bound and no click listener is set.
        if (data.size() != 0) {
            ListEmployees.Data item = data.get(position);
            // A failure while filling the texts or the image is only logged, and the row keeps
            // what it showed before. The click listener below is still attached.
            try {
                holder.tvTitle.setText(item.getTitle());
                holder.tvPhone.setText(item.getPhone());
                holder.tvPhone.setText(item.getPhone());
                ImageUtils.setImage(holder.ivAvata, item.getAvatar());
            } catch (Exception e) {
                Log.e("ListProfileAdapter", " error " + e.getMessage());
            }

            // The listener is replaced on every bind, so a recycled row reports the item it now
            // shows, not the one it showed first.
            holder.itemView.setOnClickListener(v ->
                    iCallBackListMember.callItemListSale(item.getPhone(), item.getTitle(),item.getId())
            );
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.ivAvata)
        SimpleDraweeView ivAvata;
        @BindView(R.id.tvPhone)
        TextView tvPhone;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
