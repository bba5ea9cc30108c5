// Stand-in for the CircularProgressbar library's CircleProgressbar: a ring whose foreground arc
// grows clockwise from the top with the progress (0..100), over a full background ring.
package com.jackandphantom.circularprogressbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressbar extends View {

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint foregroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float progress;

    public CircleProgressbar(Context context) {
        this(context, null);
    }

    public CircleProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The foreground colour comes from the theme's colorAccent and the background ring is
        // light grey. The XML attributes passed in are handed only to View here, so the library's
        // own colour and width attributes are not read.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        foregroundPaint.setColor(a.getColor(0, Color.DKGRAY));
        a.recycle();
        backgroundPaint.setColor(Color.LTGRAY);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        foregroundPaint.setStyle(Paint.Style.STROKE);
        foregroundPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setBackgroundProgressColor(int color) {
        backgroundPaint.setColor(color);
        invalidate();
    }

    /** Sets the progress in percent, kept within 0..100. */
    public void setProgress(float progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float stroke = Math.min(w, h) / 10;
        float r = (Math.min(w, h) - stroke) / 2;
        float cx = getPaddingLeft() + w / 2;
        float cy = getPaddingTop() + h / 2;
        oval.set(cx - r, cy - r, cx + r, cy + r);
        backgroundPaint.setStrokeWidth(stroke);
        foregroundPaint.setStrokeWidth(stroke);
        canvas.drawOval(oval, backgroundPaint);
        canvas.drawArc(oval, -90, 360 * progress / 100, false, foregroundPaint);
    }
}
