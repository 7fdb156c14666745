/*
 * Shows one chat thread. It reads the thread id, title and avatar from the launching Intent and
 * asks the presenter for the first page of messages. The page arrives through the ChatView
 * callbacks and fills a chatkit MessagesListAdapter. Typed text is emitted over the shared
 * SocketClient with an acknowledgement and is added to the list at once. Incoming messages arrive
 * as sticky EventBus MessageItem events and are shown only when they belong to this thread. The
 * socket connects in onStart, a "connect" flag triggers token registration, and onDestroy detaches
 * the presenter, unregisters from EventBus and disconnects.
 */
package com.renvevan.appcloud.ui.chat;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.transition.TransitionManager;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.view.SimpleDraweeView;
import com.renvevan.appcloud.App;
import com.renvevan.appcloud.R;
import com.renvevan.appcloud.data.model.chat.ChatConversation;
import com.renvevan.appcloud.data.model.chat.CreatThead;
import com.renvevan.appcloud.data.model.chat.ListChat;
import com.renvevan.appcloud.data.model.chat.ListEmployees;
import com.renvevan.appcloud.data.model.chat.MessageItem;
import com.renvevan.appcloud.data.socket.NSAsk;
import com.renvevan.appcloud.data.socket.SocketClient;
import com.renvevan.appcloud.data.socket.SocketService;
import com.renvevan.appcloud.ui.base.BaseActivityJava;
import com.renvevan.appcloud.util.ContextUtils;
import com.renvevan.appcloud.util.NSJsonUtil;
import com.renvevan.appcloud.util.TimeUtils;
import com.renvevan.appcloud.util.view.ImageUtils;
import com.renvevan.appcloud.util.view.TextUtils;
import com.renvevan.appcloud.util.view.ViewUtils;
import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;
import com.stfalcon.chatkit.messages.MessagesListAdapter;
import com.stfalcon.chatkit.utils.DateFormatter;
import com.victor.loading.rotate.RotateLoading;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the ChatView for ChatPresenter, as the adapter's selection listener so the back button
 * knows whether items are selected, and as the load-more listener for paging.
 */
