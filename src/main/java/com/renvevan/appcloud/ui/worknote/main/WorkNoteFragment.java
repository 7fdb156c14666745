/*
 * Shows a bottom navigation bar with four tabs and puts the child fragment for the chosen tab into
 * the flMain frame. ButterKnife binds the view fields in onCreateView and clears them in
 * onDestroyView. initTab runs once the view exists: it builds the tabs, sets the listener and
 * selects the first tab. switchFragment keeps at most one added child per tag. It shows the
 * existing child or adds a new one, and hides the other added children, so each tab keeps its
 * fragment and state between switches.
 */
package com.renvevan.appcloud.ui.worknote.main;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.renvevan.appcloud.R;
import com.renvevan.appcloud.ui.worknote.fragment.InWorkFragment;
import com.renvevan.appcloud.ui.worknote.fragment.MyWorkFragment;
import com.renvevan.appcloud.ui.worknote.fragment.OutWorkFragment;
import com.renvevan.appcloud.ui.worknote.fragment.ReportFragment;

import java.util.List;

public class WorkNoteFragment extends Fragment {
    @BindView(R.id.flMain)
    FrameLayout flMain;
    @BindView(R.id.bottomNavigation)
    AHBottomNavigation bottomNavigation;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wn_task_note, container, false);
        // bind must come after inflate because it looks up ids inside view. The Unbinder is kept
        // so that onDestroyView can clear the fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initTab();
    }

    private void initTab() {
        bottomNavigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);
        bottomNavigation.setInactiveColor(Color.parseColor("#939393"));
        bottomNavigation.setDefaultBackgroundColor(getResources().getColor(R.color.whileColor));
        bottomNavigation.setAccentColor(Color.parseColor("#7BBB5E"));

        AHBottomNavigationItem myWorkItem = new AHBottomNavigationItem("Việc của tôi", R.drawable.ic_my_work, R.color.colorPrimary);
        AHBottomNavigationItem inWorkItem = new AHBottomNavigationItem("Việc nhận", R.drawable.ic_in_work, R.color.colorPrimary);
        AHBottomNavigationItem outWorkItem = new AHBottomNavigationItem("Việc giao", R.drawable.ic_out_work, R.color.colorPrimary);
        AHBottomNavigationItem reportItem = new AHBottomNavigationItem("Báo cáo", R.drawable.ic_repost, R.color.colorPrimary);


        bottomNavigation.addItem(myWorkItem);
        bottomNavigation.addItem(inWorkItem);
        bottomNavigation.addItem(outWorkItem);
        bottomNavigation.addItem(reportItem);
        // Positions follow the addItem order above, and any other position does nothing.
        // wasSelected is ignored, so tapping the current tab again runs switchFragment, which only
        // shows the fragment that is already added.
        bottomNavigation.setOnTabSelectedListener((position, wasSelected) -> {
            switch (position) {
                case 0:
                    switchFragment(new MyWorkFragment(), "MyWorkFragment");
                    break;
                case 1:
                    switchFragment(new InWorkFragment(), "InWorkFragment");
                    break;
                case 2:
                    switchFragment(new OutWorkFragment(), "OutWorkFragment");
                    break;
                case 3:
                    switchFragment(new ReportFragment(), "ReportFragment");
                    break;
            }
            return true;
        });
        // Set current item programmatically
        bottomNavigation.setCurrentItem(0);
    }

    /**
     * targetFragment is used only when no added child has this tag. Otherwise the new instance is
     * dropped and the existing one is shown. Example: start on tab 0, tap tab 1, then tap tab 0
     * again: the MyWorkFragment added at start is shown and InWorkFragment is hidden.
     */
    private void switchFragment(final Fragment targetFragment, String tag) {
        FragmentTransaction fragmentManager = getChildFragmentManager().beginTransaction();
        Fragment activeFragment = getChildFragmentManager().findFragmentByTag(tag);
        if (activeFragment != null && activeFragment.isAdded()) {
            fragmentManager.show(activeFragment);

        } else {
            fragmentManager.add(R.id.flMain, targetFragment, tag);
        }
        // When a new fragment is being added, activeFragment is null, so every child already added
        // is hidden. The new fragment is not in this list yet, because the transaction has not
        // been committed.
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (fragments != null && fragments.size() > 0) {
            for (Fragment fragment : fragments) {
                if (fragment != activeFragment && fragment.isAdded()) {
                    fragmentManager.hide(fragment);
                }
            }
        }

        fragmentManager.commit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears flMain and bottomNavigation after the views are destroyed. A second unbind on the
        // same binding throws.
        unbinder.unbind();
    }
}
