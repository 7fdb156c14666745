/*
 * Wraps the fragment_inventory layout, whose root is a ConstraintLayout. It exposes a
 * RecyclerView, a SwipeRefreshLayout, an EditText, five FloatingActionButtons, a
 * FloatingActionMenu, three TextViews, three LinearLayouts and two included sub-layouts as fields.
 * inflate builds the view tree and hands it to bind. bind looks up every id under the root in a
 * fixed order and stops at the first absent one. Each included layout is found as a plain View and
 * then wrapped in its own binding class, so this binding holds those nested bindings rather than
 * their views.
 */
package com.renvevan.appcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.EditText;

import com.renvevan.appcloud.R;
import com.renvevan.appcloud.util.fab.FloatingActionButton;
import com.renvevan.appcloud.util.fab.FloatingActionMenu;

/**
 * A view binding class for the layout file `fragment_inventory.xml`.
 */
public final class FragmentInventoryBinding implements ViewBinding {
  /**
   * The view which this binding class wraps.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCheckAll;

  @NonNull
  public final TextView btnChooseType;

  @NonNull
  public final FloatingActionButton btnDone;

  @NonNull
  public final FloatingActionButton btnExcel;

  @NonNull
  public final FloatingActionButton btnExport;

  /**
   * Written fully qualified because android.widget.TextView is imported for btnCheckAll and
   * btnChooseType. The layout must use the carbon class for this id, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final carbon.widget.TextView btnFinder;

  @NonNull
  public final FloatingActionMenu btnMenu;

  @NonNull
  public final FloatingActionButton btnPrint;

  @NonNull
  public final FloatingActionButton btnWaiting;

  /**
   * EditText here is the imported carbon.widget.EditText, not the android.widget class.
   */
  @NonNull
  public final EditText edtSearch;

  /**
   * Holds the nested ViewBackgroundTopBinding, not the included View itself, so the included
   * layout's views are reached through this object.
   */
  @NonNull
  public final ViewBackgroundTopBinding include;

  @NonNull
  public final LinearLayout linearLayout15;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swRefresh;

  /**
   * Like include, a nested binding built over the view found under the viewChooseDate id.
   */
  @NonNull
  public final ViewChosseDateBinding viewChooseDate;

  @NonNull
  public final LinearLayout viewEmpty;

  @NonNull
  public final LinearLayout viewFolatingMenu;

  /**
   * Arguments are positional. The five FloatingActionButtons and the three LinearLayouts share
   * types, so reordering this list or the call at the end of bind compiles but swaps fields.
   */
  private FragmentInventoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCheckAll,
      @NonNull TextView btnChooseType, @NonNull FloatingActionButton btnDone,
      @NonNull FloatingActionButton btnExcel, @NonNull FloatingActionButton btnExport,
      @NonNull carbon.widget.TextView btnFinder, @NonNull FloatingActionMenu btnMenu,
      @NonNull FloatingActionButton btnPrint, @NonNull FloatingActionButton btnWaiting,
      @NonNull EditText edtSearch, @NonNull ViewBackgroundTopBinding include,
      @NonNull LinearLayout linearLayout15, @NonNull RecyclerView rvList,
      @NonNull SwipeRefreshLayout swRefresh, @NonNull ViewChosseDateBinding viewChooseDate,
      @NonNull LinearLayout viewEmpty, @NonNull LinearLayout viewFolatingMenu) {
    this.rootView = rootView;
    this.btnCheckAll = btnCheckAll;
    this.btnChooseType = btnChooseType;
    this.btnDone = btnDone;
    this.btnExcel = btnExcel;
    this.btnExport = btnExport;
    this.btnFinder = btnFinder;
    this.btnMenu = btnMenu;
    this.btnPrint = btnPrint;
    this.btnWaiting = btnWaiting;
    this.edtSearch = edtSearch;
    this.include = include;
    this.linearLayout15 = linearLayout15;
    this.rvList = rvList;
    this.swRefresh = swRefresh;
    this.viewChooseDate = viewChooseDate;
    this.viewEmpty = viewEmpty;
    this.viewFolatingMenu = viewFolatingMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. attachToRoot stays false so the inflater returns the
    // layout root rather than parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_inventory, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInventoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.btnCheckAll;
      TextView btnCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckAll == null) {
        break missingId;
      }

      id = R.id.btnChooseType;
      TextView btnChooseType = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseType == null) {
        break missingId;
      }

      id = R.id.btnDone;
      FloatingActionButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnExcel;
      FloatingActionButton btnExcel = ViewBindings.findChildViewById(rootView, id);
      if (btnExcel == null) {
        break missingId;
      }

      id = R.id.btnExport;
      FloatingActionButton btnExport = ViewBindings.findChildViewById(rootView, id);
      if (btnExport == null) {
        break missingId;
      }

      id = R.id.btnFinder;
      carbon.widget.TextView btnFinder = ViewBindings.findChildViewById(rootView, id);
      if (btnFinder == null) {
        break missingId;
      }

      id = R.id.btnMenu;
      FloatingActionMenu btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btnPrint;
      FloatingActionButton btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.btnWaiting;
      FloatingActionButton btnWaiting = ViewBindings.findChildViewById(rootView, id);
      if (btnWaiting == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      // The include tag's id is looked up like any other view, typed only as View, because the
      // nested binding below handles what it contains.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Checking of the included layout's children is delegated to ViewBackgroundTopBinding.bind.
      // Anything that call throws is not caught here and leaves this method before linearLayout15
      // and the later ids are checked.
      ViewBackgroundTopBinding binding_include = ViewBackgroundTopBinding.bind(include);

      id = R.id.linearLayout15;
      LinearLayout linearLayout15 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout15 == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.swRefresh;
      SwipeRefreshLayout swRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swRefresh == null) {
        break missingId;
      }

      id = R.id.viewChooseDate;
      View viewChooseDate = ViewBindings.findChildViewById(rootView, id);
      if (viewChooseDate == null) {
        break missingId;
      }
      // Same pattern as include: the lookup only proves the viewChooseDate id exists, and
      // ViewChosseDateBinding.bind deals with what sits inside it.
      ViewChosseDateBinding binding_viewChooseDate = ViewChosseDateBinding.bind(viewChooseDate);

      id = R.id.viewEmpty;
      LinearLayout viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.viewFolatingMenu;
      LinearLayout viewFolatingMenu = ViewBindings.findChildViewById(rootView, id);
      if (viewFolatingMenu == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. binding_include and binding_viewChooseDate are
      // passed in place of the raw views found above.
      return new FragmentInventoryBinding((ConstraintLayout) rootView,
          btnCheckAll, btnChooseType, btnDone, btnExcel, btnExport, btnFinder, btnMenu, btnPrint,
          btnWaiting, edtSearch, binding_include, linearLayout15, rvList, swRefresh,
          binding_viewChooseDate, viewEmpty, viewFolatingMenu);
    }
    // id still names the lookup that failed. For an absent rvList, the message ends with
    // id/rvList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
