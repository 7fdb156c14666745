/*
 * Runs the screen for creating a project and picking its members. The project is created on the
 * server when the keyboard closes after the title field was touched, and the returned id decides
 * what Back and Done do. Member search and paging go through NSRecyclerView and the presenter,
 * which feed the list through onResultListEmployees and onResultListEmployeesMore, using the
 * shared index field as the paging cursor. Members tapped in the list reach onData and collect in
 * the avatar row. Done adds the collected users to the project, and Back removes a project already
 * created before closing.
 */
package com.renvevan.appcloud.ui.workflow.project;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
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
import com.renvevan.appcloud.R;
import com.renvevan.appcloud.custom.ItemDecorator;
import com.renvevan.appcloud.custom.NSRecyclerView;
import com.renvevan.appcloud.data.model.chat.ListEmployees;
import com.renvevan.appcloud.data.model.workflow.DetailTaskWorkflow;
import com.renvevan.appcloud.data.model.workflow.ListProject;
import com.renvevan.appcloud.ui.base.BaseActivityJava;
import com.renvevan.appcloud.ui.chat.adapter.ListAvatarAdapter;
import com.renvevan.appcloud.ui.chat.adapter.ListMemberChatAdapter;
import com.renvevan.appcloud.util.ContextUtils;
import com.renvevan.appcloud.util.TimeUtils;
import com.victor.loading.rotate.RotateLoading;

/**
 * Receives presenter results as an AddTaskView, and member picks from the list adapter through
 * IcallListEmployees.onData.
 */
public class AddProjectActivity extends BaseActivityJava implements AddTaskView, ListMemberChatAdapter.IcallListEmployees {
    @BindView(R.id.btnBack)
    TextView btnBack;
    @BindView(R.id.tvCategory)
    TextView tvCategory;
    @BindView(R.id.btnAddItem)
    RelativeLayout btnAddItem;
    @BindView(R.id.constraintLayout2)
    ConstraintLayout constraintLayout2;
    @BindView(R.id.edtSearch)
    EditText edtSearch;
    @BindView(R.id.edtTitle)
    EditText edtTitle;
    @BindView(R.id.rvMemberChat)
    RecyclerView rvMemberChat;
    @BindView(R.id.swRefresh)
    SwipeRefreshLayout swRefresh;
    @BindView(R.id.avatar)
    RecyclerView rvAvatar;
    @BindView(R.id.rotateloading)
    RotateLoading rotateloading;
    @BindView(R.id.slLoading)
    ShimmerFrameLayout slLoading;
    @BindView(R.id.btnDone)
    TextView btnDone;
    /**
     * Paging cursor taken from each non-empty server page and sent with the next load-more
     * request; a refresh, a new search or the clear button sets it back to 0.
     */
    private int index;
    private ListMemberChatAdapter adapter;
    private ListAvatarAdapter avatarAdapter;

    private NSRecyclerView nsRecyclerView;

    /**
     * Company id from the intent extra "id"; it must parse as an int, because project creation
     * passes it through Integer.valueOf.
     */
    private String commany_id = "";
    private String commany_title = "";

    private AddTaskPresenter presenter = new AddTaskPresenter();
    @BindView(R.id.parent)
    ConstraintLayout parent;
    @BindView(R.id.imageView12)
    ImageView imageView12;
    @BindView(R.id.imageView17)
    ImageView imageView17;

