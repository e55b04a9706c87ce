/*
 * Draws a circular progress ring. setProgress stores the fraction and invalidates the view; onDraw
 * fits an oval inside the padding, draws the full grey track and then draws the green arc over it.
 */
package com.lanrizo.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The countdown ring: a grey track with a green arc from 12 o'clock, clockwise, over the share of
 * time that remains (setProgress 1 is a full ring, 0 none).
 */
public class TimerRingView extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Starts as a full ring. The value is not clamped, so callers keep it between 0 and 1.
     */
    private float progress = 1f;

    public TimerRingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A 10 dp stroke for both paints; at density 3 that is 30 pixels.
        float stroke = 10 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.parseColor("#E6E6E6"));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(stroke);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.parseColor("#029E50"));
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The oval is inset by half the stroke, because the stroke is centred on the oval's edge:
        // with a 30-pixel stroke the edge sits 15 pixels in from the padding, and the stroke stays
        // inside the view.
        float half = trackPaint.getStrokeWidth() / 2;
        oval.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawOval(oval, trackPaint);
        // A start angle of -90 is 12 o'clock, and the sweep is 360 * progress: at 0.25 the arc
        // runs clockwise to 3 o'clock.
        canvas.drawArc(oval, -90, 360 * progress, false, arcPaint);
    }
}
