/*
 * Tests the CRM screens from one signed-in account. crm opens the CRM tile and waits until the
 * chosen company's customer list shows three rows, reading them with CompanyTest.rows. Adding goes
 * through form, which starts AddUserActivity from the add button and returns the chosen tab's
 * fragment view. fill types into fields and press submits; send waits for the add screen to finish
 * with result 2, hands that result to the CRM screen and waits for the reload. The tests cover
 * searching, a customer's details, and the local and server refusals of incomplete forms.
 */
package com.renvevan.appcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.renvevan.appcloud.ui.crm.AddUserActivity;
import com.renvevan.appcloud.ui.crm.CrmActivity;
import com.renvevan.appcloud.ui.crm.DetailCrmActivity;
import com.renvevan.appcloud.ui.crm.EnterpriseFragment;
import com.renvevan.appcloud.ui.crm.PersonalFragment;
import com.renvevan.appcloud.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** The CRM customers of the chosen company, a customer's details, adding customers. */
public class CrmTest extends AppTest {

    /** User 1 opens "CRM" from the home grid and waits for company 11's customers. */
    static CrmActivity crm() throws Exception {
        MainActivity main = home("0901000001", "matkhau1");
        openApp(main, "CRM");
        CrmActivity crm = next(main, CrmActivity.class);
        // Three customers is the starting count; the add tests expect four after one addition.
        waitUntil("the customers", () -> customers(crm).size() == 3);
        return crm;
    }

    static List<String> customers(Activity crm) {
        // Uses the company tests' row reader, so a hidden list reads as empty.
        return CompanyTest.rows(crm.findViewById(R.id.rvsaleCloud), R.id.tvTitle);
    }

    /** Opens the add screen on the given tab and returns that tab's form. */
    static View form(CrmActivity crm, Intent[] request, Class<? extends Fragment> tab) {
        click(crm, R.id.btnAddPotential);
        // The request intent goes out through the array so send can later deliver the result
        // against it.
        request[0] = started(crm, AddUserActivity.class);
        AddUserActivity add = Robolectric.buildActivity(AddUserActivity.class, request[0]).setup().get();
        // The add screen holds one fragment per tab; the one of the given class supplies the form,
        // and the test fails if none matches.
        for (Fragment f : add.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + tab.getSimpleName());
    }

    static void fill(View form, Object... idAndText) {
        // Arguments alternate a view id and its text, so the loop steps by two; an odd count
        // throws at the last id.
        for (int i = 0; i < idAndText.length; i += 2) {
            ((EditText) form.findViewById((Integer) idAndText[i])).setText((String) idAndText[i + 1]);
        }
    }

    static void press(View form) {
        form.findViewById(R.id.btnAdd).performClick();
        // Idling lets anything the click posted, such as a refusal or a request, run before the
        // checks.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Sends the form; once the add screen closes with result 2, the list reloads. */
    static void send(CrmActivity crm, View form, Intent request, String added) {
        press(form);
        // The form's context is the add activity, so its finishing and result can be read from it.
        Activity add = (Activity) form.getContext();
        waitUntil("the new customer", add::isFinishing);
        // Result code 2 is what makes the CRM screen reload; it is passed on by hand with no data.
        assertEquals(2, shadowOf(add).getResultCode());
        shadowOf(crm).receiveResult(request, 2, null);
        waitUntil("the reload", () -> customers(crm).contains(added));
    }

    @Test
    public void browseAndSearchCustomers() throws Exception {
        CrmActivity crm = crm();
        assertEquals(Arrays.asList("Phạm Minh Đức", "Công ty Hoa Sen", "Vũ Thu Hà"), customers(crm));
        assertEquals("Công ty Alpha", AppTest.<TextView>view(crm, R.id.tvCampaign).getText().toString());
        AppTest.<EditText>view(crm, R.id.edtSearch).setText("zzz");
        // A search that matches nothing shows the empty-list notice.
        waitUntil("no customer", () -> view(crm, R.id.tvNotification).isShown());
        // Typed key by key, as typeKeys does for search boxes that need several changes.
        CompanyTest.typeKeys(view(crm, R.id.edtSearch), "hoa");
        waitUntil("the search", () -> customers(crm).equals(Arrays.asList("Công ty Hoa Sen")));
        assertFalse(view(crm, R.id.tvNotification).isShown());
    }

    @Test
    public void viewACustomer() throws Exception {
        CrmActivity crm = crm();
        // Tapping the first customer row opens that customer's details.
        CompanyTest.tapRow(view(crm, R.id.rvsaleCloud), 0, 0);
        Activity detail = next(crm, DetailCrmActivity.class);
        // The details block becomes visible once loaded, which gates the field checks.
        waitUntil("the details", () -> view(detail, R.id.linearLayout8).isShown());
        assertEquals("Phạm Minh Đức", AppTest.<TextView>view(detail, R.id.edtTitleCustomer).getText().toString());
        assertEquals("Giám đốc", AppTest.<TextView>view(detail, R.id.edtPositionContact).getText().toString());
        assertEquals("0912000001", AppTest.<TextView>view(detail, R.id.edtPhoneCustomer).getText().toString());
        assertEquals("12 Lê Lợi, Hà Nội", AppTest.<TextView>view(detail, R.id.edtAndessCustomer).getText().toString());
        assertEquals("012345678", AppTest.<TextView>view(detail, R.id.edtCmt).getText().toString());
        assertEquals("Khách quen", AppTest.<TextView>view(detail, R.id.edtNoteCustomer).getText().toString());
    }

    @Test
    public void addAnIndividualCustomer() throws Exception {
        CrmActivity crm = crm();
        Intent[] request = new Intent[1];
        View form = form(crm, request, PersonalFragment.class);
        fill(form, R.id.edtPhoneCustomer, "0912000009");
        // With the position empty, the form flags that field locally and the screen stays.
        press(form);
        assertEquals("hãy nhập đủ thông tin", ((EditText) form.findViewById(R.id.edtPositionContact)).getError().toString());
        fill(form, R.id.edtPositionContact, "Trưởng nhóm");
        press(form);
        // With phone and position filled but no name, the form is sent and the refusal comes back
        // as a toast, so the local check covers only some fields.
        waitUntil("the server's refusal", () -> "Nhập tên khách hàng".equals(ShadowToast.getTextOfLatestToast()));

        fill(form, R.id.edtTitleCustomer, "Ngô Thị Mai");
        send(crm, form, request[0], "Ngô Thị Mai");
        // Three starting customers plus the one just added.
        assertEquals(4, customers(crm).size());
    }

    @Test
    public void addAnEnterpriseCustomer() throws Exception {
        CrmActivity crm = crm();
        Intent[] request = new Intent[1];
        View form = form(crm, request, EnterpriseFragment.class);
        fill(form, R.id.edtCodetTax, "0109999999", R.id.edtTitleContact, "Lý Văn Nam");
        press(form);
        // The enterprise name is required locally even when the tax code and contact are filled.
        assertEquals("hãy nhập đủ thông tin", ((EditText) form.findViewById(R.id.edtTitleEnterprise)).getError().toString());

        fill(form, R.id.edtTitleEnterprise, "Công ty Sao Mai");
        send(crm, form, request[0], "Công ty Sao Mai");
        // The new customer can be found by search right after the reload.
        CompanyTest.typeKeys(view(crm, R.id.edtSearch), "sao");
        waitUntil("the search", () -> customers(crm).equals(Arrays.asList("Công ty Sao Mai")));
    }
}
