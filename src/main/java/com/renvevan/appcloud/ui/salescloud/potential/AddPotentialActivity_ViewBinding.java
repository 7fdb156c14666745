/*
 * Wires the add-potential screen's views to the fields of an AddPotentialActivity and sends clicks
 * on its back and add buttons to that activity's onClick. The constructor looks up every view by
 * id under a root view and casts each one to its field's type. It keeps the two clickable views so
 * unbind can later detach their listeners. unbind reverses all of this exactly once: it nulls the
 * activity's view fields, clears both listeners and drops the activity reference, so a second call
 * fails.
 */
package com.renvevan.appcloud.ui.salescloud.potential;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvevan.appcloud.R;
import com.renvevan.appcloud.custom.NSEdittextMoney;
import com.vicmikhailau.maskededittext.MaskedEditText;
import com.victor.loading.rotate.RotateLoading;

public class AddPotentialActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private AddPotentialActivity target;

    /**
     * Back button view, kept after binding so unbind can remove its click listener.
     */
    private View view7f0a00c0;

    /**
     * Add button view, kept for the same reason as the back button.
     */
    private View view7f0a00b2;

    @UiThread
    public AddPotentialActivity_ViewBinding(AddPotentialActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddPotentialActivity_ViewBinding(final AddPotentialActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException naming the field and method if the id
        // is absent; castView then checks that the view is a TextView.
        view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClick'");
        target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", TextView.class);
        view7f0a00c0 = view;
        // Debounced so a rapid repeat click is dropped. The clicked view is passed through, and
        // because the back and add buttons both call the same onClick, that method must tell them
        // apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Each remaining field is looked up and type-checked in one call, so a missing id or a
        // view of another type throws at bind time rather than on first use.
        target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
        target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btnSearch, "field 'btnSearch'", ImageView.class);
        target.edtTitleCustomer = Utils.findRequiredViewAsType(source, R.id.edtTitleCustomer, "field 'edtTitleCustomer'", EditText.class);
        target.edtAndessCustomer = Utils.findRequiredViewAsType(source, R.id.edtAndessCustomer, "field 'edtAndessCustomer'", EditText.class);
        target.edtPhoneCustomer = Utils.findRequiredViewAsType(source, R.id.edtPhoneCustomer, "field 'edtPhoneCustomer'", EditText.class);
        target.edtNoteCustomer = Utils.findRequiredViewAsType(source, R.id.edtNoteCustomer, "field 'edtNoteCustomer'", EditText.class);
        target.edtTitleContact = Utils.findRequiredViewAsType(source, R.id.edtTitleContact, "field 'edtTitleContact'", EditText.class);
        target.edtEmailContact = Utils.findRequiredViewAsType(source, R.id.edtEmailContact, "field 'edtEmailContact'", EditText.class);
        target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edtTitle, "field 'edtTitle'", EditText.class);
        target.edtPhoneContact = Utils.findRequiredViewAsType(source, R.id.edtPhoneContact, "field 'edtPhoneContact'", EditText.class);
        target.edtPositionContact = Utils.findRequiredViewAsType(source, R.id.edtPositionContact, "field 'edtPositionContact'", EditText.class);
        target.edtBirthdayContact = Utils.findRequiredViewAsType(source, R.id.edtBirthdayContact, "field 'edtBirthdayContact'", MaskedEditText.class);
        target.edtNoteContact = Utils.findRequiredViewAsType(source, R.id.edtNoteContact, "field 'edtNoteContact'", EditText.class);
        target.edtMoneyBusiness = Utils.findRequiredViewAsType(source, R.id.edtMoneyBusiness, "field 'edtMoneyBusiness'", NSEdittextMoney.class);
        target.edtRatioBusiness = Utils.findRequiredViewAsType(source, R.id.edtRatioBusiness, "field 'edtRatioBusiness'", EditText.class);
        target.edtNoteBusiness = Utils.findRequiredViewAsType(source, R.id.edtNoteBusiness, "field 'edtNoteBusiness'", EditText.class);
        // The add button gets the same find, cast and debounced routing to onClick as the back
        // button.
        view = Utils.findRequiredView(source, R.id.btnAdd, "field 'btnAdd' and method 'onClick'");
        target.btnAdd = Utils.castView(view, R.id.btnAdd, "field 'btnAdd'", TextView.class);
        view7f0a00b2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.textView22 = Utils.findRequiredViewAsType(source, R.id.textView22, "field 'textView22'", TextView.class);
        target.textView32 = Utils.findRequiredViewAsType(source, R.id.textView32, "field 'textView32'", TextView.class);
        target.linearLayout8 = Utils.findRequiredViewAsType(source, R.id.linearLayout8, "field 'linearLayout8'", LinearLayout.class);
        target.linearLayout9 = Utils.findRequiredViewAsType(source, R.id.linearLayout9, "field 'linearLayout9'", LinearLayout.class);
        target.ctLayout = Utils.findRequiredViewAsType(source, R.id.ctLayout, "field 'ctLayout'", ConstraintLayout.class);
        target.rotateloading = Utils.findRequiredViewAsType(source, R.id.rotateloading, "field 'rotateloading'", RotateLoading.class);
        target.contran = Utils.findRequiredViewAsType(source, R.id.contran, "field 'contran'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddPotentialActivity target = this.target;
        // A second call to unbind fails here, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every view field stops the activity from holding on to the view hierarchy after
        // unbinding; any later use of these fields in the activity sees null.
        target.btnBack = null;
        target.tvCategory = null;
        target.btnSearch = null;
        target.edtTitleCustomer = null;
        target.edtAndessCustomer = null;
        target.edtPhoneCustomer = null;
        target.edtNoteCustomer = null;
        target.edtTitleContact = null;
        target.edtEmailContact = null;
        target.edtTitle = null;
        target.edtPhoneContact = null;
        target.edtPositionContact = null;
        target.edtBirthdayContact = null;
        target.edtNoteContact = null;
        target.edtMoneyBusiness = null;
        target.edtRatioBusiness = null;
        target.edtNoteBusiness = null;
        target.btnAdd = null;
        target.textView22 = null;
        target.textView32 = null;
        target.linearLayout8 = null;
        target.linearLayout9 = null;
        target.ctLayout = null;
        target.rotateloading = null;
        target.contran = null;

        // Removing the listeners also drops the anonymous listeners' captured reference to the
        // activity.
        view7f0a00c0.setOnClickListener(null);
        view7f0a00c0 = null;
        view7f0a00b2.setOnClickListener(null);
        view7f0a00b2 = null;
    }
}
