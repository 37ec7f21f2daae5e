// Stand-in for MPAndroidChart: the base of chart touch listeners: passes touches to a gesture detector.
package com.github.mikephil.charting.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public abstract class ChartTouchListener<T extends View> extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {
    public enum ChartGesture {
        NONE, DRAG, X_ZOOM, Y_ZOOM, PINCH_ZOOM, ROTATE, SINGLE_TAP, DOUBLE_TAP, LONG_PRESS, FLING
    }

    protected final T chart;
    protected final GestureDetector gestureDetector;
    protected ChartGesture lastGesture = ChartGesture.NONE;

    public ChartTouchListener(T chart) {
        this.chart = chart;
        this.gestureDetector = new GestureDetector(chart.getContext(), this);
    }

    /**
     * Only the gesture detector sees touches here; the library's listeners also pan, zoom or
     * rotate the chart.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }
}
