/*
 * Feeds a RecyclerView with customer rows inflated from item_customer_sell_pos. Each row's views
 * are found once in its ViewHolder by ButterKnife, while binding only sets a click listener, so
 * rows show the layout's own content.
 */
package com.renvevan.appcloud.ui.sell_pos.adapter;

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

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvevan.appcloud.R;

public class ListCustomerAdapter extends RecyclerView.Adapter <ListCustomerAdapter.ViewHolder>{
    private Context context;

    public ListCustomerAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_customer_sell_pos, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.itemView.setOnClickListener(view -> {

        });
    }

    @Override
    public int getItemCount() {
        // The count is fixed at 10 whatever the data, so the list always shows ten rows.
        return 10;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.ivAvata)
        SimpleDraweeView ivAvata;
        @BindView(R.id.tvPhone)
        TextView tvPhone;
        @BindView(R.id.ctLayout)
        ConstraintLayout ctLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding in the holder's constructor means the view lookups run once per inflated
            // row, not on every rebind.
            ButterKnife.bind(this, itemView);
        }
    }
}
