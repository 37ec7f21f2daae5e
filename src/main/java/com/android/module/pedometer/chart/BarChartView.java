/*
 * Draws a bar chart of per-slot step values against a target, with a label row, a value above each
 * bar and a win or lose icon under each bar that has a positive value. setData copies the sizes,
 * labels and values out of a ChartData, and must run before the view is measured, drawn or
 * touched, since those paths read the fields it fills. onMeasure fixes the view height and the
 * horizontal offset that centres the slots, and clears the interpolator. onDraw rebuilds the
 * interpolator from the current height, then draws the labels and then the bars. Both setData and
 * onMeasure clear the interpolator so the vertical scale always matches the latest data and size.
 */
package com.android.module.pedometer.chart;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.activity.q_2;

import process.lock.BitmapLoader;
import assets.FontCache;
import process.lock.FontManager;
import bloodpressure.bloodpressureapppro.bloodpressureapp.R;
import compat.ColorCompat;
import app.util.DeviceCheck;
import app.dispatch2.FontLoader;
import logging.Logger2;
import app.telemetry.AppHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public final class BarChartView extends View {

    /**
     * Besides text, this paint fills the rounded bar paths and is passed when drawing the icons,
     * so each draw step sets its own colour, size and typeface first.
     */
    public final Paint textPaint = new Paint();
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint strokePaint;

    /**
     * Read in onDraw for the latest data date and in onTouchEvent for the full-mode flag, so it
     * must be set by setData before either runs.
     */
    public ChartData chartData;
    public OnBarClickListener listener;

    public int labelColor;
    public int valueColor;
    public int valueTextColor;
    public int aboveGoalColor;
    public int underGoalColor;
    public int noDataColor;
    public int goalLineColor;
    public int highlightLabelColor;

    public DashPathEffect dashEffect;

    public final RectF barRect = new RectF();

    public int iconSize;

    public Bitmap winIcon;
    public Bitmap loseIcon;

    public Context context;
    public float density;

    /**
     * When true, onMeasure uses the dp_240 dimension for the height and ignores the height measure
     * spec.
     */
    public boolean fixedHeight;
    /**
     * Number of bar slots; it bounds both the bar loop and the label loop.
     */
    public int totalCount;
    /**
     * Bars whose value is at or above this get the above-goal colour and the win icon.
     */
    public float target;
    public float maxStepCount;
    /**
     * Keyed from 1, so bar index i reads entry i + 1; a missing entry draws as a zero bar.
     */
    public LinkedHashMap<Integer, HashMap<String, Object>> dataMap;
    public ArrayList<String> xStrings;
    /**
     * Labels start at xStart and step by xCount, so xStart 0 and xCount 2 label slots 0, 2, 4 and
     * so on.
     */
    public int xCount;
    public int xStart;
    public int viewWidth;
    public int viewHeight;
    /**
     * Set in onMeasure to centre all slots: viewWidth 1080, itemWidth 120 and 7 slots give (1080 -
     * 840) / 2 = 120.
     */
    public int startOffset;
    public int itemWidth;
    public Typeface typeface;
    public Typeface boldTypeface;
    public Typeface valueTypeface;
    /**
     * Built lazily in onDraw and cleared whenever data or size changes.
     */
    public PiecewiseInterpolator interpolator = null;
    /**
     * Y of the bar bottoms, recomputed on every draw from the current height.
     */
    public float barBaseline;
    /**
     * Half the label height; the value text above each bar is lifted by this amount.
     */
    public float baseOffset;
    /**
     * Captured in onMeasure; barCenterX mirrors slot positions when it is RTL.
     */
    public int layoutDirection = View.LAYOUT_DIRECTION_LTR;
    /**
     * Starting size for the shrink-to-fit loop used on ordinary labels.
     */
    public float labelTextSize = 13f;

    public interface OnBarClickListener {
        void onBarClick();
    }

    /**
     * Resolves the typefaces, colours and icon bitmaps once, so onDraw only reads plain fields.
     */
    public BarChartView(Context context) {
        super(context);
        this.context = context;

        typeface = FontManager.getInstance().getRegularTypeface();

        FontManager fontManager = FontManager.getInstance();
        Typeface bold;
        // For one font language the bold face comes from a bundled font resource held in
        // FontCache; otherwise it is read from a file and held in FontManager.
        if (AppHelper.decodeString("", "").equals(FontManager.getFontLanguage(context))) {
            FontCache fontCache;
            // Creates the shared FontCache under its class lock, so concurrent constructors end up
            // with a single instance.
            synchronized (FontCache.class) {
                if (FontCache.instance == null) {
                    FontCache.instance = new FontCache(0);
                }
                fontCache = FontCache.instance;
            }
            // Loaded only when not yet cached; on failure Typeface.DEFAULT is stored, so later
            // views reuse the fallback instead of retrying.
            if ((Typeface) fontCache.boldTypeface == null) {
                try {
                    fontCache.boldTypeface = FontLoader.load(R.font.hindvadodara_bold, context);
                } catch (Exception e) {
                    e.printStackTrace();
                    fontCache.boldTypeface = Typeface.DEFAULT;
                }
            }
            bold = (Typeface) fontCache.boldTypeface;
        } else {
            if (fontManager.boldTypeface == null) {
                try {
                    fontManager.boldTypeface = Typeface.createFromFile(AppHelper.decodeString("", ""));
                } catch (Exception e) {
                    e.printStackTrace();
                    fontManager.boldTypeface = Typeface.DEFAULT;
                }
            }
            bold = fontManager.boldTypeface;
        }
        boldTypeface = bold;

        FontManager valueFontManager = FontManager.getInstance();
        Typeface value;
        // Same selection as the bold face, but cached in separate fields, with
        // Typeface.DEFAULT_BOLD as the fallback on the file path.
        if (AppHelper.decodeString("", "").equals(FontManager.getFontLanguage(context))) {
            FontCache fontCache = FontCache.getInstance();
            if ((Typeface) fontCache.valueTypeface == null) {
                try {
                    fontCache.valueTypeface = FontLoader.load(R.font.hindvadodara_bold, context);
                } catch (Exception e) {
                    e.printStackTrace();
                    fontCache.valueTypeface = Typeface.DEFAULT;
                }
            }
            value = (Typeface) fontCache.valueTypeface;
        } else {
            if (valueFontManager.valueTypeface == null) {
                try {
                    valueFontManager.valueTypeface = Typeface.createFromFile(AppHelper.decodeString("", ""));
                } catch (Exception e) {
                    e.printStackTrace();
                    valueFontManager.valueTypeface = Typeface.DEFAULT_BOLD;
                }
            }
            value = valueFontManager.valueTypeface;
        }
        valueTypeface = value;

        Object lock = ColorCompat.lock;
        labelColor = ColorCompat.Impl.getColor(context, R.color.black_50);
        highlightLabelColor = ColorCompat.Impl.getColor(context, R.color.black);

        underGoalColor = ColorCompat.Impl.getColor(context, R.color.under_goal_bar_color);
        noDataColor = ColorCompat.Impl.getColor(context, R.color.no_data_bar_color);
        valueTextColor = ColorCompat.Impl.getColor(context, R.color.black);
        aboveGoalColor = ColorCompat.Impl.getColor(context, R.color.above_goal_bar_color);
        ColorCompat.Impl.getColor(context, R.color.blue_2);

        valueColor = ColorCompat.Impl.getColor(context, R.color.black);
        ColorCompat.Impl.getColor(context, R.color.white);
        ColorCompat.Impl.getColor(context, R.color.gray_93a4b6_a10);
        ColorCompat.Impl.getColor(context, R.color.gray_9fafcf_a50);
        ColorCompat.Impl.getColor(context, R.color.gray_9fafcf);
        goalLineColor = ColorCompat.Impl.getColor(context, R.color.goal_line_color);

        // Loaded at their natural size; setData rescales them to 24 dp.
        winIcon = BitmapLoader.load(R.drawable.icon_win, this.context);
        loseIcon = BitmapLoader.load(R.drawable.icon_lose, this.context);

        context.getString(R.string.desc_lock_universities);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * Returns a new ARGB_8888 bitmap of the target size holding the source stretched by a scale
     * matrix, so a 48x48 source scaled to 72x72 uses factor 1.5 on both axes. If creation throws a
     * NullPointerException or IllegalArgumentException, it runs two garbage collections and
     * retries once, then returns null if that also fails, for example when a target size is zero.
     * The source bitmap is left as it is.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int targetWidth, int targetHeight) {
        Bitmap scaledBitmap = null;

        int srcWidth = bitmap.getWidth();
        int srcHeight = bitmap.getHeight();

        float scaleX = (float) targetWidth / srcWidth;
        float scaleY = (float) targetHeight / srcHeight;

        boolean recycle = false;
        try {
            scaledBitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        } catch (NullPointerException e) {
            recycle = true;
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            recycle = true;
            e.printStackTrace();
        }
        // Second attempt, taken after a failed first creation.
        if (scaledBitmap == null || recycle) {
            System.gc();
            System.gc();
            try {
                scaledBitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        if (scaledBitmap == null) {
            return null;
        }

        Canvas canvas = new Canvas(scaledBitmap);
        // Adds anti-aliasing and bitmap filtering to every draw on this canvas, together with the
        // flags set on the paint below.
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0,
                Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));

        Matrix matrix = new Matrix();
        matrix.postScale(scaleX, scaleY);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);

        canvas.drawBitmap(bitmap, matrix, paint);

        return scaledBitmap;
    }

    /**
     * Copies everything the drawing needs out of the data object and clears the interpolator so
     * the next draw rebuilds the scale from the new maximum and target.
     */
    public final void setData(ChartData data, OnBarClickListener listener, boolean fixedHeight) {
        this.chartData = data;
        this.fixedHeight = fixedHeight;
        this.listener = listener;

        density = data.getDensity();
        dataMap = data.getDataMap();
        xStrings = data.getxStrings();
        data.getMaxY();
        itemWidth = data.getItemWidth();
        maxStepCount = data.getMaxStepCount();
        Logger2.log(AppHelper.decodeString("", "") + maxStepCount);
        target = data.getTarget();
        data.getDataMap().size();
        xCount = data.getxCount();

        xStart = data.getxStart();
        totalCount = data.getTotalCount();
        viewWidth = data.getDmWidth();

        interpolator = null;
        // Dash and gap are both 2 dp, for example 6 px each at density 3.
        dashEffect = new DashPathEffect(new float[] { 2 * density, 2 * density }, 0);

        // At density 3 the icons become 72 px. Both are rescaled only when the win icon's width
        // differs, so winIcon must be non-null here.
        iconSize = (int) (24 * density);
        if (winIcon.getWidth() != iconSize) {
            winIcon = scaleBitmap(winIcon, iconSize, iconSize);
            loseIcon = scaleBitmap(loseIcon, iconSize, iconSize);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.RED);

        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(goalLineColor);
        strokePaint.setStrokeWidth(0.5F * density);
        strokePaint.setPathEffect(dashEffect);

        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTypeface(typeface);
        textPaint.setPathEffect(null);

        // Every x below is relative to the first slot; the translation is undone by restore at the
        // end.
        canvas.save();
        canvas.translate(startOffset, 0);

        textPaint.setTextSize(q_2.I0(context, 14));
        Paint.FontMetrics labelMetrics = textPaint.getFontMetrics();
        // Three quarters of the rounded-up line height: ascent -40 and descent 10 give 50 * 3 / 4
        // = 37.5.
        float labelHeight = (float) (Math.ceil(labelMetrics.descent - labelMetrics.ascent) * 3 / 4);

        baseOffset = labelHeight / 2;
        // Leaves 25 dp for the label row and 24 dp for the icon row under the bars: height 720 at
        // density 3 gives 720 - 75 - 72 = 573.
        barBaseline = viewHeight - 25 * density - 24 * density;

        // Height in dp; at 240 dp the ratio 240 / 28 is about 8.6, so the 5% branch applies and
        // the reserve is 12 dp.
        float usableHeight = viewHeight / density;
        float percentage = 0.01f;
        if (usableHeight / 28 > 0.2f) {
            percentage = 0.05f;
        } else if (usableHeight / 28 > 0.1f) {
            percentage = 0.02f;
        }
        float barThreshold = usableHeight * percentage;

        float maxValue = Math.max(maxStepCount, target);
        // Space left for the tallest bar after the value text and the reserve: 573 - 18.75 - (12 +
        // 24) * 3 = 446.25.
        float availableHeight = barBaseline - baseOffset - (barThreshold + 24) * density;
        // Height the target maps to on a split scale; itemWidth 120 at density 3 gives 60 + 120 =
        // 180, capped at half the available height.
        float minimumLabelSpace = itemWidth / 2.0f + 40 * density;
        if (minimumLabelSpace > availableHeight / 2)
            minimumLabelSpace = availableHeight / 2;

        // Built once and reused until setData or onMeasure clears it.
        if (interpolator == null)
            interpolator = new PiecewiseInterpolator(minimumLabelSpace, availableHeight, maxValue, target);

        String language = context.getResources().getConfiguration().locale.getLanguage().toLowerCase();

        // The lose icon is reloaded before the bars are drawn; the win icon is reloaded only after
        // drawing, at the end of this method.
        if (loseIcon == null || loseIcon.isRecycled()) {
            loseIcon = BitmapLoader.load(R.drawable.icon_lose, context);
            loseIcon = scaleBitmap(loseIcon, iconSize, iconSize);
        }

        // Draws labels only; the loop stops at the shorter of the label list and the slot count.
        for (int index = xStart; index < xStrings.size() && index < totalCount; index += xCount) {
            String label = xStrings.get(index);
            float xCalc;

            // The label that equals the localised "today" string is drawn bold in the highlight
            // colour, at 12 or 14 depending on DeviceCheck.
            if (label.equals(context.getString(R.string.chart_day_today))) {
                float todayTextSize = DeviceCheck.useSmallText() ? 12 : 14;
                textPaint.setTextSize(q_2.I0(context, todayTextSize));

                float labelWidth = textPaint.measureText(label);
                textPaint.setColor(highlightLabelColor);
                textPaint.setTypeface(boldTypeface);

                float xOffset = barCenterX(index, totalCount, itemWidth, labelWidth);

                // Clamps the start to lie between 0 and viewWidth minus the label width, measured
                // in the translated coordinates.
                xCalc = Math.max(0, xOffset);
                xCalc = Math.min(xCalc, viewWidth - labelWidth);

                // For these languages the label is split at half its length (5 characters give 2
                // then 3) and drawn as two lines at size 9, each centred on the slot.
                if (language.equals(AppHelper.decodeString("", ""))
                        || language.equals(AppHelper.decodeString("", ""))
                        || language.equals(AppHelper.decodeString("", ""))
                        || language.equals(AppHelper.decodeString("", ""))
                        || language.equals(AppHelper.decodeString("", ""))) {

                    // these languages draw the label split over two lines
                    String halfLabel = label.substring(0, label.length() / 2);
                    String sublabel = label.substring(label.length() / 2);

                    textPaint.setTextSize(q_2.I0(context, 9));
                    float halfLabelWidth = textPaint.measureText(halfLabel);
                    float sublabelWidth = textPaint.measureText(sublabel);

                    xCalc = barCenterX(index, totalCount, itemWidth, halfLabelWidth);
                    float xtxtSublabel = barCenterX(index, totalCount, itemWidth, sublabelWidth);

                    // The first half sits one label height above the 25 dp line, and the second
                    // half just above that line.
                    canvas.drawText(halfLabel, Math.max(0, xCalc), viewHeight - 25 * density - labelHeight, textPaint);

                    xtxtSublabel = Math.max(0, xtxtSublabel);
                    float yOffset = viewHeight - 25.0f * density - q_2.I0(context, 2.0f);
                    canvas.drawText(sublabel, xtxtSublabel, yOffset, textPaint);

                } else {

                    // Single-line labels sit a third of the label height above the 25 dp line.
                    float yOffset = viewHeight - 25 * density - labelHeight / 3;
                    canvas.drawText(label, Math.max(0, xCalc), yOffset, textPaint);
                }

            } else {
                float fittedTextSize = labelTextSize;
                textPaint.setTextSize(q_2.I0(context, fittedTextSize));

                float labelWidth = textPaint.measureText(label);
                textPaint.setColor(labelColor);
                textPaint.setTypeface(typeface);

                float availableSpace = itemWidth - 2 * density;
                // Shrinks the size by 1 until the label fits the slot less 2 dp, but never below
                // 1.
                while (labelWidth > availableSpace && fittedTextSize > 1.0f) {
                    fittedTextSize -= 1.0f;
                    textPaint.setTextSize(q_2.I0(context, fittedTextSize));
                    labelWidth = textPaint.measureText(label);
                }

                float xOffset = barCenterX(index, totalCount, itemWidth, labelWidth);

                xCalc = Math.max(0, xOffset);
                float yOffset = viewHeight - 25 * density - labelHeight / 3;
                canvas.drawText(label, xCalc, yOffset, textPaint);
            }
        }

        // One bar per slot; without an entry the value and date stay 0.
        for (int index = 0; index < totalCount; index++) {
            float current = 0;
            long dataDate = 0;

            HashMap<String, Object> map = dataMap.get(index + 1);
            if (map != null) {
                Float intValue = (Float) map.get(AppHelper.decodeString("", ""));
                if (intValue != null) {
                    // The stored float is truncated to a whole number before scaling and display.
                    current = intValue.intValue();
                }
                Float targetFloatValue = (Float) map.get(AppHelper.decodeString("", ""));
                if (targetFloatValue != null) {
                    targetFloatValue.intValue();
                }
                Number longValue = (Number) map.get(AppHelper.decodeString("", ""));
                if (longValue != null) {
                    dataDate = longValue.longValue();
                }
                Integer[] vdMarkList = (Integer[]) map.get(AppHelper.decodeString("", ""));
            }

            // Draw columns ----------------------
            float barCenter = barCenterX(index, totalCount, itemWidth, 0f);
            // The bar spans 80% of the slot width, centred on the slot.
            float barLeft = barCenter - 0.4F * itemWidth;
            float barRight = barCenter + 0.4F * itemWidth;
            float barTop = barBaseline - interpolator.getInterpolation(current);

            barTop = Math.min(barTop, barBaseline - 0 * density);

            textPaint.setTypeface(valueTypeface);
            textPaint.setTextSize(q_2.I0(context, 16));
            Paint.FontMetrics metrics = textPaint.getFontMetrics();

            Math.ceil(metrics.descent - metrics.ascent);
            int textColor = valueColor;
            int bars = 0;
            // A value of at least 6000 on the latest data date is treated as above goal even when
            // below the target; both cases fill with the above-goal colour.
            if (dataDate == chartData.getMaxDataDate() && current >= 6000.0f) {
                bars = 2;
            } else if (current >= target) {
                bars = 1;
            }

            if (bars > 0) {
                textPaint.setColor(aboveGoalColor);

                barRect.set(barLeft, barTop, barRight, barBaseline);
                float barRadius = 6 * density;
                Path path = new Path();
                path.addRoundRect(barRect,
                        new float[] { barRadius, barRadius, barRadius, barRadius, barRadius, barRadius,
                                barRadius, barRadius },
                        Path.Direction.CW);
                canvas.drawPath(path, textPaint);
                textPaint.setShader(null);
            } else {
                if (current <= 0) {
                    textPaint.setColor(noDataColor);
                } else {
                    textPaint.setColor(underGoalColor);
                }

                // Bars under the goal are at least 6 dp tall, so a zero value still shows a
                // rounded stub above the baseline.
                barRect.set(barLeft, Math.min(barTop, barBaseline - 6 * density), barRight,
                        barBaseline);

                float r = 6 * density;
                Path path = new Path();
                path.addRoundRect(barRect, new float[] { r, r, r, r, r, r, r, r }, Path.Direction.CW);
                canvas.drawPath(path, textPaint);

                // Value text uses valueColor over above-goal bars and valueTextColor otherwise.
                textColor = valueTextColor;
            }

            // Draw step info ----------------------------------------
            if (current > 0) {
                if (xStrings.get(index).equals(context.getString(R.string.chart_day_today))) {
                    textPaint.setTypeface(boldTypeface);
                } else {
                    textPaint.setTypeface(typeface);
                }

                textPaint.setTextSize(q_2.I0(context, 13));

                String stepText = String.valueOf((int) current);

                float stepLength = textPaint.measureText(stepText);

                float xtxt = barCenter - stepLength / 2;
                // The text baseline sits 4 dp above the bar top and is then lifted by baseOffset.
                float ytxt = Math.min(barTop, barBaseline - 0) - 4 * density;
                textPaint.setColor(textColor);
                canvas.drawText(stepText, xtxt, ytxt - baseOffset, textPaint);

                float xOffset = (barRight - barLeft) / 2;
                // Left edge that centres the icon under the bar; its top sits on the 25 dp line,
                // below the labels.
                float cxWinIcon = barRight - xOffset - (float) iconSize / 2;
                // The icon uses only the plain target test, not the latest-date rule used for the
                // bar colour.
                if (current >= target) {
                    if (winIcon != null && !winIcon.isRecycled())
                        canvas.drawBitmap(winIcon, cxWinIcon, viewHeight - 25 * density, textPaint);

                } else {
                    if (loseIcon != null && !loseIcon.isRecycled())
                        canvas.drawBitmap(loseIcon, cxWinIcon, viewHeight - 25 * density, textPaint);

                }
            }
        }

        canvas.restore();

        if (winIcon == null || winIcon.isRecycled()) {
            winIcon = BitmapLoader.load(R.drawable.icon_win, context);
            winIcon = scaleBitmap(winIcon, iconSize, iconSize);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (fixedHeight) {
            // Width ignores the spec and comes from the data; height is either the fixed dimension
            // or the default for the spec.
            viewHeight = this.context.getResources().getDimensionPixelSize(R.dimen.dp_240);
        } else {
            int defaultHeight = getSuggestedMinimumHeight();
            viewHeight = View.getDefaultSize(defaultHeight, heightMeasureSpec);
        }

        setMeasuredDimension(viewWidth, viewHeight);

        // A new height changes the scale, so the interpolator is cleared for onDraw to rebuild.
        startOffset = (viewWidth - itemWidth * totalCount) / 2;

        interpolator = null;

        layoutDirection = getLayoutDirection();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // In full mode every touch is consumed and the listener is notified on ACTION_UP, with no
        // bar index; otherwise the default handling applies.
        if (chartData.isFullMode()) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (listener != null) {
                    Math.floor((event.getX() - startOffset) / itemWidth);
                    listener.onBarClick();
                }
            }

            return true;
        }

        return super.onTouchEvent(event);
    }

    /**
     * Returns the left x that centres an item of the given width on the slot; a width of 0 gives
     * the slot centre. LTR index 2, itemWidth 120 and width 40 give 2.5 * 120 - 20 = 280; RTL with
     * 7 slots gives 4.5 * 120 - 20 = 520.
     */
    public final float barCenterX(int index, int totalCount, int itemWidth, float labelWidth) {
        // left edge of an item of the given width centred on the bar, mirrored for RTL
        float barCenterX;

        if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            barCenterX = totalCount - index - 0.5f;
        } else {
            barCenterX = index + 0.5f;
        }

        barCenterX = barCenterX * itemWidth - labelWidth / 2;
        return barCenterX;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    // Scales values below the target onto minimumLabelSpace and the rest up to availableHeight,
    // unless a single linear scale already gives the target enough height.
    public static final class PiecewiseInterpolator implements Interpolator {
        /**
         * Slope above the breakpoint on the split scale.
         */
        public float steepSlope;
        public float initialSlope;
        /**
         * Slope used when one straight scale is enough.
         */
        public float linearSlope;

        public float intercept;
        public float breakpoint;
        public float maxValue;

        public boolean linear = false;

        /**
         * With space 180, height 446.25, max 10000 and target 6000, the linear slope is 0.044625
         * and the target reaches 267.75 > 180, so the scale stays linear. With max 20000 and
         * target 2000, the target would reach only 44.6, so the scale splits: 0.09 up to the
         * target, then slope 0.01479 and intercept 150.42, mapping 20000 to 446.25.
         */
        public PiecewiseInterpolator(float minimumLabelSpace, float availableHeight, float maxStepCount, float targetThreshold) {
            breakpoint = targetThreshold;
            maxValue = availableHeight;
            linearSlope = availableHeight / maxStepCount;
            initialSlope = minimumLabelSpace / targetThreshold;
            steepSlope = (availableHeight - minimumLabelSpace) / (maxStepCount - targetThreshold);
            intercept = minimumLabelSpace - steepSlope * targetThreshold;

            float linearHeight = targetThreshold * linearSlope;
            linear = linearHeight > minimumLabelSpace;
        }

        @Override
        public final float getInterpolation(float current) {
            if (linear) {
                return current * linearSlope;
            }

            if (current > breakpoint) {
                // Values past the maximum are capped at the available height.
                return Math.min(current * steepSlope + intercept, maxValue);
            } else {
                return current * initialSlope;
            }
        }
    }
}
