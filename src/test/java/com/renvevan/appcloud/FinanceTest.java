/*
 * Tests the finance screen under Robolectric for one signed-in user. They open finance from the
 * home grid, drive the receipt, payment and transfer sheets, and check both the widgets and the
 * fund balances and transactions held by the backend. The helpers build on each other. finance()
 * returns a controller whose screen shows its three fund rows. sheet() finds the
 * CreateBillTransaction fragment by a tag made from its type and waits for its account spinner.
 * create() taps create, reads the result dialog and closes it. Two tests recreate an activity
 * through its controller to check that an open sheet and the detail tabs come back after the
 * screen turns.
 */
package com.renvevan.appcloud;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.renvevan.appcloud.databinding.ActivityCrateBliiTransactionBinding;
import com.renvevan.appcloud.ui.finace.CreateBillTransaction;
import com.renvevan.appcloud.ui.finace.FinanceActivity;
import com.renvevan.appcloud.ui.finace.bill.BillFragment;
import com.renvevan.appcloud.ui.finace.bill.DetailBillActivity;
import com.renvevan.appcloud.ui.main.MainActivity;
import com.renvevan.backend.Backend;
import com.renvevan.backend.Finance;
import com.renvevan.nscustom.view.edittext.NSEdittext;
import com.renvevan.nscustom.view.recyclerview.NSRecyclerview;
import com.renvevan.spinner.IconSpinnerAdapter;
import com.renvevan.spinner.PowerSpinnerView;
import com.zhihu.matisse.Matisse;

import com.renvevan.host.ShadowFdImageDecoder;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Fund accounts, receipts, payments, transfers and an account's transactions. */
public class FinanceTest extends AppTest {

    /**
     * Most tests need only the activity; tests that recreate the screen call finance() to keep the
     * controller.
     */
    static FinanceActivity openFinance() throws Exception {
        return finance().get();
    }

    /** Opens finance from the grid, with the controller that can turn the screen. */
    static ActivityController<FinanceActivity> finance() throws Exception {
        // The fund names, balances and counts asserted in this class all depend on the data this
        // user sees.
        MainActivity main = home("0901000001", "matkhau1");
        openApp(main, "Tài chính");
        ActivityController<FinanceActivity> c = nextController(main, FinanceActivity.class);
        // Waiting for exactly three fund rows means later reads of positions 0 to 2 never meet an
        // empty adapter.
        waitUntil("the funds", () -> list(c.get(), R.id.rvListAcc).getAdapter().getItemCount() == 3);
        return c;
    }

    static RecyclerView list(Activity activity, int id) {
        // Helpers work on the RecyclerView inside the custom wrapper, so view holders can be
        // looked up by adapter position.
        return AppTest.<NSRecyclerview>view(activity, id).getRecyclerView();
    }

