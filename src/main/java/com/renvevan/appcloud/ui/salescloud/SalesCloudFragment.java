/*
 * Hosts four child screens behind a bottom navigation bar, drawn inside flMain. initTab builds the
 * four tabs and a listener that maps each tab position to a fragment and a tag, then selects
 * position 1 so the screen opens on potentialFragment. switchFragment keeps child fragments alive:
 * it shows one already added under the tag, or adds the given instance, and hides every other one.
 * That way each tab's state survives switching. potentialFragment is created once and reused. The
 * others are created anew on each tap, but each is added only the first time its tag is seen.
 */
package com.renvevan.appcloud.ui.salescloud;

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
import com.renvevan.appcloud.ui.salescloud.carecustomers.CareCustomersFragment;
import com.renvevan.appcloud.ui.salescloud.opportunity.OpportunityFragment;
import com.renvevan.appcloud.ui.salescloud.potential.PotentialFragment;
import com.renvevan.appcloud.ui.salescloud.work.WorkFragment;

import java.util.List;

public class SalesCloudFragment extends Fragment {
    @BindView(R.id.flMain)
    FrameLayout flMain;
    @BindView(R.id.bottomNavigation)
    AHBottomNavigation bottomNavigation;

    private Unbinder unbinder;
    /**
     * Created in initTab and kept for the fragment's lifetime so onHiddenChanged can reach it; it
     * is null before initTab runs.
     */
    private PotentialFragment potentialFragment;

    public SalesCloudFragment() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // When this fragment is shown again, the event is passed on to potentialFragment with
            // hidden false; a hide is not passed on.
            potentialFragment.onHiddenChanged(hidden);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_sales_cloud, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initTab();
    }

    /**
     * Set by the tab listener to the selected position; nothing in this class reads it.
     */
    private int lastPositionTabSelected = 0;

    private void initTab() {
        bottomNavigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);
        bottomNavigation.setInactiveColor(Color.parseColor("#939393"));
        bottomNavigation.setDefaultBackgroundColor(getResources().getColor(R.color.whileColor));
        bottomNavigation.setAccentColor(Color.parseColor("#7BBB5E"));

        // The order of the addItem calls below fixes the positions the listener switches on, from
        // tab1 at 0 to tab4 at 3.
        AHBottomNavigationItem tab1 = new AHBottomNavigationItem(getString(R.string.TAB1), R.drawable.ic_potential, R.color.colorPrimary);
        AHBottomNavigationItem tab2 = new AHBottomNavigationItem(getString(R.string.TAB2), R.drawable.ic_opportunity, R.color.colorPrimary);
        AHBottomNavigationItem tab3 = new AHBottomNavigationItem(getString(R.string.TAB3), R.drawable.ic_cskh, R.color.colorPrimary);
        AHBottomNavigationItem tab4 = new AHBottomNavigationItem(getString(R.string.TAB4), R.drawable.ic_done_contract, R.color.colorPrimary);

        potentialFragment = new PotentialFragment();

        bottomNavigation.addItem(tab1);
        bottomNavigation.addItem(tab2);
        bottomNavigation.addItem(tab3);
        bottomNavigation.addItem(tab4);

        // Positions 0, 2 and 3 build a fresh fragment on every tap, but switchFragment throws it
        // away when its tag is already added.
        bottomNavigation.setOnTabSelectedListener((position, wasSelected) -> {
            switch (position) {
                case 0:
                    switchFragment(new OpportunityFragment(), "OpportunityFragment");
                    break;
                case 1:
                    switchFragment(potentialFragment, "PotentialFragment");
                    break;
                case 2:
                    switchFragment(new CareCustomersFragment(), "CareCustomersFragment");
                    break;
                case 3:
                    switchFragment(new WorkFragment(), "WorkFragment");
                    break;
                default:
                    break;
            }
            lastPositionTabSelected = position;
            // Returning true lets the bar treat the tap as a selection.
            return true;
        });
        // Selecting position 1 runs the listener at once, so potentialFragment is added as the
        // first visible screen.
        bottomNavigation.setCurrentItem(1);
    }

    private void switchFragment(Fragment fragment, String tag) {
        FragmentTransaction trans = getChildFragmentManager().beginTransaction();

        // When nothing is found under the tag, findFragment stays null, so the loop below hides
        // every added fragment.
        Fragment findFragment = getChildFragmentManager().findFragmentByTag(tag);
        if (findFragment != null && findFragment.isAdded()) {
            trans.show(findFragment);
        } else {
            trans.add(R.id.flMain, fragment, tag);
        }

        //ẩn tất cả fragment đang hiển thị.
        List<Fragment> al = getChildFragmentManager().getFragments();
        if (al != null && al.size() > 0) {
            for (Fragment frm : al) {
                // A fragment added in this same transaction is not yet listed by getFragments, so
                // this loop never hides it.
                if (frm != findFragment && frm.isAdded()) {
                    trans.hide(frm);
                }
            }
        }
        // commit queues the transaction instead of running it at once; the show, add and hide
        // steps then apply together.
        trans.commit();
    }

    public void backTabCurrent() {
        // Selecting the current position again re-runs the tab listener, which shows that tab's
        // fragment and hides the others.
        bottomNavigation.setCurrentItem(bottomNavigation.getCurrentItem());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears flMain and bottomNavigation bound in onCreateView.
        unbinder.unbind();
    }
}
