/*
 * Shows one feedback thread as a chat screen. onCreate parses the JSON item passed through
 * build(). onCreateView binds the views and attaches the presenter. initView then requests the
 * thread's messages, sets up a ChatKit list and input, and fills the status header. Messages the
 * user types are shown locally first and then sent through DialogPresenter. Server history comes
 * back through onResultConversation and is appended as older items.
 */
package com.renvevan.appcloud.ui.dialog.feedback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.renvevan.appcloud.App;
import com.renvevan.appcloud.R;
import com.renvevan.appcloud.data.model.ListCampaign;
import com.renvevan.appcloud.data.rest.exception.NSErrorTokenFail;
import com.renvevan.appcloud.ui.dialog.DialogPresenter;
import com.renvevan.appcloud.ui.dialog.DialogView;
import com.renvevan.appcloud.util.ContextUtils;
import com.renvevan.nsfeedback.models.ListError;
import com.renvevan.nsfeedback.models.MessageFeedBack;
import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;
import com.stfalcon.chatkit.messages.MessagesListAdapter;
import com.stfalcon.chatkit.utils.DateFormatter;

/**
 * Implements DialogView so DialogPresenter can call back into it; only onResultConversation,
 * onError and onErrorToken act here, and the other callbacks are empty.
 */
public class ChatFeedBackFragment extends Fragment implements DialogView {
    @BindView(com.renvevan.nsfeedback.R.id.textView77)
    TextView textView77;
    @BindView(com.renvevan.nsfeedback.R.id.txtTime)
    TextView txtTime;
    @BindView(com.renvevan.nsfeedback.R.id.txtConten)
    TextView txtConten;
    Unbinder unbinder;
    /**
     * Created with the fragment, attached in onCreateView and detached in onDestroy, so it stays
     * attached for a short time after onDestroyView has unbound the views.
     */
    private DialogPresenter presenter = new DialogPresenter();
    @BindView(R.id.messagesList)
    MessagesList messagesList;
    @BindView(R.id.input)
    MessageInput input;
    /**
     * Created in initView; messages use App.userID() as the sender id, so ChatKit can tell the
     * current user's own messages apart from replies.
     */
    private MessagesListAdapter<MessageFeedBack.Items> adapter;

    /**
     * Parsed in onCreate from the "items" argument; initView reads every header field and the
     * feedback id from it.
     */
    private ListError.Item listError;
    private String userid="";
    private String information ="";
    private String status = "";
    private String timecreate ="";
    private String feedback_id = "";
    private String app_key_security = "";


    @BindView(R.id.parent)
    LinearLayout parent;
    private BottomSheetDialog bottomSheetDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the "items" argument that build() sets, since a fragment created without
        // arguments gets null from getArguments() and this line throws.
        listError = ListError.Item.fromJson(getArguments().getString("items"));
    }

    /**
     * Keeps the item as a JSON string in the arguments Bundle, which the framework restores when
     * the fragment is recreated, so onCreate can parse it again.
     */
    public static ChatFeedBackFragment build(String items) {
        ChatFeedBackFragment fragment = new ChatFeedBackFragment();
        Bundle bundle = new Bundle();
        bundle.putString("items", items);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(com.renvevan.nsfeedback.R.layout.fragment_chat_notification_error, container, false);
        // Fills the @BindView fields through ChatFeedBackFragment_ViewBinding; the returned
        // Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, inflate);
        presenter.attachView(this);
        return inflate;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs here, after binding in onCreateView, so every bound view is non-null when
        // it is used.
        initView();
    }

    void initView(){
        information = listError.getInformation();
        status = listError.getStatus();
        timecreate = listError.getTimecreate();
        feedback_id = listError.getId();
        app_key_security = listError.getApp_key_security();
        // Requests the conversation for this feedback id; the messages arrive later through
        // onResultConversation.
        presenter.ListMessageError(App.userTitle(),feedback_id,"0");
        // Glide is tied to this fragment, so image loads follow the fragment's lifecycle.
        ImageLoader imageLoader = (imageView, url) -> Glide.with(this).load(url).into(imageView);
        adapter = new MessagesListAdapter<>(App.userID(),imageLoader);
        messagesList.setAdapter(adapter);
        // Returning true from the listener tells MessageInput to clear the text field after
        // submit.
        input.setInputListener(input -> {
            MessageFeedBack.Items items = new MessageFeedBack.Items();
            // Integer.parseInt throws NumberFormatException if App.userID() is not numeric.
            items.setFrom(Integer.parseInt(App.userID()));
            items.setContent(input.toString());
            // Attaches an empty account object instead of leaving the sender account unset on
            // locally created messages.
            items.setFrom_account(new MessageFeedBack.Items.FromAccountBean());
            items.setTime(DateFormatter.getDateNow());
            // The message is added as the newest item and scrolled into view before the send call,
            // so it appears at once whatever the send result is.
            adapter.addToStart(items,true);
            presenter.SendMesseageError(App.userTitle(),input.toString(),feedback_id);
            return true;
        });
        // The null check guards the equals calls that follow; a status outside "1" to "5" leaves
        // the header, content and time text as the layout defines them. For example, "3" picks the
        // grey drawable and that branch's label.
        if(status != null){
            if(status.equals("1") && !status.equals(null)) {
                textView77.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), com.renvevan.nsfeedback.R.drawable.selector_grey2_rd8));
                textView77.setText("Chưa tiếp nhận");
                txtConten.setText(information);
                txtTime.setText(timecreate);
            } else if(status.equals("2") && !status.equals(null)) {
                textView77.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), com.renvevan.nsfeedback.R.drawable.selector_green_rd8));
                textView77.setText("Đã tiếp nhận");
                txtConten.setText(information);
                txtTime.setText(timecreate);
            } else if(status.equals("3") && !status.equals(null)) {
                textView77.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), com.renvevan.nsfeedback.R.drawable.selector_grey_rd8));
                textView77.setText("Đang chờ trả lời");
                txtConten.setText(information);
                txtTime.setText(timecreate);
            } else if(status.equals("4") && !status.equals(null)) {
                textView77.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), com.renvevan.nsfeedback.R.drawable.selector_red_rd8));
                textView77.setText("Đang xử lý");
                txtConten.setText(information);
                txtTime.setText(timecreate);
            } else if(status.equals("5") && !status.equals(null)) {
                textView77.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), com.renvevan.nsfeedback.R.drawable.selector_green2_rd8));
                textView77.setText("Đã xong");
                txtConten.setText(information);
                txtTime.setText(timecreate);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Hides the keyboard before super.onDestroy, while getContext() still returns the host.
        ContextUtils.hiddenKeyboard(getContext());
        super.onDestroy();
        presenter.detachView();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view; nothing may touch them after this point.
        unbinder.unbind();
    }

    @Override
    public void onErrorToken() {
        NSErrorTokenFail.dialogFail(getContext());
    }

    @Override
    public void onError(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onChangeError(String message, boolean changeSuccess) {

    }

    @Override
    public void onListError(ListError list) {

    }

    @Override
    public void onResultConversation(MessageFeedBack object) {
        // An empty page is ignored; otherwise addToEnd with true reverses the batch and appends it
        // as older history below the newest messages.
        if(object.getItems().size() != 0){
            adapter.addToEnd(object.getItems(),true);
            object.getItems().get(0).getImg();
        }
    }

    @Override
    public void onResultListCampaign(ListCampaign list) {

    }

    @Override
    public void onSendMsgSuccess() {
    }
}
