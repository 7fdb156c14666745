/*
 * Lets the user describe an error, attach images and send the report through a DialogPresenter,
 * showing progress and the server's reply. The layout is inflated and bound, and the presenter is
 * attached. Then initView reads the app key argument, records the device name and OS release, and
 * makes the keyboard's Done action submit. Tapping upload checks the storage permission and opens
 * a Matisse picker whose result paths fill both the attach box and the image adapter. Sending
 * checks the text, locks the send button and shows the progress bar until onError or onChangeError
 * reports back.
 */
package com.renvevan.appcloud.ui.dialog.feedback;

import static android.app.Activity.RESULT_OK;
import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.renvevan.appcloud.App;
import com.renvevan.appcloud.data.model.ListCampaign;
import com.renvevan.appcloud.data.rest.exception.NSErrorTokenFail;
import com.renvevan.appcloud.ui.dialog.DialogPresenter;
import com.renvevan.appcloud.ui.dialog.DialogView;
import com.renvevan.appcloud.ui.dialog.adapter.GirdImageAdapter;
import com.renvevan.appcloud.util.ContextUtils;
import com.renvevan.nsfeedback.R;
import com.renvevan.nsfeedback.models.ListError;
import com.renvevan.nsfeedback.models.MessageFeedBack;
import com.renvevan.nssocialfeed.customviews.NSAttachImageBox;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.List;

public class SendErrorFragment extends Fragment implements DialogView {


    public static final String ITEM_IMAGE = "item_image";
    /**
     * Request code that ties the Matisse picker launched in getImg to the check in
     * onActivityResult; results with any other code are ignored there.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;

    @BindView(R.id.edtError)
    EditText edtError;
    @BindView(R.id.btnSendError)
    TextView btnSendError;
    @BindView(com.renvevan.appcloud.R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.ctnAttachPhoto)
    NSAttachImageBox ctnAttachPhoto;

    @BindView(R.id.horizonAttach)
    HorizontalScrollView horizonAttach;

    @BindView(R.id.btnUploadImg)
    TextView btnUploadImg;

    /**
     * Filled in initView from Build and passed to the presenter with each report; stays empty
     * until the view is created.
     */
    private String device_name = "";
    private String version_number = "";

    /**
     * Stores the app key in the fragment's arguments, where initView reads it; arguments are kept
     * when the system recreates the fragment.
     */
    public static SendErrorFragment build(String app_key) {
        SendErrorFragment fragment = new SendErrorFragment();
        Bundle bundle = new Bundle();
        bundle.putString("app_key", app_key);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Created with the fragment, attached in onCreateView and detached in onDestroy; it reports
     * results back through the DialogView methods below.
     */
    private DialogPresenter presenter = new DialogPresenter();
    Unbinder unbinder;
    private GirdImageAdapter imageAdapter;

    private boolean isReached = false;


    /**
     * Kept when no app_key argument is present, as when the fragment is made with its plain
     * constructor instead of build.
     */
    private String app_key = "YOUR_APP_KEY";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_send_error, container, false);
        // Binding happens here so the fields are set before onViewCreated runs initView; the
        // Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        presenter.attachView(this);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    void initView() {
        // getString with a default returns that default when the key is missing, so a fragment
        // made without build keeps the field's value.
        if (getArguments() != null) app_key = getArguments().getString("app_key", app_key);
        imageAdapter = new GirdImageAdapter(getContext());
        // setRawInputType changes only what the keyboard is told, not the view's own
        // transformation, so the field keeps its layout while the keyboard offers Done.
        edtError.setImeOptions(EditorInfo.IME_ACTION_DONE);
        edtError.setRawInputType(InputType.TYPE_CLASS_TEXT);

        // For example, manufacturer M and model X1 yield "M X1".
        device_name = Build.MANUFACTURER + " " + Build.MODEL;
        version_number = Build.VERSION.RELEASE;

