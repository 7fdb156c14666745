/*
 * Drives the warehouse orders screen through its real views and checks the result both on screen
 * and in the orders held by the backend's Inventory api. Every test starts from openInventory. The
 * helpers then select rows (tapOrder), open the floating action menu (tapMenu), switch the stage
 * filter (stage) or change the date range (pickDate). Each helper that clicks idles the main
 * looper afterwards, so work posted by the click has run before the next step reads the views.
 * Expected row counts come from the accounts and orders the backend is seeded with: three orders
 * at the default warehouse and stage.
 */
package com.renvevan.appcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvevan.appcloud.ui.main.MainActivity;
import com.renvevan.appcloud.util.fab.FloatingActionMenu;
import com.renvevan.backend.Backend;
import com.renvevan.backend.Inventory;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/** The outbound orders of a warehouse, by stage and dates, moved on, exported, printed. */
public class InventoryTest extends AppTest {

    /**
     * Signs in as the first seeded user, opens the warehouse tile from the home grid and waits
     * until at least one order row is shown.
     */
    static MainActivity openInventory() throws Exception {
        MainActivity main = home("0901000001", "matkhau1");
        openApp(main, "Kho hàng");
        waitUntil("the orders", () -> count(main) > 0);
        return main;
    }

    /**
     * Returns -1 while rvList is not yet in the activity, so a wait for a real count keeps polling
     * instead of failing on a null list.
     */
    static int count(MainActivity main) {
        RecyclerView list = main.findViewById(R.id.rvList);
        return list == null ? -1 : list.getAdapter().getItemCount();
    }

