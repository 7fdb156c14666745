/*
 * Unlike ChatKit, which inserts a date header row before each day's messages, this stub holds only
 * message rows, so every adapter position maps straight to one entry of items.
 */
package com.stfalcon.chatkit.messages;

// Stand-in for ChatKit (com.github.stfalcon:chatkit): only the members this app calls, the
// (senderId, ImageLoader) constructor, addToStart, addToEnd, unselectAllItems, setLoadMoreListener
// and the nested SelectionListener, OnLoadMoreListener and Formatter types. Position 0 is the
// newest message. When a scroll brings the oldest message into view, the load-more listener is
// told how many messages are shown, once for each count.
// Rows are built in code: a bubble with the text and the time (HH:mm of getCreatedAt()). Own
// messages (user id equal to senderId) sit at the end in a green bubble; incoming ones sit at the
// start in a grey bubble next to the author's avatar, loaded with the ImageLoader.

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.IUser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MessagesListAdapter<MESSAGE extends IMessage>
        extends RecyclerView.Adapter<MessagesListAdapter.MessageViewHolder> {

    public interface SelectionListener {
        void onSelectionChanged(int count);
    }

    public interface OnLoadMoreListener {
        void onLoadMore(int page, int totalItemsCount);
    }

    public interface Formatter<MESSAGE> {
        String format(MESSAGE message);
    }

    private static final int VIEW_TYPE_OUTCOMING = 1;
    private static final int VIEW_TYPE_INCOMING = 2;
    private static final int COLOR_OUTCOMING = Color.rgb(0xDC, 0xF8, 0xC6);
    private static final int COLOR_INCOMING = Color.rgb(0xEE, 0xEE, 0xEE);
    private static final int COLOR_SELECTED = Color.rgb(0xBB, 0xDE, 0xFB);

    private final String senderId;
    private final ImageLoader imageLoader;
    private final List<Wrapper<MESSAGE>> items = new ArrayList<>();
    private RecyclerView recyclerView;
    private OnLoadMoreListener loadMoreListener;
    private int loadMoreAskedAt = -1;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
            RecyclerView.LayoutManager manager = view.getLayoutManager();
            if (dy == 0 || loadMoreListener == null || !(manager instanceof LinearLayoutManager)) return;
            int oldest = items.size() - 1;
            if (((LinearLayoutManager) manager).findLastVisibleItemPosition() == oldest
                    && loadMoreAskedAt != items.size()) {
                loadMoreAskedAt = items.size();
                loadMoreListener.onLoadMore(items.size(), items.size());
            }
        }
    };

    public MessagesListAdapter(String senderId, ImageLoader imageLoader) {
        this.senderId = senderId;
        this.imageLoader = imageLoader;
    }

    /** Adds the newest message; with scroll the list moves to it. */
    public void addToStart(MESSAGE message, boolean scroll) {
        items.add(0, new Wrapper<>(message));
        notifyItemInserted(0);
        if (scroll && recyclerView != null) recyclerView.scrollToPosition(0);
    }

    /**
     * Adds older messages after the oldest one shown. With reverse, the list is taken in the
     * opposite order (oldest first becomes newest first); the caller's list is not changed.
     */
    public void addToEnd(List<MESSAGE> messages, boolean reverse) {
        // A null list just returns here, where ChatKit would throw; ChatKit also reverses the
        // given list in place when reverse is set, which the copy below avoids.
        if (messages == null || messages.isEmpty()) return;
        List<MESSAGE> ordered = new ArrayList<>(messages);
        if (reverse) Collections.reverse(ordered);
        int start = items.size();
        for (MESSAGE message : ordered) items.add(new Wrapper<>(message));
        notifyItemRangeInserted(start, ordered.size());
    }

    public void setLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    /**
     * Clears the selection. Nothing in this app turns selection on, so there is normally
     * nothing selected.
     */
    public void unselectAllItems() {
        for (int i = 0; i < items.size(); i++) {
            Wrapper<MESSAGE> wrapper = items.get(i);
            if (wrapper.isSelected) {
                wrapper.isSelected = false;
                notifyItemChanged(i);
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeOnScrollListener(scrollListener);
        if (this.recyclerView == recyclerView) this.recyclerView = null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        IUser user = items.get(position).item.getUser();
        boolean own = user != null && senderId != null && senderId.equals(user.getId());
        return own ? VIEW_TYPE_OUTCOMING : VIEW_TYPE_INCOMING;
    }

    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MessageViewHolder(parent.getContext(), viewType == VIEW_TYPE_OUTCOMING);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageViewHolder holder, int position) {
        Wrapper<MESSAGE> wrapper = items.get(position);
        MESSAGE message = wrapper.item;
        holder.text.setText(message.getText());
        Date createdAt = message.getCreatedAt();
        holder.time.setText(createdAt != null
                ? new SimpleDateFormat("HH:mm", Locale.getDefault()).format(createdAt) : "");
        holder.bubbleBackground.setColor(wrapper.isSelected ? COLOR_SELECTED
                : holder.outcoming ? COLOR_OUTCOMING : COLOR_INCOMING);
        if (!holder.outcoming) {
            IUser user = message.getUser();
            String avatar = user != null ? user.getAvatar() : null;
            if (avatar == null || avatar.isEmpty() || imageLoader == null) {
                holder.avatar.setVisibility(View.INVISIBLE);
                holder.avatar.setImageDrawable(null);
            } else {
                holder.avatar.setVisibility(View.VISIBLE);
                imageLoader.loadImage(holder.avatar, avatar);
            }
        }
    }

    private static final class Wrapper<M> {
        final M item;
        boolean isSelected;

        Wrapper(M item) {
            this.item = item;
        }
    }

    /** One message row; built in code. */
    public static class MessageViewHolder extends RecyclerView.ViewHolder {
        final boolean outcoming;
        final ImageView avatar;
        final TextView text;
        final TextView time;
        final GradientDrawable bubbleBackground = new GradientDrawable();

        MessageViewHolder(Context context, boolean outcoming) {
            super(new LinearLayout(context));
            this.outcoming = outcoming;
            int pad = dp(context, 8);

            LinearLayout row = (LinearLayout) itemView;
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(outcoming ? Gravity.END | Gravity.BOTTOM : Gravity.START | Gravity.BOTTOM);
            row.setPadding(pad, pad / 2, pad, pad / 2);
            row.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            if (outcoming) {
                avatar = null;
            } else {
                avatar = new AppCompatImageView(context);
                avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(context, 36), dp(context, 36));
                lp.setMarginEnd(pad);
                row.addView(avatar, lp);
            }

            LinearLayout bubble = new LinearLayout(context);
            bubble.setOrientation(LinearLayout.VERTICAL);
            bubble.setPadding(pad + pad / 2, pad, pad + pad / 2, pad);
            bubbleBackground.setCornerRadius(dp(context, 12));
            bubble.setBackground(bubbleBackground);

            text = new AppCompatTextView(context);
            text.setTextColor(Color.rgb(0x21, 0x21, 0x21));
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            bubble.addView(text, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            time = new AppCompatTextView(context);
            time.setTextColor(Color.rgb(0x75, 0x75, 0x75));
            time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            LinearLayout.LayoutParams timeLp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            timeLp.gravity = Gravity.END;
            bubble.addView(time, timeLp);

            LinearLayout.LayoutParams bubbleLp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            row.addView(bubble, bubbleLp);
        }

        private static int dp(Context context, int dp) {
            return Math.round(dp * context.getResources().getDisplayMetrics().density);
        }
    }
}
