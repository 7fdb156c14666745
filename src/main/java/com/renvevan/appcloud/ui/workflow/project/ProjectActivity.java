/*
 * Shows a paged, pull-to-refresh list of projects and lets the user open, delete, rename or add
 * one. onCreate wires the RecyclerView to NSRecyclerView, whose load-more and refresh callbacks
 * call presenter.onListProject with the index field. Replies come back through the AddTaskView
 * callbacks, which store the next index and switch the shimmer placeholder through setSlLoading.
 * What a tap does depends on the "type" and "add_note" extras. It opens a task screen, opens a
 * work-note screen, or returns the chosen project with result code 2. Result code 3 from child
 * screens is remembered and handed on when this screen finishes.
 */
package com.renvevan.appcloud.ui.workflow.project;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.renvevan.appcloud.R;
import com.renvevan.appcloud.custom.NSRecyclerView;
import com.renvevan.appcloud.data.model.chat.ListEmployees;
import com.renvevan.appcloud.data.model.workflow.DetailTaskWorkflow;
import com.renvevan.appcloud.data.model.workflow.ListProject;
import com.renvevan.appcloud.ui.base.BaseActivityJava;
import com.renvevan.appcloud.ui.dialog.ListCompanyDialog;
import com.renvevan.appcloud.ui.workflow.adapter.ListProjectAdapter;
import com.renvevan.appcloud.ui.worknote.DetailWorkActivity;
import com.renvevan.appcloud.util.ContextUtils;
import com.victor.loading.rotate.RotateLoading;

public class ProjectActivity extends BaseActivityJava implements ListProjectAdapter.CallbackListProject,AddTaskView {
    @BindView(R.id.btnBack)
    TextView btnBack;
    @BindView(R.id.tvCategory)
    TextView tvCategory;
    @BindView(R.id.rvPoject)
    RecyclerView rvPoject;
    @BindView(R.id.slLoading)
    ShimmerFrameLayout slLoading;
    @BindView(R.id.swRefresh)
    SwipeRefreshLayout swRefresh;
    @BindView(R.id.tvNotification)
    TextView tvNotification;
    @BindView(R.id.btnAddProject)
    ConstraintLayout btnAddProject;
    /**
     * Scroll listener that drives paging. reset() is called before every reload from index 0 so
     * its state matches a fresh list.
     */
    private NSRecyclerView nsRecyclerView;
    /**
     * index is the paging cursor sent to onListProject: 0 for the first page, otherwise the value
     * the last reply returned. result becomes 3 once a child screen returns code 3.
     */
    private int index,result;
    private Dialog dialogRename;
    /**
     * Assigned only in popupRename. checkRotate records that it was started, so setSlLoading stops
     * it only after a rename was sent.
     */
    private RotateLoading rotateLoading;
    private boolean checkRotate;
    private AddTaskPresenter presenter = new AddTaskPresenter();

