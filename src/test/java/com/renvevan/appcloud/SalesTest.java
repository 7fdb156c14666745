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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.android.material.tabs.TabLayout;
import com.renvevan.appcloud.ui.dialog.NScustomDialog;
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

/** Area L: the sales cloud — leads, deals with their diary and contacts, care customers, work items. */
@Config(shadows = {ShadowLocationServices.class, ShadowMapView.class, ShadowGoogleMap.class,
        ShadowMarker.class, ShadowCameraUpdateFactory.class, ShadowBitmapDescriptorFactory.class})
public class SalesTest extends AppTest {

    /** Signs in, opens "Sales Cloud" on the home grid and waits for its first tab, the deals. */
    static MainActivity sales() throws Exception {
        MainActivity main = home("0901000001", "matkhau1");
        openApp(main, "Sales Cloud");
        waitUntil("the deals", () -> count(list(find(main, PotentialFragment.class), R.id.rvsaleCloud)) == 3);
        return main;
    }

    /** Taps a tab of the sales cloud's bottom bar. */
    static void tab(MainActivity main, int position) {
        AppTest.<AHBottomNavigation>view(main, R.id.bottomNavigation).setCurrentItem(position);
        idle();
    }

    /** Selects a tab of the screen's tab strip (leads by status, or a deal's / customer's pages). */
    static void page(Activity activity, int position) {
        AppTest.<TabLayout>view(activity, R.id.tlManager).getTabAt(position).select();
        idle();
    }

