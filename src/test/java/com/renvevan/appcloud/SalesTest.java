/*
 * Drives the sales cloud screens under Robolectric, with the location and map classes replaced by
 * the shadows in the config so that a device position set in a test ends up as one marker on a
 * screen's map. Each test signs in through sales(), switches pages with tab() or page(), and waits
 * for a list to reach an expected row count before reading rows by view id. Forms are started with
 * open(), which needs the caller to have used startActivityForResult and records the starting
 * intent in requests. They are closed with done(), which takes that intent back out and delivers
 * the finished screen's result to the caller, so open must run before done for the same screen.
 * Saved values are checked both on screen and in the Sales backend's data lists, where the tests
 * expect each new record at index 0.
 */
package com.renvevan.appcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.android.material.tabs.TabLayout;
import com.renvevan.appcloud.ui.main.MainActivity;
import com.renvevan.appcloud.ui.salescloud.carecustomers.AddCustomerActivity;
import com.renvevan.appcloud.ui.salescloud.carecustomers.CareCustomersFragment;
import com.renvevan.appcloud.ui.salescloud.carecustomers.UpdateCustomerActivity;
import com.renvevan.appcloud.ui.salescloud.opportunity.DelayFragment;
import com.renvevan.appcloud.ui.salescloud.opportunity.DontContactFragment;
import com.renvevan.appcloud.ui.salescloud.opportunity.NextTimeFragment;
import com.renvevan.appcloud.ui.salescloud.page.AddContactActivity;
import com.renvevan.appcloud.ui.salescloud.page.AddDiaryActivity;
import com.renvevan.appcloud.ui.salescloud.page.ContactFragment;
import com.renvevan.appcloud.ui.salescloud.page.DiaryFragment;
import com.renvevan.appcloud.ui.salescloud.page.InformationFragment;
import com.renvevan.appcloud.ui.salescloud.page.PageActivity;
import com.renvevan.appcloud.ui.salescloud.potential.AddPotentialActivity;
import com.renvevan.appcloud.ui.salescloud.potential.PotentialFragment;
import com.renvevan.appcloud.ui.salescloud.work.AddWorkActivity;
import com.renvevan.appcloud.ui.salescloud.work.WorkFragment;
import com.renvevan.backend.Backend;
import com.renvevan.backend.Sales;
import com.renvevan.host.ShadowBitmapDescriptorFactory;
import com.renvevan.host.ShadowCameraUpdateFactory;
import com.renvevan.host.ShadowGoogleMap;
import com.renvevan.host.ShadowLocationServices;
import com.renvevan.host.ShadowMapView;
import com.renvevan.host.ShadowMarker;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** The sales cloud — leads, deals with their diary and contacts, care customers, work items. */
@Config(shadows = {ShadowLocationServices.class, ShadowMapView.class, ShadowGoogleMap.class,
        ShadowMarker.class, ShadowCameraUpdateFactory.class, ShadowBitmapDescriptorFactory.class})
public class SalesTest extends AppTest {
    // Keys each screen built by open() to the intent that started it; done() removes the entry and
    // passes the intent to receiveResult. It is static, so it is shared by every test in the
    // class.
    private static final Map<Activity, Intent> requests = new HashMap<>();

    /** Signs in and opens "Sales Cloud" on the home grid; its first tab lists the deals. */
    static MainActivity sales() throws Exception {
        // Every test starts from this account. The deals page must show three rows before anything
        // else runs; tests that add a deal then wait for four.
        MainActivity main = home("0901000001", "matkhau1");
        openApp(main, "Sales Cloud");
        rows(list(main, PotentialFragment.class, R.id.rvsaleCloud), 3);
        return main;
    }

    /** Taps the bottom bar's tab and waits for the list it shows. */
    static RecyclerView tab(MainActivity main, int position, Class<? extends Fragment> page, int listId, int rows) {
        // Switching the bottom bar is followed by idle() so the new page's fragment is attached
        // before list() searches for it. The tests use position 0 for leads, 2 for care customers
        // and 3 for work items.
        AppTest.<AHBottomNavigation>view(main, R.id.bottomNavigation).setCurrentItem(position);
        idle();
        return rows(list(main, page, listId), rows);
    }

