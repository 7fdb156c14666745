/*
 * Binds a WorkflowFragment to its inflated layout. The constructor finds nine views by id, assigns
 * them to the fragment's fields, and sends clicks on the back button to onViewClicked through a
 * debounced listener. unbind clears those fields and the listener, and it may be called only once.
 */
package com.renvevan.appcloud.ui.workflow;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd.ShadowLayout;
import com.google.android.material.tabs.TabLayout;
import com.renvevan.appcloud.R;

/**
 * {@link Unbinder} for {@link WorkflowFragment}.
 */
public class WorkflowFragment_ViewBinding implements Unbinder {
  private WorkflowFragment target;

  /**
   * Keeps the back button apart from target.btnBack, so its listener can be removed in unbind
   * after that field is nulled.
   */
  private View view7f0a00c0;

  /**
   * Creates an unbinder from the specific {@link WorkflowFragment} with a
   * {@link View} as the source for views.
   *
   * @param target the fragment to bind
   * @param source the view hierarchy to find views in
   */
  public WorkflowFragment_ViewBinding(final WorkflowFragment target, View source) {
    this.target = target;

    View view;
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    // The button is found once as a plain View and then cast, so the same instance serves both the
    // field and the click listener.
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", TextView.class);
    view7f0a00c0 = view;
    // Debouncing drops rapid repeat taps, so one gesture does not pop the back stack more than
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Every lookup throws if the id is absent from source or the view has another type, so the
    // fragment never gets a null or wrongly typed binding from here.
    target.ctLayout = Utils.findRequiredViewAsType(source, R.id.ctLayout, "field 'ctLayout'", ConstraintLayout.class);
    target.tlManager = Utils.findRequiredViewAsType(source, R.id.tlManager, "field 'tlManager'", TabLayout.class);
    target.vpManager = Utils.findRequiredViewAsType(source, R.id.vpManager, "field 'vpManager'", ViewPager.class);
    target.tvTileWork = Utils.findRequiredViewAsType(source, R.id.tvTileWork, "field 'tvTileWork'", TextView.class);
    target.textView43 = Utils.findRequiredViewAsType(source, R.id.textView43, "field 'textView43'", TextView.class);
    target.tvStep = Utils.findRequiredViewAsType(source, R.id.tvStep, "field 'tvStep'", TextView.class);
    target.sadowLayout = Utils.findRequiredViewAsType(source, R.id.sadowLayout, "field 'sadowLayout'", ShadowLayout.class);
  }

  @Override
  public void unbind() {
    WorkflowFragment target = this.target;
    // target is nulled on the first call, so a second call fails here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCategory = null;
    target.btnBack = null;
    target.ctLayout = null;
    target.tlManager = null;
    target.vpManager = null;
    target.tvTileWork = null;
    target.textView43 = null;
    target.tvStep = null;
    target.sadowLayout = null;

    // The listener captures the fragment, so detaching it stops the button from reaching the
    // fragment once its view is gone.
    view7f0a00c0.setOnClickListener(null);
    view7f0a00c0 = null;
  }
}