    static <F extends Fragment> F find(FragmentActivity activity, Class<F> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    private static <F extends Fragment> F find(FragmentManager fm, Class<F> type) {
        for (Fragment f : fm.getFragments()) {
            F found = type.isInstance(f) ? type.cast(f) : f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static <V extends View> V in(Fragment f, int id) {
        return f.requireView().findViewById(id);
    }

    static RecyclerView list(Fragment f, int id) {
        return f == null || f.getView() == null ? null : in(f, id);
    }

    static int count(RecyclerView rv) {
        return rv == null || rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        idle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return AppTest.<TextView>view(activity, id).getText().toString();
    }

    static void fill(Activity activity, Object... idsAndTexts) {
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            AppTest.<EditText>view(activity, (Integer) idsAndTexts[i]).setText((String) idsAndTexts[i + 1]);
        }
    }

    static String error(Activity activity, int id) {
        CharSequence error = AppTest.<EditText>view(activity, id).getError();
        return error == null ? null : error.toString();
    }

    /** Types the keyword into the search field key by key; the list searches as the text changes. */
    static void search(Fragment f, String keyword) {
        EditText edt = in(f, R.id.edtSearch);
        edt.setText("");
        for (char c : keyword.toCharArray()) {
            edt.append(String.valueOf(c));
        }
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen the activity asked for with startActivityForResult, started. */
    static <T extends Activity> T open(Activity from, Class<T> type) {
        if (shadowOf(from).peekNextStartedActivityForResult() == null) {
            throw new AssertionError(type.getSimpleName() + " was not started for a result");
        }
        Intent request = started(from, type);
        T screen = Robolectric.buildActivity(type, request).setup().get();
        requests.put(screen, request);
        return screen;
    }

    private static final java.util.Map<Activity, Intent> requests = new java.util.HashMap<>();

    /** Waits until the screen finishes and gives its result to the screen that asked for it. */
    static void finish(Activity from, Activity finished) {
        waitUntil(finished.getClass().getSimpleName() + " to finish", finished::isFinishing);
        shadowOf(from).receiveResult(requests.remove(finished), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        idle();
    }

    static Sales.Opp opp(String id) {
        for (Sales.Opp o : Backend.get().api(Sales.class).data.opportunities) {
            if (o.opportunities_id.equals(id)) {
                return o;
            }
        }
        return null;
    }

    /** The device is at the place, and the user lets the app read its location. */
    static void deviceAt(double lat, double lng) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowLocationServices.setLocation(lat, lng);
    }

    /** Waits until the screen's map shows where the device is. */
    static void located(Activity screen) {
        ShadowGoogleMap map = ShadowGoogleMap.of(view(screen, R.id.mapView));
        waitUntil("my place on the map", () -> map.getMarkers().size() == 1);
    }

    /** Opens the row of the list (a deal or a care customer) on its detail pages. */
    static PageActivity openRow(MainActivity main, RecyclerView rv, int position) {
        row(rv, position).performClick();
        return open(main, PageActivity.class);
    }

    // ---------------------------------------------------------------- leads

    @Test
    public void leadsAreSortedByStatus() throws Exception { // L1
        MainActivity main = sales();
        tab(main, 0);
        RecyclerView notContacted = list(find(main, DontContactFragment.class), R.id.rvDontContact);
        waitUntil("the leads not contacted", () -> count(notContacted) == 2);
        assertEquals("Máy POS Hoa Sen", text(row(notContacted, 0), R.id.tvContac));
        assertEquals("0912000003", text(row(notContacted, 0), R.id.vtPhone));
        page(main, 1);
        RecyclerView waiting = list(find(main, DelayFragment.class), R.id.rvDontContact);
        waitUntil("the waiting leads", () -> count(waiting) == 2);
        assertEquals("Trần Thu Hà", text(row(waiting, 1), R.id.tvTitle));
        page(main, 2);
        RecyclerView nextTime = list(find(main, NextTimeFragment.class), R.id.rvDontContact);
        waitUntil("the leads for next time", () -> count(nextTime) == 1);
    }

    @Test
    public void leadStatusIsChangedFromTheChoiceDialog() throws Exception { // L2
        MainActivity main = sales();
        tab(main, 0);
        RecyclerView notContacted = list(find(main, DontContactFragment.class), R.id.rvDontContact);
        waitUntil("the leads not contacted", () -> count(notContacted) == 2);
        row(notContacted, 0).performClick();
        idle();
        NScustomDialog choices = (NScustomDialog) main.getSupportFragmentManager().findFragmentByTag("NScustomDialog");
        RecyclerView rows = choices.getDialog().findViewById(R.id.rvListCustom);
        assertEquals("Đóng cửa sổ", text(row(rows, 4), R.id.tvTitle));
        row(rows, 4).performClick();
        idle();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("NScustomDialog"));

        row(notContacted, 0).performClick();
        idle();
        rows = ((NScustomDialog) main.getSupportFragmentManager().findFragmentByTag("NScustomDialog")).getDialog().findViewById(R.id.rvListCustom);
        row(rows, 0).performClick();
        waitUntil("the lead to leave the list", () -> count(notContacted) == 1);
        assertEquals("Cập nhật trạng thái thành công", ShadowToast.getTextOfLatestToast());
        page(main, 1);
        RecyclerView waiting = list(find(main, DelayFragment.class), R.id.rvDontContact);
        waitUntil("the lead among the waiting ones", () -> count(waiting) == 3);
    }

    // ---------------------------------------------------------------- deals

    @Test
    public void dealsAreListedAndSearched() throws Exception { // L3
        MainActivity main = sales();
        PotentialFragment deals = find(main, PotentialFragment.class);
        RecyclerView rv = list(deals, R.id.rvsaleCloud);
        assertEquals("Phần mềm bán hàng Minh Phát", text(row(rv, 0), R.id.tvContac));
        assertEquals("50%", text(row(rv, 0), R.id.textView25));
        assertEquals("Đang đã gặp - đang thương thảo", text(row(rv, 0), R.id.tvStatus));
        search(deals, "trí tuệ");
        waitUntil("the deal found", () -> count(rv) == 1 && text(row(rv, 0), R.id.tvContac).equals("Hệ thống kho Trí Tuệ"));
        search(deals, "không có");
        waitUntil("the empty notice", () -> in(deals, R.id.tvNotification).getVisibility() == View.VISIBLE);
    }

    @Test
    public void dealIsCreatedWithItsCustomerAndContact() throws Exception { // L4
        MainActivity main = sales();
        PotentialFragment deals = find(main, PotentialFragment.class);
        in(deals, R.id.btnAddPotential).performClick();
        AddPotentialActivity add = open(main, AddPotentialActivity.class);
        fill(add, R.id.edtTitleCustomer, "Công ty Sao Mai", R.id.edtAndessCustomer, "3 Hàng Bài, Hà Nội",
                R.id.edtPhoneCustomer, "02439998888", R.id.edtNoteCustomer, "Khách giới thiệu",
                R.id.edtTitleContact, "Đỗ Văn Tùng", R.id.edtEmailContact, "tung@saomai", R.id.edtPhoneContact, "0988000111",
                R.id.edtPositionContact, "Giám đốc", R.id.edtBirthdayContact, "02/02/1980",
                R.id.edtTitle, "Phần mềm kế toán Sao Mai", R.id.edtMoneyBusiness, "25000000", R.id.edtRatioBusiness, "40",
                R.id.edtNoteBusiness, "Gửi báo giá");
        click(add, R.id.btnAdd);
        assertEquals("Vui lòng nhập đúng định dạng email", error(add, R.id.edtEmailContact));
        assertFalse(add.isFinishing());

        fill(add, R.id.edtEmailContact, "tung@saomai.vn");
        click(add, R.id.btnAdd);
        finish(main, add);
        RecyclerView rv = list(deals, R.id.rvsaleCloud);
        waitUntil("the new deal in the list", () -> count(rv) == 4);
        assertEquals("Phần mềm kế toán Sao Mai", text(row(rv, 0), R.id.tvContac));
        assertEquals("Đỗ Văn Tùng", text(row(rv, 0), R.id.tvTitle));
        assertEquals("25000000", Backend.get().api(Sales.class).data.opportunities.get(0).revenue);
    }

    @Test
    public void dealIsViewedRatedAndEdited() throws Exception { // L5
        MainActivity main = sales();
        RecyclerView rv = list(find(main, PotentialFragment.class), R.id.rvsaleCloud);
        PageActivity deal = openRow(main, rv, 0);
        assertEquals("Phần mềm bán hàng Minh Phát", text(deal, R.id.tvContac));
        assertEquals("Nguyễn Văn Hải", text(deal, R.id.tvTitle));
        AppTest.<Spinner>view(deal, R.id.snStatus).setSelection(3);
        idle();
        InformationFragment info = find(deal, InformationFragment.class);
        waitUntil("the status saved", () -> info.itemsOpp.getStatus_code() == 4);
        assertEquals(4, opp("1").status_code);
        AppTest.<Spinner>view(deal, R.id.snPercent).setSelection(8);
        idle();
        waitUntil("the win rate saved", () -> "80".equals(info.itemsOpp.getPercent()));
        assertEquals("80", opp("1").percent);

        click(deal, R.id.textView34);
        AddPotentialActivity edit = open(deal, AddPotentialActivity.class);
        assertEquals("80", text(edit, R.id.edtRatioBusiness));
        fill(edit, R.id.edtTitle, "");
        click(edit, R.id.btnAdd);
        assertEquals("hãy nhập đủ thông tin", error(edit, R.id.edtTitle));
        fill(edit, R.id.edtTitle, "Phần mềm bán hàng Minh Phát 2027", R.id.edtMoneyBusiness, "180000000");
        click(edit, R.id.btnAdd);
        finish(deal, edit);
        assertEquals("Phần mềm bán hàng Minh Phát 2027", text(deal, R.id.tvContac));
        assertEquals("180000000", opp("1").revenue);

        click(deal, R.id.btnBack);
        finish(main, deal);
        assertEquals("Phần mềm bán hàng Minh Phát 2027", text(row(rv, 0), R.id.tvContac));
        assertEquals("80%", text(row(rv, 0), R.id.textView25));
    }

    @Test
    public void dealDiaryGetsAVisitAtTheMapsAddress() throws Exception { // L6
        deviceAt(21.0287, 105.8540);
        MainActivity main = sales();
        PageActivity deal = openRow(main, list(find(main, PotentialFragment.class), R.id.rvsaleCloud), 0);
        page(deal, 1);
        DiaryFragment diary = find(deal, DiaryFragment.class);
        RecyclerView rv = in(diary, R.id.rvDiary);
        waitUntil("the deal's diary", () -> count(rv) == 2);
        in(diary, R.id.btnAdd).performClick();
        AddDiaryActivity add = open(deal, AddDiaryActivity.class);
        located(add);
        fill(add, R.id.edtNameWork, "Ký hợp đồng", R.id.edtSituation, "Đối thủ rút lui");
        click(add, R.id.btnReport);
        assertEquals("hãy nhập đủ thông tin", error(add, R.id.edtResult));
        fill(add, R.id.edtResult, "Khách đồng ý ký");
        AppTest.<Spinner>view(add, R.id.snPercent).setSelection(9);
        idle();
        click(add, R.id.btnReport);
        finish(deal, add);
        waitUntil("the visit in the diary", () -> count(rv) == 3 && text(row(rv, 0), R.id.tvContac).equals("Ký hợp đồng"));
        assertEquals("90", text(row(rv, 0), R.id.tvPercent));
        Sales.History visit = Backend.get().api(Sales.class).data.oppHistory.get(0);
        assertEquals("1 Tràng Tiền, Hoàn Kiếm, Hà Nội, Việt Nam", visit.address);
        assertEquals("1", visit.customer_id);
    }

    @Test
    public void dealContactsAreAddedEditedAndRemoved() throws Exception { // L7
        MainActivity main = sales();
        PageActivity deal = openRow(main, list(find(main, PotentialFragment.class), R.id.rvsaleCloud), 0);
        page(deal, 2);
        ContactFragment contacts = find(deal, ContactFragment.class);
        RecyclerView rv = in(contacts, R.id.rvContact);
        waitUntil("the deal's contacts", () -> count(rv) == 2);
        in(contacts, R.id.btnAdd).performClick();
        AddContactActivity add = open(deal, AddContactActivity.class);
        fill(add, R.id.edtTitleContact, "Mai Anh Quân", R.id.edtPhoneContact, "0977000222", R.id.edtEmailContact, "quan@minhphat.vn",
                R.id.edtPositionContact, "Trưởng phòng IT", R.id.edtNoteContact, "Lo kỹ thuật");
        click(add, R.id.btnAdd);
        assertEquals("hãy nhập đủ thông tin", error(add, R.id.edtBirthdayContact));
        fill(add, R.id.edtBirthdayContact, "30/06/1991");
        click(add, R.id.btnAdd);
        finish(deal, add);
        waitUntil("the new contact", () -> count(rv) == 3 && text(row(rv, 0), R.id.tvContac).equals("Mai Anh Quân"));

        row(rv, 0).findViewById(R.id.btnOption).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.update, 0);
        AddContactActivity edit = open(deal, AddContactActivity.class);
        assertEquals("Mai Anh Quân", text(edit, R.id.edtTitleContact));
        fill(edit, R.id.edtPhoneContact, "0977000333");
        click(edit, R.id.btnAdd);
        finish(deal, edit);
        waitUntil("the changed phone", () -> text(row(rv, 0), R.id.tvPhone).equals("0977000333"));

        row(rv, 0).findViewById(R.id.btnOption).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.delete, 0);
        waitUntil("the contact removed", () -> count(rv) == 2);
        assertEquals("Đã xóa liên hệ", ShadowToast.getTextOfLatestToast());
    }

