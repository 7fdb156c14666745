/*
 * Shows one workflow task and drives its actions through a presenter: it loads the task detail and
 * the first page of comments, lists the task's flow steps and marks every step up to the current
 * one as done. The user of the current step can start and stop a work timer, and the user can move
 * the flow back or next, rename or delete the task and post comments. Each action shows a loading
 * overlay that disables the controls, and the presenter's result or error callbacks hide it and
 * re-enable them. The current step index, flowid and startBlocked are shared between these
 * callbacks, and the timer fields are shared with App.TimeBuff so elapsed time carries across
 * runs. Result code 3 tells the caller that work was updated or the task was removed.
 */
package com.renvevan.appcloud.ui.workflow;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.renvevan.appcloud.App;
import com.renvevan.appcloud.R;
import com.renvevan.appcloud.data.model.thread.ListThread;
import com.renvevan.appcloud.data.model.workflow.ChangeFlow;
import com.renvevan.appcloud.data.model.workflow.DetailTaskWorkflow;
import com.renvevan.appcloud.data.model.workflow.ListTaskWorkflow;
import com.renvevan.appcloud.data.model.workflow.ListUserProject;
import com.renvevan.appcloud.data.model.workflow.Threads;
import com.renvevan.appcloud.ui.base.BaseActivityJava;
import com.renvevan.appcloud.ui.thread.adapter.ListCommentsAdapter;
import com.renvevan.appcloud.ui.workflow.adapter.ListPeopleAdapter;
import com.renvevan.appcloud.util.ContextUtils;
import com.renvevan.appcloud.util.TimeUtils;
import com.renvevan.appcloud.util.view.ImageUtils;
import com.victor.loading.rotate.RotateLoading;

import java.util.Collections;

/**
 * Receives the presenter's results through WorkflowView and like taps from the comment list
 * through ListCommentsAdapter.ICallBackListComments.
 */
