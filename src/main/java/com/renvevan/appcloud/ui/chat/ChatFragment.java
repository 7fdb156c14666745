/*
 * Shows a searchable, paged list of chat threads and routes the user from it to a conversation, a
 * member picker or a rename dialog. ChatPresenter does the network work and calls back through
 * ChatView. Each result either replaces or extends the adapter's items and switches the shimmer
 * placeholder off. The field index carries the server's paging cursor from one response to the
 * next load-more request, and every fresh search rewinds it to 0. Returning from either launched
 * screen, renaming and deleting all reload the first page. A connectivity failure schedules a
 * delayed retry, which is cancelled when the view is destroyed.
 */
package com.renvevan.appcloud.ui.chat;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.renvevan.appcloud.R;
import com.renvevan.appcloud.custom.NSRecyclerView;
import com.renvevan.appcloud.data.model.chat.ChatConversation;
import com.renvevan.appcloud.data.model.chat.CreatThead;
import com.renvevan.appcloud.data.model.chat.ListChat;
import com.renvevan.appcloud.data.model.chat.ListEmployees;
import com.renvevan.appcloud.ui.chat.adapter.ListChatAdapter;
import com.renvevan.appcloud.ui.dialog.ListCompanyDialog;
import com.renvevan.appcloud.util.ContextUtils;

import java.util.Timer;
import java.util.TimerTask;

public class ChatFragment extends Fragment implements ChatView, ListChatAdapter.IcallListChat {


