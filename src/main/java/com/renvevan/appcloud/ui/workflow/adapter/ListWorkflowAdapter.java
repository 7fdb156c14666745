/*
 * Shows workflow tasks in a RecyclerView, one row per ListTaskWorkflow.Tasks, with its title, the
 * first entry of its parents and its step. Two click targets report through CallItemWork: the
 * inner LinearLayout sends the task id to callItem, and the whole row sends the task, company and
 * project ids to onDetailItem. setItems replaces the list and refreshes the full view.
 */
package com.renvevan.appcloud.ui.workflow.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvevan.appcloud.R;
import com.renvevan.appcloud.data.model.workflow.ListTaskWorkflow;
import com.renvevan.appcloud.util.view.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class ListWorkflowAdapter extends RecyclerView.Adapter<ListWorkflowAdapter.ViewHolder> {
    List<ListTaskWorkflow.Tasks> tasks = new ArrayList<>();
    private Context context;
    private CallItemWork callItemWork;

    public ListWorkflowAdapter(Context context, CallItemWork callItemWork) {
        this.context = context;
        this.callItemWork = callItemWork;
    }

    /**
     * Holds the caller's list without copying it, so changes made to that list later only show
     * after another notify call.
     */
    public void setItems(List<ListTaskWorkflow.Tasks> tasks) {
        this.tasks = tasks;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_workflow, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (tasks.size() != 0) {
            ListTaskWorkflow.Tasks data = tasks.get(position);
            TextUtils.setTextView(holder.tvTileWork, data.getTitle());
            // Requires getParents() to hold at least one element and that first element to be a
            // String; an empty list or another type throws during binding.
            TextUtils.setTextView(holder.textView43, (String) data.getParents().get(0));
            TextUtils.setTextView(holder.tvStep, data.getStep());
            // The lambdas capture this position's data, so resetting them on every bind keeps
            // recycled rows reporting the task they show now.
            holder.linearLayout.setOnClickListener(view -> callItemWork.callItem(data.getId()));
            // Passes getCompany() and getProject_id() in the order onDetailItem declares: task,
            // company, project.
            holder.itemView.setOnClickListener(v -> callItemWork.onDetailItem(data.getId(), data.getCompany(), data.getProject_id()));
        }
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    /**
     * Implemented by the screen that owns the list to handle the two row click actions.
     */
    public interface CallItemWork {
        void callItem(String id);

        void onDetailItem(String id_task, String id_company, String id_poject);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btnBackWork)
        ImageView btnBackWork;
        @BindView(R.id.btnBackNext)
        ImageView btnBackNext;
        @BindView(R.id.tvTileWork)
        TextView tvTileWork;
        @BindView(R.id.textView43)
        TextView textView43;
        @BindView(R.id.tvStep)
        TextView tvStep;
        @BindView(R.id.linearLayout)
        LinearLayout linearLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
