/*
 * Screen where the user enters the current password, a new password and a confirmation, then
 * submits them to ProfilePresenter.changePassword. The submit handler checks the fields in order
 * and stops at the first failure, putting an error on that field. Only when every check passes
 * does it start the spinner and call the presenter. Results arrive through ProfileView:
 * onChangePasswordSuccess stops the spinner, shows a toast and closes the screen, and onError
 * stops the spinner and shows the message. The remaining ProfileView callbacks do nothing here.
 */
package com.renvevan.appcloud.ui.profile;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvevan.appcloud.R;
import com.renvevan.appcloud.data.model.account.UserAccount;
import com.renvevan.appcloud.ui.base.BaseActivityJava;
import com.renvevan.appcloud.util.ContextUtils;
import com.victor.loading.rotate.RotateLoading;

public class ChangePassActivity extends BaseActivityJava implements ProfileView {
    @BindView(R.id.btnBack)
    TextView btnBack;
    @BindView(R.id.edtPass)
    EditText edtPass;
    @BindView(R.id.edtPassNew)
    EditText edtPassNew;
    @BindView(R.id.edtRePassNew)
    EditText edtRePassNew;
    @BindView(R.id.btnChangePass)
    TextView btnChangePass;
    @BindView(R.id.parent)
    ScrollView parent;
    @BindView(R.id.imageView16)
    ImageView imageView16;
    @BindView(R.id.imageView17)
    ImageView imageView17;
    @BindView(R.id.imageView18)
    ImageView imageView18;
    @BindView(R.id.tvCategory)
    TextView tvCategory;
    @BindView(R.id.rotateloading)
    RotateLoading rotateloading;

    /**
     * Created with the activity, attached in onCreate once the views are bound, and detached in
     * onDestroy.
     */
    ProfilePresenter presenter = new ProfilePresenter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pass);
        // Must run before check_edt and attachView, because the fields they use are null until
        // bound.
        ButterKnife.bind(this);
        presenter.attachView(this);
        tvCategory.setText("Thay đổi mật khẩu");
        // Each input is paired with the image the submit handler hides when that input fails its
        // check.
        ContextUtils.check_edt(edtPass,imageView16, parent,this);
        ContextUtils.check_edt(edtPassNew,imageView17, parent,this);
        ContextUtils.check_edt(edtRePassNew,imageView18, parent,this);
    }

    @OnClick(R.id.btnChangePass)
    void setBtnChangePass(){
        // The current password is checked first; the image is hidden before the error is set on
        // the field.
        if(TextUtils.isEmpty(edtPass.getText().toString())){
            imageView16.setVisibility(View.GONE);
            edtPass.setError("Nhập mật khẩu mới");
            return;
        }
        if (TextUtils.isEmpty(edtPassNew.getText().toString())){
            imageView17.setVisibility(View.GONE);
            edtPassNew.setError("Nhập lại mật khẩu mới");
            return;
        }

        String old_password = edtPass.getText().toString();
        String new_password = edtPassNew.getText().toString();
        String re_password = edtRePassNew.getText().toString();
        // The confirmation is never checked for emptiness on its own. With new "abc" and
        // confirmation "", equals fails and the mismatch error appears on the confirmation field.
        if(!new_password.equals(re_password)){
            imageView18.setVisibility(View.GONE);
            edtRePassNew.setError("Mật khẩu nhập lại không khớp");
            return;
        }
        rotateloading.start();
        // The confirmation value goes as the new password; at this point it equals new_password.
        // The old password is the second argument.
        presenter.changePassword(re_password,old_password);

    }
    @Override
    public void onCheckPasswordFinance(boolean property) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onSetUpPasswordFinance(String msg, boolean success) {

    }
    @OnClick(R.id.btnBack)
    void back(){
        finish();
    }
    @Override
    public void onError(String err) {
        rotateloading.stop();
        Toast.makeText(this, err, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onErrorToken() {

    }

    @Override
    public void onResultUpdate(UserAccount data) {

    }

    @Override
    public void onUploadAvatarSuccess(UserAccount account) {

    }

    @Override
    public void onChangeInfoSuccess(UserAccount account) {

    }

    @Override
    public void onChangePasswordSuccess(String msg) {
        rotateloading.stop();
        Toast.makeText(this, "Thay đổi mật khẩu thành công", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onChangePasswordFinanceSuccess(String msg) {

    }
}
