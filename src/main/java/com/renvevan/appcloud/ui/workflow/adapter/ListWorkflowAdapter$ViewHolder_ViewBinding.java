/*
 * ButterKnife binding for ListWorkflowAdapter.ViewHolder: the constructor finds six views in the
 * item_list_workflow row (two image buttons, three text views and a LinearLayout) and assigns them
 * to the holder's fields. unbind sets all six fields to null and drops the holder reference. The
 * constructor must run before the holder's views are used, and unbind can run only once per
 * binding.
 */
package com.renvevan.appcloud.ui.workflow.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvevan.appcloud.R;

public class ListWorkflowAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListWorkflowAdapter.ViewHolder target;

  public ListWorkflowAdapter$ViewHolder_ViewBinding(ListWorkflowAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A required lookup throws when the id is absent or the view has a different class, so
    // removing any of these ids from the layout breaks row creation.
    target.btnBackWork = Utils.findRequiredViewAsType(source, R.id.btnBackWork, "field 'btnBackWork'", ImageView.class);
    target.btnBackNext = Utils.findRequiredViewAsType(source, R.id.btnBackNext, "field 'btnBackNext'", ImageView.class);
    target.tvTileWork = Utils.findRequiredViewAsType(source, R.id.tvTileWork, "field 'tvTileWork'", TextView.class);
    target.textView43 = Utils.findRequiredViewAsType(source, R.id.textView43, "field 'textView43'", TextView.class);
    target.tvStep = Utils.findRequiredViewAsType(source, R.id.tvStep, "field 'tvStep'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ListWorkflowAdapter.ViewHolder target = this.target;
    // target is null only after a previous unbind, so this marks a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBackWork = null;
    target.btnBackNext = null;
    target.tvTileWork = null;
    target.textView43 = null;
    target.tvStep = null;
    target.linearLayout = null;
  }
}
