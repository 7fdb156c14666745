/*
 * Fills a RecyclerView grid with image URLs. setArrImg swaps the list and refreshes it, and
 * onBindViewHolder loads and sizes one image per cell. getItemCount caps the grid at six cells. In
 * type 0 the sixth cell lays a "+N" count of the images left out over its picture, and any other
 * type hides that label. Tapping a cell opens DialogShowImage on the full list at that position,
 * so mContext must be a FragmentActivity or the cast fails.
 */
package com.renvevan.appcloud.ui.thread.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvevan.appcloud.util.view.ImageUtils;
import com.renvevan.nssocialfeed.R;
import com.renvevan.nssocialfeed.ui.DialogShowImage;

import java.util.ArrayList;
import java.util.List;

public class GirdImageAdapter extends RecyclerView.Adapter<GirdImageAdapter.GirdImageHolder> {
    private Context mContext;
    /**
     * 0 turns on the "+N" label. setType does not refresh, so a new value only takes effect on the
     * next bind.
     */
    private int type=0;
    List<String> arrImg = new ArrayList<>();

    public GirdImageAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the given list itself and redraws every cell.
     */
    public void setArrImg(List<String> arrImg) {
        this.arrImg = arrImg;
        notifyDataSetChanged();
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public GirdImageHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ctn_post_image_viewmore, viewGroup, false);
        GirdImageHolder viewHolder = new GirdImageHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final GirdImageHolder wordHolder, final int i) {
        final String image = arrImg.get(i);
        ImageUtils.loadImages(mContext, image, wordHolder.ivFeed);
        // With more than three images every cell is square. Otherwise the cells use a 0.8 aspect
        // ratio.
        if (  arrImg.size() > 3){
            wordHolder.ivFeed.setAspectRatio(1);
        }else {
            wordHolder.ivFeed.setAspectRatio(0.8f);
        }


        // The sixth cell shows how many photos are hidden beyond it
        if(type == 0) {
            // For example, 9 images give 3, so cell index 5 shows "+3". With six or fewer images
            // the count is not positive and the label is hidden. Each branch sets visibility
            // because holders are reused for other positions.
            int countExtraPhoto = arrImg.size() - 6;
            if (i == 5 && countExtraPhoto > 0) {
                wordHolder.tvCountImg.setVisibility(View.VISIBLE);
                wordHolder.tvCountImg.setText("+" + countExtraPhoto);
            } else {
                wordHolder.tvCountImg.setVisibility(View.GONE);
            }
        }else {
            wordHolder.tvCountImg.setVisibility(View.GONE);
        }

        wordHolder.ivFeed.setOnClickListener(view -> {
            // Passes the whole list, including images past the sixth, with the tapped index.
            DialogShowImage.build(arrImg, i)
                    .show(((FragmentActivity) mContext).getSupportFragmentManager(), "DialogShowImage");
        });


    }

    @Override
    public int getItemCount() {
        // Only the first six images are ever bound, whatever the list size.
        if (arrImg.size() > 6) {
            return 6;
        } else {
            return arrImg.size();
        }

    }

    static class GirdImageHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvCountImg)
        TextView tvCountImg;
        @BindView(R.id.ivFeed)
        SimpleDraweeView ivFeed;

        GirdImageHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
