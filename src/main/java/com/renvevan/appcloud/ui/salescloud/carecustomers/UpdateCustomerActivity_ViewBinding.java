/*
 * Binds the views of an UpdateCustomerActivity layout into the activity's fields and routes clicks
 * on btnBack and btnUpdate to onbtnBack and onBtnUpdate. The one-argument constructor uses the
 * window's decor view as the search root, so the content view must already be set. unbind clears
 * the fields and both listeners; it works once, and a second call throws.
 */
package com.renvevan.appcloud.ui.salescloud.carecustomers;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvevan.appcloud.R;
import com.victor.loading.rotate.RotateLoading;

public class UpdateCustomerActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private UpdateCustomerActivity target;

    /**
     * The two view fields keep the clickable views so unbind can remove their listeners.
     */
    private View view7f0a00c0;

    private View view7f0a0115;

    public UpdateCustomerActivity_ViewBinding(UpdateCustomerActivity target) {
        // The decor view covers the whole window, so the views are found only after setContentView
        // has inflated the layout.
        this(target, target.getWindow().getDecorView());
    }

    public UpdateCustomerActivity_ViewBinding(final UpdateCustomerActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onbtnBack'");
        target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", TextView.class);
        view7f0a00c0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onbtnBack();
            }
        });
        target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
        target.edtTitleCustomer = Utils.findRequiredViewAsType(source, R.id.edtTitleCustomer, "field 'edtTitleCustomer'", EditText.class);
        target.edtAndessCustomer = Utils.findRequiredViewAsType(source, R.id.edtAndessCustomer, "field 'edtAndessCustomer'", EditText.class);
        target.edtPhoneCustomer = Utils.findRequiredViewAsType(source, R.id.edtPhoneCustomer, "field 'edtPhoneCustomer'", EditText.class);
        target.edtNoteCustomer = Utils.findRequiredViewAsType(source, R.id.edtNoteCustomer, "field 'edtNoteCustomer'", EditText.class);
        // btnUpdate is fetched untyped first because the same view is both stored as a field and
        // given the listener.
        view = Utils.findRequiredView(source, R.id.btnUpdate, "field 'btnUpdate' and method 'onBtnUpdate'");
        target.btnUpdate = Utils.castView(view, R.id.btnUpdate, "field 'btnUpdate'", TextView.class);
        view7f0a0115 = view;
        // The debouncing listener ignores repeat clicks that arrive before the first is handled,
        // so a double tap starts one update.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnUpdate();
            }
        });
        target.ctLayout = Utils.findRequiredViewAsType(source, R.id.ctLayout, "field 'ctLayout'", ConstraintLayout.class);
        target.rotateloading = Utils.findRequiredViewAsType(source, R.id.rotateloading, "field 'rotateloading'", RotateLoading.class);
    }

    @Override
    public void unbind() {
        UpdateCustomerActivity target = this.target;
        // A second unbind throws instead of clearing views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnBack = null;
        target.tvCategory = null;
        target.edtTitleCustomer = null;
        target.edtAndessCustomer = null;
        target.edtPhoneCustomer = null;
        target.edtNoteCustomer = null;
        target.btnUpdate = null;
        target.ctLayout = null;
        target.rotateloading = null;

        // Removing the listeners releases the anonymous instances, which capture the activity.
        view7f0a00c0.setOnClickListener(null);
        view7f0a00c0 = null;
        view7f0a0115.setOnClickListener(null);
        view7f0a0115 = null;
    }
}
