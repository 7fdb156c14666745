/*
 * Shows a list from CustomDialogAdapter, configured by the tag set through setTag, and reports the
 * chosen type to a CallbackCustom. The tag must be set before the dialog is created, because
 * initView hands it to the adapter just once. Taps come back through callItemCustom, which
 * forwards the type with an empty title.
 */
package com.renvevan.appcloud.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renvevan.appcloud.R;
import com.renvevan.appcloud.ui.dialog.adapter.CustomDialogAdapter;
import com.victor.loading.rotate.RotateLoading;

public class NScustomDialog extends DialogFragment implements CustomDialogAdapter.ICallBackCustom {
    @BindView(R.id.textView10)
    TextView textView10;
    @BindView(R.id.rvListCustom)
    RecyclerView rvListCustom;
    @BindView(R.id.rotateloading)
    RotateLoading rotateloading;
    Unbinder unbinder;

    /**
     * This field is read only when initView runs, so its value at dialog creation is the one the
     * adapter sees.
     */
    public String tag;
    private CallbackCustom callbackCustom;
    private CustomDialogAdapter adapter;

    public void setTag(String customer_title) {
        this.tag = customer_title;
    }

    public NScustomDialog() {
    }

    public interface CallbackCustom {
        void onResultNScustom(int position, String title);
    }

    public void setConnectInfoCallback(CallbackCustom callbackCustom) {
        this.callbackCustom = callbackCustom;
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.dialog_custom, null, false);
        // Views are bound before initView so that rvListCustom is set. The Unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, v);

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(v);

        initView();
        return builder.create();
    }

    void initView() {
        adapter = new CustomDialogAdapter(this);
        rvListCustom.setLayoutManager(new LinearLayoutManager(getContext()));
        rvListCustom.setAdapter(adapter);
        // The tag is handed over once, after the adapter is attached; a later setTag call does not
        // reach this adapter.
        adapter.setmTag(tag);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        dialog.getWindow();
        if (dialog != null) {
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            // The dialog takes 95% of the screen width and wraps its content height; for example,
            // a 720 px screen gives 684 px.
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
    public void callItemCustom(int type) {
        // The title argument is always an empty string, so only the type from the adapter carries
        // the choice.
        callbackCustom.onResultNScustom(type, "");
    }
}
