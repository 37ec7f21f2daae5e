/*
 * Holds one blood pressure reading and converts it to and from a JSON string. Nullable columns are
 * boxed Longs and Strings, while systolic, diastolic and pulse are ints that read 0 when unset.
 * Some accessor pairs with other names share fields: getTime and getTimestamp both use recordTime,
 * and getUpdateTime and getPulseId both use dataChangesTime. toJson leaves out null fields and
 * fromJson turns absent keys back into null, so a round trip keeps every field except a null
 * recordTime, which comes back as 0.
 */
package prefs;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

// Blood pressure record: the greenDAO entity of BPRecordDao (19 columns).
public final class BPRecord implements Serializable {
    /**
     * Boxed, so it is null until set; fromJson also leaves it null when its key is absent.
     */
    public Long idByInsertTime;
    public Long dataChangesTime;
    public Long recordTime;
    /**
     * Plain ints, so they are 0 when never set and never null.
     */
    public int systolic;
    public int diastolic;
    public int pulse;
    public boolean isDeleted;
    public String userTag;
    public String otherText;
    public String temp1Text;
    public String temp2Text;
    public String temp3Text;
    public String temp4Text;
    public String temp5Text;
    public Long temp1Integer;
    public Long temp2Integer;
    public Long temp3Integer;
    public Long temp4Integer;
    public Long temp5Integer;

    /**
     * recordTime starts at the current time, and all other fields stay null, 0 or false.
     */
    public BPRecord() {
        this(System.currentTimeMillis());
    }

    public BPRecord(long recordTime) {
        this.recordTime = recordTime;
    }

    public BPRecord(long recordTime, int systolic, int diastolic, int pulse) {
        this.recordTime = recordTime;
        this.systolic = systolic;
        this.diastolic = diastolic;
        this.pulse = pulse;
    }

    /**
     * Copies every field one by one. The Strings and Longs it shares are immutable, so changing a
     * field of either record later does not show in the other.
     */
    public BPRecord(BPRecord another) {
        this(another.idByInsertTime, another.dataChangesTime, another.recordTime, another.systolic,
                another.diastolic, another.pulse, another.isDeleted, another.userTag, another.otherText,
                another.temp1Text, another.temp2Text, another.temp3Text, another.temp4Text, another.temp5Text,
                another.temp1Integer, another.temp2Integer, another.temp3Integer, another.temp4Integer,
                another.temp5Integer);
    }

    public BPRecord(
            Long idByInsertTime, Long dataChangesTime, Long recordTime,
            int systolic, int diastolic, int pulse, boolean isDeleted,
            String userTag, String otherText,
            String temp1Text, String temp2Text, String temp3Text, String temp4Text, String temp5Text,
            Long temp1Integer, Long temp2Integer, Long temp3Integer, Long temp4Integer, Long temp5Integer) {
        this.idByInsertTime = idByInsertTime;
        this.dataChangesTime = dataChangesTime;
        this.recordTime = recordTime;
        this.systolic = systolic;
        this.diastolic = diastolic;
        this.pulse = pulse;
        this.isDeleted = isDeleted;
        this.userTag = userTag;
        this.otherText = otherText;
        this.temp1Text = temp1Text;
        this.temp2Text = temp2Text;
        this.temp3Text = temp3Text;
        this.temp4Text = temp4Text;
        this.temp5Text = temp5Text;
        this.temp1Integer = temp1Integer;
        this.temp2Integer = temp2Integer;
        this.temp3Integer = temp3Integer;
        this.temp4Integer = temp4Integer;
        this.temp5Integer = temp5Integer;
    }

    /** Time the record was measured. */
    public long getTime() {
        // A null recordTime reads as 0 instead of failing on unboxing. For example, a record built
        // by the full constructor with a null recordTime gives getTime() == 0.
        return recordTime == null ? 0L : recordTime;
    }

    public void setTime(long time) {
        recordTime = time;
    }

    /**
     * Same value as getTime, including 0 for a null recordTime.
     */
    public long getTimestamp() {
        return getTime();
    }

    public void setTimestamp(long timestamp) {
        recordTime = timestamp;
    }

    /** Insert time, which is the record's key. */
    public Long getCreateTime() {
        return idByInsertTime;
    }

    public void setCreateTime(Long createTime) {
        idByInsertTime = createTime;
    }

    /** Time of the last change. */
    public Long getUpdateTime() {
        return dataChangesTime;
    }

    public void setUpdateTime(Long updateTime) {
        dataChangesTime = updateTime;
    }

