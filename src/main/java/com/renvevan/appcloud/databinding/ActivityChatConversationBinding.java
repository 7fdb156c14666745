/*
 * Wraps the inflated chat conversation layout and keeps typed references to eighteen views found
 * under its root, plus the root itself. Each inflate method expands the layout and passes the
 * result to bind. bind looks up each required id in a fixed order and builds the instance through
 * the private constructor. The first id that resolves to nothing stops the lookups and raises a
 * NullPointerException naming that resource. All fields are final and set once, so an instance
 * always refers to the views of a single layout root.
 */
package com.renvevan.appcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvevan.appcloud.R;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;
import com.victor.loading.rotate.RotateLoading;

public final class ActivityChatConversationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id: bind assigns the cast root view to this field, so it and getRoot() return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout ConstraintLayout;

  @NonNull
  public final RelativeLayout btnAdd;

  @NonNull
  public final RelativeLayout btnAddImg;

  @NonNull
  public final RelativeLayout btnCallPhone;

  @NonNull
  public final RelativeLayout btnLink;

  @NonNull
  public final RelativeLayout btnMic;

  @NonNull
  public final RelativeLayout btnOpenCamera;

  @NonNull
  public final ImageView imAdd;

  /**
   * Holds the nested binding built from the view with R.id.include9, not that raw view.
   */
  @NonNull
  public final ViewBackgroundTopBinding include9;

  @NonNull
  public final MessageInput input;

  @NonNull
  public final SimpleDraweeView ivAvata;

  @NonNull
  public final LinearLayout linLayout;

  @NonNull
  public final View line;

  @NonNull
  public final MessagesList messagesList;

  @NonNull
  public final RotateLoading rotateloading;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, directly or through inflate, after every argument
   * has been checked for null.
   */
  private ActivityChatConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ConstraintLayout, @NonNull RelativeLayout btnAdd,
      @NonNull RelativeLayout btnAddImg, @NonNull RelativeLayout btnCallPhone,
      @NonNull RelativeLayout btnLink, @NonNull RelativeLayout btnMic,
      @NonNull RelativeLayout btnOpenCamera, @NonNull ImageView imAdd,
      @NonNull ViewBackgroundTopBinding include9, @NonNull MessageInput input,
      @NonNull SimpleDraweeView ivAvata, @NonNull LinearLayout linLayout, @NonNull View line,
      @NonNull MessagesList messagesList, @NonNull RotateLoading rotateloading,
      @NonNull TextView textView12, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.ConstraintLayout = ConstraintLayout;
    this.btnAdd = btnAdd;
    this.btnAddImg = btnAddImg;
    this.btnCallPhone = btnCallPhone;
    this.btnLink = btnLink;
    this.btnMic = btnMic;
    this.btnOpenCamera = btnOpenCamera;
    this.imAdd = imAdd;
    this.include9 = include9;
    this.input = input;
    this.ivAvata = ivAvata;
    this.linLayout = linLayout;
    this.line = line;
    this.messagesList = messagesList;
    this.rotateloading = rotateloading;
    this.textView12 = textView12;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, and the view
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, so parent only supplies
    // layout params and the explicit addView below does the attaching. When attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_chat_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatConversationBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched. When a break leaves the block, this still equals the
    // id that failed, and the throw after the block reports it.
    int id;
    // Labeled block: any break skips the return and falls through to the throw, so reaching the
    // return means every lookup found its view.
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-id error.
      ConstraintLayout ConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.btnAdd;
      // findChildViewById returns null when nothing under rootView has this id. Its generic result
      // is cast to the variable's type, so a view of another class fails here with
      // ClassCastException.
      RelativeLayout btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      // Example: if btnAdd is found but R.id.btnAdd_Img is absent, the break leaves id equal to
      // R.id.btnAdd_Img, and the message names btnAdd_Img, not the field name btnAddImg.
      id = R.id.btnAdd_Img;
      RelativeLayout btnAddImg = ViewBindings.findChildViewById(rootView, id);
      if (btnAddImg == null) {
        break missingId;
      }

      id = R.id.btnCallPhone;
      RelativeLayout btnCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnCallPhone == null) {
        break missingId;
      }

      id = R.id.btnLink;
      RelativeLayout btnLink = ViewBindings.findChildViewById(rootView, id);
      if (btnLink == null) {
        break missingId;
      }

      id = R.id.btnMic;
      RelativeLayout btnMic = ViewBindings.findChildViewById(rootView, id);
      if (btnMic == null) {
        break missingId;
      }

      id = R.id.btnOpenCamera;
      RelativeLayout btnOpenCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenCamera == null) {
        break missingId;
      }

      id = R.id.imAdd;
      ImageView imAdd = ViewBindings.findChildViewById(rootView, id);
      if (imAdd == null) {
        break missingId;
      }

      id = R.id.include9;
      View include9 = ViewBindings.findChildViewById(rootView, id);
      if (include9 == null) {
        break missingId;
      }
      // The nested bind runs only after the include root is known to exist. The resulting binding,
      // not the raw view, is what reaches the constructor.
      ViewBackgroundTopBinding binding_include9 = ViewBackgroundTopBinding.bind(include9);

      id = R.id.input;
      MessageInput input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.ivAvata;
      SimpleDraweeView ivAvata = ViewBindings.findChildViewById(rootView, id);
      if (ivAvata == null) {
        break missingId;
      }

      id = R.id.linLayout;
      LinearLayout linLayout = ViewBindings.findChildViewById(rootView, id);
      if (linLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.messagesList;
      MessagesList messagesList = ViewBindings.findChildViewById(rootView, id);
      if (messagesList == null) {
        break missingId;
      }

      id = R.id.rotateloading;
      RotateLoading rotateloading = ViewBindings.findChildViewById(rootView, id);
      if (rotateloading == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView was already cast at the top of the block, so this second cast cannot fail here.
      return new ActivityChatConversationBinding((ConstraintLayout) rootView, ConstraintLayout,
          btnAdd, btnAddImg, btnCallPhone, btnLink, btnMic, btnOpenCamera, imAdd,
          binding_include9, input, ivAvata, linLayout, line, messagesList, rotateloading,
          textView12, tvTime, tvTitle, view);
    }
    // getResourceName turns the int id into its full package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
