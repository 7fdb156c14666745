/*
 * Lets the user pick employees for a chat thread. It loads a searchable, paged employee list
 * through ChatPresenter, shows each picked employee in a horizontal avatar strip, and on Done asks
 * the presenter to create the thread. The presenter answers through the ChatView callbacks, which
 * replace or extend the list, move the paging cursor, or open the conversation. A failed
 * connection check starts a delayed reload. The view fields must be bound before any of this runs.
 */
package com.renvevan.appcloud.ui.chat;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.renvevan.appcloud.data.model.chat.ChatConversation;
import com.renvevan.appcloud.data.model.chat.CreatThead;
import com.renvevan.appcloud.data.model.chat.ListChat;
import com.renvevan.appcloud.data.model.chat.ListEmployees;
import com.renvevan.appcloud.ui.base.BaseActivityJava;
import com.renvevan.appcloud.ui.chat.adapter.ListAvatarAdapter;
import com.renvevan.appcloud.ui.chat.adapter.ListMemberChatAdapter;
import com.renvevan.appcloud.util.ContextUtils;
import com.victor.loading.rotate.RotateLoading;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements IcallListEmployees so the member list adapter can hand picked employees back through
 * onData; several ChatView callbacks stay empty because this screen only lists employees and
 * creates threads.
 */
public class MemberChatActivity extends BaseActivityJava implements ChatView, ListMemberChatAdapter.IcallListEmployees {

    @BindView(R.id.btnBack)
    TextView btnBack;
    @BindView(R.id.tvCategory)
    TextView tvCategory;
    @BindView(R.id.edtSearch)
    EditText edtSearch;
    @BindView(R.id.rvMemberChat)
    RecyclerView rvMemberChat;
    @BindView(R.id.imageView12)
    ImageView imageView12;
    @BindView(R.id.ConstraintLayout)
    ConstraintLayout ConstraintLayout;
    @BindView(R.id.btnDone)
    TextView btnDone;
    @BindView(R.id.edtTileThreads)
    EditText edtTileThreads;
    @BindView(R.id.avatar)
    RecyclerView rvAvatar;

    @BindView(R.id.slLoading)
    ShimmerFrameLayout slLoading;
    @BindView(R.id.rotateloading)
    RotateLoading rotateloading;

    private ListAvatarAdapter avatarAdapter;
    private ListMemberChatAdapter adapter;
    private NSRecyclerView nsRecyclerView;
    /**
     * Paging cursor sent with each load-more request: it starts at 0, a new search resets it to 0,
     * and a result replaces it with the cursor that result returns.
     */
    private int index;

