/*
 * Main QR check-in screen. On create it opens ListCompanyDialog when App.company_id() is "0";
 * otherwise it shows App.title_company(). Picking a company saves its id and title in
 * SharePreferencesManager. Tapping the scan image starts QrcodeActivity, and a result with code 2
 * sends its "uri" extra through sendCode. onResultQrCode opens a profile dialog and keeps the
 * returned event and person fields. In that dialog, Done sends the check-in, Change opens
 * ChangeProfileActivity with the scanned text, and Cancel closes it. onResultDone closes the
 * dialog and resets the screen.
 */
package com.renvevan.appcloud.ui.checkin_ask;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvevan.appcloud.App;
import com.renvevan.appcloud.R;
import com.renvevan.appcloud.data.model.checkin_ask.QrcodeConnect;
import com.renvevan.appcloud.ui.base.BaseActivityJava;
import com.renvevan.appcloud.ui.checkin_ask.adapter.ListProfileAdapter;
import com.renvevan.appcloud.ui.dialog.ListCompanyDialog;
import com.renvevan.appcloud.util.view.SPEnum;
import com.renvevan.appcloud.util.view.SharePreferencesManager;
import com.victor.loading.rotate.RotateLoading;

public class CheckInAskActivity extends BaseActivityJava implements AskView {
    @BindView(R.id.btnBack)
    TextView btnBack;
    @BindView(R.id.tvCategory)
    TextView tvCategory;
    @BindView(R.id.imageView58)
    ImageView imageView58;
    @BindView(R.id.rotateloading)
    RotateLoading rotateloading;
    @BindView(R.id.btnSigin)
    TextView btnSigin;
    @BindView(R.id.btnCampaign)
    ConstraintLayout btnCampaign;
    @BindView(R.id.textView54)
    TextView textView54;

