/*
 * Robolectric tests cover the workflow screens, reading and changing state through the Workflow
 * API from Backend.get(). Helpers sign in, open "Công việc", and wait until all four schedule tabs
 * of the pager have rows. A list's rows are read as the texts of its attached children, and a row
 * is found by its text. Many tests change backend state directly, such as a task's stack, a
 * project's members or a start time, before or during UI actions, to set up conflicts and elapsed
 * time without real waiting. Result-returning screens are built from the captured intent and their
 * results forwarded with receiveResult; dialogs, popups and toasts are reached through Robolectric
 * shadows.
 */
package com.renvevan.appcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.daimajia.swipe.SwipeLayout;
import com.google.android.material.tabs.TabLayout;
import com.renvevan.appcloud.ui.dialog.ListCompanyDialog;
import com.renvevan.appcloud.ui.dialog.NScustomDialog;
import com.renvevan.appcloud.ui.main.MainActivity;
import com.renvevan.appcloud.ui.workflow.AddFlowActivity;
import com.renvevan.appcloud.ui.workflow.DetailWorkflowActivity;
import com.renvevan.appcloud.ui.workflow.PageFragment;
import com.renvevan.appcloud.ui.workflow.WorkflowFragment;
import com.renvevan.appcloud.ui.workflow.project.AddProjectActivity;
import com.renvevan.appcloud.ui.workflow.project.AddTaskActivity;
import com.renvevan.appcloud.ui.workflow.project.ProjectActivity;
import com.renvevan.backend.Backend;
import com.renvevan.backend.Workflow;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

/** My tasks by schedule, a task's steps, work time and comments, projects and new tasks. */
public class WorkflowTest extends AppTest {

    static Workflow wf() {
        // The tests check tasks, projects and comments through this object, and also change them
        // through it to set up cases.
        return Backend.get().api(Workflow.class);
    }

    static String text(Activity a, int id) {
        return AppTest.<TextView>view(a, id).getText().toString();
    }

