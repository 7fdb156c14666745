/*
 * Shows a list of QrcodeConnect.Info items as rows and lets the user change each value.
 * onBindViewHolder fills a row from its item and only then sets the holder's info reference. The
 * holder's text watcher and spinner listener write into info only while that reference is set, so
 * text placed during binding is not copied onto the item the row showed before. The list is shared
 * with the caller through setItems and getInfos. On a text row, the done or send key also reports
 * the typed text to the CallBackProfile given at construction.
 */
package com.renvevan.appcloud.ui.checkin_ask.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvevan.appcloud.R;
import com.renvevan.appcloud.data.model.checkin_ask.QrcodeConnect;
import com.renvevan.appcloud.util.view.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Editable profile form: one item_change_profile row per info field. A field with a list of
 * options is edited with a spinner, any other with a text box. Edits are written straight into
 * the info items, which getInfos returns for submitting.
 */
public class ListChangeProfileAdapter extends RecyclerView.Adapter<ListChangeProfileAdapter.ViewHolder> {
    private Context context;
    /**
     * Starts empty, so getItemCount returns 0 until setItems is called.
     */
    private List<QrcodeConnect.Info> infos = new ArrayList<>();
    private CallBackProfile callBackProfile;

    public ListChangeProfileAdapter(Context context, CallBackProfile callBackProfile) {
        this.context = context;
        this.callBackProfile = callBackProfile;
    }

    /**
     * Keeps the caller's list itself; the rows edit its items in place.
     */
    public void setItems(List<QrcodeConnect.Info> infos) {
        this.infos = infos;
        // Rebinds every visible row, since the whole list may have changed.
        notifyDataSetChanged();
    }

    /**
     * The info items with the values as edited so far.
     */
    public List<QrcodeConnect.Info> getInfos() {
        return infos;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_change_profile, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (infos.size() == 0) {
            return;
        }
        QrcodeConnect.Info info = infos.get(position);
        // Detached while the views are refilled, so filling them writes nothing back.
        holder.info = null;
        TextUtils.setTextView(holder.tvTitle, info.getTitle());
        // A null or empty option list means the field is entered as free text.
        if (info.getList() != null && !info.getList().isEmpty()) {
            holder.edtContent.setVisibility(View.GONE);
            holder.snSex.setVisibility(View.VISIBLE);
            List<String> labels = new ArrayList<>();
            int selected = 0;
            // Picks the option whose value, as a string, equals the field's current value; if
            // several match, the last one wins, and with no match index 0 stays. For example,
            // options valued 1 and 2 with field value "2" select index 1, while a value of "3"
            // leaves index 0.
            for (int i = 0; i < info.getList().size(); i++) {
                QrcodeConnect.Info.Lists option = info.getList().get(i);
                labels.add(option.getLabel());
                if (String.valueOf(option.getValue()).equals(info.getValue())) {
                    selected = i;
                }
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(holder.itemView.getContext(), R.layout.view_spinner_change_profile, labels);
            adapter.setDropDownViewResource(R.layout.view_dropdow_spinner2);
            holder.snSex.setAdapter(adapter);
            // The selection can reach onItemSelected after info is set again below, which writes
            // the chosen option's value back into the field. With no match, this replaces the
            // value with the first option's value.
            holder.snSex.setSelection(selected);
        } else {
            holder.snSex.setVisibility(View.GONE);
            holder.edtContent.setVisibility(View.VISIBLE);
            // setText fires afterTextChanged, which finds info null at this point and writes
            // nothing.
            holder.edtContent.setText(info.getValue());
        }
        // From here on, the user's edits in this row go into this item.
        holder.info = info;
    }

    @Override
    public int getItemCount() {
        return infos.size();
    }

    /**
     * An inner class, so each row can reach the adapter's callBackProfile.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.edtContent)
        EditText edtContent;
        @BindView(R.id.snSex)
        Spinner snSex;

        /**
         * The field this row edits; null while the row is being rebound.
         */
        QrcodeConnect.Info info;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the three @BindView fields through the generated binding before the listeners
            // below use them.
            ButterKnife.bind(this, itemView);
            edtContent.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Each change replaces the field's value with the whole current text.
                    if (info != null) {
                        info.setValue(s.toString());
                    }
                }
            });
            // The keyboard's done/send key confirms the entered value to the host.
            edtContent.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND) {
                    callBackProfile.callBackSend(edtContent.getText().toString());
                }
                // Returning false does not consume the action, so the key's default handling still
                // runs.
                return false;
            });
            // The chosen option's value becomes the field's value.
            snSex.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The bounds check keeps a spinner position from indexing past the end of the
                    // current option list.
                    if (info != null && info.getList() != null && position < info.getList().size()) {
                        info.setValue(String.valueOf(info.getList().get(position).getValue()));
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }
    }

    /**
     * Receives the text box contents when the user confirms them with the keyboard's done or send
     * key.
     */
    public interface CallBackProfile {
        void callBackSend(String confirm);
    }
}
