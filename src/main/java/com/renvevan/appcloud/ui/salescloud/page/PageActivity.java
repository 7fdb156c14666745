/*
 * Hosts the detail screen. onCreate reads the tag and item extras from the launching intent and
 * shows a PageFragment built from them in R.id.container.
 */
package com.renvevan.appcloud.ui.salescloud.page;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.renvevan.appcloud.R;
import com.renvevan.appcloud.ui.base.BaseActivityJava;

public class PageActivity extends BaseActivityJava {

    private String tag = "";
    private String item = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_deal);
        tag = getIntent().getStringExtra("tag");
        item = getIntent().getStringExtra("item");
        // The first fragment is not put on the back stack, so pressing back closes the activity
        // rather than leaving an empty container.
        switchFragment(PageFragment.switcher(tag, item), "PageMemberFragment", false);
    }

    @Override
    public void switchFragment(Fragment fragment, String name, boolean addBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().
                setCustomAnimations(R.animator.slide_in_left, R.animator.slide_out_left, R.animator.slide_out_right, R.animator.slide_in_right)
                .replace(R.id.container, fragment, name);
        // Only back-stacked replacements can be popped; the name doubles as the fragment tag and
        // the back-stack entry name.
        if (addBackStack) {
            transaction.addToBackStack(name);
        }
        transaction.commit();
    }
}
