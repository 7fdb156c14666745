/*
 * Shows one customer's details read-only. The id comes from the "id" intent extra, and the
 * CrmPresenter is asked for that customer. onResultDetailCrmUser then fills six text views and
 * reveals their container. Until a result arrives, the container is invisible and a rotating
 * loader runs; onError stops the loader and shows the message as a toast. The other CrmView
 * callbacks do nothing here.
 */
package com.renvevan.appcloud.ui.crm;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvevan.appcloud.R;
import com.renvevan.appcloud.data.model.ResponeBase;
import com.renvevan.appcloud.data.model.crm.CrmListUserModel;
import com.renvevan.appcloud.data.model.crm.DetailUserCrmModel;
import com.renvevan.appcloud.ui.base.BaseActivityJava;
import com.renvevan.appcloud.ui.crm.presenter.CrmPresenter;
import com.renvevan.appcloud.ui.crm.presenter.CrmView;
import com.victor.loading.rotate.RotateLoading;

public class DetailCrmActivity extends BaseActivityJava implements CrmView {
    @BindView(R.id.imageView19)
    ImageView imageView19;
    @BindView(R.id.tvCategory)
    TextView tvCategory;
    @BindView(R.id.edtTitleCustomer)
    TextView edtTitleCustomer;
    @BindView(R.id.edtPositionContact)
    TextView edtPositionContact;
    @BindView(R.id.edtAndessCustomer)
    TextView edtAndessCustomer;
    @BindView(R.id.edtPhoneCustomer)
    TextView edtPhoneCustomer;
    @BindView(R.id.edtCmt)
    TextView edtCmt;
    @BindView(R.id.edtNoteCustomer)
    TextView edtNoteCustomer;
    @BindView(R.id.rotateloading)
    RotateLoading rotateloading;
    @BindView(R.id.linearLayout8)
    LinearLayout linearLayout8;

    private CrmPresenter presenter = new CrmPresenter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_crm);
        ButterKnife.bind(this);
        presenter.attachView(this);
        // Read as a String; CrmActivity puts the tapped item's id under this same key.
        String id = getIntent().getStringExtra("id");

        rotateloading.start();
        // INVISIBLE, unlike GONE, keeps the container's space in the layout while the data loads.
        linearLayout8.setVisibility(View.INVISIBLE);
        tvCategory.setText("Thông tin khách hàng");
        presenter.onGetDetailCrmUser(id);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @OnClick(R.id.btnBack)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onCheckInternet() {

    }

    @Override
    public void onError(String err) {
        // Only the loader stops; the details container stays invisible after an error.
        rotateloading.stop();
        Toast.makeText(this, err, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResultCreatCrmUser(ResponeBase data) {

    }

    @Override
    public void onResultListCrmUser(CrmListUserModel data) {

    }

    @Override
    public void onResultDetailCrmUser(DetailUserCrmModel data) {
        // Each field of data.item goes into its own text view: name, job_title, address, phone,
        // idcode and note. The container is made visible only after all six are set.
        rotateloading.stop();
        edtTitleCustomer.setText(data.item.name);
        edtPositionContact.setText(data.item.job_title);
        edtAndessCustomer.setText(data.item.address);
        edtPhoneCustomer.setText(data.item.phone);
        edtCmt.setText(data.item.idcode);
        edtNoteCustomer.setText(data.item.note);
        linearLayout8.setVisibility(View.VISIBLE);
    }
}
