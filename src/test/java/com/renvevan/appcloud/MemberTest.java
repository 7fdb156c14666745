/*
 * Opens the member directory from the home grid and checks it against company 11's three members.
 * Rows are read and tapped through CompanyTest's helpers. Tapping a row opens the contact dialog,
 * whose call and message actions start the phone call and the chat conversation.
 */
package com.renvevan.appcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.renvevan.appcloud.ui.chat.ChatConversationActivity;
import com.renvevan.appcloud.ui.main.MainActivity;
import com.renvevan.appcloud.ui.member.MemberFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** The member directory of the chosen company, and contacting a member. */
public class MemberTest extends AppTest {

    /** User 1 opens "Nhân viên" from the home grid and waits for company 11's members. */
    static View members(MainActivity main) {
        openApp(main, "Nhân viên");
        // The directory is found by its fragment tag, and its list is watched until all three
        // member rows are shown.
        MemberFragment fragment = (MemberFragment) main.getSupportFragmentManager().findFragmentByTag("MemberFragment");
        View list = fragment.getView().findViewById(R.id.rvMember);
        waitUntil("the members", () -> CompanyTest.rows(list, R.id.tvTitle).size() == 3);
        return list;
    }

    /** Taps the member's row and returns the contact dialog. */
    static Dialog contact(View list, int position) {
        // The contact dialog is simply the latest dialog shown after the row is tapped.
        CompanyTest.tapRow(list, position, 0);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void browseAndSearchTheCompanysMembers() throws Exception {
        MainActivity main = home("0901000001", "matkhau1");
        View list = members(main);
        assertEquals(Arrays.asList("Nguyễn Văn An", "Trần Thị Bình", "Lê Văn Cường"), CompanyTest.rows(list, R.id.tvTitle));
        assertEquals("Công ty Alpha", AppTest.<android.widget.TextView>view(main, R.id.tvCampaign).getText().toString());

        // Searching is done by simulated key input. With no match, textView9 (the empty-list view)
        // becomes shown.
        CompanyTest.typeKeys(view(main, R.id.edtSearch), "bình");
        waitUntil("the search", () -> CompanyTest.rows(list, R.id.tvTitle).equals(Arrays.asList("Trần Thị Bình")));
        assertEquals(Arrays.asList("0901000002"), CompanyTest.rows(list, R.id.tvPhone));

        CompanyTest.typeKeys(view(main, R.id.edtSearch), "xyz");
        waitUntil("no match", () -> view(main, R.id.textView9).isShown());
    }

    @Test
    public void callAMember() throws Exception {
        MainActivity main = home("0901000001", "matkhau1");
        View list = members(main);
        // The call permission is granted first, so the tap starts ACTION_CALL with a tel: URI
        // instead of asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        contact(list, 1).findViewById(R.id.tvCallPhone).performClick();
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0901000002", call.getDataString());
    }

    /** Needs the chat server (thread/create) in the stand-in. */
    @Test
    public void messageAMemberOpensTheConversation() throws Exception {
        MainActivity main = home("0901000001", "matkhau1");
        Dialog dialog = contact(members(main), 2);
        dialog.findViewById(R.id.tvMsg).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The conversation opens on the thread the server returns ("2"), and the contact dialog is
        // dismissed.
        Intent chat = started(main, ChatConversationActivity.class);
        assertEquals("2", chat.getStringExtra("thread_id"));
        assertTrue(!dialog.isShowing());
    }
}
