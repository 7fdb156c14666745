/*
 * Runs the form that creates a task inside a project. When the user leaves a non-empty title, by
 * touching the description or by hiding the keyboard, it asks the presenter to create the task. It
 * then saves any description, fetches the task detail and fills the flow list. The flags
 * edt_onTouch, checkEdtDescription and doneTask, together with taskid, keep creation to one
 * request per task. Presenter callbacks move the form forward, or roll it back on error. Flows
 * come back from AddFlowActivity; back removes a task created here, and btnDoneAddTask clears the
 * form for another task.
 */
package com.renvevan.appcloud.ui.workflow.project;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvevan.appcloud.R;
import com.renvevan.appcloud.data.model.chat.ListEmployees;
import com.renvevan.appcloud.data.model.workflow.DetailTaskWorkflow;
import com.renvevan.appcloud.data.model.workflow.ListProject;
import com.renvevan.appcloud.ui.base.BaseActivityJava;
import com.renvevan.appcloud.ui.workflow.AddFlowActivity;
import com.renvevan.appcloud.ui.workflow.adapter.ListPeopleAdapter;
import com.renvevan.appcloud.util.ContextUtils;
import com.victor.loading.rotate.RotateLoading;

public class AddTaskActivity extends BaseActivityJava implements AddTaskView {

    @BindView(R.id.btnBack)
    TextView btnBack;
    @BindView(R.id.tvCategory)
    TextView tvCategory;
    @BindView(R.id.btnAddItem)
    RelativeLayout btnAddItem;
    @BindView(R.id.tvTitlePoject)
    TextView tvTitlePoject;
    @BindView(R.id.edtTitleTask)
    EditText edtTitleTask;
    @BindView(R.id.edtDescription)
    EditText edtDescription;
    @BindView(R.id.rvFlows)
    RecyclerView rvFlows;
    @BindView(R.id.addFlows)
    LinearLayout addFlows;
    @BindView(R.id.btnDone)
    TextView btnDone;
    @BindView(R.id.btnDoneAddTask)
    TextView btnDoneAddTask;
    /**
     * Holds the current task's flows; both Done buttons refuse to act while it has no items.
     */
    private ListPeopleAdapter flowsAdapter;
    @BindView(R.id.imageView17)
    ImageView imageView17;
    @BindView(R.id.parent)
    ConstraintLayout parent;