    static String toast() {
        // Returns null when no toast has been shown, which is why a test that calls startsWith on
        // it wraps it in String.valueOf.
        return ShadowToast.getTextOfLatestToast();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the rows of a list, by the id of a TextView of a row. */
    static List<String> rows(RecyclerView list, int id) {
        // Idling first lets pending adapter updates reach the views before they are counted.
        idle();
        List<String> texts = new ArrayList<>();
        // Only attached children are read, and a list that is not VISIBLE reads as empty, so
        // callers treat an empty result as "not loaded yet".
        for (int i = 0; list.getVisibility() == View.VISIBLE && i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    static View row(RecyclerView list, int id, String text) {
        // indexOf gives -1 for a missing text, and getChildAt(-1) returns null, so an unknown
        // title fails with a NullPointerException at the caller's click.
        return list.getChildAt(rows(list, id).indexOf(text));
    }

    /** Signs in as user 1 and opens "Công việc" on the home grid: the four schedule tabs, loaded. */
    static WorkflowFragment workflow(MainActivity main) {
        openApp(main, "Công việc");
        WorkflowFragment f = (WorkflowFragment) main.getSupportFragmentManager().findFragmentByTag("WorkflowFragment");
        // Each of the four tabs (0 to 3) must show at least one task before the fragment is
        // returned; a page whose view does not exist yet counts as empty.
        waitUntil("the task lists", () -> f.getView() != null
                && IntStream.range(0, 4).noneMatch(tab -> tasks(page(f, tab)).isEmpty()));
        return f;
    }

    static PageFragment page(WorkflowFragment f, int tab) {
        // Returns the page fragment that the pager adapter gives for the position.
        return (PageFragment) ((FragmentPagerAdapter) ((ViewPager) f.getView().findViewById(R.id.vpManager)).getAdapter()).getItem(tab);
    }

    /**
     * Selecting a tab and then waiting for its rows lets the selected page load before it is
     * returned.
     */
    static PageFragment tab(WorkflowFragment f, int tab) {
        ((TabLayout) f.getView().findViewById(R.id.tlManager)).getTabAt(tab).select();
        waitUntil("the tab's tasks", () -> !tasks(page(f, tab)).isEmpty());
        return page(f, tab);
    }

    static RecyclerView list(PageFragment page) {
        return page.getView().findViewById(R.id.rvWork);
    }

    static List<String> tasks(PageFragment page) {
        // A page with no view yet gives an empty list instead of failing, so the wait helpers can
        // keep polling it.
        return page.getView() == null ? List.of() : rows(list(page), R.id.tvTileWork);
    }

    /** Taps a task of a tab: its detail opens and loads. */
    static DetailWorkflowActivity detail(MainActivity main, PageFragment page, String title) {
        row(list(page), R.id.tvTileWork, title).performClick();
        DetailWorkflowActivity d = next(main, DetailWorkflowActivity.class);
        // Waiting for the detail title ensures the task has loaded before the test reads other
        // fields.
        waitUntil("the task's detail", () -> title.equals(text(d, R.id.tvTileWork)));
        return d;
    }

    static DetailWorkflowActivity detail(String title) throws Exception {
        MainActivity main = home("0901000001", "matkhau1");
        // Tab 0 holds the tasks these tests open by title.
        return detail(main, page(workflow(main), 0), title);
    }

    static Workflow.Task task(String id) {
        return wf().task(id);
    }

    @Test
    public void browseMyTasksBySchedule() throws Exception {
        WorkflowFragment f = workflow(home("0901000001", "matkhau1"));
        assertEquals(List.of("Chuẩn bị báo giá", "Họp với đối tác"), tasks(page(f, 0)));
        assertEquals(List.of("Gặp khách hàng"), tasks(page(f, 1)));
        assertEquals(List.of("Lên kế hoạch tuyển dụng"), tasks(page(f, 2)));
        assertEquals(List.of("Phỏng vấn ứng viên"), tasks(page(f, 3)));
        // With no task being worked on, the working card is hidden.
        assertEquals(View.GONE, f.getView().findViewById(R.id.sadowLayout).getVisibility());
    }

    /** Taps "Chuyển" on a task and picks a schedule in the dialog (0 today .. 3 unsorted). */
    static void move(PageFragment page, String title, int choice) {
        // The row's linearLayout is the "Chuyển" control that opens the schedule dialog.
        row(list(page), R.id.tvTileWork, title).findViewById(R.id.linearLayout).performClick();
        idle();
        // The dialog is a child fragment of the page, so it is looked up through the page's child
        // manager.
        NScustomDialog dialog = (NScustomDialog) page.getChildFragmentManager().findFragmentByTag("NScustomDialog");
        ((RecyclerView) dialog.getDialog().findViewById(R.id.rvListCustom)).getChildAt(choice).performClick();
        idle();
    }

    @Test
    public void moveATaskToAnotherSchedule() throws Exception {
        WorkflowFragment f = workflow(home("0901000001", "matkhau1"));
        // Choice 1 moves task "1" from today to tomorrow.
        move(page(f, 0), "Chuẩn bị báo giá", 1);
        waitUntil("the move", () -> task("1").stack.equals("tomorrow"));
        PageFragment tomorrow = tab(f, 1);
        // In the tomorrow tab, the moved task comes before the task that was already there.
        waitUntil("the tomorrow tab", () -> tasks(tomorrow).equals(List.of("Chuẩn bị báo giá", "Gặp khách hàng")));
    }

    @Test
    public void aTaskMovedElsewhereMeanwhileStaysWhereItIs() throws Exception {
        WorkflowFragment f = workflow(home("0901000001", "matkhau1"));
        // Task "5" is moved in the backend while the UI still lists it under today, so the app's
        // move request should no longer match the task's stack.
        task("5").stack = "thisweek";
        move(page(f, 0), "Họp với đối tác", 3);
        waitUntil("the refusal", () -> "Công việc không nằm trong mục today".equals(toast()));
        // The refusal leaves the stack the backend holds, not the one chosen in the dialog.
        assertEquals("thisweek", task("5").stack);
    }

    @Test
    public void viewATaskWithItsFlowsDescriptionAndComments() throws Exception {
        DetailWorkflowActivity d = detail("Chuẩn bị báo giá");
        assertEquals(List.of("Bán hàng quý IV", "Soạn báo giá", "Báo giá cho 3 gói dịch vụ", "30:00"),
                List.of(text(d, R.id.textView43), text(d, R.id.textView45), text(d, R.id.tvDescription), text(d, R.id.tvTimeOld)));
        // The flow list names each step's assignee in step order.
        assertEquals(List.of("Nguyễn Văn An", "Trần Thị Bình", "Lê Văn Cường"), rows(view(d, R.id.rvFlows), R.id.tvTitle));
        // the next step's person
        assertEquals(List.of("Trần Thị Bình", "Duyệt báo giá"), List.of(text(d, R.id.tvTitle), text(d, R.id.tvWork)));
        waitUntil("the comments", () -> rows(view(d, R.id.rvThread), R.id.tvConten).equals(List.of("Nhớ thêm chiết khấu 5%", "Khách cần trước thứ Sáu")));
    }

    @Test
    public void aTaskOfAProjectILeftMeanwhileOnlyOffersToLeave() throws Exception {
        MainActivity main = home("0901000001", "matkhau1");
        WorkflowFragment f = workflow(main);
        // User "1" is removed from project "3" after the tab lists have loaded, so the list still
        // offers that project's task.
        wf().project("3").members.remove("1");
        row(list(tab(f, 2)), R.id.tvTileWork, "Lên kế hoạch tuyển dụng").performClick();
        DetailWorkflowActivity d = next(main, DetailWorkflowActivity.class);
        waitUntil("the notice", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Bạn không thuộc dự án của công việc này", shadowOf(notice).getMessage().toString());
        // The notice's neutral button closes the detail screen.
        notice.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        idle();
        assertTrue(d.isFinishing());
    }

    static void start(DetailWorkflowActivity d, String id) {
        click(d, R.id.btnStartWork);
        // Both the stop controls and the backend stack "working" must be seen, so the helper
        // returns only after the app and the backend agree.
        waitUntil("work to start", () -> view(d, R.id.ctStopWork).getVisibility() == View.VISIBLE
                && task(id).stack.equals("working"));
    }

    @Test
    public void startAndStopWorkOnATask() throws Exception {
        MainActivity main = home("0901000001", "matkhau1");
        WorkflowFragment f = workflow(main);
        // The test goes to tab 1 and back to tab 0 before opening the task, so it runs against a
        // reselected tab.
        tab(f, 1); // "Ngày mai", then back to "Hôm nay"
        DetailWorkflowActivity d = detail(main, tab(f, 0), "Họp với đối tác");
        start(d, "5");
        // The timer must read between two and nine seconds, so it has started counting without
        // running far.
        waitUntil("the timer", () -> text(d, R.id.tvTime).matches("00:0[2-9]"));
        // back on the list, the card shows the task being worked on, and reopens it
        d.onBackPressed();
        // The detail screen's result is sent back against its own launching intent.
        shadowOf(main).receiveResult(d.getIntent(), shadowOf(d).getResultCode(), null);
        waitUntil("the working card", () -> view(main, R.id.sadowLayout).getVisibility() == View.VISIBLE);
        // The card shows the working task's title and the name of its current step.
        assertEquals(List.of("Họp với đối tác", "Chuẩn bị tài liệu"), List.of(text(main, R.id.tvTileWork), text(main, R.id.tvStep)));
        // A tap on the card opens that same task again in its running state.
        click(main, R.id.sadowLayout);
        DetailWorkflowActivity again = next(main, DetailWorkflowActivity.class);
        waitUntil("the running task", () -> view(again, R.id.ctStopWork).getVisibility() == View.VISIBLE);
        // an hour later work stops, and the hour counts on the step
        task("5").started = System.currentTimeMillis() - 3600_000;
        click(again, R.id.btnStopWork);
        waitUntil("work to stop", () -> task("5").stack.equals("today"));
        assertEquals(View.VISIBLE, view(again, R.id.ctStartWork).getVisibility());
        assertEquals(3600, task("5").flows.get(0).seconds);
    }

    @Test
    public void theWorkingCardOpensItsTaskAfterTheScreenTurns() throws Exception {
        // Task "1" is already marked as working before the activity is built, so the card should
        // appear as soon as the lists load.
        task("1").stack = "working";
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, home("0901000001", "matkhau1").getIntent()).setup();
        workflow(appGrid(c.get()));
        // recreate() rebuilds the activity as a configuration change would, so the fragment has to
        // be looked up again from the new activity.
        c.recreate();
        WorkflowFragment restored = (WorkflowFragment) c.get().getSupportFragmentManager().findFragmentByTag("WorkflowFragment");
        View card = restored.requireView().findViewById(R.id.sadowLayout);
        waitUntil("the working card", () -> card.getVisibility() == View.VISIBLE);
        card.performClick();
        // The restored card still opens its task, passing taskid "1" in the intent.
        assertEquals("1", started(c.get(), DetailWorkflowActivity.class).getStringExtra("taskid"));
    }

    @Test
    public void workStartsOnATaskOpenedFromItsNotification() throws Exception {
        MainActivity main = home("0901000001", "matkhau1");
        // Tab 3 of the home screen shows the notifications; three are expected, and the first one
        // opens task "Chuẩn bị báo giá".
        RecyclerView notices = HomeTest.tab(main, 3).getView().findViewById(R.id.rvNotification);
        waitUntil("the notifications", () -> notices.getChildCount() == 3);
        notices.getChildAt(0).performClick();
        DetailWorkflowActivity d = next(main, DetailWorkflowActivity.class);
        waitUntil("the task's detail", () -> "Chuẩn bị báo giá".equals(text(d, R.id.tvTileWork)));
        start(d, "1");
    }

    @Test
    public void onlyOneTaskIsWorkedOnAtATime() throws Exception {
        // Another task is already being worked on, so starting task "5" must be refused with a
        // toast that names the task that is running.
        task("1").stack = "working";
        DetailWorkflowActivity d = detail("Họp với đối tác");
        click(d, R.id.btnStartWork);
        waitUntil("the refusal", () -> String.valueOf(toast()).startsWith("Bạn đang làm công việc \"Chuẩn bị báo giá\""));
        assertEquals(View.VISIBLE, view(d, R.id.ctStartWork).getVisibility());
        // The refused task stays under today, and its start controls stay visible.
        assertEquals("today", task("5").stack);
    }

    @Test
    public void moveATaskToTheNextStep() throws Exception {
        DetailWorkflowActivity d = detail("Chuẩn bị báo giá");
        // Work has to be running before the step buttons are used.
        start(d, "1");
        click(d, R.id.btnNextWork);
        waitUntil("the next step", () -> "Duyệt báo giá".equals(text(d, R.id.textView45)));
        assertEquals("Đã chuyển sang bước Duyệt báo giá", toast());
        // the step is someone else's: the task leaves my schedule and I cannot start it
        assertEquals(List.of("12", "alltime"), List.of(task("1").step_id, task("1").stack));
        assertFalse(view(d, R.id.btnStartWork).isEnabled());
        // The next-step block now names the assignee after that step.
        assertEquals("Lê Văn Cường", text(d, R.id.tvTitle));
    }

    @Test
    public void backToThePreviousStep() throws Exception {
        MainActivity main = home("0901000001", "matkhau1");
        // Task "2" is taken from the tomorrow tab.
        DetailWorkflowActivity d = detail(main, tab(workflow(main), 1), "Gặp khách hàng");
        start(d, "2");
        click(d, R.id.btnBackWork);
        waitUntil("the previous step", () -> "Đặt lịch hẹn".equals(text(d, R.id.textView45)));
        // Going back sets the task's step_id to "21".
        assertEquals("21", task("2").step_id);
    }

    @Test
    public void theLastStepEndsTheTaskAndTheFirstHasNoWayBack() throws Exception {
        DetailWorkflowActivity d = detail("Họp với đối tác");
        start(d, "5");
        // Task "5" is on its first step, so going back is disabled.
        assertFalse(view(d, R.id.btnBackWork).isEnabled());
        click(d, R.id.btnNextWork);
        // The next step from this step completes the task, which clears step_id, shows the start
        // controls again and hides the add-flow button.
        waitUntil("the end", () -> "Công việc đã hoàn thành".equals(toast()));
        assertNull(task("5").step_id);
        assertEquals(View.VISIBLE, view(d, R.id.ctStartWork).getVisibility());
        assertEquals(View.GONE, view(d, R.id.addFlows).getVisibility());
    }

    @Test
    public void commentOnATaskAndLikeOrUnlikeComments() throws Exception {
        DetailWorkflowActivity d = detail("Chuẩn bị báo giá");
        RecyclerView comments = view(d, R.id.rvThread);
        waitUntil("the comments", () -> rows(comments, R.id.tvConten).size() == 2);
        // The first send happens while the comment field is still empty, and the comment count is
        // checked only after a second send with text.
        click(d, R.id.btnSendComment);
        AppTest.<EditText>view(d, R.id.edtComment).setText("Đã gửi bản nháp");
        click(d, R.id.btnSendComment);
        // A sent comment clears the input field at once.
        assertEquals("", text(d, R.id.edtComment));
        waitUntil("the new comment", () -> rows(comments, R.id.tvConten).size() == 3);
        assertEquals("Đã gửi bản nháp", rows(comments, R.id.tvConten).get(2));
        // The new comment is added at the end, giving task "1" three comments in the backend.
        assertEquals(3, wf().comments("1").size());
        comments.getChildAt(1).findViewById(R.id.btnLovePost).performClick();
        // Liking comment 1 records user 1 in its likes.
        waitUntil("the like", () -> wf().comments("1").get(1).likes.equals(List.of(1)));
        comments.getChildAt(0).findViewById(R.id.btnLovePost).performClick();
        // The tap on comment 0 empties its likes, which the test treats as unliking it.
        waitUntil("the unlike", () -> wf().comments("1").get(0).likes.isEmpty());
    }

    /** Renames in the rename dialog, once with an empty name first. */
    static void rename(String expected, String error, String name) {
        // getLatestDialog() is the rename dialog that the caller's tap has just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText edit = dialog.findViewById(R.id.edtName);
        // The field is filled in advance with the current name.
        assertEquals(expected, edit.getText().toString());
        edit.setText("");
        dialog.findViewById(R.id.btnSend).performClick();
        // An empty name is refused with an error on the field, and the dialog stays open for the
        // second send.
        assertEquals(error, edit.getError().toString());
        edit.setText(name);
        dialog.findViewById(R.id.btnSend).performClick();
    }

    static void menu(Activity activity, int item) {
        // The options button is clicked only to create the popup; the listener is then called
        // directly with the chosen item.
        click(activity, R.id.btnOption);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
        idle();
    }

    @Test
    public void renameAndDeleteATask() throws Exception {
        MainActivity main = home("0901000001", "matkhau1");
        WorkflowFragment f = workflow(main);
        DetailWorkflowActivity d = detail(main, page(f, 0), "Họp với đối tác");
        // The update item opens the rename dialog for the task.
        menu(d, R.id.update);
        rename("Họp với đối tác", "Nhập tên công việc", "Họp với đối tác Beta");
        waitUntil("the new name", () -> "Họp với đối tác Beta".equals(text(d, R.id.tvTileWork)));
        menu(d, R.id.delete);
        // The delete item finishes the detail screen and removes task "5" from the backend.
        waitUntil("the removal", d::isFinishing);
        assertNull(task("5"));
        // Forwarding the result makes the list reload, leaving only task "1" in tab 0.
        shadowOf(main).receiveResult(d.getIntent(), shadowOf(d).getResultCode(), null);
        waitUntil("the reloaded list", () -> tasks(page(f, 0)).equals(List.of("Chuẩn bị báo giá")));
    }

    /** From a tab's "+" to the project list. */
    static ProjectActivity projects() throws Exception {
        MainActivity main = home("0901000001", "matkhau1");
        // The "+" control on tab 0 opens the project list.
        page(workflow(main), 0).getView().findViewById(R.id.addFlows).performClick();
        ProjectActivity p = next(main, ProjectActivity.class);
        // Returns once at least one project row is shown.
        waitUntil("the projects", () -> projects(p).size() > 0);
        return p;
    }

    static List<String> projects(ProjectActivity p) {
        return rows(view(p, R.id.rvPoject), R.id.tvTitlePoject);
    }

    static SwipeLayout project(ProjectActivity p, int i) {
        // Each project row is a SwipeLayout; open() reveals its rename and delete actions.
        return (SwipeLayout) AppTest.<RecyclerView>view(p, R.id.rvPoject).getChildAt(i);
    }

    @Test
    public void browseRenameAndDeleteProjects() throws Exception {
        ProjectActivity p = projects();
        assertEquals(List.of("Bán hàng quý IV", "Kiểm kê cuối năm", "Tuyển dụng"), projects(p));
        // The third project is renamed through the swipe menu, with an empty name tried first.
        project(p, 2).open();
        project(p, 2).findViewById(R.id.tvRename).performClick();
        rename("Tuyển dụng", "Nhập tên dự án", "Tuyển dụng 2027");
        waitUntil("the new name", () -> projects(p).contains("Tuyển dụng 2027"));
        project(p, 0).open();
        // Deleting the first project also removes its task "1" from the backend.
        project(p, 0).findViewById(R.id.tvDelete).performClick();
        waitUntil("the removal", () -> projects(p).equals(List.of("Kiểm kê cuối năm", "Tuyển dụng 2027")));
        assertNull(task("1"));
    }

    /** The soft keyboard opens (the window's content shrinks) or closes. */
    static void keyboard(Activity activity, boolean open) {
        View content = activity.findViewById(android.R.id.content);
        // A content height of 300 stands for an open keyboard and MATCH_PARENT for a closed one;
        // the add-project and add-task tests rely on this change to trigger saving.
        content.getLayoutParams().height = open ? 300 : ViewGroup.LayoutParams.MATCH_PARENT;
        content.requestLayout();
        // The wait ends only after layout has applied the new height.
        waitUntil("the keyboard", () -> (content.getHeight() == 300) == open);
    }

    static void touch(View v) {
        // Only a down event at the view's origin is sent, with no up event after it.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
    }

    @Test
    public void createAProjectInACompanyAndAssignMembers() throws Exception {
        ProjectActivity p = projects();
        click(p, R.id.btnAddProject);
        // The company dialog is found under the tag "ListCampaignDialog".
        ListCompanyDialog companies = (ListCompanyDialog) p.getSupportFragmentManager().findFragmentByTag("ListCampaignDialog");
        RecyclerView list = companies.getDialog().findViewById(R.id.rvListCampaign);
        waitUntil("the companies", () -> list.getChildCount() == 2);
        // The first of the two companies is picked, and the new project gets team_id "11".
        list.getChildAt(0).performClick();
        Intent open = started(p, AddProjectActivity.class);
        AddProjectActivity add = Robolectric.buildActivity(AddProjectActivity.class, open).setup().get();
        RecyclerView members = view(add, R.id.rvMemberChat);
        waitUntil("the company's members", () -> rows(members, R.id.tvTitle).size() == 3);
        click(add, R.id.btnDone);
        // Done with an empty title is refused with an error on the title field.
        assertEquals("Nhập tên công việc", AppTest.<EditText>view(add, R.id.edtTitle).getError().toString());
        // the project is made when the keyboard closes after the title was written
        touch(view(add, R.id.edtTitle));
        keyboard(add, true);
        AppTest.<EditText>view(add, R.id.edtTitle).setText("Khai trương chi nhánh");
        keyboard(add, false);
        // The title field is disabled once the project exists, and the project is stored as "100".
        waitUntil("the project", () -> !view(add, R.id.edtTitle).isEnabled());
        assertEquals("11", wf().project("100").team_id);
        click(add, R.id.btnDone);
        // Done without any picked member is refused.
        assertEquals("Vui lòng chọn thành viên ", toast());
        row(members, R.id.tvTitle, "Trần Thị Bình").performClick();
        row(members, R.id.tvTitle, "Lê Văn Cường").performClick();
        click(add, R.id.btnDone);
        waitUntil("the members", add::isFinishing);
        // Members "2" and "3" were picked, and "1" appears with them as well, in id order.
        assertEquals(List.of("1", "2", "3"), wf().project("100").members);
        shadowOf(p).receiveResult(open, shadowOf(add).getResultCode(), null);
        // Forwarding the add screen's result reloads the project list with the new project.
        waitUntil("the new project in the list", () -> projects(p).contains("Khai trương chi nhánh"));
    }

    /** On the add-flow screen: searches the project's members, fills the step, and hands the answer back. */
    static void addFlow(Activity from, String title, String hours, String member) {
        Intent open = started(from, AddFlowActivity.class);
        AddFlowActivity add = Robolectric.buildActivity(AddFlowActivity.class, open).setup().get();
        RecyclerView members = view(add, R.id.rvMember);
        waitUntil("the project's members", () -> rows(members, R.id.tvTitle).size() == 3);
        // The search uses only the last word of the name, for example "Bình" for "Trần Thị Bình",
        // and is sent with the keyboard's send action.
        AppTest.<EditText>view(add, R.id.edtSearch).setText(member.substring(member.lastIndexOf(' ') + 1));
        AppTest.<EditText>view(add, R.id.edtSearch).onEditorAction(EditorInfo.IME_ACTION_SEND);
        // The search must narrow the list to exactly that one person, who then is row 0.
        waitUntil("the search", () -> rows(members, R.id.tvTitle).equals(List.of(member)));
        click(add, R.id.btnAddFlow);
        // The checks run in order: an empty title gets a field error first, then a missing member
        // gets a toast.
        assertEquals("Nhập tên công việc", AppTest.<EditText>view(add, R.id.edtTitle).getError().toString());
        AppTest.<EditText>view(add, R.id.edtTitle).setText(title);
        AppTest.<EditText>view(add, R.id.edtTime).setText(hours);
        click(add, R.id.btnAddFlow);
        assertEquals("Vui lòng chọn thành viên", toast());
        members.getChildAt(0).performClick();
        click(add, R.id.btnAddFlow);
        waitUntil("the flow", add::isFinishing);
        // The flow screen's result code and intent are forwarded to the screen that opened it.
        shadowOf(from).receiveResult(open, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
    }

    @Test
    public void addAFlowStepWithAnAssignee() throws Exception {
        DetailWorkflowActivity d = detail("Họp với đối tác");
        click(d, R.id.addFlows);
        addFlow(d, "Gửi biên bản", "1.5", "Trần Thị Bình");
        // The new step is added after the task's existing step.
        assertEquals(List.of("Chuẩn bị tài liệu", "Gửi biên bản"), rows(view(d, R.id.rvFlows), R.id.tvWork));
        Workflow.Flow added = task("5").flows.get(1);
        // The hours are stored as the text "1.5" in story_point, and the step is assigned to user
        // "2".
        assertEquals(List.of("Gửi biên bản", "1.5", "2"), List.of(added.title, added.story_point, added.user_id));
    }

    static AddTaskActivity newTask(ProjectActivity p, int project) {
        // Tapping the surface of a project row, not its swipe actions, opens a new task in that
        // project.
        project(p, project).getSurfaceView().performClick();
        return next(p, AddTaskActivity.class);
    }

    static void create(AddTaskActivity add, String title) {
        AppTest.<EditText>view(add, R.id.edtTitleTask).setText(title);
        // leaving the title for the description creates the task
        touch(view(add, R.id.edtDescription));
        waitUntil("the task", () -> !view(add, R.id.edtTitleTask).isEnabled());
    }

    @Test
    public void createATaskWithADescriptionAndAFlow() throws Exception {
        AddTaskActivity add = newTask(projects(), 0);
        assertEquals("Bán hàng quý IV", text(add, R.id.tvTitlePoject));
        click(add, R.id.addFlows);
        // Adding a flow before the task has a title is refused.
        assertEquals("Bạn chưa nhập tên task", toast());
        create(add, "Báo cáo tuần");
        // The created task is "100", in project "1" with parent_id "0".
        assertEquals(List.of("1", "0", "Báo cáo tuần"), List.of(task("100").project_id, task("100").parent_id, task("100").title));
        // the description is saved when the keyboard closes
        keyboard(add, true);
        AppTest.<EditText>view(add, R.id.edtDescription).setText("Tổng hợp số liệu bán hàng");
        keyboard(add, false);
        waitUntil("the description", () -> "Đã lưu mô tả".equals(toast()));
        assertEquals("Tổng hợp số liệu bán hàng", task("100").description);
        click(add, R.id.btnDone);
        // Done is refused while the task has no flow.
        assertEquals("Vui lòng thêm flow", toast());
        click(add, R.id.addFlows);
        addFlow(add, "Thu thập số liệu", "2", "Trần Thị Bình");
        click(add, R.id.btnDone);
        assertTrue(add.isFinishing());
        // Done with a flow finishes with result code 3 and sets the task's step to its first flow.
        assertEquals(3, shadowOf(add).getResultCode());
        assertEquals(task("100").flows.get(0).id, task("100").step_id);
    }

    @Test
    public void leavingTheNewTaskScreenDeletesTheTaskItCreated() throws Exception {
        AddTaskActivity add = newTask(projects(), 2);
        // The task is created before leaving, so the test can check that going back deletes it.
        create(add, "Việc tạm");
        click(add, R.id.btnBack);
        waitUntil("the removal", add::isFinishing);
        // Going back removes task "100" from the backend.
        assertNull(task("100"));
    }
}
