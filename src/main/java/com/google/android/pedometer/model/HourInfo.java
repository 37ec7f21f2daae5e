/*
 * Accumulates the steps and active time of one hour and derives calories, distance, hours and
 * speed from those totals through StepCalculator. addStep filters implausible results using
 * lastSpeed, and lastCostZero carries state between calls. Records convert to and from JSON and a
 * fixed 32-byte binary form.
 */
package com.google.android.pedometer.model;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.Locale;

import app.pedometer.StepCalculator;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class HourInfo implements Serializable, Cloneable {
    /**
     * Byte length of one binary record; eight four-byte fields fill it exactly, and the subclasses
     * reuse it.
     */
    public static final int SIZE = 32;
    private static final int VERSION = 1;

    /**
     * -1 means no hour is assigned, and toJSONObject then writes nothing; the subclasses store
     * their negative TYPE here.
     */
    public int hourIdx = -1;
    public int steps = 0;
    public long cost_ms = 0;
    public double calories = 0;
    public double distance = 0;
    /**
     * Duration in hours from the last calculation; neither toByte nor toJSONObject writes it.
     */
    double time = 0;
    public double speed = 0;

    /**
     * Speed of the last accepted calculation, used to judge jumps in a new result; it starts at
     * 5.0 and is not serialized.
     */
    private double lastSpeed = 5.0;
    /**
     * True after steps arrived without time, which makes a zero-zero addStep, and reCalc when
     * calories are nonzero, skip recalculation.
     */
    private boolean lastCostZero = false;

    public HourInfo(JSONObject obj) {
        parse(obj);
    }

    private void parse(JSONObject obj) {
        // A null object leaves every field at its default.
        if (obj == null || obj.equals(""))
            return;
        this.hourIdx = obj.optInt("hour", -1);
        this.steps = obj.optInt("steps", 0);
        this.calories = obj.optDouble("calories", 0);
        this.distance = obj.optDouble("distance", 0);
        // The default -1 marks a record without cost_ms, which triggers the conversion from hours
        // below.
        this.cost_ms = obj.optInt("cost_ms", -1);
        this.lastCostZero = obj.optBoolean("lastCostZero", false);
        if (cost_ms < 0) {
            // older records store the time in hours
            time = obj.optDouble("time", 0);
            // For example, time 0.5 gives 0.5 × 3,600,000 = 1,800,000 ms.
            this.cost_ms = (long) (time * (3600 * 1000));
        }
        if (cost_ms < 0)
            cost_ms = 0;
        this.speed = obj.optDouble("speed", 0);
    }

    /**
     * Adds to the totals and possibly recomputes the derived values; it returns a diagnostic
     * message, or an empty string when nothing is worth reporting.
     */
    public String addStep(Context context, int add_steps, int add_cost) {
        StepCalculator.ExerciseResult info;
        // Time advanced, so recompute from the totals; seconds are truncated, so 61,999 ms gives
        // 61.
        if (add_cost != 0) {
            this.steps += add_steps;
            this.cost_ms += add_cost;
            info = StepCalculator.getInstance(context).calculateExercise(this.steps, (int) (this.cost_ms / 1000));
            lastCostZero = false;
        } else if (add_steps != 0) {
            this.steps += add_steps;
            info = null;
            lastCostZero = true;
        } else {
            if (!lastCostZero) {
                info = StepCalculator.getInstance(context).calculateExercise(this.steps, (int) (this.cost_ms / 1000));
            } else {
                info = null;
            }
        }
        String drop_info = "";
        if (info != null) {
            // 避免异常飙车
            boolean speed_ok = true;
            // For a nearly empty hour, with calories at most 1.0, a result is rejected if it does
            // not raise calories or reports a speed of 10 or more.
            if (this.calories <= 1.0) {
                if (info.calories <= this.calories || info.speed >= 10) {
                    speed_ok = false;
                }
            } else if (Math.abs(lastSpeed - info.speed) >= 5.0f) {
                if (info.calories <= this.calories || info.speed >= 10) {
                    speed_ok = false;
                }
            }

            // Accepted results update calories and lastSpeed; speeds outside 1..15 still pass but
            // produce a message.
            if (speed_ok) {
                this.calories = info.calories;
                this.lastSpeed = info.speed;
                if (info.speed < 1 || info.speed > 15) {
                    drop_info = String.format(Locale.getDefault(),
                            "speed %.2f when (%d, %d), total (%d,%d)", info.speed, add_steps, add_cost, steps, cost_ms);
                }
            } else if (add_steps != 0 && steps != 0) {
                drop_info = String.format(Locale.getDefault(),
                        "drop speed %.2f when (%d, %d), total (%d,%d)", info.speed, add_steps, add_cost, steps, cost_ms);
            }
            // Distance, time and speed take the new result even when calories were rejected.
            this.distance = info.distance;
            this.time = info.hours;
            this.speed = info.speed;
        }
        return drop_info;
    }

    /**
     * Recomputes every derived value from the totals without the plausibility check and leaves
     * lastSpeed unchanged.
     */
    public void reCalc(Context context) {
        if (lastCostZero && calories != 0) {
            return;
        }
        StepCalculator.ExerciseResult info = StepCalculator.getInstance(context).calculateExercise(steps, (int) (cost_ms / 1000));
        this.calories = info.calories;
        this.distance = info.distance;
        this.time = info.hours;
        this.speed = info.speed;
    }

    /**
     * Makes the totals exactly the given values; calories and lastSpeed are not reset, so
     * addStep's check compares against the previous calories.
     */
    public void setStep(Context context, int add_steps, int add_cost) {
        this.steps = 0;
        this.cost_ms = 0;
        addStep(context, add_steps, add_cost);
    }

    public HourInfo(int idx) {
        this.hourIdx = idx;
    }

    /**
     * Fields in order: version, hourIdx, steps, calories, distance, cost_ms, speed, flag; the
     * doubles become floats, cost_ms is narrowed to int, and time and lastSpeed are omitted.
     */
    public byte[] toByte() {
        try {
            ByteBuffer buffer = ByteBuffer.allocate(SIZE);
            buffer.putInt(VERSION);
            buffer.putInt(hourIdx);
            buffer.putInt(steps);
            buffer.putFloat((float) calories);
            buffer.putFloat((float) distance);
            buffer.putInt((int) cost_ms);
            buffer.putFloat((float) speed);
            buffer.putInt(lastCostZero ? 1 : 0);
            return buffer.array();
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Reads the fields in toByte's order, advancing the buffer 32 bytes on success. Subclass
     * records start with 0x101 or 0x201, so they return null here, as do buffer underflow and
     * unknown versions.
     */
    public static HourInfo parse(ByteBuffer buffer) {
        try {
            int version = buffer.getInt();
            switch (version) {
                case VERSION: {
                    int hour = buffer.getInt();
                    int steps = buffer.getInt();
                    float calorie = buffer.getFloat();
                    float distance = buffer.getFloat();
                    int cost_ms = buffer.getInt();
                    float speed = buffer.getFloat();
                    int lastCostZero = buffer.getInt();

                    HourInfo info = new HourInfo(hour);
                    info.steps = steps;
                    info.calories = calorie;
                    info.distance = distance;
                    info.cost_ms = cost_ms;
                    info.speed = speed;
                    // Only the stored value 1 counts as true.
                    info.lastCostZero = lastCostZero == 1;
                    return info;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public JSONObject toJSONObject() {
        JSONObject o = new JSONObject();
        // The time field is not written; reading the JSON back keeps the stored cost_ms.
        if (hourIdx != -1) {
            try {
                o.put("hour", hourIdx);
                o.put("steps", steps);
                o.put("calories", calories);
                o.put("distance", distance);
                o.put("cost_ms", cost_ms);
                o.put("speed", speed);
                o.put("lastCostZero", lastCostZero);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return o;
    }

    @NonNull
    @Override
    public HourInfo clone() {
        HourInfo o;
        try {
            o = (HourInfo) super.clone();
        } catch (Exception ex) {
            ex.printStackTrace();
            o = new HourInfo(this.hourIdx);
            o.steps = this.steps;
            o.cost_ms = this.cost_ms;
            o.calories = this.calories;
            o.distance = this.distance;
            o.time = this.time;
            o.speed = this.speed;
            o.lastSpeed = this.lastSpeed;
            o.lastCostZero = this.lastCostZero;
        }
        return o;
    }
}
