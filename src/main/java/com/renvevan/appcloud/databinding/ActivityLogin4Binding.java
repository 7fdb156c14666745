/*
 * Holds the view tree of the activity_login_4 layout and hands out its named children as final
 * fields, so callers reach the phone and password inputs, the text buttons and the RotateLoading
 * view without doing their own lookups. inflate builds the tree and passes its root to bind; bind
 * can also be called directly on an already inflated tree. bind checks the required views one by
 * one in a fixed order and throws a NullPointerException naming the first one absent, otherwise it
 * passes all of them to the private constructor. The root must be a ConstraintLayout, since it is
 * cast and also stored as scrollView.
 */
package com.renvevan.appcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvevan.appcloud.R;
import com.victor.loading.rotate.RotateLoading;

public final class ActivityLogin4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAccount;

  @NonNull
  public final TextView btnForgotpass;

  @NonNull
  public final TextView btnSigin;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText edtPass;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final RotateLoading rotateloading;

  @NonNull
  public final ConstraintLayout scrollView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final RelativeLayout view;

  @NonNull
  public final View view3;

  /**
   * Reached only from bind once every lookup has returned non-null, so no field of an instance is
   * ever null.
   */
  private ActivityLogin4Binding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAccount,
      @NonNull TextView btnForgotpass, @NonNull TextView btnSigin,
      @NonNull ConstraintLayout constraintLayout, @NonNull EditText edtPass,
      @NonNull EditText edtPhone, @NonNull ImageView imageView17, @NonNull ImageView imageView18,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull RotateLoading rotateloading, @NonNull ConstraintLayout scrollView,
      @NonNull TextView textView3, @NonNull TextView textView52, @NonNull TextView textView53,
      @NonNull RelativeLayout view, @NonNull View view3) {
    this.rootView = rootView;
    this.btnAccount = btnAccount;
    this.btnForgotpass = btnForgotpass;
    this.btnSigin = btnSigin;
    this.constraintLayout = constraintLayout;
    this.edtPass = edtPass;
    this.edtPhone = edtPhone;
    this.imageView17 = imageView17;
    this.imageView18 = imageView18;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.rotateloading = rotateloading;
    this.scrollView = scrollView;
    this.textView3 = textView3;
    this.textView52 = textView52;
    this.textView53 = textView53;
    this.view = view;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogin4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogin4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself, which bind needs;
    // parent, when given, is used only to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_login_4, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails here, since addView is invoked on
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogin4Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that could not be found.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that came back
    // null; for example, a layout lacking textView52 ends with id equal to R.id.textView52 and a
    // message naming it, although every earlier lookup succeeded.
    missingId: {
      id = R.id.btnAccount;
      // The lookup covers the descendants of rootView and its generic result is typed by this
      // assignment, so a view with this id but another class throws a ClassCastException instead
      // of breaking out.
      TextView btnAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnAccount == null) {
        break missingId;
      }

      id = R.id.btnForgotpass;
      TextView btnForgotpass = ViewBindings.findChildViewById(rootView, id);
      if (btnForgotpass == null) {
        break missingId;
      }

      id = R.id.btnSigin;
      TextView btnSigin = ViewBindings.findChildViewById(rootView, id);
      if (btnSigin == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.edtPass;
      EditText edtPass = ViewBindings.findChildViewById(rootView, id);
      if (edtPass == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.rotateloading;
      RotateLoading rotateloading = ViewBindings.findChildViewById(rootView, id);
      if (rotateloading == null) {
        break missingId;
      }

      // No lookup and no id for scrollView: it is the root cast to ConstraintLayout, so it cannot
      // be reported missing, and a root of another class throws a ClassCastException at this line.
      ConstraintLayout scrollView = (ConstraintLayout) rootView;

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView52;
      TextView textView52 = ViewBindings.findChildViewById(rootView, id);
      if (textView52 == null) {
        break missingId;
      }

      id = R.id.textView53;
      TextView textView53 = ViewBindings.findChildViewById(rootView, id);
      if (textView53 == null) {
        break missingId;
      }

      id = R.id.view;
      RelativeLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      return new ActivityLogin4Binding((ConstraintLayout) rootView, btnAccount, btnForgotpass,
          btnSigin, constraintLayout, edtPass, edtPhone, imageView17, imageView18, imageView2,
          imageView3, rotateloading, scrollView, textView3, textView52, textView53, view, view3);
    }
    // Converts the numeric id into its package-qualified resource name, such as
    // package:id/textView52, so the error names the view as the layout declares it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
