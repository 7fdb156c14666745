/*
 * Runs the second step of phone sign-up or password reset, using the phone number, OTP session and
 * mode that start puts in the Intent. onCreate reads these extras and fills in the screen for the
 * chosen mode. Pressing the button checks the fields and passes them to LoginPresenter. The
 * presenter replies through the LoginView callbacks, but only onError, onResultSignPhone and
 * onResultForgotPassword do anything here. setRotateloading starts the spinner and disables the
 * button when a request goes out, and each of those three callbacks stops the spinner and enables
 * the button again.
 */
package com.renvevan.appcloud.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvevan.appcloud.R;
import com.renvevan.appcloud.data.model.ResponeBase;
import com.renvevan.appcloud.data.model.account.SiginFacebook;
import com.renvevan.appcloud.data.model.account.UserAccount;
import com.renvevan.appcloud.data.rest.Repository;
import com.renvevan.appcloud.ui.base.BaseActivityJava;
import com.renvevan.appcloud.ui.main.MainActivity;
import com.renvevan.appcloud.util.ContextUtils;
import com.renvevan.appcloud.util.view.SPEnum;
import com.renvevan.appcloud.util.view.SharePreferencesManager;
import com.victor.loading.rotate.RotateLoading;

public class PhoneOtpActivity extends BaseActivityJava implements LoginView {
    /**
     * ButterKnife.bind in onCreate fills each of these fields through
     * PhoneOtpActivity_ViewBinding, so they are null before that call.
     */
    @BindView(R.id.tvCategory)
    TextView tvCategory;
    @BindView(R.id.edtTitle)
    EditText edtTitle;
    @BindView(R.id.edtPass)
    EditText edtPass;
    @BindView(R.id.edtPhone)
    EditText edtPhone;
    @BindView(R.id.edtOtp)
    EditText edtOtp;
    @BindView(R.id.textView53)
    TextView textView53;
    @BindView(R.id.imageView18)
    ImageView imageView18;
    @BindView(R.id.textView54)
    TextView textView54;
    @BindView(R.id.textView55)
    TextView textView55;
    @BindView(R.id.imageView20)
    ImageView imageView20;
    @BindView(R.id.imageView17)
    ImageView imageView17;
    @BindView(R.id.viewPhone)
    LinearLayout viewPhone;
    @BindView(R.id.parent)
    ConstraintLayout parent;
    @BindView(R.id.rotateloading)
    RotateLoading rotateloading;
    @BindView(R.id.btnSigin)
    TextView btnSigin;
    @BindView(R.id.constraintLayout)
    ConstraintLayout constraintLayout;
    /**
     * onCreate sets all three from the Intent extras. A type of "new_acc", in any letter case,
     * selects sign-up, and any other value selects password reset.
     */
    private String phone, otpsession, type;
    /**
     * attachView in onCreate connects the presenter to this activity, and detachView in onDestroy
     * disconnects it.
     */
    private LoginPresenter presenter = new LoginPresenter();

    /**
     * The extra keys "phone", "otpsession" and "type" must match the keys that onCreate reads.
     */
    public static void start(Context context, String phone, String otpsession, String type) {
        Intent starter = new Intent(context, PhoneOtpActivity.class);
        starter.putExtra("phone", phone);
        starter.putExtra("otpsession", otpsession);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the view that onCreate attached.
        presenter.detachView();
    }

    @Override
    public void onSignInSuccess(UserAccount user) {
    }

    @Override
    public void onError(String message) {
        // An empty message shows no toast, but the spinner still stops and the button is enabled
        // again.
        if (!message.equals("")) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }

