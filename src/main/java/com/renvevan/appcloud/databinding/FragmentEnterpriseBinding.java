/*
 * Connects the views of the fragment_enterprise layout to typed, final fields so callers can reach
 * the form's inputs without doing their own lookups. A caller gets an instance in one of two ways:
 * inflate builds the layout and passes its root to bind, or the caller calls bind directly on a
 * root view it already has. bind looks up every required child by ID in a fixed order. It calls
 * the private constructor only when all of them are found, so a returned instance never holds a
 * null field. The root must be a NestedScrollView, because bind casts it to that type.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvevan.appcloud.R;
import com.victor.loading.rotate.RotateLoading;

/**
 * Each instance holds one final reference per required view of one inflated tree. They are
 * assigned once in the constructor, so the binding stays tied to the tree it was made from and
 * cannot be repointed.
 */
public final class FragmentEnterpriseBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind fills it with the exact view it was given,
   * cast to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * btnAdd is declared as a TextView, so TextView methods are available on it directly; this class
   * sets no listeners or text on any view, so all behavior is attached by the caller.
   */
  @NonNull
  public final TextView btnAdd;

  /**
   * First of the twelve EditText fields. Like every field in this class, its name matches its R.id
   * name letter for letter, so renaming a layout ID means renaming both the field and its lookup
   * in bind.
   */
  @NonNull
  public final EditText edtAndessCustomer;

  @NonNull
  public final EditText edtCmt;

  @NonNull
  public final EditText edtCodetTax;

  @NonNull
  public final EditText edtEmailContact;

  @NonNull
  public final EditText edtEmailContactStaff;

  @NonNull
  public final EditText edtNoteContact;

  @NonNull
  public final EditText edtNoteContactStaff;

  @NonNull
  public final EditText edtPhoneContact;

  @NonNull
  public final EditText edtPhoneContactStaff;

  @NonNull
  public final EditText edtPositionContact;

  @NonNull
  public final EditText edtTitleContact;

  @NonNull
  public final EditText edtTitleEnterprise;

  /**
   * First of the twelve ImageView fields; the name imageVie1 stands as the layout ID is spelled,
   * and bind looks it up under R.id.imageVie1.
   */
  @NonNull
  public final ImageView imageVie1;

  @NonNull
  public final ImageView imageView0;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView113;

  @NonNull
  public final ImageView imageView35;

  @NonNull
  public final ImageView imageView37;

  @NonNull
  public final ImageView imageView39;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  /**
   * The three LinearLayout fields refer to containers inside the root, not to the root itself,
   * which is the NestedScrollView.
   */
  @NonNull
  public final LinearLayout linearLayout14;

  @NonNull
  public final LinearLayout linearLayout19;

  @NonNull
  public final LinearLayout linearLayout9;

  /**
   * RotateLoading comes from the imported loading library; bind requires it like any other child,
   * so the layout must always contain it.
   */
  @NonNull
  public final RotateLoading rotateloading;

  /**
   * textView10 and the nine fields after it are typed as plain View, so only View methods are
   * reachable on them without a cast, whatever widget the layout puts under these IDs.
   */
  @NonNull
  public final View textView10;

  @NonNull
  public final View textView2;

  @NonNull
  public final View textView22;

  @NonNull
  public final View textView26;

  @NonNull
  public final View textView3;

  @NonNull
  public final View textView32;

  @NonNull
  public final View textView34;

  @NonNull
  public final View textView48;

  @NonNull
  public final View textView8;

  @NonNull
  public final View textView88;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check; the
   * arguments are stored as given, in the same order as the lookups in bind.
   */
  private FragmentEnterpriseBinding(@NonNull NestedScrollView rootView, @NonNull TextView btnAdd,
      @NonNull EditText edtAndessCustomer, @NonNull EditText edtCmt, @NonNull EditText edtCodetTax,
      @NonNull EditText edtEmailContact, @NonNull EditText edtEmailContactStaff,
      @NonNull EditText edtNoteContact, @NonNull EditText edtNoteContactStaff,
      @NonNull EditText edtPhoneContact, @NonNull EditText edtPhoneContactStaff,
      @NonNull EditText edtPositionContact, @NonNull EditText edtTitleContact,
      @NonNull EditText edtTitleEnterprise, @NonNull ImageView imageVie1,
      @NonNull ImageView imageView0, @NonNull ImageView imageView1, @NonNull ImageView imageView11,
      @NonNull ImageView imageView113, @NonNull ImageView imageView35,
      @NonNull ImageView imageView37, @NonNull ImageView imageView39, @NonNull ImageView imageView4,
      @NonNull ImageView imageView5, @NonNull ImageView imageView7, @NonNull ImageView imageView8,
      @NonNull LinearLayout linearLayout14, @NonNull LinearLayout linearLayout19,
      @NonNull LinearLayout linearLayout9, @NonNull RotateLoading rotateloading,
      @NonNull View textView10, @NonNull View textView2, @NonNull View textView22,
      @NonNull View textView26, @NonNull View textView3, @NonNull View textView32,
      @NonNull View textView34, @NonNull View textView48, @NonNull View textView8,
      @NonNull View textView88) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.edtAndessCustomer = edtAndessCustomer;
    this.edtCmt = edtCmt;
    this.edtCodetTax = edtCodetTax;
    this.edtEmailContact = edtEmailContact;
    this.edtEmailContactStaff = edtEmailContactStaff;
    this.edtNoteContact = edtNoteContact;
    this.edtNoteContactStaff = edtNoteContactStaff;
    this.edtPhoneContact = edtPhoneContact;
    this.edtPhoneContactStaff = edtPhoneContactStaff;
    this.edtPositionContact = edtPositionContact;
    this.edtTitleContact = edtTitleContact;
    this.edtTitleEnterprise = edtTitleEnterprise;
    this.imageVie1 = imageVie1;
    this.imageView0 = imageView0;
    this.imageView1 = imageView1;
    this.imageView11 = imageView11;
    this.imageView113 = imageView113;
    this.imageView35 = imageView35;
    this.imageView37 = imageView37;
    this.imageView39 = imageView39;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.linearLayout14 = linearLayout14;
    this.linearLayout19 = linearLayout19;
    this.linearLayout9 = linearLayout9;
    this.rotateloading = rotateloading;
    this.textView10 = textView10;
    this.textView2 = textView2;
    this.textView22 = textView22;
    this.textView26 = textView26;
    this.textView3 = textView3;
    this.textView32 = textView32;
    this.textView34 = textView34;
    this.textView48 = textView48;
    this.textView8 = textView8;
    this.textView88 = textView88;
  }

  /**
   * Returns the root object bind received, already narrowed to NestedScrollView so callers need no
   * cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with a null parent and no attaching; without a parent,
   * LayoutInflater does not turn the root's layout_ attributes into layout parameters.
   */
  @NonNull
  public static FragmentEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the layout root while still letting a
    // non-null parent supply layout parameters. Passing true would return parent instead, and bind
    // would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_enterprise, parent, false);
    // Attaching is done here with addView, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Works on a root from any source, not only one from inflate; each
   * ViewBindings.findChildViewById call searches the descendants of rootView, not rootView itself.
   */
  @NonNull
  public static FragmentEnterpriseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Every failed lookup breaks out of this labeled block to the shared throw at the end,
    // skipping the constructor call.
    missingId: {
      // id is set before each lookup, so when a check breaks out it still holds the ID of the view
      // that was missing.
      id = R.id.btnAdd;
      // The lookup is generic, so the assignment to TextView adds a cast: a view of another class
      // under this ID throws ClassCastException instead of taking the missing-view path.
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.edtAndessCustomer;
      EditText edtAndessCustomer = ViewBindings.findChildViewById(rootView, id);
      if (edtAndessCustomer == null) {
        break missingId;
      }

      // Example: if btnAdd and edtAndessCustomer are found but edtCmt is not, id stays R.id.edtCmt
      // and the message names it. The IDs after it are never checked, even if they are also
      // absent.
      id = R.id.edtCmt;
      EditText edtCmt = ViewBindings.findChildViewById(rootView, id);
      if (edtCmt == null) {
        break missingId;
      }

      id = R.id.edtCodetTax;
      EditText edtCodetTax = ViewBindings.findChildViewById(rootView, id);
      if (edtCodetTax == null) {
        break missingId;
      }

      id = R.id.edtEmailContact;
      EditText edtEmailContact = ViewBindings.findChildViewById(rootView, id);
      if (edtEmailContact == null) {
        break missingId;
      }

      id = R.id.edtEmailContactStaff;
      EditText edtEmailContactStaff = ViewBindings.findChildViewById(rootView, id);
      if (edtEmailContactStaff == null) {
        break missingId;
      }

      id = R.id.edtNoteContact;
      EditText edtNoteContact = ViewBindings.findChildViewById(rootView, id);
      if (edtNoteContact == null) {
        break missingId;
      }

      id = R.id.edtNoteContactStaff;
      EditText edtNoteContactStaff = ViewBindings.findChildViewById(rootView, id);
      if (edtNoteContactStaff == null) {
        break missingId;
      }

      id = R.id.edtPhoneContact;
      EditText edtPhoneContact = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneContact == null) {
        break missingId;
      }

      id = R.id.edtPhoneContactStaff;
      EditText edtPhoneContactStaff = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneContactStaff == null) {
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

      id = R.id.edtTitleEnterprise;
      EditText edtTitleEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (edtTitleEnterprise == null) {
        break missingId;
      }

      id = R.id.imageVie1;
      ImageView imageVie1 = ViewBindings.findChildViewById(rootView, id);
      if (imageVie1 == null) {
        break missingId;
      }

      id = R.id.imageView0;
      ImageView imageView0 = ViewBindings.findChildViewById(rootView, id);
      if (imageView0 == null) {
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

      id = R.id.imageView113;
      ImageView imageView113 = ViewBindings.findChildViewById(rootView, id);
      if (imageView113 == null) {
        break missingId;
      }

      id = R.id.imageView35;
      ImageView imageView35 = ViewBindings.findChildViewById(rootView, id);
      if (imageView35 == null) {
        break missingId;
      }

      id = R.id.imageView37;
      ImageView imageView37 = ViewBindings.findChildViewById(rootView, id);
      if (imageView37 == null) {
        break missingId;
      }

      id = R.id.imageView39;
      ImageView imageView39 = ViewBindings.findChildViewById(rootView, id);
      if (imageView39 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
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

      id = R.id.linearLayout14;
      LinearLayout linearLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout14 == null) {
        break missingId;
      }

      id = R.id.linearLayout19;
      LinearLayout linearLayout19 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout19 == null) {
        break missingId;
      }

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
      // With a View target no cast can fail, so for the ten View fields only absence stops bind.
      View textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView2;
      View textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView22;
      View textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView26;
      View textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView3;
      View textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView32;
      View textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView34;
      View textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView48;
      View textView48 = ViewBindings.findChildViewById(rootView, id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.textView8;
      View textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView88;
      View textView88 = ViewBindings.findChildViewById(rootView, id);
      if (textView88 == null) {
        break missingId;
      }

      // Reached only after all 39 lookups succeed; the cast throws ClassCastException if rootView
      // is not a NestedScrollView, so bind cannot be used on an arbitrary container.
      return new FragmentEnterpriseBinding((NestedScrollView) rootView, btnAdd, edtAndessCustomer,
          edtCmt, edtCodetTax, edtEmailContact, edtEmailContactStaff, edtNoteContact,
          edtNoteContactStaff, edtPhoneContact, edtPhoneContactStaff, edtPositionContact,
          edtTitleContact, edtTitleEnterprise, imageVie1, imageView0, imageView1, imageView11,
          imageView113, imageView35, imageView37, imageView39, imageView4, imageView5, imageView7,
          imageView8, linearLayout14, linearLayout19, linearLayout9, rotateloading, textView10,
          textView2, textView22, textView26, textView3, textView32, textView34, textView48,
          textView8, textView88);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, for a readable
    // message; getResourceName throws Resources.NotFoundException if id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers catching that type also
    // catch a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
