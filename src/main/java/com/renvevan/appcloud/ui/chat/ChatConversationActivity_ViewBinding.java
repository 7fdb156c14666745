/*
 * Connects ChatConversationActivity's fields to views in its layout and routes click events to the
 * activity's handler methods. Each view is looked up by id in the source view, cast to the field's
 * type and assigned to the target. Views that get a click handler are also kept here, so their
 * listeners can be removed later. Clicks go through butterknife's DebouncingOnClickListener, which
 * drops taps that come in quick succession. unbind clears every field and listener, and it works
 * only once: a second call throws.
 */
package com.renvevan.appcloud.ui.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvevan.appcloud.R;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;
import com.victor.loading.rotate.RotateLoading;

public class ChatConversationActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private ChatConversationActivity target;

  /**
   * Kept only so that unbind can detach the listener set on this view; the same holds for the
   * other view fields below.
   */
  private View btnBackView;

  private View btnLinkView;

  private View btnMicView;

  private View btnAddImgView;

  private View btnOpenCameraView;

  private View btnCallPhoneView;

  private View btnAddView;

  /**
   * Binds against the activity's decor view, so every id is searched across the whole window.
   */
  @UiThread
  public ChatConversationActivity_ViewBinding(ChatConversationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatConversationActivity_ViewBinding(final ChatConversationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with a message naming the field and method, when the id is missing
    // from the layout. A renamed or removed id therefore fails at binding time rather than later.
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onbtnBack'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", TextView.class);
    btnBackView = view;
    // Back clicks call onbtnBack, which either clears the selection or leaves the screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onbtnBack();
      }
    });
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    target.ivAvata = Utils.findRequiredViewAsType(source, R.id.ivAvata, "field 'ivAvata'", SimpleDraweeView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.messagesList = Utils.findRequiredViewAsType(source, R.id.messagesList, "field 'messagesList'", MessagesList.class);
    target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", MessageInput.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.ConstraintLayout = Utils.findRequiredViewAsType(source, R.id.ConstraintLayout, "field 'ConstraintLayout'", ConstraintLayout.class);
    target.textView12 = Utils.findRequiredViewAsType(source, R.id.textView12, "field 'textView12'", TextView.class);
    // The five attachment buttons share one handler. onClick receives the tapped view, so the
    // activity switches on its id.
    view = Utils.findRequiredView(source, R.id.btnLink, "field 'btnLink' and method 'onClick'");
    target.btnLink = Utils.castView(view, R.id.btnLink, "field 'btnLink'", RelativeLayout.class);
    btnLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMic, "field 'btnMic' and method 'onClick'");
    target.btnMic = Utils.castView(view, R.id.btnMic, "field 'btnMic'", RelativeLayout.class);
    btnMicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAdd_Img, "field 'btnAddImg' and method 'onClick'");
    target.btnAddImg = Utils.castView(view, R.id.btnAdd_Img, "field 'btnAddImg'", RelativeLayout.class);
    btnAddImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnOpenCamera, "field 'btnOpenCamera' and method 'onClick'");
    target.btnOpenCamera = Utils.castView(view, R.id.btnOpenCamera, "field 'btnOpenCamera'", RelativeLayout.class);
    btnOpenCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCallPhone, "field 'btnCallPhone' and method 'onClick'");
    target.btnCallPhone = Utils.castView(view, R.id.btnCallPhone, "field 'btnCallPhone'", RelativeLayout.class);
    btnCallPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linLayout = Utils.findRequiredViewAsType(source, R.id.linLayout, "field 'linLayout'", LinearLayout.class);
    target.imAdd = Utils.findRequiredViewAsType(source, R.id.imAdd, "field 'imAdd'", ImageView.class);
    // btnAdd gets its own handler, onbtnAdd, which toggles the panel.
    view = Utils.findRequiredView(source, R.id.btnAdd, "field 'btnAdd' and method 'onbtnAdd'");
    target.btnAdd = Utils.castView(view, R.id.btnAdd, "field 'btnAdd'", RelativeLayout.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onbtnAdd();
      }
    });
    target.rotateloading = Utils.findRequiredViewAsType(source, R.id.rotateloading, "field 'rotateloading'", RotateLoading.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatConversationActivity target = this.target;
    // Makes unbind single-use: a second call throws instead of touching views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvCategory = null;
    target.ivAvata = null;
    target.tvTitle = null;
    target.messagesList = null;
    target.input = null;
    target.tvTime = null;
    target.ConstraintLayout = null;
    target.textView12 = null;
    target.btnLink = null;
    target.btnMic = null;
    target.btnAddImg = null;
    target.btnOpenCamera = null;
    target.btnCallPhone = null;
    target.linLayout = null;
    target.imAdd = null;
    target.btnAdd = null;
    target.rotateloading = null;

    // Listeners are removed so that, after unbinding, the views no longer hold listeners that call
    // into the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnLinkView.setOnClickListener(null);
    btnLinkView = null;
    btnMicView.setOnClickListener(null);
    btnMicView = null;
    btnAddImgView.setOnClickListener(null);
    btnAddImgView = null;
    btnOpenCameraView.setOnClickListener(null);
    btnOpenCameraView = null;
    btnCallPhoneView.setOnClickListener(null);
    btnCallPhoneView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}
