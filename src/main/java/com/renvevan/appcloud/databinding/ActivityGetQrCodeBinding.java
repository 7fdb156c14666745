/*
 * Binds the activity_get_qr_code layout: an image view for the code plus an included layout that
 * gets a nested ViewBackgroundTopBinding. Inflation never attaches during the inflate call itself,
 * and attaching is optional afterwards. bind throws a NullPointerException naming the first
 * missing id, and it requires the root to be a ConstraintLayout.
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

import com.renvevan.appcloud.R;

public final class ActivityGetQrCodeBinding implements ViewBinding {
    @NonNull  private final ConstraintLayout rootView;
    public final ImageView                 imvQrcode;
    /**
     * Holds a nested binding, so the include's inner views are reached through include rather than
     * looked up here.
     */
    public final ViewBackgroundTopBinding  include;

    private ActivityGetQrCodeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imvQrcode,
            @NonNull ViewBackgroundTopBinding include) {
        this.rootView = rootView;
        this.imvQrcode = imvQrcode;
        this.include = include;
    }

    @NonNull @Override public ConstraintLayout getRoot() { return rootView; }

    @NonNull
    public static ActivityGetQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGetQrCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_get_qr_code, parent, false);
        // A null parent together with attachToParent true makes addView throw a
        // NullPointerException.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ActivityGetQrCodeBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.imvQrcode;
        ImageView imvQrcode = ViewBindings.findChildViewById(rootView, id);
        if (imvQrcode == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        // The include's root is found as a plain View and checked for null before being passed on
        // to ViewBackgroundTopBinding.bind.
        id = R.id.include;  View includeView = ViewBindings.findChildViewById(rootView, id);
        if (includeView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        // The nested bind runs before the constructor and after both null checks. The cast of
        // rootView throws a ClassCastException if the root is not a ConstraintLayout.
        return new ActivityGetQrCodeBinding((ConstraintLayout) rootView,
            imvQrcode, ViewBackgroundTopBinding.bind(includeView));
    }
}
