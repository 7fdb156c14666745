/*
 * Hosts the personal-account screens in one container, starting with PersonalAccFragment and
 * swapping in other fragments as they call back. switchFragment replaces the container's content
 * with slide animations and can record the step on the back stack. onBackStack pops one step,
 * which PageMemberFragment uses after its list comes back empty post-delete.
 */
package com.renvevan.appcloud.ui.personal_acc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.renvevan.appcloud.R;
import com.renvevan.appcloud.ui.base.BaseActivityJava;

public class PersonalAccActivity extends BaseActivityJava implements PersonalAccFragment.CallBackPersonalAccFragment
        , ManageFragment.CallbackManageFragment, PageMemberFragment.CallBackPageMemberFragment {
    /**
     * Starts this activity with an Intent that carries no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PersonalAccActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_acc);
        ButterKnife.bind(this);
        // The first fragment is not added to the back stack, so later pops return to it rather
        // than past it.
        switchFragment(new PersonalAccFragment(), "PersonalAccFragment", false);
    }

    @Override
    public void switchFragment(Fragment fragment, String tag, boolean isSabeToBackStack) {
        // The four animators are used, in order, for enter, exit, pop-enter and pop-exit. replace
        // removes whatever fragment currently sits in R.id.container.
        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.animator.slide_in_left, R.animator.slide_out_left,
                        R.animator.slide_out_right, R.animator.slide_in_right)
                .replace(R.id.container, fragment, tag);
        if (isSabeToBackStack) {
            // The tag also serves as the name of the back-stack entry.
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }

    @Override
    public void onAddFrgment() {
        // Opens AddFragment without arguments and places it on the back stack.
        switchFragment(new AddFragment(), "AddFragment", true);
    }

    @Override
    public void onManageFragment(String id_compay, String name) {
        switchFragment(ManageFragment.switcher(id_compay, name), "ManageFragment", true);
    }

    @Override
    public void onAddFragment(String id_company, String name) {
        // Opens AddFragment through switcher, passing 0 as the first argument along with the
        // company id and name.
        switchFragment(AddFragment.switcher(0, id_company, name), "AddFragment", true);
    }

    @Override
    public void onBackStack() {
        // popBackStack is asynchronous and removes the latest entry; with an empty back stack
        // nothing is popped.
        getSupportFragmentManager().popBackStack();
    }
}