    // ---------------------------------------------------------------- care customers

    @Test
    public void careCustomersAreListedAndSearched() throws Exception { // L8
        MainActivity main = sales();
        tab(main, 2);
        CareCustomersFragment customers = find(main, CareCustomersFragment.class);
        RecyclerView rv = list(customers, R.id.rvsaleCloud);
        waitUntil("the customers", () -> count(rv) == 3);
        assertEquals("12 Láng Hạ, Hà Nội", text(row(rv, 0), R.id.tvAddress));
        search(customers, "hoa sen");
        waitUntil("the customer found", () -> count(rv) == 1 && text(row(rv, 0), R.id.tvTitle).equals("Cửa hàng Hoa Sen"));
    }

    @Test
    public void careCustomerIsAdded() throws Exception { // L9
        MainActivity main = sales();
        tab(main, 2);
        CareCustomersFragment customers = find(main, CareCustomersFragment.class);
        RecyclerView rv = list(customers, R.id.rvsaleCloud);
        waitUntil("the customers", () -> count(rv) == 3);
        in(customers, R.id.btnAddCus).performClick();
        AddCustomerActivity add = open(main, AddCustomerActivity.class);
        fill(add, R.id.edtTitleCustomer, "Quán cà phê Gió", R.id.edtAndessCustomer, "7 Phan Chu Trinh, Huế",
                R.id.edtPhoneCustomer, "02343777888", R.id.edtNoteCustomer, "Mở quán mới", R.id.edtTitleContact, "Ngô Thị Hoa",
                R.id.edtEmailContact, "hoa@gio.vn", R.id.edtPhoneContact, "0905111222", R.id.edtPositionContact, "Chủ quán",
                R.id.edtBirthdayContact, "11/11/1995");
        click(add, R.id.btnAdd);
        assertEquals("hãy nhập đủ thông tin", error(add, R.id.edtNoteContact));
        fill(add, R.id.edtNoteContact, "Gọi sau 9 giờ");
        click(add, R.id.btnAdd);
        finish(main, add);
        waitUntil("the new customer", () -> count(rv) == 4 && text(row(rv, 0), R.id.tvTitle).equals("Quán cà phê Gió"));
    }

