/*
 * Shows a tabbed detail page for either a care customer or a deal, chosen by the tag argument.
 * onViewCreated parses the item JSON to get the customer and deal ids and builds the information,
 * diary and contact tabs from them. It also hooks tab selection so the diary and contact tabs load
 * their data when shown. The information tab's checkReload flag is shared with the diary tab: a
 * set flag makes the diary refetch from page 0 on its next selection. The back button hands the
 * information tab's current item back to the activity as JSON before finishing.
 */
package com.renvevan.appcloud.ui.salescloud.page;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.renvevan.appcloud.R;
import com.renvevan.appcloud.data.model.salecloud.ListCareCustomers;
import com.renvevan.appcloud.data.model.salecloud.ListOpp;
import com.renvevan.appcloud.ui.salescloud.page.adapter.DetailPaperAdapter;

public class PageFragment extends Fragment {
    private Unbinder unbinder;
    private InformationFragment informationFragment;
    private DiaryFragment diaryFragment;
    private ContactFragment contactFragment;
    @BindView(R.id.btnBack)
    TextView btnBack;
    @BindView(R.id.tvCategory)
    TextView tvCategory;
    @BindView(R.id.tlManager)
    TabLayout tlManager;
    @BindView(R.id.vpManager)
    ViewPager vpManager;
    private DetailPaperAdapter adapter;

    private String tag;
    private String item;
    private String customer_id;
    private String opp_id;
    /**
     * Factory that stores tag and item in the arguments bundle so they survive fragment
     * recreation; onViewCreated reads them back.
     */
    public static PageFragment switcher(String tag, String item) {
        PageFragment fragment = new PageFragment();
        Bundle args = new Bundle();
        args.putString("tag", tag);
        args.putString("item", item);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_detail_deal, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tag = getArguments().getString("tag");
        item = getArguments().getString("item");
        // Any other tag leaves both ids null and the title as the layout sets it.
        if (tag.equals("CareCustomersFragment"))
        {
            tvCategory.setText("Thông tin khách hàng");
            // Only the customer id is set here; opp_id stays null and is passed as such to the
            // diary and contact tabs.
            customer_id = ListCareCustomers.Items.fromJson(getArguments().getString("item")).getCustomer_id();
        }
        else if (tag.equals("PotentialFragment"))
        {
            tvCategory.setText("Thông tin deal");
            tvCategory.setTextColor(getResources().getColor(R.color.colorPrimary));
            opp_id = ListOpp.Items.fromJson(getArguments().getString("item")).getOpportunities_id();
            customer_id = ListOpp.Items.fromJson(getArguments().getString("item")).getCustomer_id();
        }

        informationFragment = InformationFragment.switcher(tag, item);
        diaryFragment = DiaryFragment.switcher(tag, opp_id,customer_id);
        contactFragment = ContactFragment.switcher(tag,opp_id,customer_id);
        adapter = new DetailPaperAdapter(getChildFragmentManager());
        adapter.addTab(informationFragment, "Thông tin");
        adapter.addTab(diaryFragment, "Nhật ký");
        adapter.addTab(contactFragment, "Liên hệ");
        vpManager.setAdapter(adapter);
        tlManager.setupWithViewPager(vpManager);
        // With three pages, a limit of 3 keeps every tab's fragment alive while switching.
        vpManager.setOffscreenPageLimit(3);
        tlManager.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                vpManager.setCurrentItem(tab.getPosition());
                // Index 1 is the diary tab and 2 the contact tab, matching the order of the addTab
                // calls above; selecting the information tab at 0 triggers nothing.
                if (vpManager.getCurrentItem() == 1) {
                    diaryFragment.loadData();
                    // After the information tab sets checkReload, the diary refetches its first
                    // page once and the flag is reset, so later selections skip the refetch.
                    if (informationFragment.checkReload == true) {
                        diaryFragment.getData(0);
                        informationFragment.checkReload = false;
                    }
                } else if (vpManager.getCurrentItem() == 2) {
                    contactFragment.loadData();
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings so the view fields no longer point at the destroyed
        // view.
        unbinder.unbind();
    }

    @OnClick(R.id.btnBack)
    public void onClick() {
        // Result code 2 carries the information tab's item as JSON in the item extra; any other
        // tag finishes without setting a result.
        if (tag.equals("PotentialFragment")) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("item", new Gson().toJson(informationFragment.itemsOpp));
            getActivity().setResult(2, resultIntent);
        }
        else if (tag.equals("CareCustomersFragment")) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("item", new Gson().toJson(informationFragment.itemsCus));
            getActivity().setResult(2, resultIntent);
        }
        getActivity().finish();
    }

}