        edtError.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    onSendError();
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs after the send.
                return false;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only confirmed picks are handled; a cancelled picker returns another result code and
        // changes nothing.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<String> imgString = Matisse.obtainPathResult(data);
            // Each chosen path is added to the visible attach box, and then the whole list
            // replaces the adapter's images.
            for (String path : imgString) {
                ctnAttachPhoto.addImage(path);
            }
            imageAdapter.setArrImg(imgString);

        }
    }


    /**
     * Asks for storage write permission first; the picker opens only from the granted callback, so
     * a denial leaves the screen unchanged.
     */
    public void getImg() {
        Dexter.withActivity(getActivity())
                .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        // Allows up to 12 items of any MIME type plus camera capture saved through
                        // the named FileProvider authority; countable numbers the selections.
                        Matisse.from(SendErrorFragment.this)
                                .choose(MimeType.ofAll())
                                .capture(true)
                                .captureStrategy(
                                        new CaptureStrategy(true, "com.renvevan.appcloud.ui.dialog.feedback"))
                                .countable(true)
                                .maxSelectable(12)
                                .gridExpectedSize(
                                        getResources().getDimensionPixelSize(com.renvevan.nssocialfeed.R.dimen.grid_expected_size))
                                .restrictOrientation(SCREEN_ORIENTATION_UNSPECIFIED)
                                .thumbnailScale(0.85f)
                                .imageEngine(new GlideEngine())
                                .forResult(REQUEST_CODE_CHOOSE);
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {

                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // Continuing the request lets the system permission dialog appear without
                        // an explanation shown first.
                        token.continuePermissionRequest();
                    }
                }).check();

    }


    @OnClick(R.id.btnUploadImg)
    public void onAddImg() {
        // The keyboard is hidden as soon as the permission check starts, not after the picker
        // returns.
        getImg();
        ContextUtils.hiddenKeyboard(getContext());
    }


    @OnClick(R.id.btnSendError)
    public void onSendError() {
        // When the attach box returns null paths, a toast asks for an image and nothing is sent;
        // otherwise empty text puts an error on the field and returns before the keyboard is
        // hidden.
        if (ctnAttachPhoto.getListFilePath() != null) {
            if (TextUtils.isEmpty(edtError.getText().toString())) {
                edtError.setError("Hãy nhập lỗi của bạn");
                return;
            }
            // Progress shows and the button stays disabled until a presenter callback; onError
            // restores both, onChangeError hides only the progress bar.
            progressBar.setVisibility(View.VISIBLE);
            btnSendError.setEnabled(false);//trạng thái button
            // Passes the image paths, text, OS release, device name, app key and the user title
            // from App, in that order.
            presenter.getChangeError(ctnAttachPhoto.getListFilePath(), edtError.getText().toString(), version_number, device_name, app_key, App.userTitle());

        } else
            Toast.makeText(getContext(), "chọn ảnh của bạn", Toast.LENGTH_LONG).show();

        ContextUtils.hiddenKeyboard(getContext());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views and click listeners; a second unbind throws, so this must run
        // once per bind.
        unbinder.unbind();
    }

    @Override
    public void onErrorToken() {
        // Token failures open a shared dialog and leave the progress bar and button as they are.
        NSErrorTokenFail.dialogFail(getContext());
    }

    @Override
    public void onError(String mess) {
        Toast.makeText(getContext(), mess, Toast.LENGTH_LONG).show();
        progressBar.setVisibility(View.INVISIBLE);
        btnSendError.setEnabled(true);
    }


    @Override
    public void onSendMsgSuccess() {

    }

    @Override
    public void onChangeError(String mess, boolean isSuccess) {
        Toast.makeText(getContext(), mess, Toast.LENGTH_LONG).show();
        progressBar.setVisibility(View.INVISIBLE);

        if (!isSuccess) getParentFragmentManager().popBackStack();

    }

    @Override
    public void onListError(ListError listError) {

    }

    @Override
    public void onResultConversation(MessageFeedBack messageFeedBack) {

    }

    @Override
    public void onResultListCampaign(ListCampaign listCampaign) {

    }
}
