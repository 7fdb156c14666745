/*
 * Login screen that checks the phone and password fields, sends them through LoginPresenter and,
 * from the reply, opens MainActivity or UpdateProfileActivity. The presenter is attached in
 * attachBaseContext, before onCreate, and detached in onDestroy, which clears its pending
 * requests. sigin stores the password in the pass field and disables the button. The presenter
 * then calls onSignInSuccess or onError on the main thread. Those stop the spinner and either save
 * the account to SharePreferencesManager or re-enable the button. Repeated taps on textView52 open
 * a menu that changes the server status stored in App.
 */
package com.renvevan.appcloud.ui.login;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvevan.appcloud.App;
import com.renvevan.appcloud.R;
import com.renvevan.appcloud.data.model.ResponeBase;
import com.renvevan.appcloud.data.model.account.SiginFacebook;
import com.renvevan.appcloud.data.model.account.UserAccount;
import com.renvevan.appcloud.data.rest.Repository;
import com.renvevan.appcloud.data.rest.RestAPI;
import com.renvevan.appcloud.ui.base.BaseActivityJava;
import com.renvevan.appcloud.ui.main.MainActivity;
import com.renvevan.appcloud.util.ContextUtils;
import com.renvevan.appcloud.util.Utils;
import com.renvevan.appcloud.util.view.SPEnum;
import com.renvevan.appcloud.util.view.SharePreferencesManager;
import com.victor.loading.rotate.RotateLoading;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class LoginActivity extends BaseActivityJava implements LoginView {
    @BindView(R.id.btnAccount)
    TextView btnAccount;
    @BindView(R.id.constraintLayout)
    ConstraintLayout constraintLayout;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.edtPhone)
    EditText edtPhone;
    @BindView(R.id.btnSigin)
    TextView btnSigin;
    @BindView(R.id.imageView18)
    ImageView imageView18;
    @BindView(R.id.imageView17)
    ImageView imageView17;
    @BindView(R.id.edtPass)
    EditText edtPass;
    @BindView(R.id.rotateloading)
    RotateLoading rotateloading;
    @BindView(R.id.textView52)
    TextView textView52;
    SiginFacebook siginFacebook;
    /**
     * Created with the activity, so it already exists in attachBaseContext, which runs before
     * onCreate and before view binding.
     */
    LoginPresenter presenter = new LoginPresenter();
    private Dialog dialog;
    /**
     * Password from the last sigin call; onSignInSuccess writes it to preferences, so sigin must
     * set it before a request is sent.
     */
    private String pass;

    private boolean isUpdatePhone = false;
    private boolean isForgotPass = false;
    /**
     * Tap count for textView52, kept between 0 and 5 by onViewClicked.
     */
    private int check = 0;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // Attaching here rather than in onCreate means the presenter already holds this view
        // before any request can start.
        presenter.attachView(this);
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, LoginActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.e("LoginActivitys", Utils.getScreenSizeInches(this) + "");

        // Chooses one of three layouts by screen size: below 5 gives activity_login_1, below 5.5
        // gives activity_login_2 and anything else gives activity_login_3; for example, 5.2 falls
        // into the second. The size is read again for each test.
        if (Utils.getScreenSizeInches(this) < 5) {
            setContentView(R.layout.activity_login_1);
        } else if (Utils.getScreenSizeInches(this) < 5.5) {
            setContentView(R.layout.activity_login_2);
        } else {
            setContentView(R.layout.activity_login_3);
        }

        // Binding must follow setContentView because the fields are looked up in the layout just
        // set, and initView relies on them.
        ButterKnife.bind(this);
        ButterKnife.setDebug(true);
        getHashKey();
        initView();


        // These preference values are reset each time the screen is created, and the stored
        // company id and title are emptied.
        SharePreferencesManager.getInstance().setValueBool(SPEnum.feedback, false);
        SharePreferencesManager.getInstance().setValueBool(SPEnum.introduce, true);
        SharePreferencesManager.getInstance().setValue(SPEnum.company_id, "");

        SharePreferencesManager.getInstance().setValue(SPEnum.title_company, "");

    }


    // Every sixth tap opens the server selection menu
    @OnClick(R.id.textView52)
    public void onViewClicked() {
        // Counts taps; on the sixth the counter returns to 0, so taps 6, 12, 18 and so on open the
        // menu.
        check++;
        if (check == 6) {
            check = 0;
            PopupMenu popupMenu = new PopupMenu(LoginActivity.this, textView52);
            popupMenu.getMenuInflater().inflate(R.menu.menu_sever, popupMenu.getMenu());
            // Each item records its server constant in App, sets RestAPI.retrofit to null and
            // shows a toast; an id outside the three cases does nothing but is still reported as
            // handled.
            popupMenu.setOnMenuItemClickListener(item -> {
                switch (item.getItemId()) {
                    case R.id.sv_dev:
                        App.setStatusSever(App.SV_DEV);
                        RestAPI.retrofit = null;
                        Toast.makeText(LoginActivity.this, "sever dev", Toast.LENGTH_SHORT).show();
                        break;
                    case R.id.sv_product:
                        App.setStatusSever(App.SV_PRODUCT);
                        RestAPI.retrofit = null;
                        Toast.makeText(LoginActivity.this, "sever product", Toast.LENGTH_SHORT).show();
                        break;
                    case R.id.sv_uat:
                        App.setStatusSever(App.SV_UAT);
                        RestAPI.retrofit = null;
                        Toast.makeText(LoginActivity.this, "sever uat", Toast.LENGTH_SHORT).show();
                        break;
                }
                return true;
            });
            popupMenu.show();
        }
        Log.e("check", " " + check);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the presenter's pending requests so no callback reaches this view after it is
        // gone.
        presenter.detachView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        App.getApp();

    }

    @Override
    protected void onStop() {
        super.onStop();
        App.getApp();

    }

    /**
     * Reads this package's signing certificates, hashes each with the SHA digest and logs the
     * Base64 text, one log line per signature. A missing package or digest is only logged, so the
     * screen still opens.
     */
    public void getHashKey() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            Log.e("getPackageName", getPackageName());
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                // Base64.DEFAULT ends the encoded text with a newline.
                Log.e("KeyHash:", Base64.encodeToString(md.digest(),
                        Base64.DEFAULT));

            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("KeyHashErorr:", e.getMessage());
        } catch (NoSuchAlgorithmException e) {
            Log.e("KeyHashFail:", e.getMessage());
        }
    }

    private void initView() {
        ContextUtils.check_edt(edtPhone, imageView17, constraintLayout, this);
        ContextUtils.check_edt(edtPass, imageView18, constraintLayout, this);
        // Fills the phone field with the value from App.phone().
        edtPhone.setText(App.phone());
        // Pressing Done in the password field submits the same way as the button; returning false
        // leaves the action unconsumed, so the default keyboard handling still runs.
        edtPass.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                sigin();
            }
            return false;
        });

    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.btnAccount)
    public void onbtnAccount() {
        SigningPhoneActivity.start(this, "new_acc");
    }

    @OnClick(R.id.btnForgotpass)
    public void onBtnForgotpass() {
        SigningPhoneActivity.start(this, "forgotpass");
    }


    @OnClick(R.id.btnSigin)
    public void sigin() {
        // The phone is checked before the password, so if both are empty only the phone field
        // shows its error; either failure returns before any request is made.
        if (TextUtils.isEmpty(edtPhone.getText().toString())) {
            imageView17.setVisibility(View.GONE);
            edtPhone.setError("Nhập số điện thoại");
            return;
        }
        if (TextUtils.isEmpty(edtPass.getText().toString())) {
            imageView18.setVisibility(View.GONE);
            edtPass.setError("Nhập mật khẩu");
            return;
        }
        String phone = edtPhone.getText().toString();
        // Kept in the field because onSignInSuccess needs it after the asynchronous reply.
        pass = edtPass.getText().toString();


        presenter.signIn(phone, pass);
        rotateloading.start();
        imageView17.setVisibility(View.GONE);
        imageView18.setVisibility(View.GONE);
        // The button stays disabled until onError or a nonzero result code re-enables it, which
        // blocks a second request while one is pending.
        btnSigin.setEnabled(false);
    }






    @Override
    public void onSignInSuccess(UserAccount userAccount) {
        // Gives the token to the repository for later requests, then stores it in preferences with
        // the user's profile values.
        Repository.Companion.getInstance().setToken(userAccount.getToken());
        SharePreferencesManager.getInstance().setValue(SPEnum.token, userAccount.getToken());
        SharePreferencesManager.getInstance().setValue(SPEnum.title, userAccount.getUser().getTitle());
        SharePreferencesManager.getInstance().setValue(SPEnum.userid, userAccount.getUser().getId());
        SharePreferencesManager.getInstance().setValue(SPEnum.phone, userAccount.getUser().getPhone());
        SharePreferencesManager.getInstance().setValue(SPEnum.noavatar, userAccount.getUser().getAvatar());

        SharePreferencesManager.getInstance().setValue(SPEnum.pass, pass);
        rotateloading.stop();
        // A nonzero code opens UpdateProfileActivity with that code and keeps this screen open;
        // code 0 opens MainActivity with the two feature flags and finishes this activity.
        if (userAccount.getCode() != 0) {
            btnSigin.setEnabled(true);
            UpdateProfileActivity.start(this, userAccount.getCode());
        } else {
            MainActivity.start(this, userAccount.isApp_message(), userAccount.isApp_newsfeed());
            finish();
        }


    }

    /**
     * Nothing in this activity starts the requests behind this and the following empty callbacks;
     * signIn is the only request sent from here.
     */
    @Override
    public void onResultSiginFacebook(SiginFacebook siginFacebook) {



    }

    @Override
    public void onResultUpdatePhonetoFB(SiginFacebook siginFacebook) {}

    @Override
    public void onResultSendSMSRegistry(String token) {


    }

    @Override
    public void onResultSignPhone(UserAccount userAccount) {

    }

    @Override
    public void onResultForgotPassword(ResponeBase responeBase) {


    }

    @Override
    public void onResultOtpPhone(ResponeBase responeBase) {



    }

    @Override
    public void onResultCheckSMSRegistry(SiginFacebook siginFacebook) {



    }



    @Override
    public void onError(String error) {
        // An empty message shows no toast, and onForgotPassword sends one for non-connectivity
        // failures; the spinner and button are reset in every case.
        if (!error.equals(""))
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        rotateloading.stop();
        btnSigin.setEnabled(true);
    }

    @Override
    public void onResultUpdate(UserAccount userAccount) {
        // Handles the replies to onupdateTitle and onupdatePass: it stores the returned profile
        // values but not the token, then branches on the result code the same way as
        // onSignInSuccess.
        btnSigin.setEnabled(true);

        SharePreferencesManager.getInstance().setValue(SPEnum.title, userAccount.getUser().getTitle());
        SharePreferencesManager.getInstance().setValue(SPEnum.phone, userAccount.getUser().getPhone());
        SharePreferencesManager.getInstance().setValue(SPEnum.noavatar, userAccount.getUser().getAvatar());
        SharePreferencesManager.getInstance().setValue(SPEnum.userid, userAccount.getUser().getId());

        rotateloading.stop();
        if (userAccount.getCode() != 0) {
            UpdateProfileActivity.start(this, userAccount.getCode());
        } else {
            dialog.dismiss();
            MainActivity.start(this, userAccount.isApp_message(), userAccount.isApp_newsfeed());
            finish();
        }
    }

    @Override
    public void onCheckAccountTrue(UserAccount userAccount) {

    }

    @Override
    public void onCheckAccountFalse(UserAccount userAccount) {

    }

    @Override
    public void onCheckAccountFalseConnect(boolean noConnection) {


    }

}
