/*
 * Lists people in one of two modes chosen by type. In mode 0 it shows employees that the user can
 * check several of: the checked ones are kept in arrCheck and each toggle is reported through
 * IcallListEmployees. In mode 1 it shows project users and marks just one tapped row, tracked by
 * pos and reported through IcallWorkflow. The first constructor sets up only data and arrCheck,
 * and the second sets up only items, so setType must match the constructor that was used. Every
 * change refreshes the whole list.
 */
package com.renvevan.appcloud.ui.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvevan.appcloud.R;
import com.renvevan.appcloud.data.model.chat.ListEmployees;
import com.renvevan.appcloud.data.model.workflow.ListUserProject;
import com.renvevan.appcloud.util.view.ImageUtils;
import com.renvevan.appcloud.util.view.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class ListMemberChatAdapter extends RecyclerView.Adapter<ListMemberChatAdapter.ViewHolder> {
    private List<ListEmployees.Data> data;
    /**
     * Holds the checked employee objects across calls to setItems, so that a check survives a
     * reload of the list.
     */
    private List<ListEmployees.Data> arrCheck;
    private List<ListUserProject.Data> items;
    ArrayList<String> id = new ArrayList<>();
    private Context context;
    private IcallListEmployees icallListEmployees;
    private int type = 0;
    private IcallWorkflow icallWorkflow;
    /**
     * Position of the one marked user in mode 1. -1 means no row is marked.
     */
    private int pos = -1;

    /**
     * Copies the checked flag onto new objects with the same id. For example, if arrCheck holds a
     * checked entry with id "5", the incoming object with id "5" comes back checked. arrCheck is
     * needed here, so this works only with the employee constructor.
     */
    public void setItems(List<ListEmployees.Data> data) {
        if (data.size() > 0) {
            for (ListEmployees.Data item : arrCheck) {
                if (item.isChecked()) {
                    for (ListEmployees.Data obj : data) {
                        if (obj.getId().equals(item.getId()))
                            obj.setChecked(item.isChecked());
                    }
                }
            }
        }
        this.data = data;
        notifyDataSetChanged();
    }

    public ListMemberChatAdapter(Context context, IcallListEmployees icallListEmployees) {
        this.icallListEmployees = icallListEmployees;
        data = new ArrayList<>();
        arrCheck = new ArrayList<>();
        this.context = context;
    }

    public ListMemberChatAdapter(Context context, IcallWorkflow icallWorkflow) {
        this.context = context;
        items = new ArrayList<>();
        this.icallWorkflow = icallWorkflow;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setItemsUser(List<ListUserProject.Data> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Appended entries do not get the arrCheck pass that setItems applies.
     */
    public void addItems(List<ListEmployees.Data> data) {
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Clears the mode 1 mark and redraws the rows so that the check mark disappears.
     */
    public void resetPos() {
        pos = -1;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_employees, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (type == 0) {
            if (this.data.size() == 0) return;
            ListEmployees.Data data = this.data.get(position);

            TextUtils.setTextView(holder.tvTitle, data.getTitle());
            TextUtils.setTextView(holder.tvPhone, data.getPhone());
            ImageUtils.setImage(holder.ivAvata, data.getAvatar());

            if (data.isChecked())
            {
                holder.imageView14.setVisibility(View.VISIBLE);
                id.add(data.getId());
            }
            else
                holder.imageView14.setVisibility(View.GONE);

            // The click flips the flag on the shared data object itself. It also adds or removes
            // that object in arrCheck, where remove matches by equals, before the callback and a
            // full refresh.
            holder.itemView.setOnClickListener(view -> {
                data.setChecked(!data.isChecked());
                if (data.isChecked()) arrCheck.add(data);
                else arrCheck.remove(data);

                icallListEmployees.onData(data);
                notifyDataSetChanged();
            });
        } else if (type == 1) {
            if (items.size() == 0) return;
            ListUserProject.Data data = this.items.get(position);
            TextUtils.setTextView(holder.tvTitle, data.getTitle());
            TextUtils.setTextView(holder.tvPhone, data.getPhone());
            ImageUtils.setImage(holder.ivAvata, data.getAvatar());

            holder.itemView.setOnClickListener(view -> {
                icallWorkflow.callBackUser(data.getUser_id());
                // position is captured at bind time. The full refresh then rebinds every row, so
                // the check mark moves to this row alone.
                pos = position;
                notifyDataSetChanged();
            });
            if (pos == position)
                holder.imageView14.setVisibility(View.VISIBLE);
            else holder.imageView14.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Any type other than 0 counts the items list, but onBindViewHolder fills rows only for
        // types 0 and 1.
        return type == 0 ? data.size() : items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivAvata)
        SimpleDraweeView ivAvata;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvPhone)
        TextView tvPhone;
        @BindView(R.id.imageView14)
        ImageView imageView14;
        @BindView(R.id.ctLayout)
        ConstraintLayout ctLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the employee whose checked flag was just flipped, with the new value already set.
     */
    public interface IcallListEmployees {
        void onData(ListEmployees.Data data);
    }

    /**
     * Receives the user_id of the user tapped in mode 1.
     */
    public interface IcallWorkflow {
        void callBackUser(String uid);
    }
}