    static String text(RecyclerView list, int position, int id) {
        // A RecyclerView creates view holders only during layout, so without this measure and
        // layout findViewHolderForAdapterPosition returns null. The width is exactly 1000 px and
        // the height at most 3000 px, enough for the few rows these tests read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, 3000);
        // A position outside the laid-out rows has no holder and fails here with a
        // NullPointerException.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** Opens the create sheet of that button, with its lists loaded. */
    static ActivityCrateBliiTransactionBinding sheet(FinanceActivity finance, int button, String type) {
        click(finance, button);
        return sheet(finance, type);
    }

    /** The open create sheet of that type, with its lists loaded. */
    static ActivityCrateBliiTransactionBinding sheet(FinanceActivity finance, String type) {
        // The tag is the class name plus the type, for example "CreateBillTransactionRECEIPTS"; a
        // wrong type finds no fragment and fails on getBinding.
        ActivityCrateBliiTransactionBinding b = ((CreateBillTransaction) finance.getSupportFragmentManager()
                .findFragmentByTag("CreateBillTransaction" + type)).getBinding();
        // Three accounts must be in the spinner before a test picks one by index.
        waitUntil("the accounts", () -> items(b.spinnerViewAcc) == 3);
        return b;
    }

    static int items(PowerSpinnerView spinner) {
        RecyclerView.Adapter<?> adapter = spinner.getSpinnerRecyclerView().getAdapter();
        // A spinner that has not been filled yet has no adapter; it counts as zero so the wait can
        // keep polling.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** The user taps the row at index in the spinner's list. */
    static void pick(PowerSpinnerView spinner, int index) {
        ((IconSpinnerAdapter) spinner.getSpinnerRecyclerView().getAdapter()).notifyItemSelected(index);
        // Idling the main looper runs the work the selection posts, such as filling the topic
        // spinner that tests wait on after picking an account.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(NSEdittext field, String text) {
        // The text goes into the inner EditText, the same field the user types in, so formatting
        // and validation see it as typed input.
        field.getEditText().setText(text);
    }

    static String error(NSEdittext field) {
        TextView line = field.findViewById(com.renvevan.nscustom.R.id.tvError);
        // A hidden error line counts as no error, so "" means the field passed validation.
        return line.getVisibility() == View.VISIBLE ? line.getText().toString() : "";
    }

    /** Taps create and waits for the result sheet: "" on success, else its error text. */
    static String create(ActivityCrateBliiTransactionBinding b) {
        b.btnCreate.performClick();
        // The result dialog is found by its success view; a failure is shown in the same dialog by
        // making viewError visible.
        View result = CheckInAskTest.dialogWith(R.id.viewSuccess).getWindow().getDecorView();
        // For example, a zero payment yields "Số tiền phải lớn hơn 0" and an accepted one yields
        // "".
        String message = result.findViewById(R.id.viewError).getVisibility() == View.VISIBLE
                ? ((TextView) result.findViewById(R.id.tvError)).getText().toString() : "";
        // The dialog is closed and the looper idled, so a later create() finds a new result dialog
        // and not this one.
        result.findViewById(R.id.btnClose).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return message;
    }

    static Finance.Fund fund(String id) {
        // Balances are read from the backend by fund id, apart from what the list shows.
        return Backend.get().api(Finance.class).funds.get(id);
    }

    @Test
    public void browseFundAccountsFromTheGrid() throws Exception {
        FinanceActivity finance = openFinance();
        RecyclerView funds = list(finance, R.id.rvListAcc);
        assertEquals("Quỹ tiền mặt", text(funds, 0, R.id.tvTitle));
        // The fund list groups thousands with commas, while the create sheet and the detail screen
        // use dots.
        assertEquals("15,000,000", text(funds, 0, R.id.tvMoney));
        assertEquals("Tiền mặt", text(funds, 0, R.id.tvTypeAcc));
        assertEquals("250,000,000", text(funds, 1, R.id.tvMoney));
        assertEquals("Tài khoản ngân hàng", text(funds, 1, R.id.tvTypeAcc));
        assertEquals("0", text(funds, 2, R.id.tvMoney));
    }

    /** The picked picture is decoded from the file descriptor its provider gives. */
    @Test
    @Config(shadows = ShadowFdImageDecoder.class)
    public void createAReceiptWithAPicture() throws Exception {
        FinanceActivity finance = openFinance();
        ActivityCrateBliiTransactionBinding b = sheet(finance, R.id.btnReceipt, "RECEIPTS");
        assertEquals("Tạo Giao Dịch Thu", b.tvCategory.getText().toString());
        // an empty form stops at its first field
        b.btnCreate.performClick();
        assertEquals("Hãy chọn tài khoản", error(b.edtViewAcc));

        pick(b.spinnerViewAcc, 0);
        // The topic spinner fills only after an account is picked; the first account offers two
        // topics.
        waitUntil("the topics", () -> items(b.spinnerViewItems) == 2);
        pick(b.spinnerViewItems, 0);
        assertEquals("Thu tiền bán hàng", b.edtViewItems.getText());
        type(b.edtMoney, "2500000");
        type(b.edtContent, "Thu tiền đơn DH5001");

        // The add button starts a content picker; the test answers that intent itself instead of
        // running a picker.
        b.btnAdd.performClick();
        Intent picker = shadowOf(finance).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        File photo = new File(finance.getCacheDir(), "hoa-don.jpg");
        // An 8 by 8 RGB JPEG is written into the cache directory so the FileProvider can give a
        // content URI for it.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo);
        ArrayList<Uri> chosen = new ArrayList<>(List.of(FileProvider.getUriForFile(finance, "com.renvevan.appcloud.fileprovider", photo)));
        // The chosen URIs go back as a parcelable list under Matisse's result key, together with
        // RESULT_OK.
        shadowOf(finance).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, chosen));
        // The empty placeholder of the slider hides once a picture is attached.
        assertEquals(View.GONE, b.viewImageSliderEmpty.getVisibility());

        assertEquals("", create(b));
        // 15,000,000 plus the 2,500,000 receipt gives 17,500,000 in fund 1.
        assertEquals(17500000, fund("1").balance);
        List<Finance.Tx> txs = Backend.get().api(Finance.class).transactions;
        // The newest transaction is taken from the end of the list.
        Finance.Tx receipt = txs.get(txs.size() - 1);
        assertEquals("t1", receipt.topic);
        // The stored image must match the file's bytes, which shows the picture was read through
        // the descriptor the provider gave.
        assertArrayEquals(Files.readAllBytes(photo.toPath()), Backend.get().file(receipt.images.get(0)));
        // the form is cleared for the next one
        assertEquals("", b.edtMoney.getText());
    }

