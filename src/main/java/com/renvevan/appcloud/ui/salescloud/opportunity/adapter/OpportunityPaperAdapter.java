/*
 * Pager adapter that serves fragments and tab titles from two parallel lists filled by addTab.
 * Position n maps to the nth fragment and the nth title.
 */
package com.renvevan.appcloud.ui.salescloud.opportunity.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class OpportunityPaperAdapter extends FragmentPagerAdapter {
    /**
     * Both lists always stay the same length, because addTab and clear change them together;
     * getCount reads this list and getPageTitle indexes the other with the same position.
     */
    private List<Fragment> listTab = new ArrayList<>();
    private List<String> titleTab = new ArrayList<>();

    public OpportunityPaperAdapter(FragmentManager supportFragmentManager) {
        super(supportFragmentManager);
    }


    public void addTab(Fragment fragment, String title) {
        listTab.add(fragment);
        titleTab.add(title);
    }

    /**
     * Does not call notifyDataSetChanged itself, so the pager is not told about the change here.
     */
    public void clear() {
        listTab.clear();
        titleTab.clear();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleTab.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return listTab.get(position);
    }

    @Override
    public int getCount() {
        return listTab.size();
    }
}
