/*
 * Lists error reports. Each row shows the report's information text, its creation time and a
 * status badge whose label and background come from the item's status code. setItems() replaces
 * the list and redraws it, and tapping a row passes the whole ListError.Item to the listener given
 * at construction. The constructor's Context is kept for loading the badge drawables.
 */
package com.renvevan.appcloud.ui.dialog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvevan.nsfeedback.R;
import com.renvevan.nsfeedback.models.ListError;

import java.util.ArrayList;
import java.util.List;

public class ListNotificationErrorAdapter extends RecyclerView.Adapter<ListNotificationErrorAdapter.VieHolder> {
    ICallListErrorListioner iCallListErrorListioner;
    /**
     * Starts as an empty list, so getItemCount() returns 0 before setItems() is called.
     */
    List<ListError.Item> item;
    private Context context;

    public ListNotificationErrorAdapter(Context context, ICallListErrorListioner iCallListErrorListioner) {
        this.iCallListErrorListioner = iCallListErrorListioner;
        this.context = context;
        this.item = new ArrayList<>();

    }

    public void setItems(List<ListError.Item> data) {
        // Keeps the passed list itself, not a copy.
        this.item = data;
        notifyDataSetChanged();
    }

    @Override
    public VieHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification_error, parent, false);
        return new VieHolder(view);
    }

    @Override
    public void onBindViewHolder(VieHolder holder, int position) {

        if (item != null) {
            ListError.Item items = item.get(position);
            // Status codes are compared as the strings "1" to "5", and each one picks its own
            // badge drawable and label. For any other code no branch runs, so the row's badge and
            // text stay as they were.
            if (items.getStatus().equals("1")) {
                holder.textView77.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.selector_grey2_rd8));
                holder.textView77.setText("Chưa tiếp nhận");
                // Information and time are set inside each branch, so they appear only for a
                // recognized status.
                holder.txtConten.setText(items.getInformation());
                holder.txtTime.setText(items.getTimecreate());
            } else if (items.getStatus().equals("2")) {
                holder.textView77.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.selector_green_rd8));
                holder.textView77.setText("Đã tiếp nhận");
                holder.txtConten.setText(items.getInformation());
                holder.txtTime.setText(items.getTimecreate());
            } else if (items.getStatus().equals("3")) {
                holder.textView77.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.selector_grey_rd8));
                holder.textView77.setText("Đang chờ trả lời");
                holder.txtConten.setText(items.getInformation());
                holder.txtTime.setText(items.getTimecreate());
            } else if (items.getStatus().equals("4")) {
                holder.textView77.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.selector_red_rd8));
                holder.textView77.setText("Đang xử lý");
                holder.txtConten.setText(items.getInformation());
                holder.txtTime.setText(items.getTimecreate());
            } else if (items.getStatus().equals("5")) {
                holder.textView77.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.selector_green2_rd8));
                holder.textView77.setText("Đã xong");
                holder.txtConten.setText(items.getInformation());
                holder.txtTime.setText(items.getTimecreate());

            }


            // The listener captures the item bound here and passes it on unchanged.
            holder.itemView.setOnClickListener(view -> {
                iCallListErrorListioner.callListNotifocationErrorDialog(items);

            });
        }
    }

    @Override
    public int getItemCount() {
        // Row count follows the size of the current list.
        return item.size();
    }

    /**
     * Inner, non-static holder that binds its three row views by id when constructed.
     */
    public class VieHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.txtConten)
        TextView txtConten;
        @BindView(R.id.textView77)
        TextView textView77;
        @BindView(R.id.txtTime)
        TextView txtTime;

        public VieHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //interface listioner interface click
    public interface ICallListErrorListioner {
        /**
         * Receives the tapped item itself, not its position.
         */
        void callListNotifocationErrorDialog(ListError.Item ppModels);
    }
}
