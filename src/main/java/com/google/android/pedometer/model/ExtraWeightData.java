/*
 * Represents a special hour record that holds a weight value and a timestamp, with the negative
 * marker TYPE as its hourIdx. It serializes to the shared 32-byte binary size and to JSON. The
 * version word sets the 0x200 bit so that it differs from both plain hour records and the 0x100
 * timestamp record. getInstance rebuilds an instance only from JSON with that bit set and format
 * number 1.
 */
package com.google.android.pedometer.model;

import java.nio.ByteBuffer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Special data
 */
public class ExtraWeightData extends HourInfo {
    public static final int TYPE = -11;
    public static final int MAGIC = 0x200;
    private static final int VERSION = 1 | MAGIC;
    private static final int VERSION1 = 1;
    public long stamp;
    public float metricWeight;

    public ExtraWeightData() {
        super(TYPE);
    }

    public ExtraWeightData(float metricWeight, long stamp) {
        super(TYPE);
        this.stamp = stamp;
        this.metricWeight = metricWeight;
    }

    public static ExtraWeightData getInstance(JSONObject obj) {
        try {
            int version = obj.getInt("version");
            // JSON without the 0x200 bit belongs to another record kind, so the method returns
            // null.
            if ((version & MAGIC) == 0)
                return null;
            // For example, version 0x201 with the marker cleared gives 1; any other format number
            // returns null.
            switch (version & ~MAGIC) {
                case VERSION1: {
                    int hour = obj.getInt("hour");
                    long stamp = obj.getLong("stamp");
                    // JSON holds the weight as a double, which is narrowed to float to match the
                    // field and the binary layout.
                    double weight = obj.getDouble("weight");

                    ExtraWeightData data = new ExtraWeightData();
                    data.hourIdx = hour;
                    data.stamp = stamp;
                    data.metricWeight = (float) weight;
                    return data;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public byte[] toByte() {
        try {
            // Layout: version int, hourIdx int, stamp long, weight float, then three zero ints,
            // giving 4+4+8+4+12 = 32 bytes.
            ByteBuffer buffer = ByteBuffer.allocate(SIZE);
            buffer.putInt(VERSION);
            buffer.putInt(hourIdx);
            buffer.putLong(stamp);
            buffer.putFloat(metricWeight);
            buffer.putInt(0);
            buffer.putInt(0);
            buffer.putInt(0);
            return buffer.array();
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject o = new JSONObject();
        // An instance whose hourIdx no longer equals TYPE produces an empty object.
        if (hourIdx == TYPE) {
            try {
                o.put("hour", hourIdx);
                o.put("version", VERSION);
                o.put("stamp", stamp);
                o.put("weight", metricWeight);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return o;
    }
}
