/*
 * Screen for adding a flow to a task: it collects a title, a time value and one member picked from
 * the project's member list, then submits them through WorkflowPresenter. onCreate reads
 * project_id and taskid from the launching intent, attaches itself as the presenter's view and
 * asks for the member list. Results come back through the WorkflowView callbacks:
 * onResultGetUserProjcet fills the adapter, and onResultDetailTaskWorkflow returns the created
 * flows to the caller as JSON. The adapter reports the picked member through callBackUser into
 * user_id, which the submit button checks. A global layout listener infers keyboard visibility
 * from view heights and, with the edt_onTouch flag set by the field touch listeners, hides or
 * restores parts of the form.
 */
package com.renvevan.appcloud.ui.workflow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;
import com.renvevan.appcloud.R;
import com.renvevan.appcloud.custom.NSRecyclerView;
import com.renvevan.appcloud.data.model.thread.ListThread;
import com.renvevan.appcloud.data.model.workflow.ChangeFlow;
import com.renvevan.appcloud.data.model.workflow.DetailTaskWorkflow;
import com.renvevan.appcloud.data.model.workflow.ListTaskWorkflow;
import com.renvevan.appcloud.data.model.workflow.ListUserProject;
import com.renvevan.appcloud.data.model.workflow.Threads;
import com.renvevan.appcloud.ui.base.BaseActivityJava;
import com.renvevan.appcloud.ui.chat.adapter.ListMemberChatAdapter;
import com.renvevan.appcloud.util.ContextUtils;
import com.renvevan.appcloud.util.TimeUtils;
import com.renvevan.appcloud.util.view.ViewUtils;
import com.victor.loading.rotate.RotateLoading;

