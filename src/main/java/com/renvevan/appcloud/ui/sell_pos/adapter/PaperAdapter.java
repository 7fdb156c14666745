/*
 * Pages a set of fragments with their tab titles, kept in two parallel lists filled through
 * addTab.
 */
package com.renvevan.appcloud.ui.sell_pos.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class PaperAdapter extends FragmentPagerAdapter {
    private List<Fragment> listTab = new ArrayList<>();
    private List<String> titleTab = new ArrayList<>();

    public PaperAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addTab(Fragment tab, String title) {
        // Both lists grow together, so position N always pairs a fragment with its own title. Tabs
        // should be added before the adapter is set on a ViewPager, since nothing here notifies it
        // of changes.
        listTab.add(tab);
        titleTab.add(title);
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
