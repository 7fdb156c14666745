/*
 * Feeds a RecyclerView with thread posts, one inflated row per ListThread.Items, and turns row,
 * comment and like taps into calls on the ICallBackListThread given at construction. The list can
 * be replaced, appended to, updated at one position or shortened, and each change notifies the
 * RecyclerView. Binding a row fills in the author, time, company, counts and avatar, and builds a
 * nested photo grid. It also collapses long text behind a tap-to-expand link and wires the like
 * button, which updates the item's likes locally before reporting to the callback.
 */
package com.renvevan.appcloud.ui.thread.adapter;

import android.content.Context;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class ListThreadAdapter extends RecyclerView.Adapter<ListThreadAdapter.ViewHolder> {
    private Context context;
    /**
     * Starts empty, so getItemCount returns 0 before the first setItems.
     */
    List<ListThread.Items> items = new ArrayList<>();
    ICallBackListThread callBackListThread;

    public ListThreadAdapter(Context ctx, ICallBackListThread iCallBackListThread) {
        context = ctx;
        callBackListThread = iCallBackListThread;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later addItems, changeItems and removeItem
     * modify that same list.
     */
    public void setItems(List<ListThread.Items> newItems) {
        items = newItems;
        notifyDataSetChanged();
    }

    public void addItems(List<ListThread.Items> newItems) {
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    /**
     * Only the row at pos is rebound. pos must lie in 0..size-1, or List.set throws.
     */
    public void changeItems(ListThread.Items newItem, int pos) {
        items.set(pos, newItem);
        notifyItemChanged(pos);
    }

    /**
     * Redraws all rows, so the rows after pos are rebound and their click listeners capture their
     * new, shifted index.
     */
    public void removeItem(int pos) {
        items.remove(pos);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_thread, parent, false);
        // The holder keeps the parent's context for the resource lookups in setLike and
        // setTextShowHide.
        return new ViewHolder(itemView, parent.getContext());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder,  int positions) {
        // Guard for an empty list.
        if (items.size() == 0) return;
            ListThread.Items item = items.get(positions);
            // Creates a fresh photo adapter on each bind and also stores it in the shared adapter
            // field. That field therefore refers to the grid of the most recently bound row.
            adapter = new GirdImageAdapter(context);
            // The column count follows the photo count: 0 or 1 photo keeps 1 column, exactly 2
            // gives 2, and 3 or more gives 3. For example, 5 photos lay out as a row of 3 and a
            // row of 2.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this.context, 1);
            if (item.getPhotos().size() == 2) gridLayoutManager.setSpanCount(2);
            else if (item.getPhotos().size() > 2) gridLayoutManager.setSpanCount(3);
            holder.rvImages.setLayoutManager(gridLayoutManager);
            holder.rvImages.setAdapter(adapter);
            adapter.setArrImg(item.getPhotos());
            adapter.setType(0);
            // Empty content hides both the text and textView6. Otherwise checkText is reset to the
            // collapsed state, so a recycled holder that was left expanded by an earlier row
            // starts collapsed again.
            if (item.getContent().equals("")) {
                holder.tvConten.setVisibility(View.GONE);
                holder.textView6.setVisibility(View.GONE);
            } else {
                holder.tvConten.setVisibility(View.VISIBLE);
                holder.textView6.setVisibility(View.VISIBLE);
                TextUtils.setTextView(holder.tvConten, item.getContent());
                holder.checkText = true;
                holder.setTextShowHide(6, item.getContent());
            }
            holder.setLike(item);
            // A null comments list counts as 0, while the likes list is used without a null check.
            TextUtils.countTextView(item.getComments() == null ? 0 : item.getComments().size(), holder.tvSizeConten, " th\u1ea3o lu\u1eadn");
            TextUtils.countTextView(item.getLikes().size(), holder.tvSizeLike, " l\u01b0\u1ee3t th\u00edch");
            TextUtils.setTextView(holder.textView9, item.getCompany_title());
            TextUtils.setTextView(holder.tvTitle, item.getUser().getName());
            TimeUtils.setTimetv(holder.tvTime, item.getCreated_at());
            ImageUtils.setImage(holder.ivAvata, item.getUser().getAvatar());
            holder.ivAvata.setOnClickListener(v -> ImageUtils.showPhoto(0, context, item.getUser().getAvatar()));
            // Both listeners capture the item and its position at bind time. A tap on the whole
            // row and a tap on the comment button make the same callback.
            holder.itemView.setOnClickListener(v -> callBackListThread.callItem(item, positions));
            holder.btnCommentPost.setOnClickListener(v-> callBackListThread.callItem(item,positions));
            holder.btnSharePost.setOnClickListener(view -> {
            });

        }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Caches the row's views through ButterKnife and keeps per-row state for the expand toggle.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        Context context;
        @BindView(com.renvevan.appcloud.R.id.ivAvata)
        SimpleDraweeView ivAvata;
        @BindView(com.renvevan.appcloud.R.id.tvTitle)
        TextView tvTitle;
        @BindView(com.renvevan.appcloud.R.id.tvTime)
        TextView tvTime;
        @BindView(com.renvevan.appcloud.R.id.textView6)
        TextView textView6;
        @BindView(com.renvevan.appcloud.R.id.textView9)
        TextView textView9;
        @BindView(com.renvevan.appcloud.R.id.tvTitleConten)
        TextView tvTitleConten;
        @BindView(com.renvevan.appcloud.R.id.tvConten)
        TextView tvConten;
        @BindView(R.id.rvImages)
        RecyclerView rvImages;
        @BindView(R.id.tvSizeConten)
        TextView tvSizeConten;
        @BindView(R.id.tvSizeLike)
        TextView tvSizeLike;
        @BindView(R.id.btnLovePost)
        NSTextView btnLovePost;
        @BindView(R.id.btnCommentPost)
        NSTextView btnCommentPost;
        @BindView(R.id.btnSharePost)
        NSTextView btnSharePost;
        @BindView(com.renvevan.appcloud.R.id.constraintLayout)
        ConstraintLayout constraintLayout;
        /**
         * True while the text is collapsed, so the next tap on tvConten expands it. False while
         * expanded.
         */
        private boolean checkText = true;

        public ViewHolder(View itemView, Context ctx) {
            super(itemView);
            context = ctx;
            ButterKnife.bind(this, itemView);
        }

        /**
         * Marks the item liked if the current user's ID, parsed from App.userID() as an int,
         * appears in its likes list. A liked item gets one drawable and orange text, any other
         * item gets another drawable and grey text. Parsing throws if the ID isn't numeric.
         */
        private void setLike(ListThread.Items item) {
            if (item.getLikes().indexOf(Integer.parseInt(App.userID())) >= 0) {
                item.setCheckLike(true);
                btnLovePost.setCompoundDrawablesWithIntrinsicBounds(com.renvevan.appcloud.R.drawable.ic_like2, 0, 0, 0);
                btnLovePost.setTextColor(context.getResources().getColor(R.color.orange));
            } else {
                item.setCheckLike(false);
                btnLovePost.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_feed_btn_left_love, 0, 0, 0);
                btnLovePost.setTextColor(context.getResources().getColor(com.renvevan.appcloud.R.color.grey_text));
            }
            // A tap flips the button's look, updates the likes list with unLike or addLike, and
            // recounts the likes. callItemLike receives isCheckLike from before the tap, and only
            // then is the flag flipped. For example, tapping a liked post sends (id, true) and
            // leaves checkLike false.
            btnLovePost.setOnClickListener(v -> {
                if (item.isCheckLike()) {
                    btnLovePost.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_feed_btn_left_love, 0, 0, 0);
                    btnLovePost.setTextColor(context.getResources().getColor(com.renvevan.appcloud.R.color.grey_text));
                    item.unLike();
                } else {
                    btnLovePost.setCompoundDrawablesWithIntrinsicBounds(com.renvevan.appcloud.R.drawable.ic_like2, 0, 0, 0);
                    btnLovePost.setTextColor(context.getResources().getColor(R.color.orange));
                    item.addLike();
                }
                TextUtils.countTextView(item.getLikes().size(), tvSizeLike, " l\u01b0\u1ee3t th\u00edch");
                callBackListThread.callItemLike(item.getId(), item.isCheckLike());
                item.setCheckLike(!item.isCheckLike());
            });
        }


        // Collapses the content to visibleLine lines with a "see more" link; tapping toggles the full text.
        private void setTextShowHide(final int visibleLine, final String content) {
            // Expanding restores the full text and sizes the view to its current line count.
            // Collapsing re-runs this method, which re-registers this listener and re-posts the
            // truncation. The flag flips after either branch.
            tvConten.setOnClickListener(v -> {
                // Animates the height change inside the row's ConstraintLayout.
                TransitionManager.beginDelayedTransition(constraintLayout);
                if (checkText) {
                    TextUtils.setTextView(tvConten, content);
                    tvConten.setLines(tvConten.getLineCount());
                } else {
                    setTextShowHide(visibleLine, content);

                }
                checkText = !checkText;
            });
            // Deferred until after layout, because getLineCount and getLayout have no measured
            // values before the text is laid out.
            tvConten.post(new Runnable() {
                @Override

                public void run() {

                    if (tvConten.getLineCount() > visibleLine) {
                        // The character offset where the last allowed line ends. For visibleLine 6
                        // this is the end of line index 5.
                        int lineEndIndex = tvConten.getLayout().getLineVisibleEnd(visibleLine - 1);
                        tvConten.setLines(visibleLine);
                        String showMoreString = "  " + " xem th\u00eam ";
                        // Leaves room for the 12-character link string plus a 20-character margin.
                        // For example, a lineEndIndex of 200 keeps the first 168 characters of
                        // content. Below 32 nothing is kept, and only "..." and the link show.
                        int textLength = Math.max(0, lineEndIndex - showMoreString.length() - 20);
                        String adjustText = content.substring(0, textLength) + "..." + showMoreString;
                        SpannableString sss = new SpannableString(adjustText);
                        int start = adjustText.indexOf(" xem th\u00eam ");
                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                // The span's own click only redraws the view.
                                widget.invalidate();
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setUnderlineText(false); // set to false to remove underline
                                tvConten.invalidate();
                            }
                        };
                        // 10 is the length of the link text found by indexOf, so both spans cover
                        // exactly that text.
                        sss.setSpan(clickableSpan, start, start + 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        sss.setSpan(new ForegroundColorSpan(context.getResources().getColor(com.renvevan.appcloud.R.color.grey_text)), start, start + 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvConten.setHighlightColor(context.getResources().getColor(com.renvevan.appcloud.R.color.grey));
                        tvConten.setText(sss, TextView.BufferType.SPANNABLE);
                        // LinkMovementMethod lets the clickable span receive taps.
                        tvConten.setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        // Text within the limit keeps its natural number of lines.
                        tvConten.setLines(tvConten.getLineCount());
                    }
                    // textView6 gets the content's line count capped at 3. For example, 2 lines
                    // stay 2 and 9 lines become 3.
                    if (tvConten.getLineCount() > 3) textView6.setLines(3);
                    else textView6.setLines(tvConten.getLineCount());
                    tvConten.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Shared across all binds and reassigned on each one in onBindViewHolder.
     */
    private GirdImageAdapter adapter;

    /**
     * Implemented by the host to react to row taps and like toggles.
     */
    public interface ICallBackListThread {

        void callItem(ListThread.Items item, int pos);
        /**
         * checkInsert carries the like state from before the tap, as sent by setLike.
         */
        void callItemLike(String id_post,boolean checkInsert);
    }
}
