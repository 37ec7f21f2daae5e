/*
 * Builds the data behind a step-history bar chart from a list of StepInfo records, for one day,
 * week or month (type 0, 1, 2) and one metric (dataType 0 to 4). The constructor does all the work
 * in one pass. It sets the window start and bar count, builds the x-axis labels and fills dataMap
 * with one value map per bar, keyed by a 1-based bar index. It then derives the y-axis limits from
 * the largest value and the bar width from the screen size. Later reads go through plain getters,
 * so each instance is a snapshot of the list and clock at construction time.
 */
package com.android.module.pedometer.chart;

import android.content.Context;
import android.content.res.Resources;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;

import bloodpressure.bloodpressureapppro.bloodpressureapp.R;

import app.pedometer.PedometerController;

import com.google.android.pedometer.model.HourInfo;
import com.google.android.pedometer.model.StepInfo;

import config.ImageConfigurationKeys;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import locale.AppLocale;

import logging.Logger2;

public class ChartData implements Serializable {
    public static final int TYPE_DAY = 0;
    public static final int TYPE_MONTH = 2;
    public static final int TYPE_WEEK = 1;
    /**
     * Total steps of the whole list divided by 7, whatever the view type; for example, 7,000 steps
     * give 1,000.
     */
    private int dailyAverage;
    private int dataType;
    /**
     * Maps a 1-based bar index (hour+1, or day offset+1) to that bar's value map; insertion order
     * follows the source list, not the index.
     */
    private LinkedHashMap<Integer, HashMap<String, Object>> dataMap;
    /**
     * Transient, so it is not serialized; the constructor fills it from the system display metrics
     * when it is null.
     */
    private transient DisplayMetrics dm;
    private float density;
    private int dmWidth;
    private boolean fullMode;
    /**
     * Set from dataType to the number of decimals that type's values are rounded to: 0 for steps
     * (0) and time (2), 1 for calories (1), 2 for distance (3) and speed (4).
     */
    private int format;
    private int itemWidth;
    private long maxDataDate;
    private long maxStepCount;
    /**
     * Set only for steps (dataType 0), except in the day view with data; it is a multiple of
     * 5,000, or 5,000/10,000 when no value is above 0.
     */
    private long maxValueY;
    /**
     * Top of the y axis; for time (dataType 2) it is in minutes, because values are divided by 60
     * before the maximum is taken.
     */
    private long maxY;
    private long start;
    /**
     * Daily goal from PedometerController, read only for steps in the week and month views;
     * otherwise it stays 0. It is a floor for maxY.
     */
    private float target;
    private int titleWidth;
    private int totalCount;
    private int type;
    /**
     * Stays -1 unless the week view sets it. It becomes 0 when now falls inside the week;
     * otherwise it is 1 or 2 for each label day, depending on whether that day's year is the
     * current year, and the last day's value is what remains.
     */
    private int weekYearDiff = -1;
    private int xCount;
    private int xStart;
    private ArrayList<String> xStrings;

    /**
     * Passes nowStep -1, which the week view clamps to 0, and a target count of 0.
     */
    public ChartData(Context context, ArrayList<StepInfo> arrayList, boolean fullMode, long time, int type, int dataType) {
        this(context, arrayList, fullMode, time, type, dataType, -1, 0);
    }