    @Test
    public void createAPaymentButNotOfZero() throws Exception {
        FinanceActivity finance = openFinance();
        ActivityCrateBliiTransactionBinding b = sheet(finance, R.id.btnPayment, "PAYMENT");
        assertEquals("Số phiếu chi", b.tvTitleReceipts.getText().toString());
        pick(b.spinnerViewAcc, 0);
        waitUntil("the topics", () -> items(b.spinnerViewItems) == 2);
        pick(b.spinnerViewItems, 1);
        assertEquals("Chi mua hàng", b.edtViewItems.getText());
        type(b.edtContent, "Mua kệ hàng");
        type(b.edtMoney, "0");
        // The zero amount fails in the result dialog, and the sheet keeps its other fields, so
        // only the amount is typed again below.
        assertEquals("Số tiền phải lớn hơn 0", create(b));
        assertEquals(15000000, fund("1").balance);

        type(b.edtMoney, "1200000");
        assertEquals("", create(b));
        // 15,000,000 minus the 1,200,000 payment leaves 13,800,000.
        assertEquals(13800000, fund("1").balance);
    }

    @Test
    public void transferBetweenTwoFundsButNotToTheSameOne() throws Exception {
        ActivityController<FinanceActivity> finance = finance();
        sheet(finance.get(), R.id.btnTransfer, "TRANSFER");
        // the screen turned with the sheet open: the sheet comes back
        finance.recreate();
        // The sheet is looked up again because the earlier binding belongs to the destroyed
        // activity.
        ActivityCrateBliiTransactionBinding b = sheet(finance.get(), "TRANSFER");
        // A transfer sheet shows no document section.
        assertEquals(View.GONE, b.viewDocument.getVisibility());
        assertEquals("Từ tài khoản", b.tvTitleAcc.getText().toString());
        pick(b.spinnerViewAcc, 1);
        // Index 1 in both spinners makes the source and the target the same account, which the
        // result dialog rejects.
        pick(b.spinnerViewToAcc, 1);
        type(b.edtMoney, "40000000");
        type(b.edtContent, "Nộp tiền vào ACB");
        assertEquals("Tài khoản nhận phải khác tài khoản chuyển", create(b));

        pick(b.spinnerViewToAcc, 2);
        assertEquals("", create(b));
        // Fund 2 goes from 250,000,000 to 210,000,000 and fund 3 from 0 to 40,000,000, so spinner
        // indices 1 and 2 map to funds "2" and "3".
        assertEquals(210000000, fund("2").balance);
        assertEquals(40000000, fund("3").balance);
    }

