/*
 * Hosts the telesale detail screen. start passes an id in the launch Intent, onCreate reads it
 * back and shows a DetailTelesaleFragment built from it, and switchFragment swaps fragments into
 * R.id.container with slide animations.
 */
package com.renvevan.appcloud.ui.telesale;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.renvevan.appcloud.R;
import com.renvevan.appcloud.ui.base.BaseActivityJava;

public class DetailTelesaleActivity extends BaseActivityJava {
    private String id = "";

    public static void start(Context context, String id) {
        Intent it = new Intent(context, DetailTelesaleActivity.class);
        it.putExtra("id", id);
        context.startActivity(it);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        ButterKnife.bind(this);
        // The key must match the one start writes; if the extra is absent, the fragment gets a
        // null id.
        id = getIntent().getStringExtra("id");
        // The fragment is shown without a back stack entry, so Back leaves the activity instead of
        // revealing an empty container.
        switchFragment(DetailTelesaleFragment.switcher(id), "DetailTelesaleFragment", false);
    }

    @Override
    public void switchFragment(Fragment fragment, String backStackName, boolean isAddStack) {
        // The four animators are enter, exit, pop-enter and pop-exit, in that order. The pop pair
        // only plays when a stacked replace is undone.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(
                        R.animator.slide_in_left,
                        R.animator.slide_out_left,
                        R.animator.slide_out_right,
                        R.animator.slide_in_right
                ).replace(R.id.container, fragment, backStackName);
        if (isAddStack)
            fragmentTransaction.addToBackStack(backStackName);
        fragmentTransaction.commit();
    }
}