public class DetailWorkflowActivity extends BaseActivityJava implements WorkflowView, ListCommentsAdapter.ICallBackListComments {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.constraintLayout9)
    ConstraintLayout constraintLayout9;
    @BindView(R.id.btnOption)
    ImageView btnOption;
    @BindView(R.id.tvCategory)
    TextView tvCategory;
    @BindView(R.id.ctStartWork)
    ConstraintLayout ctStartWork;
    @BindView(R.id.btnStartWork)
    TextView btnStartWork;
    @BindView(R.id.ctStopWork)
    ConstraintLayout ctStopWork;
    @BindView(R.id.tvTimeOld)
    TextView tvTimeOld;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.btnBackWork)
    RelativeLayout btnBackWork;
    @BindView(R.id.btnNextWork)
    RelativeLayout btnNextWork;
    @BindView(R.id.btnStopWork)
    RelativeLayout btnStopWork;
    @BindView(R.id.btnBack)
    TextView btnBack;
    @BindView(R.id.slLoading)
    ShimmerFrameLayout slLoading;
    @BindView(R.id.tvTileWork)
    TextView tvTileWork;
    @BindView(R.id.tvDescription)
    TextView tvDescription;
    @BindView(R.id.textView43)
    TextView textView43;
    @BindView(R.id.textView45)
    TextView textView45;
    @BindView(R.id.rvFlows)
    RecyclerView rvFlows;
    @BindView(R.id.ivAvata)
    SimpleDraweeView ivAvata;
    @BindView(R.id.tvWork)
    TextView tvWork;
    @BindView(R.id.nextPeople)
    ConstraintLayout nextPeople;
    @BindView(R.id.rvThread)
    RecyclerView rvThread;
    @BindView(R.id.btnImage)
    ImageView btnImage;
    @BindView(R.id.edtComment)
    EditText edtComment;
    @BindView(R.id.btnSendComment)
    ImageView btnSendComment;
    @BindView(R.id.addFlows)
    LinearLayout addFlows;
    @BindView(R.id.notiThread)
    TextView notiThread;
    @BindView(R.id.relativeLoad)
    RelativeLayout relativeLoad;
    @BindView(R.id.rotateloading)
    RotateLoading rotateloading;
    @BindView(R.id.parent)
    ScrollView parent;

    private ListPeopleAdapter flowsAdapter;
    private DetailTaskWorkflow detailTaskWorkflow;
    /**
     * popup_send turns true once a rename is submitted, so onError can re-enable the dialog
     * buttons; working comes from the launching intent; check_flow is set by back/next so the next
     * detail load shows the start panel again.
     */
    private boolean popup_send, working, check_flow;
    private String flowid, title_work, task, taskid, time, company, project_id;
    /**
     * Index of the current step in the loaded flow list; it decides whether back is enabled and
     * which person is previewed as next.
     */
    private int posRvMemberWorker = 0;
    private Dialog dialogRename;
    private RotateLoading rotateloading_popup;
    private TextView btnCane, btnSend;
    private ListCommentsAdapter cmtAdapter;
    /**
     * Holds the index returned with the latest comment page.
     */
    private int indexCmt = 0;
    private WorkflowPresenter presenter = new WorkflowPresenter();
    /**
     * code keeps the last value passed to onResultWorking; onError shows a closing dialog when it
     * is 1000.
     */
    private int Seconds, Minutes, Hours, code;
    /**
     * StartTime is the uptime base of the current run, MillisecondTime the ms since that base,
     * TimeBuff the ms carried from earlier runs, UpdateTime their sum; sum_time is added as whole
     * seconds.
     */
    private long MillisecondTime, StartTime, TimeBuff, UpdateTime, sum_time;
    /**
     * checkTimer is true after the user stops work, which makes onStop clear App.TimeBuff;
     * check_callapi makes leaving return result 3; checkHandler gates each timer tick.
     */
    private boolean popup_show,checkTimer, check_callapi = false, checkHandler = true, checkStop = false;
    private final Handler handler = new Handler();
    /**
     * Remembers that start must stay disabled, because setBtnEnabled(true) turns it back on and
     * callers reapply this flag afterwards.
     */
    private boolean startBlocked;

    /**
     * Puts the four extras the activity reads in onCreate; it does not set "working", so that
     * extra reads as false for activities opened this way.
     */
    public static void start(Context context, String taskid, String companyId, String project_id, String task) {
        Intent intent = new Intent(context, DetailWorkflowActivity.class);
        intent.putExtra("taskid", taskid);
        intent.putExtra("company", companyId);
        intent.putExtra("project_id", project_id);
        intent.putExtra("task", task);
        context.startActivity(intent);
    }

    /**
     * Views are bound and the presenter attached before any request, because the callbacks write
     * straight into those views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_workflow);
        ButterKnife.bind(this);
        presenter.attachView(this);

        tvCategory.setText("WORKFLOW");
        taskid = getIntent().getStringExtra("taskid");
        company = getIntent().getStringExtra("company");
        project_id = getIntent().getStringExtra("project_id");
        task = getIntent().getStringExtra("task");
        // When true, the detail callback starts the timer as soon as the task loads.
        working = getIntent().getBooleanExtra("working", false);
        // Full shimmer plus disabled controls until onResultDetailTaskWorkflow or onError clears
        // it.
        setSlLoading(1);
        // Kept hidden until the detail callback makes it visible.
        constraintLayout9.setVisibility(View.GONE);
        presenter.onDetailTaskWorkflow(taskid);
        // Asks for the first comment page with arguments 0 and 10; the reply goes to
        // onResultGetCmtWorkflow.
        presenter.onGetListCmt(company, taskid, 0, 10);
        flowsAdapter = new ListPeopleAdapter(this);
        rvFlows.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rvFlows.setAdapter(flowsAdapter);
        cmtAdapter = new ListCommentsAdapter(getApplicationContext(), this);
        rvThread.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rvThread.setAdapter(cmtAdapter);
        cmtAdapter.setType(1);
        parent.getViewTreeObserver()
                .addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                    @Override
                    public void onScrollChanged() {
                        // Show the divider only once the content has been scrolled
                        if (parent.getScrollY() == 0) view.setVisibility(View.INVISIBLE);

                        else view.setVisibility(View.VISIBLE);
                    }
                });

        // Only switches the send icon between its normal and pressed drawables; the click handler
        // checks for empty text on its own.
        edtComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    btnSendComment.setImageResource(com.renvevan.nssocialfeed.R.drawable.ic_send_grey_500_24dp_normal);
                } else {
                    btnSendComment.setImageResource(com.renvevan.nssocialfeed.R.drawable.ic_send_grey_500_24dp_pressed);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    /**
     * Type 1 is the full shimmer for page loads, any other non-zero type is the spinner overlay
     * for actions, and both disable the controls; type 0 hides both but does not re-enable
     * anything, so callers do that.
     */
    private void setSlLoading(int type) {
        if (type == 0) {
            slLoading.stopShimmerAnimation();
            slLoading.setVisibility(View.GONE);
            relativeLoad.setVisibility(View.GONE);
            rotateloading.stop();
        } else if (type == 1) {
            slLoading.setVisibility(View.VISIBLE);
            slLoading.startShimmerAnimation();
            setBtnEnabled(false);
        } else {
            relativeLoad.setVisibility(View.VISIBLE);
            rotateloading.start();
            setBtnEnabled(false);
        }
    }

    /**
     * Enables or disables the same eight controls together; enabling ignores startBlocked and the
     * first-step rule for back, so callers reapply them.
     */
    private void setBtnEnabled(boolean check) {
        if (check == true) {
            btnStartWork.setEnabled(true);
            btnStopWork.setEnabled(true);
            btnBackWork.setEnabled(true);
            btnNextWork.setEnabled(true);
            btnSendComment.setEnabled(true);
            btnImage.setEnabled(true);
            addFlows.setEnabled(true);
            edtComment.setEnabled(true);
        } else {
            btnStartWork.setEnabled(false);
            btnStopWork.setEnabled(false);
            btnBackWork.setEnabled(false);
            btnNextWork.setEnabled(false);
            btnSendComment.setEnabled(false);
            btnImage.setEnabled(false);
            addFlows.setEnabled(false);
            edtComment.setEnabled(false);
        }
    }


    /**
     * Pending timer ticks are removed so the repeating runnable stops posting once the activity is
     * gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        presenter.detachView();
    }

    /**
     * One handler for every bound control, dispatched on the clicked view's id.
     */
    @OnClick({R.id.btnStartWork, R.id.btnStopWork, R.id.btnBackWork, R.id.btnNextWork, R.id.btnSendComment, R.id.btnImage, R.id.addFlows, R.id.btnOption})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The timer is not started here: onCheckWorking answers through onResultWorking, which
            // starts it only for code 0; checkTimer false lets onStop keep the running time.
            case R.id.btnStartWork:
                setSlLoading(2);
                presenter.onCheckWorking();
                checkTimer = false;
                break;
            // Stopping ends the tick loop, swaps back to the start panel and reports the update;
            // check_callapi makes leaving return result 3.
            case R.id.btnStopWork:
                checkTimer = true;
                checkStop = false;
                check_callapi = true;
                TimeUtils.delay(5, new TimeUtils.DelayCallback() {
                    @Override
                    public void afterDelay() {
                        parent.fullScroll(ScrollView.FOCUS_UP);
                    }
                });

                ctStopWork.setVisibility(View.GONE);
                ctStartWork.setVisibility(View.VISIBLE);
                ctStartWork.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_fall_down));
                handler.removeCallbacksAndMessages(null);
                // Folds the current run into the buffer, e.g. 60000 ms buffered plus a 30000 ms
                // run gives 90000; Timer() later reloads TimeBuff from App.TimeBuff.
                TimeBuff += MillisecondTime;
                presenter.onUpdateWork(taskid, "working", "today");
                break;
            // Back and next share one path: overlay, check_flow so the reloaded detail shows the
            // start panel, and the answer arrives in onResultFlow.
            case R.id.btnBackWork:
                setSlLoading(2);
                Seconds = 0;
                check_flow = true;
                presenter.onChangeFlow(taskid, flowid, "back");
                break;
            case R.id.btnNextWork:
                setSlLoading(2);
                Seconds = 0;
                check_flow = true;
                presenter.onChangeFlow(taskid, flowid, "next");
                break;
            case R.id.btnSendComment:
                // Empty text sends nothing; the text is read for the request before the field is
                // cleared.
                if (TextUtils.isEmpty(edtComment.getText().toString())) {
                    return;
                }
                ContextUtils.hiddenKeyboard(this);
                presenter.onSendCmt(company, taskid, "", edtComment.getText().toString());
                edtComment.setText("");
                break;
            case R.id.btnImage:
                break;
            // Opens AddFlowActivity with request code 123; onActivityResult appends the returned
            // flow when the result code is 1.
            case R.id.addFlows:
                Intent intent = new Intent(this, AddFlowActivity.class);
                intent.putExtra("project_id", project_id);
                intent.putExtra("taskid", taskid);
                startActivityForResult(intent, 123);
                break;
            // Update opens the rename dialog and sets popup_show so onCheckError may close it;
            // delete shows the overlay and onResultRemoverWork then closes the activity.
            case R.id.btnOption:
                PopupMenu menu = new PopupMenu(this, btnOption);
                menu.getMenuInflater().inflate(R.menu.menu_workflow, menu.getMenu());
                menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.update:
                                popup_show = true;
                                popupRenameWrok(taskid);
                                break;
                            case R.id.delete:
                                setSlLoading(2);
                                presenter.onRemoverWork(taskid);
                                break;
                        }
                        return true;
                    }
                });
                menu.show();
                break;

        }
    }

    /**
     * Builds a new dialog on each call and stores it and its buttons and spinner in fields, so
     * onError and onCheckError can reach them later.
     */
    private void popupRenameWrok(String id) {
        dialogRename = new Dialog(this);
        dialogRename.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogRename.setContentView(R.layout.dialog_rename_thread);
        TextView tv = dialogRename.findViewById(R.id.textView11);
        btnCane = dialogRename.findViewById(R.id.btnCane);
        btnSend = dialogRename.findViewById(R.id.btnSend);
        EditText title = dialogRename.findViewById(R.id.edtName);
        rotateloading_popup = dialogRename.findViewById(R.id.rotateloading);
        ConstraintLayout parent = dialogRename.findViewById(R.id.parent);
        tv.setText("Thay đổi tên công việc");
        title.setText(title_work);
        btnSend.setOnClickListener(view -> {
            // An empty name only shows a field error and sends nothing.
            if (TextUtils.isEmpty(title.getText().toString())) {
                title.setError("Nhập tên công việc");
                return;
            }
            // Spinner on and both buttons off until onError re-enables them or onCheckError closes
            // the dialog.
            rotateloading_popup.start();
            btnSend.setEnabled(false);
            btnCane.setEnabled(false);
            popup_send = true;
            presenter.onRenameWork(id, title.getText().toString());
            ContextUtils.hideKeyboard(parent, dialogRename.getContext());
        });
        btnCane.setOnClickListener(view -> {
            ContextUtils.hideKeyboard(parent, dialogRename.getContext());
            dialogRename.dismiss();
        });
        Window window = dialogRename.getWindow();
        if (window != null) {
            window.getAttributes().windowAnimations = R.style.DialogAnimation;
        }
        // 95% of the screen width, e.g. 1080 px gives 1026 px; height wraps the content.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.95);

        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogRename.getWindow().setLayout(width, height);
        dialogRename.show();
    }


    /**
     * Returns result 3 only when a work call was made, then hides the keyboard and closes.
     */
    @OnClick(R.id.btnBack)
    public void onViewClicked() {
        if (check_callapi) {
            setResult(3);
        }
        ContextUtils.hiddenKeyboard(this);
        finish();
    }

    /**
     * Same result rule as the back button; finish() is called directly, without
     * super.onBackPressed().
     */
    @Override
    public void onBackPressed() {
        if (check_callapi) {
            setResult(3);
        }
        finish();
    }

    /**
     * Any request code is accepted; result code 1 carries the new flow as JSON in the "data"
     * extra, which is parsed and appended to the list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1) {
            DetailTaskWorkflow.Tasks.Flows user = DetailTaskWorkflow.Tasks.Flows.fromJson(data.getStringExtra("data"));
            flowsAdapter.addItems(user);
        }
    }

    /**
     * While work is running, the elapsed ms move into both buffers and StartTime shifts forward by
     * the same amount, so the total is not counted twice. With StartTime 1000, a stop at uptime
     * 6000 gives MillisecondTime 5000; TimeBuff becomes 5000 and StartTime 6000, so a tick at 7000
     * still shows 5000 + 1000 = 6000 ms. After a user stop, App.TimeBuff is cleared instead.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (checkTimer == false) {
            App.TimeBuff += MillisecondTime;
            TimeBuff += MillisecondTime;
            StartTime += MillisecondTime;
            MillisecondTime = 0;
        } else {
            App.TimeBuff = 0l;
        }

    }

    /**
     * Starts from the time carried in App.TimeBuff and drops any earlier tick loop, so only one
     * runnable is ever reposting.
     */
    private void Timer() {
        TimeBuff = App.TimeBuff;
        handler.removeCallbacksAndMessages(null);

        // Reposts itself every second while checkHandler stays true and until work stops,
        // redrawing tvTime on every pass.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (checkHandler) {
                    // Total ms = carried buffer + time since StartTime; whole seconds from
                    // sum_time are then added.
                    MillisecondTime = SystemClock.uptimeMillis() - StartTime;
                    UpdateTime = TimeBuff + MillisecondTime;
                    Seconds = (int) (UpdateTime / 1000);
                    Seconds = (int) (Seconds + sum_time);
                    // For 3725 total seconds: Hours 1, Minutes 125 / 60 = 2, Seconds 5, shown as
                    // "1:02:05"; for 125 seconds it is "02:05".
                    Hours = Seconds / 3600;
                    Minutes = (Seconds % 3600) / 60;
                    Seconds = Seconds % 60;

                    if (Hours > 0) {
                        time = String.format("%d:%02d:%02d", Hours, Minutes, Seconds);
                    } else {
                        time = String.format("%02d:%02d", Minutes, Seconds);
                    }

                    tvTime.setText(time);
                    handler.postDelayed(this, 1000);
                }

            }
        });
    }

    /**
     * Clears every loader and re-enables the controls, then reapplies startBlocked and allows back
     * only past the first step.
     */
    @Override
    public void onError(String error) {
        setSlLoading(0);
        setBtnEnabled(true);
        if (startBlocked) btnStartWork.setEnabled(false);
        btnBackWork.setEnabled(posRvMemberWorker > 0);
        // An empty message shows nothing; code 1000 from the last onResultWorking shows a dialog
        // whose button closes the activity, and other codes show a toast.
        if (!error.equals("")) {
            if (code == 1000) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Thông báo");
                builder.setMessage(error);
                builder.setCancelable(true);
                builder.setNeutralButton("Thoát", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        finish();
                        dialogInterface.dismiss();
                    }
                });
                builder.show();
            } else {
                Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
            }
        }

        // Lets the user retry or cancel a rename whose request failed.
        if (popup_send) {
            btnCane.setEnabled(true);
            btnSend.setEnabled(true);
        }
    }

    /**
     * Only after the rename dialog has been opened, a false flag closes it and reloads the detail
     * with the full shimmer.
     */
    @Override
    public void onCheckError(boolean success) {
        if (popup_show && !success){
            dialogRename.dismiss();
            setSlLoading(1);
            presenter.onDetailTaskWorkflow(taskid);
        }
    }

    /**
     * Code 0 means work may start: the stop panel appears, StartTime is set to now and Timer()
     * runs. Any code is kept for onError. This reads detailTaskWorkflow, so it needs a detail load
     * to have finished first.
     */
    @Override
    public void onResultWorking(int code) {
        this.code = code;
        if (code == 0) {
            checkStop = true;
            check_callapi = true;
            TimeUtils.delay(5, new TimeUtils.DelayCallback() {
                @Override
                public void afterDelay() {
                    parent.fullScroll(ScrollView.FOCUS_UP);
                }
            });

            ctStartWork.setVisibility(View.GONE);
            ctStopWork.setVisibility(View.VISIBLE);
            ctStopWork.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_to_up));
            StartTime = SystemClock.uptimeMillis();
            Timer();
            // On the first step there is nothing to go back to, so back is greyed and disabled.
            if (posRvMemberWorker == 0) {
                btnBackWork.setBackground(getResources().getDrawable(R.drawable.shape_green2_rd500));
                btnBackWork.setEnabled(false);
            }
            // The time so far is shown when the loaded detail has the current flow.
            if (posRvMemberWorker < detailTaskWorkflow.getTasks().getFlows().size()) {
                com.renvevan.appcloud.util.view.TextUtils.setTextView(tvTimeOld, detailTaskWorkflow.getTasks().getFlows().get(posRvMemberWorker).getSum_time());
            }
            // Reports the start to the server once the timer is running.
            presenter.onUpdateWork(taskid, task, "working");
        }
    }

    /**
     * flowid takes the new flow state, for use in the next back/next call.
     */
    @Override
    public void onResultFlow(ChangeFlow flowWorkflow) {
        flowid = flowWorkflow.getFlow_state();
        Seconds = 0;
        // Start is blocked when the new flow has no id or belongs to another user, and adding
        // flows is hidden.
        if (flowWorkflow.getFlows().getId() == null || !flowWorkflow.getFlows().getUser_id().equals(App.userID())) {
            btnStartWork.setBackground(getResources().getDrawable(R.drawable.shape_green2_rd500));
            btnStartWork.setEnabled(false);
            startBlocked = true;
            addFlows.setVisibility(View.GONE);
        }
        // With a flow id the detail is reloaded, and that load resets startBlocked and recomputes
        // it; without one, the start panel is shown and the loaders are cleared here.
        if (flowWorkflow.getFlows().getId() != null) {
            presenter.onDetailTaskWorkflow(taskid);
        } else {
            ctStartWork.setVisibility(View.VISIBLE);
            ctStopWork.setVisibility(View.GONE);
            setSlLoading(0);
            setBtnEnabled(true);
            if (startBlocked) btnStartWork.setEnabled(false);
        }
    }

    @Override
    public void onResultDetailTaskWorkflow(DetailTaskWorkflow detailTaskWorkflowData) {
        setBtnEnabled(true);
        startBlocked = false;
        if (detailTaskWorkflowData.getTasks() != null) {
            TimeUtils.delay(20, new TimeUtils.DelayCallback() {
                @Override
                public void afterDelay() {
                    parent.fullScroll(ScrollView.FOCUS_UP);
                }
            });
            // After a back/next move the start panel returns, even if the stop panel was showing.
            if (check_flow) {
                ctStartWork.setVisibility(View.VISIBLE);
                ctStopWork.setVisibility(View.GONE);
            }

            detailTaskWorkflow = detailTaskWorkflowData;
            title_work = detailTaskWorkflowData.getTasks().getTitle();
            com.renvevan.appcloud.util.view.TextUtils.setTextView(tvTileWork, detailTaskWorkflowData.getTasks().getTitle());
            com.renvevan.appcloud.util.view.TextUtils.setTextView(tvDescription, detailTaskWorkflowData.getTasks().getDescription());
            // Shows the first entry of getParents().
            com.renvevan.appcloud.util.view.TextUtils.setTextView(textView43, detailTaskWorkflowData.getTasks().getParents().get(0));
            com.renvevan.appcloud.util.view.TextUtils.setTextView(textView45, detailTaskWorkflowData.getStep());
            // The current step id becomes flowid for later back/next calls.
            flowid = detailTaskWorkflowData.getStep_id();
            if (detailTaskWorkflowData.getTasks().getFlows().size() != 0) {
                flowsAdapter.setItems(detailTaskWorkflowData.getTasks().getFlows());
                if (detailTaskWorkflowData.getStep_id() != null) {
                    // Mark every step up to the current one as done
                    for (int i = 0; i < detailTaskWorkflowData.getTasks().getFlows().size(); i++) {
                        if (detailTaskWorkflowData.getStep_id().equals(detailTaskWorkflowData.getTasks().getFlows().get(i).getId())) {
                            // With flows A, B, C and step_id equal to B's id (i = 1), A and B are
                            // marked done and the index becomes 1; if no id matches, the index
                            // keeps its earlier value, 0 on the first load.
                            for (int j = 0; j <= i; j++) {
                                detailTaskWorkflowData.getTasks().getFlows().get(j).setCheck_flow(true);
                                posRvMemberWorker = i;
                                flowsAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                } else {
                    btnStartWork.setBackground(getResources().getDrawable(R.drawable.shape_green2_rd500));
                    btnStartWork.setEnabled(false);
                    startBlocked = true;
                }

                // Shows the time already spent on the current step, and blocks start when that
                // step belongs to another user.
                com.renvevan.appcloud.util.view.TextUtils.setTextView(tvTimeOld, detailTaskWorkflowData.getTasks().getFlows().get(posRvMemberWorker).getSum_time());
                if (!detailTaskWorkflowData.getTasks().getFlows().get(posRvMemberWorker).getUser_id().equals(App.userID())) {
                    btnStartWork.setBackground(getResources().getDrawable(R.drawable.shape_green2_rd500));
                    btnStartWork.setEnabled(false);
                    startBlocked = true;
                }
                // The next person is previewed only when a later step exists: with 3 flows and
                // index 1 it shows flow 2, and with index 2 it hides the preview.
                if (detailTaskWorkflowData.getTasks().getFlows().size() > 0 && (posRvMemberWorker + 1) < detailTaskWorkflowData.getTasks().getFlows().size()) {
                    int pos = posRvMemberWorker + 1;
                    com.renvevan.appcloud.util.view.TextUtils.setTextView(tvTitle, detailTaskWorkflowData.getTasks().getFlows().get(pos).getUser());
                    com.renvevan.appcloud.util.view.TextUtils.setTextView(tvWork, detailTaskWorkflowData.getTasks().getFlows().get(pos).getTitle());
                    ImageUtils.setImage(ivAvata, detailTaskWorkflowData.getTasks().getFlows().get(pos).getAvatar());
                    nextPeople.setVisibility(View.VISIBLE);
                } else {
                    nextPeople.setVisibility(View.GONE);
                }
            }

            // working is only assigned in onCreate, so while it is true every detail load here
            // restarts the timer from the current uptime and shows the stop panel.
            if (working) {
                checkStop = true;
                TimeUtils.delay(5, new TimeUtils.DelayCallback() {
                    @Override
                    public void afterDelay() {
                        parent.arrowScroll(ScrollView.FOCUS_UP);
                    }
                });
                ctStartWork.setVisibility(View.GONE);
                ctStopWork.setVisibility(View.VISIBLE);
                ctStopWork.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_to_up));
                StartTime = SystemClock.uptimeMillis();
                Timer();
                if (posRvMemberWorker == 0) {
                    btnBackWork.setBackground(getResources().getDrawable(R.drawable.shape_green2_rd500));
                    btnBackWork.setEnabled(false);
                }
            }

        }
        // Runs on every load, even without tasks: the content is shown, check_flow is cleared and
        // back is recomputed, which overrides the states set above; the loaders are hidden last.
        constraintLayout9.setVisibility(View.VISIBLE);
        check_flow = false;
        if (posRvMemberWorker > 0) {
            btnBackWork.setBackground(getResources().getDrawable(R.drawable.selector_btn_green2_rd500));
            btnBackWork.setEnabled(true);
        } else {
            btnBackWork.setBackground(getResources().getDrawable(R.drawable.shape_green2_rd500));
            btnBackWork.setEnabled(false);
        }
        setSlLoading(0);
    }

    /**
     * Hides every loader, then reverses the page in place before showing it; with no items, the
     * list is hidden and the empty notice shown.
     */
    @Override
    public void onResultGetCmtWorkflow(ListThread listThread) {
        setSlLoading(0);
        if (listThread.getItems() != null) {
            Collections.reverse(listThread.getItems());
            cmtAdapter.setItems(listThread.getItems());
            indexCmt = listThread.getIndex();
            notiThread.setVisibility(View.GONE);
        } else {
            rvThread.setVisibility(View.GONE);
            notiThread.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Appends a further page in the order received, with no reversal, and keeps its index.
     */
    @Override
    public void onResultGetCmtWorkflowLoad(ListThread listThread) {
        cmtAdapter.addItems(listThread.getItems());
        indexCmt = listThread.getIndex();
    }

    /**
     * Wraps the returned item in a ListThread to get the item type the adapter takes, appends it
     * and scrolls to the bottom so the new comment is in view.
     */
    @Override
    public void onResultSendCmt(Threads threads) {
        ListThread thread = new ListThread();
        thread.setItem(threads.getItems());
        cmtAdapter.addItem(thread.getItem());
        rvThread.setVisibility(View.VISIBLE);
        notiThread.setVisibility(View.GONE);

        TimeUtils.delay(5, new TimeUtils.DelayCallback() {
            @Override
            public void afterDelay() {
                parent.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });

    }

    @Override
    public void onResultLike(ListThread listThread, boolean isLike) {

    }

    /**
     * like is the comment's current state: true sends an unlike and false sends a like.
     */
    @Override
    public void callItemLike(String idCmt, boolean like) {
        if (like) {
            presenter.onUnlikeThread(idCmt);
        } else {
            presenter.onLikeThread(idCmt);
        }
    }

    @Override
    public void onResultGetUserProjcet(ListUserProject listUserProject) {
    }

    @Override
    public void onResultTaskWorkflow(ListTaskWorkflow listTaskWorkflowData) {

    }

    @Override
    public void onCheckInternet() {

    }

    @Override
    public void onResultTaskWorkflowLoad(ListTaskWorkflow listTaskWorkflowData) {

    }

    /**
     * Returns result 3 and closes whatever the success flag holds.
     */
    @Override
    public void onResultRemoverWork(boolean success) {
        setResult(3);
        finish();
    }

}
