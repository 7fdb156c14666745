/*
 * Looks up each view that ChatFeedBackFragment binds, assigns it to the fragment's fields, and
 * clears those fields again on unbind. The IDs come from two R classes: the nsfeedback one
 * imported here and the qualified appcloud one.
 */
package com.renvevan.appcloud.ui.dialog.feedback;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvevan.nsfeedback.R;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;

public class ChatFeedBackFragment_ViewBinding implements Unbinder {
  private ChatFeedBackFragment target;

  /**
   * findRequiredViewAsType throws if a view ID is missing from the inflated layout or has a
   * different type, so the layout must contain all six views.
   */
  public ChatFeedBackFragment_ViewBinding(ChatFeedBackFragment target, View source) {
    this.target = target;

    target.textView77 = Utils.findRequiredViewAsType(source, R.id.textView77, "field 'textView77'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    target.txtConten = Utils.findRequiredViewAsType(source, R.id.txtConten, "field 'txtConten'", TextView.class);
    target.messagesList = Utils.findRequiredViewAsType(source, com.renvevan.appcloud.R.id.messagesList, "field 'messagesList'", MessagesList.class);
    target.input = Utils.findRequiredViewAsType(source, com.renvevan.appcloud.R.id.input, "field 'input'", MessageInput.class);
    target.parent = Utils.findRequiredViewAsType(source, com.renvevan.appcloud.R.id.parent, "field 'parent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChatFeedBackFragment target = this.target;
    // A second unbind call throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call fails fast.
    this.target = null;

    target.textView77 = null;
    target.txtTime = null;
    target.txtConten = null;
    target.messagesList = null;
    target.input = null;
    target.parent = null;
  }
}
