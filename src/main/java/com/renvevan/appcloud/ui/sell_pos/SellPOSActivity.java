/*
 * A point-of-sale screen that shows sale sessions as tabs over a ViewPager. onCreate starts with
 * two entries in items, styles the root view through ContextUtils, and calls setData to build a
 * PaperAdapter with one tab per entry plus a trailing "+" tab. initView then connects the tabs.
 * Choosing "+" adds an entry and rebuilds the adapter, so there is always one more tab than there
 * are entries. Pay opens DetailSellSessionActivity.
 */
package com.renvevan.appcloud.ui.sell_pos;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.renvevan.appcloud.R;
import com.renvevan.appcloud.ui.base.BaseActivityJava;
import com.renvevan.appcloud.ui.sell_pos.adapter.PaperAdapter;
import com.renvevan.appcloud.util.ContextUtils;

import java.util.ArrayList;
import java.util.List;

public class SellPOSActivity extends BaseActivityJava {
    PaperAdapter paperAdapter;
    /**
     * Only the size of this list is read. setData makes one tab per entry and creates a new
     * fragment for each tab.
     */
    List<Fragment> items;
    int size_session = 2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sell_pos);
        ButterKnife.bind(this);

        // Two starting entries give the tabs "Phiên 1", "Phiên 2" and "+".
        items = new ArrayList<>();
        items.add(new SellSessionFragment());
        items.add(new SellSessionFragment());
        ContextUtils.setUI(mainView,this);
        // setData must run before initView, because initView hands paperAdapter to the ViewPager.
        setData();
        initView();
    }

    private void initView(){
        vpSellSession.setAdapter(paperAdapter);
        // setupWithViewPager takes the tabs from the adapter's titles and keeps tab selection in
        // step with page swipes.
        tlSellSession.setupWithViewPager(vpSellSession);
        tlSellSession.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.e("onTabSelected", "pos:"+ tab.getPosition());
                // the last tab is the "+" tab that opens a new session
                if(tab.getPosition() == items.size()) {
                    // With two sessions, "+" sits at position 2, which equals items.size(). Adding
                    // an entry makes three, and setData rebuilds four tabs with "+" at position 3.
                    items.add(new SellSessionFragment());
                    setData();
                    // The new adapter must be set again because setData replaced paperAdapter;
                    // otherwise the pager keeps showing the old tabs.
                    vpSellSession.setAdapter(paperAdapter);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }
    private void setData(){
        // A new adapter is built on each call, so tabs are not added twice to an old one.
        paperAdapter = new PaperAdapter(getSupportFragmentManager());

        for (int i =0 ; i<items.size() ;i++ ){
            // Titles count from 1: entry i gets "Phiên " followed by i+1.
            paperAdapter.addTab(new SellSessionFragment(), "Phiên "+(i+1));
        }
        paperAdapter.addTab(new SellSessionFragment(), "+");

    }

    @BindView(R.id.btnBack)
    ImageView btnBack;
    @BindView(R.id.tlSellSession)
    TabLayout tlSellSession;
    @BindView(R.id.vpSellSession)
    ViewPager vpSellSession;
    @BindView(R.id.btnPay)
    ConstraintLayout btnPay;
    @BindView(R.id.main_view)
    ConstraintLayout mainView;
    /**
     * Back closes the screen and Pay opens the session details.
     */
    @OnClick({R.id.btnBack, R.id.btnPay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.btnPay:
                startActivity(new Intent(this, DetailSellSessionActivity.class));
                break;
        }
    }
}
