package com.renvevan.appcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.renvevan.appcloud.ui.dialog.NScustomDialog;
import com.renvevan.appcloud.ui.main.MainActivity;
import com.renvevan.appcloud.ui.workflow.AddFlowActivity;
import com.renvevan.appcloud.ui.workflow.DetailWorkflowActivity;
import com.renvevan.appcloud.ui.workflow.project.AddTaskActivity;
import com.renvevan.appcloud.ui.workflow.PageFragment;
import com.renvevan.appcloud.ui.workflow.WorkflowFragment;
import com.renvevan.appcloud.ui.workflow.project.ProjectActivity;
import com.daimajia.swipe.SwipeLayout;

import com.renvevan.backend.Backend;
import com.renvevan.backend.Workflow;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Area K: workflow tasks, their steps and comments, projects. */
public class WorkflowTest extends AppTest {

    /** Home grid "Công việc" -> the four schedule tabs, loaded. */
    static WorkflowFragment workflow(MainActivity main) {
        openApp(main, "Công việc");
        WorkflowFragment f = (WorkflowFragment) main.getSupportFragmentManager().findFragmentByTag("WorkflowFragment");
        waitUntil("the task lists", () -> f.getView() != null && titles(page(f, 0)).size() > 0);
        return f;
    }

    static PageFragment page(WorkflowFragment f, int tab) {
        ViewPager pager = f.getView().findViewById(R.id.vpManager);
        return (PageFragment) ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(tab);
    }

