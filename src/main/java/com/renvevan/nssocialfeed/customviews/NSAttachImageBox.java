/*
 * A horizontal strip of image attachments: an inflated add tile comes first, and each added image
 * becomes a tile whose tag holds its source and whose remove button deletes it. Clicks on the add
 * tile and removals are reported through IFlexboxImageListener. Images added by file path can be
 * read back with getListFilePath. Images added by Uri instead record their id into a list supplied
 * by the caller when they are removed. Tile width and height both use heightcreen, which each
 * layout pass updates from the view's height.
 */
package com.renvevan.nssocialfeed.customviews;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.renvevan.nssocialfeed.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class NSAttachImageBox extends LinearLayout {
    private int widthScreen = 0;
    private int heightcreen = 0;
    private boolean bCheck = true;
    private boolean setStick = true;
    private IFlexboxImageListener iFlexboxImageListener;



    public NSAttachImageBox(Context context) {
        super(context);
        init();
    }

    public NSAttachImageBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NSAttachImageBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setSetStick(boolean setStick) {
        this.setStick = setStick;
    }



    private void init() {
        // Horizontal, so tiles line up in a single row after the add tile.
        setOrientation(LinearLayout.HORIZONTAL);
        widthScreen = getWidthScreen();
        addSticky();
    }

    public void setFlexboxImageListener(IFlexboxImageListener iFlexboxImageListener) {
        this.iFlexboxImageListener = iFlexboxImageListener;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Each tile added later takes this height, as of the moment it is added, for both its
        // width and its height; tiles already present keep their size.
        heightcreen = getHeight();
        if(bCheck){
            postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            },500);
            bCheck=false;
        }
    }

    private void addSticky() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        final View stickyView = inflater.inflate(R.layout.item_attach_sticky, null);
        ImageView ivPhoto = (ImageView) stickyView.findViewById(R.id.ivAttachPhoto);
        int widthHeight = (int) pxFromDp(25);
        // LinearLayout.LayoutParams extends MarginLayoutParams, which is why the cast below can
        // set a right margin of 5dp.
        ViewGroup.LayoutParams layoutParams = new LayoutParams(heightcreen, heightcreen);
        ((MarginLayoutParams) layoutParams).rightMargin = (int) pxFromDp(5);
        stickyView.setLayoutParams(layoutParams);
        ivPhoto.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks made before a listener is set are ignored.
                if (iFlexboxImageListener != null) {
                    iFlexboxImageListener.onClickedAddImage();
                }
            }
        });
        addView(stickyView);
    }

    /**
     * onClickedAddImage fires from the add tile; onRemoveAttachImage fires after any image tile is
     * removed and does not say which one.
     */
    public interface IFlexboxImageListener {
        void onClickedAddImage();
        void onRemoveAttachImage();
    }

    /**
     * Returns child tags in display order; children whose tag is not a String are left out.
     */
    public List<String> getListFilePath() {
        List<String> list = new ArrayList<>();
        for (int position = 0; position < getChildCount(); position++) {
            View view = getChildAt(position);
            final Object filePath = view.getTag();
            // Tiles added through addImage(Uri) are tagged with a Uri, so only tiles added by path
            // appear in this list.
            if (filePath instanceof String)
                list.add((String) filePath);
        }
        return list;
    }

    /**
     * Builds one attachment tile for a local file path and appends it after the existing children,
     * so tiles keep the order in which they were added.
     */
    private void setImagePath(Object image) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        final View viewIv = inflater.inflate(R.layout.item_attach_image, null);
        // getListFilePath reads this tag back as the tile's path.
        viewIv.setTag(image);
        ImageView ivPhoto = (ImageView) viewIv.findViewById(R.id.ivAttachPhoto);
        ImageView ivRemove = (ImageView) viewIv.findViewById(R.id.ivAttachRemove);

        int widthHeight = (int) pxFromDp(25);
        ViewGroup.LayoutParams layoutParams = new LayoutParams(heightcreen, heightcreen);
        ((MarginLayoutParams) layoutParams).rightMargin = (int) pxFromDp(5);
        viewIv.setLayoutParams(layoutParams);
        ivRemove.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tile is removed before the listener call and the log line, so both see only
                // the remaining paths.
                removeView(viewIv);
                if (iFlexboxImageListener != null) {
                    iFlexboxImageListener.onRemoveAttachImage();
                }
                Log.d("checkAttach", "false" + getListFilePath().toString());
            }
        });

        // A String is read as a local file path, while any other object, such as a Uri, goes to
        // Glide as is; both ask Glide for a 400x400 target and centre-crop it.
        if (image instanceof String) {
            RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(getContext())
                    .load(new File((String) image)).override(400, 400);
            drawableRequestBuilder.centerCrop().into(ivPhoto);
        } else {
            RequestBuilder<Drawable> objectRequestBuilderorg = Glide.with(getContext())
                    .load(image).override(400, 400);
            objectRequestBuilderorg.centerCrop().into(ivPhoto);
        }

        addView(viewIv);
    }

    /**
     * Builds the same tile as setImagePath, but liImg is held by reference and changed only when
     * the tile is removed, not when it is added.
     */
    private void setImage(Object image, String id_img, List<String> liImg) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        final View viewIv = inflater.inflate(R.layout.item_attach_image, null);
        viewIv.setTag(image);
        ImageView ivPhoto = (ImageView) viewIv.findViewById(R.id.ivAttachPhoto);
        ImageView ivRemove = (ImageView) viewIv.findViewById(R.id.ivAttachRemove);

        int widthHeight = (int) pxFromDp(25);
        ViewGroup.LayoutParams layoutParams = new LayoutParams(heightcreen, heightcreen);
        ((MarginLayoutParams) layoutParams).rightMargin = (int) pxFromDp(5);
        viewIv.setLayoutParams(layoutParams);
        ivRemove.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                removeView(viewIv);
                if (iFlexboxImageListener != null) {
                    iFlexboxImageListener.onRemoveAttachImage();
                }
                // The caller's list thus collects the ids of removed images, one entry for each
                // removal.
                liImg.add(id_img);
                Log.d("checkAttach", id_img);
            }
        });

        if (image instanceof String) {
            RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(getContext())
                    .load(new File((String) image)).override(400, 400);
            drawableRequestBuilder.centerCrop().into(ivPhoto);
        } else {
            RequestBuilder<Drawable> objectRequestBuilderorg = Glide.with(getContext())
                    .load(image).override(400, 400);
            objectRequestBuilderorg.centerCrop().into(ivPhoto);
        }

        addView(viewIv);
    }

    /**
     * The Uri becomes the tile's tag, so this image never shows in getListFilePath; its id reaches
     * liImg only if the user removes it.
     */
    public void addImage(Uri uri, String id_img, List<String> liImg) {
        setImage(uri, id_img, liImg);
    }


    public void addImage(String filePath) {
        setImagePath(filePath);
    }

    private int getWidthScreen() {
        // The view's context must be an Activity; with any other Context this cast throws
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

    /**
     * Multiplies by the screen density; for example, at a density of 2.0, 5dp becomes 10px.
     */
    private float pxFromDp(final float dp) {
        return dp * getContext().getResources().getDisplayMetrics().density;
    }


}
