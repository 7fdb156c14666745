/*
 * Drives the chat screens as a signed-in user against the backend's seed data. The tests cover the
 * conversation list with paging, search and pull-to-refresh, and a live conversation where a
 * second account on its own socket sends and receives. They also cover creating a group or
 * reopening a one-to-one thread, and renaming or deleting a conversation from a row's swipe menu.
 * Helpers switch tabs, lay out rows by scrolling and search a view tree for text. Each test first
 * drops the previous test's socket listeners, connection and event bus.
 */
package com.renvevan.appcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.daimajia.swipe.SwipeLayout;
import com.google.gson.JsonParser;
import com.renvevan.appcloud.data.rest.RestAPI;
import com.renvevan.appcloud.data.socket.SocketClient;
import com.renvevan.appcloud.data.socket.SocketService;
import com.renvevan.appcloud.ui.chat.ChatConversationActivity;
import com.renvevan.appcloud.ui.chat.ChatFragment;
import com.renvevan.appcloud.ui.chat.MemberChatActivity;
import com.renvevan.appcloud.ui.main.MainActivity;
import com.stfalcon.chatkit.messages.MessageInput;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import io.socket.client.Ack;
import io.socket.client.IO;
import io.socket.client.Socket;

/** The conversation list, a conversation over the chat socket, new, renamed and removed conversations. */
public class ChatTest extends AppTest {

    /** The chat socket and the event bus are process-wide: a test starts without the last one's. */
    @Before
    public void freshSocket() throws Exception {
        // off() with no arguments removes every listener, so handlers bound to an earlier test's
        // screens do not fire in this one.
        SocketClient.getInstance().getSocket().off();
        SocketClient.getInstance().disConnectSocket();
        // With the default instance null, EventBus.getDefault builds a new bus, so subscribers
        // registered by earlier tests are gone.
        setStatic(EventBus.class, "defaultInstance", null);
    }

    /** Selects a bottom-bar tab and returns the fragment it shows. */
    @SuppressWarnings("unchecked")
    static <F extends Fragment> F tab(MainActivity main, int position, String tag) {
        // The bottom bar belongs to the fragment tagged MainFragment, and the tab fragments are
        // its children, which is why the lookup below uses its child fragment manager.
        Fragment mainFragment = main.getSupportFragmentManager().findFragmentByTag("MainFragment");
        AHBottomNavigation bar = mainFragment.requireView().findViewById(R.id.bottomNavigation);
        bar.setCurrentItem(position);
        // Runs the main thread's pending work so the tab switch has taken effect before the lookup
        // by tag; a wrong tag gives null.
        shadowOf(Looper.getMainLooper()).idle();
        return (F) mainFragment.getChildFragmentManager().findFragmentByTag(tag);
    }

