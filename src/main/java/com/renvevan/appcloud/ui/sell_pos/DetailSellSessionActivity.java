/*
 * Shows the details of one sale session. It binds its views, sets the header title, sets up the
 * lock switch, and attaches a ListSaleOffAdapter list. When the adapter calls onCallItem, a
 * discount dialog opens whose plus and minus buttons step the count field. Back closes the screen,
 * and the customer button opens ListCustomerActivity.
 */
package com.renvevan.appcloud.ui.sell_pos;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvevan.appcloud.R;
import com.renvevan.appcloud.ui.base.BaseActivityJava;
import com.renvevan.appcloud.ui.sell_pos.adapter.ListSaleOffAdapter;

public class DetailSellSessionActivity extends BaseActivityJava implements ListSaleOffAdapter.ListSaleOffListioner {
    ListSaleOffAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_sell_session);
        // Binding must follow setContentView because it finds the annotated views in the inflated
        // layout, and tvCategory is used on the next line.
        ButterKnife.bind(this);
        tvCategory.setText("Sản phẩm");
        tvCategory.setTextColor(getColor(R.color.black));
        initView();

    }
    private void initView() {
        setSwitch();
        // The activity is passed for both arguments; it implements ListSaleOffListioner, which is
        // how onCallItem reaches it.
        adapter = new ListSaleOffAdapter(this,this);
        rvListSell.setLayoutManager(new LinearLayoutManager(this));
        rvListSell.setAdapter(adapter);
    }
    @BindView(R.id.btnBack)
    TextView btnBack;
    @BindView(R.id.tvCategory)
    TextView tvCategory;
    @BindView(R.id.btnAddItem)
    RelativeLayout btnAddItem;
    @BindView(R.id.btnSaveInfoCustomer)
    ConstraintLayout btnSaveInfoCustomer;
    @BindView(R.id.tvSaleOff)
    TextView tvSaleOff;
    @BindView(R.id.tvPriceSale)
    TextView tvPriceSale;
    @BindView(R.id.tvVAT)
    TextView tvVAT;
    @BindView(R.id.rvListSell)
    RecyclerView rvListSell;
    @BindView(R.id.tvTotalPay)
    TextView tvTotalPay;
    @BindView(R.id.switchSetting)
    Switch switchSetting;

    /**
     * The binding class sends clicks from each listed id here, and the switch picks the action by
     * the clicked view's id.
     */
    @OnClick({R.id.btnBack, R.id.btnAddItem, R.id.btnPay, R.id.btnSaveInfoCustomer, R.id.constraintLayout11})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.btnAddItem:
                break;
            case R.id.btnPay:
                break;
            case R.id.btnSaveInfoCustomer:
                startActivity(new Intent(this, ListCustomerActivity.class));
                break;
            case R.id.constraintLayout11:
                break;
        }
    }
    private void setSwitch(){
        // The track drawable follows the checked state: switch_track_off when checked and
        // switch_track_custom when not, and the log writes 1 or 0 to match.
        switchSetting.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    Log.e("SwtichSetting", "lock:"+1);
                    switchSetting.setTrackDrawable(getDrawable(R.drawable.switch_track_off));

                }else{
                    Log.e("SwtichSetting", "lock:"+0);
                    switchSetting.setTrackDrawable(getDrawable(R.drawable.switch_track_custom));
                }
            }
        });
    }

    /**
     * count is a field so the button lambdas can change it, and no dialog resets it: pressing plus
     * twice takes 12 to 14, and the next dialog's first minus shows 13.
     */
    int count =12;
    private void dialogSaleOff() {
        final Dialog dialog= new Dialog(this);
        // The no-title feature must be requested before setContentView, because a window rejects
        // feature requests once it has content.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.view_sale_off);
        TextView tvCount;
        ImageView btnPlus, btnMinus;
        TextView btnUpdate;
        // tvCount gets no text here, so the value first shows after a plus or minus click.
        tvCount= dialog.findViewById(R.id.tvCount);
        btnPlus = dialog.findViewById(R.id.btnPlus);
        btnMinus = dialog.findViewById(R.id.btnMinus);
        btnUpdate= dialog.findViewById(R.id.btnUpdate);
        // Neither button applies a bound, so count can go below zero or past any limit.
        btnMinus.setOnClickListener(v -> {
            count = count-1;
            tvCount.setText(String.valueOf(count));
        });
        btnPlus.setOnClickListener(v -> {
            count = count+1;
            tvCount.setText(String.valueOf(count));
        });
        // Update only closes the dialog, because count already holds the value from the last
        // click.
        btnUpdate.setOnClickListener(v -> {
            dialog.dismiss();
        });
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams windowAttributes = window.getAttributes();
            // The animation style goes into the window's attribute object before the dialog is
            // shown.
            windowAttributes.windowAnimations = R.style.DialogAnimation;
        }
        // The width is 95 percent of the screen width, cut to a whole pixel: 1080 px gives 1026.
        // The height wraps the content.
        int width = (int)(getResources().getDisplayMetrics().widthPixels*0.95);
        dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    @Override
    public void onCallItem(String content) {
        dialogSaleOff();
    }
}
