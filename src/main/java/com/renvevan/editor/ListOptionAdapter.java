/*
 * RecyclerView adapter for the editor's option row. Each ListOption becomes a TextView with its
 * title, left icon, text colour, and a green or black background chosen by isBackground. A tap
 * reports the bound item to OnItemClickListener. setItems keeps the caller's list itself, so
 * changeItems and setTaskFont change the caller's objects in place.
 */
package com.renvevan.editor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvevan.editor.model.ListOption;

import java.util.ArrayList;
import java.util.List;

public class ListOptionAdapter extends RecyclerView.Adapter<ListOptionAdapter.Viewholder> {
    public interface OnItemClickListener{
        void onOption(ListOption option);
    }
    /**
     * Public and, after setItems, the same object the caller passed in.
     */
    public List<ListOption> items = new ArrayList<>();
    private Context context;
    private OnItemClickListener clickListener;

    public ListOptionAdapter(Context context, OnItemClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    public void setItems(List<ListOption> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * gp is used both as the list index and as the adapter position, so it must lie in 0..size-1.
     */
    public void changeItems(boolean b, int gp){
        items.get(gp).setBackground(b);
        notifyItemChanged(gp);
    }

    /**
     * (true, true) makes options 0 to 2 grey with inactive icons and option 3 white with its
     * active icon. (false, false) makes all four white with active icons. Any other pair makes
     * options 0 to 2 white and active and option 3 grey and inactive. Items after position 3 get
     * only the colour.
     */
    public void setTaskFont(boolean isEdtFont, boolean isUpdate){
        for(int i = 0; i< items.size(); i++){
            if(isEdtFont && isUpdate){
                items.get(i).setColor(R.color.grey3_nsedt);
            }else {
                items.get(i).setColor(R.color.white_nsedt);
            }
            switch (i){
                case 0:
                    if(isEdtFont && isUpdate){
                        items.get(i).setIcon(R.drawable.ic_run_nowhite2);
                    }else {
                        items.get(i).setIcon(R.drawable.ic_run_white2);
                    }
                    break;
                case 1:
                    if(isEdtFont && isUpdate){
                        items.get(i).setIcon(R.drawable.ic_task_gray_nseditor);
                    }else {
                        items.get(i).setIcon(R.drawable.ic_check_task_nseditor);
                    }
                    break;
                case 2:
                    if(isEdtFont && isUpdate){
                        items.get(i).setIcon(R.drawable.ic_date_nonseditor);
                    }else {
                        items.get(i).setIcon(R.drawable.ic_date_nseditor);
                    }
                    break;
                case 3:
                    if((isEdtFont && isUpdate) || (!isEdtFont && !isUpdate)){
                        items.get(i).setIcon(R.drawable.ic_title_nseditor);
                        items.get(i).setColor(R.color.white_nsedt);
                    }else {
                        items.get(i).setIcon(R.drawable.ic_title_no_nseditor);
                        items.get(i).setColor(R.color.grey3_nsedt);
                    }
                    break;
            }
        }
        // Passing the same list back only triggers a full notifyDataSetChanged refresh.
        setItems(items);
    }
    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Viewholder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_opiton, parent, false));
    }

    @Override
    public void onBindViewHolder(Viewholder holder, int position) {
        // The item is captured so a click reports the item bound here, even if the list changes
        // later.
        final ListOption item = items.get(position);
        holder.tvOption.setText(item.getTitle());
        // The icon is the left drawable, and 0 leaves the other sides empty.
        holder.tvOption.setCompoundDrawablesWithIntrinsicBounds( item.getIcon(), 0, 0, 0);
        if(item.isBackground()){
            holder.tvOption.setBackground(context.getResources().getDrawable(R.drawable.shape_green_rd3_nseditor));
        }else {
            holder.tvOption.setBackground(context.getResources().getDrawable(R.drawable.shape_black_rd3_nseditor));
        }
        // getColor is given the colour resource id stored in the item.
        holder.tvOption.setTextColor(context.getResources().getColor(item.getColor()));
        holder.tvOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onOption(item);
            }
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public  class Viewholder extends RecyclerView.ViewHolder {
        TextView tvOption;

        public Viewholder(View itemView) {
            super(itemView);
            tvOption = itemView.findViewById(R.id.tvOption);
        }
    }
}
