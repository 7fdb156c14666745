/*
 * Reserves a header-height gap above every row the callback marks as a section start, then paints
 * a bar with the section's title into that gap after the rows are drawn. getItemOffsets and
 * onDrawOver both consult the same SectionCallback, so its answers for a position must agree
 * between layout and drawing.
 */
package com.renvevan.appcloud.custom;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a header above each position the callback marks as a section. When sticky, a header
 * does not scroll above the top edge while its section is in view.
 */
public class RecyclerSectionItemDecoration extends RecyclerView.ItemDecoration {
    private final int headerOffset;
    private final boolean sticky;
    private final SectionCallback sectionCallback;
    private final Paint background = new Paint();
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RecyclerSectionItemDecoration(int headerHeight, boolean sticky, @NonNull SectionCallback sectionCallback) {
        this.headerOffset = headerHeight;
        this.sticky = sticky;
        this.sectionCallback = sectionCallback;
        background.setColor(Color.parseColor("#F5F5F5"));
        text.setColor(Color.parseColor("#424242"));
        // Text is 45% of the header height, so a 100 px header gets 45 px text.
        text.setTextSize(headerHeight * 0.45f);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (sectionCallback.isSection(parent.getChildAdapterPosition(view))) {
            outRect.top = headerOffset;
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Only the first visible child is walked back: with rows 5 to 9 showing and row 3
            // starting their section, position becomes 3 and its header is drawn over row 5. The
            // walk stops at 0, so if row 0 is no section nothing is drawn.
            if (sticky && i == 0 && position != RecyclerView.NO_POSITION) {
                while (position > 0 && !sectionCallback.isSection(position)) {
                    position--;
                }
            }
            if (position == RecyclerView.NO_POSITION || !sectionCallback.isSection(position)) {
                continue;
            }
            int top = child.getTop() - headerOffset;
            if (sticky) {
                // Clamping at 0 keeps the header at the top edge instead of scrolling it off.
                top = Math.max(0, top);
            }
            c.drawRect(parent.getLeft(), top, parent.getRight(), top + headerOffset, background);
            // Ascent is negative, so subtracting half of descent plus ascent moves the baseline
            // down to centre the text on the bar.
            c.drawText(sectionCallback.getSectionHeader(position).toString(), parent.getPaddingLeft() + headerOffset / 2f,
                    top + headerOffset / 2f - (text.descent() + text.ascent()) / 2, text);
        }
    }

    public interface SectionCallback {
        boolean isSection(int position);

        CharSequence getSectionHeader(int position);
    }
}
