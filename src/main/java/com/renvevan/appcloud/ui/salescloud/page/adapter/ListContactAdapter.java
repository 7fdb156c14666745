/*
 * Shows contacts in a RecyclerView, one item_contact row per ListContactOpp.Items, and passes each
 * row's menu choices to the ICallBackListContact given to the constructor. setItems replaces the
 * backing list and addItems appends to it, and each call redraws every row. onBindViewHolder
 * copies the item's fields into the row's text views. It also attaches a popup menu to the option
 * button, whose update and delete entries call back with the whole item or with its contact id.
 */
package com.renvevan.appcloud.ui.salescloud.page.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvevan.appcloud.R;
import com.renvevan.appcloud.data.model.salecloud.ListContactOpp;
import com.renvevan.appcloud.util.view.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class ListContactAdapter extends RecyclerView.Adapter<ListContactAdapter.ViewHolder> {
    /**
     * Starts empty, so getItemCount returns 0 before setItems is called. After setItems it is the
     * caller's own list object, so addItems appends into that same list.
     */
    List<ListContactOpp.Items> items = new ArrayList<>();
    ICallBackListContact callBackListContact;
    private boolean ischeckShow = true;
    /**
     * Used only as the anchor context for the popup menu built in onBindViewHolder.
     */
    private Context context;

    public void setItems(List<ListContactOpp.Items> items) {
        // The list is kept by reference rather than copied, and notifyDataSetChanged makes every
        // visible row bind again.
        this.items = items;
        notifyDataSetChanged();
    }

    public ListContactAdapter(Context context, ICallBackListContact callBackListContact) {
        this.context = context;
        this.callBackListContact = callBackListContact;
    }

    public void addItems(List<ListContactOpp.Items> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so that the row's layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contact, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Binds nothing when the list is empty.
        if (items.size() != 0) {
            ListContactOpp.Items item = items.get(position);
            TextUtils.setTextView(holder.tvTitle, item.getContact_jobtitle());
            TextUtils.setTextView(holder.tvContac, item.getContact_title());
            TextUtils.setTextView(holder.tvBirthday, item.getContact_birth());
            TextUtils.setTextView(holder.tvEmail, item.getContact_email());
            TextUtils.setTextView(holder.tvPhone, item.getContact_phone());
            TextUtils.setTextView(holder.tvStatus, item.getNote());
            // Each bind replaces the previous listener with one that captures this position's
            // item, so a recycled row acts on the item it shows now.
            holder.btnOption.setOnClickListener(v -> {
                PopupMenu menu = new PopupMenu(context, v);
                MenuInflater inflater = menu.getMenuInflater();
                inflater.inflate(R.menu.menu, menu.getMenu());


                menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        // Menu ids other than update and delete do nothing, but the click is still
                        // reported as handled by returning true.
                        switch (menuItem.getItemId())
                        {
                            case R.id.update:
                                callBackListContact.callUpdateContact(item);
                                break;
                            case R.id.delete:
                            // Delete sends only the contact id, while update sends the whole item
                            // so the receiver has every field to edit.
                            callBackListContact.callRemoveContact(item.getContact_id());
                            break;
                        }
                     return true;
                    }
                });
                menu.show();
            });

        }
    }

    private void showPickMenu(View v) {

    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Implemented by the owner passed to the constructor; the adapter itself never changes its
     * items in response to these calls.
     */
    public interface ICallBackListContact {
        void callRemoveContact(String id);
        void callUpdateContact(ListContactOpp.Items item);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvContac)
        TextView tvContac;
        @BindView(R.id.tvEmail)
        TextView tvEmail;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvBirthday)
        TextView tvBirthday;
        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.tvPhone)
        TextView tvPhone;
        @BindView(R.id.btnOption)
        ImageView btnOption;
        @BindView(R.id.ctLayout)
        ConstraintLayout ctLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife fills the @BindView fields from itemView through the matching
            // ViewHolder_ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }

}
