/*
 * ButterKnife binding for ListPeopleAdapter.ViewHolder: the constructor looks up the holder's four
 * views in the inflated row and assigns them to its fields, and unbind clears them again. The
 * binding keeps a reference to the holder until unbind is called, and unbind may run only once.
 */
package com.renvevan.appcloud.ui.workflow.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvevan.appcloud.R;

public class ListPeopleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListPeopleAdapter.ViewHolder target;

  /**
   * Each lookup throws if the id is absent from source or the view is not of the given class, so
   * the row layout must hold all four ids with matching types.
   */
  public ListPeopleAdapter$ViewHolder_ViewBinding(ListPeopleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imvMember = Utils.findRequiredViewAsType(source, R.id.imv_Member, "field 'imvMember'", ImageView.class);
    target.ivAvata = Utils.findRequiredViewAsType(source, R.id.ivAvata, "field 'ivAvata'", SimpleDraweeView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvWork = Utils.findRequiredViewAsType(source, R.id.tvWork, "field 'tvWork'", TextView.class);
  }

  @Override
  public void unbind() {
    ListPeopleAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, which stops a double clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvMember = null;
    target.ivAvata = null;
    target.tvTitle = null;
    target.tvWork = null;
  }
}
