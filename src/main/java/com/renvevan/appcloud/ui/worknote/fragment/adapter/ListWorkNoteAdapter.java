/*
 * Lists work notes in a RecyclerView. The owner fills it with setItems or addItems, and each of
 * them redraws the whole list. onBindViewHolder writes a row's title and project title into the
 * views that ButterKnife binds in ViewHolder. Tapping any row calls
 * ICallBackListWorkNote.callItem, which takes no argument, so the callback gets no row or item.
 */
package com.renvevan.appcloud.ui.worknote.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvevan.appcloud.R;
import com.renvevan.appcloud.data.model.worknote.ListMyWork;
import com.renvevan.appcloud.util.view.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows my work notes, each with its project, in item_wn_worknote rows. A tap is reported to the
 * callback.
 */
public class ListWorkNoteAdapter extends RecyclerView.Adapter<ListWorkNoteAdapter.ViewHolder> {
    private Context context;
    /**
     * Starts empty, so getItemCount is 0 and addItems works before any setItems.
     */
    private List<ListMyWork.Items> items = new ArrayList<>();
    private ICallBackListWorkNote iCallBackListWorkNote;

    public ListWorkNoteAdapter(Context context, ICallBackListWorkNote iCallBackListWorkNote) {
        this.context = context;
        this.iCallBackListWorkNote = iCallBackListWorkNote;
    }

    /**
     * Keeps the caller's list itself, so a later addItems appends into that list.
     */
    public void setItems(List<ListMyWork.Items> items) {
        // The list must be mutable if addItems is used later; addAll on an unmodifiable list
        // throws UnsupportedOperationException.
        this.items = items;
        notifyDataSetChanged();
    }

    public void addItems(List<ListMyWork.Items> items) {
        this.items.addAll(items);
        // notifyDataSetChanged rebinds every row, not only the appended ones.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wn_worknote, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Keeps items.get from being called on an empty list.
        if (items.size() == 0) {
            return;
        }
        ListMyWork.Items item = items.get(position);
        TextUtils.setTextView(holder.tvTitle, item.getTitle());
        TextUtils.setTextView(holder.tvTitlePoject, item.getProject_title());
        // The listener is set again on each bind, so a recycled row view drops the listener of the
        // row it showed before.
        holder.itemView.setOnClickListener(view -> iCallBackListWorkNote.callItem());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvTitlePoject)
        TextView tvTitlePoject;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Runs the binding for this holder, which fills tvTitle and tvTitlePoject or throws if
            // the row layout lacks either id.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ICallBackListWorkNote {
        void callItem();
    }
}
