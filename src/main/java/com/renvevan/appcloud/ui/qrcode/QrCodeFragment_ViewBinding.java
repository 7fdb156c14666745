/*
 * Binds QrCodeFragment's scanner view, back button and title view inside the fragment's inflated
 * view, and wires the back button to onViewClicked. unbind clears all of them and removes the
 * listener.
 */
package com.renvevan.appcloud.ui.qrcode;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.budiyev.android.codescanner.CodeScannerView;
import com.renvevan.appcloud.R;

public class QrCodeFragment_ViewBinding implements Unbinder {
    private QrCodeFragment target;

    private View btnBackView;

    public QrCodeFragment_ViewBinding(QrCodeFragment target, View source) {
        this.target = target;

        View view;
        target.scannerView = Utils.findRequiredViewAsType(source, R.id.scanner_view, "field 'scannerView'", CodeScannerView.class);
        // Kept as a plain View so it can be cast into btnBack and also stored in btnBackView for
        // unbind.
        view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", TextView.class);
        btnBackView = view;
        // Debounced, so a click right after another does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // Each findRequired call throws if the id is missing or holds a view of another type, so
        // the layout must contain all three views.
        target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    }

    @Override
    public void unbind() {
        QrCodeFragment target = this.target;
        // Unbinding twice throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.scannerView = null;
        target.btnBack = null;
        target.tvCategory = null;

        btnBackView.setOnClickListener(null);
        btnBackView = null;
    }
}
