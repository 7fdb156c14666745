/*
 * Connects ThreadDetailActivity's layout views to its fields and routes clicks on btnBack,
 * btnOption, btnSendComment and btnImage to onViewClicked. Each id is looked up as required, so a
 * missing view or one of the wrong type throws while binding, and the description string names the
 * field in that error. The four clickable views are also kept here so that unbind can detach their
 * listeners, while unbind clears every bound field on the activity.
 */
package com.renvevan.appcloud.ui.thread;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvevan.appcloud.R;
import com.renvevan.nssocialfeed.customviews.NSAttachImageBox;
import com.renvevan.nssocialfeed.customviews.NSTextView;
import com.victor.loading.rotate.RotateLoading;

public class ThreadDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here is how a second unbind is detected.
   */
  private ThreadDetailActivity target;

  /**
   * Held only so that unbind can remove the click listeners.
   */
  private View viewBtnBack;
  private View viewBtnOption;
  private View viewBtnSendComment;
  private View viewBtnImage;

  public ThreadDetailActivity_ViewBinding(ThreadDetailActivity target) {
    // Uses the window's decor view as the root, so every id in the content view can be found; the
    // content view must therefore be set first.
    this(target, target.getWindow().getDecorView());
  }

  public ThreadDetailActivity_ViewBinding(final ThreadDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", TextView.class);
    viewBtnBack = view;
    // Each of the four listeners forwards the clicked view to onViewClicked, which switches on its
    // id; the debouncing base class passes clicks through doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Fields without a click handler are found and cast in one call.
    target.ivAvata = Utils.findRequiredViewAsType(source, R.id.ivAvata, "field 'ivAvata'", SimpleDraweeView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnOption, "field 'btnOption' and method 'onViewClicked'");
    target.btnOption = Utils.castView(view, R.id.btnOption, "field 'btnOption'", ImageView.class);
    viewBtnOption = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitleConten = Utils.findRequiredViewAsType(source, R.id.tvTitleConten, "field 'tvTitleConten'", TextView.class);
    target.tvConten = Utils.findRequiredViewAsType(source, R.id.tvConten, "field 'tvConten'", TextView.class);
    target.rvListFeedDetail = Utils.findRequiredViewAsType(source, R.id.rvListFeedDetail, "field 'rvListFeedDetail'", RecyclerView.class);
    target.rvImages = Utils.findRequiredViewAsType(source, R.id.rvImages, "field 'rvImages'", RecyclerView.class);
    target.rotateloading = Utils.findRequiredViewAsType(source, R.id.rotateloading, "field 'rotateloading'", RotateLoading.class);
    target.liner = Utils.findRequiredViewAsType(source, R.id.liner, "field 'liner'", LinearLayout.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", LinearLayout.class);
    target.btnLovePost = Utils.findRequiredViewAsType(source, R.id.btnLovePost, "field 'btnLovePost'", NSTextView.class);
    target.textView9 = Utils.findRequiredViewAsType(source, R.id.textView9, "field 'textView9'", TextView.class);
    target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnSendComment, "field 'btnSendComment' and method 'onViewClicked'");
    target.btnSendComment = Utils.castView(view, R.id.btnSendComment, "field 'btnSendComment'", ImageView.class);
    viewBtnSendComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.edtComment = Utils.findRequiredViewAsType(source, R.id.edtComment, "field 'edtComment'", EditText.class);
    target.ctnAttachPhoto = Utils.findRequiredViewAsType(source, R.id.ctnAttachPhoto, "field 'ctnAttachPhoto'", NSAttachImageBox.class);
    target.horizonAttach = Utils.findRequiredViewAsType(source, R.id.horizonAttach, "field 'horizonAttach'", HorizontalScrollView.class);
    view = Utils.findRequiredView(source, R.id.btnImage, "field 'btnImage' and method 'onViewClicked'");
    target.btnImage = Utils.castView(view, R.id.btnImage, "field 'btnImage'", ImageView.class);
    viewBtnImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.scrollView4 = Utils.findRequiredViewAsType(source, R.id.scrollView4, "field 'scrollView4'", ScrollView.class);
    target.tvSizeConten = Utils.findRequiredViewAsType(source, R.id.tvSizeConten, "field 'tvSizeConten'", TextView.class);
    target.tvSizeLike = Utils.findRequiredViewAsType(source, R.id.tvSizeLike, "field 'tvSizeLike'", TextView.class);
  }

  @Override
  public void unbind() {
    ThreadDetailActivity target = this.target;
    // Calling unbind twice throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity keeps no view references after this.
    target.btnBack = null;
    target.ivAvata = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.btnOption = null;
    target.tvTitleConten = null;
    target.tvConten = null;
    target.rvListFeedDetail = null;
    target.rvImages = null;
    target.rotateloading = null;
    target.liner = null;
    target.relativeLayout = null;
    target.btnLovePost = null;
    target.textView9 = null;
    target.textView6 = null;
    target.btnSendComment = null;
    target.edtComment = null;
    target.ctnAttachPhoto = null;
    target.horizonAttach = null;
    target.btnImage = null;
    target.scrollView4 = null;
    target.tvSizeConten = null;
    target.tvSizeLike = null;

    // Removing the listeners drops the anonymous handlers, each of which holds the activity.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnOption.setOnClickListener(null);
    viewBtnOption = null;
    viewBtnSendComment.setOnClickListener(null);
    viewBtnSendComment = null;
    viewBtnImage.setOnClickListener(null);
    viewBtnImage = null;
  }
}
