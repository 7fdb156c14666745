/*
 * Tests the home screen: the app grid, switching company, which stored company is kept when the
 * app starts again, the unread bell and device registration, the notifications tab, and pushes.
 * State is checked both in the widgets and through Backend.get().api(...). A push is delivered by
 * creating the messaging service and calling onMessageReceived directly. The content intent of the
 * posted notification then starts a new MainActivity, and the test checks which screen it opens
 * next.
 */
package com.renvevan.appcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.firebase.messaging.RemoteMessage;
import com.renvevan.appcloud.notify.MyFirebaseMessagingService;
import com.renvevan.appcloud.ui.app.WebviewActivity;
import com.renvevan.appcloud.ui.chat.ChatConversationActivity;
import com.renvevan.appcloud.ui.crm.CrmActivity;
import com.renvevan.appcloud.ui.main.MainActivity;
import com.renvevan.appcloud.ui.notification.NotificationFragment;
import com.renvevan.appcloud.ui.workflow.DetailWorkflowActivity;
import com.renvevan.appcloud.util.view.SPEnum;
import com.renvevan.appcloud.util.view.SharePreferencesManager;
import com.renvevan.backend.Accounts;
import com.renvevan.backend.Backend;
import com.renvevan.backend.Home;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** The home screen, the company choice, notifications and pushes. */
public class HomeTest extends AppTest {

    /**
     * No wrapper is unwrapped here, unlike FinanceTest.list, so the id must name a plain
     * RecyclerView.
     */
    static RecyclerView list(View root, int id) {
        return root.findViewById(id);
    }

