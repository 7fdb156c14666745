/*
 * Fragment for a project editor screen. It shows a title EditText, a horizontal row of four option
 * buttons driven by ListOptionAdapter, and an EditorContainerView that holds the subtasks. Option
 * taps go through onOption to the container and, for member and time options, out to the host
 * activity, which must implement OnEditorFragmentInteractionListener or onAttach throws. The host
 * then answers through setMemberJob and setTime, which pass the chosen values into the container
 * and highlight the matching option. Soft keyboard state is tracked in check_keyborad by a global
 * layout listener and by the keyboard button, and the back button hands the container's tasks to
 * the host.
 */
package com.renvevan.editor;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvevan.editor.custom.NSTextViewCustom;
import com.renvevan.editor.model.ListOption;
import com.renvevan.editor.model.TaskList;
import com.renvevan.editor.util.Utils;
import com.renvevan.editor.view.EditorContainerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link EditorFragment.OnEditorFragmentInteractionListener} interface
 * to handle interaction events.
 */
public class EditorFragment extends Fragment implements ListOptionAdapter.OnItemClickListener {
    /**
     * Holds the subtask editors; the option taps and the host callbacks add member, time, check
     * task and font rows to it.
     */
    private EditorContainerView mCtnSubTask;
    private EditText mEdtProjectTitle;
    private NSTextViewCustom mBtnKeyboard;
    private ListOptionAdapter adapter;
    private RecyclerView rvOption;
    private ImageView imageView;
    private TextView tvHint;
    /**
     * The same list object is passed to the adapter, so the changes made in setBackgroundOpiton
     * and by adapter.setTaskFont both act on these four items.
     */
    private List<ListOption> options;
    /**
     * Holds the last user id from setMemberJob; option 0 passes it to the container again.
     */
    private String user_id = "";
    /**
     * Holds the last time string from setTime; option 2 passes it to the container again.
     */
    private String time = "";
    /**
     * Container cursor position from setMemberJob; restored when the title gains focus.
     */
    private int pos_cusor;
    private  TextView btnBack;
    private boolean isMemberJob;
    /**
     * Holds whether the soft keyboard is taken to be shown. The layout listener and the keyboard
     * button both write it.
     */
    private boolean check_keyborad;
    private boolean isUpdateTime;
    private RelativeLayout parent;

    public EditorFragment() {
        // Required empty public constructor
    }

