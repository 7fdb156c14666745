/*
 * Connects a DetailWorkflowActivity to the views in its layout. The constructor looks up each
 * required view by resource id, casts it to the declared widget type and stores it in the
 * activity's field. It also attaches click listeners that forward to the activity's onViewClicked
 * handlers. The nine clickable views are also kept in this object's own fields, so unbind can
 * detach their listeners after the activity fields are cleared. unbind works once: it nulls every
 * activity field and listener and marks the binding as cleared.
 */
package com.renvevan.appcloud.ui.workflow;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.renvevan.appcloud.R;
import com.victor.loading.rotate.RotateLoading;

public class DetailWorkflowActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the "still bound" flag: unbind sets it to null, and a second unbind sees that null
   * and throws.
   */
  private DetailWorkflowActivity target;

  /**
   * Each of these view fields holds the same view as one clickable activity field; they outlive
   * the activity fields so unbind can still reach the views to remove their listeners.
   */
  private View viewBtnBack;

  private View viewAddFlows;

  private View viewBtnStartWork;

  private View viewBtnStopWork;

  private View viewBtnBackWork;

  private View viewBtnNextWork;

  private View viewBtnSendComment;

  private View viewBtnImage;

  private View viewBtnOption;

  /**
   * Uses the window's decor view as the search root, so the whole activity window is searched.
   * Call it only after the content view is set, otherwise the required lookups below find nothing
   * and throw.
   */
  public DetailWorkflowActivity_ViewBinding(DetailWorkflowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws when the id is absent from source, and castView throws when the
   * view is of another class. A layout edit that removes or retypes a bound view therefore fails
   * here at bind time, not later at first use.
   */
  public DetailWorkflowActivity_ViewBinding(final DetailWorkflowActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message, naming the field and handler that
    // needed this view.
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", TextView.class);
    viewBtnBack = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // has handled the current one, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // btnBack calls the no-argument onViewClicked, unlike every other clickable view here,
        // which passes the clicked view p0 to onViewClicked(View).
        target.onViewClicked();
      }
    });
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    target.tvTileWork = Utils.findRequiredViewAsType(source, R.id.tvTileWork, "field 'tvTileWork'", TextView.class);
    target.textView43 = Utils.findRequiredViewAsType(source, R.id.textView43, "field 'textView43'", TextView.class);
    target.textView45 = Utils.findRequiredViewAsType(source, R.id.textView45, "field 'textView45'", TextView.class);
    target.rvFlows = Utils.findRequiredViewAsType(source, R.id.rvFlows, "field 'rvFlows'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.addFlows, "field 'addFlows' and method 'onViewClicked'");
    target.addFlows = Utils.castView(view, R.id.addFlows, "field 'addFlows'", LinearLayout.class);
    viewAddFlows = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // addFlows and the seven clickable views after it all reach the same onViewClicked(View),
        // which gets the clicked view as its argument.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnStartWork, "field 'btnStartWork' and method 'onViewClicked'");
    target.btnStartWork = Utils.castView(view, R.id.btnStartWork, "field 'btnStartWork'", TextView.class);
    viewBtnStartWork = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.ctStartWork = Utils.findRequiredViewAsType(source, R.id.ctStartWork, "field 'ctStartWork'", ConstraintLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnStopWork, "field 'btnStopWork' and method 'onViewClicked'");
    target.btnStopWork = Utils.castView(view, R.id.btnStopWork, "field 'btnStopWork'", RelativeLayout.class);
    viewBtnStopWork = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBackWork, "field 'btnBackWork' and method 'onViewClicked'");
    target.btnBackWork = Utils.castView(view, R.id.btnBackWork, "field 'btnBackWork'", RelativeLayout.class);
    viewBtnBackWork = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNextWork, "field 'btnNextWork' and method 'onViewClicked'");
    target.btnNextWork = Utils.castView(view, R.id.btnNextWork, "field 'btnNextWork'", RelativeLayout.class);
    viewBtnNextWork = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ctStopWork = Utils.findRequiredViewAsType(source, R.id.ctStopWork, "field 'ctStopWork'", ConstraintLayout.class);
    target.rvThread = Utils.findRequiredViewAsType(source, R.id.rvThread, "field 'rvThread'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnSendComment, "field 'btnSendComment' and method 'onViewClicked'");
    target.btnSendComment = Utils.castView(view, R.id.btnSendComment, "field 'btnSendComment'", ImageView.class);
    viewBtnSendComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnImage, "field 'btnImage' and method 'onViewClicked'");
    target.btnImage = Utils.castView(view, R.id.btnImage, "field 'btnImage'", ImageView.class);
    viewBtnImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtComment = Utils.findRequiredViewAsType(source, R.id.edtComment, "field 'edtComment'", EditText.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ScrollView.class);
    target.rotateloading = Utils.findRequiredViewAsType(source, R.id.rotateloading, "field 'rotateloading'", RotateLoading.class);
    target.relativeLoad = Utils.findRequiredViewAsType(source, R.id.relativeLoad, "field 'relativeLoad'", RelativeLayout.class);
    target.slLoading = Utils.findRequiredViewAsType(source, R.id.slLoading, "field 'slLoading'", ShimmerFrameLayout.class);
    // Bound without a cast, so any View subclass with this id satisfies the lookup.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.ivAvata = Utils.findRequiredViewAsType(source, R.id.ivAvata, "field 'ivAvata'", SimpleDraweeView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvWork = Utils.findRequiredViewAsType(source, R.id.tvWork, "field 'tvWork'", TextView.class);
    target.nextPeople = Utils.findRequiredViewAsType(source, R.id.nextPeople, "field 'nextPeople'", ConstraintLayout.class);
    target.notiThread = Utils.findRequiredViewAsType(source, R.id.notiThread, "field 'notiThread'", TextView.class);
    target.constraintLayout9 = Utils.findRequiredViewAsType(source, R.id.constraintLayout9, "field 'constraintLayout9'", ConstraintLayout.class);
    target.tvTimeOld = Utils.findRequiredViewAsType(source, R.id.tvTimeOld, "field 'tvTimeOld'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnOption, "field 'btnOption' and method 'onViewClicked'");
    target.btnOption = Utils.castView(view, R.id.btnOption, "field 'btnOption'", ImageView.class);
    viewBtnOption = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears target first, then the activity's fields, then the listeners. The anonymous listeners
   * capture target, so leaving them on the views would keep the activity reachable from its views.
   */
  @Override
  public void unbind() {
    DetailWorkflowActivity target = this.target;
    // Guards against a second call, which would otherwise null fields of an activity that may
    // already be rebound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvCategory = null;
    target.tvTileWork = null;
    target.textView43 = null;
    target.textView45 = null;
    target.rvFlows = null;
    target.addFlows = null;
    target.btnStartWork = null;
    target.tvDescription = null;
    target.ctStartWork = null;
    target.tvTime = null;
    target.btnStopWork = null;
    target.btnBackWork = null;
    target.btnNextWork = null;
    target.ctStopWork = null;
    target.rvThread = null;
    target.btnSendComment = null;
    target.btnImage = null;
    target.edtComment = null;
    target.parent = null;
    target.rotateloading = null;
    target.relativeLoad = null;
    target.slLoading = null;
    target.view = null;
    target.ivAvata = null;
    target.tvTitle = null;
    target.tvWork = null;
    target.nextPeople = null;
    target.notiThread = null;
    target.constraintLayout9 = null;
    target.tvTimeOld = null;
    target.btnOption = null;

    // Listeners are removed through the saved view fields, because the activity fields that point
    // to the same views were nulled above.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewAddFlows.setOnClickListener(null);
    viewAddFlows = null;
    viewBtnStartWork.setOnClickListener(null);
    viewBtnStartWork = null;
    viewBtnStopWork.setOnClickListener(null);
    viewBtnStopWork = null;
    viewBtnBackWork.setOnClickListener(null);
    viewBtnBackWork = null;
    viewBtnNextWork.setOnClickListener(null);
    viewBtnNextWork = null;
    viewBtnSendComment.setOnClickListener(null);
    viewBtnSendComment = null;
    viewBtnImage.setOnClickListener(null);
    viewBtnImage = null;
    viewBtnOption.setOnClickListener(null);
    viewBtnOption = null;
  }
}
