/*
 * Shows one item's contacts split over four tabs, one list fragment per tab, all built from the id
 * passed in through switcher. onViewCreated fills a pager adapter with the four fragments and
 * their titles, links the TabLayout to the ViewPager, and on each tab selection asks the matching
 * fragment to reload its data. The back button finishes the hosting activity.
 */
package com.renvevan.appcloud.ui.telesale;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.renvevan.appcloud.R;
import com.renvevan.appcloud.ui.crm.adapter.PaperAdapter;

public class DetailTelesaleFragment extends Fragment{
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

    private PaperAdapter adapter;
    private NotContactFragment notContactFragment;
    private RetryFragment retryFragment;
    private DoneContactFragment doneContactFragment;
    private NoContactFragment noContactFragment;
    Unbinder unbinder;

    private String id;
    private String id_Page= "";

    /**
     * The id travels in the arguments Bundle so it survives the fragment being recreated; onCreate
     * reads it back.
     */
    public static DetailTelesaleFragment switcher(String id) {
        DetailTelesaleFragment detailFragment = new DetailTelesaleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        detailFragment.setArguments(bundle);
        return detailFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            id = getArguments().getString("id");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_detail_telesale, container, false);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tvCategory.setText("Telesale");
        adapter = new PaperAdapter(getChildFragmentManager());
        // Each tab fragment receives the same id, so all four query with it.
        notContactFragment = NotContactFragment.switcher(id);
        retryFragment = RetryFragment.switcher(id);
        doneContactFragment = DoneContactFragment.switcher(id);
        noContactFragment = NoContactFragment.switcher(id);

        // Titles pair with fragments by insertion order, so this order fixes tab positions 0 to 3,
        // which onTabSelected relies on.
        adapter.addTab(notContactFragment, "Chưa liên hệ");
        adapter.addTab(retryFragment, "Phải thử lại");
        adapter.addTab(doneContactFragment, "Đã liên hệ");
        adapter.addTab(noContactFragment, "Không liên hệ được");
        vpManager.setAdapter(adapter);
        // setupWithViewPager builds the tabs from the adapter's page titles, so it must follow
        // setAdapter.
        tlManager.setupWithViewPager(vpManager);
        // A limit of 4 covers more than the three neighbours a four-page pager can have. So every
        // tab's fragment stays alive and keeps its view while another tab is shown.
        vpManager.setOffscreenPageLimit(4);
        tlManager.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab moves the pager there and then reloads that tab. For example,
                // position 2 calls doneContactFragment.loadData, so each visit refetches that
                // tab's first page.
                vpManager.setCurrentItem(tab.getPosition());
                if(vpManager.getCurrentItem() == 0){
                    notContactFragment.loadData();
                }else if(vpManager.getCurrentItem() == 1){
                    retryFragment.loadData();
                }
                else if(vpManager.getCurrentItem() == 2){
                    doneContactFragment.loadData();
                }
                else if(vpManager.getCurrentItem() == 3){
                    noContactFragment.loadData();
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

    private void addId(String id){
        if (TextUtils.isEmpty(id_Page)) {
            id_Page += id;
        }
        else {
            id_Page += " " + id;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.btnBack)
    public void onViewClicked() {
        // Finishes the activity rather than popping, since DetailTelesaleActivity shows this
        // fragment without a back stack entry.
        getActivity().finish();
    }
}
