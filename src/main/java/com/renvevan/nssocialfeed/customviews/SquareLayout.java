/*
 * A RelativeLayout that applies its width constraint to its height too, so it comes out square
 * whenever its width is exact.
 */
package com.renvevan.nssocialfeed.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

class SquareLayout extends RelativeLayout {

    public SquareLayout(Context context) {
        super(context);
    }

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SquareLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * base on width, square
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both dimensions share the width spec, so for example an exact width of 200px gives an
        // exact height of 200px.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
