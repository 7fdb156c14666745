package com.renvevan.appcloud.ui.checkin_ask.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Read-only profile of a scanned attendee: one item_profile row per info field, its title and its
 * value. A field with a list of options shows the label of the option its value names.
 */
public class ListProfileAdapter extends RecyclerView.Adapter<ListProfileAdapter.ViewHolder> {
    private Context context;
    private List<QrcodeConnect.Info> items = new ArrayList<>();

    public ListProfileAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list itself and redraws every row.
     */
    public void setItems(List<QrcodeConnect.Info> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profile, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (items.size() == 0) {
            return;
        }
        QrcodeConnect.Info info = items.get(position);
        TextUtils.setTextView(holder.tvTitle, info.getTitle());
        TextUtils.setTextView(holder.tvContent, displayValue(info));
    }

    /**
     * For a field with options, the label of the option whose value equals the field's value;
     * otherwise the value itself.
     */
    static String displayValue(QrcodeConnect.Info info) {
        if (info.getList() != null && info.getValue() != null) {
            for (QrcodeConnect.Info.Lists option : info.getList()) {
                if (String.valueOf(option.getValue()).equals(info.getValue())) {
                    return option.getLabel();
                }
            }
        }
        return info.getValue();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvContent)
        TextView tvContent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