    @BindView(R.id.swRefresh)
    SwipeRefreshLayout swRefresh;
    /**
     * Read from the launching intent's "id" extra and passed unchanged to every member request.
     */
    private String id = "";
    private ChatPresenter presenter = new ChatPresenter();
    private Timer timer, time2;
    /**
     * Selection string read from the avatar adapter when Done is pressed.
     */
    private String data = "";
    /**
     * Holds the pending first stage of autoReload so that a later call or onDestroy can drop it.
     */
    private final Handler handlerData = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_chat);
        // Views must be bound before any field below is used. The view is attached before the
        // first request so its results have somewhere to go.
        ButterKnife.bind(this);
        presenter.attachView(this);
        id = getIntent().getStringExtra("id");
        // Shows the shimmer placeholder until the first page arrives; onError or a result callback
        // hides it again.
        setSlLoading(1);
        presenter.onMemberChat(id, "",0);
        tvCategory.setText("Chọn thành viên");
        avatarAdapter = new ListAvatarAdapter(this);
        rvAvatar.addItemDecoration(new ItemDecorator(-50));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvAvatar.setLayoutManager(layoutManager);
        rvAvatar.setAdapter(avatarAdapter);
        adapter = new ListMemberChatAdapter(getApplicationContext(), this);
        rvMemberChat.setLayoutManager(new LinearLayoutManager(this));
        rvMemberChat.setAdapter(adapter);
        nsRecyclerView = new NSRecyclerView();
        // The page number the scroll helper passes is ignored. The request uses the cursor held in
        // index, so paging only moves on once a result has updated it.
        nsRecyclerView.NSRecyclerViewSearch(rvMemberChat.getLayoutManager(), swRefresh,edtSearch, new NSRecyclerView.CallBackNSRecyclerView() {
            @Override
            public void onLoadMore(int page) {
                presenter.onMemberChat(id, edtSearch.getText().toString(),index);
            }
            @Override
            public void load() {
                btnSearch();
            }
        });
        rvMemberChat.addOnScrollListener(nsRecyclerView);
        nsRecyclerView.setSearch(true);
        ContextUtils.setUI(ConstraintLayout,this);
    }

    /**
     * Passing 0 ends every loading indicator and shows the list. Any other value shows the shimmer
     * and hides the list, but starts neither the refresh spinner nor the rotating loader.
     */
    private void setSlLoading(int i) {
        if (i == 0) {
            swRefresh.setRefreshing(false);
            slLoading.stopShimmerAnimation();
            slLoading.setVisibility(View.GONE);
            rvMemberChat.setVisibility(View.VISIBLE);
            rotateloading.stop();
        } else {
            slLoading.startShimmerAnimation();
            slLoading.setVisibility(View.VISIBLE);
            rvMemberChat.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.imageView12)
    public void btnSearch() {
        // Resetting the cursor and the scroll helper together keeps a later load-more from
        // carrying on with the old query's pages.
        index = 0;
        nsRecyclerView.reset();
        presenter.onMemberChat(id, edtSearch.getText().toString(),0);
    }

    @OnClick(R.id.btnBack)
    public void onBtnBack() {
        ContextUtils.hiddenKeyboard(this);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping the pending delayed reload and cancelling the timer keep a reload from reaching
        // the presenter after it is detached below.
        handlerData.removeCallbacksAndMessages(null);
        if (timer != null) {
            timer.cancel();
        }
        presenter.detachView();
    }

    @OnClick(R.id.btnDone)
    public void onbtnDone() {
        // With no comma in the selection string, the thread is created with an empty title. With a
        // comma, e.g. "a,b", a non-blank title is required; an empty field sets an error and
        // returns before any request or spinner starts.
        data=avatarAdapter.getData();
        if (data.indexOf(",")==-1){
            presenter.onCreatThread(data,"");
        }else{
            if (TextUtils.isEmpty(edtTileThreads.getText().toString())){
                edtTileThreads.setError("Nhập tên nhóm");
                return;
            }else{
                presenter.onCreatThread(data,edtTileThreads.getText().toString());
            }
        }
        // The rotating loader is stopped by setSlLoading(0) in onResultCreatThread or onError.
        rotateloading.start();

    }

    // Reloads the member list after a delay, used when the connection check fails
    private void autoReload() {
        // Clearing first means repeated connection failures keep only one pending reload instead
        // of stacking them.
        handlerData.removeCallbacksAndMessages(null);
        handlerData.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Cancelling the previous timer before replacing it leaves at most one scheduled
                // reload. The total wait is 3000 ms on the handler plus 7000 ms on the timer,
                // about 10 seconds.
                if (timer != null) {
                    timer.cancel();
                }
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // The reload always starts at cursor 0 with whatever search text is
                        // current when it fires.
                        presenter.onMemberChat(id, edtSearch.getText().toString(),0);

                    }
                }, 7000);
            }
        }, 3000);
    }
    @Override
    public void onError(String message) {
        // An empty message suppresses only the toast; the loading state is cleared either way.
        if (!message.equals("")) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
        setSlLoading(0);
    }

    @Override
    public void onCheckInternet() {
        autoReload();
    }

    @Override
    public void onResultonChatConversations(ChatConversation chatConversation) {

    }

    @Override
    public void onResultListChat(ListChat listChat) {

    }

    @Override
    public void onResultListChatLoad(ListChat listChat) {

    }

    @Override
    public void onResultonDeleteChat(boolean flag) {

    }

    @Override
    public void onResultListEmployees(ListEmployees listEmployees) {
        setSlLoading(0);
        // An empty first page clears the list and keeps the previous cursor.
        adapter.setItems(listEmployees.data);
        if (listEmployees.data.size()!=0){
            index=listEmployees.getIndex();
        }

    }
    @Override
    public void onResultListEmployeesMore(ListEmployees listEmployees) {
        setSlLoading(0);
        adapter.addItems(listEmployees.data);
        // Unlike the first page, a load-more result always replaces the cursor, even when it adds
        // no rows.
        index=listEmployees.getIndex();
    }

    @Override
    public void onResultCreatThread(CreatThead creatThead) {
        setSlLoading(0);
        // The conversation screen is opened with the returned name and thread id; setSlLoading(0)
        // above also stops the Done spinner.
        String s=creatThead.getName();
        String i=creatThead.getThread().getId();
        // A new thread and one that already exists (create_new false) both open the conversation
        // and close this screen.
        ChatConversationActivity.start(this,s,i);
        finish();

    }

    @Override
    public void onResultonRenameThread(boolean flag) {

    }

    @Override
    public void onData(ListEmployees.Data data) {
        // Called by the member list adapter when an employee is picked. The avatar adapter
        // collects these, and onbtnDone later reads the selection string from it.
        avatarAdapter.addItems(data);
    }
}
