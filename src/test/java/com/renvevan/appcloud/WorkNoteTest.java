/*
 * Robolectric tests cover the work-note screens and the editor module they host. Helpers open the
 * note list from the home grid, pick a project by building ProjectActivity with the launching
 * intent and tapping a swipe row's surface, switch bottom-navigation tabs and find each tab's
 * fragment by tag, and drive the editor's task rows and option bar. Robolectric only records a
 * started activity, so each screen opened for a result is built from the captured intent, and its
 * result is passed back with receiveResult. The editor tests check the flags of TaskView objects
 * right after typing, key events and option taps.
 */
package com.renvevan.appcloud;

import static com.renvevan.appcloud.TelesaleTest.list;
import static com.renvevan.appcloud.TelesaleTest.row;
import static com.renvevan.appcloud.TelesaleTest.title;
import static com.renvevan.editor.R.id.checkBoxTask;
import static com.renvevan.editor.R.id.ctnSubTask;
import static com.renvevan.editor.R.id.edtProjectTitle;
import static com.renvevan.editor.R.id.rvOption;
import static com.renvevan.editor.R.id.tvHint;
import static com.renvevan.editor.R.id.tvOption;
import static com.renvevan.editor.R.id.viewMember;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.daimajia.swipe.SwipeLayout;
import com.renvevan.appcloud.ui.main.MainActivity;
import com.renvevan.appcloud.ui.workflow.project.ProjectActivity;
import com.renvevan.appcloud.ui.worknote.DetailWorkActivity;
import com.renvevan.appcloud.ui.worknote.DetailWorkDeliveredActivity;
import com.renvevan.appcloud.ui.worknote.MemberActivity;
import com.renvevan.appcloud.ui.worknote.main.WorkNoteActivity;
import com.renvevan.editor.ListOptionAdapter;
import com.renvevan.editor.custom.FontCache;
import com.renvevan.editor.model.TaskList;
import com.renvevan.editor.view.EditorContainerView;
import com.renvevan.editor.view.TaskView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Work notes and the editor module. */
public class WorkNoteTest extends AppTest {

    static WorkNoteActivity notes() throws Exception {
        MainActivity main = home("0901000001", "matkhau1");
        openApp(main, "Ghi chú công việc");
        return next(main, WorkNoteActivity.class);
    }

    /** Opens ProjectActivity as asked and taps the project at that position. */
    static ProjectActivity pickProject(Intent asked, int position) {
        // setup() takes the activity through create, start and resume, so its list is loaded and
        // its click listeners are in place before the row is tapped.
        ProjectActivity p = Robolectric.buildActivity(ProjectActivity.class, asked).setup().get();
        // Three projects are expected; the position given by the caller must be below 3.
        RecyclerView rv = list(p, R.id.rvPoject, 3);
        ((SwipeLayout) row(rv, position)).getSurfaceView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return p;
    }

    static Fragment tab(WorkNoteActivity notes, int position, String tag) {
        // Tests use item 1 for InWorkFragment, 2 for OutWorkFragment and 3 for ReportFragment.
        AppTest.<AHBottomNavigation>view(notes, R.id.bottomNavigation).setCurrentItem(position);
        shadowOf(Looper.getMainLooper()).idle();
        // The tab fragments sit in the child manager of WorkNoteFragment, not in the activity's
        // manager; an unknown tag gives null.
        return notes.getSupportFragmentManager().findFragmentByTag("WorkNoteFragment").getChildFragmentManager().findFragmentByTag(tag);
    }

    static TaskView task(Activity editor, int i) {
        // Tasks are the children of the EditorContainerView in display order; the cast assumes
        // every child is a TaskView.
        return (TaskView) AppTest.<EditorContainerView>view(editor, ctnSubTask).getChildAt(i);
    }

    static int tasks(Activity editor) {
        return AppTest.<EditorContainerView>view(editor, ctnSubTask).getChildCount();
    }

