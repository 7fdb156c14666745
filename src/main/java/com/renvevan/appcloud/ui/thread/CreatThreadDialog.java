/*
 * Runs a bottom-sheet dialog where the user writes a thread post, attaches images and sends it
 * through ThreadPresenter. ButterKnife binds the views in setupDialog and unbinds them in
 * onDestroyView. The presenter is attached in setupDialog and detached in onDestroy. Images flow
 * from the upload button through a Dexter storage-permission check into the Matisse picker, and
 * onActivityResult adds the returned paths to the attach box. Sending needs a stored company id
 * other than "0" and starts the spinner. The presenter then answers through the ThreadView
 * callbacks: onError stops the spinner, and a result without error notifies the interactor and
 * dismisses the dialog.
 */
package com.renvevan.appcloud.ui.thread;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.renvevan.appcloud.App;
import com.renvevan.appcloud.R;
import com.renvevan.appcloud.data.model.thread.ListThread;
import com.renvevan.appcloud.ui.dialog.ListCompanyDialog;
import com.renvevan.appcloud.ui.dialog.adapter.GirdImageAdapter;
import com.renvevan.appcloud.util.ContextUtils;
import com.renvevan.appcloud.util.view.SPEnum;
import com.renvevan.appcloud.util.view.SharePreferencesManager;
import com.renvevan.nssocialfeed.customviews.NSAttachImageBox;
import com.victor.loading.rotate.RotateLoading;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;