    /**
     * Attached in onCreate and detached in onDestroy, so callbacks reach this view only while it
     * is alive.
     */
    AddTaskPresenter presenter = new AddTaskPresenter();
    @BindView(R.id.rotateloading)
    RotateLoading rotateloading;
    @BindView(R.id.relativeLoad)
    RelativeLayout relativeLoad;
    /**
     * Stays null until onResultProject stores the created task's id; every later call that needs
     * the task checks it first.
     */
    private String taskid = null;
    /**
     * Set once the task exists, so a later keyboard hide saves the description instead of creating
     * a second task.
     */
    private boolean checkEdtDescription;
    private String project_id;
    /**
     * True from creation until the form is reset; while set, leaving by back removes the task
     * instead of just closing.
     */
    private boolean doneTask;
    private String project_title;
    /**
     * A create request is sent only while this is true; it turns false once a request goes out and
     * turns true again on reset, or on error if no task exists.
     */
    private boolean edt_onTouch  = true;
    /**
     * Never cleared in this class, so one created task makes every later finish report result code
     * 3.
     */
    private boolean loadApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_task);
        ButterKnife.bind(this);
        presenter.attachView(this);
        // project_id must hold an integer string; Integer.parseInt throws on null or non-numeric
        // text when a create is sent.
        project_id = getIntent().getStringExtra("project_id");
        project_title = getIntent().getStringExtra("project_title");


        tvCategory.setText("Thêm task mới");
        ContextUtils.check_edt(edtTitleTask, imageView17, parent, this);
        tvTitlePoject.setText(project_title);

        flowsAdapter = new ListPeopleAdapter(this);
        rvFlows.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rvFlows.setAdapter(flowsAdapter);

        edtTitleTask.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returns false so the EditText still handles the touch itself, giving it focus
                // and moving the cursor.
                edt_onTouch = true;
                return false;
            }
        });

        // Moving from the title to the description creates the task with the entered title
        edtDescription.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Touching the description with an empty title sends nothing but still clears
                // edt_onTouch below, so a later keyboard hide will not create until the title is
                // touched again.
                if (!edtTitleTask.getText().toString().equals("")){
                    if (edt_onTouch){
                        setLoadding(true);
                        presenter.onCreatTask(0, Integer.parseInt(project_id),edtTitleTask.getText().toString());
                    }
                }
                edt_onTouch = false;

                return false;
            }
        });


        // The loader starts hidden; it is shown only while a presenter request is pending.
        setLoadding(false);

        // On keyboard hide: create the task if not yet created, otherwise save the description
        ContextUtils.checkKeyboard(this, parent, new ContextUtils.CallBackKeyboard() {
            @Override
            public void Hide() {
                String edttitle = edtTitleTask.getText().toString();
                String description = edtDescription.getText().toString();

                // Example: title "A", no task yet, title last touched, so the create is sent and
                // edt_onTouch drops to false. A second hide before the reply finds the flag false
                // and does not send again.
                if (!checkEdtDescription && edt_onTouch && !edttitle.equals("")){

                    edt_onTouch = false;
                    setLoadding(true);
                    presenter.onCreatTask(0, Integer.parseInt(project_id),edttitle);
                    return;
                }

                // Without a task the description waits, because onResultProject sends it right
                // after creation.
                if (!description.equals("")){
                    if (taskid!= null){
                        setLoadding(true);
                        presenter.onUpdateDescription(Integer.parseInt(taskid),description);
                    }
                }
            }

            @Override
            public void Show() {

            }
        });

    }

    /**
     * Keeps the overlay and the spinner in step: both shown or both hidden.
     */
    private void setLoadding(boolean b) {
        if (b){
            relativeLoad.setVisibility(View.VISIBLE);
            rotateloading.start();
        }else {
            relativeLoad.setVisibility(View.GONE);
            rotateloading.stop();
        }
    }


    @Override
    public void onBackPressed() {
        onFinish();
    }

    /**
     * When a task was created here, the activity closes only after the removal succeeds, in
     * onRemove; otherwise it closes at once.
     */
    private void onFinish() {
        if (doneTask){
            setLoadding(true);
            presenter.onRemoveNode(taskid);
        }else {
            finish();
        }

        ContextUtils.hiddenKeyboard(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @OnClick({R.id.addFlows, R.id.btnBack, R.id.btnDone, R.id.btnDoneAddTask})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.addFlows:

                if (taskid!=null){
                    Intent intent = new Intent(this, AddFlowActivity.class);
                    intent.putExtra("project_id", project_id);
                    intent.putExtra("taskid", taskid);
                    // onActivityResult checks only resultCode, so this request code is not used to
                    // tell replies apart.
                    startActivityForResult(intent,123);
                    return;
                }

                // With a title typed but no task created yet, the click does nothing and shows no
                // message.
                if (edtTitleTask.getText().toString().equals("")){

                    Toast.makeText(this,"Bạn chưa nhập tên task",Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.btnBack:
                onFinish();
                break;
            case R.id.btnDone:

                // Closing needs at least one flow and a created task; unlike back, it keeps the
                // task.
                if (flowsAdapter.getItemCount() == 0){

                    Toast.makeText(this,"Vui lòng thêm flow",Toast.LENGTH_SHORT).show();
                    return;

                }

                if (taskid!=null){
                    finish();
                    ContextUtils.hiddenKeyboard(this);
                }else {
                    Toast.makeText(this,"Bạn chưa nhập tên task",Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.btnDoneAddTask:
                if (flowsAdapter.getItemCount() == 0){
                    Toast.makeText(this,"Vui lòng thêm flow",Toast.LENGTH_SHORT).show();
                    return;

                }
        // Clearing taskid and the flags lets the next title create a fresh task, and
        // doneTask=false keeps back from removing the task just finished.
        if (taskid!=null){
            edtTitleTask.setEnabled(true);
            edtTitleTask.setText("");
            edtDescription.setText("");
            edtTitleTask.setBackground(getResources().getDrawable(R.drawable.shape_edt_grey_rd500));
            taskid = null;
            checkEdtDescription = false;
            edt_onTouch = true;
            doneTask = false;
            flowsAdapter.removeAll();

        }else {
            if (edtTitleTask.getText().toString().equals("")){
                Toast.makeText(this,"Bạn chưa nhập tên task",Toast.LENGTH_SHORT).show();
            }
        }
                ContextUtils.hiddenKeyboard(this);
                 break;
        }
    }

    @Override
    public void finish() {
        // Result code 3 tells the caller that at least one task was created during this session.
        if (loadApi){
            setResult(3);
        }
        super.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode 1 means the extra "data" holds one flow as JSON, which is parsed and appended
        // to the list.
        if (resultCode == 1) {
            DetailTaskWorkflow.Tasks.Flows fl = DetailTaskWorkflow.Tasks.Flows.fromJson(data.getStringExtra("data"));
            flowsAdapter.addItems(fl);
        }
    }

    @Override
    public void onResultListEmployees(ListEmployees listEmployees) {

    }

    @Override
    public void onResultListEmployeesMore(ListEmployees listEmployees) {

    }

    @Override
    public void onAddUser(boolean add) {

    }

    @Override
    public void onCheckInternet() {

    }

    @Override
    public void onResultProjectMore(ListProject listProject) {

    }

    @Override
    public void onResultProject(ListProject listProject) {
        // Each created task goes through here: the id is kept, a pending description is sent, and
        // the title is locked.
        loadApi = true;
        taskid = listProject.getId();
        String description = edtDescription.getText().toString();
        if (!description.equals("")){
            if (taskid!= null){
                presenter.onUpdateDescription(Integer.parseInt(taskid),description);
            }
        }

        imageView17.setVisibility(View.GONE);
        edt_onTouch = false;
        checkEdtDescription = true;
        doneTask = true;
        edtTitleTask.setEnabled(false);

        edtTitleTask.setBackground(getResources().getDrawable(R.drawable.shape_grey_rd500));
        // The loader stays up until onResultDetailTaskWorkflow or onError hides it.
        presenter.onDetailTaskWorkflow(taskid);
    }

    @Override
    public void onRename(boolean rename) {

    }

    @Override
    public void onRemove(boolean remove) {
        // Reached after onRemoveNode succeeds, which completes a back press on a created task.
        finish();
    }


    @Override
    public void onError(String message) {

        // An empty message only hides the loader, with no toast. A create that failed may be
        // sent again.
        setLoadding(false);
        if (taskid == null) edt_onTouch = true;

        if (!message.equals("")){
            Toast.makeText(this,message,Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResultDetailTaskWorkflow(DetailTaskWorkflow data) {

        setLoadding(false);
        // A null flow list leaves the adapter unchanged and only hides the loader.
        if (data.getTasks().getFlows() != null){

            flowsAdapter.setItems(data.getTasks().getFlows());
        }
    }


}
