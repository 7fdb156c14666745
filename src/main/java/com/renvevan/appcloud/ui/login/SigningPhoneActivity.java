/*
 * Runs the first step of phone sign-up or password reset. The user enters a phone number, and the
 * presenter is asked to send an OTP to it. When a valid reply arrives, PhoneOtpActivity opens with
 * that phone, the returned OTP session and the same mode. Only onError and onResultOtpPhone act on
 * presenter replies. From the send press until one of them runs, the button stays disabled and the
 * spinner keeps turning.
 */
package com.renvevan.appcloud.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.renvevan.appcloud.ui.base.BaseActivityJava;
import com.renvevan.appcloud.util.ContextUtils;
import com.victor.loading.rotate.RotateLoading;

public class SigningPhoneActivity extends BaseActivityJava implements LoginView {
    @BindView(R.id.tvCategory)
    TextView tvCategory;
    @BindView(R.id.edtPhone)
    EditText edtPhone;
    @BindView(R.id.imageView17)
    ImageView imageView17;
    @BindView(R.id.parent)
    ConstraintLayout parent;
    @BindView(R.id.btnSend)
    TextView btnSend;
    @BindView(R.id.rotateloading)
    RotateLoading rotateloading;
    /**
     * phone is set when send is pressed and read again in onResultOtpPhone. type comes from the
     * Intent and is passed on to the next screen.
     */
    private String phone, type;
    /**
     * Attached in onCreate and detached in onDestroy.
     */
    private LoginPresenter presenter = new LoginPresenter();

    public static void start(Context context, String type) {
        Intent starter = new Intent(context, SigningPhoneActivity.class);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onSignInSuccess(UserAccount user) {
    }

    @Override
    public void onError(String message) {
        if (!message.equals("")) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
        // Enables the button again so the user can retry after a failure.
        btnSend.setEnabled(true);
        rotateloading.stop();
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
        rotateloading.stop();
        btnSend.setEnabled(true);
        // The next screen opens only when the reply has no error and a non-empty OTP session.
        // Otherwise the spinner stops and the user stays on this screen.
        if (!user.isError() && !TextUtils.isEmpty(user.getOtpsession())) {
            PhoneOtpActivity.start(this, phone, user.getOtpsession(), type);
        }
    }

    @Override
    public void onResultSignPhone(UserAccount user) {

    }

    @Override
    public void onResultUpdate(UserAccount user) {

    }

    @Override
    public void onResultForgotPassword(ResponeBase user) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signing_phone);
        ButterKnife.bind(this);
        presenter.attachView(this);
        // A type of "new_acc", in any letter case, shows the sign-up title, and any other value
        // shows the reset title.
        type = getIntent().getStringExtra("type");
        if (type.equalsIgnoreCase("new_acc")) {
            tvCategory.setText("ĐĂNG KÝ");
        } else {
            tvCategory.setText("QUÊN MẬT KHẨU");
        }
        // Links the phone field to its icon and the parent layout through ContextUtils.check_edt.
        ContextUtils.check_edt(edtPhone, imageView17, parent, this);
    }

    @OnClick({R.id.btnBack, R.id.btnSend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                ContextUtils.hiddenKeyboard(this);
                break;
            case R.id.btnSend:
                phone = edtPhone.getText().toString();
                // An empty phone hides the icon and shows an error, and no request is sent.
                if (TextUtils.isEmpty(phone)) {
                    imageView17.setVisibility(View.GONE);
                    edtPhone.setError("Nhập số điện thoại");
                    return;
                } else {
                    // The button is disabled before the request goes out, so repeated taps cannot
                    // send more OTP requests while one is pending.
                    btnSend.setEnabled(false);
                    rotateloading.start();
                    presenter.getOtpPhone(phone);
                    ContextUtils.hiddenKeyboard(this);
                }
                break;
        }
    }
}
