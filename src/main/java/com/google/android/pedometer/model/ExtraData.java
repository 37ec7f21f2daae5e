/*
 * Represents a special hour record that carries one timestamp and uses the negative marker TYPE as
 * its hourIdx. It is written in the same 32-byte binary size and JSON shape as ordinary hour
 * records. Its version word sets the 0x100 bit so that readers can tell it apart, and getInstance
 * accepts JSON only when that bit is set and the remaining format number is 1.
 */
package com.google.android.pedometer.model;

import java.nio.ByteBuffer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Special data
 */
public class ExtraData extends HourInfo {
    public static final int TYPE = -10;
    public static final int MAGIC = 0x100;
    private static final int VERSION = 1 | MAGIC;
    private static final int VERSION1 = 1;
    public long stamp;

    public ExtraData() {
        super(TYPE);
    }

    public ExtraData(long stamp) {
        super(TYPE);
        this.stamp = stamp;
    }

    public static ExtraData getInstance(JSONObject obj) {
        try {
            int version = obj.getInt("version");
            // Without the marker bit this JSON is not an extra record, so the method returns null.
            if ((version & MAGIC) == 0)
                return null;
            // Clearing the marker leaves the format number; for example, 0x101 gives 1. Any other
            // number falls through to null.
            switch (version & ~MAGIC) {
                case VERSION1: {
                    int hour = obj.getInt("hour");
                    long stamp = obj.getLong("stamp");

                    ExtraData data = new ExtraData();
                    data.hourIdx = hour;
                    data.stamp = stamp;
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
            // Layout: version int, hourIdx int, stamp long, then four zero ints as padding, giving
            // 4+4+8+16 = 32 bytes, which is SIZE.
            ByteBuffer buffer = ByteBuffer.allocate(SIZE);
            buffer.putInt(VERSION);
            buffer.putInt(hourIdx);
            buffer.putLong(stamp);
            buffer.putInt(0);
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
        // Only an instance whose hourIdx still equals TYPE is written; any other hourIdx yields an
        // empty object.
        if (hourIdx == TYPE) {
            try {
                o.put("hour", hourIdx);
                o.put("version", VERSION);
                o.put("stamp", stamp);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return o;
    }
}
