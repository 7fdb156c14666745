/*
 * One editor row: an inflated layout with a done-check icon, an EditText and optional time and
 * member strips, backed by a TaskList model that holds the row's title, position and flags. The
 * setters keep each view's visibility, icon or typeface in step with the matching flag on the
 * model. User actions are reported through ITaskCallback: Done on the keyboard, repeated delete on
 * empty text, touches, and taps on the strips. The callback must be set before the user interacts,
 * because the listeners call it without a null check. Every constructor runs initView, which wires
 * the listeners and requests focus for the new row.
 */
package com.renvevan.editor.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvevan.editor.R;
import com.renvevan.editor.model.TaskList;
import com.renvevan.editor.util.Utils;

public class TaskView extends FrameLayout {

    private ImageView ivIconCheck;
    private EditText mEditText;
    private TaskList mTaskList;
    private ITaskCallback mITaskCallback;
    private TextView mTvtime;
    private LinearLayout mViewTime;
    private LinearLayout mViewMember;
    /**
     * Text last loaded by setContentSubTask; afterTextChanged skips the change callback while the
     * text equals it.
     */
    private String contentSaved = "";
    /**
     * Set when the user toggles the done icon, or by the container; getTasks returns only edited
     * rows.
     */
    private boolean isEdited = false;
    /**
     * Count of delete presses on empty text since the text was last non-empty.
     */
    private int remove_text = 0;
    private Context context;


    public void setISubTaskCallback(ITaskCallback callback) {
        mITaskCallback = callback;
    }

