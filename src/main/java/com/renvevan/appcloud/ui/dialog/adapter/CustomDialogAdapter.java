/*
 * Shows a fixed menu of choice rows whose count, labels and click codes all depend on the tag
 * string given to setmTag(). With the tag "DontContactFragment" it shows five rows, otherwise
 * four. Binding sets each row's text from its position, and a click turns that position into a
 * code for the ICallBackCustom passed to the constructor. setmTag() has to be called before the
 * list is laid out, because getItemCount() and onBindViewHolder() both read the tag.
 */
package com.renvevan.appcloud.ui.dialog.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvevan.appcloud.R;

public class CustomDialogAdapter extends RecyclerView.Adapter<CustomDialogAdapter.ViewHolder> {

    public int setSizeItem = 0;
    private String mTag;
    /**
     * Last code sent to the callback; recomputed on every click.
     */
    int pos = 0;
    ICallBackCustom callItemCustom;

    public CustomDialogAdapter(ICallBackCustom callItemCustom) {
        this.callItemCustom = callItemCustom;
    }

    public void setmTag(String mTag) {
        this.mTag = mTag;
    }

    @Override
    public CustomDialogAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_dialog_custom, parent, false);
        return new CustomDialogAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CustomDialogAdapter.ViewHolder holder, int position) {
        // Only the DontContactFragment and Worlflow tags set any label; with any other tag the
        // row's text stays as it was.
        if (mTag.equals("DontContactFragment")) {
            holder.imageView21.setVisibility(View.GONE);
            if (position == 0) {
                holder.tvTitle.setText("Chuyển sang trạng thái Chờ");
            } else if (position == 1) {
                holder.tvTitle.setText("Chuyển sang trạng thái Lần Sau");
            } else if (position == 2) {
                holder.tvTitle.setText("Bỏ cơ hội (Thất bại)");
            } else if (position == 3) {
                holder.tvTitle.setText("Chuyển sang trạng thái tiềm năng");
            } else {
                // Position 4, the last of the five rows, also gets grey text and the
                // selector_black_rd3 background.
                holder.tvTitle.setText("Đóng cửa sổ");
                holder.tvLayout.setBackgroundResource(R.drawable.selector_black_rd3);
                holder.tvTitle.setTextColor(Color.parseColor("#939393"));
            }
        } else if (mTag.equals("Worlflow")) {
            // For Worlflow, positions 0 to 3 each get their own label and the icon is hidden.
            holder.imageView21.setVisibility(View.GONE);
            if (position == 0) {
                holder.tvTitle.setText("Hôm nay");
            } else if (position == 1) {
                holder.tvTitle.setText("Ngày mai");
            } else if (position == 2) {
                holder.tvTitle.setText("Trong tuần này");
            } else if (position == 3) {
                holder.tvTitle.setText("Chưa xắp xếp");
            }
        }

        holder.itemView.setOnClickListener(view -> {
            // Codes are offset from the position. Under DontContactFragment, position 0 sends 2
            // and position 4 sends 6; otherwise position 0 sends 1 and position 3 sends 4.
            if (mTag.equals("DontContactFragment")) {
                pos = position + 2;
            } else {
                pos = position + 1;
            }
            callItemCustom.callItemCustom(pos);
        });
    }

    @Override
    public int getItemCount() {
        // The count has to match the labels above: five rows for DontContactFragment, four for any
        // other tag.
        if (mTag.equals("DontContactFragment")) {
            return 5;
        } else {
            return 4;

        }
    }


    //Event cho item
    public interface ICallBackCustom {
        /**
         * Receives the offset code computed in the click listener, not the raw adapter position.
         */
        void callItemCustom(int pos);
    }

    /**
     * Holds the three row views, which ButterKnife binds from the item layout when the holder is
     * built.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvLayout)
        TextView tvLayout;
        @BindView(R.id.imageView21)
        ImageView imageView21;
        @BindView(R.id.tvTitle)
        TextView tvTitle;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