    @Test
    public void moneyIsGroupedAsTypedSentAsDigitsAndCappedBelow100Billion() throws Exception {
        FinanceActivity finance = openFinance();
        ActivityCrateBliiTransactionBinding b = sheet(finance, R.id.btnReceipt, "RECEIPTS");
        type(b.edtMoney, "1234567");
        // The field shows the amount grouped with dots, while getText gives back only the digits.
        assertEquals("1.234.567", b.edtMoney.getEditText().getText().toString());
        assertEquals("1234567", b.edtMoney.getText());
        pick(b.spinnerViewAcc, 0);
        // 100,000,000,001 is one above the cap, so the money field shows its error.
        type(b.edtMoney, "100000000001");
        assertEquals("100.000.000.001", b.edtMoney.getEditText().getText().toString());
        b.btnCreate.performClick();
        assertEquals("Số tiền nhập nhỏ hơn 100 tỷ", error(b.edtMoney));
        // Exactly 100,000,000,000 passes the money check, so validation moves on to the topic,
        // which was never picked.
        type(b.edtMoney, "100000000000");
        b.btnCreate.performClick();
        assertEquals("", error(b.edtMoney));
        assertEquals("Hãy chọn hạng mục", error(b.edtViewItems));
    }

    @Test
    public void viewAnAccountsTransactionsByTypeAndDates() throws Exception {
        FinanceActivity finance = openFinance();
        RecyclerView funds = list(finance, R.id.rvListAcc);
        // Called only for its measure and layout, so row 0 has a holder that can be clicked.
        text(funds, 0, R.id.tvTitle);
        funds.findViewHolderForAdapterPosition(0).itemView.performClick();
        ActivityController<DetailBillActivity> screen = nextController(finance, DetailBillActivity.class);
        DetailBillActivity detail = screen.get();
        assertEquals("quỹ tiền mặt", AppTest.<TextView>view(detail, R.id.tvCategory).getText().toString());
        // The tab pages are looked up by tag and may not exist yet, so the first and third must
        // both be present before their lists are read.
        waitUntil("the tabs", () -> bills(detail, 0) != null && bills(detail, 2) != null);
        // With the default date range, tab 0 (receipts) and tab 1 (payments) each hold one entry.
        waitUntil("the last week", () -> bills(detail, 0).getAdapter().getItemCount() == 1
                && bills(detail, 1).getAdapter().getItemCount() == 1);
        // Here amounts carry a sign and dot grouping: a receipt shows "+", a payment "-".
        assertEquals("+3.000.000", text(bills(detail, 0), 0, R.id.tvMoney));
        assertEquals("Nội dung: Thu tiền đơn DH4990", text(bills(detail, 0), 0, R.id.tvContent));
        assertEquals("-1.200.000", text(bills(detail, 1), 0, R.id.tvMoney));
        assertEquals(0, bills(detail, 2).getAdapter().getItemCount());

        // the screen turned keeps its pages, and from forty days back the older receipt shows too
        screen.recreate();
        DetailBillActivity turned = screen.get();
        // Moving the start date 40 days back brings in the older receipt, which makes two receipt
        // rows.
        InventoryTest.pickDate(turned, R.id.btnStartDate, -40);
        waitUntil("the wider range", () -> bills(turned, 0) != null && bills(turned, 0).getAdapter().getItemCount() == 2);
    }

    /** The list of the tab at that position (receipts, payments, transfers), once it is shown. */
    static RecyclerView bills(DetailBillActivity detail, int position) {
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            // A page is matched by a tag ending in ":" plus its position, and only once it has a
            // view, meaning it is on screen.
            if (f instanceof BillFragment && f.getView() != null && f.getTag().endsWith(":" + position)) {
                return ((NSRecyclerview) f.getView().findViewById(R.id.rvList)).getRecyclerView();
            }
        }
        // Null lets the callers' waits keep polling until the page exists.
        return null;
    }
}
