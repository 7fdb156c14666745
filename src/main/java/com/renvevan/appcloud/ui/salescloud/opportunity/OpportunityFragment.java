/*
 * Hosts three sale-lead tabs (DontContactFragment, DelayFragment, NextTimeFragment) in a ViewPager
 * with a TabLayout and shows the current company in tvCampaign. When a tab is selected, the
 * fragment is unhidden, or a company is picked in ListCompanyDialog, loadData asks the current
 * tab's fragment to load. Each child then skips the fetch unless its view is new or the company
 * changed. Between the Delay and NextTime tabs it passes the checkReLoadSend flag, so an update
 * sent in one tab forces the other to refetch the next time it is selected.
 */
package com.renvevan.appcloud.ui.salescloud.opportunity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.renvevan.appcloud.App;
import com.renvevan.appcloud.R;
import com.renvevan.appcloud.ui.dialog.ListCompanyDialog;
import com.renvevan.appcloud.ui.salescloud.opportunity.adapter.OpportunityPaperAdapter;
import com.renvevan.appcloud.util.ContextUtils;
import com.renvevan.appcloud.util.view.SPEnum;
import com.renvevan.appcloud.util.view.SharePreferencesManager;

public class OpportunityFragment extends Fragment {
    @BindView(R.id.btnBack)
    TextView btnBack;
    @BindView(R.id.tvCategory)
    TextView tvCategory;
    @BindView(R.id.tlManager)
    TabLayout tlManager;
    @BindView(R.id.vpManager)
    ViewPager vpManager;
    @BindView(R.id.imageView19)
    ImageView imageView19;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tvCampaign)
    TextView tvCampaign;
    private Unbinder unbinder;
    private OpportunityPaperAdapter adapter;
    /**
     * The child pages are kept as fields so loadData can call them directly; they are created
     * again each time onViewCreated runs.
     */
    private DontContactFragment dontContactFragment;
    private DelayFragment delayFragment;
    private NextTimeFragment nextTimeFragment;
    private int page;
    private String check_company_id;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the fragment is shown again: the label is refreshed from
        // App.title_company() and the current tab reloads.
        if (hidden == false) {
            tvCampaign.setText(App.title_company());
            loadData();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_opportunity, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvCategory.setText("Cơ hội");
        tvCategory.setTextColor(getResources().getColor(R.color.colorPrimary));
        tvCampaign.setText(App.title_company());
        dontContactFragment = new DontContactFragment();
        delayFragment = new DelayFragment();
        nextTimeFragment = new NextTimeFragment();
        // The child fragment manager ties the pages to this fragment rather than to the activity.
        adapter = new OpportunityPaperAdapter(getChildFragmentManager());
        adapter.addTab(dontContactFragment, "Chưa liên hệ");
        adapter.addTab(delayFragment, "Chờ");
        adapter.addTab(nextTimeFragment, "Lần sau");
        vpManager.setAdapter(adapter);
        tlManager.setupWithViewPager(vpManager);
        // A limit of 3 keeps all three pages alive, so their views and loaded lists survive tab
        // switches.
        vpManager.setOffscreenPageLimit(3);
        tlManager.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Setting the pager item first makes getCurrentItem, which loadData reads, match
                // the chosen tab before loading.
                vpManager.setCurrentItem(tab.getPosition());
                Log.e("vpPager ", String.valueOf(vpManager.getCurrentItem()));
                page = vpManager.getCurrentItem();
                loadData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Picks the page by pager position 0, 1 or 2. Example: after an update is sent on NextTime
     * (position 2), selecting position 1 clears that flag, calls delayFragment.getData, and then
     * delayFragment.loadData still runs its own check.
     */
    private void loadData() {
        if (vpManager.getCurrentItem() == 0) {
            dontContactFragment.loadData();
        } else if (vpManager.getCurrentItem() == 1) {
            if (nextTimeFragment.checkReLoadSend) {
                nextTimeFragment.checkReLoadSend = false;
                delayFragment.getData();
            }
            delayFragment.loadData();
        } else if (vpManager.getCurrentItem() == 2) {
            if (delayFragment.checkReLoadSend) {
                delayFragment.checkReLoadSend = false;
                nextTimeFragment.getData();
            }
            nextTimeFragment.loadData();
        }
    }

    @OnClick(R.id.tvCampaign)
    public void tvCampaign() {
        ListCompanyDialog dialog = new ListCompanyDialog();
        // The choice is saved to shared preferences and then the current tab reloads; the other
        // tabs are asked to load only when they are next selected.
        dialog.setCampaignDialogCallback((id_company, title_company) -> {
            tvCampaign.setText(title_company);
            check_company_id = id_company;
            SharePreferencesManager.getInstance().setValue(SPEnum.company_id, id_company);
            SharePreferencesManager.getInstance().setValue(SPEnum.title_company, title_company);
            loadData();
            dialog.dismiss();
        });
        dialog.show(getActivity().getSupportFragmentManager(), "ListCampaignDialog");
    }

    @OnClick(R.id.btnBack)
    public void onViewClicked() {
        getActivity().getSupportFragmentManager().popBackStack();
        ContextUtils.hiddenKeyboard(getContext());
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound views and the two click listeners for btnBack and tvCampaign.
        unbinder.unbind();
    }


}
