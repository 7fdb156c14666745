/*
 * Binds SendErrorFragment's fields to views under a given root and wires the send and upload
 * buttons to onSendError and onAddImg. The constructor does the lookups and listener setup once;
 * unbind clears the target's fields and both listeners and can run only once.
 */
package com.renvevan.appcloud.ui.dialog.feedback;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvevan.nsfeedback.R;
import com.renvevan.nssocialfeed.customviews.NSAttachImageBox;

public class SendErrorFragment_ViewBinding implements Unbinder {
  private SendErrorFragment target;

  /**
   * Both button views are kept so unbind can remove their click listeners.
   */
  private View view7f0a010b;

  private View view7f0a0117;

  @UiThread
  public SendErrorFragment_ViewBinding(final SendErrorFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is missing or the view has another type, naming the field
    // in the message.
    target.edtError = Utils.findRequiredViewAsType(source, R.id.edtError, "field 'edtError'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSendError, "field 'btnSendError' and method 'onSendError'");
    target.btnSendError = Utils.castView(view, R.id.btnSendError, "field 'btnSendError'", TextView.class);
    view7f0a010b = view;
    // The debouncing listener drops clicks that arrive before the main thread has handled the
    // previous one, so a quick double tap calls onSendError once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendError();
      }
    });
    // The progress bar id comes from the app's resource class, while the other ids come from the
    // feedback module's.
    target.progressBar = Utils.findRequiredViewAsType(source, com.renvevan.appcloud.R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.ctnAttachPhoto = Utils.findRequiredViewAsType(source, R.id.ctnAttachPhoto, "field 'ctnAttachPhoto'", NSAttachImageBox.class);
    target.horizonAttach = Utils.findRequiredViewAsType(source, R.id.horizonAttach, "field 'horizonAttach'", HorizontalScrollView.class);
    view = Utils.findRequiredView(source, R.id.btnUploadImg, "field 'btnUploadImg' and method 'onAddImg'");
    target.btnUploadImg = Utils.castView(view, R.id.btnUploadImg, "field 'btnUploadImg'", TextView.class);
    view7f0a0117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddImg();
      }
    });
  }

  @Override
  public void unbind() {
    SendErrorFragment target = this.target;
    // Nulling target first makes any second call throw instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtError = null;
    target.btnSendError = null;
    target.progressBar = null;
    target.ctnAttachPhoto = null;
    target.horizonAttach = null;
    target.btnUploadImg = null;

    view7f0a010b.setOnClickListener(null);
    view7f0a010b = null;
    view7f0a0117.setOnClickListener(null);
    view7f0a0117 = null;
  }
}
