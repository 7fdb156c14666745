package com.victor.loading.rotate;

// Stand-in for RotateLoading (com.victor:lib): only the members this app calls, start() and
// stop(), on a View inflated from layouts. While started it draws two arcs turning around the
// centre; stopped, it draws nothing. Neither call changes the view's visibility.

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;

public class RotateLoading extends View {

    /** One full turn takes this long. */
    private static final long TURN_MS = 1000L;
    /** Length of each of the two arcs, in degrees. */
    private static final float SWEEP = 90f;
    /** Redraw period, about 60 frames a second. */
    private static final long FRAME_MS = 16L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private boolean isStart = false;
    private long startTime;
    private float angle;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (!isStart) return;
            long elapsed = AnimationUtils.currentAnimationTimeMillis() - startTime;
            angle = (elapsed % TURN_MS) * 360f / TURN_MS;
            invalidate();
            // Keep turning only while someone can see it. A fixed delay (not postOnAnimation) so
            // the next frame is always in the future of the clock.
            if (isAttachedToWindow() && isShown()) postDelayed(this, FRAME_MS);
        }
    };

    public RotateLoading(Context context) {
        this(context, null);
    }

    public RotateLoading(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RotateLoading(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // A mid green that reads on both light screens and dark dialog backgrounds.
        paint.setColor(Color.rgb(0x4C, 0xAF, 0x50));
    }

    public void start() {
        if (isStart) return;
        isStart = true;
        startTime = AnimationUtils.currentAnimationTimeMillis();
        removeCallbacks(frame);
        postDelayed(frame, FRAME_MS);
        invalidate();
    }

    public void stop() {
        isStart = false;
        removeCallbacks(frame);
        invalidate();
    }

    public boolean isStart() {
        return isStart;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isStart) {
            removeCallbacks(frame);
            postDelayed(frame, FRAME_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(frame);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (isStart && visibility == VISIBLE) {
            removeCallbacks(frame);
            postDelayed(frame, FRAME_MS);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!isStart) return;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) return;
        float stroke = Math.max(2f, size / 10f);
        paint.setStrokeWidth(stroke);
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float r = (size - stroke) / 2f;
        oval.set(cx - r, cy - r, cx + r, cy + r);
        canvas.drawArc(oval, angle, SWEEP, false, paint);
        canvas.drawArc(oval, angle + 180f, SWEEP, false, paint);
    }
}
