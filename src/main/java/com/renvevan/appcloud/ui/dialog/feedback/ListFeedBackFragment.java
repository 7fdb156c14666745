/*
 * Lists the user's feedback items, with two toggle buttons that reload the list through
 * DialogPresenter.getListError using "6" for Open or "5" for Done. While a request is pending, the
 * shimmer placeholder replaces the list; onListError then shows either the items or the empty text
 * and hides the shimmer. A tapped item is forwarded to the host activity through
 * CallbackListFeedBack, and its app key is remembered for the create-new button. The host must
 * implement CallbackListFeedBack, or onAttach throws.
 */
package com.renvevan.appcloud.ui.dialog.feedback;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.renvevan.appcloud.App;
import com.renvevan.appcloud.R;
import com.renvevan.appcloud.data.model.ListCampaign;
import com.renvevan.appcloud.data.rest.exception.NSErrorTokenFail;
import com.renvevan.appcloud.ui.dialog.DialogPresenter;
import com.renvevan.appcloud.ui.dialog.DialogView;
import com.renvevan.appcloud.ui.dialog.adapter.ListNotificationErrorAdapter;
import com.renvevan.nsfeedback.models.ListError;
import com.renvevan.nsfeedback.models.MessageFeedBack;

/**
 * Acts both as the adapter's item-click listener and as the presenter's view.
 */
public class ListFeedBackFragment extends Fragment implements ListNotificationErrorAdapter.ICallListErrorListioner, DialogView {

    DialogPresenter presenter = new DialogPresenter();
    Unbinder unbinder;
    @BindView(R.id.btnDone)
    TextView btnDone;
    @BindView(R.id.btnCreateNew)
    TextView btnCreateNew;
    @BindView(com.renvevan.nsfeedback.R.id.btnOpen)
    TextView btnOpen;
    @BindView(com.renvevan.nsfeedback.R.id.rvListError)
    RecyclerView rvListError;
    private ListNotificationErrorAdapter adapter;
    private CallbackListFeedBack callbackListFeedBack;
    private String userid="";
    /**
     * app_key stays "" until an item has been tapped, so pressing create-new first passes an empty
     * string.
     */
    private String user_title = "", app_key = "";
    @BindView(com.renvevan.nsfeedback.R.id.sfLoadMonth)
    ShimmerFrameLayout sfLoadMonth;
    @BindView(R.id.textView36)
    TextView textView36;
    private boolean check_btn = true;

    /**
     * Implemented by the host activity; onAttach enforces this.
     */
    public interface CallbackListFeedBack {
        void onSendErrorFragment(String content);

        void onChatFeedBackFragment(ListError.Item listError);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        presenter.attachView(this);
        // The context here is the host activity; any host that does not implement the callback
        // fails immediately with a RuntimeException.
        if (context instanceof ListFeedBackFragment.CallbackListFeedBack) {
            callbackListFeedBack = (ListFeedBackFragment.CallbackListFeedBack) context;
        } else {
            throw new RuntimeException("Please impl CallbackListFeedBack[ListFeedBackFragment]");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(com.renvevan.nsfeedback.R.layout.fragment_notification_error, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        presenter.attachView(this);
        return inflate;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    void initView() {
        // The animation starts once; later reloads only toggle the shimmer's visibility.
        sfLoadMonth.startShimmerAnimation();
        // Makes the same request as btnOpen, so the list starts in the Open state.
        presenter.getListError(App.userID(),"6",App.userTitle(),"YOUR_APP_KEY");

        adapter = new ListNotificationErrorAdapter(getContext(), this);
        rvListError.setLayoutManager(new LinearLayoutManager(getContext()));
        rvListError.setAdapter(adapter);

        // Hides both the list and the empty text and shows the shimmer until onListError answers,
        // then swaps which button carries the highlighted drawable.
        btnDone.setOnClickListener(v -> {
            check_btn = false;
            textView36.setVisibility(View.INVISIBLE);
            rvListError.setVisibility(View.INVISIBLE);
            sfLoadMonth.setVisibility(View.VISIBLE);
            btnDone.setBackground(getResources().getDrawable(com.renvevan.nsfeedback.R.drawable.selector_btn_login));
            btnOpen.setBackground(getResources().getDrawable(com.renvevan.nsfeedback.R.drawable.shape_btn_grey_rd25));
            presenter.getListError(App.userID(),"5",App.userTitle(),"YOUR_APP_KEY");

        });
        btnOpen.setOnClickListener(v -> {
            check_btn = true;
            textView36.setVisibility(View.INVISIBLE);
            rvListError.setVisibility(View.INVISIBLE);
            sfLoadMonth.setVisibility(View.VISIBLE);
            btnDone.setBackground(getResources().getDrawable(com.renvevan.nsfeedback.R.drawable.shape_btn_grey_rd25));
            btnOpen.setBackground(getResources().getDrawable(com.renvevan.nsfeedback.R.drawable.selector_btn_login));
            presenter.getListError(App.userID(),"6",App.userTitle(),"YOUR_APP_KEY");
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views and removes the btnCreateNew click listener.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @OnClick(R.id.btnCreateNew)
    public void onSendErrorDialog() {
        // Passes the app key of the most recently tapped item, or "" if no item has been tapped.
        callbackListFeedBack.onSendErrorFragment(app_key);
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
        // Assumes getItem() is non-null; an empty list shows textView36 instead of the
        // RecyclerView.
        if(list.getItem().size() != 0){
            adapter.setItems(list.getItem());
            rvListError.setVisibility(View.VISIBLE);
            textView36.setVisibility(View.INVISIBLE);
        }else {
            textView36.setVisibility(View.VISIBLE);
            rvListError.setVisibility(View.INVISIBLE);
        }
        // Runs for both outcomes, so the shimmer from initView or a button press always ends here.
        sfLoadMonth.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onResultConversation(MessageFeedBack object) {

    }

    @Override
    public void onResultListCampaign(ListCampaign list) {

    }

    @Override
    public void onSendMsgSuccess() {

    }

    /**
     * Forwards the item to the host first and then stores its app key for a later create-new
     * click.
     */
    @Override
    public void callListNotifocationErrorDialog(ListError.Item listErrorFileNoty) {
        callbackListFeedBack.onChatFeedBackFragment(listErrorFileNoty);
        app_key = listErrorFileNoty.getApp_key_security();
    }

}
