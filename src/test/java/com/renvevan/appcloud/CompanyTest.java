/*
 * Tests the company screens under Robolectric from one signed-in account. companies waits until
 * the created, joined and invited lists hold 1, 1 and 2 rows, and every test starts from that
 * state. rows reads the texts of a RecyclerView by scrolling to each position and idling the main
 * looper so each holder is bound, and tapRow clicks a row or a view inside it. manage opens the
 * first created company, and page finds a page among the ManageFragment's child fragments. Changes
 * are checked both on screen and in the backend's company records.
 */
package com.renvevan.appcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.renvevan.appcloud.ui.main.MainActivity;
import com.renvevan.appcloud.ui.personal_acc.ManageFragment;
import com.renvevan.appcloud.ui.personal_acc.PageMemberFragment;
import com.renvevan.appcloud.ui.personal_acc.PageMemberWaitFragment;
import com.renvevan.appcloud.ui.personal_acc.PersonalAccActivity;
import com.renvevan.backend.Accounts;
import com.renvevan.backend.Backend;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** My companies, invitations, creating a company, its members and pending members. */
public class CompanyTest extends AppTest {

    /** User 1 opens "Công ty của tôi" from the home grid. */
    static PersonalAccActivity companies() throws Exception {
        MainActivity main = home("0901000001", "matkhau1");
        openApp(main, "Công ty của tôi");
        PersonalAccActivity screen = next(main, PersonalAccActivity.class);
        // All three lists must reach their counts in one check; waiting on one alone could return
        // while another is still filling.
        waitUntil("my companies", () -> rows(view(screen, R.id.rvBusiness), R.id.tvMonth).size() == 1
                && rows(view(screen, R.id.rvRun), R.id.tvMonth).size() == 1
                && rows(view(screen, R.id.rvWait), R.id.tvMonth).size() == 2);
        return screen;
    }

