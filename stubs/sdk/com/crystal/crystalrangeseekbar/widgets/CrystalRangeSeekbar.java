// Stand-in for com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar (not served by any
// registry). Written from this app's callers only: a bar with two thumbs between minValue and
// maxValue, moved by touch in steps; each move reports both values to the listener.
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;

public class CrystalRangeSeekbar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private float minValue = 0f, maxValue = 100f, steps = 0f, selectedMin = 0f, selectedMax = 100f;
    private OnRangeSeekbarChangeListener listener;

    public CrystalRangeSeekbar(Context context) { this(context, null); }

    /**
     * This constructor hands attrs only to View and reads no XML attributes of its own, so a
     * range, steps or colours set in layout XML have no effect here: the bar always starts at 0 to
     * 100 with no steps and is drawn in grey. The library's widget reads its own XML attributes
     * for these.
     */
    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 10 * context.getResources().getDisplayMetrics().density;
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(radius / 3);
    }

    public CrystalRangeSeekbar setMinValue(float value) { minValue = value; selectedMin = value; invalidate(); return this; }

    public CrystalRangeSeekbar setMaxValue(float value) { maxValue = value; selectedMax = value; invalidate(); return this; }

    public CrystalRangeSeekbar setSteps(float value) { steps = value; return this; }

    public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener listener) {
        this.listener = listener;
        if (listener != null) listener.valueChanged(selectedMin, selectedMax);
    }

    public Number getSelectedMinValue() { return selectedMin; }

    public Number getSelectedMaxValue() { return selectedMax; }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), (int) (radius * 3));
    }

    private float toX(float value) {
        float range = maxValue - minValue;
        return radius + (getWidth() - 2 * radius) * (range == 0 ? 0 : (value - minValue) / range);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        canvas.drawLine(radius, y, getWidth() - radius, y, paint);
        canvas.drawCircle(toX(selectedMin), y, radius, paint);
        canvas.drawCircle(toX(selectedMax), y, radius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float width = getWidth() - 2 * radius;
        if (width <= 0) return false;
        float value = minValue + (maxValue - minValue) * Math.max(0f, Math.min(1f, (event.getX() - radius) / width));
        if (steps > 0) value = minValue + Math.round((value - minValue) / steps) * steps;
        value = Math.max(minValue, Math.min(maxValue, value));
        if (Math.abs(value - selectedMin) <= Math.abs(value - selectedMax)) selectedMin = Math.min(value, selectedMax);
        else selectedMax = Math.max(value, selectedMin);
        if (listener != null) listener.valueChanged(selectedMin, selectedMax);
        invalidate();
        return true;
    }
}
