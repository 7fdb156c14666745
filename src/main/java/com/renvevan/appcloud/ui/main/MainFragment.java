/*
 * Shows a five-tab bottom bar and swaps child fragments in flMain when a tab is chosen. Values
 * from a push or launch arrive as arguments from switcher and are copied into fields in onCreate.
 * They then decide which tab opens first and what the chat and notification tabs receive. Once the
 * view exists, initTab attaches the notification presenter, asks it for notifications and the
 * unread count, and builds the bar; the count returns through onResultRead and sets the badge on
 * the notification tab. Each tab's fragment is added once under its tag and afterwards only shown
 * or hidden.
 */
package com.renvevan.appcloud.ui.main;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.aurelhubert.ahbottomnavigation.notification.AHNotification;
import com.google.firebase.FirebaseApp;
import com.renvevan.appcloud.R;
import com.renvevan.appcloud.data.model.notification.ListNotification;
import com.renvevan.appcloud.ui.app.AppFragment;
import com.renvevan.appcloud.ui.chat.ChatFragment;
import com.renvevan.appcloud.ui.notification.NotificationFragment;
import com.renvevan.appcloud.ui.notification.NotificationPresenter;
import com.renvevan.appcloud.ui.notification.NotificationView;
import com.renvevan.appcloud.ui.profile.ProfileFragment;
import com.renvevan.appcloud.ui.thread.ThreadFragment;

import java.util.ArrayList;
import java.util.List;

public class MainFragment extends Fragment implements NotificationView {
    @BindView(R.id.flMain)
    FrameLayout flMain;
    @BindView(R.id.bottomNavigation)
    AHBottomNavigation bottomNavigation;
    private Unbinder unbinder;
    /**
     * Index of the notification item, 3, where setNotification puts the badge.
     */
    private int pos_notification;
    private NotificationPresenter presenter = new NotificationPresenter();
    private String id_task;
    private String company_id;
    private String project_id;
    private boolean app_message;
    private boolean app_newsfeed;
    private String title = "";
    private String thread_id="";
    private String avatar="";

    /**
     * Arguments go into a Bundle so they survive the framework re-creating the fragment; onCreate
     * reads them back under the same keys.
     */
    public static MainFragment switcher(String id_task, String company_id, String project_id, boolean app_message, boolean app_newsfeed,  String title, String thread_id, String avatar) {
        MainFragment fragment = new MainFragment();
        Bundle args = new Bundle();
        args.putString("id_task", id_task);
        args.putString("company_id", company_id);
        args.putString("project_id", project_id);
        args.putBoolean("app_message", app_message);
        args.putBoolean("app_newsfeed", app_newsfeed);
        args.putString("title", title);
        args.putString("thread_id", thread_id);
        args.putString("noavatar", avatar);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the strings keep their empty defaults and the flags stay false.
        if (getArguments() != null) {
            id_task = getArguments().getString("id_task");
            company_id = getArguments().getString("company_id");
            project_id = getArguments().getString("project_id");
            app_message = getArguments().getBoolean("app_message");
            app_newsfeed = getArguments().getBoolean("app_newsfeed");
            title = getArguments().getString("title");
            thread_id = getArguments().getString("thread_id");
            avatar = getArguments().getString("noavatar");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initTab();
    }


    /**
     * Must run after the view is bound, since it uses bottomNavigation. On start a non-empty
     * thread_id wins: thread "t1" with task "k1" opens ChatFragment, a task alone opens
     * NotificationFragment, and neither opens AppFragment.
     */
    private void initTab() {
        // The presenter must be attached before the requests below so their results reach this
        // view; onDetach detaches it.
        presenter.attachView(this);
        FirebaseApp.initializeApp(getContext());
        // Device maker and model joined by a space, sent with the notification request.
        String manufactor = Build.MANUFACTURER + " " + Build.MODEL;
        presenter.onGetNotification("1", "", manufactor);
        presenter.onGetCount();

        bottomNavigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_HIDE);

        bottomNavigation.setInactiveColor(Color.parseColor("#374A60"));

        bottomNavigation.setDefaultBackgroundColor(Color.parseColor("#ffffff"));
        bottomNavigation.setAccentColor(getResources().getColor(R.color.green8));

        // The items have empty titles, and titles are hidden anyway, so only the icons tell them
        // apart; list order fixes each tab's position.
        AHBottomNavigationItem workflow = new AHBottomNavigationItem("", R.drawable.ic_application_bar);
        AHBottomNavigationItem threads = new AHBottomNavigationItem("", R.drawable.ic_update2);
        AHBottomNavigationItem message = new AHBottomNavigationItem("", R.drawable.ic_messig);
        AHBottomNavigationItem notification = new AHBottomNavigationItem("", R.drawable.ic_notification2);
        AHBottomNavigationItem profile = new AHBottomNavigationItem("", R.drawable.ic_store);

        List<AHBottomNavigationItem> bottomNavigationItems = new ArrayList<>();
        bottomNavigationItems.add(workflow);
        bottomNavigationItems.add(threads);
        bottomNavigationItems.add(message);
        bottomNavigationItems.add(notification);
        bottomNavigationItems.add(profile);
        bottomNavigation.addItems(bottomNavigationItems);
        pos_notification = bottomNavigationItems.indexOf(notification);

        bottomNavigation.setOnTabSelectedListener((position, wasSelected) -> {
            // Dispatch is by list position: 0 opens ChatFragment, 1 ThreadFragment, 2 AppFragment,
            // 3 NotificationFragment (with the task a push named), 4 ProfileFragment.
            if (position == bottomNavigationItems.indexOf(workflow)) {
                switchFragment(ChatFragment.switcher(title, thread_id, avatar), "ChatFragment");
            } else if (position == bottomNavigationItems.indexOf(threads)) {
                switchFragment(new ThreadFragment(), "ThreadFragment");
            } else if (position == bottomNavigationItems.indexOf(message)) {
                switchFragment(new AppFragment(), "AppFragment");
            } else if (position == bottomNavigationItems.indexOf(notification)) {
                switchFragment(NotificationFragment.switcher(id_task, company_id, project_id), "NotificationFragment");
            } else if (position == bottomNavigationItems.indexOf(profile)) {
                switchFragment(new ProfileFragment(), "ProfileFragment");
            }
            return true;
        });
        // Selects the middle tab (AppFragment) through the listener above, or the tab of what a
        // push named: its conversation, or its task.
        bottomNavigation.setCurrentItem(bottomNavigationItems.indexOf(!TextUtils.isEmpty(thread_id) ? workflow
                : !TextUtils.isEmpty(id_task) ? notification : message));
    }