public class ChatConversationActivity extends BaseActivityJava
        implements ChatView, MessagesListAdapter.SelectionListener, MessagesListAdapter.OnLoadMoreListener {
    @BindView(R.id.btnBack)
    TextView btnBack;
    @BindView(R.id.tvCategory)
    TextView tvCategory;
    @BindView(R.id.ivAvata)
    SimpleDraweeView ivAvata;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.messagesList)
    MessagesList messagesList;
    @BindView(R.id.input)
    MessageInput input;

    private String title = "";
    private String thread_id = "";

    private String id_worker = "";
    private String time = "";
    private String avatar = "";

    /**
     * Launch helper that puts only the "title" and "thread_id" extras, which getDataIntent reads
     * back under the same keys.
     */
    public static void start(Context context, String title, String thread_id) {
        Intent starter = new Intent(context, ChatConversationActivity.class);
        starter.putExtra("title", title);
        starter.putExtra("thread_id", thread_id);
        context.startActivity(starter);
    }

    @BindView(R.id.tvTime)
    TextView tvTime;

    /**
     * Built in onCreate with App.userID() as the sender id, which chatkit compares against each
     * message's sender to decide which messages are drawn as outgoing.
     */
    MessagesListAdapter<ChatConversation.Items> adapter;

    private ChatPresenter presenter = new ChatPresenter();
    /**
     * Paging cursor passed to presenter.onChatConversations. It starts at 0 for the first page and
     * is replaced by result.getIndex() after each non-empty page.
     */
    private int index = 0;
    LayoutAnimationController animationTop;
    LayoutAnimationController animationDown;
    @BindView(R.id.ConstraintLayout)
    ConstraintLayout ConstraintLayout;
    @BindView(R.id.textView12)
    TextView textView12;

    MessagesListAdapter.Formatter<ChatConversation.Items> formatter;
    private String copy;
    /**
     * Holds the last count reported by onSelectionChanged; onbtnBack treats zero as nothing
     * selected.
     */
    private int selectionCount;
    /**
     * Matched in onActivityResult to recognise the speech recognizer's reply.
     */
    private final int REQ_CODE_SPEECH_INPUT = 1;

    @BindView(R.id.btnLink)
    RelativeLayout btnLink;
    @BindView(R.id.btnMic)
    RelativeLayout btnMic;
    @BindView(R.id.btnAdd_Img)
    RelativeLayout btnAddImg;
    @BindView(R.id.btnOpenCamera)
    RelativeLayout btnOpenCamera;
    @BindView(R.id.btnCallPhone)
    RelativeLayout btnCallPhone;
    @BindView(R.id.linLayout)
    LinearLayout linLayout;
    @BindView(R.id.imAdd)
    ImageView imAdd;
    /**
     * Flips on every btnAdd click. True means the next click slides linLayout up; false means it
     * slides it down.
     */
    private boolean isUp = true;
    @BindView(R.id.btnAdd)
    RelativeLayout btnAdd;
    String workCurrent = "";
    @BindView(R.id.rotateloading)
    RotateLoading rotateloading;

    /**
     * getDataIntent must run before onChatConversations, otherwise the request goes out with the
     * empty default thread_id instead of the one from the Intent.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_conversation);
        ButterKnife.bind(this);
        presenter.attachView(this);
        getDataIntent(getIntent());
        presenter.onChatConversations(thread_id, index);
        tvCategory.setVisibility(View.GONE);
        EventBus.getDefault().register(this);

        // The spinner keeps running until onResultonChatConversations or onError stops it.
        rotateloading.start();

        /**init TextView */
        TextUtils.setTextView(tvTitle, title);

        /**init ivAvata*/
        ImageUtils.setImage(ivAvata, avatar);
        // Lets the adapter load avatars: Glide loads each url into the given view with a circle
        // crop.
        ImageLoader imageLoader = (imageView, url) -> {
            Glide.with(this).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
        };
        adapter = new MessagesListAdapter<ChatConversation.Items>(App.userID(), imageLoader);
        adapter.setLoadMoreListener(this);
        messagesList.setAdapter(adapter);
        // Returning true lets MessageInput clear the field. Returning false, on any exception
        // while building or sending the message, leaves the typed text in place.
        input.setInputListener(input -> {
            try {
                ChatConversation.Items msg = new ChatConversation.Items();
                msg.setBody(input.toString());
                ChatConversation.Items.Sender ms = new ChatConversation.Items.Sender();
                ms.setId(App.userID());
                msg.setSender(ms);
                // The local copy is stamped with the current UTC time and with App.userID() as
                // sender, so it renders as the user's own message before any reply comes back.
                msg.setCreated_at(DateFormatter.getDateUtcNow());
                // When the socket is not connected, sendMessage throws IllegalStateException,
                // which lands in the catch below. In that case addToStart is skipped and the typed
                // text stays.
                sendMessage(new NSAsk() {
                    @Override
                    public void responseData(Object... data) {
                        Log.e("SendMsg", data[0].toString() + "");
                    }
                }, input.toString());
                adapter.addToStart(msg, true);
                return true;
            } catch (Exception ex) {
                return false;
            }
        });
        input.setAttachmentsListener(() -> {
        });
        // Maps a message item to its body text.
        formatter = new MessagesListAdapter.Formatter<ChatConversation.Items>() {
            @Override
            public String format(ChatConversation.Items item) {
                return item.getBody();
            }
        };
        ivAvata.setOnClickListener(view -> {
        });
    }

    @Override protected void onStart() {
        super.onStart();
        // The socket connects on every onStart and is disconnected only in onDestroy.
        SocketClient.getInstance().connectSocket();
    }

    @Override protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the fields are replaced here; no new message request is made.
        getDataIntent(intent);
    }

    private void getDataIntent(Intent intent) {
        this.title = intent.getStringExtra("title");
        this.thread_id = intent.getStringExtra("thread_id");
        // The avatar comes from the "noavatar" extra, which start does not put, so callers must
        // add it under this exact key.
        this.avatar = intent.getStringExtra("noavatar");
    }

    /**
     * Receives string flags on the main thread. "connect" registers the user token through
     * registryToken, the other known flags are only logged, and unknown flags fall to the empty
     * default.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) public void onSocketReceive(String flag) {
        switch (flag) {
            case "disconnect":
                Log.e("Socket ", "Disconnect");
                break;
            case "connect":
                registryToken(new NSAsk() {
                    @Override
                    public void responseData(Object... data) {
                        Log.e("Event registry chat", data[0].toString() + "");
                    }
                });
                break;
            case "Listion new msg":
                Log.e(" Listion new msg " + "", 1 + "");
                break;
            default:
        }
    }

    /**
     * Holds the randkey of the last message shown, so a repeated delivery of the same message can
     * be dropped.
     */
    private String currentRandKey = "";

    /**
     * A message is added only when its thread id equals thread_id and its randkey differs from the
     * previous one. Only back-to-back repeats are skipped: the keys A, A, B add two messages,
     * while A, B, A add three.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN) public void onReveiceMessage(MessageItem msgItem) {
        Log.e("addToStart chat", msgItem.getContent());
        if (msgItem.getThead_id().equals(thread_id)) {
            if (!currentRandKey.equals(msgItem.getRandkey())) {
                currentRandKey = msgItem.getRandkey();
                adapter.addToStart(msgItem.getMessage(), true);
            }
        }
    }

    /**
     * Emits the registry event with the user token and waits for an acknowledgement passed to
     * nsAsk. A ConnectException is only printed, so nsAsk is then never called.
     */
    void registryToken(NSAsk nsAsk) {
        try {
            SocketClient.getInstance().emitAck(SocketService.KEY_EMIT_REGISTRY_SOCKET,
                    new NSJsonUtil.Builder().add("token", App.tokenUser()).build(), nsAsk);
        } catch (ConnectException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends content and thread_id under the keys "content" and "thead_id". Unlike registryToken,
     * it rethrows ConnectException as IllegalStateException so the input listener can refuse the
     * message.
     */
    void sendMessage(NSAsk nsAsk, String content) {
        try {
            SocketClient.getInstance().emitAck(SocketService.KEY_EMIT_PUT_MESSAGE,
                    new NSJsonUtil.Builder().add("content", content).add("thead_id", thread_id).build(), nsAsk);
        } catch (ConnectException e) {
            e.printStackTrace();
            throw new IllegalStateException(e);
        }
    }

    /**
     * chatkit calls this as the user scrolls toward older items. A request goes out only when page
     * is above 9, using the index saved from the last result; for example, page 3 requests
     * nothing.
     */
    @Override public void onLoadMore(int page, int totalItemsCount) {
        if (page > 9) {
            presenter.onChatConversations(thread_id, index);
        }
    }

    @Override public void onCheckInternet() {

    }

    /**
     * Starts a delayed transition on the root layout, so the panel slide and the icon rotation
     * animate together.
     */
    @OnClick(R.id.btnAdd) public void onbtnAdd() {
        TransitionManager.beginDelayedTransition(ConstraintLayout);
        if (isUp) {
            ViewUtils.slideUp(linLayout);
            ImageUtils.rotateAdd(imAdd, this);
        } else {
            ViewUtils.slideDown(linLayout);
            ImageUtils.rotateCane(imAdd, this);
        }
        isUp = !isUp;
    }

    @OnClick({ R.id.btnLink, R.id.btnMic, R.id.btnAdd_Img, R.id.btnOpenCamera, R.id.btnCallPhone })
    public void onClick(final View view) {

        // Only btnMic has an action; taps on the other bound buttons fall through the switch.
        switch (view.getId()) {
            case R.id.btnMic:
                promptSpeechInput();
                break;
        }
    }

    /**
     * Back first clears any message selection. Only when selectionCount is zero does it leave the
     * screen.
     */
    @OnClick(R.id.btnBack) public void onbtnBack() {
        ContextUtils.hiddenKeyboard(this);
        if (selectionCount == 0) {
            super.onBackPressed();
        } else {
            adapter.unselectAllItems();
        }
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        // Resets selectionCount to zero whenever the options menu is built, and returns true
        // without inflating a menu.
        onSelectionChanged(0);
        return true;
    }

    /**
     * Teardown mirrors setup. The presenter stops receiving callbacks, EventBus stops delivering
     * socket and message events, and the socket is disconnected.
     */
    @Override protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        EventBus.getDefault().unregister(this);
        SocketClient.getInstance().disConnectSocket();
    }

    @Override public void onError(String msg) {
        // An empty message stops the spinner without showing a toast.
        if (!msg.equals("")){
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
        rotateloading.stop();
    }

    @Override public void onSelectionChanged(int count) {
        this.selectionCount = count;
    }

    @Override public void onResultCreatThread(CreatThead result) {

    }

    @Override public void onResultListChat(ListChat result) {

    }

    @Override public void onResultListChatLoad(ListChat result) {

    }

    @Override public void onResultListEmployees(ListEmployees result) {

    }

    @Override public void onResultListEmployeesMore(ListEmployees result) {

    }

    /**
     * Older pages are appended with addToEnd while new messages go to the start. tvTime shows
     * created_at of the first item of the latest page. An empty page shows textView12 and leaves
     * index unchanged.
     */
    @Override public void onResultonChatConversations(ChatConversation result) {
        if (result.getItems().size() != 0) {
            adapter.addToEnd(result.getItems(), true);
            index = result.getIndex();
            TimeUtils.setTimetv(tvTime, result.getItems().get(0).getCreated_at());
        } else {
            textView12.setVisibility(View.VISIBLE);
        }
        rotateloading.stop();
    }

    @Override public void onResultonDeleteChat(boolean result) {

    }

    @Override public void onResultonRenameThread(boolean result) {

    }

    private void promptSpeechInput() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt));
        try {
            startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
        } catch (ActivityNotFoundException a) {
            Toast.makeText(getApplicationContext(), getString(R.string.speech_not_supported), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Puts the first recognition result into the input field. A cancelled result or one with no
     * data leaves the field as it was.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_CODE_SPEECH_INPUT: {
                if (resultCode == RESULT_OK && null != data) {
                    ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    input.getInputEditText().setText(result.get(0));
                }
                break;
            }
        }
    }
}
