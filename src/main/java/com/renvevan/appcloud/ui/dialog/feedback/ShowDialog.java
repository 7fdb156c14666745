/*
 * Hosts the feedback flow as a bottom sheet whose child container starts on ListFeedBackFragment
 * and swaps to a chat or send-error screen on request. The host ShowDialogActivity forwards list
 * events to the callback registered here, which pushes the new screen onto the child back stack
 * and shows the back button. Back pops that stack, and closing or cancelling the sheet informs
 * CallTabbedDialog so the activity can finish.
 */
package com.renvevan.appcloud.ui.dialog.feedback;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.renvevan.appcloud.R;
import com.renvevan.nsfeedback.models.ListError;

public class ShowDialog extends BottomSheetDialogFragment {


    @BindView(R.id.btnBack)
    ImageView btnBack;
    @BindView(R.id.btnClose)
    ImageView btnClose;
    private Unbinder unbinder;

    /**
     * Must be set before the sheet is closed or cancelled, since both paths call it without a null
     * check.
     */
    public void setCallTabbedDialog(CallTabbedDialog callTabbedDialog) {
        this.callTabbedDialog = callTabbedDialog;
    }

    private CallTabbedDialog callTabbedDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.renvevan.nsfeedback.R.layout.dialog_sample, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The first screen is not added to the back stack, so popping cannot remove it. The cast
        // that follows requires the host to be ShowDialogActivity; any other host throws
        // ClassCastException.
        switchFragment(new ListFeedBackFragment(), "ListFeedBackFragment", false);
        ((ShowDialogActivity) getActivity())
                .setCallbackActivity(new ShowDialogActivity.CallbackActivity() {
                    @Override
                    public void onChatFeedBackFragment(ListError.Item item) {
                        btnBack.setVisibility(View.VISIBLE);
                        switchFragment(ChatFeedBackFragment.build(new Gson().toJson(item)),
                                "ChatFeedBackFragment", true);
                    }

                    @Override
                    public void onSendErrorFragment(String app_key) {
                        btnBack.setVisibility(View.VISIBLE);
                        switchFragment(new SendErrorFragment(), "SendErrorFragment", true);
                    }
                });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.btnBack, R.id.btnClose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                // Hides the button before popping; the pop itself runs asynchronously on the child
                // manager.
                btnBack.setVisibility(View.GONE);
                getChildFragmentManager().popBackStack();
                break;
            case R.id.btnClose:
                // dismiss does not trigger onCancel, so the callback is called here explicitly;
                // onCancel covers back presses and outside taps.
                dismiss();
                callTabbedDialog.onDismissDialog();
                break;
        }
    }

    public void switchFragment(Fragment fragment, String tag, boolean isBackStatus) {

        // Animations are given as enter, exit, pop-enter and pop-exit, so going back plays the
        // last two.
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction()
                .setCustomAnimations(R.animator.slide_in_left, R.animator.slide_out_left,
                        R.animator.slide_out_right, R.animator.slide_in_right)
                .replace(R.id.container, fragment, tag);
        // Only screens pushed with isBackStatus can be popped by the back button; the root list is
        // replaced without a back stack record.
        if (isBackStatus) {
            fragmentTransaction.addToBackStack(tag);
        }
        // commit schedules the change, so the new fragment is attached only when the manager runs
        // its pending transactions.
        fragmentTransaction.commit();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        callTabbedDialog.onDismissDialog();
    }

    public interface CallTabbedDialog {
        void onDismissDialog();
    }
}