    /**
     * Formats the badge text. Counts above 100 show " 99+ ", counts from 1 to 100 show the number
     * padded with spaces (100 gives " 100 "), and zero or less gives empty text.
     */
    private void setNotification(int count) {
        String mCount = " ";
        if (count > 100) {
            mCount = mCount + String.valueOf(99) + "+ ";
        } else if (count > 0) {
            mCount = mCount + String.valueOf(count) + " ";
        } else {
            mCount = "";
        }
        AHNotification notification = new AHNotification.Builder()
                .setText(mCount)
                .setBackgroundColor(getResources().getColor(R.color.colorRed))
                .setTextColor(getResources().getColor(R.color.whileColor))
                .build();
        bottomNavigation.setNotification(notification, pos_notification);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        presenter.detachView();
    }

    public void loadCount() {
        // Called through MainActivity.LoadCount; the count comes back in onResultRead.
        presenter.onGetCount();
    }

    /**
     * The fragment argument is used only when no child with this tag is added yet. Otherwise the
     * existing one is shown and the new instance is dropped, so tabs keep their state.
     */
    private void switchFragment(Fragment fragment, String TAG_ADDHOST) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        Fragment addhostFragment = getChildFragmentManager().findFragmentByTag(TAG_ADDHOST);
        if (addhostFragment != null && addhostFragment.isAdded()) {
            transaction.show(addhostFragment);
        } else {
            transaction.add(R.id.flMain, fragment, TAG_ADDHOST);
        }
        // Hides every other added child. A fragment added in this same transaction is not in the
        // list yet, so it stays visible; on the first add addhostFragment is null, so all earlier
        // children are hidden.
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (fragments != null && fragments.size() > 0) {
            for (Fragment fragment1 : fragments) {
                if (fragment1 != addhostFragment && fragment1.isAdded())
                    transaction.hide(fragment1);
            }
        }
        transaction.commit();

    }

    /**
     * List results and errors are not acted on here; only onResultRead changes the view.
     */
    @Override
    public void onResultListNotification(ListNotification data) {

    }

    @Override
    public void onErrorToken() {

    }

    @Override
    public void onCheckError(boolean isChecking) {

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onCheckInternet(String msg) {

    }

    @Override
    public void onResultListNotificationLoad(ListNotification data) {

    }

    @Override
    public void onResultRead(int count) {
        setNotification(count);
    }

}
