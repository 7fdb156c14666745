/*
 * Robolectric tests drive the telesale screens from the home grid: the campaign list and its
 * company picker, the call-list tabs grouped by contact status, and the outcome dialog that a
 * row's call icon opens. Static helpers wait for a list to reach an expected row count, scroll a
 * row into view and read its text, switch tabs, and find the dialog fragment. Helpers that click,
 * scroll or select idle the main looper afterwards, so posted UI work has run before the next
 * assertion. The campaign helper is the shared entry point for the call-list tests, and the
 * outcome test checks the saved lead through the backend returned by Backend.get().
 */
package com.renvevan.appcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.renvevan.appcloud.ui.main.MainActivity;
import com.renvevan.appcloud.ui.telesale.DetailTelesaleActivity;
import com.renvevan.backend.Backend;
import com.renvevan.backend.Telesale;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Telesale campaigns, their call lists by contact status, a call's outcome. */
public class TelesaleTest extends AppTest {

    /**
     * Waits instead of asserting at once, because rows can arrive after the screen is shown.
     */
    static RecyclerView list(Activity activity, int id, int count) {
        RecyclerView rv = view(activity, id);
        // The condition needs an attached adapter, the exact item count and a visible list, so a
        // hidden list that already holds the right count does not pass.
        waitUntil(count + " rows", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == count && rv.getVisibility() == View.VISIBLE);
        return rv;
    }