    @BindView(R.id.textView14)
    TextView textView14;
    @BindView(R.id.slLoading)
    ShimmerFrameLayout slLoading;
    @BindView(R.id.edtSearch)
    EditText edtSearch;
    @BindView(R.id.btnSearch)
    ImageView btnSearch;
    @BindView(R.id.ctLayout)
    ConstraintLayout ctLayout;
    @BindView(R.id.btnAddItem)
    RelativeLayout btnAddItem;
    Unbinder unbinder;
    @BindView(R.id.swRefresh)
    SwipeRefreshLayout swRefresh;
    @BindView(R.id.scroll)
    ScrollView scroll;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.rvChat)
    RecyclerView rvChat;
    @BindView(R.id.imageView19)
    ImageView imageView19;
    @BindView(R.id.tvCategory)
    TextView tvCategory;
    /**
     * Created anew by each popupRename call and dismissed in onResultonRenameThread once the
     * server accepts the new name.
     */
    private Dialog dialogRenameThread;

    /**
     * timer holds autoReload's pending retry so that the next call or onDestroyView can cancel it.
     */
    private Timer timer,time2;
    /**
     * Bound to the main looper so the retry can touch views. Clearing it also drops the queued
     * first stage of autoReload.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * These three are filled from the fragment arguments in onViewCreated. A non-empty thread_id
     * opens that conversation straight away.
     */
    private String title="";
    private String thread_id="";
    private String avatar="";

    ListChatAdapter adapter;
    private NSRecyclerView nsRecyclerView;
    /**
     * The server's paging cursor: 0 means first page, and any other value is taken from the last
     * response and sent with the next load-more request.
     */
    private int index = 0;
    /**
     * Created with the fragment, attached in onViewCreated and detached in onDetach.
     */
    private ChatPresenter presenter = new ChatPresenter();

    /**
     * Builds the fragment with the three arguments that onViewCreated reads. The avatar travels
     * under the key "noavatar", the same key used for the conversation Intent extra. Without this
     * bundle getArguments() returns null and onViewCreated fails.
     */
    public static ChatFragment switcher(String title, String thread_id, String avatar) {
        ChatFragment frmHome = new ChatFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("thread_id", thread_id);
        bundle.putString("noavatar", avatar);
        frmHome.setArguments(bundle);
        return frmHome;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads page 0 with the current search text each time the fragment is shown again. The
        // shimmer is not switched on here, so the old list stays visible while the request runs.
        if (!hidden) {
            presenter.onGetListChat(edtSearch.getText().toString(),0);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat, container, false);
        // Fields annotated with BindView stay null until this bind. The returned Unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attach before the first request below so its callbacks have a view to reach.
        presenter.attachView(this);
        tvCategory.setText("Tin Nhắn");

        imageView19.setVisibility(View.GONE);


        title=getArguments().getString("title");
        thread_id=getArguments().getString("thread_id");
        avatar=getArguments().getString("noavatar");

        adapter = new ListChatAdapter(this);
        rvChat.setLayoutManager(new LinearLayoutManager(getContext()));
        rvChat.setAdapter(adapter);
        btnAddItem.setVisibility(View.VISIBLE);

        nsRecyclerView = new NSRecyclerView();
        // onLoadMore ignores its page argument and asks for the index from the last response. For
        // example, if the first page answered with index 20, the next request sends 20 and
        // onResultListChatLoad appends the items. load starts over through onSearch.
        nsRecyclerView.NSRecyclerViewSearch(rvChat.getLayoutManager(), swRefresh, edtSearch,
                new NSRecyclerView.CallBackNSRecyclerView() {
                    @Override
                    public void onLoadMore(int page) {
                        presenter.onGetListChat(edtSearch.getText().toString(), index);

                    }

                    @Override
                    public void load() {
                        onSearch();
                    }
                });
        rvChat.addOnScrollListener(nsRecyclerView);
        nsRecyclerView.setSearch(true);

        ContextUtils.setUI(ctLayout,getActivity());
        // Shimmer goes on before the first request, and onResultListChat or onError turns it off.
        setSlLoading(1);
        presenter.onGetListChat(edtSearch.getText().toString(), 0);
        setScrollView();
        ContextUtils.check_edt2(edtSearch,btnSearch,ctLayout,getContext());
        // Clearing the text before searching makes this button show the unfiltered list.
        btnSearch.setOnClickListener(v -> {
            edtSearch.setText("");
            onSearch(); });

        // Request code 1 makes the return from this screen trigger onSearch in onActivityResult.
        if (!TextUtils.isEmpty(thread_id)){
            Intent intent = new Intent(getContext(), ChatConversationActivity.class);
            intent.putExtra("title",title);
            intent.putExtra("thread_id",thread_id);
            intent.putExtra("noavatar",avatar);

            startActivityForResult(intent,1);
        }
    }

    private void setScrollView() {
        scroll.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                try {
                    // view2 is hidden only while the scroll view sits at its top, and is shown as
                    // soon as it moves.
                    if (scroll.getScrollY() == 0) {
                        view2.setVisibility(View.INVISIBLE);
                    } else {
                        view2.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * 0 ends loading: it stops the pull-to-refresh spinner and the shimmer and shows the list. Any
     * other value shows the shimmer in place of the list; the refresh spinner is not started here.
     */
    private void setSlLoading(int sl) {
        if (sl == 0) {
            swRefresh.setRefreshing(false);
            slLoading.stopShimmerAnimation();
            slLoading.setVisibility(View.GONE);
            rvChat.setVisibility(View.VISIBLE);
        } else {
            slLoading.startShimmerAnimation();
            slLoading.setVisibility(View.VISIBLE);
            rvChat.setVisibility(View.GONE);
        }

    }

    /**
     * The presenter routes index 0 to onResultListChat, which replaces the items rather than
     * appending them.
     */
    public void onSearch() {
        index = 0;
        nsRecyclerView.reset();
        presenter.onGetListChat(edtSearch.getText().toString(),     index);
    }

    private void popupRename(String threadId){
        dialogRenameThread = new Dialog(getContext());
        dialogRenameThread.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogRenameThread.setContentView(R.layout.dialog_rename_thread);
        TextView btnCane=dialogRenameThread.findViewById(R.id.btnCane);
        TextView btnSend=dialogRenameThread.findViewById(R.id.btnSend);
        EditText edtName=dialogRenameThread.findViewById(R.id.edtName);

        btnSend.setOnClickListener(v -> {
            // An empty name shows an error and sends nothing, leaving the dialog open.
            // Whitespace-only text is not empty and is sent.
            if (TextUtils.isEmpty(edtName.getText().toString())){
               edtName.setError("Nhập tên hội thoại");
               return;
            }
            presenter.onRenameThread(threadId,edtName.getText().toString());
        });
        btnCane.setOnClickListener(v -> {
            dialogRenameThread.dismiss();
        });

        Window window = dialogRenameThread.getWindow();
        if (window != null) {
            final WindowManager.LayoutParams params = window.getAttributes();
            params.windowAnimations = R.style.DialogAnimation;
        }


        // margin holds the dialog width, 95% of the screen width truncated to int: a 1080 px
        // screen gives 1026 px.
        final int margin = (int) (getResources().getDisplayMetrics().widthPixels * 0.95);
        dialogRenameThread.getWindow().setLayout(margin,
                WindowManager.LayoutParams.WRAP_CONTENT);
        dialogRenameThread.show();
    }
    /**
     * Retries the first page after a connectivity failure. The 3000 ms handler delay plus the 7000
     * ms timer delay means the retry comes about 10 s later. It uses whatever search text is
     * present at that moment. Each call cancels the pending retry.
     */
    private void autoReload() {
        if (timer != null) timer.cancel();
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // The TimerTask runs on the Timer's own thread; the retry runs on the main thread.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Shimmer goes on again so that onResultListChat or onError has a
                                // loading state to end.
                                setSlLoading(1);
                                presenter.onGetListChat(edtSearch.getText().toString(),0);
                            }
                        });
                    }
                }, 7000);
            }
        }, 3000);

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // detachView clears the presenter's subscriptions, so no callback arrives after the
        // fragment leaves its activity.
        presenter.detachView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending retries are cancelled before unbinding, because the retry reads edtSearch and
        // the shimmer, which are null after unbind.
        if (timer != null) timer.cancel();
        handler.removeCallbacksAndMessages(null);
        unbinder.unbind();
    }

    @OnClick(R.id.btnAddItem)
    public void onBtnAdd() {
        ListCompanyDialog listCampaignDialog = new ListCompanyDialog();
        listCampaignDialog.setCampaignDialogCallback(new ListCompanyDialog.CallbackCampaign() {
            @Override
            public void onResultCampaign(String item, String item_name) {
                listCampaignDialog.dismiss();
                // An empty id from the dialog only closes it. Otherwise the member screen opens
                // under request code 1, so its return reloads the list.
                if (!TextUtils.isEmpty(item)) {
                    Intent intent = new Intent(getContext(), MemberChatActivity.class);
                    intent.putExtra("id", item);
                    startActivityForResult(intent, 1);
                }

            }
        });
        listCampaignDialog.show(getActivity().getSupportFragmentManager(), "ListCampaignDialog");
    }

    @Override
    public void onError(String msg) {
        // An empty message skips the toast but still ends the loading state. The presenter passes
        // "" for a failed send that has no message.
        if(!msg.equals("")){
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
        setSlLoading(0);


    }

    @Override
    public void onCheckInternet() {
        // The presenter calls this on each connectivity failure of a list request. Since
        // autoReload cancels what is pending, repeated failures keep one retry scheduled instead
        // of stacking them.
        autoReload();
    }

    @Override
    public void onResultListChat(ListChat listEmployees) {
        setSlLoading(0);
        adapter.setItems(listEmployees.getItems());
        // An empty first page hides textView14 and leaves index unchanged. A non-empty one stores
        // the server's cursor for the next load-more.
        if (listEmployees.getItems().size()!=0){
            index=listEmployees.getIndex();
        }else{
            textView14.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResultListChatLoad(ListChat listEmployees) {
        // Appends the new page and advances the cursor; a page with no items still overwrites
        // index with what the server returned.
        adapter.addItems(listEmployees.getItems());
        index=listEmployees.getIndex();
        setSlLoading(0);
    }

    /**
     * Member-list, thread-creation and conversation results are not used by this screen.
     */
    @Override
    public void onResultListEmployees(ListEmployees listEmployees) {

    }

    @Override
    public void onResultListEmployeesMore(ListEmployees listEmployees) {

    }

    @Override
    public void onResultCreatThread(CreatThead creatThead) {

    }

    @Override
    public void onResultonChatConversations(ChatConversation listEmployees) {

    }

    /**
     * Rename and delete both reload the first page as a fresh search, with the text in edtSearch.
     */
    @Override
    public void onResultonDeleteChat(boolean isSuccess) {
        onSearch();
    }

    @Override
    public void onResultonRenameThread(boolean isSuccess) {
        // The dialog is closed only on success; on an error response onError shows the message and
        // the dialog stays open for another try.
        dialogRenameThread.dismiss();
        onSearch();
    }

    /**
     * Request code 1 is shared by the conversation and member screens. Any result code, including
     * cancel, triggers a fresh search.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            onSearch();
        }
    }

    //interface
    @Override
    public void callListChat(String title, String thread_id, String time, String noavatar) {
        // Opens the tapped thread. Unlike the launch from the arguments in onViewCreated, this
        // also passes time.
        Intent intent = new Intent(getContext(), ChatConversationActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("thread_id",thread_id);
        intent.putExtra("time",time);
        intent.putExtra("noavatar",noavatar);

        startActivityForResult(intent,1);
    }

    @Override
    public void callRemoveItem(String thread_id) {
        // Sends the delete with no confirmation step. On success the presenter calls
        // onResultonDeleteChat, which reloads the list.
        presenter.deleteTheradChat(thread_id);
    }

    @Override
    public void callRenameThread(String thread_id) {
        popupRename(thread_id);
    }


}
