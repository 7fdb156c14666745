/*
 * Shows a task's flows in a RecyclerView, one row per DetailTaskWorkflow.Tasks.Flows, with a done
 * or not-done icon, the flow title, the user name with a capital first letter, and an avatar.
 * Callers replace, append or clear the list, and every change triggers a full refresh through
 * notifyDataSetChanged. The context is kept only to load the two status drawables while binding.
 */
package com.renvevan.appcloud.ui.workflow.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvevan.appcloud.R;
import com.renvevan.appcloud.data.model.workflow.DetailTaskWorkflow;
import com.renvevan.appcloud.util.view.ImageUtils;
import com.renvevan.appcloud.util.view.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class ListPeopleAdapter extends RecyclerView.Adapter<ListPeopleAdapter.ViewHolder> {
    /**
     * Starts empty, so the adapter shows zero rows until items are set or added.
     */
    List<DetailTaskWorkflow.Tasks.Flows> flows = new ArrayList<>();
    private Context context;

    public ListPeopleAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later addItems and removeAll also
     * change that list.
     */
    public void setItems(List<DetailTaskWorkflow.Tasks.Flows> flows) {
        this.flows = flows;
        notifyDataSetChanged();
    }

    public void addItems(DetailTaskWorkflow.Tasks.Flows flows) {
        this.flows.add(flows);
        notifyDataSetChanged();
    }

    public void removeAll() {
        // Removing every element of the list that is contained in the same list empties it; when
        // setItems stored an unmodifiable list, this call throws.
        flows.removeAll(flows);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_people_worker, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Skips binding when the list is empty; RecyclerView asks for no positions while
        // getItemCount is zero anyway.
        if (flows.size() != 0) {
            DetailTaskWorkflow.Tasks.Flows data = flows.get(position);
            // Both branches set an image, so a recycled row never keeps the icon of the flow it
            // showed before.
            if (data.isCheck_flow()) {
                holder.imvMember.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_check_work_done));
            } else {
                holder.imvMember.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_check_work_noe));
            }
            TextUtils.setTextView(holder.tvWork, data.getTitle());
            TextUtils.setTextView(holder.tvTitle, TextUtils.wordFirstCap(data.getUser()));
            ImageUtils.setImage(holder.ivAvata, data.getAvatar());
        }
    }

    @Override
    public int getItemCount() {
        return flows.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imv_Member)
        ImageView imvMember;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.ivAvata)
        SimpleDraweeView ivAvata;
        @BindView(R.id.tvWork)
        TextView tvWork;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
