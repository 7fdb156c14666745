package com.daimajia.swipe;

// Stand-in for SwipeLayout (com.daimajia.swipelayout:library): only the members this app calls,
// on a FrameLayout from layouts whose children are the bottom view(s) followed by the surface
// view (the last child): setShowMode, addDrag, getSurfaceView, close, plus open() for
// SwipeItemManager. Dragging the surface sideways reveals the bottom view registered for that
// edge (DragEdge.Right: drag to the left). On release the row opens fully if more than half of
// the bottom view shows, and closes otherwise. ShowMode.PullOut slides the bottom view in next to
// the surface; ShowMode.LayDown leaves it in place under the surface. Opening and closing are
// immediate (no animation).

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import java.util.LinkedHashMap;
import java.util.Map;

public class SwipeLayout extends FrameLayout {

    public enum ShowMode {
        LayDown,
        PullOut
    }

    public enum DragEdge {
        Left,
        Right
    }

    /** Told when the row ends up fully open or closed; used by SwipeItemManager. */
    interface StateListener {
        void onOpen(SwipeLayout layout);

        void onClose(SwipeLayout layout);
    }

    private final Map<DragEdge, View> dragEdges = new LinkedHashMap<>();
    private final int touchSlop;
    private ShowMode showMode = ShowMode.PullOut;
    private StateListener stateListener;
    /** Horizontal shift of the surface: negative shows the right edge's view, positive the left's. */
    private int offset;
    private DragEdge openEdge;
    private boolean dragging;
    private float downX, downY;
    private int downOffset;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setShowMode(ShowMode mode) {
        showMode = mode;
        applyOffset();
    }

    public void addDrag(DragEdge dragEdge, View child) {
        if (child == null) {
            dragEdges.remove(dragEdge);
        } else {
            dragEdges.put(dragEdge, child);
        }
        applyOffset();
    }

    public View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    /** Opens the first edge added with addDrag. */
    public void open() {
        if (dragEdges.isEmpty()) return;
        openEdge = dragEdges.keySet().iterator().next();
        offset = fullOffset(openEdge);
        applyOffset();
        if (stateListener != null) stateListener.onOpen(this);
    }

    public void close() {
        boolean wasOpen = openEdge != null || offset != 0;
        openEdge = null;
        offset = 0;
        applyOffset();
        if (wasOpen && stateListener != null) stateListener.onClose(this);
    }

    void setStateListener(StateListener stateListener) {
        this.stateListener = stateListener;
    }

    private int fullOffset(DragEdge edge) {
        View bottom = dragEdges.get(edge);
        if (bottom == null) return 0;
        return edge == DragEdge.Right ? -bottom.getWidth() : bottom.getWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // An open() before the first layout had no widths yet.
        if (openEdge != null && !dragging) offset = fullOffset(openEdge);
        applyOffset();
    }

    private void applyOffset() {
        View surface = getSurfaceView();
        if (surface == null) return;
        surface.setTranslationX(offset);
        for (Map.Entry<DragEdge, View> entry : dragEdges.entrySet()) {
            View bottom = entry.getValue();
            if (bottom == surface) continue;
            int target;
            if (entry.getKey() == DragEdge.Right) {
                target = showMode == ShowMode.PullOut
                        ? surface.getRight() + offset
                        : getWidth() - getPaddingRight() - bottom.getWidth();
            } else {
                target = showMode == ShowMode.PullOut
                        ? surface.getLeft() + offset - bottom.getWidth()
                        : getPaddingLeft();
            }
            bottom.setTranslationX(target - bottom.getLeft());
        }
    }

    private void dragTo(int newOffset) {
        int min = dragEdges.containsKey(DragEdge.Right) ? fullOffset(DragEdge.Right) : 0;
        int max = dragEdges.containsKey(DragEdge.Left) ? fullOffset(DragEdge.Left) : 0;
        offset = Math.max(min, Math.min(max, newOffset));
        applyOffset();
    }

    private void settle() {
        DragEdge edge = offset < 0 ? DragEdge.Right : offset > 0 ? DragEdge.Left : null;
        if (edge != null && Math.abs(offset) * 2 > Math.abs(fullOffset(edge))) {
            openEdge = edge;
            offset = fullOffset(edge);
            applyOffset();
            if (stateListener != null) stateListener.onOpen(this);
        } else {
            close();
        }
    }

    private boolean startsDrag(MotionEvent ev) {
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        if (dragEdges.isEmpty() || Math.abs(dx) <= touchSlop || Math.abs(dx) <= Math.abs(dy)) return false;
        dragging = true;
        ViewParent parent = getParent();
        if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                downOffset = offset;
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                return dragging || startsDrag(ev);
            default:
                return dragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                downOffset = offset;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging || startsDrag(ev)) {
                    dragTo(downOffset + Math.round(ev.getX() - downX));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    settle();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