    /**
     * A RecyclerView only creates view holders during layout, so the list is first measured at
     * 1000 px wide and at most 5000 px high, then laid out. A position that does not fit in that
     * height has no holder, and the lookup yields null.
     */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The click lands on the row's viewOrder child, which is how the tests choose orders for the
     * menu actions below.
     */
    static void tapOrder(MainActivity main, int position) {
        row(view(main, R.id.rvList), position).findViewById(R.id.viewOrder).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the menu's own round button (the child FAB without an id). */
    static void tapMenu(MainActivity main) {
        ViewGroup menu = view(main, R.id.btnMenu);
        for (int i = 0; i < menu.getChildCount(); i++) {
            // The menu's children include the action buttons with ids (btnWaiting, btnExport and
            // so on) and the menu's own toggle button, which has none. Only a FloatingActionButton
            // without an id is clicked.
            if (menu.getChildAt(i) instanceof com.github.clans.fab.FloatingActionButton && menu.getChildAt(i).getId() == View.NO_ID) {
                menu.getChildAt(i).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the item with that label in the latest list dialog. */
    static void choose(String label) {
        // Items are matched by exact text. If no label matches, nothing is clicked, and the
        // caller's later wait times out.
        ViewGroup items = CheckInAskTest.dialogWith(com.renvevan.nscustom.R.id.alert_selection_items_container)
                .findViewById(com.renvevan.nscustom.R.id.alert_selection_items_container);
        for (int i = 0; i < items.getChildCount(); i++) {
            if (label.equals(((TextView) items.getChildAt(i)).getText().toString())) {
                items.getChildAt(i).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the stage finder, picks the label and waits for the exact row count. The count is the
     * sign that the new filter has been applied.
     */
    static void stage(MainActivity main, String label, int orders) {
        click(main, R.id.btnFinder);
        choose(label);
        waitUntil(label, () -> count(main) == orders);
    }

    /**
     * Calendar.add carries over month and year boundaries, so -21 on the 10th of a month lands on
     * a day of the previous month. Calendar.MONTH is already zero-based, which is what updateDate
     * expects. The positive button is what hands the date to the screen.
     */
    static void pickDate(android.app.Activity activity, int id, int daysFromToday) {
        click(activity, id);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, daysFromToday);
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the message of the latest dialog that contains the content-description text view, such
     * as an error or notice returned by the screen.
     */
    static String alert() {
        return text(CheckInAskTest.dialogWith(com.renvevan.nscustom.R.id.tv_dialog_content_desc).getWindow().getDecorView(),
                com.renvevan.nscustom.R.id.tv_dialog_content_desc);
    }

    /**
     * The default warehouse shows three orders. Searching the warehouse dialog narrows its three
     * rows to one, and picking that row closes the dialog and reloads the list with that
     * warehouse's two orders.
     */
    @Test
    public void chooseTheWarehouse() throws Exception {
        MainActivity main = openInventory();
        assertEquals("Kho Hà Nội - 12 Láng Hạ", AppTest.<TextView>view(main, R.id.btnChooseType).getText().toString());
        assertEquals(3, count(main));
        click(main, R.id.btnChooseType);
        Dialog dialog = CheckInAskTest.dialogWith(R.id.rvList);
        RecyclerView list = dialog.findViewById(R.id.rvList);
        waitUntil("the warehouses", () -> list.getAdapter().getItemCount() == 3);
        ((EditText) dialog.findViewById(R.id.edtSearch)).setText("hồ chí minh");
        waitUntil("the search", () -> list.getAdapter().getItemCount() == 1);
        row(list, 0).performClick();
        assertFalse(dialog.isShowing());
        waitUntil("that warehouse's orders", () -> count(main) == 2);
        assertEquals("Kho Hồ Chí Minh - 45 Nguyễn Huệ", AppTest.<TextView>view(main, R.id.btnChooseType).getText().toString());
    }

    /**
     * Stage, free-text search and start date each filter the same list. Clearing the search must
     * bring back the three orders of the current stage.
     */
    @Test
    public void browseAndSearchOrdersByStageAndDates() throws Exception {
        MainActivity main = openInventory();
        assertEquals("Phiếu kho: PX0101", text(row(view(main, R.id.rvList), 0), R.id.tvCodeWareHouse));
        stage(main, "Đã đóng hàng", 1);
        assertEquals("Đơn hàng: DH5005", text(row(view(main, R.id.rvList), 0), R.id.tvCodeOrder));
        assertEquals("Đã đóng hàng", AppTest.<TextView>view(main, R.id.btnFinder).getText().toString());
        stage(main, "Đang đóng hàng", 3);

        // "lan" matches only one recipient name among the three orders.
        AppTest.<EditText>view(main, R.id.edtSearch).setText("lan");
        waitUntil("the search", () -> count(main) == 1);
        assertEquals("Người nhận: Nguyễn Thị Lan", text(row(view(main, R.id.rvList), 0), R.id.tvUser));
        AppTest.<EditText>view(main, R.id.edtSearch).setText("");
        waitUntil("all again", () -> count(main) == 3);

        // the range starts three weeks back: the older order shows too
        pickDate(main, R.id.btnDateStart, -21);
        waitUntil("the wider range", () -> count(main) == 4);
    }

    @Test
    public void moveTheChosenOrdersToTheNextStage() throws Exception {
        MainActivity main = openInventory();
        // Rows 0 and 1 are chosen. Moving them to the waiting stage removes them from the current
        // list, which leaves one row, and sets orders 101 and 102 to "waiting_delivery" on the
        // backend.
        tapOrder(main, 0);
        tapOrder(main, 1);
        tapMenu(main);
        click(main, R.id.btnWaiting);
        waitUntil("the packed orders gone", () -> count(main) == 1);
        assertEquals("waiting_delivery", Backend.get().api(Inventory.class).orders.get(101).stage);
        assertEquals("waiting_delivery", Backend.get().api(Inventory.class).orders.get(102).stage);

        // to a carrier: all three packed orders
        stage(main, "Đã đóng hàng", 3);
        // Check-all selects the three packed orders, so the export applies to all of them.
        click(main, R.id.btnCheckAll);
        tapMenu(main);
        click(main, R.id.btnExport);
        // Export first asks for a carrier in a list dialog. Row 1 is the carrier whose id is 2, as
        // the assertion on order 105's delivery_id checks.
        Dialog carriers = CheckInAskTest.dialogWith(R.id.rvList);
        assertEquals("Chọn đơn vị vận chuyển", text(carriers.getWindow().getDecorView(), R.id.tvTitle));
        RecyclerView list = carriers.findViewById(R.id.rvList);
        waitUntil("the carriers", () -> list.getAdapter().getItemCount() == 3);
        row(list, 1).performClick();
        waitUntil("the orders handed over", () -> count(main) == 0);
        Inventory.Order o = Backend.get().api(Inventory.class).orders.get(105);
        assertEquals("delivery", o.stage);
        assertEquals(2, o.delivery_id);

        // The delivering stage now lists four orders. Completing the first one leaves three.
        stage(main, "Đơn đang giao", 4);
        tapOrder(main, 0);
        tapMenu(main);
        click(main, R.id.btnDone);
        waitUntil("one delivered", () -> count(main) == 3);
    }

    @Test
    public void eachStageOffersOnlyTheMovesForwardAndNothingWithoutASelection() throws Exception {
        // With nothing chosen, tapping the menu leaves it closed. After one order is chosen it
        // opens, and the third tap closes it again before the stage loop.
        MainActivity main = openInventory();
        FloatingActionMenu menu = view(main, R.id.btnMenu);
        tapMenu(main);
        assertFalse(menu.isOpened());
        tapOrder(main, 0);
        tapMenu(main);
        assertTrue(menu.isOpened());
        tapMenu(main);

        int[] actions = {R.id.btnWaiting, R.id.btnExport, R.id.btnDone, R.id.btnExcel, R.id.btnPrint};
        String[] stages = {"Đang đóng hàng", "Đã đóng hàng", "Đơn đang giao", "Đơn hoàn thành"};
        // Each string has one character per entry of actions, in the same order; '1' means the
        // button is anything but GONE. For example, "01011" for the packed stage hides btnWaiting
        // and btnDone and shows export, Excel and print.
        String[] shown = {"11111", "01011", "00111", "00011"};
        int[] orders = {3, 1, 1, 1};
        for (int s = 0; s < stages.length; s++) {
            stage(main, stages[s], orders[s]);
            for (int a = 0; a < actions.length; a++) {
                assertEquals(stages[s] + " " + a, shown[s].charAt(a) == '1', main.findViewById(actions[a]).getVisibility() != View.GONE);
            }
        }

        // a range that ends before it starts is refused by the server
        pickDate(main, R.id.btnDateStart, 2);
        assertEquals("Ngày bắt đầu phải trước ngày kết thúc", alert());
    }

    @Test
    public void exportTheChosenOrdersToExcel() throws Exception {
        // Rows 0 and 2 are chosen, so the sheet must hold PX0101 and PX0103 but not the unchosen
        // PX0102.
        MainActivity main = openInventory();
        tapOrder(main, 0);
        tapOrder(main, 2);
        tapMenu(main);
        click(main, R.id.btnExcel);
        // getNextStartedActivity removes the intent it returns, so the first non-null result is
        // kept in this one-slot array, which the lambda can write to.
        Intent[] browser = new Intent[1];
        waitUntil("the browser", () -> (browser[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, browser[0].getAction());
        // The intent's data is a URL the backend can serve; the bytes are an xlsx file, which is a
        // zip archive, and only its first worksheet is read.
        byte[] file = Backend.get().file(browser[0].getDataString());
        // Stays empty if the worksheet entry is missing, so the final contains checks then fail.
        String sheet = "";
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(file))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                if (e.getName().equals("xl/worksheets/sheet1.xml")) {
                    sheet = new String(zip.readAllBytes(), StandardCharsets.UTF_8);
                }
            }
        }
        assertTrue(sheet.contains("PX0101") && sheet.contains("PX0103") && !sheet.contains("PX0102"));
    }

    @Test
    public void printingIsInDevelopment() throws Exception {
        MainActivity main = openInventory();
        tapOrder(main, 0);
        tapMenu(main);
        click(main, R.id.btnPrint);
        assertEquals("Tính năng đang phát triển!", alert());
    }
}
