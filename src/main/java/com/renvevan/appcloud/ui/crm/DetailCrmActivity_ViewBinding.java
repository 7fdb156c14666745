/*
 * Attaches DetailCrmActivity's ten view fields and its back-button handler to the layout, and
 * detaches them in unbind(). Fields are filled from a root view, which is the activity window's
 * decor view by default, and each lookup checks that the view exists and has the declared type.
 * btnBack only gets a listener, which calls onViewClicked. Its view is kept in btnBackView so
 * unbind() can clear that listener.
 */
package com.renvevan.appcloud.ui.crm;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvevan.appcloud.R;
import com.victor.loading.rotate.RotateLoading;

public class DetailCrmActivity_ViewBinding implements Unbinder {
  private DetailCrmActivity target;

  /**
   * Held only so that unbind() can reach the back view and remove its click listener.
   */
  private View btnBackView;

  public DetailCrmActivity_ViewBinding(DetailCrmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DetailCrmActivity_ViewBinding(final DetailCrmActivity target, View source) {
    this.target = target;

    target.imageView19 = Utils.findRequiredViewAsType(source, R.id.imageView19, "field 'imageView19'", ImageView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    target.edtTitleCustomer = Utils.findRequiredViewAsType(source, R.id.edtTitleCustomer, "field 'edtTitleCustomer'", TextView.class);
    target.edtPositionContact = Utils.findRequiredViewAsType(source, R.id.edtPositionContact, "field 'edtPositionContact'", TextView.class);
    target.edtAndessCustomer = Utils.findRequiredViewAsType(source, R.id.edtAndessCustomer, "field 'edtAndessCustomer'", TextView.class);
    target.edtPhoneCustomer = Utils.findRequiredViewAsType(source, R.id.edtPhoneCustomer, "field 'edtPhoneCustomer'", TextView.class);
    target.edtCmt = Utils.findRequiredViewAsType(source, R.id.edtCmt, "field 'edtCmt'", TextView.class);
    target.edtNoteCustomer = Utils.findRequiredViewAsType(source, R.id.edtNoteCustomer, "field 'edtNoteCustomer'", TextView.class);
    // The type check covers library classes too: if this id's view were not a RotateLoading,
    // binding would fail here.
    target.rotateloading = Utils.findRequiredViewAsType(source, R.id.rotateloading, "field 'rotateloading'", RotateLoading.class);
    target.linearLayout8 = Utils.findRequiredViewAsType(source, R.id.linearLayout8, "field 'linearLayout8'", LinearLayout.class);
    View view;
    // The message names the method rather than a field, because the activity has no field for
    // btnBack.
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
    btnBackView = view;
    // Debounced, so taps arriving in quick succession do not call onViewClicked repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DetailCrmActivity target = this.target;
    // Guards against a second call, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView19 = null;
    target.tvCategory = null;
    target.edtTitleCustomer = null;
    target.edtPositionContact = null;
    target.edtAndessCustomer = null;
    target.edtPhoneCustomer = null;
    target.edtCmt = null;
    target.edtNoteCustomer = null;
    target.rotateloading = null;
    target.linearLayout8 = null;

    // The listener captures target, so clearing it drops that reference from a view that may still
    // exist.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