    ListProjectAdapter adapter;
    private String type;
    private boolean add_note;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project);
        ButterKnife.bind(this);
        tvCategory.setText("Chọn project");
        presenter.attachView(this);
        // ItemCallBack calls equalsIgnoreCase on type, so callers must supply the "type" extra.
        type = getIntent().getStringExtra("type");
        // The default passed is the field's current value, false, so an absent extra means false.
        add_note = getIntent().getBooleanExtra("add_note",add_note);

        adapter = new ListProjectAdapter(getApplicationContext(),this);

        LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());
        rvPoject.setLayoutManager(manager);
        rvPoject.setAdapter(adapter);

        nsRecyclerView = new NSRecyclerView();
        // onLoadMore requests the page after the stored index. load (pull-to-refresh) first sets
        // index to 0 and resets the scroll state, so the reply is handled as a first page.
        nsRecyclerView.NSRecyclerView(rvPoject.getLayoutManager(), swRefresh, new NSRecyclerView.CallBackNSRecyclerView() {
            @Override
            public void onLoadMore(int pageSize) {
                presenter.onListProject(index);
            }

            @Override
            public void load() {
                // With index 0 the presenter routes the reply to onResultProject, replacing the
                // list rather than appending to it.
                index = 0;
                nsRecyclerView.reset();
                presenter.onListProject(index);
            }
        });
        rvPoject.addOnScrollListener(nsRecyclerView);
        nsRecyclerView.setSearch(false);

        // Shows the shimmer before the first request. Every reply or error ends in
        // setSlLoading(0), which hides it.
        setSlLoading(1);
        presenter.onListProject(index);
    }
    /**
     * stateLoading 0 hides the placeholder, shows the list, stops the refresh spinner and hides
     * the empty notice. Any other value shows the shimmer and makes the list invisible while
     * keeping its layout space.
     */
    private void setSlLoading(int stateLoading) {
        if (stateLoading == 0) {
            slLoading.stopShimmerAnimation();
            slLoading.setVisibility(View.GONE);
            rvPoject.setVisibility(View.VISIBLE);
            swRefresh.setRefreshing(false);
            tvNotification.setVisibility(View.GONE);
            // rotateLoading is null until popupRename has run, so it is only stopped once a rename
            // started it.
            if (checkRotate)
                rotateLoading.stop();
        } else {
            slLoading.startShimmerAnimation();
            slLoading.setVisibility(View.VISIBLE);
            rvPoject.setVisibility(View.INVISIBLE);
        }
    }
    /**
     * Picks a company first, then opens AddProjectActivity with its id and name under request code
     * 0. An empty id only closes the picker.
     */
    @OnClick(R.id.btnAddProject)
    public void addProject(){
        ListCompanyDialog listCampaignDialog = new ListCompanyDialog();
        listCampaignDialog.setCampaignDialogCallback(new ListCompanyDialog.CallbackCampaign() {
            @Override
            public void onResultCampaign(String id, String name) {
                listCampaignDialog.dismiss();
                if (!TextUtils.isEmpty(id)) {
                    Intent intent = new Intent(getApplicationContext(),AddProjectActivity.class);
                    intent.putExtra("id",id);
                    intent.putExtra("title",name);
                    startActivityForResult(intent,0);
                }
            }
        });
        listCampaignDialog.show(getSupportFragmentManager(), "ListCampaignDialog");
    }
    /**
     * Builds a new dialog on each call and keeps it in dialogRename so onRename can dismiss it. An
     * empty name shows an inline error. Otherwise it hides the keyboard, starts the spinner and
     * calls onRenameProject with name_id, the edited text and title_id in that order.
     */
    private void popupRename(String name_id,String title_id,String title) {
        dialogRename = new Dialog(this);
        dialogRename.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogRename.setContentView(R.layout.dialog_rename_thread);

        TextView btnCane = (TextView) dialogRename.findViewById(R.id.btnCane);
        TextView btnSend = (TextView) dialogRename.findViewById(R.id.btnSend);
        TextView textView11 = (TextView) dialogRename.findViewById(R.id.textView11);
        EditText edtName = (EditText) dialogRename.findViewById(R.id.edtName);
        ConstraintLayout parent = (ConstraintLayout) dialogRename.findViewById(R.id.parent);
        rotateLoading = (RotateLoading) dialogRename.findViewById(R.id.rotateloading);

        textView11.setText("Thay đổi tên dự án");
        edtName.setText(title);

        btnSend.setOnClickListener(view -> {
            if (TextUtils.isEmpty(edtName.getText().toString())) {
                edtName.setError("Nhập tên dự án");
            } else {
                ContextUtils.hideKeyboard(parent, getApplicationContext());
                rotateLoading.start();
                checkRotate = true;
                presenter.onRenameProject(name_id,edtName.getText().toString(),title_id);
            }
        });
        btnCane.setOnClickListener(view -> {
            ContextUtils.hideKeyboard(parent, getApplicationContext());
            dialogRename.dismiss();
        });
        Window window = dialogRename.getWindow();
        if (window != null) {
            window.getAttributes().windowAnimations = R.style.DialogAnimation;
        }
        // The dialog is 95% of the screen width; a 1080 px wide display gives (int) 1026.0 = 1026
        // px.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.95);
        dialogRename.getWindow().setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialogRename.show();
    }
    @OnClick(R.id.btnBack)
    public void onViewClicked() {
        finish();
    }


    /**
     * If a child returned 3, setResult(3) is applied here and replaces any earlier result. For
     * example, a project later chosen by ItemCallBack with setResult(2, intent) then leaves with
     * code 3 and no intent.
     */
    @Override
    public void finish() {
        if (result!=0)
            setResult(3);
        super.finish();
    }

    /**
     * Detaching disposes pending requests, so no view callback runs after destruction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    /**
     * There are three outcomes. Type "workflow", in any case, opens AddTaskActivity for the
     * project under request code 1. Otherwise add_note opens DetailWorkActivity with no project
     * data. Failing both, the project id and title are returned with result code 2 and the screen
     * closes.
     */
    @Override
    public void ItemCallBack(ListProject.Data data) {
        if (type.equalsIgnoreCase("workflow")) {
            Intent intent = new Intent(this, AddTaskActivity.class);
            intent.putExtra("project_id", data.getId());
            intent.putExtra("project_title", data.getTitle());
            startActivityForResult(intent, 1);
        } else {
            if (add_note) {
                Intent intent = new Intent(this, DetailWorkActivity.class);
                startActivity(intent);
            } else {
                Intent intent = new Intent();
                intent.putExtra("project_id", data.getId());
                intent.putExtra("project_title", data.getTitle());
                setResult(2, intent);
                finish();
            }
        }
    }

    /**
     * Shows the placeholder during removal. onRemove reloads on success, and onError hides the
     * placeholder on failure.
     */
    @Override
    public void DeleteItem(String id) {
        setSlLoading(1);
        presenter.onRemoveProject(id);
    }

    @Override
    public void RenameItem(String name_id, String title_id, String title) {
        popupRename(name_id,title_id,title);
    }

    /**
     * Code 3 from any child is kept for finish(), and code 2 reloads the list from the first page.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==3)
            result=3;
        if (resultCode==2) {
            index = 0;
            nsRecyclerView.reset();
            setSlLoading(1);
            presenter.onListProject(index);
        }
    }

    /**
     * Ends the loading state for every error and for messages sent through onError on success. An
     * empty message only skips the toast.
     */
    @Override
    public void onError(String msg) {
        setSlLoading(0);
        if (!msg.equals("")) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * An empty page shows the notice and hides the list without clearing the adapter, so earlier
     * items stay in it. index only advances when data is present.
     */
    @Override
    public void onResultProject(ListProject listProject) {
        setSlLoading(0);
        if (listProject.getData().size() != 0) {
            adapter.setItems(listProject.getData());
            index =listProject.getIndex();
        } else {
            tvNotification.setVisibility(View.VISIBLE);
            rvPoject.setVisibility(View.GONE);
        }
    }

    /**
     * Appends a follow-on page and moves index to the value the server returned for the next
     * request.
     */
    @Override
    public void onResultProjectMore(ListProject listProject) {
        setSlLoading(0);
        adapter.addItems(listProject.getData());
        index = listProject.getIndex();
    }

    @Override
    public void onResultDetailTaskWorkflow(DetailTaskWorkflow detailTaskWorkflow) {

    }

    @Override
    public void onRemove(boolean boolen) {
        // false is the only value the presenter sends here and means the removal succeeded, so the
        // list restarts from index 0.
        if (!boolen) {
            setSlLoading(1);
            index = 0;
            nsRecyclerView.reset();
            presenter.onListProject(index);
        }
    }

    @Override
    public void onRename(boolean boolen) {
        if (!boolen){
            setSlLoading(1);
            // dialogRename is the dialog popupRename opened to send this rename.
            dialogRename.dismiss();
            index = 0;
            nsRecyclerView.reset();
            presenter.onListProject(index);
        }
    }

    @Override
    public void onAddUser(boolean boolen) {

    }

    @Override
    public void onResultListEmployees(ListEmployees listEmployees) {

    }

    @Override
    public void onResultListEmployeesMore(ListEmployees listEmployees) {

    }

    /**
     * A lost connection is still shown, through the onError toast the presenter sends right after
     * this call.
     */
    @Override
    public void onCheckInternet() {

    }
}
