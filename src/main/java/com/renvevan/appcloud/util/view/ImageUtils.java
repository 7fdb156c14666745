package com.renvevan.appcloud.util.view;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.renvevan.appcloud.R;
import com.renvevan.nssocialfeed.ui.DialogShowImage;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Image loading for avatars, photos and icons. An empty URL clears the view to its placeholder.
 */
public class ImageUtils {

    public static void setImage(SimpleDraweeView view, String url) {
        view.setImageURI(TextUtils.isEmpty(url) ? null : Uri.parse(url));
    }

    public static void loadImages(Context context, String url, SimpleDraweeView view) {
        setImage(view, url);
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    /**
     * Turns the "+" button to its open position; rotateCane turns it back.
     */
    public static void rotateAdd(View view, Context context) {
        view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.to_right_spin_around));
    }

    public static void rotateCane(View view, Context context) {
        view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.to_left_spin_around));
    }

    /**
     * Shows the photo full screen; the context must be a FragmentActivity.
     */
    public static void showPhoto(int index, Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        DialogShowImage.build(new ArrayList<>(Collections.singletonList(url)), index)
                .show(((FragmentActivity) context).getSupportFragmentManager(), "DialogShowImage");
    }
}
