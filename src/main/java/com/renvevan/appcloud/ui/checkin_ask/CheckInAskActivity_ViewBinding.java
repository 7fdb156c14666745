/*
 * Connects the views of the check-in screen to fields of a CheckInAskActivity and sends clicks on
 * four of them to its onViewClicked method. The constructor looks up each required view by id and
 * casts it to the field's type. For the four clickable views it also installs a debounced click
 * listener and keeps the view, so the listener can be removed later. unbind undoes all of this: it
 * clears the activity's fields, detaches the four listeners and drops its own references. It may
 * run only once per binding.
 */
package com.renvevan.appcloud.ui.checkin_ask;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvevan.appcloud.R;
import com.victor.loading.rotate.RotateLoading;

public class CheckInAskActivity_ViewBinding implements Unbinder {
  private CheckInAskActivity target;

  /**
   * Kept only so unbind can remove the click listener set on btnBack; the three View fields below
   * serve the same purpose for their views.
   */
  private View btnBackView;

  private View imageView58View;

  private View btnSiginView;

  private View btnCampaignView;

  @UiThread
  public CheckInAskActivity_ViewBinding(CheckInAskActivity target) {
    // Uses the window's decor view as the search root, so every view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckInAskActivity_ViewBinding(final CheckInAskActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", TextView.class);
    btnBackView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has processed
    // the one just accepted, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All four clickable views share this handler, which receives the clicked view itself.
        target.onViewClicked(clicked);
      }
    });
    // Views without a click handler are looked up and cast in one step, and no reference to them
    // is kept here.
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imageView58, "field 'imageView58' and method 'onViewClicked'");
    target.imageView58 = Utils.castView(view, R.id.imageView58, "field 'imageView58'", ImageView.class);
    imageView58View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rotateloading = Utils.findRequiredViewAsType(source, R.id.rotateloading, "field 'rotateloading'", RotateLoading.class);
    view = Utils.findRequiredView(source, R.id.btnSigin, "field 'btnSigin' and method 'onViewClicked'");
    target.btnSigin = Utils.castView(view, R.id.btnSigin, "field 'btnSigin'", TextView.class);
    btnSiginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCampaign, "field 'btnCampaign' and method 'onViewClicked'");
    target.btnCampaign = Utils.castView(view, R.id.btnCampaign, "field 'btnCampaign'", ConstraintLayout.class);
    btnCampaignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.textView54 = Utils.findRequiredViewAsType(source, R.id.textView54, "field 'textView54'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInAskActivity target = this.target;
    // A second unbind finds target already null and throws, instead of touching fields that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvCategory = null;
    target.imageView58 = null;
    target.rotateloading = null;
    target.btnSigin = null;
    target.btnCampaign = null;
    target.textView54 = null;

    // Removing each listener drops the reference from the view back to the activity through the
    // captured target.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    imageView58View.setOnClickListener(null);
    imageView58View = null;
    btnSiginView.setOnClickListener(null);
    btnSiginView = null;
    btnCampaignView.setOnClickListener(null);
    btnCampaignView = null;
  }
}
