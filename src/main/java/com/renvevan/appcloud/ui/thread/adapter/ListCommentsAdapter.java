/*
 * Shows a list of ListThread.Items in a RecyclerView. Each row has the author's name and avatar, a
 * time, optional text, an optional grid of photos and a like button. setItems, addItems and
 * addItem each refresh the whole list. onBindViewHolder styles the row by type and builds a fresh
 * GirdImageAdapter for rows with photos. ViewHolder.setLike keeps the like icon, the item's
 * check-like flag and the ICallBackListComments callback in step.
 */
package com.renvevan.appcloud.ui.thread.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvevan.appcloud.App;
import com.renvevan.appcloud.data.model.thread.ListThread;
import com.renvevan.appcloud.util.TimeUtils;
import com.renvevan.appcloud.util.view.ImageUtils;
import com.renvevan.appcloud.util.view.TextUtils;
import com.renvevan.nssocialfeed.R;
import com.renvevan.nssocialfeed.customviews.NSTextView;

import java.util.ArrayList;
import java.util.List;

public class ListCommentsAdapter extends RecyclerView.Adapter<ListCommentsAdapter.ViewHolder> {
    private Context context;
    /**
     * Holds only the grid adapter made by the latest bind of a row with photos.
     */
    private GirdImageAdapter adapter;
    /**
     * addItems and addItem append to this list in place, so after setItems they grow the caller's
     * own list.
     */
    List<ListThread.Items> item = new ArrayList<>();
    ICallBackListComments callBackListComments;
    /**
     * 0 gives a white row. Any other value switches to the grey layout in onBindViewHolder.
     * setType does not refresh the list.
     */
    private int type = 0;

    public ListCommentsAdapter(Context context, ICallBackListComments callBackListComments) {
        this.context = context;
        this.callBackListComments = callBackListComments;
    }

    public void setItems(List<ListThread.Items> item) {
        this.item = item;
        notifyDataSetChanged();
    }

    public void setType(int type) {
        this.type = type;
    }

    public void addItems(List<ListThread.Items> item) {
        this.item.addAll(item);
        notifyDataSetChanged();
    }

    public void addItem(ListThread.Items item) {
        this.item.add(item);
        notifyDataSetChanged();
    }