    /** The texts of a list's rows, from the view id in each row; [] while the list is hidden. */
    static List<String> rows(View list, int textId) {
        RecyclerView rv = (RecyclerView) list;
        List<String> texts = new ArrayList<>();
        // A hidden list reads as empty rather than as its adapter's rows, so count-based waits
        // stay false until it shows.
        if (!rv.isShown()) {
            return texts;
        }
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // Scrolling to each row and idling binds its holder even beyond the visible area; a
            // holder still missing adds null, so a comparison fails instead of throwing.
            rv.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(i);
            texts.add(holder == null ? null : ((TextView) holder.itemView.findViewById(textId)).getText().toString());
        }
        return texts;
    }

    static void tapRow(View list, int position, int id) {
        // The holder must already be laid out; an unbound position makes this lookup throw.
        View row = ((RecyclerView) list).findViewHolderForAdapterPosition(position).itemView;
        (id == 0 ? row : row.findViewById(id)).performClick();
        // Idling runs whatever the click posted, such as opening a dialog or a page, before the
        // caller looks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the text key by key, as the search boxes only search on every second change. */
    static void typeKeys(EditText box, String text) {
        // For "hoa" the box gets "h", "ho" and "hoa" in turn, one change per key.
        for (int i = 1; i <= text.length(); i++) {
            box.setText(text.substring(0, i));
        }
    }

    /**
     * The field is found from the given root, which works for a window's decor view and a
     * fragment's view alike.
     */
    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Opens the first company I created and returns its page of the given kind. */
    static <T extends Fragment> T manage(PersonalAccActivity screen, Class<T> page) {
        // Position 0 of the created list with id 0 taps the row itself, opening the first company.
        tapRow(view(screen, R.id.rvBusiness), 0, 0);
        return page(screen, page);
    }

    /** The company screen's page of the given kind, once it shows. */
    static <T extends Fragment> T page(PersonalAccActivity screen, Class<T> page) {
        // Pages sit in the ManageFragment's child fragment manager, so the ManageFragment is found
        // by its tag and its children are searched.
        ManageFragment manage = (ManageFragment) screen.getSupportFragmentManager().findFragmentByTag("ManageFragment");
        Fragment[] found = new Fragment[1];
        waitUntil(page.getSimpleName(), () -> {
            for (Fragment f : manage.getChildFragmentManager().getFragments()) {
                // A page counts only once its view exists; if several match, the last one wins.
                if (page.isInstance(f) && f.getView() != null) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        });
        return page.cast(found[0]);
    }

    static Accounts.Company company(String id) {
        // Reads the backend's record directly, to check what a screen action stored.
        return Backend.get().api(Accounts.class).companies().get(id);
    }

    @Test
    public void myCompaniesCreatedJoinedAndSuggested() throws Exception {
        PersonalAccActivity screen = companies();
        assertEquals(Arrays.asList("Công Ty Alpha"), rows(view(screen, R.id.rvBusiness), R.id.tvMonth));
        assertEquals(Arrays.asList("Công Ty Beta"), rows(view(screen, R.id.rvRun), R.id.tvMonth));
        // Gamma comes before Delta, which the invitation test relies on when it taps row 0 twice.
        assertEquals(Arrays.asList("Công Ty Gamma", "Công Ty Delta"), rows(view(screen, R.id.rvWait), R.id.tvMonth));
    }

    @Test
    public void invitationsAreAcceptedOrDeclined() throws Exception {
        PersonalAccActivity screen = companies();
        tapRow(view(screen, R.id.rvWait), 0, 0);
        // The latest dialog is the one the row tap just opened; its done button accepts the
        // invitation.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDone).performClick();
        // Accepting moves Gamma: the joined list grows from 1 to 2 and only Delta is left as an
        // invitation.
        waitUntil("Gamma joined", () -> rows(view(screen, R.id.rvRun), R.id.tvMonth).size() == 2
                && rows(view(screen, R.id.rvWait), R.id.tvMonth).equals(Arrays.asList("Công Ty Delta")));

        tapRow(view(screen, R.id.rvWait), 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCanle).performClick();
        // Declining the last invitation shows the empty message and leaves the joined list at Beta
        // and Gamma only.
        waitUntil("no invitation left", () -> view(screen, R.id.textView2).isShown()
                && rows(view(screen, R.id.rvRun), R.id.tvMonth).equals(Arrays.asList("Công Ty Beta", "Công Ty Gamma")));
        assertFalse(company("14").members.contains("1"));
    }

    @Test
    public void createACompany() throws Exception {
        PersonalAccActivity screen = companies();
        click(screen, R.id.btnAddBusiness);
        // Adding with the name box empty is refused by a toast.
        click(screen, R.id.btnAdd);
        assertEquals("Vui lòng nhập tên doanh nghiệp", ShadowToast.getTextOfLatestToast());

        // The name box is looked up from the whole window, wherever the add form sits in it.
        type(screen.getWindow().getDecorView(), R.id.edtName, "Công ty Mới");
        click(screen, R.id.btnAdd);
        // The list is first checked to exist, since it is absent while the add form is shown; the
        // new company becomes the second created row.
        waitUntil("the new company", () -> screen.findViewById(R.id.rvBusiness) != null
                && rows(view(screen, R.id.rvBusiness), R.id.tvMonth).size() == 2);
        // The row reads "Công Ty Mới" while the typed name and the toast keep "Công ty Mới", so
        // the list shows each word capitalised.
        assertEquals("Công Ty Mới", rows(view(screen, R.id.rvBusiness), R.id.tvMonth).get(1));
        assertEquals("Đã tạo doanh nghiệp Công ty Mới", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addAMemberByPhoneInvitesIt() throws Exception {
        PersonalAccActivity screen = companies();
        manage(screen, PageMemberFragment.class);
        click(screen, R.id.btnAddMember);
        type(screen.getWindow().getDecorView(), R.id.edtName, "0901000002");
        click(screen, R.id.btnAdd);
        // A number that is already a member is refused with a toast and the form stays.
        waitUntil("the refusal", () -> "0901000002 đã là thành viên".equals(ShadowToast.getTextOfLatestToast()));

        type(screen.getWindow().getDecorView(), R.id.edtName, "0909000011");
        click(screen, R.id.btnAdd);
        // An unknown number closes the add form, removing its fragment, and appears as a pending
        // invitation rather than a member.
        waitUntil("back to the company", () -> screen.getSupportFragmentManager().findFragmentByTag("AddFragment") == null);
        PageMemberWaitFragment waiting = page(screen, PageMemberWaitFragment.class);
        View list = waiting.getView().findViewById(R.id.rvMemberChat);
        waitUntil("the invitation", () -> rows(list, R.id.tvPhone).contains("0909000011"));
    }

    @Test
    public void membersAreListedSearchedAndRemoved() throws Exception {
        PageMemberFragment members = manage(companies(), PageMemberFragment.class);
        View list = members.getView().findViewById(R.id.rvMember);
        // The company starts with three members.
        waitUntil("the members", () -> rows(list, R.id.tvTitle).size() == 3);
        // one change in the box is enough to search
        type(members.getView(), R.id.edtSearch, "cường");
        // A single setText is enough for this box, and "cường" matches only one member.
        waitUntil("the search", () -> rows(list, R.id.tvTitle).equals(Arrays.asList("Lê Văn Cường")));

        tapRow(list, 0, R.id.imageView14);
        // The delete icon asks for confirmation; its positive button removes the member.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil("the removal", () -> rows(list, R.id.tvTitle).equals(Arrays.asList("Nguyễn Văn An", "Trần Thị Bình")));
        assertEquals(Arrays.asList("1", "2"), company("11").members);

        // The first remaining row is refused with the owner toast, so that member is the company's
        // owner.
        tapRow(list, 0, R.id.imageView14);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil("the owner stays", () -> "Không thể xóa chủ doanh nghiệp".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void pendingMembersAreListedAndWithdrawn() throws Exception {
        PageMemberWaitFragment waiting = manage(companies(), PageMemberWaitFragment.class);
        View list = waiting.getView().findViewById(R.id.rvMemberChat);
        // Pending rows show phone numbers, so they are read from tvPhone rather than a name field.
        waitUntil("the invitations", () -> rows(list, R.id.tvPhone).equals(Arrays.asList("0909000009", "0909000010")));
        tapRow(list, 0, R.id.imageView14);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Withdrawing the first invitation leaves only the second.
        waitUntil("the withdrawal", () -> rows(list, R.id.tvPhone).equals(Arrays.asList("0909000010")));
    }
}
