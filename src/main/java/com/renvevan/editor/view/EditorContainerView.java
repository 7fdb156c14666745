/*
 * Vertical list of TaskView rows that forms the editor body. It creates and inserts rows,
 * renumbers them, applies formatting toggles to whichever row's EditText has focus, and collects
 * text and task snapshots for the host. Rows report Done, delete, touch and strip taps through
 * TaskView.ITaskCallback, which this class implements. The container forwards time, member, cursor
 * and removal events to the host through IEditorContainerCallback, which must be set before any
 * row raises an event. Row positions are 1-based and are reset to child index plus one by
 * restartPosView after each insertion and removal request; pos_cusor holds a child index for the
 * host.
 */
package com.renvevan.editor.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.renvevan.editor.model.TaskList;
import com.renvevan.editor.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class EditorContainerView extends LinearLayout implements TaskView.ITaskCallback {

    IEditorContainerCallback mIEditorContainerCallback;
    /**
     * Child index of the row the cursor was last moved to, read by the host through getPos_cusor.
     */
    private int pos_cusor;
    /**
     * Known tasks that getTasks compares row titles against by id; rows beyond its size count as
     * edited.
     */
    private List<TaskList> taskExistLists = new ArrayList<>();
    public static Timer timer;
    public boolean isTimeView;
    public boolean isMemberView;
    /**
     * Text of the row whose Done action last created a new row, returned by getConten.
     */
    private String conten;
    /**
     * Cleared by onRemoveTask and set back 500 ms later, so a burst of delete events removes at
     * most one row.
     */
    private boolean removeFirt = true;
    private Context context;

    public void setITaskCallback(IEditorContainerCallback callback) {
        mIEditorContainerCallback = callback;
    }

    public EditorContainerView(Context context) {
        super(context);
        this.context = context;
    }

    public EditorContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public EditorContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }
    public int getPos_cusor() {
        return pos_cusor;
    }

    public void setPos_cusor(int pos_cusor) {
        this.pos_cusor = pos_cusor;
    }
    /**
     * Inserts a plain note row at the top: not a checklist item, time and member strips hidden,
     * light font, hasCheck set, and a placeholder hint. Its position 0 becomes 1 when
     * restartPosView renumbers.
     */
    public void addNewSubTaskStart() {
        TaskView taskView = new TaskView(getContext());
        taskView.setISubTaskCallback(this);
        taskView.setPosition(0);
        taskView.setTypeTask(false);
        taskView.setmViewMember("",false);
        taskView.setmViewTime("", false);
        taskView.setmEditTextOpiton(false);
        taskView.setCheckDone(true);
        taskView.getEditText().setHint("Thêm ghi chú");
        addView(taskView,0);
        restartPosView();
    }

    /**
     * Inserts at a child index equal to the current row's 1-based position, which is directly
     * after it. The new row copies checklist type, time text and visibility, and the done state,
     * with members hidden; the font is not copied. Returns the new row's TaskList.
     */
    public TaskList addNewSubTaskPos(TaskView curenView) {
        TaskView taskView = new TaskView(getContext());
        taskView.setPosition(curenView.getPosition());
        taskView.setISubTaskCallback(this);
        taskView.setTypeTask(curenView.isCheckTask());
        taskView.setmViewTime(curenView.getTime(),curenView.isTime());
        taskView.setmViewMember("",false);
        taskView.setCheckDone(curenView.isHasCheck());
        addView(taskView,curenView.getPosition());
        restartPosView();
        return taskView.getTaskList();
    }
    /**
     * Appends a row at the end, copying checklist type, time, bold font, done state and member
     * visibility from the current row; the second setmViewMember call is the one that decides
     * member visibility.
     */
    public TaskList addNewSubTaskLast(TaskView curenView) {
        TaskView taskView = new TaskView(getContext());
        taskView.setPosition(getChildCount());
        taskView.setISubTaskCallback(this);
        taskView.setTypeTask(curenView.isCheckTask());
        taskView.setmViewTime(curenView.getTime(),curenView.isTime());
        taskView.setmViewMember("",false);
        taskView.setmEditTextOpiton(curenView.isEdtFont());
        taskView.setCheckDone(curenView.isHasCheck());
        taskView.setmViewMember("",curenView.isViewMember());
        addView(taskView);
        restartPosView();
        return taskView.getTaskList();
    }

    /**
     * Tells the host whether the row is bold and whether it carries any of checklist, time or
     * member, which the host uses for its formatting background.
     */
    public void onCheckBackgroundOpiton(TaskView taskView) {
        if (!taskView.getTaskList().isCheckTask() && !taskView.getTaskList().isTime() && !taskView.getTaskList().isMember()) {
            mIEditorContainerCallback.onCheckFont(taskView.isEdtFont(), false);
        } else {
            mIEditorContainerCallback.onCheckFont(taskView.isEdtFont(), true);
        }
    }

    /**
     * Toggles checklist mode on the focused row and returns its new state. It returns false when
     * no row has focus or the focused row is bold, because checklist and bold are kept exclusive.
     * The loop runs up to getChildCount() inclusive; getChildAt returns null there, and instanceof
     * rejects it.
     */
    public boolean addCheckTask() {
        boolean isCheckTask = false;
        for (int index = 0; index <= getChildCount(); index++) {
            if (getChildAt(index) instanceof FrameLayout) {
                TaskView taskView = (TaskView) getChildAt(index);
                if (taskView.getEditText().isFocused()) {
                    if (!taskView.isEdtFont()) {
                        if (!taskView.getTaskList().isCheckTask()) {
                            taskView.setTypeTask(true);
                        } else {
                            taskView.setTypeTask(false);
                        }
                        onCheckBackgroundOpiton(taskView);
                        isCheckTask = taskView.isCheckTask();
                        break;
                    }
                }
            }
        }
        return isCheckTask;
    }

    /**
     * Bold toggle for the focused row, the mirror of addCheckTask: checklist rows are skipped, and
     * the host receives the new bold state as both arguments.
     */
    public boolean addEdtFont() {
        boolean isEdtFont = false;
        for (int index = 0; index <= getChildCount(); index++) {
            if (getChildAt(index) instanceof FrameLayout) {
                TaskView taskView = (TaskView) getChildAt(index);
                if (taskView.getEditText().isFocused()) {
                    if (!taskView.isCheckTask()) {
                        if (!taskView.getTaskList().isEdtFont()) {
                            taskView.setmEditTextOpiton(true);
                        } else {
                            taskView.setmEditTextOpiton(false);
                        }
                        isEdtFont = taskView.isEdtFont();
                        mIEditorContainerCallback.onCheckFont(isEdtFont, isEdtFont);
                        break;
                    }
                }
            }
        }
        return isEdtFont;
    }

    /**
     * Applies a time to the focused non-bold row. An empty timeList changes nothing and returns
     * true, so the caller can hide its time list. Otherwise the time text is set, and the strip is
     * hidden only when the row already shows a time and the caller passes isTimeView false. For
     * example, (shown, false) hides it, while (shown, true) and (hidden, either) show it. The
     * isTimeView field then records the row's resulting state.
     */
    public boolean addTimeList(String timeList, boolean isTimeView) {
        boolean isHidenTimeList = false;
        for (int index = 0; index <= getChildCount(); index++) {
            if (getChildAt(index) instanceof FrameLayout) {
                TaskView taskView = (TaskView) getChildAt(index);
                if (taskView.getEditText().isFocused()) {
                    if (!taskView.isEdtFont()) {
                        if (!timeList.isEmpty()) {
                            if (taskView.getTaskList().isTime() && !isTimeView) {
                                taskView.setmViewTime(timeList, false);
                            } else {
                                taskView.setmViewTime(timeList, true);
                            }
                        } else {
                            isHidenTimeList = true;
                        }
                        this.isTimeView = taskView.getTaskList().isTime();
                        onCheckBackgroundOpiton(taskView);
                        break;
                    }
                }

            }
        }
        return isHidenTimeList;
    }

    /**
     * Same pattern as addTimeList for the member strip, except the isMemberView field is updated
     * only when member is non-empty. Only the row's member visibility changes.
     */
    public boolean addMemberList(String member, boolean isMemberView) {
        boolean isHidenMemeberList = false;
        for (int index = 0; index <= getChildCount(); index++) {
            if (getChildAt(index) instanceof FrameLayout) {
                TaskView taskView = (TaskView) getChildAt(index);
                if (taskView.getEditText().isFocused()) {
                    if (!taskView.isEdtFont()) {
                        if (!member.isEmpty()) {
                            if (taskView.getTaskList().isMember() && !isMemberView) {
                                taskView.setmViewMember(member, false);
                            } else {
                                taskView.setmViewMember(member, true);
                            }
                            this.isMemberView = taskView.getTaskList().isMember();
                        } else {
                            isHidenMemeberList = true;
                        }
                        onCheckBackgroundOpiton(taskView);
                        break;
                    }
                }
            }
        }
        return isHidenMemeberList;
    }

    /**
     * Joins the text of the rows in order, each followed by a newline, and stops at the first
     * checklist row. Rows 'a', 'b', checklist 'c', 'd' give 'a\nb\n'.
     */
    public String getDescription() {
        StringBuilder description = new StringBuilder();
        for (int index = 0; index <= getChildCount(); index++) {
            if (getChildAt(index) instanceof TaskView) {
                TaskView taskView = (TaskView) getChildAt(index);
                EditText edtView = taskView.getEditText();
                if (taskView.getTaskList().isCheckTask()) {
                    break;
                }
                description.append(edtView.getText().toString());
                description.append("\n");
            }
        }
        return description.toString();
    }

    /**
     * pos is a child index, such as pos_cusor; a child that is not a row, or an index out of
     * range, does nothing.
     */
    public void setCusorEdt(int pos) {

        if (getChildAt(pos) instanceof FrameLayout) {
            TaskView taskView = (TaskView) getChildAt(pos);
            Utils.setCusorEdt(taskView.getEditText(), getContext());
        }
    }

    /**
     * Makes every row's EditText focusable by touch again.
     */
    public void removerCursorEdt() {
        for (int index = 0; index <= getChildCount(); index++) {
            if (getChildAt(index) instanceof TaskView) {
                TaskView taskView = (TaskView) getChildAt(index);
                taskView.getEditText().setFocusableInTouchMode(true);
            }
        }
    }

    /**
     * Returns false only when a known task has the same id and a different title, both compared
     * ignoring case. An unknown id counts as unchanged, and only the first id match is checked.
     */
    private boolean compareEquals(TaskList taskList) {
        for (TaskList taskEdit : taskExistLists) {
            if (taskList.getId().equalsIgnoreCase(taskEdit.getId())) {
                if (!taskList.getTitle().equalsIgnoreCase(taskEdit.getTitle())) {
                    return false;
                }
                break;
            }
        }
        return true;
    }

    /**
     * Builds a fresh TaskList for each row from its current text, time, position and flags, and
     * returns only the rows marked edited. The edited flag is set here but nothing here clears it,
     * so a row once reported stays in later results.
     */
    public List<TaskList> getTasks() {
        List<TaskList> taskLists = new ArrayList<>();
        int taskSuccess = 0;
        for (int index = 0; index <= getChildCount(); index++) {
            View view = getChildAt(index);
            if (view instanceof TaskView) {
                TaskView taskView = (TaskView) view;
                taskSuccess++;
                TaskList taskList = new TaskList(taskView.getTaskList().getId(), taskView.getEditText().getText().toString(), taskView.getTime());
                taskList.setPosition(taskView.getTaskList().getPosition());
                taskList.isCheckTask = taskView.getTaskList().isCheckTask;
                taskList.isEdtFont = taskView.getTaskList().isEdtFont;
                taskList.setHasCheck(taskView.getTaskList().hasCheck);
                // taskSuccess is the 1-based count of rows seen so far. For example, with two
                // known tasks the third row always counts as edited, while the first two are
                // compared by title.
                if (taskExistLists.size() < taskSuccess) {
                    taskView.setEdited(true);
                } else {
                    if (!compareEquals(taskList)) {
                        taskView.setEdited(true);
                    }
                }
                if (taskView.isEdited()) {
                    taskLists.add(taskList);
                }
            }
        }
        return taskLists;
    }

    @Override
    public void onChangeTextTaskView() {

    }

    /**
     * Done was pressed on view. Its 1-based position equals the child index just after it. With
     * three rows, Done on row 2 inserts at index 2, while Done on row 3 appends because 3 < 3
     * fails. pos_cusor is set to the new row's index.
     */
    @Override
    public void onCreateViewTaskView(TaskView view) {
        int position = view.getPosition();
        setPos_cusor(position);
        if (position < getChildCount()) {
            addNewSubTaskPos(view);
        } else {
            addNewSubTaskLast(view);
        }
        conten = view.getEditText().getText().toString();

    }

    /**
     * Removal requested by a row after repeated delete on empty text. The host receives the row's
     * position and a task snapshot taken before removal, so the snapshot still includes that row.
     * The row is removed only when its cursor sits at offset 0. Either way, the cursor moves to
     * the end of the last row with the keyboard shown, and the rows are renumbered.
     */
    @Override
    public void onRemoveTask(TaskView view) {
        if (getChildCount() > 0 && removeFirt) {
            mIEditorContainerCallback.onRemoveTask(view.getTaskList().getPosition(), getTasks());
            if (view.getEditText().getSelectionEnd() == 0) {
                removeView(view);
            }
            // Expects the last child to be a TaskView; if the row was just removed, this is the
            // new last row.
            EditText edtMove = ((TaskView) getChildAt(getChildCount() - 1)).getEditText();
            edtMove.setSelection(edtMove.length());
            Utils.setCusorEdt(edtMove, getContext());
            setPos_cusor(getChildCount() - 1);
            restartPosView();
            // Ignore further removals for a short while
            removeFirt = false;
            // new Handler() binds to the calling thread's looper, which is the UI thread for key
            // events, so removeFirt is reset on that same thread.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    removeFirt = true;
                }
            }, 500);
        }
    }

    public String getConten() {
        return conten;
    }

    @Override
    public void onUpdateTime() {
        mIEditorContainerCallback.onUpdateTime();
    }

    @Override
    public void onUpdateMemberJob(int pos) {
        mIEditorContainerCallback.onUpdateMemberJob(pos);
    }

    /**
     * Called when a row is touched or clicked; stores its child index (1-based position minus one)
     * before forwarding.
     */
    @Override
    public void onBackgroundPos(TaskList taskList) {
        int pos = taskList.getPosition();
        setPos_cusor(pos - 1);
        mIEditorContainerCallback.onBackgroundPos(taskList);
    }

    /**
     * Sets each row's position to its child index plus one, so positions run from 1 to n; TaskView
     * relies on this when it refuses to remove position 1.
     */
    void restartPosView() {
        for (int index = 0; index <= getChildCount(); index++) {
            if (getChildAt(index) instanceof TaskView) {
                TaskView taskView = (TaskView) getChildAt(index);
                taskView.setPosition(index + 1);
            }
        }
    }

    /**
     * onCheckFont's second argument is true when the row has checklist, time or member set; for
     * addEdtFont it repeats the bold state.
     */
    public interface IEditorContainerCallback {
        void onRemoveTask(int position, List<TaskList> taskList);

        void onUpdateDescriptionTask(TaskList taskList);

        void onCreateNewTask(TaskList taskList);

        void onUpdateTime();

        void onUpdateMemberJob(int pos);

        void onBackgroundPos(TaskList taskList);

        void onCheckFont(boolean isCheckFont, boolean isBackGrFont);

    }
}