    @BindView(R.id.relativeLoad)
    RelativeLayout relativeLoad;
    /**
     * Filled from the avatar adapter when Done is pressed.
     */
    private String users_id="";
    /**
     * Stays empty until project creation succeeds; Back and Done both branch on whether it is set.
     */
    private String id_project="";
    /**
     * Set when the title field is touched and cleared on every project result, so only a keyboard
     * close that follows a touch on the title creates a project.
     */
    private boolean edt_onTouch;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_project);
        ButterKnife.bind(this);
        // Attached before the first member request and detached in onDestroy.
        presenter.attachView(this);
        commany_id = getIntent().getStringExtra("id");
        commany_title = getIntent().getStringExtra("title");
        // The shimmer placeholder replaces the list until the first page or an error arrives.
        setSlLoading(true);
        presenter.onMemberChat(commany_id, "", 0);
        tvCategory.setText("Tạo project mới");

        avatarAdapter=new ListAvatarAdapter(this);
        rvAvatar.addItemDecoration(new ItemDecorator(-50));
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvAvatar.setLayoutManager(manager);
        rvAvatar.setAdapter(avatarAdapter);

        adapter = new ListMemberChatAdapter(getApplicationContext(), this);
        rvMemberChat.setLayoutManager(new LinearLayoutManager(this));
        rvMemberChat.setAdapter(adapter);
        nsRecyclerView = new NSRecyclerView();
        // onLoadMore requests the page at the stored index with the current search text; load
        // resets the cursor and the helper, then requests page 0.
        nsRecyclerView.NSRecyclerViewSearch(rvMemberChat.getLayoutManager(), swRefresh, edtSearch, new NSRecyclerView.CallBackNSRecyclerView() {
            @Override
            public void onLoadMore(int posision) {
                presenter.onMemberChat(commany_id, edtSearch.getText().toString(), index);
            }

            @Override
            public void load() {
                index = 0;
                nsRecyclerView.reset();
                presenter.onMemberChat(commany_id, edtSearch.getText().toString(), 0);
            }
        });
        rvMemberChat.addOnScrollListener(nsRecyclerView);
        nsRecyclerView.setSearch(true);
        //event editText
        ContextUtils.check_edt(edtTitle,imageView17,parent,this);
        // Returning false leaves the touch to the EditText itself, so cursor and keyboard behave
        // normally; the listener only records the touch.
        edtTitle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                edt_onTouch=true;
                return false;
            }
        });
        // the project is created once the keyboard closes after the title was edited
        ContextUtils.checkKeyboard(this,parent, new ContextUtils.CallBackKeyboard() {
            @Override
            public void Show() {
                btnDone.setVisibility(View.GONE);
            }

            @Override
            public void Hide() {
                // Title and timestamp are read when the keyboard hides, not after the delay that
                // re-shows Done.
                String  title=edtTitle.getText().toString();
                String  time = TimeUtils.getTimeCurrent();
                TimeUtils.delay(50, new TimeUtils.DelayCallback() {
                    @Override
                    public void afterDelay() {
                        btnDone.setVisibility(View.VISIBLE);
                    }
                });
                // A keyboard close caused by the search field leaves edt_onTouch false, so no
                // project is created. After a successful creation the title is disabled, so it
                // cannot be touched and no second project is created.
                if (!TextUtils.isEmpty(title)&&edt_onTouch){
                    setRotateloading();
                presenter.onCreatProjectProject(title, 1, Integer.valueOf(commany_id), commany_title, time, "");}
            }
        });
        ContextUtils.check_edt2(edtSearch, imageView12, parent, this);
        // Clear button: empties the search, resets paging and reloads page 0 of the unfiltered
        // list.
        imageView12.setOnClickListener(view -> {
            edtSearch.setText("");
            index = 0;
            nsRecyclerView.reset();
            presenter.onMemberChat(commany_id, edtSearch.getText().toString(), 0);
        });
    }

    @Override
    public void onError(String error) {
        setSlLoading(false);
        if (!error.equals("")){
            Toast.makeText(this, ""+error, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCheckInternet() {

    }

    @Override
    public void onResultDetailTaskWorkflow(DetailTaskWorkflow data) {

    }

    @Override
    public void onResultProject(ListProject data) {
        edt_onTouch=false;
        setSlLoading(false);
        if (!data.isError()){
            id_project=data.getId();
            edtTitle.setEnabled(false);
            edtTitle.setBackground(getResources().getDrawable(R.drawable.shape_grey_rd500));
        }
    }

    @Override
    public void onResultProjectMore(ListProject data) {

    }

    @Override
    public void onRename(boolean data) {

    }

    @Override
    public void onRemove(boolean data) {
        finish();
    }

    @Override
    public void onAddUser(boolean data) {
        if (!data) {
            setResult(2);
            finish();
        }
    }

    @Override
    public void onResultListEmployees(ListEmployees data) {
        setSlLoading(false);
        // An empty page empties the list and keeps the index.
        adapter.setItems(data.data);
        if (data.data.size()!=0){
            index=data.getIndex();
        }
    }

    @Override
    public void onResultListEmployeesMore(ListEmployees data) {
        setSlLoading(false);
        adapter.addItems(data.data);
        index=data.getIndex();
    }

    @Override
    public void onData(ListEmployees.Data data) {
        avatarAdapter.addItems(data);
    }

    @OnClick({R.id.btnBack, R.id.btnDone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                ContextUtils.hiddenKeyboard(this);
                // leaving discards the project already created on this screen
                if (!TextUtils.isEmpty(id_project)){
                    setRotateloading();
                presenter.onRemoveProject(id_project);
                }else {
                    finish();
                }

                break;
            case R.id.btnDone:

                // With no project yet, the title shows an error. With a project but no chosen
                // members, a toast appears. Otherwise the overlay shows and the users are added.
                users_id=avatarAdapter.getData();
                if (TextUtils.isEmpty(id_project)){
                    imageView17.setVisibility(View.GONE);
                    edtTitle.setError("Nhập tên công việc");
                }else {
                    if (TextUtils.isEmpty(users_id)){
                        Toast.makeText(this, "Vui lòng chọn thành viên ", Toast.LENGTH_SHORT).show();
                    }else {

setRotateloading();
                      presenter.onAddUserToProject(users_id,""+id_project);
                    }

                }



                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops the presenter from calling back into the destroyed screen.
        presenter.detachView();
    }
    /**
     * Blocking overlay for the create, remove and add-user calls; only setSlLoading(false) hides
     * it again.
     */
    private void setRotateloading() {
        relativeLoad.setVisibility(View.VISIBLE);
        rotateloading.start();
    }
    /**
     * True shows the shimmer instead of the member list. False restores the list and also ends the
     * swipe refresh, the rotating loader and its overlay.
     */
    private void setSlLoading(boolean state) {
        if (!state) {
            swRefresh.setRefreshing(false);
            slLoading.stopShimmerAnimation();
            slLoading.setVisibility(View.GONE);
            rvMemberChat.setVisibility(View.VISIBLE);
            rotateloading.stop();
            relativeLoad.setVisibility(View.GONE);
        } else {
            slLoading.startShimmerAnimation();
            slLoading.setVisibility(View.VISIBLE);
            rvMemberChat.setVisibility(View.GONE);
        }
    }
}