public class CreatThreadDialog extends BottomSheetDialogFragment implements ThreadView {
    /**
     * Must be called before a send succeeds, because onResultListThread calls the interactor
     * directly.
     */
    public void setCallBackDialog(CreatThreadDialog.CreatThreadDialogInteractor callBackDialog) {
        this.interactor = callBackDialog;
    }
    private CreatThreadDialogInteractor interactor;
    public interface CreatThreadDialogInteractor{
        /**
         * In this class the dialog only ever passes 1, after a thread has been sent without error.
         */
        void CallbackDialog(int pos );
    }
    private Unbinder unbinder;
    /**
     * Matched in onActivityResult so that only the Matisse picker's result is handled there.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;
    private GirdImageAdapter imageAdapter;
    @BindView(R.id.btnBack)
    TextView btnBack;
    @BindView(R.id.tvCategory)
    TextView tvCategory;
    @BindView(R.id.tvCampaign)
    TextView tvCampaign;
    @BindView(R.id.edtContent)
    EditText edtContent;
    @BindView(R.id.btnUploadImg)
    TextView btnUploadImg;
    @BindView(R.id.btnupdateInfo)
    TextView btnupdateInfo;
    @BindView(R.id.ctnAttachPhoto)
    NSAttachImageBox ctnAttachPhoto;
    @BindView(R.id.rotateloading)
    RotateLoading rotateloading;
    /**
     * Created with the fragment, attached in setupDialog and detached in onDestroy, so presenter
     * callbacks reach this view only between those two calls.
     */
    private ThreadPresenter presenter = new ThreadPresenter();
    @BindView(R.id.imageView19)
    ImageView imageView19;
    @BindView(R.id.scroll)
    LinearLayout scroll;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Applies the bottom-sheet theme; it must be set in onCreate, before the framework builds
        // the dialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // The layout comes from the nssocialfeed module's resources, not this app's R.
        View contentView = View.inflate(getContext(), com.renvevan.nssocialfeed.R.layout.dialog_creat_thread, null);
        presenter.attachView(this);
        // Binding must come before initView, which reads tvCampaign and ctnAttachPhoto.
        unbinder = ButterKnife.bind(this, contentView);
        initView();
        dialog.setContentView(contentView);
        // The content view only gets a parent after setContentView; that parent's
        // CoordinatorLayout params carry the bottom-sheet behavior, so these lines must stay after
        // setContentView.
        CoordinatorLayout.LayoutParams params =
                (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();

        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setPeekHeight(1600);;
        }
    }

    void initView() {

        imageAdapter=new GirdImageAdapter(getContext());
        // The campaign label starts with the company title currently stored for the app.
        tvCampaign.setText(App.title_company());
        ctnAttachPhoto.setFlexboxImageListener(new NSAttachImageBox
                .IFlexboxImageListener() {
            @Override
            public void onRemoveAttachImage() {
                // When the last attached image is removed, the box is hidden until new images are
                // added.
                if (ctnAttachPhoto.getListFilePath()
                        .size() == 0) {
                    ctnAttachPhoto.setVisibility(View.GONE);
                }
            }

            @Override
            public void onClickedAddImage() {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and click listeners that ButterKnife set up in setupDialog.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @OnClick({R.id.btnBack, R.id.btnUploadImg, R.id.btnupdateInfo,R.id.tvCampaign})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBack:

                // The keyboard is hidden before dismissing so it does not stay open over the
                // screen underneath.
                ContextUtils.hiddenKeyboard(getContext());
                dismiss();

                break;
            case R.id.btnUploadImg:
                getImg();
                break;

            case R.id.btnupdateInfo:
                // While the stored company id is "0", a toast is shown and nothing is sent or
                // started.
                if (App.company_id().equals("0")){
                    Toast.makeText(getContext(),"Vui lòng chọn công ty làm việc",Toast.LENGTH_SHORT).show();
                    return;
                }
                // The spinner keeps turning until onError runs or onResultListThread gets a result
                // without error.
                rotateloading.start();
                // Only the attachment paths and the content text carry data; the five other string
                // arguments are empty.
                presenter.getSendThread("",
                        "",
                        "",
                        (ArrayList<String>) ctnAttachPhoto.getListFilePath(),
                         "",
                        "",
                        edtContent.getText().toString());

                break;
            case R.id.tvCampaign:
                ListCompanyDialog campaignDialog = new ListCompanyDialog();
                campaignDialog.setCampaignDialogCallback(new ListCompanyDialog.CallbackCampaign() {
                    @Override
                    public void onResultCampaign(String id, String title) {
                        // A picked company updates the label and saves its id and title in shared
                        // preferences under company_id and title_company, then closes the list.
                        tvCampaign.setText(title);
                        SharePreferencesManager.getInstance().setValue(SPEnum.company_id, id);
                        SharePreferencesManager.getInstance().setValue(SPEnum.title_company, title);
                        campaignDialog.dismiss();
                    }
                });
                campaignDialog.show(getFragmentManager(), "ListCampaignDialog");
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        // When a dialog exists, its window is set to 95% of the screen width and full height, and
        // it is shown again.
        if (dialog != null) {
            WindowManager.LayoutParams windowParams = window.getAttributes();
            windowParams.flags &= ~0x40;
            dialog.getWindow()
                    .setAttributes(windowParams);
            // 95% of the screen width, full height
            int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.95);
            dialog.getWindow()
                    .setLayout(width, WindowManager.LayoutParams.MATCH_PARENT);
            dialog.show();
        }

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picked paths are appended to those already attached, not used to replace them.
        // Cancelling the picker hides the attachment box only when no image is attached.
        if (requestCode == REQUEST_CODE_CHOOSE) {
            // An OK result is handled only if Matisse returns a non-null path list.
            if (resultCode == RESULT_OK && Matisse.obtainPathResult(data) != null) {

                List<String> pic = Matisse.obtainPathResult(data);
                // Logs the first picked path for debugging.
                Log.e("onActivityResult", " " + pic.get(0)
                                                   .toString());
                for (String path : pic) {
                    ctnAttachPhoto.addImage(path);
                }
            } else if (resultCode == RESULT_CANCELED
                    && ctnAttachPhoto.getListFilePath().size() == 0) {
                ctnAttachPhoto.setVisibility(View.GONE);
            }
        }
    }

    public void getImg() {
        // Asks for WRITE_EXTERNAL_STORAGE first; the picker opens only once permission is granted,
        // and a denial leaves the dialog unchanged.
        Dexter.withActivity(getActivity())
                .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        // Opens Matisse for all MIME types with camera capture on and numbered
                        // selection of up to 12 items. The result comes back to this fragment's
                        // onActivityResult under REQUEST_CODE_CHOOSE.
                        Matisse.from(CreatThreadDialog.this)
                                .choose(MimeType.ofAll())
                                .capture(true)
                                .captureStrategy(new CaptureStrategy(true, "com.renvevan.appcloud.ui.thread"))
                                .countable(true)
                                .maxSelectable(12)
                                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .thumbnailScale(0.85f)
                                .imageEngine(new GlideEngine())
                                .forResult(REQUEST_CODE_CHOOSE);

                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {

                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // Continues the request so the system permission prompt is shown instead
                        // of leaving the request pending.
                        token.continuePermissionRequest();
                    }
                })
                .check();
    }

    @Override
    public void onError(String error) {
        // An empty message shows no toast, but the spinner is stopped in every case.
        if (!error.equals("")) {
            Toast.makeText(getContext(), error, Toast.LENGTH_SHORT)
                    .show();
        }

        rotateloading.stop();
    }

    @Override
    public void onCheckError(boolean status) {

    }

    @Override
    public void onCheckInternet(String status) {

    }

    @Override
    public void onResultListThreadLoad(ListThread model) {

    }

    @Override
    public void onResultListThread(ListThread model) {
        // Only a result whose isError() is false stops the spinner, hides the keyboard, reports 1
        // to the interactor and closes the dialog.
        if (!model.isError()) {
            rotateloading.stop();
            ContextUtils.hiddenKeyboard(getContext());
            interactor.CallbackDialog(1);
            dismiss();
        }

    }

    @Override
    public void onResultLike(ListThread listThread, boolean status) {

    }
}
