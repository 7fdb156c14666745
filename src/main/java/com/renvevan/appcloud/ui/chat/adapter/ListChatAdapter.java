/*
 * Lists chat threads as swipeable rows and reports a tap on a row, or on its rename or delete
 * action, through IcallListChat. setItems and addItems change the backing list and refresh
 * everything. Each bind fills the title, the last message, the photo and an online marker, and
 * then hands the row to the inherited mItemManger so that its open or closed swipe state follows
 * the position.
 */
package com.renvevan.appcloud.ui.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.renvevan.appcloud.R;
import com.renvevan.appcloud.data.model.chat.ListChat;
import com.renvevan.appcloud.util.view.ImageUtils;
import com.renvevan.appcloud.util.view.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class ListChatAdapter extends RecyclerSwipeAdapter<ListChatAdapter.ViewHolder> {
    private List<ListChat.Items> items;
    private static final String TAG = "ListChatAdapter";
    private IcallListChat icallListChat;
    private Context context;

    public ListChatAdapter(IcallListChat icallListChat) {
        this.icallListChat = icallListChat;
        items = new ArrayList<>();
    }

    /**
     * The caller's list is kept as is, and addItems appends into this same list.
     */
    public void setItems(List<ListChat.Items> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void addItems(List<ListChat.Items> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * The swipe item manager uses this id to find each row's SwipeLayout. It must match the id
     * bound to swipeLayout.
     */
    @Override
    public int getSwipeLayoutResourceId(int i) {
        return R.id.swipe;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_chat, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Guards against a bind arriving when the list is empty.
        if (items.size() == 0) return;
        ListChat.Items items = this.items.get(position);

        holder.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
        // Makes the bottom_wrapper actions appear from the right edge. This runs again on every
        // bind of a recycled holder.
        holder.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, holder.swipeLayout.findViewById(R.id.bottom_wrapper));
        TextUtils.setTextView(holder.tvTitle, items.getTitle());
        // getMessage_lasted() must not be null, or the bind throws.
        TextUtils.setTextView(holder.tvMsg, items.getMessage_lasted().getMessenger());
        ImageUtils.setImage(holder.ivAvata, items.getPhoto());

        // imageView23 acts as the online marker: it is shown only when getOnline() is true, and
        // GONE otherwise.
        if (items.getOnline()) holder.imageView23.setVisibility(View.VISIBLE);
        else holder.imageView23.setVisibility(View.GONE);

        // The lambda captures the item from this bind. A tap reports its title, id and photo,
        // passes an empty string as uid, and then refreshes all rows.
        holder.swipeLayout.getSurfaceView().setOnClickListener(view -> {
            icallListChat.callListChat(items.getTitle(), items.getId(), "",items.getPhoto());
            notifyDataSetChanged();
        });

        holder.tvRename.setOnClickListener(view -> {
            // Rename is reported first and the row closes afterwards. For delete the order is the
            // other way round, so the row is already closed when the removal callback runs.
            icallListChat.callRenameThread(items.getId());
            holder.swipeLayout.close();
        });

        holder.tvDelete.setOnClickListener(view -> {
            holder.swipeLayout.close();
            icallListChat.callRemoveItem(items.getId());
        });

        // Lets the swipe item manager restore or reset the open state for this position, because
        // recycled holders would otherwise keep another row's swipe state.
        mItemManger.bindView(holder.itemView, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivAvata)
        SimpleDraweeView ivAvata;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvMsg)
        TextView tvMsg;
        @BindView(R.id.swipe)
        SwipeLayout swipeLayout;
        @BindView(R.id.tvRename)
        TextView tvRename;
        @BindView(R.id.tvDelete)
        TextView tvDelete;
        @BindView(R.id.imageView23)
        ImageView imageView23;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface IcallListChat {
        void callListChat(String name, String id, String uid, String url);

        void callRemoveItem(String id);

        void callRenameThread(String id);
    }
}
