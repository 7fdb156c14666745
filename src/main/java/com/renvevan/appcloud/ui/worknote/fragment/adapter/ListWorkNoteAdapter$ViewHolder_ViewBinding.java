/*
 * Fills and clears the two TextView fields of a ListWorkNoteAdapter.ViewHolder. The constructor
 * looks each id up in the row view and stores it on the holder, and unbind drops the holder and
 * nulls those fields again, which can happen only once per binding.
 */
package com.renvevan.appcloud.ui.worknote.fragment.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvevan.appcloud.R;

/**
 * Binds the two text views of an item_wn_worknote row; a missing id throws while the holder is
 * built.
 */
public class ListWorkNoteAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListWorkNoteAdapter.ViewHolder target;

  @UiThread
  public ListWorkNoteAdapter$ViewHolder_ViewBinding(ListWorkNoteAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or its view is not a TextView, and the
    // quoted field name goes into that message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTitlePoject = Utils.findRequiredViewAsType(source, R.id.tvTitlePoject, "field 'tvTitlePoject'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListWorkNoteAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTitlePoject = null;
  }
}
