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

/**
 * Binds CheckInAskActivity's views and sends btnBack, imageView58, btnSigin and btnCampaign clicks
 * to onViewClicked.
 */
public class CheckInAskActivity_ViewBinding implements Unbinder {
  private CheckInAskActivity target;

  private View view_btnBack;
  private View view_imageView58;
  private View view_btnSigin;
  private View view_btnCampaign;

  @UiThread
  public CheckInAskActivity_ViewBinding(CheckInAskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckInAskActivity_ViewBinding(final CheckInAskActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", TextView.class);
    view_btnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imageView58, "field 'imageView58' and method 'onViewClicked'");
    target.imageView58 = Utils.castView(view, R.id.imageView58, "field 'imageView58'", ImageView.class);
    view_imageView58 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rotateloading = Utils.findRequiredViewAsType(source, R.id.rotateloading, "field 'rotateloading'", RotateLoading.class);
    view = Utils.findRequiredView(source, R.id.btnSigin, "field 'btnSigin' and method 'onViewClicked'");
    target.btnSigin = Utils.castView(view, R.id.btnSigin, "field 'btnSigin'", TextView.class);
    view_btnSigin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCampaign, "field 'btnCampaign' and method 'onViewClicked'");
    target.btnCampaign = Utils.castView(view, R.id.btnCampaign, "field 'btnCampaign'", ConstraintLayout.class);
    view_btnCampaign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textView54 = Utils.findRequiredViewAsType(source, R.id.textView54, "field 'textView54'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInAskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvCategory = null;
    target.imageView58 = null;
    target.rotateloading = null;
    target.btnSigin = null;
    target.btnCampaign = null;
    target.textView54 = null;

    view_btnBack.setOnClickListener(null);
    view_btnBack = null;
    view_imageView58.setOnClickListener(null);
    view_imageView58 = null;
    view_btnSigin.setOnClickListener(null);
    view_btnSigin = null;
    view_btnCampaign.setOnClickListener(null);
    view_btnCampaign = null;
  }
}
