/*
 * Hosts a two-tab screen for entering a new customer. After the views are bound, a PaperAdapter is
 * filled with a PersonalFragment page and an EnterpriseFragment page and set on the ViewPager. The
 * TabLayout is then linked to that pager so tabs and pages follow each other. The back control
 * finishes the activity.
 */
package com.renvevan.appcloud.ui.crm;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.renvevan.appcloud.R;
import com.renvevan.appcloud.ui.base.BaseActivityJava;
import com.renvevan.appcloud.ui.crm.adapter.PaperAdapter;

public class AddUserActivity extends BaseActivityJava {
    @BindView(R.id.btnBack)
    TextView btnBack;
    @BindView(R.id.imageView19)
    ImageView imageView19;
    @BindView(R.id.tvCategory)
    TextView tvCategory;
    @BindView(R.id.tlManager)
    TabLayout tlManager;
    @BindView(R.id.vpManager)
    ViewPager vpManager;

    PaperAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_user);
        // Binding must come before any use of the @BindView fields below; until then every one of
        // them is null.
        ButterKnife.bind(this);
        btnBack.setOnClickListener(v -> finish());
        tvCategory.setText("Thêm mới khách hàng");
        adapter = new PaperAdapter(getSupportFragmentManager());
        // Both pages are added before the adapter is set on the pager, so the pager sees two pages
        // from its first layout.
        adapter.addTab(new PersonalFragment(), "Khách hàng cá nhân");
        adapter.addTab(new EnterpriseFragment(), "Khách hàng doanh nghiệp");
        vpManager.setAdapter(adapter);
        // setupWithViewPager builds the tabs from the adapter's pages and titles, so it has to run
        // after setAdapter.
        tlManager.setupWithViewPager(vpManager);

        tlManager.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab moves the pager to the same position; the reselect and unselect
                // callbacks do nothing.
                vpManager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });


    }
}
