/*
 * Connects LoginActivity's annotated fields and click handlers to the views of its layout, and
 * undoes that on unbind. The constructor looks up each required view under the given root and
 * casts it to the field type. For the four clickable views it also keeps the view and installs a
 * listener that forwards to the matching activity method. unbind nulls the fields and listeners
 * and can run only once.
 */
package com.renvevan.appcloud.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvevan.appcloud.R;
import com.victor.loading.rotate.RotateLoading;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View btnAccountView;
  private View btnSiginView;
  private View textView52View;
  private View btnForgotpassView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so it must run after the activity's content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is absent from the layout, and
    // castView does the same when the view has a different type.
    view = Utils.findRequiredView(source, R.id.btnAccount, "field 'btnAccount' and method 'onbtnAccount'");
    target.btnAccount = Utils.castView(view, R.id.btnAccount, "field 'btnAccount'", TextView.class);
    btnAccountView = view;
    // DebouncingOnClickListener forwards through doClick and drops repeated clicks that arrive in
    // quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onbtnAccount();
      }
    });
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'edtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSigin, "field 'btnSigin' and method 'sigin'");
    target.btnSigin = Utils.castView(view, R.id.btnSigin, "field 'btnSigin'", TextView.class);
    btnSiginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sigin();
      }
    });
    target.imageView18 = Utils.findRequiredViewAsType(source, R.id.imageView18, "field 'imageView18'", ImageView.class);
    target.imageView17 = Utils.findRequiredViewAsType(source, R.id.imageView17, "field 'imageView17'", ImageView.class);
    target.edtPass = Utils.findRequiredViewAsType(source, R.id.edtPass, "field 'edtPass'", EditText.class);
    target.rotateloading = Utils.findRequiredViewAsType(source, R.id.rotateloading, "field 'rotateloading'", RotateLoading.class);
    view = Utils.findRequiredView(source, R.id.textView52, "field 'textView52' and method 'onViewClicked'");
    target.textView52 = Utils.castView(view, R.id.textView52, "field 'textView52'", TextView.class);
    textView52View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // btnForgotpass has no field in the activity, so only its view is kept here, so that unbind
    // can remove its listener.
    view = Utils.findRequiredView(source, R.id.btnForgotpass, "method 'onBtnForgotpass'");
    btnForgotpassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnForgotpass();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAccount = null;
    target.constraintLayout = null;
    target.textView3 = null;
    target.edtPhone = null;
    target.btnSigin = null;
    target.imageView18 = null;
    target.imageView17 = null;
    target.edtPass = null;
    target.rotateloading = null;
    target.textView52 = null;

    // Removes the listeners from the stored views so they no longer hold the cleared target.
    btnAccountView.setOnClickListener(null);
    btnAccountView = null;
    btnSiginView.setOnClickListener(null);
    btnSiginView = null;
    textView52View.setOnClickListener(null);
    textView52View = null;
    btnForgotpassView.setOnClickListener(null);
    btnForgotpassView = null;
  }
}
