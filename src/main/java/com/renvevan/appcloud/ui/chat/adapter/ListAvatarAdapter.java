/*
 * Shows a row of avatars for the currently selected employees and turns that selection into id
 * lists. addItems adds or removes one entry depending on its checked flag, and then refreshes the
 * whole list. getData and getDataInt read the same list to hand the ids to callers, either as a
 * string or as integers.
 */
package com.renvevan.appcloud.ui.chat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvevan.appcloud.R;
import com.renvevan.appcloud.data.model.chat.ListEmployees;
import com.renvevan.appcloud.util.view.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class ListAvatarAdapter extends RecyclerView.Adapter<ListAvatarAdapter.ViewHolder> {
    /**
     * setItems stores the caller's list itself, so addItems later changes that same list.
     */
    List<ListEmployees.Data> data;
    private Context context;

    public ListAvatarAdapter(Context context) {
        this.context = context;
        data = new ArrayList<>();
    }

    public void setItems(List<ListEmployees.Data> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * An unchecked entry means it was deselected, so entries with the same id, compared with
     * equals, are removed. A checked entry is appended without any check for duplicates.
     */
    public void addItems(ListEmployees.Data data) {
        if (!data.isChecked()) {
            for (int i = 0; i < this.data.size(); i++) {
                if (this.data.get(i).getId().equals(data.getId())) {
                    this.data.remove(i);
                }
            }

        } else {
            this.data.add(data);
        }

        notifyDataSetChanged();
    }

    /**
     * Joins the ids with ", ", so ids "3" and "7" give "3, 7", and an empty list gives "".
     */
    public String getData() {
        String uid = "";
        for (ListEmployees.Data obj : data) {
            if (TextUtils.isEmpty(uid))
                uid += obj.getId();
            else
                uid += ", " + obj.getId();
        }
        return uid;
    }

    /**
     * Integer.valueOf throws NumberFormatException if any id is not a decimal integer.
     */
    public List<Integer> getDataInt() {
        List<Integer> uid = new ArrayList<>();
        for (ListEmployees.Data obj : data) {
            uid.add(Integer.valueOf(obj.getId()));
        }
        return uid;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_avatar, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only the avatar is bound, and ImageUtils loads it from the item's avatar value.
        ListEmployees.Data data = this.data.get(position);
        ImageUtils.setImage(holder.ivAvata, data.getAvatar());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivAvata)
        SimpleDraweeView ivAvata;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
