/*
 * Connects a ListCompanyDialog to its layout. The constructor finds the list and the loading
 * spinner in the source view and fails if either id is missing or has the wrong type. unbind sets
 * both fields back to null.
 */
package com.renvevan.appcloud.ui.dialog;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvevan.appcloud.R;
import com.victor.loading.rotate.RotateLoading;

// Generated code from Butter Knife. Do not modify!
public class ListCompanyDialog_ViewBinding implements Unbinder {
  private ListCompanyDialog target;

  @UiThread
  public ListCompanyDialog_ViewBinding(ListCompanyDialog target, View source) {
    this.target = target;

    target.rvListCampaign = Utils.findRequiredViewAsType(source, R.id.rvListCampaign, "field 'rvListCampaign'", RecyclerView.class);
    target.rotateloading = Utils.findRequiredViewAsType(source, R.id.rotateloading, "field 'rotateloading'", RotateLoading.class);
  }

  @Override
  public void unbind() {
    ListCompanyDialog target = this.target;
    // unbind works only once: the first call nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvListCampaign = null;
    target.rotateloading = null;
  }
}
