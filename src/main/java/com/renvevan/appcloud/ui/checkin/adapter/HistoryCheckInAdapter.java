/*
 * RecyclerView adapter for check-in history rows, each inflated from item_history_check_in and
 * bound through ViewHolder. The item list is the only state: setItems swaps in a new list,
 * addItems appends to the current one, and both redraw every row. Binding writes the area name and
 * check-in time into the row and makes a tap open MapCheckInActivity at the item's coordinates,
 * started with the Context given to the constructor.
 */
package com.renvevan.appcloud.ui.checkin.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvevan.appcloud.R;
import com.renvevan.appcloud.data.model.check_in.ListHistoryCheckIn;
import com.renvevan.appcloud.ui.checkin.MapCheckInActivity;
import com.renvevan.appcloud.util.view.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class HistoryCheckInAdapter extends RecyclerView.Adapter<HistoryCheckInAdapter.ViewHolder> {
    /**
     * Starts as an empty list, so getItemCount reports 0 until setItems or addItems supplies rows.
     */
    List<ListHistoryCheckIn.Items> items = new ArrayList<>();
    private Context context;

    /**
     * Keeps the caller's list itself, not a copy, so a later addItems appends into that same list.
     * A null argument makes the next getItemCount throw.
     */
    public void setItems(List<ListHistoryCheckIn.Items> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void addItems(List<ListHistoryCheckIn.Items> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public HistoryCheckInAdapter(Context context){
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_history_check_in, viewGroup,false);
        return new ViewHolder(view);
    }

    /**
     * Because && binds tighter than ||, the first branch runs when hours is "00", or when hours is
     * "0" and minutes is "00", or when minutes is "0". So ("2","0") gives " 0 phút", ("0","15")
     * gives "15 phút" and ("2","15") gives "2 giờ 15 phút".
     */
    private String getTime(String hours, String minuts) {
        if (hours.equalsIgnoreCase("00") || hours.equalsIgnoreCase("0") && minuts.equalsIgnoreCase("00") || minuts.equalsIgnoreCase("0")) {
            return " 0 phút";
        } else if (hours.equalsIgnoreCase("0") || hours.equalsIgnoreCase("00")) {
            return minuts + " phút";
        }
        return hours + " giờ " + minuts + " phút";
    }

    /**
     * "0" gives {"0","0"}; any other text is split on ':', so "08:30" gives {"08","30"} and text
     * without a colon gives a one-element array.
     */
    private String[] timeSlip(String time) {
        String[] times = {"0", "0"};
        if (!time.equalsIgnoreCase("0")) {
            times = time.split(":");
        }
        return times;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // With an empty list no row is filled and no click listener is set.
        if(items.size() != 0 ) {
            ListHistoryCheckIn.Items item = items.get(i);
            // If setting the text throws, the error is only logged, and the row still gets its
            // click listener below.
            try {
                TextUtils.setTextView(viewHolder.tvAndress, item.area_name);
                TextUtils.setTextView(viewHolder.tvDate, item.checkin_time);
            } catch (Exception e) {
                Log.e("Exception", " " + e.getMessage());
            }

            // The lambda captures this position's item, so a tap opens the map at that item's
            // coordinates even after the holder is reused.
            viewHolder.itemView.setOnClickListener(view -> MapCheckInActivity.start(context, item.getLat(), item.getLng()));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvAndress)
        TextView tvAndress;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvMinutes)
        TextView tvMinutes;
        @BindView(R.id.tvMinutes2)
        TextView tvMinutes2;
        @BindView(R.id.tvShift)
        TextView tvShift;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