    /**
     * nowStep matters only in the week view, where any value above 0 keeps the window ending on
     * the selected day; targetCount is only stored as maxStepCount.
     */
    public ChartData(Context context, List<StepInfo> list, boolean fullMode, long time, int type, int dataType, int nowStep, int targetCount) {
        int totalSteps;
        float scale;
        int stepSum = 0;
        for (StepInfo stepInfo : list) {
            stepSum += stepInfo.getTotalSteps();
        }
        this.maxStepCount = (long) targetCount;
        // Float division, then truncation: 10,000 steps give 1,428.
        this.dailyAverage = (int) (stepSum / 7.0F);
        this.type = type;
        this.dataType = dataType;
        this.fullMode = fullMode;
        if (dataType == 0) {
            this.format = 0;
            if (type != 0) {
                this.target = PedometerController.getGoal(context);
                this.maxDataDate = -1;
            }
        } else if (dataType == 1) {
            this.format = 1;
        } else if (dataType == 2) {
            this.format = 0;
        } else if (dataType == 3) {
            this.format = 2;
        } else if (dataType == 4) {
            this.format = 2;
        }
        Calendar instance = Calendar.getInstance();
        // The hour is read before the calendar is moved to time, so it is the current hour of now,
        // used only when the charted day is today.
        int currentHour = instance.get(11);
        instance.setTimeInMillis(time);
        // Calendar fields 11 to 14 (hour of day, minute, second, millisecond) are zeroed, so
        // timeInMillis is local midnight of the chosen day.
        instance.set(11, 0);
        instance.set(12, 0);
        instance.set(13, 0);
        instance.set(14, 0);
        long timeInMillis = instance.getTimeInMillis();
        this.dataMap = new LinkedHashMap<>();
        if (type == 0) {
            this.start = timeInMillis;
            this.totalCount = 24;
            this.xCount = 6;
            this.xStart = 6;
            this.xStrings = new ArrayList<>();
            // The pattern is picked by the device's 24-hour setting and formatted with the
            // configuration locale.
            Format simpleDateFormat = DateFormat.is24HourFormat(context) ? new SimpleDateFormat(ImageConfigurationKeys._parseName("", ""), context.getResources().getConfiguration().locale) : new SimpleDateFormat(ImageConfigurationKeys._parseName("", ""), context.getResources().getConfiguration().locale);
            for (int hour = 0; hour < this.totalCount; hour++) {
                // Resetting to hour 0 before adding hour gives label h at index h, independent of
                // the previous iteration.
                instance.set(11, 0);
                instance.add(11, hour);
                this.xStrings.add(hour, simpleDateFormat.format(Long.valueOf(instance.getTimeInMillis())));
            }
            long dayKey = androidx.compose.foundation.gestures.a_2.x(timeInMillis);
            Iterator<StepInfo> it = list.iterator();
            while (true) {
                if (it.hasNext()) {
                    StepInfo next = it.next();
                    // Entries are matched by mDate against the a_2.x value of the day's midnight;
                    // with no match, dataMap stays empty.
                    if (next.mDate == dayKey) {
                        boolean isToday = dayKey == androidx.compose.foundation.gestures.a_2.w(Calendar.getInstance());
                        float totalKcals = next.getTotalKcals();
                        int totalSeconds = next.getTotalSeconds();
                        double totalDistance = next.getTotalDistance();
                        int remainingSteps = next.getTotalSteps();
                        HashMap<Integer, HourInfo> hourMap = next.mHourMap;
                        // Hourly entries are subtracted from the day totals; the rest belongs to the current hour.
                        for (Integer hourKey : hourMap.keySet()) {
                            HourInfo hourInfo = hourMap.get(hourKey);
                            // On today the current hour's own entry is skipped, except for speed
                            // (dataType 4), so its share stays in the remainders; other days
                            // subtract every hour. Example: 3,000 steps with hours 8 and 9 at
                            // 1,000 and 1,200, and current hour 10, leave 800 for bar 11.
                            if (hourInfo != null && (!isToday || currentHour != hourKey || dataType == 4)) {
                                remainingSteps -= hourInfo.steps;
                                totalSeconds -= (int) (hourInfo.cost_ms / 1000);
                                // Calories are rounded half up to one decimal before subtraction,
                                // the same rounding used for the bar value.
                                totalKcals -= BigDecimal.valueOf(hourInfo.calories).setScale(1, 4).floatValue();
                                totalDistance -= hourInfo.distance;
                                HashMap hourData = new HashMap();
                                // Bars are 1-based: hour 0 is bar 1 and hour 23 is bar 24.
                                int chartIndex = hourKey + 1;
                                if (dataType == 0) {
                                    hourData.put(ImageConfigurationKeys._parseName("", ""), Float.valueOf(new BigDecimal((long) hourInfo.steps).setScale(0, 4).floatValue()));
                                } else if (dataType == 1) {
                                    hourData.put(ImageConfigurationKeys._parseName("", ""), Float.valueOf(BigDecimal.valueOf(hourInfo.calories).setScale(1, 4).floatValue()));
                                } else if (dataType == 2) {
                                    hourData.put(ImageConfigurationKeys._parseName("", ""), Float.valueOf(new BigDecimal(hourInfo.cost_ms / 1000).setScale(0, 4).floatValue()));
                                } else if (dataType == 3) {
                                    hourData.put(ImageConfigurationKeys._parseName("", ""), Float.valueOf(BigDecimal.valueOf(hourInfo.distance).setScale(2, 4).floatValue()));
                                } else if (dataType == 4) {
                                    hourData.put(ImageConfigurationKeys._parseName("", ""), Float.valueOf(BigDecimal.valueOf((double) hourInfo.speed).setScale(2, 4).floatValue()));
                                }
                                this.dataMap.put(Integer.valueOf(chartIndex), hourData);
                            }
                        }
                        // The current hour's bar is written only when its remainder is positive.
                        // Calories fall back to the hour entry's own value, and speed adds nothing
                        // here because its hour was charted above.
                        if (isToday) {
                            HourInfo currentHourInfo = hourMap.get(Integer.valueOf(currentHour));
                            HashMap currentHourData = new HashMap();
                            int currentIndex = currentHour + 1;
                            if (dataType == 0) {
                                totalSteps = remainingSteps;
                                if (totalSteps > 0) {
                                    currentHourData.put(ImageConfigurationKeys._parseName("", ""), Float.valueOf(new BigDecimal((long) totalSteps).setScale(0, 4).floatValue()));
                                    this.dataMap.put(Integer.valueOf(currentIndex), currentHourData);
                                }
                            } else {
                                totalSteps = remainingSteps;
                                if (dataType == 1) {
                                    if (totalKcals > 0.0f) {
                                        currentHourData.put(ImageConfigurationKeys._parseName("", ""), Float.valueOf(BigDecimal.valueOf((double) totalKcals).setScale(1, 4).floatValue()));
                                        this.dataMap.put(Integer.valueOf(currentIndex), currentHourData);
                                    } else if (currentHourInfo != null) {
                                        currentHourData.put(ImageConfigurationKeys._parseName("", ""), Float.valueOf(BigDecimal.valueOf(currentHourInfo.calories).setScale(1, 4).floatValue()));
                                        this.dataMap.put(Integer.valueOf(currentIndex), currentHourData);
                                    }
                                } else if (dataType == 2) {
                                    if (totalSeconds > 0) {
                                        currentHourData.put(ImageConfigurationKeys._parseName("", ""), Float.valueOf(new BigDecimal((long) totalSeconds).setScale(0, 4).floatValue()));
                                        this.dataMap.put(Integer.valueOf(currentIndex), currentHourData);
                                    }
                                } else if (dataType == 3 && totalDistance > 0.0d) {
                                    currentHourData.put(ImageConfigurationKeys._parseName("", ""), Float.valueOf(BigDecimal.valueOf(totalDistance).setScale(2, 4).floatValue()));
                                    this.dataMap.put(Integer.valueOf(currentIndex), currentHourData);
                                }
                            }
                        }
                        // Only the first entry of the day is charted.
                        break;
                    }
                } else {
                    break;
                }
            }
        } else if (type == 1) {
            // Negative values count as 0, so the -1 from the short constructor takes the shift
            // path below.
            if (nowStep < 0) {
                nowStep = 0;
            }
            long selectedKey = androidx.compose.foundation.gestures.a_2.w(instance);
            Logger2.log(ImageConfigurationKeys._parseName("", "") + selectedKey);
            // The last list entry is taken as the oldest, matching the newest-first order the scan
            // below relies on; an empty list uses the selected day itself, giving dayDiff 0.
            long lastKey = list.size() >= 1 ? list.get(list.size() - 1).mDate : selectedKey;
            // The difference of the two g0 values is divided by 86,400,000 ms, counting whole days
            // between the selected day and the oldest entry.
            int dayDiff = (int) ((androidx.compose.foundation.gestures.a_2.g0(androidx.compose.foundation.gestures.a_2.v(selectedKey).getTimeInMillis()) - androidx.compose.foundation.gestures.a_2.g0(androidx.compose.foundation.gestures.a_2.v(lastKey).getTimeInMillis())) / 86400000);
            Logger2.log(ImageConfigurationKeys._parseName("", "") + dayDiff);
            // With nowStep 0 and fewer than 6 days of history, the window starts dayDiff days
            // before the selected day instead of 6. Example: dayDiff 2 moves +4, then -6, so the
            // week starts 2 days back and runs 4 days past the selected day; otherwise it ends on
            // the selected day.
            if (nowStep == 0 && dayDiff < 6) {
                instance.add(6, 6 - dayDiff);
            }
            instance.add(6, -6);
            this.start = instance.getTimeInMillis();
            this.totalCount = 7;
            Logger2.log(ImageConfigurationKeys._parseName("", "") + androidx.compose.foundation.gestures.a_2.w(instance));
            // A clone is used so that moving 6 days ahead for the end key leaves instance on the
            // week start for the label loop.
            Calendar calendar = (Calendar) instance.clone();
            long weekStartKey = androidx.compose.foundation.gestures.a_2.x(calendar.getTimeInMillis());
            calendar.add(6, 6);
            Logger2.log(ImageConfigurationKeys._parseName("", "") + androidx.compose.foundation.gestures.a_2.w(calendar));
            long weekEndKey = androidx.compose.foundation.gestures.a_2.x(calendar.getTimeInMillis());
            this.xCount = 1;
            this.xStart = 0;
            this.xStrings = new ArrayList<>();
            long currentTimeMillis = System.currentTimeMillis();
            Calendar startCalendar = Calendar.getInstance();
            startCalendar.setTimeInMillis(this.start);
            int startYear = startCalendar.get(1);
            int currentYear = Calendar.getInstance().get(1);
            // weekYearDiff becomes 0 only when now lies after start and before start plus 7 days,
            // that is, when the shown week contains today.
            if (currentTimeMillis > this.start) {
                Calendar weekEnd = (Calendar) instance.clone();
                weekEnd.add(5, 7);
                if (currentTimeMillis < weekEnd.getTimeInMillis()) {
                    this.weekYearDiff = 0;
                }
            }
            SimpleDateFormat sameYearFormat = new SimpleDateFormat(ImageConfigurationKeys._parseName("", ""), Locale.getDefault());
            SimpleDateFormat otherYearFormat = new SimpleDateFormat(ImageConfigurationKeys._parseName("", ""), Locale.getDefault());
            // dayCalendar is the same object as instance, so this loop leaves instance 7 days past
            // the start; start and both keys are taken before it.
            Calendar dayCalendar = instance;
            int day = 0;
            while (day < 7) {
                if (this.weekYearDiff != 0) {
                    if (dayCalendar.get(1) == currentYear) {
                        this.weekYearDiff = 1;
                    } else {
                        this.weekYearDiff = 2;
                    }
                }
                int yearDiff = this.weekYearDiff;
                if (yearDiff == 0) {
                    long dayMillis = dayCalendar.getTimeInMillis();
                    Calendar todayCalendar = Calendar.getInstance();
                    todayCalendar.set(todayCalendar.get(1), todayCalendar.get(2), todayCalendar.get(5), 0, 0, 0);
                    todayCalendar.set(14, 0);
                    // todayCalendar is cut to local midnight, so it equals dayMillis only on
                    // today, which gets the resource label instead of a date.
                    if (todayCalendar.getTimeInMillis() == dayMillis) {
                        this.xStrings.add(day, context.getString(R.string.common_tab_name1));
                    } else if (startYear == currentYear) {
                        this.xStrings.add(day, sameYearFormat.format(dayCalendar.getTime()));
                    } else {
                        this.xStrings.add(day, otherYearFormat.format(dayCalendar.getTime()));
                    }
                } else if (yearDiff == 1) {
                    this.xStrings.add(day, sameYearFormat.format(dayCalendar.getTime()));
                } else {
                    this.xStrings.add(day, otherYearFormat.format(dayCalendar.getTime()));
                }
                dayCalendar.add(6, 1);
                day++;
            }
            // The scan stops at the first entry older than the window, so the list must be sorted
            // by mDate, newest first; entries newer than the window are skipped.
            for (StepInfo dayInfo : list) {
                long date = dayInfo.mDate;
                if (date < weekStartKey) {
                    break;
                }
                if (date <= weekEndKey) {
                    // The index from a_2.z is stored 1-based, like the day view's bar keys.
                    int dayIndex = androidx.compose.foundation.gestures.a_2.z(weekStartKey, date);
                    Logger2.log(ImageConfigurationKeys._parseName("", "") + dayIndex);
                    HashMap dayData = new HashMap();
                    // Besides the metric, each bar carries its date, goalIndex and achievement
                    // list.
                    dayData.put(ImageConfigurationKeys._parseName("", ""), Long.valueOf(dayInfo.mDate));
                    if (dataType == 0) {
                        dayData.put(ImageConfigurationKeys._parseName("", ""), Float.valueOf(new BigDecimal((long) dayInfo.getTotalSteps()).setScale(0, 4).floatValue()));
                    } else if (dataType == 1) {
                        dayData.put(ImageConfigurationKeys._parseName("", ""), Float.valueOf(dayInfo.getTotalKcals()));
                    } else if (dataType == 2) {
                        dayData.put(ImageConfigurationKeys._parseName("", ""), Float.valueOf(new BigDecimal((long) dayInfo.getTotalSeconds()).setScale(0, 4).floatValue()));
                    } else if (dataType == 3) {
                        dayData.put(ImageConfigurationKeys._parseName("", ""), Float.valueOf(BigDecimal.valueOf(dayInfo.getTotalDistance()).setScale(2, 4).floatValue()));
                    } else if (dataType == 4) {
                        dayData.put(ImageConfigurationKeys._parseName("", ""), Float.valueOf(BigDecimal.valueOf((double) dayInfo.getAverageSpeed()).setScale(2, 4).floatValue()));
                    }
                    dayData.put(ImageConfigurationKeys._parseName("", ""), dayInfo.goalIndex);
                    dayData.put(ImageConfigurationKeys._parseName("", ""), dayInfo.achieveList.toArray(new Integer[0]));
                    this.dataMap.put(Integer.valueOf(dayIndex + 1), dayData);
                }
            }
        } else {
            if (type == 2) {
                // Day of month 1; totalCount becomes that month's actual length, 28 to 31, with
                // one bar per day.
                instance.set(5, 1);
                this.start = instance.getTimeInMillis();
                this.totalCount = instance.getActualMaximum(5);
                Calendar monthCalendar = Calendar.getInstance();
                monthCalendar.setTimeInMillis(timeInMillis);
                monthCalendar.set(5, 1);
                long monthStartKey = androidx.compose.foundation.gestures.a_2.x(monthCalendar.getTimeInMillis());
                // One month ahead and then one day back lands on the month's last day, giving the
                // inclusive end key.
                monthCalendar.add(2, 1);
                monthCalendar.add(6, -1);
                long monthEndKey = androidx.compose.foundation.gestures.a_2.x(monthCalendar.getTimeInMillis());
                this.xCount = 6;
                this.xStart = 2;
                this.xStrings = new ArrayList<>();
                SimpleDateFormat dayFormat = new SimpleDateFormat(ImageConfigurationKeys._parseName("", ""), AppLocale.getLocale());
                for (int day = 0; day < this.totalCount; day++) {
                    this.xStrings.add(day, dayFormat.format(Long.valueOf(instance.getTimeInMillis())));
                    instance.add(6, 1);
                }
                // Same newest-first scan as the week view, but each bar keeps the StepInfo itself
                // instead of the date.
                for (StepInfo dayInfo : list) {
                    long date = dayInfo.mDate;
                    if (date < monthStartKey) {
                        break;
                    } else if (date <= monthEndKey) {
                        int dayIndex = androidx.compose.foundation.gestures.a_2.z(monthStartKey, date);
                        HashMap dayData = new HashMap();
                        dayData.put(ImageConfigurationKeys._parseName("", ""), dayInfo);
                        if (dataType == 0) {
                            dayData.put(ImageConfigurationKeys._parseName("", ""), Float.valueOf(new BigDecimal((long) dayInfo.getTotalSteps()).setScale(0, 4).floatValue()));
                        } else if (dataType == 1) {
                            dayData.put(ImageConfigurationKeys._parseName("", ""), Float.valueOf(dayInfo.getTotalKcals()));
                        } else if (dataType == 2) {
                            dayData.put(ImageConfigurationKeys._parseName("", ""), Float.valueOf(new BigDecimal((long) dayInfo.getTotalSeconds()).setScale(0, 4).floatValue()));
                        } else if (dataType == 3) {
                            dayData.put(ImageConfigurationKeys._parseName("", ""), Float.valueOf(BigDecimal.valueOf(dayInfo.getTotalDistance()).setScale(2, 4).floatValue()));
                        } else if (dataType == 4) {
                            dayData.put(ImageConfigurationKeys._parseName("", ""), Float.valueOf(BigDecimal.valueOf((double) dayInfo.getAverageSpeed()).setScale(2, 4).floatValue()));
                        }
                        dayData.put(ImageConfigurationKeys._parseName("", ""), dayInfo.goalIndex);
                        this.dataMap.put(Integer.valueOf(dayIndex + 1), dayData);
                    }
                }
            }
        }
        // Scans every bar's stored value for the peak; a bar map without the value counts as 0.
        Iterator<Integer> keyIterator = this.dataMap.keySet().iterator();
        float maxValue = 0.0f;
        while (keyIterator.hasNext()) {
            HashMap<String, Object> data = this.dataMap.get(keyIterator.next());
            if (data != null && data.size() > 0) {
                Object obj = data.get(ImageConfigurationKeys._parseName("", ""));
                float value = obj != null ? ((Float) obj).floatValue() : 0.0f;
                if (dataType == 2) {
                    // Time is converted from seconds to minutes, rounded half up, so 1,530 s
                    // counts as 26 and the axis is in minutes.
                    value = BigDecimal.valueOf((double) (value / 60.0f)).setScale(0, 4).floatValue();
                }
                maxValue = Math.max(maxValue, value);
            }
        }
        // With no value above 0, fixed defaults apply: 5,000 for steps (10,000 in full mode
        // outside the day view), 600 for calories, 40 for time and 4 for distance and speed.
        if (maxValue == 0.0f) {
            if (dataType == 0) {
                this.maxY = 5000;
                this.maxValueY = 5000;
                if (isFullMode() && type != 0) {
                    this.maxY = 10000;
                    this.maxValueY = 10000;
                }
            } else if (dataType == 1) {
                this.maxY = 600;
            } else if (dataType == 2) {
                this.maxY = 40;
            } else if (dataType == 3 || dataType == 4) {
                this.maxY = 4;
            }
        } else {
            if (this.dm == null) {
                this.dm = Resources.getSystem().getDisplayMetrics();
            }
            DisplayMetrics displayMetrics = this.dm;
            int heightPixels = displayMetrics.heightPixels;
            // Non-step metrics and the day view scale the peak by 1.3, or in full mode by 2.0 on
            // screens up to 854 px high and 1.5 above, then round the result by range.
            if (dataType != 0 || type == 0) {
                float max = maxValue * 1.3F;
                if (isFullMode()) {
                    if (heightPixels <= 854) {
                        max = maxValue * 2.0F;
                    } else {
                        max = maxValue * 1.5F;
                    }
                }
                // Rounding traces: 3.9 becomes (int) 5.9 = 5; 58.5 becomes (58 / 10 + 1) × 10 =
                // 68; 1,234.5 becomes 1,234, since dividing and multiplying by 100 cancel; below
                // 2, the axis is 2.
                if (max < 2.0f) {
                    scale = 2.0f;
                } else if (max < 10.0f) {
                    scale = ((int) (max + 2.0f)) / 2.0f * 2.0f;
                } else if (max < 100.0f) {
                    scale = (((int) max) / 10.0f + 1.0f) * 10.0f;
                } else if (max < 1000.0f) {
                    scale = (((int) max) / 10.0f) * 10.0f;
                } else if (max < 10000.0f) {
                    scale = (((int) max) / 100.0f) * 100.0f;
                } else {
                    scale = (((int) max) / 1000.0f) * 1000.0f;
                }
                this.maxY = (long) (scale < 2.0f ? 2.0f : scale);
            } else {
                // Steps in the week and month views: the peak is rounded up to a multiple of
                // 5,000, at least 5,000, and at least 10,000 in full mode. Example: 7,200 gives
                // ceil(1.44) = 2, so 10,000.
                this.maxValueY = ((long) Math.max(Double.valueOf(Math.ceil((double) (maxValue / 5000.0f))).intValue(), 1)) * 5000;
                if (isFullMode()) {
                    this.maxValueY = Math.max(this.maxValueY, 10000);
                }
                float scaled;
                // The headroom depends on screen height and mode: the peak is multiplied on
                // screens up to 854 px, otherwise a fixed amount chosen by maxValueY is added.
                // Example, not full mode on a taller screen: 7,200 with maxValueY 10,000 gives
                // 10,200.
                if (heightPixels <= 854) {
                    if (isFullMode()) {
                        if (heightPixels > 480) {
                            scaled = maxValue * 2.0F;
                        } else {
                            // On screens up to 480 px in full mode, maxValueY is replaced: it is
                            // 10,000 for a peak up to 10,000, else 20,000 × floor(peak / 10,000),
                            // so 15,000 gives 20,000. The headroom is 2.8 times the peak.
                            if (maxValue <= 10000.0f) {
                                this.maxValueY = 10000;
                            } else {
                                this.maxValueY = 20000 * ((long) Double.valueOf(Math.floor((double) (maxValue / 10000.0f))).intValue());
                            }
                            scaled = maxValue * 2.8F;
                        }
                    } else {
                        scaled = maxValue * 1.3F;
                    }
                } else if (isFullMode()) {
                    long valueY = this.maxValueY;
                    if (valueY >= 20000) {
                        scaled = maxValue * 1.5F;
                    } else if (valueY > 10000) {
                        scaled = maxValue + 7000.0f;
                    } else if (valueY <= 5000) {
                        scaled = maxValue + 2000.0f;
                    } else {
                        scaled = maxValue + 5000.0f;
                    }
                } else {
                    long valueY = this.maxValueY;
                    if (valueY >= 30000) {
                        scaled = maxValue * 1.4F;
                    } else if (valueY < 20000) {
                        if (valueY <= 5000) {
                            scaled = maxValue + 1500.0f;
                        } else {
                            scaled = maxValue + 3000.0f;
                        }
                    } else {
                        scaled = maxValue + 5000.0f;
                    }
                }
                // maxY is never below maxValueY or the daily goal, so the goal stays inside the
                // chart.
                this.maxY = (long) Math.max(Math.max(scaled, (float) this.maxValueY), this.target);
            }
        }
        if (this.dm == null) {
            this.dm = Resources.getSystem().getDisplayMetrics();
        }
        // Size of one dp in pixels on this device.
        this.density = context.getResources().getDimension(R.dimen.dp_1);
        this.titleWidth = 0;
        // 30 dp is taken off the screen width, and 30 dp more before the rest is split among bars.
        // Example: 1,080 px at density 3 gives dmWidth 990 and, for a week, itemWidth (990 - 90) /
        // 7 = 128.
        this.dmWidth = (int) (((float) this.dm.widthPixels) - (this.density * 30.0f));
        this.itemWidth = (int) ((((float) (this.dmWidth - 0)) - (this.density * 30.0f)) / ((float) this.totalCount));
    }