public class AddFlowActivity extends BaseActivityJava implements WorkflowView, ListMemberChatAdapter.IcallWorkflow {
    @BindView(R.id.btnBack)
    TextView btnBack;
    @BindView(R.id.tvCategory)
    TextView tvCategory;
    @BindView(R.id.edtTitle)
    EditText edtTitle;
    @BindView(R.id.edtTime)
    EditText edtTime;
    @BindView(R.id.edtSearch)
    EditText edtSearch;
    @BindView(R.id.btnSearch)
    ImageView btnSearch;
    @BindView(R.id.rvMember)
    RecyclerView rvMember;
    @BindView(R.id.btnAddFlow)
    TextView btnAddFlow;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.imageView17)
    ImageView imageView17;
    @BindView(R.id.parent)
    ConstraintLayout parent;
    @BindView(R.id.swRefresh)
    SwipeRefreshLayout swRefresh;
    @BindView(R.id.slLoading)
    ShimmerFrameLayout slLoading;
    @BindView(R.id.relativeLoad)
    RelativeLayout relativeLoad;
    @BindView(R.id.rotateloading)
    RotateLoading rotateloading;
    @BindView(R.id.ctLayout)
    ConstraintLayout ctLayout;
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;


    /**
     * attachView in onCreate and detachView in onDestroy bound the time during which this activity
     * receives presenter callbacks.
     */
    private WorkflowPresenter presenter = new WorkflowPresenter();
    private ListMemberChatAdapter adapter;
    /**
     * Sent with every member query, including each search, so the list stays limited to this
     * project.
     */
    private String project_id;
    private String taskid;
    /**
     * Null until the first member list arrives, then "" until the adapter reports a pick through
     * callBackUser; submit refuses both null and "".
     */
    private String user_id;
    private NSRecyclerView nsRecyclerView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_flow);
        ButterKnife.bind(this);

        // Attached before the first request so its result has a view to be delivered to.
        presenter.attachView(this);
        tvCategory.setText("Thêm Flow");
        ContextUtils.check_edt(edtTitle, imageView17, parent, this);
        project_id = getIntent().getStringExtra("project_id");
        taskid = getIntent().getStringExtra("taskid");
        // The first query passes an empty search string; later queries pass the text of edtSearch.
        presenter.onGetListUser(project_id, "");
        // onResultGetUserProjcet writes into adapter, so the adapter must be set up before that
        // callback runs.
        adapter = new ListMemberChatAdapter(this.getApplicationContext(), this);
        rvMember.setLayoutManager(new LinearLayoutManager(this.getApplicationContext()));
        rvMember.setAdapter(adapter);
        adapter.setType(1);
        // Shows the shimmer placeholder until onResultGetUserProjcet or onError calls
        // setSlLoading(0).
        setSlLoading(1);

        nsRecyclerView = new NSRecyclerView();
        // The helper gets the layout manager, refresh layout and search field; its load callback
        // runs the member query again.
        nsRecyclerView.NSRecyclerViewSearch(rvMember.getLayoutManager(), swRefresh, edtSearch, new NSRecyclerView.CallBackNSRecyclerView() {
            @Override
            public void onLoadMore(int page) {

            }

            @Override
            public void load() {
                // Resets the helper, then queries again with the current search text, so the list
                // matches what is typed in edtSearch.
                nsRecyclerView.reset();
                presenter.onGetListUser(project_id, edtSearch.getText().toString());

            }
        });
        nsRecyclerView.setSearch(true);
        rvMember.addOnScrollListener(nsRecyclerView);
        // Only the search field sets edt_onTouch to true; the time and title fields clear it. Each
        // listener returns false, so the EditText still handles the touch itself (focus, cursor).
        edtSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                edt_onTouch = true;
                return false;
            }
        });

        edtTime.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                edt_onTouch = false;
                return false;
            }
        });

        edtTitle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                edt_onTouch = false;
                return false;
            }
        });
        // Runs on every layout pass and treats a height gap larger than 200dp between the root
        // view and parent as an open soft keyboard.
        parent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Example: at density 2.0 the threshold is 400px, so a root of 1920px and a parent
                // of 1200px (gap 720) counts as open.
                if(parent.getRootView().getHeight() - parent.getHeight() > dpToPx(getApplicationContext(),200)){
                    //Xét chiều cao của bàn phím
                   isOpened = true;

                    // When the keyboard opened from the search field, the form slides up and the
                    // title row and bottom list padding go away, leaving room for the member list.
                    if (edt_onTouch) {
                        ViewUtils.slideCenterToTop(relativeLayout, 500, 0);
                        edtTitle.setVisibility(View.GONE);
                        textView2.setVisibility(View.GONE);
                        rvMember.setPadding(0,0,0,0);

                        }
                        // The add button is hidden for any open keyboard, whichever field was
                        // touched.
                        btnAddFlow.setVisibility(View.GONE);

                    }
                    else
                    {
                        // isOpened makes the restore run once per close instead of on every later
                        // layout pass.
                        if (isOpened) {
                            isOpened = false;
                            // This undoes only what the search path changed; the list padding
                            // comes back from R.dimen.rv_padding.
                            if (edt_onTouch) {
                                edtTitle.setVisibility(View.VISIBLE);
                                textView2.setVisibility(View.VISIBLE);
                                    ViewUtils.slideTopToCenter(relativeLayout, 500, 300);
                                    rvMember.setPadding(0,0,0, (int) getResources().getDimension(R.dimen.rv_padding));
                            }


                            // The add button reappears 50 ms after the keyboard closes.
                            TimeUtils.delay(50, new TimeUtils.DelayCallback() {
                                @Override
                                public void afterDelay() {
                                    btnAddFlow.setVisibility(View.VISIBLE);

                                }
                            });
                            // Cleared so that the next keyboard opening counts as a search only if
                            // the search field is touched again.
                            edt_onTouch = false;

                        }
                    }



            }
        });
    }

    /**
     * applyDimension with COMPLEX_UNIT_DIP multiplies the dp value by the display density, e.g.
     * 200dp at density 3.0 gives 600px.
     */
    public static float dpToPx(Context context, float valueInDp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, valueInDp, metrics);
    }
    /**
     * Carries the keyboard state from one layout pass to the next; edt_onTouch below starts as
     * false.
     */
    private boolean isOpened = false;
    private boolean edt_onTouch;


    /**
     * 0 means loading has finished: shimmer, swipe spinner and submit overlay all stop and the
     * list shows. Any other value starts the shimmer and hides the list with INVISIBLE, which
     * keeps its layout space.
     */
    private void setSlLoading(int number) {
        if (number == 0) {
            slLoading.stopShimmerAnimation();
            slLoading.setVisibility(View.GONE);
            rvMember.setVisibility(View.VISIBLE);
            swRefresh.setRefreshing(false);
            relativeLoad.setVisibility(View.GONE);
            rotateloading.stop();
        } else {
            slLoading.startShimmerAnimation();
            slLoading.setVisibility(View.VISIBLE);
            rvMember.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @OnClick({R.id.btnBack, R.id.btnAddFlow, R.id.btnSearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.btnAddFlow:
                // Checks run in order: title, then time, then a picked member; only the first
                // failing check gets a message.
                ContextUtils.hiddenKeyboard(this);
                if (TextUtils.isEmpty(edtTitle.getText().toString())) {
                    imageView17.setVisibility(View.GONE);
                    edtTitle.setError("Nhập tên công việc");
                } else if (TextUtils.isEmpty(edtTime.getText().toString())) {
                    imageView17.setVisibility(View.GONE);
                    edtTime.setError("Nhập giờ dự kiến");
                } else if (TextUtils.isEmpty(user_id)) {
                    Toast.makeText(AddFlowActivity.this, "Vui lòng chọn thành viên", Toast.LENGTH_SHORT).show();
                } else {
                    // The overlay stays up until onError calls setSlLoading(0) or a detail result
                    // closes the screen.
                    relativeLoad.setVisibility(View.VISIBLE);
                    rotateloading.start();
                    String title = edtTitle.getText().toString();
                    String time = edtTime.getText().toString();
                    ContextUtils.hiddenKeyboard(this);
                    presenter.onAddFlow(taskid, title, time, user_id);
                }


                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        ContextUtils.hiddenKeyboard(this);
    }

    @Override
    public void onResultTaskWorkflow(ListTaskWorkflow listTaskWorkflow) {

    }

    @Override
    public void onResultTaskWorkflowLoad(ListTaskWorkflow listTaskWorkflow) {

    }

    @Override
    public void onResultDetailTaskWorkflow(DetailTaskWorkflow taskWorkflow) {
        // With a null flow list the screen stays open and no result is set.
        if (taskWorkflow.getFlows() != null) {
            Intent intent = new Intent();
            intent.putExtra("data", new Gson().toJson(taskWorkflow.getFlows()));
            // Hands the flows back with result code 1 and the JSON under "data" for the caller's
            // onActivityResult.
            setResult(1, intent);
            finish();
        }
    }

    @Override
    public void onResultRemoverWork(boolean remover) {

    }

    @Override
    public void onResultGetUserProjcet(ListUserProject listUserProject) {
        // Ends the shimmer and the swipe spinner for both an initial load and a search.
        setSlLoading(0);
        if (listUserProject.getData().size() != 0) {
            adapter.setItemsUser(listUserProject.getData());
            adapter.resetPos();
            // A new list may not contain the earlier pick, so the selection is cleared and must be
            // made again.
            user_id = "";
        } else {
            // With no members the list is removed with GONE and the submit check on user_id fails
            // until a later search returns members.
            rvMember.setVisibility(View.GONE);
            user_id = "";
        }

    }

    @Override
    public void onResultWorking(int state) {

    }

    @Override
    public void onResultFlow(ChangeFlow changeFlow) {

    }

    @Override
    public void onCheckError(boolean isError) {

    }

    @Override
    public void onCheckInternet() {

    }

    @Override
    public void onResultGetCmtWorkflow(ListThread listThread) {

    }

    @Override
    public void onResultGetCmtWorkflowLoad(ListThread listThread) {

    }

    @Override
    public void onResultSendCmt(Threads threads) {

    }

    @Override
    public void onResultLike(ListThread listThread, boolean isLike) {

    }

    @Override
    public void onError(String mess) {
        setSlLoading(0);
        // An empty message only ends the loading state; any other message is also shown as a
        // toast.
        if (!mess.equals("")) {
            Toast.makeText(AddFlowActivity.this, mess, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void callBackUser(String idUser) {
        // Called by the adapter when a member row is picked; the last pick wins.
        user_id = idUser;
    }
}