    /**
     * Returns dataChangesTime, the field getUpdateTime reads, so setPulseId(5L) makes
     * getUpdateTime() return 5 as well.
     */
    public Long getPulseId() {
        return dataChangesTime;
    }

    public void setPulseId(Long pulseId) {
        dataChangesTime = pulseId;
    }

    /** Systolic, diastolic and pulse as the add dialog reads them. */
    public int getValue1() {
        return systolic;
    }

    public int getValue2() {
        return diastolic;
    }

    public int getValue3() {
        return pulse;
    }

    public String getNote() {
        return otherText;
    }

    public void setNote(String note) {
        otherText = note;
    }

    /** JSON array of the chosen stage (tag) strings. */
    public String getStageListJson() {
        return userTag;
    }

    /**
     * Stored as given; this class neither parses nor checks the JSON array.
     */
    public void setStageListJson(String stageListJson) {
        userTag = stageListJson;
    }

    /**
     * Reads only the JSON text, never this record's own fields, and returns a new record.
     * Malformed text throws an IllegalArgumentException that wraps the JSONException.
     */
    public BPRecord fromJson(String json) {
        final JSONObject obj;
        try {
            obj = new JSONObject(json);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        BPRecord record = new BPRecord();
        // Nullable fields check has(), so an absent key gives null, while recordTime and the
        // primitive fields fall back to 0 or false. For example, {"systolic":120} yields systolic
        // 120, diastolic 0, recordTime 0 and idByInsertTime null.
        record.idByInsertTime = obj.has("idByInsertTime") ? obj.optLong("idByInsertTime") : null;
        record.dataChangesTime = obj.has("dataChangesTime") ? obj.optLong("dataChangesTime") : null;
        // Overwrites the current time that the constructor set, so a missing recordTime key gives
        // 0, not now.
        record.recordTime = obj.optLong("recordTime");
        record.systolic = obj.optInt("systolic");
        record.diastolic = obj.optInt("diastolic");
        record.pulse = obj.optInt("pulse");
        record.isDeleted = obj.optBoolean("isDeleted");
        record.userTag = obj.has("userTag") ? obj.optString("userTag") : null;
        record.otherText = obj.has("otherText") ? obj.optString("otherText") : null;
        record.temp1Text = obj.has("temp1Text") ? obj.optString("temp1Text") : null;
        record.temp2Text = obj.has("temp2Text") ? obj.optString("temp2Text") : null;
        record.temp3Text = obj.has("temp3Text") ? obj.optString("temp3Text") : null;
        record.temp4Text = obj.has("temp4Text") ? obj.optString("temp4Text") : null;
        record.temp5Text = obj.has("temp5Text") ? obj.optString("temp5Text") : null;
        record.temp1Integer = obj.has("temp1Integer") ? obj.optLong("temp1Integer") : null;
        record.temp2Integer = obj.has("temp2Integer") ? obj.optLong("temp2Integer") : null;
        record.temp3Integer = obj.has("temp3Integer") ? obj.optLong("temp3Integer") : null;
        record.temp4Integer = obj.has("temp4Integer") ? obj.optLong("temp4Integer") : null;
        record.temp5Integer = obj.has("temp5Integer") ? obj.optLong("temp5Integer") : null;
        return record;
    }

    /**
     * putOpt skips null values, so each null field's key is left out, while the ints and isDeleted
     * are always written.
     */
    public String toJson() {
        final JSONObject obj = new JSONObject();
        try {
            obj.putOpt("idByInsertTime", idByInsertTime);
            obj.putOpt("dataChangesTime", dataChangesTime);
            obj.putOpt("recordTime", recordTime);
            obj.putOpt("systolic", systolic);
            obj.putOpt("diastolic", diastolic);
            obj.putOpt("pulse", pulse);
            obj.putOpt("isDeleted", isDeleted);
            obj.putOpt("userTag", userTag);
            obj.putOpt("otherText", otherText);
            obj.putOpt("temp1Text", temp1Text);
            obj.putOpt("temp2Text", temp2Text);
            obj.putOpt("temp3Text", temp3Text);
            obj.putOpt("temp4Text", temp4Text);
            obj.putOpt("temp5Text", temp5Text);
            obj.putOpt("temp1Integer", temp1Integer);
            obj.putOpt("temp2Integer", temp2Integer);
            obj.putOpt("temp3Integer", temp3Integer);
            obj.putOpt("temp4Integer", temp4Integer);
            obj.putOpt("temp5Integer", temp5Integer);
        } catch (JSONException e) {
            // A JSONException from putOpt comes out as an unchecked IllegalStateException, so
            // callers handle no checked exception.
            throw new IllegalStateException(e);
        }
        return obj.toString();
    }
}
