/*
 * Supplies a fragment pager from two parallel lists. addTab appends a fragment and its title at
 * the same index, so getItem(i) and getPageTitle(i) describe the same page, and getCount is the
 * number of tabs added.
 */
package com.renvevan.appcloud.ui.crm.adapter;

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

    /**
     * Both lists must grow together; adding to only one would make page titles and fragments drift
     * apart by index.
     */
    public void addTab(Fragment fragment, String title) {
        this.listTab.add(fragment);
        this.titleTab.add(title);
    }

    /**
     * Empties the fragment list and the titles, so getCount returns zero.
     */
    public void clear(){
        this.listTab.clear();
        this.titleTab.clear();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.titleTab.get(position);
    }

    @Override
    public Fragment getItem(int i) {
        return this.listTab.get(i);
    }

    @Override
    public int getCount() {
        return this.listTab.size();
    }
}
