/*
 * Hosts the app's main screen. It reads launch extras (task, company and project ids, a chat
 * title, thread and avatar, and two flags), hands them to a MainFragment built in onCreate, and
 * routes the fragments' callbacks to other screens. The socket service is started in onCreate and
 * onRestart and stopped in onStop and onDestroy. A shake detector is rebuilt on every onResume. A
 * shake receiver is registered while the view is set up and unregistered when the window detaches.
 * The workflowFragment field is both the screen that onWorkFlows shows and the one callPageWork
 * fills, so the two must stay the same instance.
 */
package com.renvevan.appcloud.ui.main;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvevan.appcloud.R;
import com.renvevan.appcloud.custom.ShakeReceiver;
import com.renvevan.appcloud.data.model.workflow.ListTaskWorkflow;
import com.renvevan.appcloud.data.socket.SocketService;
import com.renvevan.appcloud.ui.app.AppFragment;
import com.renvevan.appcloud.ui.base.BaseActivityJava;
import com.renvevan.appcloud.ui.checkin.CheckInActivity;
import com.renvevan.appcloud.ui.inventory.InventoryFragment;
import com.renvevan.appcloud.ui.member.MemberFragment;
import com.renvevan.appcloud.ui.notification.NotificationFragment;
import com.renvevan.appcloud.ui.request.RequestFragment;
import com.renvevan.appcloud.ui.salescloud.SalesCloudFragment;
import com.renvevan.appcloud.ui.telesale.TelesaleFragment;
import com.renvevan.appcloud.ui.workflow.PageFragment;
import com.renvevan.appcloud.ui.workflow.WorkflowFragment;
import com.renvevan.appcloud.util.view.SPEnum;
import com.renvevan.appcloud.util.view.SharePreferencesManager;

import safety.com.br.android_shake_detector.core.ShakeDetector;
import safety.com.br.android_shake_detector.core.ShakeOptions;

