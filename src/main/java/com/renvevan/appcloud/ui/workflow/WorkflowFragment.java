/*
 * Hosts the workflow screen: a back button, a pager with four PageFragment tabs, and a card
 * summarising the first task in progress. onCreateView binds the views and onViewCreated builds
 * the pager and tabs. The tab listener reloads whichever page is selected and points the card's
 * click at that page's setWorking. setListTaskWorkflow fills or hides the card from outside and
 * needs the views still bound; onDestroyView releases them, after which the view fields are null.
 */
package com.renvevan.appcloud.ui.workflow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dd.ShadowLayout;
import com.google.android.material.tabs.TabLayout;
import com.renvevan.appcloud.R;
import com.renvevan.appcloud.data.model.workflow.ListTaskWorkflow;
import com.renvevan.appcloud.ui.crm.adapter.PaperAdapter;
import com.renvevan.appcloud.util.view.TextUtils;

public class WorkflowFragment extends Fragment {

    @BindView(R.id.btnBack)
    TextView btnBack;
    private Unbinder unbinder;
    @BindView(R.id.tvCategory)
    TextView tvCategory;
    @BindView(R.id.ctLayout)
    ConstraintLayout ctLayout;
    @BindView(R.id.vpManager)
    ViewPager vpManager;
    @BindView(R.id.tlManager)
    TabLayout tlManager;
    private PaperAdapter adapter;
    /**
     * One field per tab, in tab order. onViewCreated replaces them with the instances the pager
     * actually shows, so calls through them reach the visible pages.
     */
    private PageFragment pageFragment1, pageFragment2, pageFragment3, pageFragment4;
    @BindView(R.id.tvTileWork)
    TextView tvTileWork;
    @BindView(R.id.textView43)
    TextView textView43;
    @BindView(R.id.tvStep)
    TextView tvStep;
    @BindView(R.id.sadowLayout)
    ShadowLayout sadowLayout;
    private ListTaskWorkflow listTaskWorkflow;



    public WorkflowFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_workflow, container, false);
        // Fills every @BindView field and wires the back button; the Unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, v);

        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tvCategory.setText("WORKFLOW");

        adapter = new PaperAdapter(getChildFragmentManager());

        // Each page gets its tab number, 1 to 4, which is one more than its pager position.
        pageFragment1 = PageFragment.switcher(1);
        pageFragment2 = PageFragment.switcher(2);
        pageFragment3 = PageFragment.switcher(3);
        pageFragment4 = PageFragment.switcher(4);

        // Tabs are added in pager order, so position 0 holds pageFragment1, up to position 3 for
        // pageFragment4.
        adapter.addTab(pageFragment1, "   Hôm nay  ");
        adapter.addTab(pageFragment2, "   Ngày mai  ");
        adapter.addTab(pageFragment3, " Trong tuần này  ");
        adapter.addTab(pageFragment4, " Chưa xắp xếp  ");

        vpManager.setAdapter(adapter);
        // A re-created view gets back the pages the child manager kept, and the fields point at them.
        adapter.startUpdate(vpManager);
        pageFragment1 = (PageFragment) adapter.instantiateItem(vpManager, 0);
        pageFragment2 = (PageFragment) adapter.instantiateItem(vpManager, 1);
        pageFragment3 = (PageFragment) adapter.instantiateItem(vpManager, 2);
        pageFragment4 = (PageFragment) adapter.instantiateItem(vpManager, 3);
        adapter.finishUpdate(vpManager);
        tlManager.setupWithViewPager(vpManager);
        tlManager.setTabGravity(TabLayout.GRAVITY_CENTER);
        // With four pages, a limit of 4 covers all three neighbours of any page, so every page
        // stays created and its field stays usable while another tab is shown.
        vpManager.setOffscreenPageLimit(4);

        // Until another tab is selected, the card acts on the first page.
        sadowLayout.setOnClickListener(view1 -> pageFragment1.setWorking());

        tlManager.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                    // The position is read back from the pager after moving it. For example,
                    // picking the third tab gives position 2, so pageFragment3 reloads and the
                    // card now calls its setWorking.
                    vpManager.setCurrentItem(tab.getPosition());
                    if (vpManager.getCurrentItem() == 0) {
                        pageFragment1.loadData();
                        sadowLayout.setOnClickListener(view1 -> pageFragment1.setWorking());
                    } else if (vpManager.getCurrentItem() == 1) {
                        pageFragment2.loadData();
                        sadowLayout.setOnClickListener(view1 -> pageFragment2.setWorking());
                    } else if (vpManager.getCurrentItem() == 2) {
                        pageFragment3.loadData();
                        sadowLayout.setOnClickListener(view1 -> pageFragment3.setWorking());
                    } else if (vpManager.getCurrentItem() == 3) {
                        pageFragment4.loadData();
                        sadowLayout.setOnClickListener(view1 -> pageFragment4.setWorking());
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

    public void setListTaskWorkflow(ListTaskWorkflow listTaskWorkflow) {
        this.listTaskWorkflow = listTaskWorkflow;
        // The card is shown only when the list has at least one task in progress; otherwise it is
        // hidden.
        if (listTaskWorkflow.working != null && listTaskWorkflow.getWorking().size() > 0) {
            sadowLayout.setVisibility(View.VISIBLE);
            TextUtils.setTextView(tvTileWork, listTaskWorkflow.getWorking().get(0).getTitle());
            // Reads the first parent of the first task, so that task must carry at least one
            // parent entry.
            TextUtils.setTextView(textView43, listTaskWorkflow.getWorking().get(0).getParents().get(0));
            TextUtils.setTextView(tvStep, listTaskWorkflow.getWorking().get(0).getStep());
        } else {
            sadowLayout.setVisibility(View.GONE);
        }


    }

    @OnClick(R.id.btnBack)
    public void onViewClicked() {
        // Returns to the previous screen by popping the activity's fragment back stack.
        getActivity().getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields and removes the back-button listener; the fragment object can
        // outlive its view, so the view references are dropped here.
        unbinder.unbind();
    }
}
