/*
 * Links ChangeProfileActivity's five view fields to the views with matching ids and sends clicks
 * on the back and submit views to onViewClicked and btnSigin. Both listeners are
 * DebouncingOnClickListener, which drops a repeat click that arrives before the previous click has
 * been handled. unbind clears the fields and both listeners, and it works only once.
 */
package com.renvevan.appcloud.ui.checkin_ask;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvevan.appcloud.R;
import com.victor.loading.rotate.RotateLoading;

public class ChangeProfileActivity_ViewBinding implements Unbinder {
  private ChangeProfileActivity target;

  /**
   * view162 and view316 keep the two clickable views so unbind can remove their listeners after
   * the target's fields are cleared.
   */
  private View view162;

  private View view316;

  public ChangeProfileActivity_ViewBinding(ChangeProfileActivity target) {
    // Uses the window's decor view as the search root, so it must run after setContentView or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeProfileActivity_ViewBinding(final ChangeProfileActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up and cast in two steps because the uncast view is also needed to attach
    // the click listener.
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", TextView.class);
    view162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    target.rvChangeProfile = Utils.findRequiredViewAsType(source, R.id.rvChangeProfile, "field 'rvChangeProfile'", RecyclerView.class);
    target.rotateloading = Utils.findRequiredViewAsType(source, R.id.rotateloading, "field 'rotateloading'", RotateLoading.class);
    view = Utils.findRequiredView(source, R.id.btnSigin, "field 'btnSigin' and method 'btnSigin'");
    target.btnSigin = Utils.castView(view, R.id.btnSigin, "field 'btnSigin'", TextView.class);
    view316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSigin();
      }
    });
  }

  @Override
  public void unbind() {
    ChangeProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvCategory = null;
    target.rvChangeProfile = null;
    target.rotateloading = null;
    target.btnSigin = null;

    // Removing the listeners stops the views from calling into the activity after unbinding.
    view162.setOnClickListener(null);
    view162 = null;
    view316.setOnClickListener(null);
    view316 = null;
  }
}
