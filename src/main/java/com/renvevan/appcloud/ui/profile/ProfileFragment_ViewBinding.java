/*
 * Attaches ProfileFragment's seven view fields and three click handlers to the fragment's inflated
 * view, and detaches them on unbind. The constructor resolves each id against the given root and
 * fails fast if a view is missing or of the wrong type. Debouncing listeners route clicks on the
 * two rows and the logout row to onchangeProfile, onchangePass and onLogout.
 */
package com.renvevan.appcloud.ui.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvevan.appcloud.R;

public class ProfileFragment_ViewBinding implements Unbinder {
  private ProfileFragment target;

  /**
   * The clickable views are held only so that unbind can clear their listeners after the
   * fragment's fields are nulled.
   */
  private View linearLayout4ClickView;

  private View linearLayout5ClickView;

  private View logoutClickView;

  /**
   * source is the view returned from onCreateView, which ButterKnife.bind in ProfileFragment
   * passes to this binding.
   */
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    View view;
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    target.ivAvata = Utils.findRequiredViewAsType(source, R.id.ivAvata, "field 'ivAvata'", SimpleDraweeView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linearLayout4, "field 'linearLayout4' and method 'onchangeProfile'");
    // castView throws if linearLayout4 is not a LinearLayout, naming the field in the message.
    target.linearLayout4 = Utils.castView(view, R.id.linearLayout4, "field 'linearLayout4'", LinearLayout.class);
    linearLayout4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onchangeProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLayout5, "field 'linearLayout5' and method 'onchangePass'");
    target.linearLayout5 = Utils.castView(view, R.id.linearLayout5, "field 'linearLayout5'", LinearLayout.class);
    linearLayout5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onchangePass();
      }
    });
    view = Utils.findRequiredView(source, R.id.Logout, "field 'Logout' and method 'onLogout'");
    target.Logout = Utils.castView(view, R.id.Logout, "field 'Logout'", LinearLayout.class);
    logoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogout();
      }
    });
    target.imageView19 = Utils.findRequiredViewAsType(source, R.id.imageView19, "field 'imageView19'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProfileFragment target = this.target;
    // A second unbind throws here; ProfileFragment calls unbind once per onDestroyView and gets a
    // new binding in each onCreateView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCategory = null;
    target.ivAvata = null;
    target.tvTitle = null;
    target.linearLayout4 = null;
    target.linearLayout5 = null;
    target.Logout = null;
    target.imageView19 = null;

    // Listeners are removed so that the anonymous classes capturing the fragment no longer hang
    // off the views.
    linearLayout4ClickView.setOnClickListener(null);
    linearLayout4ClickView = null;
    linearLayout5ClickView.setOnClickListener(null);
    linearLayout5ClickView = null;
    logoutClickView.setOnClickListener(null);
    logoutClickView = null;
  }
}
