/*
 * Lists work-history diary entries of a ListDiaryOpp in a RecyclerView, one item_diary row each.
 * Each row shows the title, result and time, and shows the percent text with its icon only when
 * the entry's percent is not empty. setItems swaps the backing list and addItems appends to it,
 * and both redraw all rows.
 */
package com.renvevan.appcloud.ui.salescloud.page.adapter;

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
import com.renvevan.appcloud.data.model.salecloud.ListDiaryOpp;
import com.renvevan.appcloud.util.view.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class ListDiaryAdapter extends RecyclerView.Adapter<ListDiaryAdapter.ViewHolder> {
    /**
     * This is an empty list until setItems is called; after that it is the list the caller passed,
     * so addItems grows that same object.
     */
    List<ListDiaryOpp.Items> items = new ArrayList<>();
    private Context mCOntext;
    public void setItems(List<ListDiaryOpp.Items> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public ListDiaryAdapter( Context pCOntext) {
        mCOntext = pCOntext;
    }

    public void addItems(List<ListDiaryOpp.Items> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_diary, parent, false);
        // The row is inflated against the parent for its layout params but is not attached,
        // because RecyclerView attaches it.
        return  new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (items.size() != 0) {
            ListDiaryOpp.Items item = items.get(position);
            TextUtils.setTextView(holder.tvContac,item.getWork_history_title());
            TextUtils.setTextView(holder.tvConten,item.getResult());
            TextUtils.setTextView(holder.tvTime,item.getTime());
            // The percent value controls visibility. For example, "50" shows tvPercent with the
            // text 50 together with imageView31, while "" hides both with GONE so they take no
            // space. Both branches set visibility because rows are recycled and may still carry an
            // earlier item's state.
            if(!item.getPercent().equals(""))
            {
                TextUtils.setTextView(holder.tvPercent,item.getPercent());
                holder.tvPercent.setVisibility(View.VISIBLE);
                holder.imageView31.setVisibility(View.VISIBLE);
            }
            else {
                holder.tvPercent.setVisibility(View.GONE);
                holder.imageView31.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
    class ViewHolder extends RecyclerView.ViewHolder
    {

        @BindView(R.id.tvContac)
        TextView tvContac;
        @BindView(R.id.tvPercent)
        TextView tvPercent;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvConten)
        TextView tvConten;
        @BindView(R.id.imageView31)
        ImageView imageView31;
        @BindView(R.id.ctLayout)
        ConstraintLayout ctLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