public class MainActivity extends BaseActivityJava implements PageFragment.CallPage, AppFragment.CallBackApplicationFragment, NotificationFragment.CallBackNotificationFragment {
    /**
     * Static, so it is shared by every instance of this activity and starts at 0; it holds the
     * time of the last back press that did not exit.
     */
    private static long back_pressed;
    private ShakeDetector shakeDetector;
    private CheckInActivity checkInActivity = new CheckInActivity();
    private ShakeReceiver broadcastShake = null;
    /**
     * Kept in a field rather than created per call so that callPageWork and onWorkFlows work on
     * the same object; onCreate swaps in the restored one when there is one.
     */
    private WorkflowFragment workflowFragment = new WorkflowFragment();
    /**
     * Task, company and project ids read from the intent; onNotification passes them on to
     * NotificationFragment.
     */
    private String id_task;
    private String company_id;
    private String project_id;
    /**
     * Boolean flags from the launch intent; getDataIntent keeps their current values when a new
     * intent lacks them.
     */
    private boolean app_message;
    private boolean app_newsfeed;
    /**
     * title, thread_id and avatar go to MainFragment for its chat tab; their empty defaults are
     * replaced by whatever getDataIntent reads, which is null when the extra is absent.
     */
    private String title = "";
    private String thread_id="";
    private String avatar="";
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.activity_main)
    LinearLayout activityMain;

    private MainFragment mainFragment;

    /**
     * Sets only the two flags, so when this intent creates the activity the task and thread extras
     * are null and MainFragment opens on its AppFragment tab.
     */
    public static void start(Context context, boolean check, boolean newsfeed) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("app_message", check);
        intent.putExtra("app_newsfeed", newsfeed);
        context.startActivity(intent);
    }

    boolean isFisrt = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A re-created activity keeps the workflow screen that the framework restored.
        WorkflowFragment restored = (WorkflowFragment) getSupportFragmentManager().findFragmentByTag("WorkflowFragment");
        if (restored != null)
            workflowFragment = restored;
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Paired with the stop in onStop; onRestart starts it again when the activity comes back.
        SocketService.start(this);
        // The extras must be read before the fragment is built below, since switcher copies the
        // field values into its arguments.
        getDataIntent(getIntent());
        initView();
        // switcher is static, so calling it through the still-null field does not dereference it;
        // it returns a new fragment carrying the extras.
        mainFragment = mainFragment.switcher(id_task, company_id, project_id, app_message, app_newsfeed,  title, thread_id,avatar);
        switchFragment(mainFragment, "MainFragment");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the fields change here. The MainFragment already shown keeps the arguments it was
        // built with, while later calls such as onNotification read the new ids.
        getDataIntent(intent);
    }

    private void getDataIntent(Intent intent) {
        id_task = intent.getStringExtra("id_task");
        company_id = intent.getStringExtra("company_id");
        project_id = intent.getStringExtra("project_id");
        // Passing the field as the default keeps the previous flag when the intent has no such
        // extra.
        app_message = intent.getBooleanExtra("app_message", app_message);
        app_newsfeed = intent.getBooleanExtra("app_newsfeed", app_newsfeed);
        title = intent.getStringExtra("title");
        thread_id = intent.getStringExtra("thread_id");
        // The avatar travels under the key "noavatar", the same key MainFragment.switcher uses for
        // its argument.
        avatar = intent.getStringExtra("noavatar");
    }

    private void initView() {
        broadcastShake = new ShakeReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ShakeReceiver.shake1);
        // Unregistered in onDetachedFromWindow; the broadcastShake field keeps the instance for
        // that call.
        registerReceiver(broadcastShake, intentFilter);
        checkInActivity.getTime(false);
    }

    private void onShake() {
        // The feedback flag is set to true before the detector is rebuilt; onResume also sets it
        // just before calling here.
        SharePreferencesManager.getInstance().setValueBool(SPEnum.feedback, true);
        // Stops and destroys any earlier detector first, so repeated onResume calls leave one
        // detector running, not several.
        if (shakeDetector != null) {
            shakeDetector.stopShakeDetector(getBaseContext());
            shakeDetector.destroy(getBaseContext());
        }
        ShakeOptions options = new ShakeOptions()
                .background(true)
                .interval(1000)
                .shakeCount(2)
                .sensibility((2.0f));
        shakeDetector = new ShakeDetector(options).start(this);

    }

    @Override
    public void onBackPressed() {
        // With more than one entry, Back pops the newest one; at one entry or none it falls
        // through to the double-press exit.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            // Exits only if this press comes within 500 ms of the last one. A press at 10,000 ms
            // stores 10,000. A press at 10,300 then exits, since 10,500 > 10,300, while one at
            // 10,600 shows the toast again and stores 10,600.
            if (back_pressed + 500 > System.currentTimeMillis()) {
                // finishAffinity closes this activity and those below it in the same task.
                finishAffinity();
                super.onBackPressed();
            } else {
                Toast.makeText(getBaseContext(), "Nhấp back 2 lần để thoát!", Toast.LENGTH_SHORT).show();
                back_pressed = System.currentTimeMillis();
            }
        }
    }

    @Override
    public void onCheckIn() {
        Intent intent = new Intent(MainActivity.this, CheckInActivity.class);
        startActivity(intent);
    }

    @Override
    public void onTelesale() {
        // Each of these callbacks builds a new fragment and passes true as the third argument of
        // switchFragment; only onWorkFlows reuses an instance.
        switchFragment(new TelesaleFragment(), "TelesaleFragment", true);
    }

    @Override
    public void onInventory() {
        switchFragment(new InventoryFragment(), "InventoryFragment", true);
    }

    @Override
    public void onMember() {
        switchFragment(new MemberFragment(), "MemberFragment", true);
    }

    @Override
    public void onWorkFlows() {
        switchFragment(workflowFragment, "WorkflowFragment", true);
    }

    @Override
    public void onSalesCloud() {
        switchFragment(new SalesCloudFragment(), "SalesCloudFragment", true);
    }

    @Override
    public void onRequest() {
        switchFragment(new RequestFragment(), "RequestFragment", true);
    }

    @Override
    public void onNotification() {
        // Uses the two-argument switchFragment and the ids last read by getDataIntent.
        switchFragment(NotificationFragment.switcher(id_task, company_id, project_id), "NotificationFragment");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SocketService.start(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("life cycle", "onResume: " );
        SharePreferencesManager.getInstance().setValueBool(SPEnum.feedback, true);
        onShake();
    }

    @Override
    protected void onStop() {
        super.onStop();
        shakeDetector.stopShakeDetector(getBaseContext());
        SocketService.stop(this);
        Log.e("life cycle", "onStop: " );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        shakeDetector.destroy(getBaseContext());
        SocketService.stop(this);
    }

    @Override
    public void onDetachedFromWindow() {
        Log.e("life cycle", "onDetach: " );
        super.onDetachedFromWindow();
        // The null check covers a detach before initView ran; the receiver is registered once, in
        // initView.
        if (broadcastShake != null) {
            unregisterReceiver(broadcastShake);
        }
    }

    @Override
    public void callPageWork(ListTaskWorkflow listTaskWorkflow) {
        workflowFragment.setListTaskWorkflow(listTaskWorkflow);
    }

    @Override
    public void LoadCount() {
        // Asks MainFragment to refresh the unread count; the result comes back through its
        // onResultRead and updates the badge.
        mainFragment.loadCount();
    }
}
