/*
 * Supplies the ViewPager pages, one full-screen image view per path in listImage. setArrImg swaps
 * in a new list and tells the pager to rebuild. For each page the pager requests, instantiateItem
 * inflates a preview layout, starts a Glide load for the path and attaches the view. That view is
 * itself the page key, which isViewFromObject and destroyItem depend on.
 */
package com.renvevan.nssocialfeed.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.renvevan.nssocialfeed.R;

import java.util.ArrayList;
import java.util.List;

public class MyViewPagerAdapter extends PagerAdapter {

    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * It starts as an empty list so getCount returns 0 before setArrImg is called.
     */
    List<String> listImage;

    public MyViewPagerAdapter(Context context) {
        this.context = context;
        listImage = new ArrayList<>();
    }

    public void setArrImg(List<String> arrImg) {
        // The caller's list is kept by reference, so later changes to it reach the pager only
        // after another notifyDataSetChanged.
        this.listImage = arrImg;
        notifyDataSetChanged();
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The page is inflated with the container for layout params but not attached, because it
        // is added explicitly once the image load is set up.
        View view = layoutInflater.inflate(R.layout.image_fullscreen_preview, container, false);
        ImageView imageViewPreview = view.findViewById(R.id.image_preview);
        String ImgPath = listImage.get(position);
        // A half-size thumbnail loads first, the default drawable replaces a failed load, and both
        // source and resized images go to the disk cache.
        Glide.with(context)
                .load(ImgPath)
                .thumbnail(0.5f)
                .error(R.drawable.image_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(imageViewPreview);
        container.addView(view);
        return view;

    }


    @Override
    public int getCount() {
        return listImage.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Identity comparison works because instantiateItem returns the page view itself as the
        // key.
        return view == o;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
