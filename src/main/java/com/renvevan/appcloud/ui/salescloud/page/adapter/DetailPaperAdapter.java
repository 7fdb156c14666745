/*
 * Supplies a ViewPager with fragment pages and their tab titles, kept in two parallel lists that
 * addTab fills in display order. getItem, getCount and getPageTitle all read those lists by the
 * same position.
 */
package com.renvevan.appcloud.ui.salescloud.page.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class DetailPaperAdapter extends FragmentPagerAdapter {
    /**
     * This list runs parallel to titleTab, so index i of each list describes the same page; addTab
     * and clear change both lists together to keep them aligned.
     */
    private List<Fragment> listTab = new ArrayList<>();
    private List<String> titleTab = new ArrayList<>();

    public DetailPaperAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return listTab.get(position);
    }

    @Override
    public int getCount() {
        return listTab.size();
    }

    public void addTab(Fragment fragment, String title) {
        listTab.add(fragment);
        titleTab.add(title);
    }

    /**
     * Empties both lists together so that positions stay paired, but the pager is not notified
     * here.
     */
    public void clear() {
        this.listTab.clear();
        this.titleTab.clear();

    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titleTab.get(position);
    }
}
