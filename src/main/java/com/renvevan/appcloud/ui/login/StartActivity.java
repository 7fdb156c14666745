/*
 * Decides where the app goes at launch. When App.tokenUser() equals "out", it waits 2000 ms and
 * opens login. Otherwise LoginPresenter checks the session and answers through the LoginView
 * callbacks below. A valid account has its token and profile fields copied into the Repository and
 * shared preferences before MainActivity opens. An invalid one opens the profile update screen
 * with the returned code, or login. A connection failure shows an offline dialog and schedules
 * retries through a Handler and a Timer, and onDestroy cancels them along with the dialog and the
 * presenter link.
 */
package com.renvevan.appcloud.ui.login;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.renvevan.appcloud.App;
import com.renvevan.appcloud.R;
import com.renvevan.appcloud.data.model.ResponeBase;
import com.renvevan.appcloud.data.model.account.SiginFacebook;
import com.renvevan.appcloud.data.model.account.UserAccount;
import com.renvevan.appcloud.data.rest.Repository;
import com.renvevan.appcloud.ui.base.BaseActivityJava;
import com.renvevan.appcloud.ui.main.MainActivity;
import com.renvevan.appcloud.util.TimeUtils;
import com.renvevan.appcloud.util.view.SPEnum;
import com.renvevan.appcloud.util.view.SharePreferencesManager;

import java.util.Timer;
import java.util.TimerTask;

public class StartActivity extends BaseActivityJava implements LoginView {
    /**
     * Results of checkSessionAccount come back through the LoginView methods of this class; the
     * presenter is attached in onCreate and detached in onDestroy.
     */
    LoginPresenter presenter = new LoginPresenter();
    Dialog dialogNetWork;
    /**
     * Holds at most one pending automatic retry, so that rescheduling or a manual retry can cancel
     * the previous one.
     */
    Timer timeAutoReloadCheckSesstion;
    /**
     * Created while the activity is constructed on the main thread, so its posted callbacks,
     * including the offline dialog, run on the UI thread.
     */
    Handler handler = new Handler();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        ButterKnife.bind(this);
        presenter.attachView(this);
        // equals is called on the result, so App.tokenUser() must not return null here; the value
        // "out" skips the network check entirely.
        if (App.tokenUser().equals("out")){
            Log.e("tokenUser",App.tokenUser()+"");
          TimeUtils.delay(2000,()->{
              LoginActivity.start(this);
              finish();
          });
        }else {
            presenter.checkSessionAccount();

        }
    }

    // Shows the offline dialog, then retries the session check after a delay.
    private void autoReloadCheckSession() {
        // Clearing pending callbacks first keeps repeated connection failures from stacking
        // several delayed dialogs.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dialogDisconectNetwork();
                Log.e("StartActivity", "delay reload");
                if (timeAutoReloadCheckSesstion != null) {
                    timeAutoReloadCheckSesstion.cancel();
                }
                // Each automatic retry takes 3000 ms until the dialog appears, then 7000 ms until
                // it is dismissed and the check reruns, about 10 s in all; another failure starts
                // the cycle again.
                timeAutoReloadCheckSesstion = new Timer();
                // The TimerTask body runs on the Timer's own background thread, not on the UI
                // thread.
                timeAutoReloadCheckSesstion.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        Log.e("StartActivity", "auto reload");
                        if (dialogNetWork!=null){
                            dialogNetWork.dismiss();
                        }
                        presenter.checkSessionAccount();
                    }
                },7000);

            }
        },3000);

    }
    private void dialogDisconectNetwork() {

        // The earlier dialog is dismissed before its reference is replaced, so only one offline
        // dialog is ever showing.
        if (dialogNetWork != null) {
            dialogNetWork.dismiss();
        }
        dialogNetWork = new Dialog(this);
        dialogNetWork.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogNetWork.setCancelable(true);
        dialogNetWork.setContentView(R.layout.dialog_disconect_internet);
        ConstraintLayout parent = dialogNetWork.findViewById(R.id.parent);
        // A tap anywhere on the dialog body retries at once and cancels the pending automatic
        // retry, so the check does not run a second time from the timer.
        parent.setOnClickListener(v -> {
            Log.e("StartActivity", "user reload");
            presenter.checkSessionAccount();
            dialogNetWork.dismiss();
            if (timeAutoReloadCheckSesstion!=null){
                Log.e("StartActivity", "cancel timer out");
                timeAutoReloadCheckSesstion.cancel();
            }
        });

        Window window = dialogNetWork.getWindow();
        if (window != null) {
            window.getAttributes().windowAnimations = R.style.DialogAnimation;
        }

        // Width is 90% of the screen width, truncated; for example, a 1080 px screen gives 972 px.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
        dialogNetWork.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogNetWork.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops both retry paths so that neither touches the dialog or the presenter after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        if (timeAutoReloadCheckSesstion != null) {
            timeAutoReloadCheckSesstion.cancel();
        }
        if (dialogNetWork != null) {
            dialogNetWork.dismiss();
        }
        presenter.detachView();
    }

    @Override
    public void onSignInSuccess(UserAccount dt) {

    }

    @Override
    public void onCheckAccountTrue(UserAccount dt) {
        // The token goes to the shared Repository before navigation, so requests made from
        // MainActivity carry it.
        Repository.Companion.getInstance().setToken(dt.getUser().getToken());
        SharePreferencesManager.getInstance().setValue(SPEnum.userid,dt.getUser().getId());
        SharePreferencesManager.getInstance().setValue(SPEnum.token,dt.getUser().getToken());
        SharePreferencesManager.getInstance().setValue(SPEnum.title,dt.getUser().getTitle());
        SharePreferencesManager.getInstance().setValue(SPEnum.phone,dt.getUser().getPhone());
        SharePreferencesManager.getInstance().setValue(SPEnum.noavatar,dt.getUser().getAvatar());
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
    @Override
    public void onCheckAccountFalse(UserAccount dt) {
        // The returned token is stored even on failure. A nonzero code opens the profile update
        // screen, which acts on codes 2 and 3, and zero goes to login.
        SharePreferencesManager.getInstance().setValue(SPEnum.token,dt.getToken());
        if (dt.getCode()!=0){
            UpdateProfileActivity.start(this,dt.getCode());
            finish();
        }else {
            LoginActivity.start(this);
            finish();
        }
    }

    @Override
    public void onCheckAccountFalseConnect(boolean noConnection) {
        // With no connection, the offline dialog and a retry follow. Otherwise login opens and,
        // unlike the other routes, this screen stays on the back stack.
        if (noConnection) {
            autoReloadCheckSession();
        } else {
            LoginActivity.start(this);
        }
    }

    @Override
    public void onError(String s) {
        // Empty messages are dropped without a toast; s must be non-null because equals is called
        // on it.
        if (!s.equals("")){
            Toast.makeText(this,s,Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onResultSiginFacebook(SiginFacebook s) {

    }

    @Override
    public void onResultOtpPhone(ResponeBase responeBase) {

    }

    @Override
    public void onResultSignPhone(UserAccount s) {

    }

    @Override
    public void onResultForgotPassword(ResponeBase s) {

    }

    @Override
    public void onResultUpdate(UserAccount s) {

    }

    @Override
    public void onResultSendSMSRegistry(String s) {

    }

    @Override
    public void onResultCheckSMSRegistry(SiginFacebook s) {

    }

    @Override
    public void onResultUpdatePhonetoFB(SiginFacebook s) {
    }
}
