// Stand-in for Jay-Goo RangeSeekBar (com.jaygoo.widget, not served here): a range bar over 0..100
// that draws a track, the selected span, one or two thumbs and their values. setProgress(l, r)
// makes it a two-thumb bar, setProgress(v) a one-thumb bar whose value is reported as leftValue.
// A touch moves the nearest thumb and reports to the listener with isFromUser = true; setProgress
// reports with isFromUser = false.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import java.text.DecimalFormat;

public class RangeSeekBar extends View {

    /**
     * The range is fixed at 0..100 here. The library's bar takes its minimum and maximum from XML
     * attributes or from setRange.
     */
    private static final float MIN = 0f;
    private static final float MAX = 100f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density = getResources().getDisplayMetrics().density;
    private float leftValue = MIN;
    private float rightValue = MAX;
    private boolean single;
    private boolean touchingLeft;
    private DecimalFormat format = new DecimalFormat("0.0");
    private OnRangeChangedListener listener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only View reads the attributes. Unlike the library, none of the bar's own XML attributes are
     * read (mode, colours, sizes, range), so one-thumb or two-thumb mode comes only from which
     * setProgress overload was called last.
     */
    public RangeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextSize(12 * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setProgress(float leftValue, float rightValue) {
        single = false;
        this.rightValue = clamp(Math.max(leftValue, rightValue), MIN, MAX);
        this.leftValue = clamp(Math.min(leftValue, rightValue), MIN, MAX);
        changed(false);
    }

    public void setProgress(float value) {
        single = true;
        leftValue = clamp(value, MIN, MAX);
        changed(false);
    }

    public void setIndicatorTextDecimalFormat(String pattern) {
        format = new DecimalFormat(pattern);
        invalidate();
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (48 * density) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getPaddingTop() + 32 * density;
        float start = trackStart(), end = start + trackWidth();
        float l = xOf(leftValue), r = single ? l : xOf(rightValue);
        paint.setStrokeWidth(3 * density);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(start, y, end, y, paint);
        paint.setColor(0xFFE91E63);
        canvas.drawLine(single ? start : l, y, r, y, paint);
        drawThumb(canvas, l, y, leftValue);
        if (!single) drawThumb(canvas, r, y, rightValue);
    }

    private void drawThumb(Canvas canvas, float x, float y, float value) {
        paint.setColor(0xFFE91E63);
        canvas.drawCircle(x, y, 10 * density, paint);
        paint.setColor(Color.DKGRAY);
        canvas.drawText(format.format(value), x, y - 16 * density, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float value = MIN + clamp((event.getX() - trackStart()) / trackWidth(), 0f, 1f) * (MAX - MIN);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchingLeft = single || Math.abs(value - leftValue) <= Math.abs(value - rightValue);
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTrackingTouch(this, touchingLeft);
                moveTo(value);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(value);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    moveTo(value);
                    performClick();
                }
                if (listener != null) listener.onStopTrackingTouch(this, touchingLeft);
                return true;
            default:
                return false;
        }
    }

    private void moveTo(float value) {
        float old = touchingLeft ? leftValue : rightValue;
        if (touchingLeft) leftValue = single ? value : Math.min(value, rightValue);
        else rightValue = Math.max(value, leftValue);
        if ((touchingLeft ? leftValue : rightValue) != old) changed(true);
    }

    private void changed(boolean fromUser) {
        invalidate();
        if (listener != null) listener.onRangeChanged(this, leftValue, rightValue, fromUser);
    }

    private float trackStart() {
        return getPaddingLeft() + 12 * density;
    }

    private float trackWidth() {
        return Math.max(1f, getWidth() - getPaddingLeft() - getPaddingRight() - 24 * density);
    }

    private float xOf(float value) {
        return trackStart() + (value - MIN) / (MAX - MIN) * trackWidth();
    }

    private static float clamp(float v, float lo, float hi) {
        return Math.max(lo, Math.min(hi, v));
    }
}
