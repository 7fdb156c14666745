/*
 * Connects MemberChatActivity's fields to the views of its layout, sends clicks on the back,
 * search and done views to the activity's handlers, and undoes all of it in unbind. The
 * constructor must run after the activity's content view is set, because every lookup is required
 * and fails if its id is absent. unbind may be called once, and it releases both the field
 * references and the listeners.
 */
package com.renvevan.appcloud.ui.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.renvevan.appcloud.R;
import com.victor.loading.rotate.RotateLoading;

public class MemberChatActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null target marks the bindings as already released.
   */
  private MemberChatActivity target;

  /**
   * The three clickable views are kept so that unbind can detach their listeners.
   */
  private View btnBackView;

  private View imageView12View;

  private View btnDoneView;

  public MemberChatActivity_ViewBinding(MemberChatActivity target) {
    // Without an explicit root, lookups search the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MemberChatActivity_ViewBinding(final MemberChatActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method for the error raised when the view is
    // missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onBtnBack'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", TextView.class);
    btnBackView = view;
    // The debouncing listener drops a click that comes right after another, so a double tap does
    // not run onBtnBack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnBack();
      }
    });
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
    target.rvMemberChat = Utils.findRequiredViewAsType(source, R.id.rvMemberChat, "field 'rvMemberChat'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imageView12, "field 'imageView12' and method 'btnSearch'");
    target.imageView12 = Utils.castView(view, R.id.imageView12, "field 'imageView12'", ImageView.class);
    imageView12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSearch();
      }
    });
    target.ConstraintLayout = Utils.findRequiredViewAsType(source, R.id.ConstraintLayout, "field 'ConstraintLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btnDone, "field 'btnDone' and method 'onbtnDone'");
    target.btnDone = Utils.castView(view, R.id.btnDone, "field 'btnDone'", TextView.class);
    btnDoneView = view;
    // Debounced like the others, which also keeps a quick double tap on Done from sending two
    // create-thread requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onbtnDone();
      }
    });
    target.edtTileThreads = Utils.findRequiredViewAsType(source, R.id.edtTileThreads, "field 'edtTileThreads'", EditText.class);
    target.rvAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'rvAvatar'", RecyclerView.class);
    target.slLoading = Utils.findRequiredViewAsType(source, R.id.slLoading, "field 'slLoading'", ShimmerFrameLayout.class);
    target.rotateloading = Utils.findRequiredViewAsType(source, R.id.rotateloading, "field 'rotateloading'", RotateLoading.class);
    target.swRefresh = Utils.findRequiredViewAsType(source, R.id.swRefresh, "field 'swRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MemberChatActivity target = this.target;
    // A second unbind fails at once instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvCategory = null;
    target.edtSearch = null;
    target.rvMemberChat = null;
    target.imageView12 = null;
    target.ConstraintLayout = null;
    target.btnDone = null;
    target.edtTileThreads = null;
    target.rvAvatar = null;
    target.slLoading = null;
    target.rotateloading = null;
    target.swRefresh = null;

    // Removing the listeners breaks the reference each view holds back to the activity through its
    // anonymous listener.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    imageView12View.setOnClickListener(null);
    imageView12View = null;
    btnDoneView.setOnClickListener(null);
    btnDoneView = null;
  }
}
