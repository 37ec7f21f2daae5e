/*
 * Holds one reminder alarm row. Its public fields match the table columns, and the full
 * constructor fills them in field order. The getters and setters with other names read and write
 * these same fields, not separate values.
 */
package model;

// Reminder alarm: the greenDAO entity of AlarmDao (table ALARM).
public final class Alarm {
    /** Key; the time the alarm was first saved. */
    public long id;
    /**
     * Alarm kind; getAlarmType and setAlarmType read and write this same field.
     */
    public int type;
    public int hour;
    public int minute;
    /** Week days bit set, one bit a day, 127 = every day. */
    public int repeatFlag;
    public int soundId;
    public boolean enable;
    public long updateTime;
    public boolean isDeleted;
    /**
     * other, int1 to long3 and temp1 to temp3 have no meaning given in this class, and the
     * all-fields constructor is the only code here that assigns them.
     */
    public String other;
    public int int1;
    public int int2;
    public float float1;
    public float float2;
    public long long1;
    public long long2;
    public long long3;
    public String temp1;
    public String temp2;
    public String temp3;

    public Alarm() {
    }

    /**
     * Sets only the key, so every other field keeps its Java default of 0, false or null.
     */
    public Alarm(long id) {
        this.id = id;
    }

    public Alarm(long id, int type, int hour, int minute, int repeatFlag, int soundId, boolean enable,
                 long updateTime, boolean isDeleted, String other, int int1, int int2, float float1,
                 float float2, long long1, long long2, long long3, String temp1, String temp2, String temp3) {
        this.id = id;
        this.type = type;
        this.hour = hour;
        this.minute = minute;
        this.repeatFlag = repeatFlag;
        this.soundId = soundId;
        this.enable = enable;
        this.updateTime = updateTime;
        this.isDeleted = isDeleted;
        this.other = other;
        this.int1 = int1;
        this.int2 = int2;
        this.float1 = float1;
        this.float2 = float2;
        this.long1 = long1;
        this.long2 = long2;
        this.long3 = long3;
        this.temp1 = temp1;
        this.temp2 = temp2;
        this.temp3 = temp3;
    }

    public long getCreatedAt() {
        return id;
    }

    /**
     * Writes id itself, the key, not a separate creation-time field.
     */
    public void setCreatedAt(long createdAt) {
        id = createdAt;
    }

    public int getAlarmType() {
        return type;
    }

    public void setAlarmType(int alarmType) {
        type = alarmType;
    }

    /** Time of the last save. */
    public long getTime() {
        return updateTime;
    }

    public void setTime(long time) {
        updateTime = time;
    }

    public int getWeekFlags() {
        return repeatFlag;
    }

    public void setWeekFlags(int weekFlags) {
        repeatFlag = weekFlags;
    }

    /**
     * Same field as getWeekFlags. getWeekChooseFlag and getRepeatDays below also return repeatFlag
     * unchanged, so a value of 127 reads as 127 through all four.
     */
    public int getWeekFlag() {
        return repeatFlag;
    }

    public int getWeekChooseFlag() {
        return repeatFlag;
    }

    public int getRepeatDays() {
        return repeatFlag;
    }

    public boolean getDeleted() {
        return isDeleted;
    }

    /**
     * Writes isDeleted, the flag that getDeleted reads, under bean-style names.
     */
    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }
}
