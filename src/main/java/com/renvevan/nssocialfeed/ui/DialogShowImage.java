/*
 * Shows a list of image paths in a full-screen bottom sheet, with a swipeable pager and a
 * "current/total" counter. build packs the list and the start index into the fragment arguments,
 * and onCreate reads them back into fields. setupDialog inflates the layout and calls initView,
 * which hands the list to a MyViewPagerAdapter and moves the pager to the start page. setupDialog
 * also captures the sheet behaviour, which onStart later uses to open the sheet fully expanded
 * over a window that fills the screen.
 */
package com.renvevan.nssocialfeed.ui;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.renvevan.nssocialfeed.R;
import com.renvevan.nssocialfeed.ui.adapter.MyViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class DialogShowImage extends BottomSheetDialogFragment {
    private int selectedPosition = 0;
    private BottomSheetBehavior mBehavior;
    private MyViewPagerAdapter myViewPagerAdapter;
    private List<String> images;
    /**
     * The list is cast to ArrayList before it is stored, so callers must pass an ArrayList
     * instance. The position is the zero-based page shown first.
     */
    public static DialogShowImage build(List<String> arrImage , int position) {
        DialogShowImage fragment = new DialogShowImage();
        Bundle bundle=new Bundle();
        bundle.putInt("position", position);
        bundle.putStringArrayList("image", (ArrayList<String>) arrImage);
        fragment.setArguments(bundle);
        return fragment;
    }
    ViewPager viewpager;
    TextView lblCount;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments written by build must be present here, because onCreate runs before
        // setupDialog and initView reads both fields.
        images = getArguments().getStringArrayList("image");
        selectedPosition = getArguments().getInt("position");
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // The view is inflated without a parent because the dialog itself becomes its container on
        // the next line.
        View view = View.inflate(getContext(), R.layout.dialog_show_photo, null);
        dialog.setContentView(view);
        if (Build.VERSION.SDK_INT >= 19) {
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        initView(view);
        // The sheet's behaviour belongs to the view's parent that the dialog created, not to the
        // inflated view, so it can only be fetched after setContentView.
        mBehavior = BottomSheetBehavior.from((View) view.getParent());
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        if (dialog != null) {
            // Setting the animation to zero makes the window appear without a transition, and
            // MATCH_PARENT on both axes stretches it past the default bottom-sheet width.
            window.getAttributes().windowAnimations = 0;
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.show();
        }
        // This relies on setupDialog having run first, because that is where mBehavior is
        // assigned.
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    void initView(View dialog) {
        lblCount = dialog.findViewById(R.id.lbl_count);
        viewpager = dialog.findViewById(R.id.viewpager);
        myViewPagerAdapter = new MyViewPagerAdapter(getContext());
        viewpager.setAdapter(myViewPagerAdapter);
        viewpager.addOnPageChangeListener(viewPagerPageChangeListener);
        // The adapter must receive the list before setCurrentItem, or the pager would have no page
        // at selectedPosition to move to.
        myViewPagerAdapter.setArrImg(images);
        viewpager.setCurrentItem(selectedPosition,false);
        Log.e("setCurrentItem",""+images.size());
        // With one image the label keeps whatever text the layout gives it. For example, a start
        // position of 2 with 5 images shows "3/5".
        if(images.size()>1){
            lblCount.setText((viewpager.getCurrentItem() + 1) + "/" + images.size());
        }


    }
    /**
     * Only onPageSelected does work: it turns the zero-based page into a one-based counter, so
     * page 0 of 4 reads "1/4".
     */
    ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            lblCount.setText((position+1) + "/" + images.size());
        }

        @Override
        public void onPageScrolled(int position, float arg1, int arg2) {

        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }
    };
}
