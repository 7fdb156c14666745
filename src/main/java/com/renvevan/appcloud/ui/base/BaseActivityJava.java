/*
 * Base activity that adds a one-button message dialog and two ways of switching fragments inside
 * R.id.container. It extends the RxLifecycle activity, so subclasses can tie subscriptions to its
 * lifecycle.
 */
package com.renvevan.appcloud.ui.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.renvevan.appcloud.R;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

import java.util.List;

public class BaseActivityJava extends RxAppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Does nothing for null or empty content. The callback runs once, either after the button
     * dismisses the dialog or when the dialog is cancelled by back or outside touch, since
     * dismiss() does not fire the cancel listener.
     */
    public void showNotification(int typeDialog, String content, IcallBackDialog icallBackDialog) {
        if (!TextUtils.isEmpty(content)) {
            final Dialog dialog = new Dialog(this, R.style.MyDialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_notification);
            TextView tvContent = dialog.findViewById(R.id.tvConten);
            TextView tvOK = dialog.findViewById(R.id.tvCanle);
            tvContent.setText(content);
            tvOK.setOnClickListener(v -> {
                dialog.dismiss();
                if (icallBackDialog != null) {
                    icallBackDialog.Dismiss();
                }
            });
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                           @Override
                                           public void onCancel(DialogInterface dialog) {
                                               if (icallBackDialog != null) {
                                                   icallBackDialog.Dismiss();
                                               }
                                           }
                                       }
            );
            Window window = dialog.getWindow();
            if (window != null) {
                window.getAttributes().windowAnimations = R.style.DialogAnimation;
            }
            // For example, a screen 1080 px wide gives a dialog 918 px wide.
            int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.85);
            dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);

            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    /**
     * Shows the fragment already registered under tag, or adds targetFragment under it, then hides
     * every other added fragment. A freshly added fragment is not yet in getFragments, so it is
     * not hidden. Each call pushes one back-stack entry named "true", so back undoes the switch.
     */
    public void switchFragment(Fragment targetFragment, String tag) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        Fragment frInMana = getSupportFragmentManager().findFragmentByTag(tag);
        if (frInMana != null && frInMana.isAdded()) {
            transaction.show(frInMana);
        } else {
            transaction.add(R.id.container, targetFragment, tag);
        }
        List<Fragment> frs = getSupportFragmentManager().getFragments();
        if (frs != null && frs.size() > 0) {
            for (Fragment fragment : frs) {
                if (fragment != frInMana && fragment.isAdded()) {
                    transaction.hide(fragment);
                }
            }
        }

        transaction.addToBackStack(String.valueOf(true));
        transaction.commit();
    }

    /**
     * Replaces the container's content with slide animations; the change joins the back stack
     * under tag only when logBackStack is true.
     */
    public void switchFragment(Fragment targetFragment, String tag, boolean logBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.animator.slide_in_left, R.animator.slide_out_left, R.animator.slide_out_right, R.animator.slide_in_right)
                .replace(R.id.container, targetFragment, tag);
        if (logBackStack) {
            transaction.addToBackStack(tag);
        }


        transaction.commit();
    }

    /**
     * Callback run when the dialog from showNotification is closed.
     */
    public interface IcallBackDialog {
        void Dismiss();
    }
}
