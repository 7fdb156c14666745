/*
 * A wrapping FlexboxLayout that shows photos as equal square thumbnails, appended one at a time by
 * addImage and loaded through Glide. The side of each square is the screen width, read once at
 * construction, divided by sizeList. A caller must therefore call setSizeList with a positive
 * count before adding any image.
 */
package com.renvevan.nssocialfeed.customviews;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.List;

public class NSFlexBoxPhotoFeed extends FlexboxLayout {
    private int widthScreen = 0;
    private IFlexboxPhotoFeedListener iFlexboxImageListener;
    private int sizeList = 0;
    private List<String> listPhoto = new ArrayList<>();

    public NSFlexBoxPhotoFeed(Context context) {
        super(context);
        init();
    }

    public NSFlexBoxPhotoFeed(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NSFlexBoxPhotoFeed(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Keeps the caller's list object itself, not a copy.
     */
    public void setListPhoto(List<String> listPhoto) {
        this.listPhoto = listPhoto;
    }

    public void setSizeList(int sizeList) {
        this.sizeList = sizeList;
    }

    private void init() {
        // Wrapping lets thumbnails flow onto a new row once the current row is full.
        setFlexWrap(FlexWrap.WRAP);
        // Read only here, so thumbnails added later use the width from construction time.
        widthScreen = getWidthScreen();
    }

    public void setFlexboxImageListener(IFlexboxPhotoFeedListener iFlexboxImageListener) {
        this.iFlexboxImageListener = iFlexboxImageListener;
    }

    private void setImage(Object image) {
        ImageView imageView = new ImageView(getContext());
        // With the initial sizeList of 0 this integer division throws ArithmeticException; a
        // 1080px screen with sizeList 3 gives 360px squares.
        int widthHeight = widthScreen / sizeList;
        // Each thumbnail is a square sized from the screen width and list size.
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(widthHeight, widthHeight);
        imageView.setLayoutParams(layoutParams);

        // Glide decodes at most 800x800 and center-crops into the square view.
        RequestBuilder<Drawable> objectRequestBuilderorg = Glide.with(getContext()).load(image).override(800, 800);
        objectRequestBuilderorg.centerCrop().into(imageView);

        addView(imageView);
    }




    public void addImage(Uri uri) {
        setImage(uri);
    }

    private int getWidthScreen() {
        // The view's context must be an Activity; with any other Context the cast below throws
        // ClassCastException.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
        return width;
    }

    private float dpFromPx(final float px) {
        return px / getContext().getResources().getDisplayMetrics().density;
    }

    private float pxFromDp(final float dp) {
        return dp * getContext().getResources().getDisplayMetrics().density;
    }

    interface IFlexboxPhotoFeedListener {

    }


}