    @Override
    public ListCommentsAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_list_comments, viewGroup, false);
        // The holder keeps the parent's context for the color lookups in setLike.
        ListCommentsAdapter.ViewHolder viewHolder = new ListCommentsAdapter.ViewHolder(v, viewGroup.getContext());
        return viewHolder;
    }

    public interface ICallBackListComments {
        /**
         * ischeckLike is the item's like state from before the click. See the listener in setLike.
         */
        void callItemLike(String id, boolean ischeckLike);
    }

    @Override
    public void onBindViewHolder(ViewHolder wordHolder, int i) {
        if (item.size() == 0) {
            return;
        }
        ListThread.Items data = item.get(i);
        // Share is hidden in every row.
        wordHolder.btnSharePost.setVisibility(View.GONE);
        wordHolder.setLike(data);
        if (this.type == 0) {
            // Only this branch sets linear's background. The other branch hides linear and view2,
            // shows view3, and moves the visible avatar to ivAvata2.
            wordHolder.constraintLayout.setBackground(context.getResources().getDrawable(com.renvevan.appcloud.R.color.whileColor));
            wordHolder.linear.setBackground(context.getResources().getDrawable(com.renvevan.appcloud.R.color.whileColor));
        } else {
            wordHolder.constraintLayout.setBackground(context.getResources().getDrawable(com.renvevan.appcloud.R.color.grey));
            wordHolder.linear.setVisibility(View.GONE);
            wordHolder.view2.setVisibility(View.GONE);
            wordHolder.view3.setVisibility(View.VISIBLE);
            wordHolder.ivAvata2.setVisibility(View.VISIBLE);
            wordHolder.ivAvata.setVisibility(View.INVISIBLE);
                // ivAvata is still loaded further down, though it is invisible in this layout.
                com.renvevan.appcloud.util.view.ImageUtils.setImage(wordHolder.ivAvata2,item.get(i).getUser().getAvatar());

        }
        // The column count follows the photo count: one photo gives 1 column, two give 2, and
        // three or more give 3. With 7 photos the grid has 3 columns, and GirdImageAdapter shows
        // six cells in two rows.
        if ( item.get(i).getPhotos().size() > 0) {
            wordHolder.rvImages.setVisibility(View.VISIBLE);
            // A new adapter on each bind means a reused row never keeps the images of the item it
            // showed before.
            adapter = new GirdImageAdapter(wordHolder.context);
            GridLayoutManager mLayoutManager = new GridLayoutManager(context, 1);
            if (item.get(i).getPhotos().size() == 2) {
                mLayoutManager.setSpanCount(2);
            }else if(item.get(i).getPhotos().size() > 2) {
                 mLayoutManager.setSpanCount(3);
            }
            wordHolder.rvImages.setLayoutManager(mLayoutManager);
            wordHolder.rvImages.setAdapter(adapter);
            // notifyDataSetChanged only schedules a rebind, so setType(1), which hides the "+N"
            // label, is already in place when the cells are bound.
            adapter.setArrImg( item.get(i).getPhotos());
            adapter.setType(1);
        }else {
            wordHolder.rvImages.setVisibility(View.GONE);
        }
        // Empty content hides the text. getContent must not return null, since equals is called on
        // it.
        if(item.get(i).getContent().equals("")) {
            wordHolder.tvConten.setVisibility(View.GONE);
        }else {
            wordHolder.tvConten.setVisibility(View.VISIBLE);
            TextUtils.setTextView(wordHolder.tvConten, item.get(i).getContent());
        }
        TextUtils.setTextView(wordHolder.tvTitle, item.get(i).getUser().getName());
        ImageUtils.setImage(wordHolder.ivAvata, item.get(i).getUser().getAvatar());
        TimeUtils.setTimetv(wordHolder.tvTime, item.get(i).getCreated_at());

    }

    @Override
    public int getItemCount() {
        return item.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        Context context;
        @BindView(R.id.ivAvata2)
        SimpleDraweeView ivAvata2;
        @BindView(R.id.rvImages)
        RecyclerView rvImages;
        @BindView(com.renvevan.appcloud.R.id.ivAvata)
       SimpleDraweeView ivAvata;
        @BindView(R.id.btnLovePost)
        NSTextView btnLovePost;
        @BindView(R.id.btnCommentPost)
        NSTextView btnCommentPost;
        @BindView(R.id.btnSharePost)
        NSTextView btnSharePost;
        @BindView(com.renvevan.appcloud.R.id.tvTitle)
        TextView tvTitle;
        @BindView(com.renvevan.appcloud.R.id.tvTime)
        TextView tvTime;
        @BindView(com.renvevan.appcloud.R.id.tvConten)
        TextView tvConten;
        @BindView(com.renvevan.appcloud.R.id.constraintLayout)
        ConstraintLayout constraintLayout;
        @BindView(carbon.R.id.linear)
        LinearLayout linear;
        @BindView(com.renvevan.appcloud.R.id.view2)
        View view2;
        @BindView(com.renvevan.appcloud.R.id.view3)
        View view3;

        public ViewHolder(View view, Context context) {
            super(view);
            this.context = context;
            ButterKnife.bind(this, view);
        }


        /**
         * An item counts as liked when its likes list contains the current user id parsed as an
         * int. For example, likes [3, 7] and user "7" give index 1, so the item is liked.
         * App.userID() must be a numeric string, or parseInt throws. The check also resets the
         * item's flag on every bind.
         */
        private void setLike(ListThread.Items items){
            if(  items.getLikes().indexOf(Integer.parseInt(App.userID())) >= 0){
                items.setCheckLike(true);
                btnLovePost.setCompoundDrawablesWithIntrinsicBounds(com.renvevan.appcloud.R.drawable.ic_like2,0,0,0);
                btnLovePost.setTextColor(context.getResources().getColor(R.color.orange));
            }else {
                items.setCheckLike(false);
                btnLovePost.setCompoundDrawablesWithIntrinsicBounds ( R.drawable.ic_feed_btn_left_love,0,0,0);
                btnLovePost.setTextColor(context.getResources().getColor(com.renvevan.appcloud.R.color.grey_text));
            }

            // On each click the listener flips the icon and color and calls unLike or addLike. It
            // then reports the old state to the callback and inverts the flag last. For example, a
            // liked item runs unLike, calls callItemLike(id, true), and then its flag becomes
            // false.
            btnLovePost.setOnClickListener(v -> {
                if(items.isCheckLike()){
                    btnLovePost.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_feed_btn_left_love,0,0,0);
                    btnLovePost.setTextColor(context.getResources().getColor(com.renvevan.appcloud.R.color.grey_text));
                    items.unLike();
                }else {
                    btnLovePost.setCompoundDrawablesWithIntrinsicBounds(com.renvevan.appcloud.R.drawable.ic_like2,0,0,0);
                    btnLovePost.setTextColor(context.getResources().getColor(R.color.orange));
                    items.addLike();
                }
                callBackListComments.callItemLike(items.getId(),items.isCheckLike());
                items.setCheckLike(!items.isCheckLike());
            });
        }

    }
}
