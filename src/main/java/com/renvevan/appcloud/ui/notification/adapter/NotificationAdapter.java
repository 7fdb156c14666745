package com.renvevan.appcloud.ui.notification.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvevan.appcloud.R;
import com.renvevan.appcloud.data.model.notification.ListNotification;
import com.renvevan.appcloud.util.view.ImageUtils;
import com.renvevan.appcloud.util.view.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Notification rows in item_notification: avatar, title, content and time, with unread rows on a
 * grey background. A tap hands the item, its position and its read state to the callback.
 */
public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {
    private Context context;
    private List<ListNotification.Items> items = new ArrayList<>();
    private ICallBackListNotification iCallBackListNotification;

    public NotificationAdapter(Context context, ICallBackListNotification iCallBackListNotification) {
        this.context = context;
        this.iCallBackListNotification = iCallBackListNotification;
    }

    /**
     * Keeps the caller's list itself, so a later addItems appends into that list.
     */
    public void setItems(List<ListNotification.Items> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void addItems(List<ListNotification.Items> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Takes the list holding the changed item and redraws the row at position.
     */
    public void changeItems(List<ListNotification.Items> items, int position) {
        this.items = items;
        notifyItemChanged(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (items.size() == 0) {
            return;
        }
        ListNotification.Items item = items.get(position);
        ImageUtils.setImage(holder.ivAvata, item.getAvatar());
        TextUtils.setTextView(holder.tvTitle, item.getTitle());
        TextUtils.setTextView(holder.tvContent, item.getContent());
        TextUtils.setTextView(holder.tvTime, item.getTime());
        holder.ctLayout.setBackgroundColor(ContextCompat.getColor(context, item.isReaded() ? R.color.whileColor : R.color.grey));
        // The read state is taken at tap time, so a row marked read since binding reports true.
        holder.itemView.setOnClickListener(view ->
                iCallBackListNotification.callItem(item, position, item.isReaded()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ctLayout)
        ConstraintLayout ctLayout;
        @BindView(R.id.ivAvata)
        SimpleDraweeView ivAvata;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.tvTime)
        TextView tvTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ICallBackListNotification {
        void callItem(ListNotification.Items items, int position, boolean isRead);
    }
}
