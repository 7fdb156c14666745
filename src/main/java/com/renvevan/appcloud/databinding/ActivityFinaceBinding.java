/*
 * Gives the finance screen's code typed references to the six required views of the
 * activity_finace layout. Views come from inflating the layout, with an option to attach it to a
 * parent, or from bind on an existing root. bind looks up each view by id in order and throws a
 * NullPointerException naming the first one missing. The root must be an androidx
 * ConstraintLayout.
 */
package com.renvevan.appcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.TextView;

import com.renvevan.appcloud.R;
import com.renvevan.nscustom.view.recyclerview.NSRecyclerview;

public final class ActivityFinaceBinding implements ViewBinding {
    @NonNull  private final ConstraintLayout rootView;
    public final ImageView       btnBack;
    /**
     * These three use carbon.widget.ConstraintLayout, while the root is the androidx
     * ConstraintLayout. The layout must use the carbon class at these ids, or the typed assignment
     * in bind fails with a ClassCastException.
     */
    public final carbon.widget.ConstraintLayout btnPayment, btnReceipt, btnTransfer;
    public final NSRecyclerview  rvListAcc;
    /**
     * TextView here is carbon.widget.TextView because of the import, not android.widget.TextView.
     */
    public final TextView        textView59;

    private ActivityFinaceBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btnBack,
            @NonNull carbon.widget.ConstraintLayout btnPayment,
            @NonNull carbon.widget.ConstraintLayout btnReceipt,
            @NonNull carbon.widget.ConstraintLayout btnTransfer,
            @NonNull NSRecyclerview rvListAcc,
            @NonNull TextView textView59) {
        this.rootView = rootView;
        this.btnBack = btnBack; this.btnPayment = btnPayment;
        this.btnReceipt = btnReceipt; this.btnTransfer = btnTransfer;
        this.rvListAcc = rvListAcc; this.textView59 = textView59;
    }

    @NonNull @Override public ConstraintLayout getRoot() { return rootView; }

    @NonNull
    public static ActivityFinaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFinaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation. The parent, which may be null, only supplies layout
        // params, and attaching is left to the next line.
        View root = inflater.inflate(R.layout.activity_finace, parent, false);
        // attachToParent true with a null parent throws a NullPointerException from addView.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ActivityFinaceBinding bind(@NonNull View rootView) {
        int id;
        // The id is set before each lookup so the error message names the id that just failed.
        // Lookups stop at the first missing view, starting with btnBack.
        id = R.id.btnBack;
        ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
        if (btnBack == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.btnPayment;
        carbon.widget.ConstraintLayout btnPayment = ViewBindings.findChildViewById(rootView, id);
        if (btnPayment == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.btnReceipt;
        carbon.widget.ConstraintLayout btnReceipt = ViewBindings.findChildViewById(rootView, id);
        if (btnReceipt == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.btnTransfer;
        carbon.widget.ConstraintLayout btnTransfer = ViewBindings.findChildViewById(rootView, id);
        if (btnTransfer == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.rvListAcc;
        NSRecyclerview rvListAcc = ViewBindings.findChildViewById(rootView, id);
        if (rvListAcc == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.textView59;
        TextView textView59 = ViewBindings.findChildViewById(rootView, id);
        if (textView59 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // The cast comes last, so a root that has all six ids but is not an androidx
        // ConstraintLayout fails here with a ClassCastException.
        return new ActivityFinaceBinding((ConstraintLayout) rootView,
            btnBack, btnPayment, btnReceipt, btnTransfer, rvListAcc, textView59);
    }
}
