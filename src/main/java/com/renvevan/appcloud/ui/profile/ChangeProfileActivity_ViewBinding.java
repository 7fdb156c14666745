/*
 * Connects ChangeProfileActivity's view fields and three click handlers to the views of an
 * inflated layout, and later undoes that. The constructor looks up each required view by id and
 * stores it in the activity's fields. It wraps clicks on back, update and textView32 in debouncing
 * listeners that call the activity's methods. unbind then nulls those fields and detaches the
 * listeners. The three click views are kept here only so that unbind can remove their listeners.
 */
package com.renvevan.appcloud.ui.profile;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvevan.appcloud.R;
import com.victor.loading.rotate.RotateLoading;

public class ChangeProfileActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ChangeProfileActivity target;

  private View btnBackClickView;

  private View btnUpdateInfoClickView;

  private View textView32ClickView;

  /**
   * Searches the window's decor view, so the views are only found after the activity's content
   * view has been set; before that the first required lookup fails.
   */
  public ChangeProfileActivity_ViewBinding(ChangeProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeProfileActivity_ViewBinding(final ChangeProfileActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method when the id is
    // absent, so a layout without btnBack fails here rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onBtnBack'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", TextView.class);
    btnBackClickView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap runs onBtnBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnBack();
      }
    });
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    target.ivAvata = Utils.findRequiredViewAsType(source, R.id.ivAvata, "field 'ivAvata'", SimpleDraweeView.class);
    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edtTitle, "field 'edtTitle'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'edtPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnupdateInfo, "field 'btnupdateInfo' and method 'onBtnUpdateInfo'");
    target.btnupdateInfo = Utils.castView(view, R.id.btnupdateInfo, "field 'btnupdateInfo'", TextView.class);
    btnUpdateInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnUpdateInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.textView32, "field 'textView32' and method 'onClick'");
    target.textView32 = Utils.castView(view, R.id.textView32, "field 'textView32'", TextView.class);
    textView32ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.imageView17 = Utils.findRequiredViewAsType(source, R.id.imageView17, "field 'imageView17'", ImageView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
    target.rotateloading = Utils.findRequiredViewAsType(source, R.id.rotateloading, "field 'rotateloading'", RotateLoading.class);
  }

  @Override
  public void unbind() {
    ChangeProfileActivity target = this.target;
    // Clearing target before anything else makes any later unbind throw instead of dereferencing
    // the click views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvCategory = null;
    target.ivAvata = null;
    target.edtTitle = null;
    target.edtPhone = null;
    target.btnupdateInfo = null;
    target.textView32 = null;
    target.imageView17 = null;
    target.constraintLayout = null;
    target.rotateloading = null;

    // Removing the listeners releases the anonymous classes that capture the activity, so the
    // views no longer keep it reachable.
    btnBackClickView.setOnClickListener(null);
    btnBackClickView = null;
    btnUpdateInfoClickView.setOnClickListener(null);
    btnUpdateInfoClickView = null;
    textView32ClickView.setOnClickListener(null);
    textView32ClickView = null;
  }
}
