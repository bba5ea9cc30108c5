// Stand-in for the SwipeRevealLayout library's SwipeRevealLayout: a row whose first child (the
// buttons) sits at the right edge behind the second child (the main view). Dragging the main view
// left reveals the buttons; on release it settles open or closed.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

public class SwipeRevealLayout extends FrameLayout {

    private final ViewDragHelper dragHelper;
    /** Left edge of the main view when closed. */
    private int mainLeft;
    /** How far the main view is moved from its closed place (0 closed, minus the buttons' width open). */
    private int offset;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return getChildCount() > 1 && child == getChildAt(1);
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return getChildAt(0).getWidth();
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                return Math.max(mainLeft - getChildAt(0).getWidth(), Math.min(left, mainLeft));
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                return child.getTop();
            }

            @Override
            public void onViewPositionChanged(View child, int left, int top, int dx, int dy) {
                offset = left - mainLeft;
                if (dx != 0 && getParent() != null) {
                    // A horizontal drag is ours: the list must not take it over as a scroll.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
            }

            @Override
            public void onViewReleased(View child, float xvel, float yvel) {
                int width = getChildAt(0).getWidth();
                float fling = dragHelper.getMinVelocity() * 4;
                boolean open = xvel < -fling || (xvel <= fling && -offset > width / 2);
                dragHelper.settleCapturedViewAt(open ? mainLeft - width : mainLeft, child.getTop());
                ViewCompat.postInvalidateOnAnimation(SwipeRevealLayout.this);
            }
        });
    }

    /** True when the buttons are fully covered. */
    public boolean isClosed() {
        return offset == 0;
    }

    /** Slides (or, without animation, puts) the main view back over the buttons. */
    public void close(boolean animation) {
        if (getChildCount() < 2) {
            return;
        }
        View main = getChildAt(1);
        if (animation) {
            dragHelper.smoothSlideViewTo(main, mainLeft, main.getTop());
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            dragHelper.abort();
            main.offsetLeftAndRight(mainLeft - main.getLeft());
            offset = 0;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getChildCount() < 2) {
            return;
        }
        View buttons = getChildAt(0);
        View main = getChildAt(1);
        int end = right - left - getPaddingRight();
        buttons.layout(end - buttons.getMeasuredWidth(), buttons.getTop(), end, buttons.getBottom());
        mainLeft = main.getLeft();
        main.offsetLeftAndRight(offset);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }
}
