/*
 * Profile edit screen: it shows the avatar, phone and display name saved in
 * SharePreferencesManager and lets the user pick a new avatar or change the name through
 * ProfilePresenter. Avatar path: a tap on the avatar opens the EasyImage chooser, the result comes
 * back in onActivityResult, and onImagesPicked shows the file and uploads it.
 * onUploadAvatarSuccess then stores the returned avatar. Name path: onBtnUpdateInfo checks the
 * name is not empty and calls onChangeTitleUser, and onResultUpdate saves token, title, phone and
 * avatar, then closes. The spinner starts before each presenter call and stops in the matching
 * success handler or in onError.
 */
package com.renvevan.appcloud.ui.profile;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvevan.appcloud.R;
import com.renvevan.appcloud.data.model.account.UserAccount;
import com.renvevan.appcloud.data.rest.Repository;
import com.renvevan.appcloud.ui.base.BaseActivityJava;
import com.renvevan.appcloud.util.ContextUtils;
import com.renvevan.appcloud.util.view.ImageUtils;
import com.renvevan.appcloud.util.view.SPEnum;
import com.renvevan.appcloud.util.view.SharePreferencesManager;
import com.victor.loading.rotate.RotateLoading;

import java.io.File;
import java.util.List;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;

public class ChangeProfileActivity extends BaseActivityJava implements ProfileView {

    @BindView(R.id.btnBack)
    TextView btnBack;
    @BindView(R.id.ivAvata)
    SimpleDraweeView ivAvata;
    @BindView(R.id.textView32)
    TextView textView32;
    @BindView(R.id.edtPhone)
    TextView edtPhone;
    @BindView(R.id.edtTitle)
    EditText edtTitle;
    @BindView(R.id.constraintLayout)
    ConstraintLayout constraintLayout;
    @BindView(R.id.tvCategory)
    TextView tvCategory;
    @BindView(R.id.btnupdateInfo)
    TextView btnupdateInfo;
    @BindView(R.id.rotateloading)
    RotateLoading rotateloading;
    @BindView(R.id.imageView17)
    ImageView imageView17;

    private ProfilePresenter presenter = new ProfilePresenter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_profile);
        ButterKnife.bind(this);
        presenter.attachView(this);
        tvCategory.setText("Thay đổi thông tin");
        // The avatar URL is read from the SPEnum.noavatar key, the same key both success handlers
        // write back to.
        ImageUtils.setImage(ivAvata, SharePreferencesManager.getInstance().getValue(SPEnum.noavatar));
        edtPhone.setText(SharePreferencesManager.getInstance().getValue(SPEnum.phone));
        edtTitle.setText(SharePreferencesManager.getInstance().getValue(SPEnum.title));
        // Pairs the name field with imageView17, the image onBtnUpdateInfo hides when the name is
        // empty.
        ContextUtils.check_edt(edtTitle, imageView17, constraintLayout, this);
    }

    @OnClick(R.id.btnBack)
    public void onBtnBack() {
        finish();
    }

    @OnClick(R.id.ivAvata)
    public void onClick() {
        // Opens a chooser that includes the gallery; 1 is passed through to EasyImage as the type
        // value.
        EasyImage.openChooserWithGallery(this, "Chọn noavatar", 1);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker errors are ignored. No spinner is running before a pick, so there is nothing to
        // stop on that path.
        EasyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
            @Override
            public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {

            }

            @Override
            public void onImagesPicked(@NonNull List<File> imageFiles, EasyImage.ImageSource source, int type) {
                // Only the first picked file is used. It is shown from local storage right away,
                // before the upload finishes.
                ivAvata.setImageURI(Uri.fromFile(imageFiles.get(0)));
                rotateloading.start();
                presenter.uploadAvatar(imageFiles.get(0));
            }
        });
    }

    @Override
    public void onCheckPasswordFinance(boolean property) {

    }

    @Override
    public void onErrorToken() {

    }

    @Override
    public void onChangePasswordSuccess(String msg) {

    }

    @Override
    public void onSetUpPasswordFinance(String msg, boolean success) {

    }

    @Override
    public void onChangePasswordFinanceSuccess(String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SharePreferencesManager.getInstance().setValueBool(SPEnum.feedback, true);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onError(String err) {
        // An empty message shows no toast but still stops the spinner. For example, onError("")
        // just hides the loading indicator.
        if (!err.equals("")) {
            Toast.makeText(this, err, Toast.LENGTH_SHORT).show();
        }
        rotateloading.stop();
    }

    @OnClick(R.id.btnupdateInfo)
    public void onBtnUpdateInfo() {
        if (TextUtils.isEmpty(edtTitle.getText().toString())) {
            imageView17.setVisibility(View.GONE);
            edtTitle.setError("Nhập tên tài khoản");
            return;
        }
        rotateloading.start();
        presenter.onChangeTitleUser(edtTitle.getText().toString());
    }

    @Override
    public void onUploadAvatarSuccess(UserAccount account) {
        rotateloading.stop();
        // Only the avatar key is updated and the screen stays open, so the user can still edit the
        // name.
        SharePreferencesManager.getInstance().setValue(SPEnum.noavatar, account.getUser().getAvatar());

    }

    @Override
    public void onResultUpdate(UserAccount data) {
        rotateloading.stop();
        // The new token goes to the Repository instance in memory and into preferences, so both
        // hold the same value before the screen closes.
        Repository.Companion.getInstance().setToken(data.getToken());
        SharePreferencesManager.getInstance().setValue(SPEnum.title, data.getUser().getTitle());
        SharePreferencesManager.getInstance().setValue(SPEnum.token, data.getToken());
        SharePreferencesManager.getInstance().setValue(SPEnum.phone, data.getUser().getPhone());
        SharePreferencesManager.getInstance().setValue(SPEnum.noavatar, data.getUser().getAvatar());
        finish();
    }

    @Override
    public void onChangeInfoSuccess(UserAccount account) {

    }
}
