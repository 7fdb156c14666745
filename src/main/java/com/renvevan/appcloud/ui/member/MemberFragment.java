/*
 * Shows a searchable, pageable list of members for the currently selected company and lets the
 * user message or call one of them. Searches, swipe refreshes and page loads go to
 * MemberPresenter, which reports back through the MemberView callbacks. The index field carries
 * the paging offset from the last response into the next load-more request. id_campaign mirrors
 * the company held by App, and the value "0" means no company is chosen, so loading is skipped and
 * the company picker or a prompt appears instead. Tapping a member opens a contact dialog whose
 * message action asks the presenter for a chat thread and then opens ChatConversationActivity.
 */
package com.renvevan.appcloud.ui.member;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.renvevan.appcloud.App;
import com.renvevan.appcloud.R;
import com.renvevan.appcloud.custom.NSRecyclerView;
import com.renvevan.appcloud.data.model.chat.CreatThead;
import com.renvevan.appcloud.data.model.chat.ListEmployees;
import com.renvevan.appcloud.data.rest.exception.NSErrorTokenFail;
import com.renvevan.appcloud.ui.chat.ChatConversationActivity;
import com.renvevan.appcloud.ui.dialog.ListCompanyDialog;
import com.renvevan.appcloud.ui.member.adapter.ListMemberAdapter;
import com.renvevan.appcloud.util.ContextUtils;
import com.renvevan.appcloud.util.view.SPEnum;
import com.renvevan.appcloud.util.view.SharePreferencesManager;
import com.renvevan.appcloud.util.view.TextUtils;
import com.victor.loading.rotate.RotateLoading;

public class MemberFragment extends Fragment implements MemberView, ListMemberAdapter.ICallBackListMember {

    @BindView(R.id.btnBack)
    TextView btnBack;
    @BindView(R.id.tvCategory)
    TextView tvCategory;
    @BindView(R.id.tvCampaign)
    TextView tvCampaign;
    @BindView(R.id.edtSearch)
    EditText edtSearch;
    @BindView(R.id.rvMember)
    RecyclerView rvMember;
    @BindView(R.id.ctLayout)
    ConstraintLayout ctLayout;
    @BindView(R.id.slLoading)
    ShimmerFrameLayout slLoading;
    @BindView(R.id.textView9)
    TextView textView9;
    @BindView(R.id.textView24)
    TextView textView24;
    @BindView(R.id.swRefresh)
    SwipeRefreshLayout swRefresh;
    @BindView(R.id.btnSearch)
    ImageView btnSearch;

    private ListMemberAdapter adapter;
    private Unbinder unbinder;
    private MemberPresenter presenter = new MemberPresenter();
    private NSRecyclerView nsRecyclerView;
    /**
     * Paging offset taken from the last list response and sent with the next load-more request;
     * onSearch resets it to 0.
     */
    private int index;
    private String key_work;
    /**
     * Company the displayed list was loaded for, compared with App.company_id() to notice when the
     * selection has changed.
     */
    private String id_campaign = "";
    private Dialog dialogCampaign, dialogContact;
    private RotateLoading rotateLoading;