    /** Selects the tab strip's tab (leads by status, a deal's or customer's pages) and waits for its list. */
    static RecyclerView page(Activity screen, int position, Class<? extends Fragment> page, int listId, int rows) {
        // Tab strip positions differ by screen: on the leads page 0, 1 and 2 give DontContact,
        // Delay and NextTime; on a deal or customer page 1 is the diary and 2 the contacts.
        AppTest.<TabLayout>view(screen, R.id.tlManager).getTabAt(position).select();
        idle();
        return rows(list(screen, page, listId), rows);
    }

    // Waits instead of asserting because lists are filled after the screen appears. It returns the
    // same RecyclerView so calls can be chained, for example rows(list(...), 3).
    static RecyclerView rows(RecyclerView rv, int rows) {
        waitUntil(rows + " rows", () -> count(rv) == rows);
        return rv;
    }

    // The cast means the screen must be a FragmentActivity; a plain Activity fails here with
    // ClassCastException.
    static <F extends Fragment> F find(Activity screen, Class<F> type) {
        return find(((androidx.fragment.app.FragmentActivity) screen).getSupportFragmentManager(), type);
    }

    // Depth-first search that returns the first fragment of the type in the order getFragments()
    // lists them, or null when none matches. A fragment of another type is searched through its
    // child manager only if it is added; otherwise it yields null and the loop moves on.
    private static <F extends Fragment> F find(FragmentManager fm, Class<F> type) {
        for (Fragment f : fm.getFragments()) {
            F found = type.isInstance(f) ? type.cast(f) : f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    // requireView() throws when the fragment has no view yet. The generic return lets the caller
    // assign the view to any View subtype without a cast, and a wrong type fails at that
    // assignment.
    static <V extends View> V in(Fragment f, int id) {
        return f.requireView().findViewById(id);
    }

    // Looks up the fragment by type, then the list by id inside that fragment's own view. Pages
    // that share a list id, such as rvDontContact, are told apart this way.
    static RecyclerView list(Activity screen, Class<? extends Fragment> page, int id) {
        return in(find(screen, page), id);
    }

    // Returns -1 when no adapter is set, so waiting for zero rows cannot pass before the list is
    // bound.
    static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    // Scrolling and idling first lets the layout create a holder for the position; a row that was
    // never laid out has no holder to return.
    static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        idle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    // The cast also accepts an EditText, since it is a TextView.
    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static String first(RecyclerView rv, int id) {
        return text(row(rv, 0), id);
    }

    // Takes pairs of view id (Integer) and text; for example, fill(edit, R.id.edtTitle, "")
    // empties the title field.
    static void fill(Activity screen, Object... idsAndTexts) {
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            AppTest.<EditText>view(screen, (Integer) idsAndTexts[i]).setText((String) idsAndTexts[i + 1]);
        }
    }

    /** Taps the button, which must refuse the form by marking the field. */
    static void refused(Activity screen, int button, int field, String error) {
        // The form must stay open and the field must carry the message.
        click(screen, button);
        // String.valueOf turns a missing error into the text "null", so a form that was accepted
        // fails the assertion instead of throwing.
        assertEquals(error, String.valueOf(AppTest.<EditText>view(screen, field).getError()));
        assertFalse(screen.isFinishing());
    }

    /** Types the keyword key by key; the list searches as the text changes. */
    static void search(Fragment f, String keyword) {
        // The text is appended to whatever is already in the field. A second search with "x" after
        // "trí tuệ" searches "trí tuệx".
        EditText edt = in(f, R.id.edtSearch);
        for (char c : keyword.toCharArray()) {
            // One append per character makes the text listener run once per key, as typing would.
            edt.append(String.valueOf(c));
        }
        idle();
    }

    // Runs the tasks waiting on the paused main looper, such as fragment transactions, clicks
    // posted by views and results delivered to adapters.
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the screen the activity asked for with startActivityForResult. */
    static <T extends Activity> T open(Activity from, Class<T> type) {
        // The peek does not remove the pending request. Null means the screen was started without
        // a request code, or not started at all.
        if (shadowOf(from).peekNextStartedActivityForResult() == null) {
            throw new AssertionError(type.getSimpleName() + " was not started for a result");
        }
        Intent request = started(from, type);
        // The screen is built with the same intent, so its extras reach it. setup() takes it
        // through create, start and resume, so it can be used at once.
        T screen = Robolectric.buildActivity(type, request).setup().get();
        requests.put(screen, request);
        return screen;
    }

    /** Taps the button, waits until the screen finishes and gives its result to the one that asked. */
    static void done(Activity from, Activity screen, int button) {
        // Tapping the button may start a request, so the wait is on isFinishing rather than on the
        // tap itself.
        click(screen, button);
        waitUntil(screen.getClass().getSimpleName() + " to finish", screen::isFinishing);
        // ShadowActivity.receiveResult finds the request code from the original intent, which is
        // why open() had to store it. The result code and intent are the ones the finished screen
        // set.
        shadowOf(from).receiveResult(requests.remove(screen), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idle();
    }

    // The backend's stored sales state. The app's requests change it, so tests read saved fields
    // here, for example revenue or customer_id, to check what was actually sent.
    static Sales.Data data() {
        return Backend.get().api(Sales.class).data;
    }

    /** The device is at the place and the user lets the app read its location. */
    static void deviceAt(double lat, double lng) {
        // Tests call this before sales(), so the permission and the position are in place before
        // any map screen asks for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowLocationServices.setLocation(lat, lng);
    }

    /** Waits until the screen's map marks where the device is. */
    static void located(Activity screen) {
        // One marker means the screen has placed the device's position. The wait is needed because
        // the position arrives after the screen is set up.
        ShadowGoogleMap map = ShadowGoogleMap.of(view(screen, R.id.mapView));
        waitUntil("my place on the map", () -> map.getMarkers().size() == 1);
    }

    static PageActivity openRow(MainActivity main, RecyclerView rv, int position) {
        // The row click must start PageActivity for a result, or open() fails.
        row(rv, position).performClick();
        return open(main, PageActivity.class);
    }

    static PageActivity customer(MainActivity main, int position) {
        // Care customers are the bottom bar's third page, with three rows to start.
        return openRow(main, tab(main, 2, CareCustomersFragment.class, R.id.rvsaleCloud, 3), position);
    }

    // ---------------------------------------------------------------- leads

    @Test
    public void leadsAreSortedByStatus() throws Exception {
        MainActivity main = sales();
        // The not-contacted page lists two leads to start.
        RecyclerView notContacted = tab(main, 0, DontContactFragment.class, R.id.rvDontContact, 2);
        assertEquals("Máy POS Hoa Sen", first(notContacted, R.id.tvContac));
        assertEquals("0912000003", first(notContacted, R.id.vtPhone));
        RecyclerView waiting = page(main, 1, DelayFragment.class, R.id.rvDontContact, 2);
        assertEquals("Trần Thu Hà", text(row(waiting, 1), R.id.tvTitle));
        // Delay and NextTime reuse the list id rvDontContact and are found by their fragment type.
        page(main, 2, NextTimeFragment.class, R.id.rvDontContact, 1);
    }

    @Test
    public void leadStatusIsChangedFromTheChoiceDialog() throws Exception {
        MainActivity main = sales();
        RecyclerView notContacted = tab(main, 0, DontContactFragment.class, R.id.rvDontContact, 2);
        // Each pass taps the lead's row to open the choice dialog, then taps a row of the dialog's
        // list by position: 4 on the first pass, 0 on the second.
        for (int choice : new int[]{4, 0}) {
            row(notContacted, 0).performClick();
            idle();
            // The dialog is found by its tag; getDialog() is only non-null while it is shown.
            DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("NScustomDialog");
            row(dialog.getDialog().findViewById(R.id.rvListCustom), choice).performClick();
            idle();
        }
        // "Đóng cửa sổ" (the last choice) only closed the first dialog; "Chờ" moves the lead
        rows(notContacted, 1);
        // The not-contacted list has gone from two rows to one.
        assertEquals("Cập nhật trạng thái thành công", ShadowToast.getTextOfLatestToast());
        assertNull(main.getSupportFragmentManager().findFragmentByTag("NScustomDialog"));
        // The lead now appears on the Delay page, which grows from two rows to three.
        page(main, 1, DelayFragment.class, R.id.rvDontContact, 3);
    }

    // ---------------------------------------------------------------- deals

    @Test
    public void dealsAreListedAndSearched() throws Exception {
        MainActivity main = sales();
        PotentialFragment deals = find(main, PotentialFragment.class);
        RecyclerView rv = in(deals, R.id.rvsaleCloud);
        // The first deal's win rate is shown with a percent sign, as "50%".
        assertEquals("Phần mềm bán hàng Minh Phát", first(rv, R.id.tvContac));
        assertEquals("50%", first(rv, R.id.textView25));
        assertEquals("Đang đã gặp - đang thương thảo", first(rv, R.id.tvStatus));
        // The lowercase keyword matches "Hệ thống kho Trí Tuệ", so matching here does not depend
        // on case.
        search(deals, "trí tuệ");
        waitUntil("the deal found", () -> count(rv) == 1 && first(rv, R.id.tvContac).equals("Hệ thống kho Trí Tuệ"));
        // This makes the field "trí tuệx", which matches no deal, so the empty notice is shown.
        search(deals, "x");
        waitUntil("the empty notice", () -> in(deals, R.id.tvNotification).getVisibility() == View.VISIBLE);
    }

    @Test
    public void dealIsCreatedWithItsCustomerAndContact() throws Exception {
        MainActivity main = sales();
        in(find(main, PotentialFragment.class), R.id.btnAddPotential).performClick();
        // The add button must start the form for a result.
        AddPotentialActivity add = open(main, AddPotentialActivity.class);
        fill(add, R.id.edtTitleCustomer, "Sao Mai", R.id.edtAndessCustomer, "3 Hàng Bài", R.id.edtPhoneCustomer, "0243999",
                R.id.edtNoteCustomer, "Mới", R.id.edtTitleContact, "Đỗ Tùng", R.id.edtEmailContact, "tung@saomai",
                R.id.edtPhoneContact, "0988000111", R.id.edtPositionContact, "Giám đốc", R.id.edtBirthdayContact, "02/02/1980",
                R.id.edtTitle, "Kế toán Sao Mai", R.id.edtMoneyBusiness, "2500000000", R.id.edtRatioBusiness, "40",
                R.id.edtNoteBusiness, "Báo giá");
        // "tung@saomai" has no dot after the "@" and is refused with the format message;
        // "tung@sao-mai.vn" below is accepted.
        refused(add, R.id.btnAdd, R.id.edtEmailContact, "Vui lòng nhập đúng định dạng email");
        fill(add, R.id.edtEmailContact, "tung@sao-mai.vn");
        done(main, add, R.id.btnAdd);
        // The list goes from three deals to four, with the new one first.
        RecyclerView rv = rows(list(main, PotentialFragment.class, R.id.rvsaleCloud), 4);
        assertEquals("Kế toán Sao Mai", first(rv, R.id.tvContac));
        assertEquals("Đỗ Tùng", first(rv, R.id.tvTitle));
        // The revenue reaches the backend as the typed string.
        assertEquals("2500000000", data().opportunities.get(0).revenue);
    }

    @Test
    public void dealIsViewedRatedAndEdited() throws Exception {
        MainActivity main = sales();
        RecyclerView rv = list(main, PotentialFragment.class, R.id.rvsaleCloud);
        // Row 0 opens the deal's page.
        PageActivity deal = openRow(main, rv, 0);
        assertEquals("Nguyễn Văn Hải", text(view(deal, R.id.PotentialFragment), R.id.tvTitle));
        InformationFragment info = find(deal, InformationFragment.class);
        // The starting status position is kept so it can be selected again after the edit.
        int firstStatus = AppTest.<Spinner>view(deal, R.id.snStatus).getSelectedItemPosition();
        AppTest.<Spinner>view(deal, R.id.snStatus).setSelection(3);
        idle();
        // The stored status code is the spinner position plus one: position 3 gives code 4.
        waitUntil("the status saved", () -> info.itemsOpp.getStatus_code() == 4);
        AppTest.<Spinner>view(deal, R.id.snPercent).setSelection(8);
        idle();
        // The win-rate spinner stores ten times its position: position 8 gives "80".
        waitUntil("the win rate saved", () -> "80".equals(info.itemsOpp.getPercent()));
        assertEquals(4, data().opportunities.get(0).status_code);

        // textView34 opens the edit form for this deal.
        click(deal, R.id.textView34);
        AddPotentialActivity edit = open(deal, AddPotentialActivity.class);
        // Clearing the title must be refused before anything is sent.
        fill(edit, R.id.edtTitle, "");
        refused(edit, R.id.btnAdd, R.id.edtTitle, "hãy nhập đủ thông tin");
        fill(edit, R.id.edtTitle, "Minh Phát 2027", R.id.edtMoneyBusiness, "3500000000");
        done(deal, edit, R.id.btnAdd);
        // The page header picks up the new title once the form's result is delivered.
        assertEquals("Minh Phát 2027", text(view(deal, R.id.PotentialFragment), R.id.tvContac));
        // after the edit, the status set back to the first one is saved too
        AppTest.<Spinner>view(deal, R.id.snStatus).setSelection(firstStatus);
        // With the formula above, selecting position firstStatus must store code firstStatus + 1.
        idle();
        waitUntil("the first status saved", () -> data().opportunities.get(0).status_code == firstStatus + 1);
        // Closing the deal page returns its result to the main screen, whose list must then show
        // the new title and the 80% rate.
        done(main, deal, R.id.btnBack);
        assertEquals("Minh Phát 2027", first(rv, R.id.tvContac));
        assertEquals("80%", first(rv, R.id.textView25));
        assertEquals("3500000000", data().opportunities.get(0).revenue);
    }

    @Test
    public void dealDiaryGetsAVisitAtTheMapsAddress() throws Exception {
        // The device position is set before sign-in, so the diary form's map can place it.
        deviceAt(21.0287, 105.8540);
        MainActivity main = sales();
        PageActivity deal = openRow(main, list(main, PotentialFragment.class, R.id.rvsaleCloud), 0);
        // On a deal page, tab 1 is the diary, with two entries to start.
        RecyclerView rv = page(deal, 1, DiaryFragment.class, R.id.rvDiary, 2);
        in(find(deal, DiaryFragment.class), R.id.btnAdd).performClick();
        AddDiaryActivity add = open(deal, AddDiaryActivity.class);
        located(add);
        fill(add, R.id.edtNameWork, "Ký hợp đồng", R.id.edtSituation, "Không");
        // The work name and situation are filled but the result is empty, so the report is refused
        // and the result field is marked.
        refused(add, R.id.btnReport, R.id.edtResult, "hãy nhập đủ thông tin");
        fill(add, R.id.edtResult, "Đồng ý");
        // Win-rate position 9 gives "90" in the new diary row.
        AppTest.<Spinner>view(add, R.id.snPercent).setSelection(9);
        idle();
        done(deal, add, R.id.btnReport);
        rows(rv, 3);
        assertEquals("Ký hợp đồng", first(rv, R.id.tvContac));
        assertEquals("90", first(rv, R.id.tvPercent));
        // The saved visit carries the address expected for the position set above, in the deal
        // history.
        assertEquals("1 Tràng Tiền, Hoàn Kiếm, Hà Nội, Việt Nam", data().oppHistory.get(0).address);
        // The visit is stored against customer "1", the customer of the first deal.
        assertEquals("1", data().oppHistory.get(0).customer_id);

        // a rate chosen and set back to none is sent as 0
        in(find(deal, DiaryFragment.class), R.id.btnAdd).performClick();
        // A second form is opened from the same diary page.
        AddDiaryActivity again = open(deal, AddDiaryActivity.class);
        located(again);
        fill(again, R.id.edtNameWork, "Gọi lại", R.id.edtSituation, "Không", R.id.edtResult, "Chờ");
        AppTest.<Spinner>view(again, R.id.snPercent).setSelection(3);
        idle();
        AppTest.<Spinner>view(again, R.id.snPercent).setSelection(0);
        idle();
        done(deal, again, R.id.btnReport);
        // The newest history entry is this second visit.
        assertEquals("0", data().oppHistory.get(0).percent);
    }

    @Test
    public void dealContactsAreAddedEditedAndRemoved() throws Exception {
        MainActivity main = sales();
        PageActivity deal = openRow(main, list(main, PotentialFragment.class, R.id.rvsaleCloud), 0);
        // On a deal page, tab 2 lists the contacts, two to start.
        RecyclerView rv = page(deal, 2, ContactFragment.class, R.id.rvContact, 2);
        in(find(deal, ContactFragment.class), R.id.btnAdd).performClick();
        AddContactActivity add = open(deal, AddContactActivity.class);
        fill(add, R.id.edtTitleContact, "Mai Quân", R.id.edtPhoneContact, "0977000222", R.id.edtEmailContact, "quan@mp.vn",
                R.id.edtPositionContact, "IT", R.id.edtNoteContact, "Kỹ thuật");
        // Every other field is filled; only the birthday is empty, so that field is marked.
        refused(add, R.id.btnAdd, R.id.edtBirthdayContact, "hãy nhập đủ thông tin");
        fill(add, R.id.edtBirthdayContact, "30/06/1991");
        done(deal, add, R.id.btnAdd);
        rows(rv, 3);
        assertEquals("Mai Quân", first(rv, R.id.tvContac));

        // The row's option button shows a popup menu. performIdentifierAction triggers the menu
        // item as if it had been chosen.
        row(rv, 0).findViewById(R.id.btnOption).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.update, 0);
        // The update item opens the same contact form, started for a result.
        AddContactActivity edit = open(deal, AddContactActivity.class);
        fill(edit, R.id.edtPhoneContact, "0977000333");
        done(deal, edit, R.id.btnAdd);
        // The wait is needed because the row is rebound only after the result reaches the page.
        waitUntil("the changed phone", () -> first(rv, R.id.tvPhone).equals("0977000333"));

        row(rv, 0).findViewById(R.id.btnOption).performClick();
        // Delete opens no screen; the list drops from three rows to two and a toast confirms it.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.delete, 0);
        rows(rv, 2);
        assertEquals("Đã xóa liên hệ", ShadowToast.getTextOfLatestToast());
    }

    // ---------------------------------------------------------------- care customers

    @Test
    public void careCustomersAreListedAndSearched() throws Exception {
        MainActivity main = sales();
        RecyclerView rv = tab(main, 2, CareCustomersFragment.class, R.id.rvsaleCloud, 3);
        // The first care customer's address as shown in its row.
        assertEquals("12 Láng Hạ, Hà Nội", first(rv, R.id.tvAddress));
        // The lowercase keyword matches "Cửa hàng Hoa Sen".
        search(find(main, CareCustomersFragment.class), "hoa sen");
        waitUntil("the customer found", () -> count(rv) == 1 && first(rv, R.id.tvTitle).equals("Cửa hàng Hoa Sen"));
    }

    @Test
    public void careCustomerIsAdded() throws Exception {
        MainActivity main = sales();
        RecyclerView rv = tab(main, 2, CareCustomersFragment.class, R.id.rvsaleCloud, 3);
        in(find(main, CareCustomersFragment.class), R.id.btnAddCus).performClick();
        AddCustomerActivity add = open(main, AddCustomerActivity.class);
        fill(add, R.id.edtTitleCustomer, "Cà phê Gió", R.id.edtAndessCustomer, "7 Phan Chu Trinh", R.id.edtPhoneCustomer, "0234377",
                R.id.edtNoteCustomer, "Quán mới", R.id.edtTitleContact, "Ngô Hoa", R.id.edtEmailContact, "hoa@gio.vn",
                R.id.edtPhoneContact, "0905111222", R.id.edtPositionContact, "Chủ", R.id.edtBirthdayContact, "11/11/1995");
        // All fields but the contact note are filled, so the note field is marked.
        refused(add, R.id.btnAdd, R.id.edtNoteContact, "hãy nhập đủ thông tin");
        fill(add, R.id.edtNoteContact, "Gọi sau 9 giờ");
        done(main, add, R.id.btnAdd);
        rows(rv, 4);
        assertEquals("Cà phê Gió", first(rv, R.id.tvTitle));
        // The new customer's contact is stored first in the backend's contacts with the typed
        // phone and email.
        assertEquals("0905111222", data().contacts.get(0).contact_phone);
        assertEquals("hoa@gio.vn", data().contacts.get(0).contact_email);
    }

    @Test
    public void careCustomerIsViewedAndEdited() throws Exception {
        MainActivity main = sales();
        PageActivity customer = customer(main, 0);
        // The customer page shows the customer's name in tvContac2.
        assertEquals("Công ty Minh Phát", AppTest.<TextView>view(customer, R.id.tvContac2).getText().toString());
        click(customer, R.id.btnUpdate);
        UpdateCustomerActivity edit = open(customer, UpdateCustomerActivity.class);
        fill(edit, R.id.edtAndessCustomer, "");
        // This form has its own button id and message for a missing field.
        refused(edit, R.id.btnUpdate, R.id.edtAndessCustomer, "Nhập đủ thộng tin của bạn");
        fill(edit, R.id.edtAndessCustomer, "99 Nguyễn Chí Thanh");
        done(customer, edit, R.id.btnUpdate);
        // The customer page shows the new address once the form's result is delivered.
        waitUntil("the new address", () -> AppTest.<TextView>view(customer, R.id.tvAddress).getText().toString().equals("99 Nguyễn Chí Thanh"));
        // Returning from the customer page makes the care customer list show the new address in
        // its first row.
        done(main, customer, R.id.btnBack);
        assertEquals("99 Nguyễn Chí Thanh", first(list(main, CareCustomersFragment.class, R.id.rvsaleCloud), R.id.tvAddress));
    }

    @Test
    public void customerDiaryIsShownAndAVisitAdded() throws Exception {
        // The device position is set before sign-in so the diary form's map can place it.
        deviceAt(16.0550, 108.2030);
        MainActivity main = sales();
        PageActivity customer = customer(main, 0);
        RecyclerView rv = page(customer, 1, DiaryFragment.class, R.id.rvDiary, 2);
        assertEquals("Gọi hỏi thăm", first(rv, R.id.tvContac));
        // Customer diary rows hide the win rate, and the form below hides its spinner; only deal
        // diaries use a rate.
        assertEquals(View.GONE, row(rv, 0).findViewById(R.id.tvPercent).getVisibility());
        in(find(customer, DiaryFragment.class), R.id.btnAdd).performClick();
        AddDiaryActivity add = open(customer, AddDiaryActivity.class);
        assertEquals(View.GONE, view(add, R.id.snPercent).getVisibility());
        located(add);
        fill(add, R.id.edtNameWork, "Giao hàng", R.id.edtResult, "Đã nhận", R.id.edtSituation, "Không");
        done(customer, add, R.id.btnReport);
        rows(rv, 3);
        assertEquals("Giao hàng", first(rv, R.id.tvContac));
        // A customer visit is stored in the customer history, not the deal history, with the
        // address expected for this position.
        assertEquals("Bạch Đằng, Hải Châu, Đà Nẵng, Việt Nam", data().customerHistory.get(0).address);
    }

    @Test
    public void customerContactsAreListedAndAdded() throws Exception {
        MainActivity main = sales();
        // The second care customer is opened, so new contacts belong to customer "2".
        PageActivity customer = customer(main, 1);
        RecyclerView rv = page(customer, 2, ContactFragment.class, R.id.rvContact, 2);
        in(find(customer, ContactFragment.class), R.id.btnAdd).performClick();
        AddContactActivity add = open(customer, AddContactActivity.class);
        fill(add, R.id.edtTitleContact, "Đinh Sơn", R.id.edtPhoneContact, "0903444555", R.id.edtEmailContact, "son@hs.vn",
                R.id.edtBirthdayContact, "08/08/1988", R.id.edtPositionContact, "Kho");
        // Name, phone, email, birthday and position are filled; the note is missing.
        refused(add, R.id.btnAdd, R.id.edtNoteContact, "hãy nhập đủ thông tin");
        fill(add, R.id.edtNoteContact, "Nhận hàng");
        done(customer, add, R.id.btnAdd);
        rows(rv, 3);
        assertEquals("Đinh Sơn", first(rv, R.id.tvContac));
        assertEquals("2", data().contacts.get(0).customer_id);
    }

    // ---------------------------------------------------------------- work items

    @Test
    public void workItemsAreListedAndSearched() throws Exception {
        MainActivity main = sales();
        // Work items are the bottom bar's fourth page, three to start.
        RecyclerView rv = tab(main, 3, WorkFragment.class, R.id.rvWork, 3);
        assertEquals("Thăm Minh Phát", first(rv, R.id.tvContac));
        search(find(main, WorkFragment.class), "catalogue");
        // The found item is checked by its tvNote text, not by its title.
        waitUntil("the item found", () -> count(rv) == 1 && first(rv, R.id.tvNote).equals("Khách hẹn trả lời"));
    }

    @Test
    public void workItemIsLoggedAtTheMapsAddress() throws Exception {
        deviceAt(10.7772, 106.7012);
        MainActivity main = sales();
        RecyclerView rv = tab(main, 3, WorkFragment.class, R.id.rvWork, 3);
        in(find(main, WorkFragment.class), R.id.btnAddWork).performClick();
        AddWorkActivity add = open(main, AddWorkActivity.class);
        // On this form, the view with id snPercent is the customer chooser, and it fills in with
        // three customers.
        Spinner customers = view(add, R.id.snPercent);
        waitUntil("the customers to choose", () -> customers.getAdapter() != null && customers.getAdapter().getCount() == 3);
        located(add);
        // Position 1 is the second customer, which is stored below as customer_id "2".
        customers.setSelection(1);
        idle();
        fill(add, R.id.edtNameWork, "Giới thiệu POS", R.id.edtResult, "Hẹn tuần sau");
        // Name and result are filled; the situation is empty, so that field is marked.
        refused(add, R.id.btnReport, R.id.edtSituation, "hãy nhập đủ thông tin");
        fill(add, R.id.edtSituation, "Không");
        done(main, add, R.id.btnReport);
        rows(rv, 4);
        assertEquals("Giới thiệu POS", first(rv, R.id.tvContac));
        // The new work row shows the address expected for the position set above.
        assertEquals("135 Nam Kỳ Khởi Nghĩa, Bến Thành, Quận 1, Hồ Chí Minh, Việt Nam", first(rv, R.id.tvAddress));
        assertEquals("2", data().works.get(0).customer_id);
    }

    // ---------------------------------------------------------------- rules

    @Test
    public void anotherCompanyReloadsTheLists() throws Exception {
        MainActivity main = sales();
        // Tapping tvCampaign opens the company chooser dialog, found by its tag.
        in(find(main, PotentialFragment.class), R.id.tvCampaign).performClick();
        idle();
        DialogFragment companies = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("ListCampaignDialog");
        RecyclerView choices = rows(companies.getDialog().findViewById(R.id.rvListCampaign), 2);
        // The dialog has two companies. The row whose text is "Công ty Beta" is picked whether it
        // is listed first or second.
        row(choices, first(choices, R.id.tvCampaign).equals("Công ty Beta") ? 0 : 1).performClick();
        RecyclerView rv = list(main, PotentialFragment.class, R.id.rvsaleCloud);
        // After the switch the deals list holds only Beta's single deal, and the care customers
        // page has one row.
        waitUntil("Beta's deals", () -> count(rv) == 1 && first(rv, R.id.tvContac).equals("Chuỗi cửa hàng Beta Mart"));
        tab(main, 2, CareCustomersFragment.class, R.id.rvsaleCloud, 1);
    }

    @Test
    public void refusedDealChangeKeepsTheForm() throws Exception {
        MainActivity main = sales();
        // The second deal, whose stored win rate is "30", is opened.
        PageActivity deal = openRow(main, list(main, PotentialFragment.class, R.id.rvsaleCloud), 1);
        click(deal, R.id.textView34);
        AddPotentialActivity edit = open(deal, AddPotentialActivity.class);
        // 150 is entered as the win rate.
        fill(edit, R.id.edtRatioBusiness, "150");
        click(edit, R.id.btnAdd);
        // The refusal arrives as a toast, not a field error, so the wait is on the toast's text.
        waitUntil("the refusal", () -> "Vui lòng nhập đúng thông tin".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(edit.isFinishing());
        // The form stays open with the add button enabled, and the stored rate is still "30".
        assertTrue(view(edit, R.id.btnAdd).isEnabled());
        assertEquals("30", data().opportunities.get(1).percent);
    }
}
