package com.renvevan.appcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvevan.appcloud.R;

/**
 * Binding for fragment_app, the app grid with the company selector. btnNotification and
 * tvCountNotification are not in every configuration of the layout, so they can be null.
 */
public final class FragmentAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @Nullable
  public final RelativeLayout btnNotification;

  @NonNull
  public final LinearLayout btnSelectorCompany;

  @NonNull
  public final RecyclerView rvApp;

  @NonNull
  public final SwipeRefreshLayout swRefresh;

  @NonNull
  public final TextView tvCompany;

  @Nullable
  public final TextView tvCountNotification;

  private FragmentAppBinding(@NonNull ConstraintLayout rootView,
      @Nullable RelativeLayout btnNotification, @NonNull LinearLayout btnSelectorCompany,
      @NonNull RecyclerView rvApp, @NonNull SwipeRefreshLayout swRefresh,
      @NonNull TextView tvCompany, @Nullable TextView tvCountNotification) {
    this.rootView = rootView;
    this.btnNotification = btnNotification;
    this.btnSelectorCompany = btnSelectorCompany;
    this.rvApp = rvApp;
    this.swRefresh = swRefresh;
    this.tvCompany = tvCompany;
    this.tvCountNotification = tvCountNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root. With attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.fragment_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. A missing required view throws NullPointerException
   * naming its id; btnNotification and tvCountNotification stay null when the layout lacks
   * them.
   */
  @NonNull
  public static FragmentAppBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that could not be found.
    int id;
    missingId: {
      // Not in every configuration of the layout, so a null result is kept.
      RelativeLayout btnNotification = ViewBindings.findChildViewById(rootView,
          R.id.btnNotification);

      id = R.id.btnSelectorCompany;
      LinearLayout btnSelectorCompany = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectorCompany == null) {
        break missingId;
      }

      id = R.id.rvApp;
      RecyclerView rvApp = ViewBindings.findChildViewById(rootView, id);
      if (rvApp == null) {
        break missingId;
      }

      id = R.id.swRefresh;
      SwipeRefreshLayout swRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swRefresh == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      // Not in every configuration of the layout, so a null result is kept.
      TextView tvCountNotification = ViewBindings.findChildViewById(rootView,
          R.id.tvCountNotification);

      return new FragmentAppBinding((ConstraintLayout) rootView, btnNotification,
          btnSelectorCompany, rvApp, swRefresh, tvCompany, tvCountNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
