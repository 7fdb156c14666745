/*
 * Lists sale-off rows from item_sale_off and reports a tap on any row to the ListSaleOffListioner
 * given at construction. The holder keeps no views, so rows show the inflated layout unchanged.
 */
package com.renvevan.appcloud.ui.sell_pos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renvevan.appcloud.R;

public class ListSaleOffAdapter extends RecyclerView.Adapter<ListSaleOffAdapter.Viewholder> {
    Context context;
    ListSaleOffListioner listSaleOffListioner;

    public ListSaleOffAdapter(Context context, ListSaleOffListioner listSaleOffListioner) {
        this.context = context;
        this.listSaleOffListioner = listSaleOffListioner;
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Viewholder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sale_off, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder viewholder, int position) {

        viewholder.itemView.setOnClickListener(view -> {
            // Every row passes the same empty id, so the listener cannot tell which row was
            // tapped. The listener must be non-null, or the tap throws.
            listSaleOffListioner.onCallItem("");
        });
    }

    @Override
    public int getItemCount() {
        // Fixed at 15 rows, independent of any data.
        return 15;
    }

    public class Viewholder extends RecyclerView.ViewHolder {

        public Viewholder(@NonNull View itemView) {
            super(itemView);

        }
    }

    public interface ListSaleOffListioner {
        void onCallItem(String id);
    }
}
