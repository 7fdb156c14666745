/*
 * Shows the user's companies in a dialog list and reports the one tapped. onCreateDialog inflates
 * the layout, binds the views, attaches the presenter and starts loading. A spinner shows until
 * onResultListCampaign or onError stops it. A tapped row comes back through callItemCampaign and
 * is forwarded to the CallbackCampaign set by setCampaignDialogCallback. The view binding is
 * released in onDestroyView, and the presenter is detached in onDestroy, which cancels pending
 * requests.
 */
package com.renvevan.appcloud.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renvevan.appcloud.R;
import com.renvevan.appcloud.custom.EndlessRecyclerOnScrollListener;
import com.renvevan.appcloud.data.model.ListCampaign;
import com.renvevan.appcloud.ui.dialog.adapter.ListCampaignAdapter;
import com.renvevan.appcloud.util.view.SPEnum;
import com.renvevan.appcloud.util.view.SharePreferencesManager;
import com.renvevan.nsfeedback.models.ListError;
import com.renvevan.nsfeedback.models.MessageFeedBack;
import com.victor.loading.rotate.RotateLoading;

public class ListCompanyDialog extends DialogFragment implements DialogView, ListCampaignAdapter.ICallBackListCampaign {

    @BindView(R.id.rvListCampaign)
    RecyclerView rvListCampaign;
    @BindView(R.id.rotateloading)
    RotateLoading rotateloading;

    Unbinder unbinder;
    private CallbackCampaign callbackCampaign;
    private EndlessRecyclerOnScrollListener scrollListener;
    private ListCampaignAdapter adapter;
    /**
     * Each dialog instance has its own presenter, and therefore its own one-time connectivity
     * message flag.
     */
    DialogPresenter presenter = new DialogPresenter();

    public ListCompanyDialog() {
    }

    public interface CallbackCampaign {
        void onResultCampaign(String id, String campain);
    }

    /**
     * Records the target fragment and request code, then shows the dialog through the target's
     * fragment manager under the tag ListCampaignDialog. The result callback is not set here;
     * callers pass it through setCampaignDialogCallback.
     */
    public static void showDialog(Fragment targetFragment, int requestCode) {
        ListCompanyDialog dialog = new ListCompanyDialog();
        dialog.setTargetFragment(targetFragment, requestCode);
        dialog.show(targetFragment.getFragmentManager(), "ListCampaignDialog");
    }

    public void setCampaignDialogCallback(CallbackCampaign callbackCampaign) {
        this.callbackCampaign = callbackCampaign;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.dialog_list_campaign, null, false);
        // Binding must come before initView, which uses rotateloading and rvListCampaign. The
        // Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, v);
        presenter.attachView(this);

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(v);

        initView();
        return builder.create();
    }

    void initView() {
        rotateloading.start();
        // The request is issued before the adapter exists, but its result is posted to the main
        // thread later. By then this method has finished and the adapter is set.
        presenter.getListCompany();

        adapter = new ListCampaignAdapter(this);
        rvListCampaign.setLayoutManager(new LinearLayoutManager(getContext()));
        rvListCampaign.setAdapter(adapter);

        // current_page is not passed on, because getListCompany takes no paging arguments; each
        // load-more event repeats the same request.
        scrollListener = new EndlessRecyclerOnScrollListener(rvListCampaign.getLayoutManager()) {
            @Override
            public void onLoadMore(int current_page) {
                presenter.getListCompany();
            }
        };
        rvListCampaign.addOnScrollListener(scrollListener);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        dialog.getWindow();
        if (dialog != null) {
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            // The dialog takes 95% of the screen width and wraps its content height; for example,
            // a 1080 px screen gives (int) 1026.0 = 1026 px.
            int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.95);
            dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onError(String error) {
        // An empty message skips the toast but still stops the spinner.
        if(!error.equals("")){
            Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
        }
        rotateloading.stop();
    }

    @Override
    public void onResultListCampaign(ListCampaign listCampaign) {
        // A non-empty result replaces the adapter's items. An empty one leaves the list unchanged
        // and resets the stored company id to "0" and the stored company title to a fixed prompt
        // text.
        if (listCampaign.items.size() != 0) {
            adapter.setItems(listCampaign.items);
        } else {
            SharePreferencesManager.getInstance().setValue(SPEnum.company_id, "0");
            SharePreferencesManager.getInstance().setValue(SPEnum.title_company, "Chọn công ty làm việc");
        }
        rotateloading.stop();
    }

    /**
     * This dialog requests only the company list, so the feedback callbacks below are left empty.
     */
    @Override
    public void onSendMsgSuccess() {

    }

    @Override
    public void onResultConversation(MessageFeedBack messageFeedBack) {

    }

    @Override
    public void onChangeError(String msg, boolean isError) {

    }

    @Override
    public void onListError(ListError listError) {

    }

    @Override
    public void callItemCampaign(String id, String company) {
        // Passes the tapped row's id and name straight to the callback set by
        // setCampaignDialogCallback.
        callbackCampaign.onResultCampaign(id, company);
    }

    @Override
    public void onErrorToken() {

    }
}