    /**
     * Factory that stores id in the arguments under the "id" key.
     */
    public static MemberFragment switcher(String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        MemberFragment fragment = new MemberFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * When the fragment becomes visible again, the header is refreshed from App. If the selected
     * company differs from the one the list was loaded for, the list reloads from offset 0 and the
     * no-company prompt is hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            tvCampaign.setText(App.title_company());
            if (!id_campaign.equals(App.company_id())) {
                // id_campaign is updated before onSearch, so its "0" check sees the new company.
                id_campaign = App.company_id();
                setSlLoading(1);
                onSearch();
                textView24.setVisibility(View.GONE);
            }

        }
    }


    /**
     * Binds the views with ButterKnife and keeps the Unbinder so onDestroyView can release them.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(com.renvevan.appcloud.R.layout.fragment_member, container, false);
        unbinder = ButterKnife.bind(this, v);
        presenter.attachView(this);
        return v;
    }

    /**
     * The presenter is attached here and again with each new view; onDestroyView and onDetach
     * detach it, which clears its pending requests, so no answer reaches unbound views.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        presenter.attachView(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        presenter.detachView();

    }

    /**
     * Sets up the header, adapter and list. The first page is requested with an empty search key
     * at offset 0 only when a company is selected; otherwise textView24 is shown and, further
     * down, the company picker opens.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvCategory.setText("Thành viên");
        tvCampaign.setText(App.title_company());
        ContextUtils.setUI(ctLayout, getActivity());
        id_campaign = App.company_id();
        adapter = new ListMemberAdapter(this);
        rvMember.setLayoutManager(new LinearLayoutManager(getContext()));
        rvMember.setAdapter(adapter);
        if (!App.company_id().equals("0")) {
            presenter.listEmployees("", 0);
            setSlLoading(1);
        } else {
            textView24.setVisibility(View.VISIBLE);
        }
        // NSRecyclerView serves as the scroll listener. onLoadMore sends the stored index from the
        // last response as the offset together with the current search text, and load restarts
        // from the first page through onSearch.
        nsRecyclerView = new NSRecyclerView();
        nsRecyclerView.NSRecyclerViewSearch(rvMember.getLayoutManager(), swRefresh, edtSearch, new NSRecyclerView.CallBackNSRecyclerView() {
            @Override
            public void onLoadMore(int page) {
                presenter.listEmployees(edtSearch.getText().toString(), index);
            }

            @Override
            public void load() {
                onSearch();
            }
        });
        rvMember.addOnScrollListener(nsRecyclerView);
        nsRecyclerView.setSearch(true);

        // With no company chosen, the picker opens immediately so the list has something to load.
        if (App.company_id().equals("0")) {
            onPopupCampaign();
        }
        ContextUtils.check_edt2(edtSearch, btnSearch, ctLayout, getContext());
        // The search button clears the query and reloads the unfiltered list from the first page.
        btnSearch.setOnClickListener(click -> {
            edtSearch.setText("");
            onSearch();
        });

    }

    /**
     * Leaves the screen by popping the activity's fragment back stack, then hides the keyboard.
     */
    @OnClick(R.id.btnBack)
    public void onViewClicked() {
        getActivity().getSupportFragmentManager().popBackStack();
        ContextUtils.hiddenKeyboard(getContext());
    }


    @OnClick(R.id.tvCampaign)
    public void onTvCampaign() {
        onPopupCampaign();
    }

    /**
     * Opens the company picker. The choice is saved to shared preferences as company_id and
     * title_company, becomes id_campaign and triggers a fresh first-page load before the dialog
     * closes.
     */
    private void onPopupCampaign() {
        ListCompanyDialog campaignDialog = new ListCompanyDialog();
        campaignDialog.setCampaignDialogCallback(new ListCompanyDialog.CallbackCampaign() {
            @Override
            public void onResultCampaign(String id, String title) {
                SharePreferencesManager.getInstance().setValue(SPEnum.company_id, id);
                SharePreferencesManager.getInstance().setValue(SPEnum.title_company, title);
                TextUtils.setTextView(tvCampaign, title);
                id_campaign = id;
                setSlLoading(1);
                onSearch();
                textView24.setVisibility(View.GONE);
                campaignDialog.dismiss();
            }
        });
        campaignDialog.show(getActivity().getSupportFragmentManager(), "ListCampaignDialog");
    }

    /**
     * Restarts the list. With no company chosen it only shows a toast. Otherwise it resets index
     * and the scroll pager and requests offset 0, which the presenter routes to
     * onResultListEmployees, so the adapter items are replaced rather than appended.
     */
    private void onSearch() {
        if (id_campaign.equals("0")) {
            Toast.makeText(getContext(), "Chọn công ty của bạn !", Toast.LENGTH_SHORT).show();
        } else {
            index = 0;
            nsRecyclerView.reset();
            presenter.listEmployees(edtSearch.getText().toString(), 0);
        }

    }

    /**
     * Type 0 ends loading: it stops the refresh spinner and the shimmer and shows the list. Any
     * other value shows the shimmer placeholder in place of the list; for example, setSlLoading(1)
     * before a search hides rvMember until a result or error calls setSlLoading(0).
     */
    private void setSlLoading(int type) {
        if (type == 0) {
            swRefresh.setRefreshing(false);
            slLoading.stopShimmerAnimation();
            slLoading.setVisibility(View.GONE);
            rvMember.setVisibility(View.VISIBLE);
        } else {
            slLoading.startShimmerAnimation();
            slLoading.setVisibility(View.VISIBLE);
            rvMember.setVisibility(View.GONE);
        }
    }


    /**
     * Builds a new contact dialog for one member on each call, replacing dialogContact and
     * rotateLoading, which onResultCreatThread and onError use afterwards.
     */
    private void popupContact(String id, String phone, String sms) {

        dialogContact = new Dialog(getContext());
        dialogContact.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogContact.setContentView(R.layout.dialog_contact);
        TextView tvSMS = dialogContact.findViewById(R.id.tvMsg);
        TextView tvPhone = dialogContact.findViewById(R.id.tvCallPhone);
        TextView tvOffer = dialogContact.findViewById(R.id.tvSendOffer);
        TextView tvCanel = dialogContact.findViewById(R.id.tvCane);
        rotateLoading = dialogContact.findViewById(R.id.rotateloading);

        // Messaging starts the spinner and asks the presenter for a chat thread with this member;
        // the answer arrives in onResultCreatThread or onError.
        tvSMS.setOnClickListener(v -> {
            rotateLoading.start();
            presenter.onCreatThread(id, sms);
        });
        tvPhone.setOnClickListener(v -> ContextUtils.callPhone(getContext(), phone));
        // The offer action closes the contact dialog and shows a notice; the notice's button
        // dismisses it and reopens the same contact dialog.
        tvOffer.setOnClickListener(v -> {
            dialogContact.dismiss();
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
            alertDialog.setTitle("Thông báo");
            alertDialog.setMessage("Tính năng này sẽ có ở phiên bản sau, liên hệ 0900000000 để biết thêm chi tiết");
            alertDialog.setCancelable(true);
            alertDialog.setNeutralButton("Thoát", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    dialogContact.show();
                }
            });
            alertDialog.show();

        });
        tvCanel.setOnClickListener(v -> dialogContact.dismiss());
        Window window = dialogContact.getWindow();
        if (window != null) {
            window.getAttributes().windowAnimations = R.style.DialogAnimation;
        }
        // Dialog width is 95% of the screen width, so a 1080 px wide screen gives 1026 px; the
        // height wraps the content.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.95);
        dialogContact.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogContact.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
        // Unbinding sets every bound view field to null and removes the click listeners set by the
        // binding.
        unbinder.unbind();
    }

    /**
     * A message is toasted only when it is non-empty and a search text is entered. Every error
     * stops the contact spinner, if one exists, and ends the list loading state.
     */
    @Override
    public void onError(String msg) {
        if (!msg.equals("")) {
            if (!edtSearch.getText().toString().equals("")) {
                Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
            }
        }
        // Only created once the contact dialog has been opened
        if (rotateLoading != null) {
            rotateLoading.stop();
        }
        setSlLoading(0);
    }

    @Override
    public void onCheckInternet() {
        NSErrorTokenFail.dialogFail(getContext());
    }

    /**
     * Handles a first-page result. A non-empty page replaces the adapter items and stores the
     * response index for the next load-more. An empty page hides the list and shows textView9 and
     * leaves index unchanged.
     */
    @Override
    public void onResultListEmployees(ListEmployees listEmployees) {
        setSlLoading(0);
        if (listEmployees.data.size() != 0) {
            adapter.setItems(listEmployees.data);
            index = (listEmployees.getIndex());
            rvMember.setVisibility(View.VISIBLE);
            textView9.setVisibility(View.GONE);
        } else {
            rvMember.setVisibility(View.GONE);
            textView9.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Appends a following page and moves index to the value from this response, so the next
     * onLoadMore continues from there.
     */
    @Override
    public void onResultListEmployeesMore(ListEmployees listEmployees) {
        adapter.addItems(listEmployees.data);
        index = listEmployees.getIndex();
        setSlLoading(0);
    }

    /**
     * The thread's name is used as the room id and the nested thread's id as the conversation id.
     */
    @Override
    public void onResultCreatThread(CreatThead thread) {
        String id_room = thread.getName();
        String id = thread.getThread().getId();
        // A new thread and one that already exists (create_new false) both open the conversation.
        dialogContact.dismiss();
        ChatConversationActivity.start(getContext(), id_room, id);
        rotateLoading.stop();
    }

    /**
     * Adapter callback for a tapped member; popupContact takes the same values with the id first.
     */
    @Override
    public void callItemListSale(String phone, String sms, String id) {
        popupContact(id, phone, sms);
    }
}