    /** The row at position, laid out. */
    static View row(RecyclerView list, int position) {
        // A RecyclerView holds holders only for laid-out rows, so it scrolls there and idles
        // first; a position past the end still has no holder, and the call throws.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Whether the view or one inside it shows the text. */
    static boolean shows(View view, String text) {
        // Depth-first search: a TextView matches on its whole text, a ViewGroup is searched child
        // by child, and any other view never matches.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        // The instanceof test inside the loop condition ends the loop at once for a view that is
        // not a group.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** The user pulls the list down. */
    static void pull(SwipeRefreshLayout refresh) throws Exception {
        // Reads the private listener and calls onRefresh directly, which runs the screen's reload
        // without a drag gesture and without setting the layout's refreshing state.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
    }

    static RecyclerView chatList(MainActivity main) {
        ChatFragment chat = tab(main, 0, "ChatFragment");
        RecyclerView list = chat.requireView().findViewById(R.id.rvChat);
        // The list fills only after its request answers, so callers get a list with at least one
        // row.
        waitUntil("the conversations", () -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    /** Picks a company in the ListCompanyDialog shown by the activity. */
    static void pickCompany(MainActivity main, int position) {
        // The picker is a DialogFragment, and its list lives in the dialog's window, not in the
        // activity's views.
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("ListCampaignDialog");
        RecyclerView companies = dialog.getDialog().findViewById(R.id.rvListCampaign);
        waitUntil("the companies", () -> companies.getAdapter().getItemCount() > 1);
        row(companies, position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void myConversationsPageSearchAndRefresh() throws Exception {
        MainActivity main = home("0901000001", "matkhau1");
        RecyclerView list = chatList(main);
        // The list ends at 12 rows once a second page has loaded on its own after the first, so
        // the last row is at position 11.
        waitUntil("the second page", () -> list.getAdapter().getItemCount() == 12);
        View first = row(list, 0);
        assertEquals("Trần Thị Bình", text(first, R.id.tvTitle));
        assertEquals("Chiều nay họp lúc 3 giờ nhé anh", text(first, R.id.tvMsg));
        assertEquals("Ban giám đốc", text(row(list, 11), R.id.tvTitle));

        EditText search = main.findViewById(R.id.edtSearch);
        // Typing one character at a time fires the text watcher on each change, as a keyboard
        // does; the list then settles at two matches.
        for (char c : "dự án".toCharArray()) {
            search.append(String.valueOf(c));
        }
        waitUntil("the search", () -> list.getAdapter().getItemCount() == 2);
        assertEquals("Dự án Alpha", text(row(list, 0), R.id.tvTitle));

        // After the search is cleared, the pull reloads the list. The wait asks for at least 10
        // rows rather than the full 12, so it does not wait for the second page.
        search.setText("");
        pull(main.findViewById(R.id.swRefresh));
        waitUntil("the refreshed list", () -> list.getAdapter().getItemCount() >= 10);
    }

    /** The account that is not the app's: signs in and connects to the chat socket as the app does. */
    static Socket otherAccount(String phone, String password, List<String> received) throws Exception {
        // Logs in with the same form as the app's phone login and reads the token from the JSON
        // answer; if the answer has no token, this line throws.
        okhttp3.Response login = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(RestAPI.URL + "account/mobile/loginPhoneNumber")
                .post(new okhttp3.FormBody.Builder().add("phone", phone).add("password", password).build()).build()).execute();
        String token = JsonParser.parseString(login.body().string()).getAsJsonObject().get("token").getAsString();
        IO.Options options = new IO.Options();
        // forceNew gives this account its own connection instead of sharing the socket manager the
        // app uses for the same host.
        options.forceNew = true;
        Socket socket = IO.socket("http://dev-socket.example:3010", options);
        AtomicBoolean registered = new AtomicBoolean();
        socket.on("/message/new_message", args -> received.add(args[0].toString()));
        // The token is registered on connect, and only the acknowledgement marks the socket ready.
        // The message listener is attached before connecting, so no early message is missed.
        socket.on(Socket.EVENT_CONNECT, args -> socket.emit("/auth/registry_socket",
                new JSONObject(Map.of("token", token)), (Ack) ack -> registered.set(true)));
        socket.connect();
        waitUntil("the other account's socket", registered::get);
        return socket;
    }

    @Test
    public void messageFromOneAccountReachesTheOthersOpenConversation() throws Exception {
        MainActivity main = home("0901000001", "matkhau1");
        // Robolectric records the service that sign-in started without creating it, so the test
        // creates it to run the app's socket.
        Robolectric.buildService(SocketService.class, shadowOf(main).getNextStartedService()).create();
        ((SwipeLayout) row(chatList(main), 0)).getSurfaceView().performClick();
        ChatConversationActivity conversation = next(main, ChatConversationActivity.class);
        RecyclerView messages = conversation.findViewById(R.id.messagesList);
        // The history holds three messages, and the app's socket must be connected before the
        // other account sends anything.
        waitUntil("the history", () -> messages.getAdapter().getItemCount() == 3);
        waitUntil("the app's socket", () -> SocketClient.getInstance().getSocket().connected());

        List<String> received = new CopyOnWriteArrayList<>();
        Socket binh = otherAccount("0901000002", "matkhau2", received);
        MessageInput input = conversation.findViewById(R.id.input);
        input.getInputEditText().setText("Anh nhận được rồi");
        input.getChildAt(2).performClick();
        waitUntil("the message at the other account", () -> received.size() == 1);
        assertTrue(received.get(0).contains("Anh nhận được rồi"));

        // a message of another conversation does not show here
        binh.emit("/message/push_text", new JSONObject(Map.of("content", "Việc dự án Beta", "thead_id", "5")));
        // The thread-5 message is sent first. The count then reaches 5 only through the thread-1
        // message: 3 from the history, 1 sent by the app and 1 reply, so the other thread's
        // message was not added. The newest message shows at position 0.
        binh.emit("/message/push_text", new JSONObject(Map.of("content", "Dạ, em cảm ơn anh", "thead_id", "1")));
        waitUntil("the reply", () -> messages.getAdapter().getItemCount() == 5);
        assertTrue(shows(row(messages, 0), "Dạ, em cảm ơn anh"));
        binh.disconnect();
    }

    @Test
    public void newGroupNeedsATitleAndAnExistingOneToOneOpensAgain() throws Exception {
        MainActivity main = home("0901000001", "matkhau1");
        chatList(main);
        // The add button opens the company picker, and picking the first company opens the member
        // list.
        click(main, R.id.btnAddItem);
        pickCompany(main, 0);
        MemberChatActivity members = next(main, MemberChatActivity.class);
        RecyclerView people = view(members, R.id.rvMemberChat);
        waitUntil("the members", () -> people.getAdapter().getItemCount() == 3);
        row(people, 1).performClick();
        row(people, 2).performClick();
        // With two members chosen and no group title, Done is refused with an error on the title
        // field.
        click(members, R.id.btnDone);
        assertEquals("Nhập tên nhóm", AppTest.<EditText>view(members, R.id.edtTileThreads).getError().toString());
        AppTest.<EditText>view(members, R.id.edtTileThreads).setText("Nhóm mới");
        click(members, R.id.btnDone);
        ChatConversationActivity group = next(members, ChatConversationActivity.class);
        assertEquals("Nhóm mới", text(group.getWindow().getDecorView(), R.id.tvTitle));

        click(main, R.id.btnAddItem);
        pickCompany(main, 0);
        members = next(main, MemberChatActivity.class);
        RecyclerView again = view(members, R.id.rvMemberChat);
        waitUntil("the members", () -> again.getAdapter().getItemCount() == 3);
        // Choosing just one member reopens the existing thread 1 with its three-message history
        // instead of creating a new conversation.
        row(again, 1).performClick();
        click(members, R.id.btnDone);
        ChatConversationActivity binh = next(members, ChatConversationActivity.class);
        assertEquals("1", binh.getIntent().getStringExtra("thread_id"));
        RecyclerView messages = binh.findViewById(R.id.messagesList);
        waitUntil("the history", () -> messages.getAdapter().getItemCount() == 3);
    }

    @Test
    public void renameAConversationFromItsRow() throws Exception {
        MainActivity main = home("0901000001", "matkhau1");
        RecyclerView list = chatList(main);
        View first = row(list, 0);
        ((SwipeLayout) first.findViewById(R.id.swipe)).open();
        // Rename sits in the row's swipe menu, which is opened in code before the click.
        first.findViewById(R.id.tvRename).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // An empty name keeps the dialog open with a field error; a valid name closes the dialog
        // and renames the row.
        dialog.findViewById(R.id.btnSend).performClick();
        assertEquals("Nhập tên hội thoại", ((EditText) dialog.findViewById(R.id.edtName)).getError().toString());
        ((EditText) dialog.findViewById(R.id.edtName)).setText("Bình phòng kế toán");
        dialog.findViewById(R.id.btnSend).performClick();
        waitUntil("the new name", () -> "Bình phòng kế toán".equals(text(row(list, 0), R.id.tvTitle)));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void removeAConversationFromItsRow() throws Exception {
        MainActivity main = home("0901000001", "matkhau1");
        RecyclerView list = chatList(main);
        waitUntil("the second page", () -> list.getAdapter().getItemCount() == 12);
        View first = row(list, 0);
        ((SwipeLayout) first.findViewById(R.id.swipe)).open();
        first.findViewById(R.id.tvDelete).performClick();
        // Once the first row is deleted, the next conversation moves up to position 0.
        waitUntil("the list without it", () -> "Lê Văn Cường".equals(text(row(list, 0), R.id.tvTitle)));
        // After the removal 11 rows remain. Scrolling toward the end brings the second page again,
        // and the count settles at 11, one fewer than the 12 before, so the removed conversation
        // does not come back.
        list.scrollToPosition(9);
        waitUntil("its second page again", () -> list.getAdapter().getItemCount() == 11);
    }
}