    /** Types into a field and presses the keyboard's Done. */
    static void line(EditText field, String text) {
        field.setText(text);
        // The Done action is sent straight to the field as the keyboard would send it. In the
        // compose test, Done on the first task leaves a newly added second task focused.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps an option of the editor's bar: 0 assignee, 1 checklist task, 2 due date, 3 heading. */
    static ListOptionAdapter option(Activity editor, int option) {
        RecyclerView bar = view(editor, rvOption);
        row(bar, option).findViewById(tvOption).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The adapter is returned so tests can read each option item's highlight and colour after
        // the tap.
        return (ListOptionAdapter) bar.getAdapter();
    }

    static DetailWorkActivity editor() {
        // Built with no intent extras, so the editor opens without a project or an existing note.
        DetailWorkActivity editor = Robolectric.buildActivity(DetailWorkActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return editor;
    }

    @Test
    public void myWorkNotesLoad() throws Exception {
        WorkNoteActivity notes = notes();
        RecyclerView rv = list(notes, R.id.rvWork, 4);
        assertEquals("Chuẩn bị báo giá cho khách hàng", title(rv, 0, R.id.tvTitle));
        // Row 1 is read through tvTitlePoject while rows 0 and 3 use tvTitle, so rows in this list
        // do not all share one layout.
        assertEquals("Kiểm kê cuối năm", title(rv, 1, R.id.tvTitlePoject));
        assertEquals("Đặt phòng họp", title(rv, 3, R.id.tvTitle));
    }

    @Test
    public void aChosenProjectFiltersMyNotes() throws Exception {
        WorkNoteActivity notes = notes();
        RecyclerView rv = list(notes, R.id.rvWork, 4);
        click(notes, R.id.btnAll);
        Intent asked = started(notes, ProjectActivity.class);
        // The project picker is started with type "work_note".
        assertEquals("work_note", asked.getStringExtra("type"));
        ProjectActivity p = pickProject(asked, 0);
        // Picking a project finishes the picker with result code 2, and that code and intent are
        // forwarded to the note list.
        assertEquals(2, shadowOf(p).getResultCode());
        shadowOf(notes).receiveResult(asked, 2, shadowOf(p).getResultIntent());
        // The same list shrinks from four notes to the two of the chosen project.
        waitUntil("the project's notes", () -> rv.getAdapter().getItemCount() == 2);
        assertEquals("Viết báo cáo tuần", title(rv, 1, R.id.tvTitle));
        // The filter button then shows the chosen project's name.
        assertEquals("Bán hàng quý IV", AppTest.<TextView>view(notes, R.id.btnAll).getText().toString());
    }

    @Test
    public void composeANoteWithTasksStylesAndADueDate() throws Exception {
        WorkNoteActivity notes = notes();
        click(notes, R.id.btnAddNote);
        // Picking project 1 from the picker opened by "add note" leads on to the editor.
        DetailWorkActivity editor = next(pickProject(started(notes, ProjectActivity.class), 1), DetailWorkActivity.class);
        line(view(editor, edtProjectTitle), "Họp giao ban");
        // The hint is hidden once the note has a title.
        assertEquals(View.GONE, AppTest.<View>view(editor, tvHint).getVisibility());
        line(task(editor, 0).getEditText(), "Chuẩn bị tài liệu");
        // Done on a task creates the next task and moves focus to it, so the options below apply
        // to task 1.
        assertTrue(task(editor, 1).getEditText().isFocused());
        option(editor, 2);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so month index 11 is saved as month 12 in the
        // dd/MM/yyyy text checked below.
        date.updateDate(2026, 11, 24);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Option 1 makes the focused task 1 a checklist task before its text is typed.
        option(editor, 1);
        line(task(editor, 1).getEditText(), "Gửi báo giá");
        // Three tasks: the first, the one typed as task 1, and the empty task that Done added
        // after it, which kept the checklist type.
        assertEquals(3, tasks(editor));
        assertTrue(task(editor, 2).isCheckTask());
        click(editor, R.id.btnBack);
        assertTrue(editor.isFinishing());
        // Tasks are read from the editor fragment after the activity has begun finishing; index 1
        // holds both the due date and the checklist flag set while it had focus.
        List<TaskList> saved = ((com.renvevan.editor.EditorFragment) editor.getSupportFragmentManager()
                .findFragmentById(R.id.fragmentEditor)).getTasks();
        assertEquals("Gửi báo giá", saved.get(1).getTitle());
        assertEquals("24/12/2026", saved.get(1).getTime());
        assertTrue(saved.get(1).isCheckTask());
    }

    @Test
    public void aPickedMemberGoesBackToTheTask() throws Exception {
        WorkNoteActivity notes = notes();
        // Tapping the first note opens it in the editor.
        row(list(notes, R.id.rvWork, 4), 0).performClick();
        DetailWorkActivity editor = next(notes, DetailWorkActivity.class);
        line(view(editor, edtProjectTitle), "Giao việc");
        View member = task(editor, 0).findViewById(viewMember);
        // leaving the member list without a pick changes nothing
        option(editor, 0);
        // The assignee option starts MemberActivity, and its intent is captured so the result can
        // be sent back against it.
        Intent asked = started(editor, MemberActivity.class);
        MemberActivity members = Robolectric.buildActivity(MemberActivity.class, asked).setup().get();
        click(members, R.id.btnBack);
        // A cancelled result with a null intent must leave the member view hidden.
        shadowOf(editor).receiveResult(asked, Activity.RESULT_CANCELED, null);
        assertEquals(View.GONE, member.getVisibility());
        option(editor, 0);
        asked = started(editor, MemberActivity.class);
        members = Robolectric.buildActivity(MemberActivity.class, asked).setup().get();
        RecyclerView staff = list(members, R.id.rvMember, 2);
        assertEquals("Trần Thị Bình", title(staff, 0, R.id.tvTitle));
        // Tapping staff row 1 finishes the member screen with user_id "3".
        row(staff, 1).performClick();
        assertTrue(members.isFinishing());
        assertEquals("3", shadowOf(members).getResultIntent().getStringExtra("user_id"));
        // The member screen's own result code and intent are forwarded, after which the task shows
        // its member view.
        shadowOf(editor).receiveResult(asked, shadowOf(members).getResultCode(), shadowOf(members).getResultIntent());
        assertEquals(View.VISIBLE, member.getVisibility());
        assertTrue(task(editor, 0).isViewMember());
    }

    @Test
    public void assignedTabOpensTheWorkHandedToAPerson() throws Exception {
        WorkNoteActivity notes = notes();
        Fragment received = tab(notes, 1, "InWorkFragment");
        // The received-work tab only has its heading checked.
        assertEquals("Việc nhận", ((TextView) received.getView().findViewById(R.id.tvCategory)).getText().toString());
        Fragment out = tab(notes, 2, "OutWorkFragment");
        RecyclerView people = out.getView().findViewById(R.id.rvWork);
        // The handed-out tab lists two people, the first by name and the second by phone.
        waitUntil("the people", () -> people.getAdapter().getItemCount() == 2);
        assertEquals("Trần Thị Bình", title(people, 0, R.id.tvTitle));
        assertEquals("0901000003", title(people, 1, R.id.tvPhone));
        row(people, 0).performClick();
        DetailWorkDeliveredActivity delivered = next(notes, DetailWorkDeliveredActivity.class);
        // Only the launch of the editor is checked; the editor opened from the delivered list is
        // not built.
        row(view(delivered, R.id.rvWork), 0).performClick();
        started(delivered, DetailWorkActivity.class);
        Fragment report = tab(notes, 3, "ReportFragment");
        assertEquals("Báo cáo", ((TextView) report.getView().findViewById(R.id.tvCategory)).getText().toString());
    }

    @Test
    public void tasksAreAddedCheckedAndRemoved() {
        DetailWorkActivity editor = editor();
        line(view(editor, edtProjectTitle), "Việc nhà");
        line(task(editor, 0).getEditText(), "Mua giấy");
        // Option 1 sets task 1, the one focused after Done, as a checklist task and highlights bar
        // item 1.
        ListOptionAdapter bar = option(editor, 1);
        TaskView second = task(editor, 1);
        assertTrue(second.isCheckTask());
        assertTrue(bar.items.get(1).isBackground());
        View check = second.findViewById(checkBoxTask);
        assertEquals(View.VISIBLE, check.getVisibility());
        // The checkbox state is read first, so the check is that one tap toggles it, whatever
        // state it starts in.
        boolean done = second.isHasCheck();
        check.performClick();
        assertEquals(!done, second.isHasCheck());
        // the checklist type goes on to the next task; an empty task goes with the delete key
        line(second.getEditText(), "Rửa xe");
        assertTrue(task(editor, 2).isCheckTask());
        // The empty third task is removed by the delete key, leaving two tasks.
        delete(task(editor, 2));
        assertEquals(2, tasks(editor));
        // the first task stays
        task(editor, 0).getEditText().setText("");
        // Even when emptied and hit with delete, task 0 is kept, so the count stays at 2.
        delete(task(editor, 0));
        assertEquals(2, tasks(editor));
    }

    static void delete(TaskView task) {
        // Focus is requested before the keys are sent, as it would be when a user puts the cursor
        // there.
        task.getEditText().requestFocus();
        // the second press on an empty task removes it
        for (int press = 0; press < 2; press++) {
            // Each press is a full down and up pair, sent straight to the EditText.
            task.getEditText().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            task.getEditText().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
        }
        // Idling lets any removal that was posted to the main looper run before the caller counts
        // tasks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void headingStyleAndChecklistExcludeEachOther() {
        DetailWorkActivity editor = editor();
        line(view(editor, edtProjectTitle), "Ghi chú");
        TaskView first = task(editor, 0);
        // Option 3 turns task 0 into a heading.
        ListOptionAdapter bar = option(editor, 3);
        assertTrue(first.isEdtFont());
        assertNotNull(first.getEditText().getTypeface());
        // assertSame requires the exact Typeface instance that FontCache returns for the bold
        // font, not just an equal one.
        assertSame(FontCache.getTypeface("Roboto-Bold.ttf", editor), first.getEditText().getTypeface());
        assertTrue(bar.items.get(3).isBackground());
        // While a heading is active, the checklist option is drawn in the grey colour.
        assertEquals(com.renvevan.editor.R.color.grey3_nsedt, bar.items.get(1).getColor());
        // a heading cannot be a checklist task
        option(editor, 1);
        assertFalse(first.isCheckTask());
        // A second tap on the heading option switches it off and puts the light font back on the
        // field.
        option(editor, 3);
        assertFalse(first.isEdtFont());
        assertSame(FontCache.getTypeface("Roboto-Light.ttf", editor), first.getEditText().getTypeface());
        // nor a checklist task a heading
        option(editor, 1);
        option(editor, 3);
        assertTrue(first.isCheckTask());
        assertFalse(first.isEdtFont());
    }
}
