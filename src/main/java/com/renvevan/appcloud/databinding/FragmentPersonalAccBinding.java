/*
 * Binds the fragment_personal_acc layout and keeps 22 public references next to the
 * ConstraintLayout root. These are text views, images, three RecyclerViews, a scroll container,
 * two loading indicators, a refresh container and a nested ViewBackgroundTopBinding for an
 * included layout. inflate builds the tree and hands it to bind. bind runs the lookups in a fixed
 * order, wraps the included view in its own binding partway through, and either constructs the
 * instance or throws an exception naming the first child it could not find. Callers reach the
 * included layout's views only through the include field.
 */
package com.renvevan.appcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.renvevan.appcloud.R;
import com.victor.loading.rotate.RotateLoading;

public final class FragmentPersonalAccBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAddBusiness;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView50;

  @NonNull
  public final ImageView imageView51;

  @NonNull
  public final ImageView imageView54;

  @NonNull
  public final ImageView imageView56;

  /**
   * Holds a binding object rather than a View. The included layout's children are reached through
   * that binding's fields.
   */
  @NonNull
  public final ViewBackgroundTopBinding include;

  /**
   * This is the root itself, so parent and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final RelativeLayout relativeLoad;

  @NonNull
  public final RotateLoading rotateloading;

  @NonNull
  public final RecyclerView rvBusiness;

  @NonNull
  public final RecyclerView rvRun;

  @NonNull
  public final RecyclerView rvWait;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final ShimmerFrameLayout slLoading;

  @NonNull
  public final SwipeRefreshLayout swRefresh;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView54;

  /**
   * Private and reached only from bind. The argument order must match the order of the parameters,
   * because many of them share a type and a swapped pair would still compile.
   */
  private FragmentPersonalAccBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAddBusiness, @NonNull ImageView imageView10,
      @NonNull ImageView imageView50, @NonNull ImageView imageView51, @NonNull ImageView imageView54,
      @NonNull ImageView imageView56, @NonNull ViewBackgroundTopBinding include,
      @NonNull ConstraintLayout parent, @NonNull RelativeLayout relativeLoad,
      @NonNull RotateLoading rotateloading, @NonNull RecyclerView rvBusiness,
      @NonNull RecyclerView rvRun, @NonNull RecyclerView rvWait, @NonNull ScrollView scroll,
      @NonNull ShimmerFrameLayout slLoading, @NonNull SwipeRefreshLayout swRefresh,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView50, @NonNull TextView textView51, @NonNull TextView textView54) {
    this.rootView = rootView;
    this.btnAddBusiness = btnAddBusiness;
    this.imageView10 = imageView10;
    this.imageView50 = imageView50;
    this.imageView51 = imageView51;
    this.imageView54 = imageView54;
    this.imageView56 = imageView56;
    this.include = include;
    this.parent = parent;
    this.relativeLoad = relativeLoad;
    this.rotateloading = rotateloading;
    this.rvBusiness = rvBusiness;
    this.rvRun = rvRun;
    this.rvWait = rvWait;
    this.scroll = scroll;
    this.slLoading = slLoading;
    this.swRefresh = swRefresh;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView50 = textView50;
    this.textView51 = textView51;
    this.textView54 = textView54;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalAccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalAccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so the bound view is the layout root. Attaching is
    // done below by hand.
    View root = inflater.inflate(R.layout.fragment_personal_acc, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalAccBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it holds the id of the child that was
    // missing.
    int id;
    missingId: {
      id = R.id.btnAddBusiness;
      // findChildViewById returns the type that is assigned to. A view with this id but a
      // different class throws ClassCastException here instead of producing the missing-view
      // error.
      TextView btnAddBusiness = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBusiness == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView50;
      ImageView imageView50 = ViewBindings.findChildViewById(rootView, id);
      if (imageView50 == null) {
        break missingId;
      }

      id = R.id.imageView51;
      ImageView imageView51 = ViewBindings.findChildViewById(rootView, id);
      if (imageView51 == null) {
        break missingId;
      }

      id = R.id.imageView54;
      ImageView imageView54 = ViewBindings.findChildViewById(rootView, id);
      if (imageView54 == null) {
        break missingId;
      }

      id = R.id.imageView56;
      ImageView imageView56 = ViewBindings.findChildViewById(rootView, id);
      if (imageView56 == null) {
        break missingId;
      }

      // The included layout is found as a plain View, because only its nested binding is kept.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The null check above ensures bind is never given null. Any exception from
      // ViewBackgroundTopBinding.bind propagates straight out, so none of the later lookups run
      // and the message below is not built.
      ViewBackgroundTopBinding binding_include = ViewBackgroundTopBinding.bind(include);

      // The cast happens after the include has been bound. A root of another type therefore throws
      // ClassCastException at this point, not at the start of bind.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.relativeLoad;
      RelativeLayout relativeLoad = ViewBindings.findChildViewById(rootView, id);
      if (relativeLoad == null) {
        break missingId;
      }

      // This indicator and slLoading are both required, so the layout must contain both loading
      // views even though only one may be in use at a time.
      id = R.id.rotateloading;
      RotateLoading rotateloading = ViewBindings.findChildViewById(rootView, id);
      if (rotateloading == null) {
        break missingId;
      }

      // The three lists are checked in the order rvBusiness, rvRun, rvWait. If several are
      // missing, only the first of them is reported.
      id = R.id.rvBusiness;
      RecyclerView rvBusiness = ViewBindings.findChildViewById(rootView, id);
      if (rvBusiness == null) {
        break missingId;
      }

      id = R.id.rvRun;
      RecyclerView rvRun = ViewBindings.findChildViewById(rootView, id);
      if (rvRun == null) {
        break missingId;
      }

      id = R.id.rvWait;
      RecyclerView rvWait = ViewBindings.findChildViewById(rootView, id);
      if (rvWait == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.slLoading;
      ShimmerFrameLayout slLoading = ViewBindings.findChildViewById(rootView, id);
      if (slLoading == null) {
        break missingId;
      }

      id = R.id.swRefresh;
      SwipeRefreshLayout swRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swRefresh == null) {
        break missingId;
      }

      // The six text views are looked up last. A layout missing only one of them gets through
      // every earlier lookup and the include binding before it fails.
      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = ViewBindings.findChildViewById(rootView, id);
      if (textView50 == null) {
        break missingId;
      }

      id = R.id.textView51;
      TextView textView51 = ViewBindings.findChildViewById(rootView, id);
      if (textView51 == null) {
        break missingId;
      }

      id = R.id.textView54;
      TextView textView54 = ViewBindings.findChildViewById(rootView, id);
      if (textView54 == null) {
        break missingId;
      }

      // binding_include is passed in the include position, so the field holds the nested binding
      // and not the raw view.
      return new FragmentPersonalAccBinding((ConstraintLayout) rootView, btnAddBusiness,
          imageView10, imageView50, imageView51, imageView54, imageView56, binding_include, parent,
          relativeLoad, rotateloading, rvBusiness, rvRun, rvWait, scroll, slLoading, swRefresh,
          textView2, textView3, textView4, textView50, textView51, textView54);
    }
    // Example: with textView51 absent, every earlier check passes, id stays at R.id.textView51,
    // and the message ends with com.renvevan.appcloud:id/textView51.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
