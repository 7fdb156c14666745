/*
 * Wires DetailTelesaleFragment to its layout. It finds and casts each bound view into the
 * fragment's fields and routes btnBack clicks to onViewClicked. On unbind it clears those fields
 * and the click listener.
 */
package com.renvevan.appcloud.ui.telesale;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.renvevan.appcloud.R;

public class DetailTelesaleFragment_ViewBinding implements Unbinder {
  private DetailTelesaleFragment target;

  private View view7f0a00c0;

  @UiThread
  public DetailTelesaleFragment_ViewBinding(final DetailTelesaleFragment target, View source) {
    this.target = target;

    View view;
    // btnBack serves both as a field and as a click target, so it is looked up once and kept in
    // view7f0a00c0 so the listener can be removed later.
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", TextView.class);
    view7f0a00c0 = view;
    // DebouncingOnClickListener ignores further taps until the current one has been handled, so
    // rapid taps don't call onViewClicked repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.imageView19 = Utils.findRequiredViewAsType(source, R.id.imageView19, "field 'imageView19'", ImageView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    target.tlManager = Utils.findRequiredViewAsType(source, R.id.tlManager, "field 'tlManager'", TabLayout.class);
    target.vpManager = Utils.findRequiredViewAsType(source, R.id.vpManager, "field 'vpManager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailTelesaleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.imageView19 = null;
    target.tvCategory = null;
    target.tlManager = null;
    target.vpManager = null;

    // Removing the listener drops its reference to the fragment, so the button no longer keeps the
    // fragment reachable.
    view7f0a00c0.setOnClickListener(null);
    view7f0a00c0 = null;
  }
}
