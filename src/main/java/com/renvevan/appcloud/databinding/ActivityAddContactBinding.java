/*
 * A view binding for the add-contact screen that gives typed references to the views of the
 * activity_add_contact layout. inflate creates the layout and hands it to bind. bind looks up each
 * required child by resource id, in declaration order. It stops at the first missing child with a
 * NullPointerException that names it. The included header is wrapped in its own
 * ViewBackgroundTopBinding. The root ConstraintLayout is exposed both as getRoot and as ctLayout.
 * The constructor is private, so instances come only from bind, which guarantees every field is
 * non-null.
 */
package com.renvevan.appcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvevan.appcloud.R;
import com.vicmikhailau.maskededittext.MaskedEditText;
import com.victor.loading.rotate.RotateLoading;

public final class ActivityAddContactBinding implements ViewBinding {
  /**
   * Holds the same object as ctLayout, because bind passes the root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final ConstraintLayout ctLayout;

  @NonNull
  public final MaskedEditText edtBirthdayContact;

  @NonNull
  public final EditText edtEmailContact;

  @NonNull
  public final EditText edtNoteContact;

  @NonNull
  public final EditText edtPhoneContact;

  @NonNull
  public final EditText edtPositionContact;

  @NonNull
  public final EditText edtTitleContact;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  /**
   * A nested binding for the included header layout, not a plain view, so its own children are
   * reached through it.
   */
  @NonNull
  public final ViewBackgroundTopBinding include;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final RotateLoading rotateloading;

  /**
   * This and the other textView fields typed as View give only the View API. A cast is needed to
   * use TextView methods.
   */
  @NonNull
  public final View textView10;

  @NonNull
  public final View textView12;

  @NonNull
  public final View textView2;

  @NonNull
  public final View textView3;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final View textView8;

  /**
   * Only stores the references. All lookup and validation happens in bind before this is called.
   */
  private ActivityAddContactBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAdd,
      @NonNull ConstraintLayout ctLayout, @NonNull MaskedEditText edtBirthdayContact,
      @NonNull EditText edtEmailContact, @NonNull EditText edtNoteContact,
      @NonNull EditText edtPhoneContact, @NonNull EditText edtPositionContact,
      @NonNull EditText edtTitleContact, @NonNull ImageView imageView1,
      @NonNull ImageView imageView11, @NonNull ImageView imageView13, @NonNull ImageView imageView5,
      @NonNull ImageView imageView7, @NonNull ImageView imageView8,
      @NonNull ViewBackgroundTopBinding include, @NonNull LinearLayout linearLayout9,
      @NonNull RotateLoading rotateloading, @NonNull View textView10, @NonNull View textView12,
      @NonNull View textView2, @NonNull View textView3, @NonNull TextView textView32,
      @NonNull View textView8) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.ctLayout = ctLayout;
    this.edtBirthdayContact = edtBirthdayContact;
    this.edtEmailContact = edtEmailContact;
    this.edtNoteContact = edtNoteContact;
    this.edtPhoneContact = edtPhoneContact;
    this.edtPositionContact = edtPositionContact;
    this.edtTitleContact = edtTitleContact;
    this.imageView1 = imageView1;
    this.imageView11 = imageView11;
    this.imageView13 = imageView13;
    this.imageView5 = imageView5;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.include = include;
    this.linearLayout9 = linearLayout9;
    this.rotateloading = rotateloading;
    this.textView10 = textView10;
    this.textView12 = textView12;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView32 = textView32;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent. The root is then inflated without a parent's layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand below. That way the
    // returned root is the layout's own root view rather than the parent.
    View root = inflater.inflate(R.layout.activity_add_contact, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddContactBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btnAdd;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      // No lookup is needed for the layout root. The cast means a root of any other type throws
      // ClassCastException once btnAdd has been found.
      ConstraintLayout ctLayout = (ConstraintLayout) rootView;

      id = R.id.edtBirthdayContact;
      MaskedEditText edtBirthdayContact = ViewBindings.findChildViewById(rootView, id);
      if (edtBirthdayContact == null) {
        break missingId;
      }

      id = R.id.edtEmailContact;
      EditText edtEmailContact = ViewBindings.findChildViewById(rootView, id);
      if (edtEmailContact == null) {
        break missingId;
      }

      id = R.id.edtNoteContact;
      EditText edtNoteContact = ViewBindings.findChildViewById(rootView, id);
      if (edtNoteContact == null) {
        break missingId;
      }

      id = R.id.edtPhoneContact;
      EditText edtPhoneContact = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneContact == null) {
        break missingId;
      }

      id = R.id.edtPositionContact;
      EditText edtPositionContact = ViewBindings.findChildViewById(rootView, id);
      if (edtPositionContact == null) {
        break missingId;
      }

      id = R.id.edtTitleContact;
      EditText edtTitleContact = ViewBindings.findChildViewById(rootView, id);
      if (edtTitleContact == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested bind checks the header's own required children and can throw on its own if one
      // of them is missing.
      ViewBackgroundTopBinding binding_include = ViewBackgroundTopBinding.bind(include);

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.rotateloading;
      RotateLoading rotateloading = ViewBindings.findChildViewById(rootView, id);
      if (rotateloading == null) {
        break missingId;
      }

      id = R.id.textView10;
      View textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView12;
      View textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView2;
      View textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      View textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView8;
      View textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is passed twice, as rootView and as
      // ctLayout.
      return new ActivityAddContactBinding((ConstraintLayout) rootView, btnAdd, ctLayout,
          edtBirthdayContact, edtEmailContact, edtNoteContact, edtPhoneContact, edtPositionContact,
          edtTitleContact, imageView1, imageView11, imageView13, imageView5, imageView7, imageView8,
          binding_include, linearLayout9, rotateloading, textView10, textView12, textView2, textView3,
          textView32, textView8);
    }
    // Turns the int id into a resource name with an id type, such as one ending in
    // ":id/edtEmailContact", so the error names the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
