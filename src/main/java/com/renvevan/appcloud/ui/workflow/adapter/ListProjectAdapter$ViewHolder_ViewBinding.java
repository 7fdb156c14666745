package com.renvevan.appcloud.ui.workflow.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.swipe.SwipeLayout;
import com.renvevan.appcloud.R;

/**
 * ButterKnife binding for ListProjectAdapter.ViewHolder: the constructor finds the title, delete
 * and rename text views and the SwipeLayout in the row and stores them in the holder's fields, and
 * unbind sets those fields back to null. The holder reference is dropped on unbind, so a second
 * call is rejected.
 */
public class ListProjectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListProjectAdapter.ViewHolder target;

  public ListProjectAdapter$ViewHolder_ViewBinding(ListProjectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has another type, so the item
    // layout must define all four ids.
    target.tvTitlePoject = Utils.findRequiredViewAsType(source, R.id.tvTitlePoject, "field 'tvTitlePoject'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    target.tvRename = Utils.findRequiredViewAsType(source, R.id.tvRename, "field 'tvRename'", TextView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipeLayout'", SwipeLayout.class);
  }

  @Override
  public void unbind() {
    ListProjectAdapter.ViewHolder target = this.target;
    // Throws when the bindings have already been cleared instead of clearing them twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitlePoject = null;
    target.tvDelete = null;
    target.tvRename = null;
    target.swipeLayout = null;
  }
}
