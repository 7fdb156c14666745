/*
 * Lists projects in swipeable rows built on the daimajia swipe library: tapping a row's surface
 * reports the project, and swiping from the right reveals delete and rename buttons that report
 * the project's id. The CallbackListProject given to the constructor receives all three actions.
 * setItems replaces the list and addItems appends to it, each followed by a full refresh.
 * getSwipeLayoutResourceId tells the swipe adapter which child view in each row is the
 * SwipeLayout.
 */
package com.renvevan.appcloud.ui.workflow.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.renvevan.appcloud.R;
import com.renvevan.appcloud.data.model.workflow.ListProject;
import com.renvevan.appcloud.util.view.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class ListProjectAdapter extends RecyclerSwipeAdapter<ListProjectAdapter.ViewHolder> {
    List<ListProject.Data> data = new ArrayList<>();
    private CallbackListProject callbackListProject;
    private Context context;

    public ListProjectAdapter(Context context, CallbackListProject callbackListProject) {
        this.context = context;
        this.callbackListProject = callbackListProject;
    }

    /**
     * Keeps a reference to the caller's list, so a later addItems appends to that same list.
     */
    public void setItems(List<ListProject.Data> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Appends to whatever list is held, so after setItems with an unmodifiable list this throws.
     */
    public void addItems(List<ListProject.Data> project) {
        data.addAll(project);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_poject, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (data.size() != 0) {
            ListProject.Data items = data.get(position);

            // PullOut mode slides the bottom_wrapper panel in beside the surface as the surface
            // moves, rather than uncovering it underneath.
            holder.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
            // addDrag runs on every bind, including for recycled holders, and registers
            // bottom_wrapper on the right edge each time.
            holder.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, holder.swipeLayout.findViewById(R.id.bottom_wrapper));
            TextUtils.setTextView(holder.tvTitlePoject, items.getTitle());
            // Listeners are set again on each bind and capture this position's items, so a
            // recycled row reports the project it shows now.
            holder.swipeLayout.getSurfaceView().setOnClickListener(view -> callbackListProject.ItemCallBack(items));

            holder.tvDelete.setOnClickListener(view -> {
                callbackListProject.DeleteItem(items.getId());
                // Closing after the callback folds the row back, so it is not left open once the
                // action has been reported.
                holder.swipeLayout.close();
            });
            holder.tvRename.setOnClickListener(view -> {
                // Passes items.getStart() as the startDate argument, together with the id and the
                // current title.
                callbackListProject.RenameItem(items.getId(), items.getStart(), items.getTitle());
                holder.swipeLayout.close();
            });
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Returns the same id for every position because each row comes from the single
        // item_list_poject layout.
        return R.id.swipe;
    }

    /**
     * Implemented by the screen that owns the list; each method runs on the UI thread from a click
     * listener.
     */
    public interface CallbackListProject {
        void ItemCallBack(ListProject.Data items);

        void DeleteItem(String id);

        void RenameItem(String id, String startDate, String Title);
    }

    class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tvTitlePoject)
        TextView tvTitlePoject;
        @BindView(R.id.tvDelete)
        TextView tvDelete;
        @BindView(R.id.tvRename)
        TextView tvRename;
        @BindView(R.id.swipe)
        SwipeLayout swipeLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
