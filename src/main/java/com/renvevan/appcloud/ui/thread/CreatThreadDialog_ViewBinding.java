/*
 * Binds CreatThreadDialog's annotated fields to views in the inflated dialog layout. The
 * constructor looks up each view by id, casts it and stores it in the target's field. For the four
 * clickable views it also installs debouncing listeners that forward to onViewClicked, and it
 * keeps those views so unbind can remove the listeners. unbind nulls every field and listener and
 * works only once per binding.
 */
package com.renvevan.appcloud.ui.thread;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvevan.appcloud.R;
import com.renvevan.nssocialfeed.customviews.NSAttachImageBox;
import com.victor.loading.rotate.RotateLoading;

public class CreatThreadDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private CreatThreadDialog target;

  /**
   * The four clickable views are held here only so unbind can remove their listeners.
   */
  private View btnBackView;

  private View tvCampaignView;

  private View btnUploadImgView;

  private View btnupdateInfoView;

  @UiThread
  public CreatThreadDialog_ViewBinding(final CreatThreadDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string goes
    // into that error message.
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", TextView.class);
    btnBackView = view;
    // Repeat clicks in quick succession are filtered out before the click reaches onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handlers are found and cast in one step, and no reference to them is
    // kept.
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCampaign, "field 'tvCampaign' and method 'onViewClicked'");
    target.tvCampaign = Utils.castView(view, R.id.tvCampaign, "field 'tvCampaign'", TextView.class);
    tvCampaignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edtContent, "field 'edtContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnUploadImg, "field 'btnUploadImg' and method 'onViewClicked'");
    target.btnUploadImg = Utils.castView(view, R.id.btnUploadImg, "field 'btnUploadImg'", TextView.class);
    btnUploadImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnupdateInfo, "field 'btnupdateInfo' and method 'onViewClicked'");
    target.btnupdateInfo = Utils.castView(view, R.id.btnupdateInfo, "field 'btnupdateInfo'", TextView.class);
    btnupdateInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ctnAttachPhoto = Utils.findRequiredViewAsType(source, R.id.ctnAttachPhoto, "field 'ctnAttachPhoto'", NSAttachImageBox.class);
    target.rotateloading = Utils.findRequiredViewAsType(source, R.id.rotateloading, "field 'rotateloading'", RotateLoading.class);
    target.imageView19 = Utils.findRequiredViewAsType(source, R.id.imageView19, "field 'imageView19'", ImageView.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreatThreadDialog target = this.target;
    // A second unbind throws instead of failing later on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvCategory = null;
    target.tvCampaign = null;
    target.edtContent = null;
    target.btnUploadImg = null;
    target.btnupdateInfo = null;
    target.ctnAttachPhoto = null;
    target.rotateloading = null;
    target.imageView19 = null;
    target.scroll = null;

    // Removing the listeners drops the views' references back to the dialog through the anonymous
    // listener classes.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    tvCampaignView.setOnClickListener(null);
    tvCampaignView = null;
    btnUploadImgView.setOnClickListener(null);
    btnUploadImgView = null;
    btnupdateInfoView.setOnClickListener(null);
    btnupdateInfoView = null;
  }
}