    static Fragment tab(MainActivity main, int position) {
        // The bottom bar is inside MainFragment's view, and the tabs are its child fragments.
        Fragment mainFragment = main.getSupportFragmentManager().findFragmentByTag("MainFragment");
        AHBottomNavigation bar = mainFragment.getView().findViewById(R.id.bottomNavigation);
        bar.setCurrentItem(position);
        // Idling runs the fragment transaction of the tab switch before the children are checked.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : mainFragment.getChildFragmentManager().getFragments()) {
            // The first child fragment that is not hidden counts as the tab on screen.
            if (!f.isHidden()) {
                return f;
            }
        }
        throw new AssertionError("no tab shown");
    }

    @Test
    public void homeGridOpensAFeatureAndAWebApp() throws Exception {
        MainActivity main = home("0901000001", "matkhau1");
        assertEquals("Công ty Alpha", AppTest.<TextView>view(main, R.id.tvCompany).getText().toString());
        // The first company, "11", is the one chosen after sign-in.
        assertEquals("11", App.company_id());
        assertEquals(15, list(main.getWindow().getDecorView(), R.id.rvApp).getAdapter().getItemCount());
        openApp(main, "CRM");
        // The CRM entry starts its own activity, while the guide entry opens a web view that loads
        // its page.
        started(main, CrmActivity.class);
        openApp(main, "Hướng dẫn");
        Activity web = next(main, WebviewActivity.class);
        assertEquals("https://files.storage.example/seed/pages/guide.html",
                shadowOf((android.webkit.WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void chooseTheWorkingCompany() throws Exception {
        MainActivity main = home("0901000001", "matkhau1");
        click(main, R.id.btnSelectorCompany);
        // The dialog's root view is reached through the list inside it.
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.rvListCampaign).getRootView();
        RecyclerView companies = list(dialog, R.id.rvListCampaign);
        waitUntil("the companies", () -> companies.getAdapter().getItemCount() == 2);
        // A further idle lets the filled list lay out its rows so row 1 has a holder to click.
        shadowOf(Looper.getMainLooper()).idle();
        companies.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Tapping the second company switches the stored company id to "12".
        waitUntil("the company's apps", () -> "12".equals(App.company_id()));
        assertEquals("Công ty Beta", AppTest.<TextView>view(main, R.id.tvCompany).getText().toString());
        assertEquals("Công ty Beta", App.title_company());
    }

    /** A stored company is kept; none, or an id ending in "0", is replaced by the first one. */
    @Test
    public void storedCompanyRule() throws Exception {
        home("0901000002", "matkhau2");
        SharePreferencesManager prefs = SharePreferencesManager.getInstance();
        // The values are stored before a new MainActivity is built, so that activity starts with
        // company "12".
        prefs.setValue(SPEnum.company_id, "12");
        prefs.setValue(SPEnum.title_company, "Công ty Beta");
        MainActivity kept = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil("the grid", () -> list(kept.getWindow().getDecorView(), R.id.rvApp).getAdapter().getItemCount() > 0);
        assertEquals("12", App.company_id());

        // an id that ends in 0 is a company like any other
        Accounts.Company twentieth = new Accounts.Company();
        twentieth.id = "20";
        twentieth.title = "Công ty Epsilon";
        // Making user "2" a member of company "20" makes "20" a valid stored choice for this user.
        twentieth.members.add("2");
        Backend.get().api(Accounts.class).companies().put("20", twentieth);
        prefs.setValue(SPEnum.company_id, "20");
        MainActivity kept20 = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil("the grid", () -> list(kept20.getWindow().getDecorView(), R.id.rvApp).getAdapter().getItemCount() > 0);
        assertEquals("20", App.company_id());

        // "0" is not kept; the next start falls back to the first company, "11".
        prefs.setValue(SPEnum.company_id, "0");
        MainActivity replaced = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil("the first company", () -> "11".equals(App.company_id()));
        assertEquals("Công ty Alpha", AppTest.<TextView>view(replaced, R.id.tvCompany).getText().toString());
    }

    @Test
    public void unreadCountAndDeviceRegistration() throws Exception {
        MainActivity main = home("0901000001", "matkhau1");
        TextView bell = view(main, R.id.tvCountNotification);
        // The bell becomes visible once the count arrives, and it shows two unread notifications.
        waitUntil("the unread count", () -> bell.getVisibility() == View.VISIBLE);
        assertEquals("2", bell.getText().toString());
        click(main, R.id.btnNotification);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("NotificationFragment").isAdded());
        // The device record is stored under the user's token, and its device_type is asserted as
        // "1".
        Map<String, Object> device = Backend.get().api(Home.class).devices.get(App.tokenUser());
        assertEquals("1", device.get("device_type"));
    }

    @Test
    public void browseNotificationsMarkOneReadAndOpenItsTask() throws Exception {
        MainActivity main = home("0901000001", "matkhau1");
        // Position 3 in the bottom bar is the notifications tab.
        Fragment notifications = tab(main, 3);
        assertTrue(notifications instanceof NotificationFragment);
        RecyclerView items = list(notifications.getView(), R.id.rvNotification);
        waitUntil("the notifications", () -> items.getAdapter().getItemCount() == 3);
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping the first notification both opens its task and marks it read.
        items.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent task = started(main, DetailWorkflowActivity.class);
        assertEquals("1", task.getStringExtra("taskid"));
        assertEquals("11", task.getStringExtra("company"));
        assertEquals("1", task.getStringExtra("project_id"));
        // The unread count for "1" drops from the 2 the bell showed to 1.
        assertTrue(Backend.get().api(Home.class).unread("1") == 1);
    }

    @Test
    public void pushOfAWorkNoticeOpensItsTask() throws Exception {
        // The push is handled after a sign-in has completed and the main screen has opened.
        next(LoginTest.signIn("0901000001", "matkhau1"), MainActivity.class);
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("type", "expired")
                .addData("content", "Công việc Gặp khách hàng sắp hết hạn")
                .addData("meta", "{\"work_id\":\"2\",\"company_id\":\"11\",\"project_id\":\"1\"}").build());
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
        // The intent saved in the notification's PendingIntent is what a tap would deliver.
        Intent tap = shadowOf(shadowOf(nm).getAllNotifications().get(0).contentIntent).getSavedIntent();
        // A MainActivity started with that intent goes on to the task's detail screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
        Intent task = started(main, DetailWorkflowActivity.class);
        assertEquals("2", task.getStringExtra("taskid"));
    }

    @Test
    public void pushOfANewMessageOpensTheConversation() throws Exception {
        next(LoginTest.signIn("0901000001", "matkhau1"), MainActivity.class);
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("type", "new_message")
                .addData("thead_id", "1").addData("members", "[1,2]").addData("content", "Chiều nay họp nhé")
                .addData("message", "{\"body\":\"Chiều nay họp nhé\",\"sender\":{\"id\":\"2\",\"name\":\"Trần Thị Bình\",\"avatar\":\"a.png\"}}").build());
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Intent tap = shadowOf(shadowOf(nm).getAllNotifications().get(0).contentIntent).getSavedIntent();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
        Intent conversation = started(main, ChatConversationActivity.class);
        assertEquals("1", conversation.getStringExtra("thread_id"));
        // The title comes from the sender's name inside the message JSON, and the sender's avatar
        // arrives as the "noavatar" extra.
        assertEquals("Trần Thị Bình", conversation.getStringExtra("title"));
        assertEquals("a.png", conversation.getStringExtra("noavatar"));
    }

    @Test
    public void pushWithoutATypePostsNothing() {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // With no "type" key, no notification is posted.
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("content", "x").build());
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertFalse(shadowOf(nm).getAllNotifications().size() > 0);
    }
}
