package com.renvevan.appcloud.ui.worknote.fragment.adapter;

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

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvevan.appcloud.R;
import com.renvevan.appcloud.data.model.worknote.ListMemberwn;
import com.renvevan.appcloud.ui.worknote.DetailWorkDeliveredActivity;
import com.renvevan.appcloud.util.view.ImageUtils;
import com.renvevan.appcloud.util.view.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * People rows of the received / assigned tabs in item_wn_work: name, phone and avatar of the person
 * work was handed to. A row opens DetailWorkDeliveredActivity, the work handed to that person.
 */
public class ListWorkAdapter extends RecyclerView.Adapter<ListWorkAdapter.ViewHolder> {
    private Context context;
    /**
     * Starts empty, so addItems works before any setItems call.
     */
    private List<ListMemberwn.Items> items = new ArrayList<>();

    public ListWorkAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list itself, so later addItems calls append into that list.
     */
    public void setItems(List<ListMemberwn.Items> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void addItems(List<ListMemberwn.Items> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wn_work, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (items.size() == 0) {
            return;
        }
        ListMemberwn.Items item = items.get(position);
        TextUtils.setTextView(holder.tvTitle, item.getTitle());
        TextUtils.setTextView(holder.tvPhone, item.getPhone());
        ImageUtils.setImage(holder.avatarDelivered, item.getAvatarURL());
        // The detail screen reads no extras, so the intent carries none.
        holder.itemView.setOnClickListener(view -> context.startActivity(new Intent(context, DetailWorkDeliveredActivity.class)));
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
        @BindView(R.id.avatarDelivered)
        SimpleDraweeView avatarDelivered;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
