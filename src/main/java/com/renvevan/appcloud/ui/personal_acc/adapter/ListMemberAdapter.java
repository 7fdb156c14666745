/*
 * Shows one of two member lists in the same row layout. With type 0 it shows registered members
 * (ListMember.Data); with any other value it shows waiting entries (ListMemberWait.Data).
 * getItemCount and onBindViewHolder both read type, and setType does not notify, so a type change
 * needs a following setUsers/setWait or another refresh. Tapping a row's action image calls
 * IcallMember.callDelete with values from whichever list is active.
 */
package com.renvevan.appcloud.ui.personal_acc.adapter;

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
import com.renvevan.appcloud.data.model.ListMember;
import com.renvevan.appcloud.data.model.personal_acc.ListMemberWait;
import com.renvevan.appcloud.util.view.ImageUtils;
import com.renvevan.appcloud.util.view.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class ListMemberAdapter extends RecyclerView.Adapter<ListMemberAdapter.ViewHolder> {
    private List<ListMember.Data> users;
    private List<ListMemberWait.Data> wait;
    private Context context;
    private IcallMember icallMember;
    ArrayList<String> id = new ArrayList<>();
    private int type = 0;

    public ListMemberAdapter(Context context, IcallMember icallMember) {
        this.context = context;
        this.icallMember = icallMember;
        users = new ArrayList<>();
        wait = new ArrayList<>();
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Stores the caller's list object. A later addUsers therefore appends into that caller's list.
     */
    public void setUsers(List<ListMember.Data> users) {
        this.users = users;
        notifyDataSetChanged();
    }

    public void addUsers(List<ListMember.Data> users) {
        this.users.addAll(users);
        notifyDataSetChanged();
    }

    /**
     * Same reference rule as setUsers: the given list is kept, not copied, and addWait appends
     * into it.
     */
    public void setWait(List<ListMemberWait.Data> wait) {
        this.wait = wait;
        notifyDataSetChanged();
    }

    public void addWait(List<ListMemberWait.Data> wait) {
        this.wait.addAll(wait);
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_list_employees, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // The icon and backgrounds are set on every bind, so a recycled holder always shows the
        // same look whichever list is active.
        viewHolder.imageView14.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_cane_green));
        viewHolder.imageView14.setBackground(context.getResources().getDrawable(R.drawable.selector_btn_grey_rd5));
        viewHolder.ctLayout.setBackground(context.getResources().getDrawable(R.color.grey));
        if (type == 0) {
            ListMember.Data data = users.get(i);
            TextUtils.setTextView(viewHolder.tvTitle, data.getUser().getTitle());
            TextUtils.setTextView(viewHolder.tvPhone, data.getUser().getPhone());
            ImageUtils.setImage(viewHolder.ivAvata, data.getUser().getAvatarURL());
            // For a registered member, callDelete gets the record id, the user's title as the
            // name, and the user's user_id.
            viewHolder.imageView14.setOnClickListener(view -> icallMember.callDelete(data.getId(), data.getUser().getTitle(), data.getUser().getUser_id()));
        } else {
            ListMemberWait.Data data = wait.get(i);
            TextUtils.setTextView(viewHolder.tvTitle, data.getTitle());
            TextUtils.setTextView(viewHolder.tvPhone, data.getPhone());
            ImageUtils.setImage(viewHolder.ivAvata, data.getAvatarURL());
            // For a waiting entry, the phone number goes in the name slot and user_id is an empty
            // string.
            viewHolder.imageView14.setOnClickListener(view -> icallMember.callDelete(data.getId(), data.getPhone(), ""));
        }
    }

    @Override
    public int getItemCount() {
        // The count follows type, so the inactive list never affects it. For example, type 1 with
        // 3 waiting entries and 10 users gives 3 rows.
        if (type == 0) {
            return users.size();
        } else {
            return wait.size();
        }
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.ivAvata)
        SimpleDraweeView ivAvata;
        @BindView(R.id.imageView14)
        ImageView imageView14;
        @BindView(R.id.tvPhone)
        TextView tvPhone;
        @BindView(R.id.ctLayout)
        ConstraintLayout ctLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Called from the row's action image with the values described in onBindViewHolder.
     */
    public interface IcallMember {
        void callDelete(String id, String name, String user_id);

    }

}
