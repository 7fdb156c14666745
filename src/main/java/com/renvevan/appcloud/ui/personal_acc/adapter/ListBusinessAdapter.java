/*
 * Shows a list of ListPersonalAcc.Items as one-line text rows and reports taps to a
 * caller-supplied ICallBackListBusiness. The type field decides what each row shows and which
 * callback a tap fires. 0 shows the title and calls callItems with id and title. Any other value
 * shows the team title and calls callItemsWait with the unregistered id. setType does not refresh
 * the rows, so it should be called before setItems or addItems; both of those call
 * notifyDataSetChanged.
 */
package com.renvevan.appcloud.ui.personal_acc.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvevan.appcloud.R;
import com.renvevan.appcloud.data.model.personal_acc.ListPersonalAcc;
import com.renvevan.appcloud.util.view.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class ListBusinessAdapter extends RecyclerView.Adapter<ListBusinessAdapter.ViewHolder> {
    List<ListPersonalAcc.Items> items = new ArrayList<>();
    ICallBackListBusiness iCallBackListBusiness;
    int type;

    public void setType(int type) {
        this.type = type;
    }

    public ListBusinessAdapter(ICallBackListBusiness iCallBackListBusiness) {
        this.iCallBackListBusiness = iCallBackListBusiness;
    }

    /**
     * Keeps the given list object itself, not a copy, so a later addItems appends into that same
     * list.
     */
    public void setItems(List<ListPersonalAcc.Items> items) {
        this.items = items;
        notifyDataSetChanged();
    }
    public void addItems(List<ListPersonalAcc.Items> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_list_month,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // getItemCount already returns 0 for an empty list, so this guard only stops a get(i) that
        // would throw if a bind ever ran with no items.
        if(items.size()==0){
            return;
        }
        // This local shadows the field. The lambdas below capture this row's item, and because
        // holders are recycled, each bind replaces the previous click listener.
        ListPersonalAcc.Items items = this.items.get(i);
        if(type==0){
            TextUtils.setTextView(viewHolder.tvMonth, TextUtils.wordFirstCap(items.getTitle()));
            viewHolder.itemView.setOnClickListener(view -> iCallBackListBusiness.callItems(items.getId(),items.getTitle()));
        }else {
            TextUtils.setTextView(viewHolder.tvMonth, TextUtils.wordFirstCap(items.getTeam_title()));
            viewHolder.itemView.setOnClickListener(view -> iCallBackListBusiness.callItemsWait(items.getUnregistered_id()));
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvMonth)
        TextView tvMonth;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * callItems gets the id and title of a row shown with type 0. callItemsWait gets the
     * unregistered id for any other type.
     */
    public interface ICallBackListBusiness{
        void callItems(String id,String title);
        void callItemsWait(String id);
    }
}
