/*
 * Connects GetQrCodeActivity's annotated fields and its back-button click to views under a given
 * root, and clears them again on unbind. The fields hold views only between those two calls.
 */
package com.renvevan.appcloud.ui.qrcode;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvevan.appcloud.R;

public class GetQrCodeActivity_ViewBinding implements Unbinder {
    private GetQrCodeActivity target;

    private View btnBackView;

    public GetQrCodeActivity_ViewBinding(GetQrCodeActivity target) {
        // With no root given, the activity window's whole decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public GetQrCodeActivity_ViewBinding(final GetQrCodeActivity target, View source) {
        this.target = target;

        View view;
        target.imvQrcode = Utils.findRequiredViewAsType(source, R.id.imvQrcode, "field 'imvQrcode'", ImageView.class);
        target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
        // Looked up once as a plain View so the same object can be cast into the field and also
        // kept in btnBackView, from which unbind removes the listener.
        view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'setBtnMenuLeft'");
        target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", ImageView.class);
        btnBackView = view;
        // The debouncing listener drops a click that comes right after another, so a quick double
        // tap calls setBtnMenuLeft once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setBtnMenuLeft();
            }
        });
    }

    @Override
    public void unbind() {
        GetQrCodeActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imvQrcode = null;
        target.tvCategory = null;
        target.btnBack = null;

        btnBackView.setOnClickListener(null);
        btnBackView = null;
    }
}