    @Test
    public void careCustomerIsViewedAndEdited() throws Exception { // L10
        MainActivity main = sales();
        tab(main, 2);
        RecyclerView rv = list(find(main, CareCustomersFragment.class), R.id.rvsaleCloud);
        waitUntil("the customers", () -> count(rv) == 3);
        PageActivity customer = openRow(main, rv, 0);
        assertEquals("Công ty Minh Phát", text(customer, R.id.tvContac2));
        click(customer, R.id.btnUpdate);
        UpdateCustomerActivity edit = open(customer, UpdateCustomerActivity.class);
        fill(edit, R.id.edtAndessCustomer, "");
        click(edit, R.id.btnUpdate);
        assertEquals("Nhập đủ thộng tin của bạn", error(edit, R.id.edtAndessCustomer));
        fill(edit, R.id.edtAndessCustomer, "99 Nguyễn Chí Thanh, Hà Nội");
        click(edit, R.id.btnUpdate);
        finish(customer, edit);
        waitUntil("the new address", () -> text(customer, R.id.tvAddress).equals("99 Nguyễn Chí Thanh, Hà Nội"));
    }

    @Test
    public void customerDiaryIsShownAndAVisitAdded() throws Exception { // L11
        deviceAt(16.0550, 108.2030);
        MainActivity main = sales();
        tab(main, 2);
        RecyclerView rv = list(find(main, CareCustomersFragment.class), R.id.rvsaleCloud);
        waitUntil("the customers", () -> count(rv) == 3);
        PageActivity customer = openRow(main, rv, 0);
        page(customer, 1);
        RecyclerView diary = in(find(customer, DiaryFragment.class), R.id.rvDiary);
        waitUntil("the diary", () -> count(diary) == 2);
        assertEquals("Gọi hỏi thăm", text(row(diary, 0), R.id.tvContac));
        assertEquals(View.GONE, row(diary, 0).findViewById(R.id.tvPercent).getVisibility());
        in(find(customer, DiaryFragment.class), R.id.btnAdd).performClick();
        AddDiaryActivity add = open(customer, AddDiaryActivity.class);
        assertEquals(View.GONE, view(add, R.id.snPercent).getVisibility());
        located(add);
        fill(add, R.id.edtNameWork, "Giao hàng", R.id.edtResult, "Đã nhận", R.id.edtSituation, "Không");
        click(add, R.id.btnReport);
        finish(customer, add);
        waitUntil("the visit in the diary", () -> count(diary) == 3 && text(row(diary, 0), R.id.tvContac).equals("Giao hàng"));
        assertEquals("Bạch Đằng, Hải Châu, Đà Nẵng, Việt Nam", Backend.get().api(Sales.class).data.customerHistory.get(0).address);
    }