    static List<String> titles(PageFragment page) {
        List<String> list = new ArrayList<>();
        if (page.getView() == null) return list;
        RecyclerView rv = page.getView().findViewById(R.id.rvWork);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < rv.getChildCount(); i++) {
            list.add(((TextView) rv.getChildAt(i).findViewById(R.id.tvTileWork)).getText().toString());
        }
        return list;
    }

    static View row(PageFragment page, String title) {
        RecyclerView rv = page.getView().findViewById(R.id.rvWork);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            if (title.equals(((TextView) row.findViewById(R.id.tvTileWork)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no task " + title);
    }

    /** Taps a task of a tab: its detail opens and loads. */
    static DetailWorkflowActivity detail(MainActivity main, PageFragment page, String title) {
        row(page, title).performClick();
        DetailWorkflowActivity d = next(main, DetailWorkflowActivity.class);
        waitUntil("the task's detail", () -> title.equals(AppTest.<TextView>view(d, R.id.tvTileWork).getText().toString()));
        return d;
    }

    /** Taps "Chuyển" on a task and picks a schedule in the dialog (0 today .. 3 unsorted). */
    static void move(PageFragment page, String title, int choice) {
        row(page, title).findViewById(R.id.linearLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        NScustomDialog dialog = (NScustomDialog) page.getChildFragmentManager().findFragmentByTag("NScustomDialog");
        RecyclerView options = dialog.getDialog().findViewById(R.id.rvListCustom);
        options.getChildAt(choice).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Workflow.Task task(String id) {
        return Backend.get().api(Workflow.class).task(id);
    }

    @Test
    public void browseMyTasksBySchedule() throws Exception {
        MainActivity main = home("0901000001", "matkhau1");
        WorkflowFragment f = workflow(main);
        assertEquals(List.of("Chuẩn bị báo giá", "Họp với đối tác"), titles(page(f, 0)));
        assertEquals(List.of("Gặp khách hàng"), titles(page(f, 1)));
        assertEquals(List.of("Lên kế hoạch tuyển dụng"), titles(page(f, 2)));
        assertEquals(List.of("Phỏng vấn ứng viên"), titles(page(f, 3)));
        assertEquals(View.GONE, f.getView().findViewById(R.id.sadowLayout).getVisibility());
    }

    @Test
    public void moveATaskToAnotherSchedule() throws Exception {
        MainActivity main = home("0901000001", "matkhau1");
        WorkflowFragment f = workflow(main);
        move(page(f, 0), "Chuẩn bị báo giá", 1);
        waitUntil("the move", () -> task("1").stack.equals("tomorrow"));
        AppTest.<com.google.android.material.tabs.TabLayout>view(main, R.id.tlManager).getTabAt(1).select();
        waitUntil("the tomorrow tab", () -> titles(page(f, 1)).size() == 2);
        assertEquals(List.of("Chuẩn bị báo giá", "Gặp khách hàng"), titles(page(f, 1)));
    }

    @Test
    public void aTaskMovedElsewhereMeanwhileIsNotMovedFromAStaleList() throws Exception {
        MainActivity main = home("0901000001", "matkhau1");
        WorkflowFragment f = workflow(main);
        task("5").stack = "thisweek";
        move(page(f, 0), "Họp với đối tác", 3);
        waitUntil("the refusal", () -> "Công việc không nằm trong mục today".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("thisweek", task("5").stack);
    }

    @Test
    public void startAndStopWorkOnATask() throws Exception {
        MainActivity main = home("0901000001", "matkhau1");
        WorkflowFragment f = workflow(main);
        DetailWorkflowActivity d = detail(main, page(f, 0), "Họp với đối tác");
        click(d, R.id.btnStartWork);
        waitUntil("work to start", () -> task("5").stack.equals("working"));
        assertEquals(View.VISIBLE, view(d, R.id.ctStopWork).getVisibility());
        assertFalse(view(d, R.id.btnBackWork).isEnabled());
        waitUntil("the timer", () -> AppTest.<TextView>view(d, R.id.tvTime).getText().toString().matches("00:0[2-9]"));
        // back on the list, the task shows as the one being worked on
        d.onBackPressed();
        shadowOf(main).receiveResult(d.getIntent(), shadowOf(d).getResultCode(), null);
        waitUntil("the working card", () -> f.getView().findViewById(R.id.sadowLayout).getVisibility() == View.VISIBLE);
        assertEquals("Họp với đối tác", AppTest.<TextView>view(main, R.id.tvTileWork).getText().toString());
        assertEquals("Chuẩn bị tài liệu", AppTest.<TextView>view(main, R.id.tvStep).getText().toString());
        // the card reopens the task, still running; an hour of work later it is stopped
        click(main, R.id.sadowLayout);
        DetailWorkflowActivity again = next(main, DetailWorkflowActivity.class);
        waitUntil("the running task", () -> view(again, R.id.ctStopWork).getVisibility() == View.VISIBLE);
        task("5").started = System.currentTimeMillis() - 3600_000;
        click(again, R.id.btnStopWork);
        waitUntil("work to stop", () -> task("5").stack.equals("today"));
        assertEquals(View.VISIBLE, view(again, R.id.ctStartWork).getVisibility());
        assertEquals(3600, task("5").flows.get(0).seconds);
    }

    @Test
    public void onlyOneTaskIsWorkedOnAtATime() throws Exception {
        MainActivity main = home("0901000001", "matkhau1");
        WorkflowFragment f = workflow(main);
        task("1").stack = "working";
        DetailWorkflowActivity d = detail(main, page(f, 0), "Họp với đối tác");
        click(d, R.id.btnStartWork);
        waitUntil("the refusal", () -> ShadowToast.getTextOfLatestToast().startsWith("Bạn đang làm công việc \"Chuẩn bị báo giá\""));
        assertEquals(View.VISIBLE, view(d, R.id.ctStartWork).getVisibility());
        assertEquals("today", task("5").stack);
    }

    /** Opens a task of the today tab and starts work on it (the step buttons show while working). */
    static DetailWorkflowActivity working(String title) throws Exception {
        MainActivity main = home("0901000001", "matkhau1");
        DetailWorkflowActivity d = detail(main, page(workflow(main), 0), title);
        click(d, R.id.btnStartWork);
        waitUntil("work to start", () -> view(d, R.id.ctStopWork).getVisibility() == View.VISIBLE);
        return d;
    }

    @Test
    public void moveATaskToTheNextStep() throws Exception {
        DetailWorkflowActivity d = working("Chuẩn bị báo giá");
        click(d, R.id.btnNextWork);
        waitUntil("the next step", () -> "Duyệt báo giá".equals(AppTest.<TextView>view(d, R.id.textView45).getText().toString()));
        assertEquals("Đã chuyển sang bước Duyệt báo giá", ShadowToast.getTextOfLatestToast());
        assertEquals("12", task("1").step_id);
        // the next step is someone else's: it leaves my schedule and I cannot start it
        assertEquals("alltime", task("1").stack);
        assertEquals(View.VISIBLE, view(d, R.id.ctStartWork).getVisibility());
        assertFalse(view(d, R.id.btnStartWork).isEnabled());
        assertEquals(View.VISIBLE, view(d, R.id.nextPeople).getVisibility());
        assertEquals("Lê Văn Cường", AppTest.<TextView>view(d, R.id.tvTitle).getText().toString());
    }

    @Test
    public void backToThePreviousStep() throws Exception {
        MainActivity main = home("0901000001", "matkhau1");
        WorkflowFragment f = workflow(main);
        AppTest.<com.google.android.material.tabs.TabLayout>view(main, R.id.tlManager).getTabAt(1).select();
        DetailWorkflowActivity d = detail(main, page(f, 1), "Gặp khách hàng");
        click(d, R.id.btnStartWork);
        waitUntil("work to start", () -> view(d, R.id.ctStopWork).getVisibility() == View.VISIBLE);
        assertTrue(view(d, R.id.btnBackWork).isEnabled());
        click(d, R.id.btnBackWork);
        waitUntil("the previous step", () -> "Đặt lịch hẹn".equals(AppTest.<TextView>view(d, R.id.textView45).getText().toString()));
        assertEquals("21", task("2").step_id);
    }

    @Test
    public void theLastStepEndsTheTaskAndTheFirstHasNoWayBack() throws Exception {
        DetailWorkflowActivity d = working("Họp với đối tác");
        assertFalse(view(d, R.id.btnBackWork).isEnabled());
        click(d, R.id.btnNextWork);
        waitUntil("the end", () -> "Công việc đã hoàn thành".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, task("5").step_id);
        assertEquals(View.VISIBLE, view(d, R.id.ctStartWork).getVisibility());
        assertEquals(View.GONE, view(d, R.id.addFlows).getVisibility());
    }

    @Test
    public void renameAndDeleteATask() throws Exception {
        MainActivity main = home("0901000001", "matkhau1");
        WorkflowFragment f = workflow(main);
        DetailWorkflowActivity d = detail(main, page(f, 0), "Họp với đối tác");
        menu(d, R.id.update);
        Dialog rename = ShadowDialog.getLatestDialog();
        EditText name = rename.findViewById(R.id.edtName);
        assertEquals("Họp với đối tác", name.getText().toString());
        name.setText("");
        rename.findViewById(R.id.btnSend).performClick();
        assertEquals("Nhập tên công việc", name.getError().toString());
        name.setText("Họp với đối tác Beta");
        rename.findViewById(R.id.btnSend).performClick();
        waitUntil("the new name", () -> "Họp với đối tác Beta".equals(AppTest.<TextView>view(d, R.id.tvTileWork).getText().toString()));
        assertFalse(rename.isShowing());

        menu(d, R.id.delete);
        waitUntil("the removal", () -> d.isFinishing());
        assertEquals(null, task("5"));
        shadowOf(main).receiveResult(d.getIntent(), shadowOf(d).getResultCode(), null);
        waitUntil("the reloaded list", () -> titles(page(f, 0)).equals(List.of("Chuẩn bị báo giá")));
    }

    static void menu(Activity activity, int item) {
        click(activity, R.id.btnOption);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** From a tab's "add" button to the project list. */
    static ProjectActivity projects(MainActivity main) {
        WorkflowFragment f = workflow(main);
        page(f, 0).getView().findViewById(R.id.addFlows).performClick();
        ProjectActivity p = next(main, ProjectActivity.class);
        waitUntil("the projects", () -> projectTitles(p).size() > 0);
        return p;
    }

    static List<String> projectTitles(ProjectActivity p) {
        RecyclerView rv = view(p, R.id.rvPoject);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> list = new ArrayList<>();
        for (int i = 0; rv.getVisibility() == View.VISIBLE && i < rv.getChildCount(); i++) {
            list.add(((TextView) rv.getChildAt(i).findViewById(R.id.tvTitlePoject)).getText().toString());
        }
        return list;
    }

    static View projectRow(ProjectActivity p, int i) {
        View row = AppTest.<RecyclerView>view(p, R.id.rvPoject).getChildAt(i);
        ((SwipeLayout) row.findViewById(R.id.swipe)).open();
        return row;
    }

    @Test
    public void browseRenameAndDeleteProjects() throws Exception {
        ProjectActivity p = projects(home("0901000001", "matkhau1"));
        assertEquals(List.of("Bán hàng quý IV", "Kiểm kê cuối năm", "Tuyển dụng"), projectTitles(p));
        projectRow(p, 2).findViewById(R.id.tvRename).performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        EditText name = rename.findViewById(R.id.edtName);
        assertEquals("Tuyển dụng", name.getText().toString());
        name.setText("");
        rename.findViewById(R.id.btnSend).performClick();
        assertEquals("Nhập tên dự án", name.getError().toString());
        name.setText("Tuyển dụng 2027");
        rename.findViewById(R.id.btnSend).performClick();
        waitUntil("the new name", () -> projectTitles(p).contains("Tuyển dụng 2027"));

        projectRow(p, 0).findViewById(R.id.tvDelete).performClick();
        waitUntil("the removal", () -> projectTitles(p).equals(List.of("Kiểm kê cuối năm", "Tuyển dụng 2027")));
        assertEquals(null, task("1"));
    }

    /** Rows of a list whose rows show a tvTitle, by that title. */
    static View rowTitled(RecyclerView rv, String title) {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (title.equals(((TextView) rv.getChildAt(i).findViewById(R.id.tvTitle)).getText().toString())) {
                return rv.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + title);
    }

    /** The soft keyboard opens (the window's content shrinks) or closes. */
    static void keyboard(Activity activity, boolean open) {
        View content = activity.findViewById(android.R.id.content);
        content.getLayoutParams().height = open ? 300 : ViewGroup.LayoutParams.MATCH_PARENT;
        content.requestLayout();
        waitUntil("the keyboard", () -> (content.getHeight() == 300) == open);
    }

    static void touch(View v) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
    }

    /** Fills the add-flow screen, picks the member, and hands the answer to the screen that opened it. */
    static void addFlow(Activity from, String title, String hours, String member) {
        Intent open = started(from, AddFlowActivity.class);
        AddFlowActivity add = Robolectric.buildActivity(AddFlowActivity.class, open).setup().get();
        RecyclerView members = view(add, R.id.rvMember);
        waitUntil("the project's members", () -> members.getVisibility() == View.VISIBLE && members.getChildCount() == 3);
        AppTest.<EditText>view(add, R.id.edtSearch).setText("Bình");
        AppTest.<EditText>view(add, R.id.edtSearch).onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitUntil("the search", () -> members.getChildCount() == 1);
        click(add, R.id.btnAddFlow);
        assertEquals("Nhập tên công việc", AppTest.<EditText>view(add, R.id.edtTitle).getError().toString());
        AppTest.<EditText>view(add, R.id.edtTitle).setText(title);
        AppTest.<EditText>view(add, R.id.edtTime).setText(hours);
        click(add, R.id.btnAddFlow);
        assertEquals("Vui lòng chọn thành viên", ShadowToast.getTextOfLatestToast());
        rowTitled(members, member).performClick();
        click(add, R.id.btnAddFlow);
        waitUntil("the flow", add::isFinishing);
        shadowOf(from).receiveResult(open, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
    }

    @Test
    public void addAFlowStepWithAnAssignee() throws Exception {
        MainActivity main = home("0901000001", "matkhau1");
        DetailWorkflowActivity d = detail(main, page(workflow(main), 0), "Họp với đối tác");
        click(d, R.id.addFlows);
        addFlow(d, "Gửi biên bản", "1.5", "Trần Thị Bình");
        RecyclerView flows = view(d, R.id.rvFlows);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, flows.getChildCount());
        assertEquals("Gửi biên bản", ((TextView) flows.getChildAt(1).findViewById(R.id.tvWork)).getText().toString());
        Workflow.Flow added = task("5").flows.get(1);
        assertEquals(List.of("Gửi biên bản", "1.5", "2"), List.of(added.title, added.story_point, added.user_id));
    }

    @Test
    public void createATaskWithADescriptionAndAFlow() throws Exception {
        ProjectActivity p = projects(home("0901000001", "matkhau1"));
        ((SwipeLayout) AppTest.<RecyclerView>view(p, R.id.rvPoject).getChildAt(0)).getSurfaceView().performClick();
        AddTaskActivity add = next(p, AddTaskActivity.class);
        assertEquals("Bán hàng quý IV", AppTest.<TextView>view(add, R.id.tvTitlePoject).getText().toString());
        click(add, R.id.addFlows);
        assertEquals("Bạn chưa nhập tên task", ShadowToast.getTextOfLatestToast());
        // leaving the title for the description creates the task
        AppTest.<EditText>view(add, R.id.edtTitleTask).setText("Báo cáo tuần");
        touch(view(add, R.id.edtDescription));
        waitUntil("the task", () -> !view(add, R.id.edtTitleTask).isEnabled());
        Workflow.Task t = task("100");
        assertEquals(List.of("1", "0", "Báo cáo tuần"), List.of(t.project_id, t.parent_id, t.title));
        // the description is saved when the keyboard closes
        keyboard(add, true);
        AppTest.<EditText>view(add, R.id.edtDescription).setText("Tổng hợp số liệu bán hàng");
        keyboard(add, false);
        waitUntil("the description", () -> "Đã lưu mô tả".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Tổng hợp số liệu bán hàng", t.description);
        click(add, R.id.btnDone);
        assertEquals("Vui lòng thêm flow", ShadowToast.getTextOfLatestToast());
        click(add, R.id.addFlows);
        addFlow(add, "Thu thập số liệu", "2", "Trần Thị Bình");
        click(add, R.id.btnDone);
        assertTrue(add.isFinishing());
        assertEquals(3, shadowOf(add).getResultCode());
        assertEquals("2", task("100").flows.get(0).user_id);
        assertEquals(task("100").flows.get(0).id, task("100").step_id);
    }

    @Test
    public void leavingTheNewTaskScreenDeletesTheTaskItCreated() throws Exception {
        ProjectActivity p = projects(home("0901000001", "matkhau1"));
        ((SwipeLayout) AppTest.<RecyclerView>view(p, R.id.rvPoject).getChildAt(2)).getSurfaceView().performClick();
        AddTaskActivity add = next(p, AddTaskActivity.class);
        AppTest.<EditText>view(add, R.id.edtTitleTask).setText("Việc tạm");
        touch(view(add, R.id.edtDescription));
        waitUntil("the task", () -> task("100") != null);
        click(add, R.id.btnBack);
        waitUntil("the removal", add::isFinishing);
        assertEquals(null, task("100"));
    }
}
