/*
 * Shows a required account update before the user enters the app, either a display name (code 2)
 * or a password (code 3), chosen by the integer passed to start. onCreate shows only the matching
 * form section. onbtnUpdate validates that section and sends it through LoginPresenter, which
 * answers through onResultUpdate or onError; both stop the spinner. A successful update saves the
 * new token and profile fields. If the response code is 3, the same screen switches to the
 * password form; otherwise MainActivity opens.
 */
package com.renvevan.appcloud.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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
import com.renvevan.appcloud.data.rest.Repository;
import com.renvevan.appcloud.ui.base.BaseActivityJava;
import com.renvevan.appcloud.ui.main.MainActivity;
import com.renvevan.appcloud.util.ContextUtils;
import com.renvevan.appcloud.util.view.SPEnum;
import com.renvevan.appcloud.util.view.SharePreferencesManager;
import com.victor.loading.rotate.RotateLoading;

public class UpdateProfileActivity extends BaseActivityJava implements LoginView {
    @BindView(R.id.btnBack)
    TextView btnBack;
    @BindView(R.id.edtPass)
    EditText edtPass;
    @BindView(R.id.edtRePass)
    EditText edtRePass;
    @BindView(R.id.btnUpdate)
    TextView btnUpdate;
    @BindView(R.id.edtTitle)
    EditText edtTitle;
    @BindView(R.id.tvCategory)
    TextView tvCategory;
    @BindView(R.id.imageView16)
    ImageView imageView16;
    @BindView(R.id.imageView17)
    ImageView imageView17;
    @BindView(R.id.imageView18)
    ImageView imageView18;
    /**
     * Delivers the results of onupdateTitle and onupdatePass back through this class's LoginView
     * callbacks.
     */
    LoginPresenter presenter = new LoginPresenter();
    @BindView(R.id.constraintLayout)
    ConstraintLayout constraintLayout;
    @BindView(R.id.ctPass)
    ConstraintLayout ctPass;
    @BindView(R.id.ctTitle)
    ConstraintLayout ctTitle;
    @BindView(R.id.textView15)
    TextView textView15;
    @BindView(R.id.rotateloading)
    RotateLoading rotateloading;
    /**
     * Selects the active form: 2 is the title, 3 is the password, and any other value leaves the
     * visibility set by the layout.
     */
    private int code;
    /**
     * The code travels under the extra key "code", which onCreate reads back.
     */
    public static void start(Context context,int code) {
        Intent starter = new Intent(context, UpdateProfileActivity.class);
        starter.putExtra("code",code);
        context.startActivity(starter);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_profile);
        ButterKnife.bind(this);
        presenter.attachView(this);
        // Prefills the title with the value saved earlier in shared preferences under
        // SPEnum.title.
        edtTitle.setText(SharePreferencesManager.getInstance().getValue(SPEnum.title));
        tvCategory.setText("Cập nhật tài khoản");
        // The default is the field's current value, 0 on a fresh instance, so a missing extra
        // yields 0 and neither branch below runs.
        code = getIntent().getIntExtra("code",code);
        if (code == 2){
            textView15.setText("Cập nhật tên tài khoản");
            ctPass.setVisibility(View.GONE);
            ctTitle.setVisibility(View.VISIBLE);
        }else if (code == 3){
            textView15.setText("Cập nhật mật khẩu");
            ctPass.setVisibility(View.VISIBLE);
            ctTitle.setVisibility(View.GONE);
        }
        ContextUtils.check_edt(edtTitle, imageView16, constraintLayout, this);
        ContextUtils.check_edt(edtPass, imageView17, constraintLayout, this);
        ContextUtils.check_edt(edtRePass, imageView18, constraintLayout, this);
        // Pressing Done on the repeat-password field submits just like the button; returning false
        // leaves the event unconsumed, so the default Done handling still runs.
        edtRePass.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_DONE) {
                onbtnUpdate() ;
            }
            return false;
        });
    }
    @OnClick(R.id.btnUpdate)
    public void onbtnUpdate() {
        // With code 2 a non-empty title is sent. A blank field shows an error, hides imageView16,
        // and returns before the spinner starts.
        if (code == 2){
            if(TextUtils.isEmpty(edtTitle.getText().toString())){
                edtTitle.setError("Nhập tên hiển thị");
                imageView16.setVisibility(View.GONE);
                return;
            }
            String title = edtTitle.getText().toString();
            presenter.onupdateTitle(title);
        }
        // Both password fields must be filled and equal; for example, "abc" and "abd" stop with a
        // toast and nothing is sent.
        if (code == 3){
            if(TextUtils.isEmpty(edtPass.getText().toString())){
                imageView17.setVisibility(View.GONE);
                edtPass.setError("Nhập mật khẩu");
                return;
            }else if(TextUtils.isEmpty(edtRePass.getText().toString())){
                imageView18.setVisibility(View.GONE);
                edtRePass.setError("Nhập lại mật khẩu");
                return;
            }
            String pass = edtPass.getText().toString();
            String pass2 = edtRePass.getText().toString();
            if(!pass.equals(pass2)){
                Toast.makeText(this,"Mật khẩu nhập lại không khớp",Toast.LENGTH_SHORT).show();
                return;
            }
            presenter.onupdatePass(pass);
        }
        // Every failed check returns earlier, so with code 2 or 3 the spinner starts only after a
        // request has gone out.
        rotateloading.start();

    }

    @Override
    public void onError(String s) {
        if (!s.equals("")){
            Toast.makeText(this,s,Toast.LENGTH_SHORT).show();
        }
        // Stopping here, and in onResultUpdate, ends the spinner started by onbtnUpdate whichever
        // way the request finishes.
        rotateloading.stop();
    }

    @Override
    public void onResultUpdate(UserAccount s) {
        // Unlike StartActivity, the token here is read from the response object itself, while the
        // other fields come from its user.
        Repository.Companion.getInstance().setToken(s.getToken());
        SharePreferencesManager.getInstance().setValue(SPEnum.token,s.getToken());
        SharePreferencesManager.getInstance().setValue(SPEnum.title,s.getUser().getTitle());
        SharePreferencesManager.getInstance().setValue(SPEnum.phone,s.getUser().getPhone());
        SharePreferencesManager.getInstance().setValue(SPEnum.noavatar,s.getUser().getAvatar());
        // A code of 3 after an update keeps the user on this screen. Setting code to 3 sends the
        // next tap down the password path.
        if (s.getCode() == 3){
            code = s.getCode();
            textView15.setText("Cập nhật mật khẩu");
            ctPass.setVisibility(View.VISIBLE);
            ctTitle.setVisibility(View.GONE);
        }else {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }

        rotateloading.stop();

    }

    @Override
    public void onResultSiginFacebook(SiginFacebook s) {

    }

    @Override
    public void onSignInSuccess(UserAccount dt) {

    }

    @Override
    public void onCheckAccountTrue(UserAccount dt) {

    }

    @Override
    public void onCheckAccountFalse(UserAccount dt) {

    }

    @Override
    public void onCheckAccountFalseConnect(boolean noConnection) {

    }

    @Override
    public void onResultOtpPhone(ResponeBase s) {

    }

    @Override
    public void onResultSignPhone(UserAccount s) {

    }

    @Override
    public void onResultForgotPassword(ResponeBase s) {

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