    @Test
    public void customerContactsAreListedAndAdded() throws Exception { // L12
        MainActivity main = sales();
        tab(main, 2);
        RecyclerView rv = list(find(main, CareCustomersFragment.class), R.id.rvsaleCloud);
        waitUntil("the customers", () -> count(rv) == 3);
        PageActivity customer = openRow(main, rv, 1);
        page(customer, 2);
        ContactFragment contacts = find(customer, ContactFragment.class);
        RecyclerView list = in(contacts, R.id.rvContact);
        waitUntil("the customer's contacts", () -> count(list) == 2);
        in(contacts, R.id.btnAdd).performClick();
        AddContactActivity add = open(customer, AddContactActivity.class);
        fill(add, R.id.edtTitleContact, "Đinh Văn Sơn", R.id.edtPhoneContact, "0903444555", R.id.edtEmailContact, "son@hoasen.vn",
                R.id.edtBirthdayContact, "08/08/1988", R.id.edtPositionContact, "Kho", R.id.edtNoteContact, "");
        click(add, R.id.btnAdd);
        assertEquals("hãy nhập đủ thông tin", error(add, R.id.edtNoteContact));
        fill(add, R.id.edtNoteContact, "Nhận hàng");
        click(add, R.id.btnAdd);
        finish(customer, add);
        waitUntil("the new contact", () -> count(list) == 3 && text(row(list, 0), R.id.tvContac).equals("Đinh Văn Sơn"));
    }

