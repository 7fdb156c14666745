/*
 * Shows work-note members in a RecyclerView, one item_list_employees row each with name, phone and
 * avatar, and reports a tapped row through IcallMember. The caller builds it with a context and a
 * listener, then fills it with setUsers or grows it with addUsers. Both redraw every row with
 * notifyDataSetChanged. onBindViewHolder reads the current users list by position.
 */
package com.renvevan.appcloud.ui.worknote.adapter;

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
import com.renvevan.appcloud.data.model.worknote.ListMemberwn;
import com.renvevan.appcloud.util.view.ImageUtils;
import com.renvevan.appcloud.util.view.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class ListMemberAdapter extends RecyclerView.Adapter<ListMemberAdapter.ViewHolder> {
    private Context context;
    /**
     * Starts empty, so getItemCount returns 0 before the first setUsers. setUsers keeps the
     * caller's list itself, so later addUsers calls append into that list, and an unmodifiable
     * list would make addAll throw UnsupportedOperationException.
     */
    private List<ListMemberwn.Items> users;
    private IcallMember icallMember;
    public ListMemberAdapter(Context context, IcallMember icallMember) {
        this.context = context;
        this.icallMember = icallMember;
        users = new ArrayList<>();
    }

    public void setUsers(List<ListMemberwn.Items> users) {
        this.users = users;
        notifyDataSetChanged();
    }

    public void addUsers(List<ListMemberwn.Items> items) {
        this.users.addAll(items);
        notifyDataSetChanged();
    }

    public interface IcallMember{
        void callDelete(String id,String itemId,String invite_id);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A fresh holder per inflated row. attachToRoot false leaves adding the view to the
        // RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_employees, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Rows are recycled, so the trailing icon is hidden and both backgrounds are set again on
        // each bind. No row keeps the look it had for the member it showed before.
        holder.imageView14.setVisibility(View.GONE);
        holder.imageView14.setBackground(context.getResources().getDrawable(R.drawable.selector_btn_grey_rd5));
        holder.ctLayout.setBackground(context.getResources().getDrawable(R.color.grey));
        ListMemberwn.Items item = users.get(position);
        TextUtils.setTextView(holder.tvTitle, item.getTitle());
        TextUtils.setTextView(holder.tvPhone, item.getPhone());
        ImageUtils.setImage(holder.ivAvata, item.getAvatarURL());
        // A tap picks the member: the only callback IcallMember has carries the member's id and name.
        holder.itemView.setOnClickListener(v -> icallMember.callDelete(item.getId(), item.getTitle(), ""));
    }

    @Override
    public int getItemCount() {
        return users.size();
    }


    /**
     * Static, so it holds no reference to the adapter. Its fields are package-visible because the
     * binding class writes them directly.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{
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
}