        setRotateloading(false);
    }

    @Override
    public void onCheckAccountFalse(UserAccount user) {

    }

    @Override
    public void onCheckAccountTrue(UserAccount user) {

    }

    @Override
    public void onCheckAccountFalseConnect(boolean noConnection) {

    }

    @Override
    public void onResultSiginFacebook(SiginFacebook user) {

    }

    @Override
    public void onResultCheckSMSRegistry(SiginFacebook user) {

    }

    @Override
    public void onResultSendSMSRegistry(String json) {

    }

    @Override
    public void onResultUpdatePhonetoFB(SiginFacebook user) {

    }

    @Override
    public void onResultOtpPhone(ResponeBase user) {

    }

    @Override
    public void onResultSignPhone(UserAccount user) {
        // The token goes to the shared Repository instance and is also saved below, together with
        // the user's title, id, phone and avatar.
        Repository.Companion.getInstance().setToken(user.getToken());

        SharePreferencesManager.getInstance().setValue(SPEnum.token, user.getToken());
        SharePreferencesManager.getInstance().setValue(SPEnum.title, user.getUser().getTitle());
        SharePreferencesManager.getInstance().setValue(SPEnum.userid, user.getUser().getId());
        SharePreferencesManager.getInstance().setValue(SPEnum.phone, user.getUser().getPhone());
        SharePreferencesManager.getInstance().setValue(SPEnum.noavatar, user.getUser().getAvatar());

        setRotateloading(false);

        // A non-zero code opens UpdateProfileActivity with that code, and this activity stays open
        // underneath. A code of 0 opens MainActivity with the two app flags and closes this
        // activity.
        if (user.getCode() != 0) {
            UpdateProfileActivity.start(this, user.getCode());
        } else {
            MainActivity.start(this, user.isApp_message(), user.isApp_newsfeed());
            finish();
        }
    }

    @Override
    public void onResultUpdate(UserAccount user) {

    }

    @Override
    public void onResultForgotPassword(ResponeBase user) {
        // On success the forgot token replaces the session token, then UpdateProfileActivity opens
        // with code 3. Either way the spinner stops and the button is re-enabled.
        setRotateloading(false);
        if (!user.isError()) {
            Repository.Companion.getInstance().setToken(user.getForgot_token());
            SharePreferencesManager.getInstance().setValue(SPEnum.token, user.getForgot_token());
            UpdateProfileActivity.start(this, 3);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind so the bound views exist. The presenter
        // is attached after binding.
        setContentView(R.layout.activity_phone_otp);
        ButterKnife.bind(this);
        presenter.attachView(this);
        phone = getIntent().getStringExtra("phone");
        otpsession = getIntent().getStringExtra("otpsession");
        type = getIntent().getStringExtra("type");

        // For "new_acc" the title and button get the sign-up texts. Otherwise they get the reset
        // texts and constraintLayout is hidden.
        if (type.equalsIgnoreCase("new_acc")) {
            tvCategory.setText("ĐĂNG KÝ TÀI KHOẢN");
            btnSigin.setText("Đăng kí");
        } else {
            tvCategory.setText("QUÊN MẬT KHẨU");
            constraintLayout.setVisibility(View.GONE);
            btnSigin.setText("Gửi");
        }
        // Shows the phone number passed from the previous screen.
        edtPhone.setText(phone);
        // Each ContextUtils.check_edt call links an edit text to its icon view and the parent
        // layout.
        ContextUtils.check_edt(edtTitle, imageView17, parent, this);
        ContextUtils.check_edt(edtPass, imageView18, parent, this);
        ContextUtils.check_edt(edtOtp, imageView20, parent, this);
    }

    @OnClick({R.id.btnBack, R.id.btnSigin, R.id.viewPhone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                ContextUtils.hiddenKeyboard(this);
                break;
            case R.id.btnSigin:
                // All three fields are read in both modes, but the reset branch only uses otp.
                String title = edtTitle.getText().toString();
                String pass = edtPass.getText().toString();
                String otp = edtOtp.getText().toString();
                // In sign-up mode the fields are checked in order: title, then password, then OTP.
                // The first empty one hides its icon, shows an error and returns, so no request is
                // sent and the spinner never starts.
                if (type.equalsIgnoreCase("new_acc")) {
                    if (TextUtils.isEmpty(title)) {
                        imageView17.setVisibility(View.GONE);
                        edtTitle.setError("Nhập tên tài khoản");
                        return;
                    }

                    if (TextUtils.isEmpty(pass)) {
                        imageView18.setVisibility(View.GONE);
                        edtPass.setError("Nhập mật khẩu của bạn");
                        return;
                    }

                    if (TextUtils.isEmpty(otp)) {
                        imageView20.setVisibility(View.GONE);
                        edtOtp.setError("Nhập mã otp của bạn");
                        return;
                    }

                    // Sign-up sends the title, the phone from the Intent, the OTP, the password
                    // and the OTP session. The reply arrives in onResultSignPhone or onError.
                    presenter.onSigningPhone(title, phone, otp, pass, otpsession);
                } else {
                    if (TextUtils.isEmpty(otp)) {
                        imageView20.setVisibility(View.GONE);
                        edtOtp.setError("Nhập mã otp của bạn");
                        return;
                    }
                    // Reset sends only the OTP session and the typed OTP. The reply arrives in
                    // onResultForgotPassword or onError.
                    presenter.onForgotPassword(otpsession, otp);
                }

                // Reached only after a request is sent. The button stays disabled until onError,
                // onResultSignPhone or onResultForgotPassword re-enables it.
                setRotateloading(true);
                break;
            case R.id.viewPhone:
                // Passes a fixed number string to ContextUtils.callPhone.
                ContextUtils.callPhone(this, "012.345.67890");
                break;
        }
    }

    /**
     * Keeps the spinner and the button in step: true starts the spinner and disables the button,
     * and false stops the spinner and enables the button.
     */
    private void setRotateloading(boolean set) {
        if (set) {
            rotateloading.start();
            btnSigin.setEnabled(false);
        } else {
            rotateloading.stop();
            btnSigin.setEnabled(true);
        }
    }
}
