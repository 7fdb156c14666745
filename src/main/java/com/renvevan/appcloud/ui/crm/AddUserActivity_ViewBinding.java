/*
 * Connects AddUserActivity's five view fields to the views in its layout and later disconnects
 * them. The one-argument constructor looks the views up under the activity window's decor view,
 * and the two-argument constructor fills each field from a given root. unbind() nulls every field
 * and can be called only once.
 */
package com.renvevan.appcloud.ui.crm;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.renvevan.appcloud.R;

public class AddUserActivity_ViewBinding implements Unbinder {
  private AddUserActivity target;

  public AddUserActivity_ViewBinding(AddUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddUserActivity_ViewBinding(AddUserActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view has another type. A layout
    // change that drops or retypes one of these views therefore fails at bind time.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", TextView.class);
    target.imageView19 = Utils.findRequiredViewAsType(source, R.id.imageView19, "field 'imageView19'", ImageView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    target.tlManager = Utils.findRequiredViewAsType(source, R.id.tlManager, "field 'tlManager'", TabLayout.class);
    target.vpManager = Utils.findRequiredViewAsType(source, R.id.vpManager, "field 'vpManager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AddUserActivity target = this.target;
    // A second unbind() throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.imageView19 = null;
    target.tvCategory = null;
    target.tlManager = null;
    target.vpManager = null;
  }
}
