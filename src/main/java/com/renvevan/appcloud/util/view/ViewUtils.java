/*
 * Static view helpers that slide views up or down with TranslateAnimation, replay a RecyclerView's
 * layout animation, and switch an AppBarLayout's elevation as a list scrolls. Each slide uses
 * setFillAfter(true), so the view stays drawn at the animation's end offset instead of snapping
 * back. The show variants set VISIBLE before animating, and the hide variants set GONE right after
 * starting the animation.
 */
package com.renvevan.appcloud.util.view;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.renvevan.appcloud.R;

public class ViewUtils {

    public static void slideUp(View view) {
        // Made visible first so the view can be seen as it moves from 120 px below its place up to
        // its place over 100 ms.
        view.setVisibility(View.VISIBLE);
        TranslateAnimation animate = new TranslateAnimation(
                0,
                0,
                120,
                0);
        animate.setDuration(100);
        animate.setFillAfter(true);
        view.startAnimation(animate);
    }

public static void slideUp2(View view) {
    // Moves the view from its place to 700 px above it over 100 ms without changing visibility;
    // fillAfter keeps it drawn at that offset.
    TranslateAnimation animate = new TranslateAnimation(
            0,
            0,
            0,
            -700);
    animate.setDuration(100);
    animate.setFillAfter(true);
    view.startAnimation(animate);
}

    public static void slideDown(View view) {

        // Moves the view 120 px down over 100 ms, and the same call then sets it GONE.
        android.view.animation.TranslateAnimation animate = new android.view.animation.TranslateAnimation(0, 0, 0, 120);
        animate.setDuration(100);
        animate.setFillAfter(true);
        view.startAnimation(animate);
        view.setVisibility(View.GONE);

    }
    /**
     * The RecyclerView must already have an adapter. The animation is set first,
     * notifyDataSetChanged() forces the rows to be laid out again, and scheduleLayoutAnimation()
     * makes that layout pass play the fall-down animation.
     */
    public static void runLayoutAnimation(final RecyclerView recyclerView) {
        final Context context = recyclerView.getContext();
        final LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_down);

        recyclerView.setLayoutAnimation(controller);
        recyclerView.getAdapter().notifyDataSetChanged();
        recyclerView.scheduleLayoutAnimation();
    }

    /**
     * pixcels is the upward distance in pixels and time is the duration in milliseconds; the view
     * is set GONE right after the animation starts.
     */
    public static void slideCenterToTop(View view, int pixcels,int time){
        android.view.animation.TranslateAnimation animate = new android.view.animation.TranslateAnimation(0, 0, 0,
                -pixcels);
        animate.setDuration(time);
        animate.setFillAfter(true);
        view.startAnimation(animate);
        view.setVisibility(View.GONE);

    }

    /**
     * Reverses slideCenterToTop: the view is made visible and starts pixcels above its place,
     * returning over time milliseconds.
     */
    public static void slideTopToCenter (View view, int pixcels, int time){
        view.setVisibility(View.VISIBLE);
        android.view.animation.TranslateAnimation animate = new android.view.animation.TranslateAnimation(0,0,-pixcels,0);
        animate.setDuration(time);
        animate.setFillAfter(true);
        view.startAnimation(animate);

    }

    /**
     * Sets the app bar's elevation to 0 while the list's first visible child sits at the top edge
     * and to 10.5 px otherwise. The check runs only on scroll state changes, because onScrolled is
     * empty.
     */
    public static void showHideShawdow(RecyclerView rvList, AppBarLayout appBarLayout){
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean IsRecyclerViewAtTop = false;
            //toolbar elevation
            int elevation = 0;
            float appBarElevation = 10.5f;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                try{
                    // With no children, getChildAt(0) is null, so the next line throws, the catch
                    // swallows it, and the flag stays true.
                    if(rvList.getChildCount() == 0){
                        IsRecyclerViewAtTop = true;
                    }
                   IsRecyclerViewAtTop = rvList.getChildAt(0).getTop() == 0;
                } catch (Exception e){

                }

                // View.setElevation exists only from API 21, so on older devices the elevation is
                // left unchanged.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (IsRecyclerViewAtTop == true) {
                        appBarLayout.setElevation(elevation);
                    } else {
                        appBarLayout.setElevation(appBarElevation);
                    }
                }
            }
        });
    }


}