    static View row(RecyclerView rv, int position) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // the row is scrolled to first and the looper idled to let layout run.
        rv.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        // If the row still has no holder, this throws a NullPointerException and fails the test at
        // this point.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static String title(RecyclerView rv, int position, int id) {
        // The cast assumes the id names a TextView inside the row; any other view type fails with
        // a ClassCastException.
        return ((TextView) row(rv, position).findViewById(id)).getText().toString();
    }

    /** Home grid "Telesale" to the campaigns of company 11, then the call list of its second one. */
    static Activity campaign() throws Exception {
        MainActivity main = home("0901000001", "matkhau1");
        openApp(main, "Telesale");
        // Exactly two campaigns are expected, and the click on position 1 opens the second, so its
        // call list is the one every call-list test sees.
        RecyclerView campaigns = list(main, R.id.rvListMonth, 2);
        row(campaigns, 1).performClick();
        return next(main, DetailTelesaleActivity.class);
    }

    static void tab(Activity detail, int position) {
        // Tests select 1 for rvRetry, 2 for rvDone and 3 for rvListNoContact; rvListNotContact is
        // read without switching tabs.
        AppTest.<TabLayout>view(detail, R.id.tlManager).getTabAt(position).select();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the call icon of a row and returns the outcome dialog it opens. */
    static DialogFragment call(Activity detail, RecyclerView rv, int position) {
        row(rv, position).findViewById(R.id.btnCall).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The outcome dialog is a child fragment of the tab container, so it is looked up through
        // that fragment's child manager; the activity's own manager would not find it.
        Fragment tabs = ((androidx.fragment.app.FragmentActivity) detail).getSupportFragmentManager().findFragmentByTag("DetailTelesaleFragment");
        // Returns null if no dialog with that tag was added, which makes the caller's later
        // getDialog() call fail.
        return (DialogFragment) tabs.getChildFragmentManager().findFragmentByTag("DialogContactFragment");
    }

    static void press(DialogFragment dialog, int id) {
        // getDialog() must still be non-null here, so this is only valid while the dialog is
        // showing.
        dialog.getDialog().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void campaignsOfTheChosenCompany() throws Exception {
        MainActivity main = home("0901000001", "matkhau1");
        openApp(main, "Telesale");
        RecyclerView campaigns = list(main, R.id.rvListMonth, 2);
        assertEquals("Khách hàng cũ tháng 11", title(campaigns, 0, R.id.tvMonth));
        assertEquals("Gói cước mới tháng 12", title(campaigns, 1, R.id.tvMonth));
        // another company from the title's picker lists that company's campaigns
        click(main, R.id.tvCampaign);
        // getLatestDialog() is the company picker that the title click has just opened.
        RecyclerView companies = ShadowDialog.getLatestDialog().findViewById(R.id.rvListCampaign);
        waitUntil("the companies", () -> companies.getAdapter().getItemCount() == 2);
        row(companies, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The same campaigns RecyclerView is reused by the screen, so its count falls from 2 to 1
        // once the second company is picked.
        waitUntil("company 12's campaign", () -> campaigns.getAdapter().getItemCount() == 1);
        assertEquals("Khách hàng Beta", title(campaigns, 0, R.id.tvMonth));
        assertEquals("Công ty Beta", AppTest.<TextView>view(main, R.id.tvCampaign).getText().toString());
    }

    @Test
    public void callListByContactStatus() throws Exception {
        Activity detail = campaign();
        // Before any call, two leads are waiting to be contacted.
        RecyclerView notContacted = list(detail, R.id.rvListNotContact, 2);
        assertEquals("Phạm Minh Đức", title(notContacted, 0, R.id.tvTitle));
        assertEquals("0912000002", title(notContacted, 1, R.id.tvPhone));
        tab(detail, 2);
        assertEquals("Đặng Thị Lan", title(list(detail, R.id.rvDone, 1), 0, R.id.tvTitle));
        tab(detail, 3);
        assertEquals("Bùi Văn Nam", title(list(detail, R.id.rvListNoContact, 1), 0, R.id.tvTitle));
    }

    @Test
    public void contactedCallRecordsTheSaleAndMovesTheContact() throws Exception {
        Activity detail = campaign();
        DialogFragment dialog = call(detail, list(detail, R.id.rvListNotContact, 2), 0);
        // Marking the first lead as contacted takes it off the not-contacted list at once, before
        // any sale status is chosen, leaving one row.
        press(dialog, R.id.btnDoneContact);
        RecyclerView notContacted = list(detail, R.id.rvListNotContact, 1);
        assertEquals("Hoàng Thu Hà", title(notContacted, 0, R.id.tvTitle));
        // the sale part: a status without a note is refused, the dialog stays
        View sale = dialog.getDialog().findViewById(R.id.include7);
        // The sale section appears in the same dialog, which stays open after the contact is
        // recorded.
        assertEquals(View.VISIBLE, sale.getVisibility());
        RecyclerView statuses = dialog.getDialog().findViewById(R.id.rvListCustom);
        waitUntil("the statuses", () -> statuses.getAdapter().getItemCount() == 5);
        // The first tap on status row 3 happens while the note field is still empty, so it must be
        // refused.
        row(statuses, 3).performClick();
        waitUntil("the refusal", () -> "Vui lòng nhập nội dung cuộc gọi".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) dialog.getDialog().findViewById(R.id.edtContent)).setText("Hẹn gửi báo giá");
        row(statuses, 3).performClick();
        waitUntil("the saved outcome", () -> "Đã lưu kết quả cuộc gọi".equals(ShadowToast.getTextOfLatestToast()));
        // Lead 0 in the backend is the one that was called; status row 3 was saved as sale_status
        // "5" together with the typed note.
        Telesale.Lead lead = Backend.get().api(Telesale.class).leads.get(0);
        assertEquals("3", lead.contact_status);
        assertEquals("5", lead.sale_status);
        assertEquals("Hẹn gửi báo giá", lead.content);
        waitUntil("the dialog to close", () -> dialog.getDialog() == null);
        tab(detail, 2);
        // The done list grows from one row to two, and the lead just called is shown first.
        assertEquals("Phạm Minh Đức", title(list(detail, R.id.rvDone, 2), 0, R.id.tvTitle));
    }

    @Test
    public void retryClosesTheDialogAndMovesTheContactToRetry() throws Exception {
        Activity detail = campaign();
        // This time the second row is called, so the lead at position 1 moves to retry.
        DialogFragment dialog = call(detail, list(detail, R.id.rvListNotContact, 2), 1);
        press(dialog, R.id.btnRetry);
        waitUntil("the answer", () -> "Đã cập nhật trạng thái liên hệ".equals(ShadowToast.getTextOfLatestToast()));
        // The dialog is already gone once the toast appears, unlike the contacted path where it
        // stays open for the sale part.
        assertNull(dialog.getDialog());
        list(detail, R.id.rvListNotContact, 1);
        tab(detail, 1);
        // The retry tab now has two rows, with the lead that was just moved at position 0.
        RecyclerView retry = list(detail, R.id.rvRetry, 2);
        assertEquals("Hoàng Thu Hà", title(retry, 0, R.id.tvTitle));
    }
}
