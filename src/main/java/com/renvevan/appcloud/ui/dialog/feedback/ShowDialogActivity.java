/*
 * Launches the feedback bottom sheet on creation and finishes about 200 ms after the sheet reports
 * dismissal, first marking feedback as done in shared preferences. It also relays list events from
 * ListFeedBackFragment to the callback that ShowDialog registers in its onCreateView.
 */
package com.renvevan.appcloud.ui.dialog.feedback;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.renvevan.appcloud.ui.base.BaseActivityJava;
import com.renvevan.appcloud.util.TimeUtils;
import com.renvevan.appcloud.util.view.SPEnum;
import com.renvevan.appcloud.util.view.SharePreferencesManager;
import com.renvevan.nsfeedback.models.ListError;

public class ShowDialogActivity extends BaseActivityJava implements
        ListFeedBackFragment.CallbackListFeedBack {


    public interface CallbackActivity {
        void onChatFeedBackFragment(ListError.Item item);

        void onSendErrorFragment(String app_key);
    }

    private CallbackActivity callbackActivity;


    public void setCallbackActivity(CallbackActivity callbackActivity) {
        this.callbackActivity = callbackActivity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //show dialog
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Removing any earlier sheet tagged "dialog" in the same transaction keeps a single sheet
        // showing.
        Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(String.valueOf(true));
        ShowDialog feedbackDialog = new ShowDialog();
        feedbackDialog.setCallTabbedDialog(this::onFinish);
        // show commits the transaction, so the removal, the back stack entry and the new sheet
        // take effect together.
        feedbackDialog.show(ft, "dialog");
    }

    private void onFinish() {
        // The preference write and finish run after the delay, and the flag is set on every close,
        // whether by the close button or a cancel.
        TimeUtils.delay(200, () -> {
            SharePreferencesManager.getInstance().setValueBool(SPEnum.feedback, true);
            finish();
        });
    }

    @Override
    public void onChatFeedBackFragment(ListError.Item item) {
        // Relies on ShowDialog having set callbackActivity; until its view is created this field
        // is null.
        callbackActivity.onChatFeedBackFragment(item);
    }

    @Override
    public void onSendErrorFragment(String app_key) {
        callbackActivity.onSendErrorFragment(app_key);
    }
}
