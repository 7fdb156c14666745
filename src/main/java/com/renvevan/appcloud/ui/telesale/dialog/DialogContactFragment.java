package com.renvevan.appcloud.ui.telesale.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.renvevan.appcloud.App;
import com.renvevan.appcloud.R;
import com.renvevan.appcloud.data.rest.RestAPI;
import com.renvevan.appcloud.data.rest.exception.NoConnectivityException;
import com.renvevan.appcloud.ui.dialog.adapter.CustomDialogAdapter;
import com.victor.loading.rotate.RotateLoading;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Records the outcome of a call to one telesale contact. The chosen contact status is sent with
 * updateContact and moves the contact to the tab of that status ("1" not contacted, "2" retry,
 * "3" contacted, "4" unreachable, the same codes listSale pages by). After "3" the dialog asks for
 * the sale result: a note and the lead's status, sent with updateSale (apimobile/updateSaleLead).
 * The statuses are the app's own sale-lead menu, CustomDialogAdapter's "DontContactFragment" rows
 * (2 waiting, 3 next time, 4 failed, 5 potential), whose codes OpportunityPresenter.onUpdateSaleLead
 * sends for a sale lead too.
 */
public class DialogContactFragment extends DialogFragment implements CustomDialogAdapter.ICallBackCustom {
    @BindView(R.id.viewBtn)
    View viewBtn;
    @BindView(R.id.include7)
    View viewSale;
    @BindView(R.id.edtContent)
    EditText edtContent;
    @BindView(R.id.rvListCustom)
    RecyclerView rvListCustom;
    @BindView(R.id.rotateloading)
    RotateLoading rotateloading;
    Unbinder unbinder;

    private static final String CONTACT_ID = "contactId";
    private static final String STATUS_CONTACTED = "3";
    /**
     * The last row of CustomDialogAdapter's "DontContactFragment" list only closes the window.
     */
    private static final int CLOSE_WINDOW = 6;

    private String contactId;
    private CallbackDialogContact callbackDialogContact;
    private CustomDialogAdapter adapter;
    /**
     * Cleared in onDestroyView, so no reply reaches the unbound views.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    public DialogContactFragment() {
    }

    /**
     * contactId is the telesale id of the row, kept in the arguments so it survives recreation.
     */
    public static DialogContactFragment build(String contactId) {
        DialogContactFragment dialog = new DialogContactFragment();
        Bundle args = new Bundle();
        args.putString(CONTACT_ID, contactId);
        dialog.setArguments(args);
        return dialog;
    }

    public interface CallbackDialogContact {
        /**
         * Receives the new contact status, i.e. the tab the contact moved to.
         */
        void onResultDialogContact(String id);

        /**
         * false once the status was saved, so the list behind the dialog is reloaded.
         */
        void onResultDialogContactError(boolean isError);
    }

    public void setConnectInfoCallback(CallbackDialogContact callbackDialogContact) {
        this.callbackDialogContact = callbackDialogContact;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            contactId = getArguments().getString(CONTACT_ID);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.view_contact, null, false);
        unbinder = ButterKnife.bind(this, v);

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(v);

        initView();
        return builder.create();
    }

    void initView() {
        // The sale part (view_sale) stays hidden until the contact is saved as contacted.
        viewBtn.setVisibility(View.VISIBLE);
        viewSale.setVisibility(View.GONE);
        adapter = new CustomDialogAdapter(this);
        adapter.setmTag("DontContactFragment");
        rvListCustom.setLayoutManager(new LinearLayoutManager(getContext()));
        rvListCustom.setAdapter(adapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            // 95% of screen width; the height wraps the content.
            int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.95);
            dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @OnClick({R.id.btnNotContact, R.id.btnRetry, R.id.btnDoneContact, R.id.btnNoContact, R.id.tvCane})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnNotContact:
                updateContact("1");
                break;
            case R.id.btnRetry:
                updateContact("2");
                break;
            case R.id.btnDoneContact:
                updateContact(STATUS_CONTACTED);
                break;
            case R.id.btnNoContact:
                updateContact("4");
                break;
            case R.id.tvCane:
                dismiss();
                break;
        }
    }

    private void updateContact(String contactStatus) {
        rotateloading.start();
        compositeDisposable.add(RestAPI.getRestAPItelebox()
                .updateContact(App.tokenUser(), contactId, contactStatus)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responeBase -> {
                    rotateloading.stop();
                    if (responeBase.isError()) {
                        showMessage(responeBase.getMsg());
                        callbackDialogContact.onResultDialogContactError(true);
                        return;
                    }
                    // The contact now belongs to the tab of its new status, so the list behind
                    // the dialog is reloaded.
                    callbackDialogContact.onResultDialogContact(contactStatus);
                    callbackDialogContact.onResultDialogContactError(false);
                    if (STATUS_CONTACTED.equals(contactStatus)) {
                        viewBtn.setVisibility(View.GONE);
                        viewSale.setVisibility(View.VISIBLE);
                    } else {
                        showMessage(responeBase.getMsg());
                        dismiss();
                    }
                }, this::onRequestError));
    }

    /**
     * pos is the lead status of the tapped CustomDialogAdapter row (2 to 5); 6 closes the window.
     */
    @Override
    public void callItemCustom(int pos) {
        if (pos == CLOSE_WINDOW) {
            dismiss();
            return;
        }
        rotateloading.start();
        compositeDisposable.add(RestAPI.getRestAPItelebox()
                .updateSale(App.tokenUser(), edtContent.getText().toString(), contactId, String.valueOf(pos))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responeBase -> {
                    rotateloading.stop();
                    showMessage(responeBase.getMsg());
                    if (!responeBase.isError()) {
                        dismiss();
                    }
                }, this::onRequestError));
    }

    /**
     * A connectivity failure shows its own message; any other failure a fixed one.
     */
    private void onRequestError(Throwable throwable) {
        rotateloading.stop();
        if (throwable instanceof NoConnectivityException) {
            showMessage(throwable.getMessage());
        } else {
            Log.e("DialogContactFragment", "error " + throwable.getMessage());
            showMessage("vui lòng thử lại !");
        }
        throwable.printStackTrace();
    }

    private void showMessage(String message) {
        if (message != null && !message.equals("") && getContext() != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        compositeDisposable.clear();
        unbinder.unbind();
    }
}