    /**
     * event_id, genres, code, name and job_title are copied from the reply in onResultQrCode and
     * sent unchanged by the dialog's Done button.
     */
    private int event_id, genres;
    /**
     * qrcode is the raw scanned text passed on to ChangeProfileActivity. code is the value the
     * server returned for it.
     */
    private String qrcode, code, name, job_title;
    private Dialog dialogProfile;
    private ListProfileAdapter adapter;
    private AskPresenter presenter = new AskPresenter();
    /**
     * Stays null until the first profile dialog is built, which is why onError checks it before
     * stopping it.
     */
    private RotateLoading rotateloading_popup;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_in_ask);
        ButterKnife.bind(this);
        presenter.attachView(this);
        tvCategory.setText("Ứng dụng checkin");

        if (App.company_id().equals("0")) {
            onPopupCampaign();
        } else {
            textView54.setText(App.title_company());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    public void onPopupCampaign() {
        ListCompanyDialog campaignDialog = new ListCompanyDialog();
        campaignDialog.setCampaignDialogCallback(new ListCompanyDialog.CallbackCampaign() {
            @Override
            public void onResultCampaign(String campaign_id, String title_company) {
                textView54.setText(title_company);
                // The chosen id and title are written under SPEnum.company_id and
                // SPEnum.title_company before the callback dismisses the dialog.
                SharePreferencesManager.getInstance().setValue(SPEnum.company_id, campaign_id);
                SharePreferencesManager.getInstance().setValue(SPEnum.title_company, title_company);
                campaignDialog.dismiss();
            }
        });
        campaignDialog.show(getSupportFragmentManager(), "ListCampaignDialog");
    }

    /**
     * Each call builds a new dialog, adapter and popup spinner and replaces the fields.
     * setCancelable(false) means back presses and outside taps do not close it; only Change,
     * Cancel and onResultDone do.
     */
    private void setdialogProfile(QrcodeConnect connect) {
        dialogProfile = new Dialog(this);
        dialogProfile.setCancelable(false);
        dialogProfile.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogProfile.setContentView(R.layout.dialog_checkin_profile);
        RecyclerView rvProfile = dialogProfile.findViewById(R.id.rvProfile);
        TextView btnChange = dialogProfile.findViewById(R.id.btnChange);
        TextView btnDone = dialogProfile.findViewById(R.id.btnDone);
        TextView btnCane = dialogProfile.findViewById(R.id.btnCane);
        rotateloading_popup = dialogProfile.findViewById(R.id.rotateloading);
        adapter = new ListProfileAdapter(this);
        rvProfile.setLayoutManager(new LinearLayoutManager(this));
        rvProfile.setAdapter(adapter);
        btnChange.setOnClickListener(v -> {
            Intent intent = new Intent(getApplicationContext(), ChangeProfileActivity.class);
            // Stored under "code", the extra name ChangeProfileActivity reads before asking for
            // the form.
            intent.putExtra("code", qrcode);
            startActivity(intent);
            setRotateloading(false);
            dialogProfile.dismiss();
        });
        btnDone.setOnClickListener(v -> {
            // The dialog stays open while the request runs. onResultDone closes it, and onError
            // only stops this spinner, so the user can press Done again or cancel.
            rotateloading_popup.start();
            presenter.onCheckIn_Ask(event_id, code, 1, name, genres, job_title);
        });
        btnCane.setOnClickListener(v -> {
                    setRotateloading(false);
                    dialogProfile.dismiss();
                }
        );

        if (connect.getInfo().size() != 0) {
            adapter.setItems(connect.getInfo());
        }

        Window window = dialogProfile.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // The animation style is set on the window attributes before show(), which is when the
            // dialog window appears.
            params.windowAnimations = R.style.DialogAnimation;
        }

        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        // 95 percent of the screen width, truncated: 1080 px gives 1026 px; the height wraps the
        // content.
        int width = (int) (displayMetrics.widthPixels * 0.95);
        dialogProfile.getWindow().setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialogProfile.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked: any result with code 2 is treated as a scan, and the
        // request code passed to startActivityForResult is not compared.
        if (resultCode == 2) {
            qrcode = data.getStringExtra("uri");
            setRotateloading(true);
            presenter.sendCode(qrcode);
        }
    }

    /**
     * While a request runs, the scan image is hidden and the sign button is disabled, so no new
     * scan can start.
     */
    private void setRotateloading(boolean status) {
        if (status) {
            rotateloading.start();
            imageView58.setVisibility(View.GONE);
            btnSigin.setEnabled(false);
        } else {
            rotateloading.stop();
            imageView58.setVisibility(View.VISIBLE);
            btnSigin.setEnabled(true);
        }
    }

    @OnClick({R.id.btnBack, R.id.imageView58, R.id.btnSigin, R.id.btnCampaign})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.imageView58:
                Intent intent = new Intent(getApplicationContext(), QrcodeActivity.class);
                // Request code 1; onActivityResult above reacts to result code 2 from this
                // activity.
                startActivityForResult(intent, 1);
                break;
            case R.id.btnCampaign:
                onPopupCampaign();
                break;
        }
    }

    @Override
    public void onError(String msg) {
        // Stops both the screen spinner and the dialog spinner, since an error can come from
        // sendCode or from the Done request.
        setRotateloading(false);
        if (rotateloading_popup != null) {
            rotateloading_popup.stop();
        }
        if (!msg.equals("")) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResultQrCode(QrcodeConnect connect) {
        setdialogProfile(connect);
        // Only the spinner stops here; the scan image stays hidden and the sign button disabled
        // until setRotateloading(false) runs from the change or cancel button or onResultDone.
        rotateloading.stop();
        // Storing the fields after the dialog is shown is enough: a Done click is handled on the
        // main thread only after this method returns.
        event_id = connect.getEvent_id();
        code = connect.getCode();
        name = connect.getName();
        genres = connect.getGenres();
        job_title = connect.getJob_title();
    }

    @Override
    public void onResultGetFrom(QrcodeConnect connect) {

    }

    @Override
    public void onResultSubmit(QrcodeConnect connect) {

    }

    @Override
    public void onResultDone(boolean isSuccess) {
        // dialogProfile is set here, because onCheckIn_Ask is called only from the Done button of
        // a dialog built by setdialogProfile.
        dialogProfile.dismiss();
        setRotateloading(false);
    }

    @Override
    public void onCheckInternet() {

    }
}
