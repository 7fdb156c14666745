/*
 * Fills the sell-session list with rows inflated from item_sell_session. Binding sets nothing, so
 * every row shows the layout as inflated.
 */
package com.renvevan.appcloud.ui.sell_pos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renvevan.appcloud.R;

public class ListSellAdapter extends RecyclerView.Adapter<ListSellAdapter.Viewholder> {
    Context context;

    public ListSellAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Viewholder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sell_session, parent, false));
    }

    @Override
    public int getItemCount() {
        // The count is fixed at 15, independent of any data, so SellSessionFragment always shows
        // fifteen identical rows.
        return 15;
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder viewholder, int i) {

    }

    /**
     * The holder keeps no view references, since nothing is bound.
     */
    public class Viewholder extends RecyclerView.ViewHolder {

        public Viewholder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