    public TaskView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public TaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public TaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();

    }

    public TaskList getTaskList() {
        return mTaskList;
    }

    public EditText getEditText() {
        return mEditText;
    }

    /**
     * Recording the text before setting it keeps afterTextChanged from reporting this load as an
     * edit; the cursor then goes to the end.
     */
    public void setContentSubTask(String taskList) {
        contentSaved = taskList;
        mEditText.setText(taskList);
        mEditText.setSelection(taskList.length());
    }

    /**
     * Stored on the model; it is 1-based once the container renumbers.
     */
    public void setPosition(int position) {
        mTaskList.setPosition(position);
    }

    public int getPosition() {
        return mTaskList.getPosition();
    }

    public boolean isCheckTask() {
        return mTaskList.isCheckTask();
    }

    public String getTime() {
        return mTvtime.getText().toString();
    }

    public boolean isTime() {
        return mTaskList.isTime();
    }

    public boolean isEdtFont() {
        return mTaskList.isEdtFont();
    }

    public boolean isViewMember() {
        return mTaskList.isMember();
    }


    /**
     * Checklist flag; the done icon is visible only for checklist rows.
     */
    public void setTypeTask(boolean typeTask) {
        mTaskList.setCheckTask(typeTask);
        if (mTaskList.isCheckTask()) {
            ivIconCheck.setVisibility(VISIBLE);
        } else {
            ivIconCheck.setVisibility(GONE);
        }
    }

    /**
     * true selects the bold typeface and false the light one, both loaded through the font cache.
     */
    public void setmEditTextOpiton(boolean opiton) {
        mTaskList.setEdtFont(opiton);
        if (mTaskList.isEdtFont()) {
            Utils.setFont(getContext().getString(R.string.font_roboto_bold), mEditText, context);
        } else {
            Utils.setFont(getContext().getString(R.string.font_roboto_light), mEditText, context);
        }
    }

    /**
     * The time text is set even when the strip is hidden, so a later show or copy keeps it;
     * getTime reads this text.
     */
    public void setmViewTime(String time, boolean isTimeView) {
        mTvtime.setText(time);
        mTaskList.setTime(isTimeView);
        if (mTaskList.isTime()) {
            mViewTime.setVisibility(VISIBLE);
        } else {
            mViewTime.setVisibility(GONE);
        }
    }

    public void setmViewMember(String user, boolean isMemberView) {
        mTaskList.setMember(isMemberView);
        if (mTaskList.isMember()) {
            mViewMember.setVisibility(VISIBLE);
        } else {
            mViewMember.setVisibility(GONE);
        }
    }

    public boolean isEdited() {
        return isEdited;
    }

    public void setEdited(boolean edited) {
        isEdited = edited;
    }

    public boolean isHasCheck() {
        return mTaskList.isHasCheck();
    }

    /**
     * Stores the flag as hasCheck and picks one of two icons to match it.
     */
    public void setCheckDone(boolean opiton) {
        mTaskList.setHasCheck(opiton);
        if (opiton) {
            ivIconCheck.setImageResource(R.drawable.ic_done_task_nseditor);
        } else {
            ivIconCheck.setImageResource(R.drawable.ic_done_task_nonseditor);
        }
    }

    /**
     * Must run before any setter, since they all use the views and model created here.
     */
    private void initView() {

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.row_notes_checklist, this, true);

        ivIconCheck = findViewById(R.id.checkBoxTask);
        mEditText = findViewById(R.id.tvContent);
        mViewTime = findViewById(R.id.viewTime);
        mTvtime = findViewById(R.id.tvTime);
        mViewMember = findViewById(R.id.viewMember);
        // The action key is set to Done; onEditorAction below turns that action into a new-row
        // request.
        mEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        mEditText.setRawInputType(InputType.TYPE_CLASS_TEXT);
        mTaskList = new TaskList();
        mViewTime.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mITaskCallback.onUpdateTime();
                Utils.setCusorEdt(mEditText, getContext());
            }
        });

        // Toggling marks the row edited and flips hasCheck; setCheckDone then sets the icon for
        // the new state, replacing the one set just before it.
        ivIconCheck.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                isEdited = true;
                if (mTaskList.isHasCheck()) {
                    ivIconCheck.setImageResource(R.drawable.ic_done_task_nseditor);
                    setCheckDone(false);

                } else {
                    ivIconCheck.setImageResource(R.drawable.ic_done_task_nonseditor);
                    setCheckDone(true);
                }
                mITaskCallback.onChangeTextTaskView();
                Utils.setCusorEdt(mEditText, getContext());
            }
        });

        // Forwards this row's position so the host knows which row the member action is for, then
        // hides the keyboard and refocuses the text.
        mViewMember.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mITaskCallback.onUpdateMemberJob(mTaskList.getPosition());
                Utils.hiddenKeyboard(getContext());
                Utils.setCusorEdt(mEditText, getContext());
            }
        });
        // Returns false so the EditText still handles the touch and places its cursor; only the
        // finger-up event is reported.
        mEditText.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    mITaskCallback.onBackgroundPos(mTaskList);
                }
                return false;
            }
        });
        setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                mITaskCallback.onBackgroundPos(mTaskList);
                Utils.setCusorEdt(mEditText, getContext());
            }
        });

        // A second delete press on an empty row removes it (except the first row)
        mEditText.setOnKeyListener(new OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Returning false lets the delete key still reach the EditText. The counter rises
                // on each delete press while the text is empty, so the first press on an empty row
                // only arms it. The position check uses the 1-based positions set by the
                // container.
                if (event.getAction() == KeyEvent.ACTION_DOWN && (keyCode == KeyEvent.KEYCODE_DEL || keyCode == KeyEvent.KEYCODE_FORWARD_DEL)&&mEditText.getText().length()==0) {
                    remove_text++;
                    if (remove_text >= 2) {
                        if (getPosition() > 1) {
                            mITaskCallback.onRemoveTask(TaskView.this);
                        }
                    }

                }
                return false;
            }
        });

        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Any non-empty text resets the delete counter. The title and the time text are copied
            // into the model on every change, and the container is told only when the text differs
            // from contentSaved.
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    remove_text = 0;
                }
                mTaskList.setTitle(s.toString());
                mTaskList.setTime(mTvtime.getText().toString());
                if (!s.toString().equals(contentSaved)) {
                    mITaskCallback.onChangeTextTaskView();
                }

            }
        });

        mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Consumes only the Done action; other actions return false and fall through to
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    mITaskCallback.onCreateViewTaskView(TaskView.this);
                    handled = true;
                }
                return handled;
            }
        });
        // Each new row takes focus when created, so inserting a row moves typing to it.
        mEditText.requestFocus();


    }


    /**
     * Implemented by EditorContainerView, which forwards most of these calls to its host.
     */
    public interface ITaskCallback {

        void onRemoveTask(TaskView taskView);

        void onChangeTextTaskView();

        void onCreateViewTaskView(TaskView taskView);

        void onUpdateTime();

        void onUpdateMemberJob(int position);

        void onBackgroundPos(TaskList taskList);
    }
}
