/*
 * Shows a grid of images from a list of URL strings. setArrImg() swaps in a new list and refreshes
 * every row. Each bound cell loads its URL into a SimpleDraweeView through ImageUtils.setImage().
 * The cell count is the list's size, so an empty list shows nothing.
 */
package com.renvevan.appcloud.ui.dialog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvevan.appcloud.util.view.ImageUtils;
import com.renvevan.nssocialfeed.R;

import java.util.ArrayList;
import java.util.List;

public class GirdImageAdapter extends RecyclerView.Adapter<GirdImageAdapter.GirdImageHolder> {
    /**
     * Set to the list's size each time a cell is bound, so it stays 0 until the first bind.
     */
    public int sizeImg;
    List<String> arrImg;
    private Context mContext;

    public GirdImageAdapter(Context context) {
        this.mContext = context;
        arrImg = new ArrayList<>();
    }

    public void setArrImg(List<String> arrImg) {
        // Keeps the caller's list itself rather than a copy, then redraws all cells.
        this.arrImg = arrImg;
        notifyDataSetChanged();
    }

    @Override
    public GirdImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ctn_post_image_viewmore, parent, false);
        return new GirdImageHolder(itemView);
    }

    @Override
    public void onBindViewHolder(GirdImageHolder holder, int position) {
        // The position is always below getItemCount(), so this index is inside the current list.
        String imgUrl = arrImg.get(position);

        ImageUtils.setImage(holder.ivFeed, imgUrl);
        sizeImg = arrImg.size();

    }

    @Override
    public int getItemCount() {
        return arrImg.size();
    }

    /**
     * Holds one grid cell's image view and count text, bound by ButterKnife at construction.
     */
    static class GirdImageHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivFeed)
        SimpleDraweeView ivFeed;

        @BindView(R.id.tvCountImg)
        TextView tvCountImg;

        GirdImageHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