    // ---------------------------------------------------------------- work items

    @Test
    public void workItemsAreListedAndSearched() throws Exception { // L13
        MainActivity main = sales();
        tab(main, 3);
        WorkFragment works = find(main, WorkFragment.class);
        RecyclerView rv = list(works, R.id.rvWork);
        waitUntil("the work items", () -> count(rv) == 3);
        assertEquals("Thăm Minh Phát", text(row(rv, 0), R.id.tvContac));
        search(works, "catalogue");
        waitUntil("the item found", () -> count(rv) == 1 && text(row(rv, 0), R.id.tvNote).equals("Khách hẹn trả lời"));
    }

    @Test
    public void workItemIsLoggedAtTheMapsAddress() throws Exception { // L14
        deviceAt(10.7772, 106.7012);
        MainActivity main = sales();
        tab(main, 3);
        WorkFragment works = find(main, WorkFragment.class);
        RecyclerView rv = list(works, R.id.rvWork);
        waitUntil("the work items", () -> count(rv) == 3);
        in(works, R.id.btnAddWork).performClick();
        AddWorkActivity add = open(main, AddWorkActivity.class);
        Spinner customers = view(add, R.id.snPercent);
        waitUntil("the customers to choose", () -> customers.getAdapter() != null && customers.getAdapter().getCount() == 3);
        located(add);
        customers.setSelection(1);
        idle();
        fill(add, R.id.edtNameWork, "Giới thiệu máy POS", R.id.edtResult, "Khách hẹn tuần sau");
        click(add, R.id.btnReport);
        assertEquals("hãy nhập đủ thông tin", error(add, R.id.edtSituation));
        fill(add, R.id.edtSituation, "Không có");
        click(add, R.id.btnReport);
        finish(main, add);
        waitUntil("the new work item", () -> count(rv) == 4 && text(row(rv, 0), R.id.tvContac).equals("Giới thiệu máy POS"));
        assertEquals("135 Nam Kỳ Khởi Nghĩa, Bến Thành, Quận 1, Hồ Chí Minh, Việt Nam", text(row(rv, 0), R.id.tvAddress));
        assertEquals("2", Backend.get().api(Sales.class).data.works.get(0).customer_id);
    }

    // ---------------------------------------------------------------- rules

    @Test
    public void anotherCompanyReloadsTheLists() throws Exception {
        MainActivity main = sales();
        PotentialFragment deals = find(main, PotentialFragment.class);
        in(deals, R.id.tvCampaign).performClick();
        idle();
        Fragment companies = main.getSupportFragmentManager().findFragmentByTag("ListCampaignDialog");
        RecyclerView choices = ((androidx.fragment.app.DialogFragment) companies).getDialog().findViewById(R.id.rvListCampaign);
        waitUntil("the companies", () -> count(choices) == 2);
        row(choices, text(row(choices, 0), R.id.tvCampaign).equals("Công ty Beta") ? 0 : 1).performClick();
        RecyclerView rv = list(deals, R.id.rvsaleCloud);
        waitUntil("Beta's deals", () -> count(rv) == 1 && text(row(rv, 0), R.id.tvContac).equals("Chuỗi cửa hàng Beta Mart"));
        tab(main, 2);
        RecyclerView customers = list(find(main, CareCustomersFragment.class), R.id.rvsaleCloud);
        waitUntil("Beta's customers", () -> count(customers) == 1);
    }

    @Test
    public void refusedDealChangeKeepsTheForm() throws Exception {
        MainActivity main = sales();
        PageActivity deal = openRow(main, list(find(main, PotentialFragment.class), R.id.rvsaleCloud), 1);
        click(deal, R.id.textView34);
        AddPotentialActivity edit = open(deal, AddPotentialActivity.class);
        fill(edit, R.id.edtRatioBusiness, "150");
        click(edit, R.id.btnAdd);
        waitUntil("the refusal", () -> "Vui lòng nhập đúng thông tin".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(edit.isFinishing());
        assertTrue(view(edit, R.id.btnAdd).isEnabled());
        assertEquals("30", opp("2").percent);
    }
}
