// Stand-in for the NumberPickerView wheel picker (com.cytevex.widget.picker): a plain View that holds a value in
// [minValue, maxValue], shows the picked label (displayedValues when set) with its neighbours, lets a vertical drag
// move the value one row at a time, and reports each finished change to its OnValueChangeListener (obfuscated `e`).
package com.cytevex.widget.picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Holds an int value in [minValue, maxValue] and draws three rows: value-1, value and value+1,
 * skipping any outside the range. Each row's label comes from displayedValues at index v -
 * minValue, or from the number itself when that index has no entry, with divider lines between the
 * rows. A vertical drag moves the value by whole row heights from where it stood at ACTION_DOWN,
 * clamped to the range. On ACTION_UP or ACTION_CANCEL the listener gets the old and new values,
 * but only if they differ. setValue throws outside the range, and the min/max setters pull the
 * value back into range.
 */
public class NumberPickerView extends View {

    /** OnValueChangeListener: called with the old and the new value when the user has picked a value. */
    public interface e_2 {
        void a(NumberPickerView picker, int oldVal, int newVal);
    }

    private static final int SHOWN_COUNT = 3;

    private int minValue;
    private int maxValue;
    private int value;
    private String[] displayedValues;
    private e_2 listener;
    private int dividerColor = Color.TRANSPARENT;
    private final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();

    private float downY;
    private int downValue;

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        normalPaint.setTextSize(14 * density);
        normalPaint.setTextAlign(Paint.Align.CENTER);
        normalPaint.setColor(Color.GRAY);
        selectedPaint.setTextSize(16 * density);
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        selectedPaint.setColor(Color.BLACK);
    }

    public void setContentNormalTextTypeface(Typeface typeface) {
        normalPaint.setTypeface(typeface);
        invalidate();
    }

    public void setContentSelectedTextTypeface(Typeface typeface) {
        selectedPaint.setTypeface(typeface);
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    public void setOnValueChangedListener(e_2 listener) {
        this.listener = listener;
    }

    public String[] getDisplayedValues() {
        return displayedValues;
    }

    public void setDisplayedValues(String[] displayedValues) {
        this.displayedValues = displayedValues;
        invalidate();
    }

    public int getMinValue() {
        return minValue;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
        if (value < minValue) value = minValue;
        invalidate();
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        if (value > maxValue) value = Math.max(minValue, maxValue);
        invalidate();
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        if (value < minValue || value > maxValue) {
            throw new IllegalArgumentException("value should be in [" + minValue + ", " + maxValue + "], now is " + value);
        }
        this.value = value;
        invalidate();
    }

    private String labelOf(int v) {
        int index = v - minValue;
        if (displayedValues != null && index >= 0 && index < displayedValues.length) {
            return displayedValues[index];
        }
        return String.valueOf(v);
    }

    private float rowHeight() {
        return getHeight() > 0 ? getHeight() / (float) SHOWN_COUNT : selectedPaint.getTextSize() * 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float row = rowHeight();
        float centerX = getWidth() / 2f;
        for (int i = -1; i <= 1; i++) {
            int v = value + i;
            if (v < minValue || v > maxValue) continue;
            Paint paint = i == 0 ? selectedPaint : normalPaint;
            float baseline = row * (i + 1) + row / 2f - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(labelOf(v), centerX, baseline, paint);
        }
        dividerPaint.setColor(dividerColor);
        canvas.drawRect(0, row - 1, getWidth(), row, dividerPaint);
        canvas.drawRect(0, row * 2, getWidth(), row * 2 + 1, dividerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downValue = value;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE: {
                int steps = Math.round((downY - event.getY()) / rowHeight());
                value = Math.max(minValue, Math.min(maxValue, downValue + steps));
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (value != downValue && listener != null) {
                    listener.a(this, downValue, value);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