    private OnEditorFragmentInteractionListener mListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The hosting Context must implement the listener, because onOption, the back button and
        // the other callbacks call mListener without a null check.
        if (context instanceof OnEditorFragmentInteractionListener) {
            mListener = (OnEditorFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_editor, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mEdtProjectTitle = view.findViewById(R.id.edtProjectTitle);
        mBtnKeyboard = view.findViewById(R.id.btnKeyboard);
        mCtnSubTask = view.findViewById(R.id.ctnSubTask);
        rvOption = view.findViewById(R.id.rvOption);
        parent = view.findViewById(R.id.parent);
        btnBack = view.findViewById(R.id.btnBack);
        tvHint = view.findViewById(R.id.tvHint);
        imageView = view.findViewById(R.id.imageView60);

        adapter = new ListOptionAdapter(getContext(), this);
        rvOption.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvOption.setAdapter(adapter);

         // The ids 0 to 3 match the item positions. onOption switches on the id and passes it to
         // changeItems as a position, so the order here must stay as it is.
         options = new ArrayList<>();
        options.add(new ListOption(0, R.drawable.ic_run_nowhite2, getString(R.string.item_title1_editor),R.color.grey3_nsedt));
        options.add(new ListOption(1, R.drawable.ic_task_gray_nseditor, getString(R.string.item_title2_editor),R.color.grey3_nsedt));
        options.add(new ListOption(2, R.drawable.ic_date_nonseditor, getString(R.string.item_title3_editor),R.color.grey3_nsedt));
        options.add(new ListOption(3, R.drawable.ic_title_no_nseditor, getString(R.string.item_title4_editor),R.color.grey3_nsedt));
        adapter.setItems(options);
        mEdtProjectTitle.setImeOptions(EditorInfo.IME_ACTION_DONE);
        mEdtProjectTitle.setRawInputType(InputType.TYPE_CLASS_TEXT);
        mCtnSubTask.addNewSubTaskStart();
        mEdtProjectTitle.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // On Done, the cursor leaves the container's editors, the option row switches to
                // white active styling, and the cursor moves to container index 0.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    mCtnSubTask.removerCursorEdt();
                    setBackgroundOpiton(true);
                    mCtnSubTask.setCusorEdt(0);
                    handled = true;
                }
                return handled;
            }
        });
        mEdtProjectTitle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On finger up, the option row turns grey and inactive. Returning false lets the
                // EditText still handle the touch for focus and cursor placement.
                if(event.getAction() == MotionEvent.ACTION_UP) {
                  setBackgroundOpiton(false);
                   Utils.setCusorEdt(mEdtProjectTitle, getContext());
                }
                return false;
            }
        });


        mEdtProjectTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The hint image and text show only while the title is empty.
                if (s.length() == 0) {
                    imageView.setVisibility(view.VISIBLE);
                    tvHint.setVisibility(view.VISIBLE);
                } else {
                    imageView.setVisibility(view.GONE);
                    tvHint.setVisibility(view.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEdtProjectTitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    // Runs only after setMemberJob has set isMemberJob. It restores the container
                    // cursor, then shows the keyboard from a Timer task, 300 ms and then 10 ms
                    // later; that task runs on the Timer's background thread.
                    if(isMemberJob){
                      mCtnSubTask.setCusorEdt(pos_cusor);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The Timer is static, so any pending show from an earlier focus,
                                // even in another instance, is cancelled and only the latest is
                                // scheduled.
                                if (timer != null) {
                                    timer.cancel();
                                }
                                timer = new Timer();
                                timer.schedule(new TimerTask() {
                                    @Override
                                    public void run() {
                                        Utils.showKeyboard(getContext());

                                    }
                                }, 10L);

                            }
                        }, 300L);


                    }
                }
            }
        });

        // 200 dp converted to pixels, for example 400 px on a display with density 2.0.
        float dpToPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, getContext().getResources().getDisplayMetrics());
        parent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // When the keyboard resizes the window content, parent shrinks while the root view
                // does not, so the gap grows past the 200 dp threshold.
                int heightDiff = parent.getRootView().getHeight() - parent.getHeight();
                if (heightDiff > dpToPx) { // if more than 200 dp, it's probably a keyboard...
                    check_keyborad = true;

                } else if(check_keyborad){
                    check_keyborad = false;

                }
            }
        });


        mBtnKeyboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts on the believed state and then flips it. The layout listener may later
                // overwrite the flag with what the layout shows.
                if(!check_keyborad){
                    Utils.showKeyboard(getContext());

                }else{
                    Utils.hiddenKeyboard(getContext());

                }
                check_keyborad = !check_keyborad;
            }
        });



        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.showKeyboard(getContext());
                // The host receives the container's current task list.
                mListener.onFinish(getTasks());
            }
        });

    }



    @Override
    public void onOption(ListOption option) {
        boolean b = false;
        switch (option.getId()) {
            case 0:
                if(mCtnSubTask.addMemberList(user_id, false)){
                    mListener.onUserJob(mCtnSubTask.getPos_cusor());
                }else {
                    mCtnSubTask.addMemberList("",false);
                    b =  mCtnSubTask.isMemberView;
                }
                break;
            case 1:
                b = mCtnSubTask.addCheckTask();
                break;
            case 2:
                if(mCtnSubTask.addTimeList(time, false)){
                    mListener.onGetTimeFragment();
                }else {
                    mCtnSubTask.addTimeList("", false);
                    b = mCtnSubTask.isTimeView;
                }
                break;
            case 3:
                b = mCtnSubTask.addEdtFont();
                break;

        }
        adapter.changeItems(b, option.getId());
    }

    @Override
    public void onResume() {
        super.onResume();
        mEdtProjectTitle.post(new Runnable() {
            @Override
            public void run() {
                Utils.setCusorEdt(mEdtProjectTitle, getContext());
            }
        });

    }

    /**
     * true gives all four options white text and active icons, and false gives grey and inactive
     * icons. Every option's highlight background is cleared. The loop bound of 4 relies on the
     * four items built in onViewCreated.
     */
    private void setBackgroundOpiton(boolean b){
        for(int i = 0; i < 4; i++){
            options.get(i).setBackground(false);
            if(b){
                options.get(i).setColor(R.color.white_nsedt);
            }else {
                options.get(i).setColor(R.color.grey3_nsedt);
            }
            switch (i){
                case 0:
                    if(b){
                        options.get(i).setIcon(R.drawable.ic_run_white2);
                    }else {
                        options.get(i).setIcon(R.drawable.ic_run_nowhite2);
                    }
                    break;
                case 1:
                    if(b){
                        options.get(i).setIcon(R.drawable.ic_check_task);
                    }else {
                        options.get(i).setIcon(R.drawable.ic_task_gray_nseditor);
                    }
                    break;
                case 2:
                    if(b){
                        options.get(i).setIcon(R.drawable.ic_date_nseditor);
                    }else {
                        options.get(i).setIcon(R.drawable.ic_date_nonseditor);
                    }
                    break;
                case 3:
                    if(b){
                        options.get(i).setIcon(R.drawable.ic_title_nseditor);
                    }else {
                        options.get(i).setIcon(R.drawable.ic_title_no_nseditor);
                    }
                    break;
            }
        }
        adapter.setItems(options);
    }

    public void setTime(String time, boolean isUpdateTime){
        this.time = time;
        this.isUpdateTime =isUpdateTime;
        // The container receives the time, and option 2's highlight then follows the container's
        // isTimeView.
        mCtnSubTask.addTimeList(time, isUpdateTime);
        adapter.changeItems(mCtnSubTask.isTimeView,2);
    }


    /**
     * Each option is highlighted from its TaskList flag, then the font styling is chosen. With
     * font off and any other flag on, it calls (false, true), making options 0 to 2 white and
     * option 3 grey. With font on and at least one other flag off, it calls (true, true), making
     * options 0 to 2 grey and option 3 white. Otherwise, with no flags or all four on, it calls
     * (false, false), making all four white.
     */
    public void setBackgroundPos(TaskList taskList) {
        adapter.changeItems(taskList.isMember(), 0);
        adapter.changeItems(taskList.isCheckTask(), 1);
        adapter.changeItems(taskList.isTime(), 2);
        adapter.changeItems(taskList.isEdtFont(), 3);
        if((!taskList.isEdtFont() && (taskList.isMember() || taskList.isCheckTask() || taskList.isTime()))){
            adapter.setTaskFont(taskList.isEdtFont(), true);
        }else if((taskList.isEdtFont() && (!taskList.isMember() || !taskList.isCheckTask() || !taskList.isTime()))){
            adapter.setTaskFont(taskList.isEdtFont(), true);
        }else {
            adapter.setTaskFont(false, false);
        }

    }

    public void setTaskFont(boolean isEdtFont, boolean isUpdate) {
        adapter.setTaskFont(isEdtFont, isUpdate);
    }

    public void bindTaskEditor(List<TaskList> taskLists) {

    }

    public interface OnEditorFragmentInteractionListener {
        void onDoneEditor();

        void onUserJob(int mPos);

        void onGetTimeFragment();

        void onFinish(List<TaskList> tasks);

        void onCreateProject();
    }

    public String getTitle(){
        // Returns "" when the title is empty, never null.
        if(!TextUtils.isEmpty(mEdtProjectTitle.getText())){
            return mEdtProjectTitle.getText().toString();

        }
        return "";
    }
/**
 * Static, so one pending keyboard Timer is shared by every EditorFragment instance.
 */
public static Timer timer;
    /**
     * Records the user and container position, passes the user to the container, and highlights
     * option 0 from isMemberView. Setting isMemberJob makes later title focus restore pos_cusor
     * and show the keyboard.
     */
    public void setMemberJob(String user_id, String name, int pos,boolean isUpdate) {
        this.user_id = user_id;
        this.pos_cusor = pos;
        mCtnSubTask.addMemberList(user_id,isUpdate);
        adapter.changeItems(mCtnSubTask.isMemberView, 0);
        isMemberJob = true;
    }

    public String getDescription() {
        return mCtnSubTask.getDescription();
    }

    public List<TaskList> getTasks() {
        return  mCtnSubTask.getTasks();
    }

    /**
     * mCtnSubTask is assigned in onViewCreated, so this must be called after the view exists.
     */
    public void setEditorCallBack(EditorContainerView.IEditorContainerCallback iEditorContainerCallback) {
        mCtnSubTask.setITaskCallback(iEditorContainerCallback);
    }


}
