/*
 * Draws the adapter's items around a fractional position and turns touch into changes of it. A
 * GestureDetector moves position directly on drags and only records a target on a fling; on lift
 * or cancel, settle animates position to a whole index and then reports it. onDraw reads position
 * on every frame, so each change is followed by invalidate. A new touch or setCurrentItem cancels
 * a running settle, and that settle then makes no report.
 */
package com.lanrizo.app.view.contrarywind.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.lanrizo.app.view.contrarywind.adapter.ArrayWheelAdapter;
import com.lanrizo.app.view.contrarywind.listener.OnItemSelectedListener;

/**
 * A vertical wheel of text items. Dragged or flung, it turns; when it stops it snaps to the
 * nearest item and reports that item's index. Cyclic, it wraps around from the last item to the
 * first.
 */
public class WheelView extends View {

    private static final int VISIBLE_ITEMS = 5;
    private static final int TEXT_COLOR_CENTER = Color.parseColor("#2A2A2A");
    private static final int TEXT_COLOR_OUT = Color.parseColor("#A8A8A8");
    private static final int DIVIDER_COLOR = Color.parseColor("#D5D5D5");

    private ArrayWheelAdapter<?> adapter;
    private OnItemSelectedListener listener;
    private boolean cyclic;
    /** Index of the item at the centre; fractional while the wheel turns. */
    private float position;
    /**
     * NaN means no fling in the current gesture; each ACTION_DOWN resets it, and on lift settle
     * then starts from position instead.
     */
    private float flingTarget = Float.NaN;
    private ValueAnimator animator;

    /**
     * One item's height in pixels is 1.8 times the 20sp text size; at a density scale of 2 the
     * text is 40px and an item is 72px.
     */
    private final float itemHeight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector detector;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics());
        itemHeight = textSize * 1.8f;
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStrokeWidth(2);

        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is the previous y minus the current y, so a finger moving up by 72px
                // (one item) raises position by 1 and brings the next item to the centre.
                position = clamp(position + distanceY / itemHeight);
                invalidate();
                return true;
            }

            // velocityY is in pixels per second and negative upward, so -1440 with itemHeight 72
            // aims 5 items further on; position itself does not move until settle runs on lift.
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Runs on for a quarter of a second at the fling's speed.
                flingTarget = clamp(position - velocityY * 0.25f / itemHeight);
                return true;
            }
        });
    }

    public void setAdapter(ArrayWheelAdapter<?> adapter) {
        this.adapter = adapter;
        invalidate();
    }

    public void setCurrentItem(int index) {
        if (animator != null) {
            animator.cancel();
        }
        position = index;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * With no adapter the count is 0, and onDraw and onTouchEvent return early.
     */
    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /**
     * A cyclic wheel leaves p unbounded and wraps indexes only where items are read; otherwise p
     * stays within 0..count-1, and with count 0 this gives max(0, min(-1, p)) = 0.
     */
    private float clamp(float p) {
        return cyclic ? p : Math.max(0, Math.min(count() - 1, p));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for five items' height; resolveSize keeps it within an AT_MOST limit, and an
        // EXACTLY spec wins.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (itemHeight * VISIBLE_ITEMS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        if (count == 0) {
            return;
        }
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        int centre = Math.round(position);
        // Items that fit above the centre line, rounded up so rows partly in view are drawn;
        // height 360 and itemHeight 72 give ceil(2.5) = 3, so items centre-3..centre+3.
        int half = (int) Math.ceil(centerY / itemHeight);
        for (int i = centre - half; i <= centre + half; i++) {
            if (!cyclic && (i < 0 || i >= count)) {
                continue;
            }
            // Position 2.5 puts items 2 and 3 half an item above and below the centre line.
            float y = centerY + (i - position) * itemHeight;
            paint.setColor(i == centre ? TEXT_COLOR_CENTER : TEXT_COLOR_OUT);
            // The double modulo wraps negative i as well: i = -1 with count 12 gives 11.
            String text = String.valueOf(adapter.getItem(((i % count) + count) % count));
            // ascent is negative, so subtracting half of ascent plus descent centres the glyphs on
            // y.
            canvas.drawText(text, x, y - (paint.ascent() + paint.descent()) / 2, paint);
        }
        paint.setColor(DIVIDER_COLOR);
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) {
            return false;
        }
        int action = event.getActionMasked();
        // A new touch stops a settle where it is and forgets the last fling, so dragging continues
        // from the shown position.
        if (action == MotionEvent.ACTION_DOWN) {
            if (animator != null) {
                animator.cancel();
            }
            flingTarget = Float.NaN;
        }
        detector.onTouchEvent(event);
        // The detector has already seen this ACTION_UP, so a fling it detected has set flingTarget
        // before settle reads it.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            settle(Float.isNaN(flingTarget) ? position : flingTarget);
        }
        return true;
    }

    /** Turns to the item nearest target, then reports it. */
    private void settle(float target) {
        int count = count();
        // The animation runs to the unwrapped index and the wrapped one is reported: target 12.4
        // with count 12 turns to 12 and selects 0.
        int index = Math.round(target);
        int selected = ((index % count) + count) % count;
        animator = ValueAnimator.ofFloat(position, index);
        animator.setDuration(200);
        animator.addUpdateListener(a -> {
            position = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // cancel() calls onAnimationCancel before onAnimationEnd, so this flag stops a
            // cancelled turn from snapping or reporting.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled) {
                    return;
                }
                // Setting the wrapped index keeps position small on a cyclic wheel without
                // changing what is drawn.
                position = selected;
                invalidate();
                if (listener != null) {
                    listener.onItemSelected(selected);
                }
            }
        });
        animator.start();
    }
}
