/*
 * Hosts the work-note screen. onCreate inflates the layout and puts WorkNoteFragment into the
 * container without a back-stack entry, and switchFragment replaces whatever that container holds,
 * using slide animations.
 */
package com.renvevan.appcloud.ui.worknote.main;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.renvevan.appcloud.R;
import com.renvevan.appcloud.ui.base.BaseActivityJava;

public class WorkNoteActivity extends BaseActivityJava {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wn_work_note);
        switchFragment(new WorkNoteFragment(), "WorkNoteFragment", false);
    }

    @Override
    public void switchFragment(Fragment fragment, String tag, boolean isAddToBackstack) {
        FragmentTransaction fm = getSupportFragmentManager().beginTransaction().setCustomAnimations(R.animator.slide_in_left, R.animator.slide_out_left, R.animator.slide_out_right,
                R.animator.slide_in_right);
        fm.replace(R.id.container, fragment, tag);
        // With the flag off, Back does not return to the fragment that was replaced.
        if (isAddToBackstack) fm.addToBackStack(tag);
        fm.commit();
    }
}
