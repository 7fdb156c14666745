/*
 * A screen for picking a customer, opened from the sale session details. It binds its views, sets
 * the header title and attaches a ListCustomerAdapter to a vertical list. Back closes the screen;
 * the search button also goes through onViewClicked.
 */
package com.renvevan.appcloud.ui.sell_pos;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvevan.appcloud.R;
import com.renvevan.appcloud.ui.base.BaseActivityJava;
import com.renvevan.appcloud.ui.sell_pos.adapter.ListCustomerAdapter;

public class ListCustomerActivity extends BaseActivityJava {
    ListCustomerAdapter adapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_customer);
        // Binding must follow setContentView so the annotated views exist when initView sets the
        // title and the list.
        ButterKnife.bind(this);
        initView();
    }
    private void initView(){
        tvCategory.setText("Chọn khách hàng");
        tvCategory.setTextColor(getColor(R.color.black));
        adapter = new ListCustomerAdapter(this);
        // LinearLayoutManager's default vertical orientation lays customers out in one column.
        rvListCustomer.setLayoutManager(new LinearLayoutManager(this));
        rvListCustomer.setAdapter(adapter);
    }
    @BindView(R.id.tvCategory)
    TextView tvCategory;
    @BindView(R.id.edtSearch)
    EditText edtSearch;
    @BindView(R.id.btnSearch)
    ImageView btnSearch;
    @BindView(R.id.rvListCustomer)
    RecyclerView rvListCustomer;

    /**
     * btnBack has no field here, but its clicks still arrive through this method by id.
     */
    @OnClick({R.id.btnBack, R.id.btnSearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.btnSearch:
                break;
        }
    }
}