    /**
     * Step week in full mode with no records, nowStep 0 and no target: dayDiff is 0, so the window
     * starts today, weekYearDiff is 0, and maxY and maxValueY are 10,000.
     */
    public static ChartData getEmptyNowWeek(Context context) {
        return new ChartData(context, new ArrayList(), true, System.currentTimeMillis(), 1, 0, 0, 0);
    }

    public int getDailyAverage() {
        return this.dailyAverage;
    }

    public LinkedHashMap<Integer, HashMap<String, Object>> getDataMap() {
        return this.dataMap;
    }

    public int getDataType() {
        return this.dataType;
    }

    public float getDensity() {
        return this.density;
    }

    public int getDmWidth() {
        return this.dmWidth;
    }

    public long getFormat() {
        return (long) this.format;
    }

    public int getItemWidth() {
        return this.itemWidth;
    }

    public long getMaxDataDate() {
        return this.maxDataDate;
    }

    public long getMaxStepCount() {
        return this.maxStepCount;
    }

    public long getMaxValueY() {
        return this.maxValueY;
    }

    public long getMaxY() {
        return this.maxY;
    }

    public long getStart() {
        return this.start;
    }

    public float getTarget() {
        return this.target;
    }

    public int getTitleWidth() {
        return this.titleWidth;
    }

    public int getTotalCount() {
        return this.totalCount;
    }

    public int getType() {
        return this.type;
    }

    public int getWeekYearDiff() {
        return this.weekYearDiff;
    }

    public int getxCount() {
        return this.xCount;
    }

    public int getxStart() {
        return this.xStart;
    }

    /**
     * Labels are indexed from 0, one per bar, while dataMap keys start at 1.
     */
    public ArrayList<String> getxStrings() {
        return this.xStrings;
    }

    public boolean isFullMode() {
        return this.fullMode;
    }
}
