/*
 * Lists campaigns by title and reports the tapped one's id and title to the ICallBackListCampaign
 * given at construction. setItems() replaces the list and redraws it. getItemCount() follows the
 * list size, so there is one row per stored item and none before setItems() is called.
 */
package com.renvevan.appcloud.ui.dialog.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvevan.appcloud.R;
import com.renvevan.appcloud.data.model.ListCampaign;

import java.util.ArrayList;
import java.util.List;

public class ListCampaignAdapter extends RecyclerView.Adapter<ListCampaignAdapter.ViewHolder> {

    private List<ListCampaign.Items> items;
    /**
     * Receives clicks from every row; set once in the constructor.
     */
    ICallBackListCampaign iCallBackListCampaign;

    public ListCampaignAdapter(ICallBackListCampaign iCallBackListCampaign) {
        this.iCallBackListCampaign = iCallBackListCampaign;
        this.items = new ArrayList<>();
    }

    public void setItems(List<ListCampaign.Items> items) {
        // Stores the passed list itself, not a copy.
        this.items = items;
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list_campaign, parent, false);
        return new ViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (items.size() != 0) {
            ListCampaign.Items item = items.get(position);
            holder.tvCampaign.setText(item.getTitle());
            // The listener captures this row's item at bind time, so a click reports the item that
            // was shown.
            holder.itemView.setOnClickListener(view -> {
                iCallBackListCampaign.callItemCampaign(item.getId(),item.getTitle());
            });
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvCampaign)
        TextView tvCampaign;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    //CallBack chiến dịch
    public interface ICallBackListCampaign {
        /**
         * Called with the campaign's id first and its title second.
         */
        void callItemCampaign(String id,String title);
    }
}
