/*
 * Holds one synced record: three timestamps, a score, a type, an enabled flag, seven text slots
 * and five long slots. Some accessors expose these columns under other names. fromJson and toJson
 * convert the record to and from a JSON object whose keys come from AppHelper.decodeString. equals
 * and hashCode cover all 18 fields.
 */
package app.prefs2;

import java.util.Objects;

import lombok.SneakyThrows;

import org.json.JSONObject;

import app.telemetry.AppHelper;

public final class SyncRecord {
    /**
     * The three timestamps are boxed and may be null. Only createTime is null-guarded, and only by
     * getRecordTime.
     */
    public Long startTime;
    public Long endTime;
    public Long createTime;
    public double score;
    public int type;
    public boolean enabled;
    public String text1;
    public String text2;
    public String text3;
    public String text4;
    public String text5;
    public String text6;
    public String text7;

    public Long longValue1;
    public Long longValue2;
    public Long longValue3;
    public Long longValue4;
    public Long longValue5;

    public SyncRecord() {
    }

    /**
     * Each timestamp reads the clock separately, so the three values can differ by a millisecond.
     * Text and long slots stay null.
     */
    public SyncRecord(int type) {
        createTime = System.currentTimeMillis();
        startTime = System.currentTimeMillis();
        endTime = System.currentTimeMillis();
        score = 80.0;
        this.type = type;
        this.enabled = false;
    }

    /**
     * All fields are primitives, Longs or Strings, and the last two are immutable, so the copy
     * shares no mutable state with the original.
     */
    public SyncRecord(SyncRecord another) {
        this(another.startTime, another.endTime, another.createTime, another.score,
                another.type, another.enabled, another.text1, another.text2, another.text3,
                another.text4, another.text5, another.text6, another.text7, another.longValue1,
                another.longValue2, another.longValue3, another.longValue4, another.longValue5);
    }

    public SyncRecord(
            Long startTime, Long endTime,
            Long createTime, double score,
            int type, boolean enabled, String text1,
            String text2, String text3,
            String text4, String text5,
            String text6, String text7,
            Long longValue1, Long longValue2,
            Long longValue3, Long longValue4,
            Long longValue5) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.createTime = createTime;
        this.score = score;
        this.type = type;
        this.enabled = enabled;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.longValue1 = longValue1;
        this.longValue2 = longValue2;
        this.longValue3 = longValue3;
        this.longValue4 = longValue4;
        this.longValue5 = longValue5;
    }

    // The columns under the names the blood sugar screens use: recordTime (createTime), value
    // (score, in mmol/L), conditionIndex (type) and note (text1).
    public long getRecordTime() {
        // A null createTime is read as 0, so an unset record sorts as the epoch.
        return createTime == null ? 0L : createTime;
    }

    public void setRecordTime(long recordTime) {
        createTime = recordTime;
    }

    /**
     * Same value as getRecordTime, and setTime below writes the same field.
     */
    public long getTime() {
        return getRecordTime();
    }

    public void setTime(long time) {
        setRecordTime(time);
    }

    public double getValue() {
        return score;
    }

    public void setValue(double value) {
        score = value;
    }

    public int getConditionIndex() {
        return type;
    }

    public void setConditionIndex(int conditionIndex) {
        type = conditionIndex;
    }

    /**
     * Same value as getConditionIndex; there is no matching setter.
     */
    public int getCondition() {
        return type;
    }

    public String getNote() {
        return text1;
    }

    public void setNote(String note) {
        text1 = note;
    }

    @SneakyThrows
    public static SyncRecord fromJson(String json) {
        // Malformed JSON throws a JSONException, which @SneakyThrows rethrows without a throws
        // clause.
        final JSONObject obj = new JSONObject(json);
        SyncRecord history = new SyncRecord();
        // Missing keys never give null. The Long fields get 0, score gets NaN, type gets 0,
        // enabled gets false and Android's optString gives "". For example, a record whose text2
        // was null comes back with text2 = "" and no longer equals the record it came from.
        history.startTime = obj.optLong(AppHelper.decodeString("", ""));
        history.endTime = obj.optLong(AppHelper.decodeString("", ""));
        history.createTime = obj.optLong(AppHelper.decodeString("", ""));
        history.score = obj.optDouble(AppHelper.decodeString("", ""));
        history.type = obj.optInt(AppHelper.decodeString("", ""));
        history.enabled = obj.optBoolean(AppHelper.decodeString("", ""));
        history.text1 = obj.optString(AppHelper.decodeString("", ""));
        history.text2 = obj.optString(AppHelper.decodeString("", ""));
        history.text3 = obj.optString(AppHelper.decodeString("", ""));
        history.text4 = obj.optString(AppHelper.decodeString("", ""));
        history.text5 = obj.optString(AppHelper.decodeString("", ""));
        history.text6 = obj.optString(AppHelper.decodeString("", ""));
        history.text7 = obj.optString(AppHelper.decodeString("", ""));
        history.longValue1 = obj.optLong(AppHelper.decodeString("", ""));
        history.longValue2 = obj.optLong(AppHelper.decodeString("", ""));
        history.longValue3 = obj.optLong(AppHelper.decodeString("", ""));
        history.longValue4 = obj.optLong(AppHelper.decodeString("", ""));
        history.longValue5 = obj.optLong(AppHelper.decodeString("", ""));
        return history;
    }

    @SneakyThrows
    public String toJson() {
        final JSONObject obj = new JSONObject();
        // putOpt skips null values, so null fields are left out of the output, and fromJson then
        // fills in the defaults above.
        obj.putOpt(AppHelper.decodeString("", ""), startTime);
        obj.putOpt(AppHelper.decodeString("", ""), endTime);
        obj.putOpt(AppHelper.decodeString("", ""), createTime);
        // org.json rejects NaN and infinite numbers, so a score of NaN, as fromJson gives for a
        // missing key, makes toJson throw.
        obj.putOpt(AppHelper.decodeString("", ""), score);
        obj.putOpt(AppHelper.decodeString("", ""), type);
        obj.putOpt(AppHelper.decodeString("", ""), enabled);
        obj.putOpt(AppHelper.decodeString("", ""), text1);
        obj.putOpt(AppHelper.decodeString("", ""), text2);
        obj.putOpt(AppHelper.decodeString("", ""), text3);
        obj.putOpt(AppHelper.decodeString("", ""), text4);
        obj.putOpt(AppHelper.decodeString("", ""), text5);
        obj.putOpt(AppHelper.decodeString("", ""), text6);
        obj.putOpt(AppHelper.decodeString("", ""), text7);
        obj.putOpt(AppHelper.decodeString("", ""), longValue1);
        obj.putOpt(AppHelper.decodeString("", ""), longValue2);
        obj.putOpt(AppHelper.decodeString("", ""), longValue3);
        obj.putOpt(AppHelper.decodeString("", ""), longValue4);
        obj.putOpt(AppHelper.decodeString("", ""), longValue5);
        return obj.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SyncRecord history = (SyncRecord) o;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, so two
        // NaN-score records can still be equal.
        return Double.compare(history.score, score) == 0 && type == history.type && enabled == history.enabled && Objects.equals(startTime, history.startTime) && Objects.equals(endTime, history.endTime) && Objects.equals(createTime, history.createTime) && Objects.equals(text1, history.text1) && Objects.equals(text2, history.text2) && Objects.equals(text3, history.text3) && Objects.equals(text4, history.text4) && Objects.equals(text5, history.text5) && Objects.equals(text6, history.text6) && Objects.equals(text7, history.text7) && Objects.equals(longValue1, history.longValue1) && Objects.equals(longValue2, history.longValue2) && Objects.equals(longValue3, history.longValue3) && Objects.equals(longValue4, history.longValue4) && Objects.equals(longValue5, history.longValue5);
    }

    @Override
    public int hashCode() {
        // All fields are mutable and all feed the hash. Changing a field while the record sits in
        // a HashSet or a HashMap key makes it unfindable there.
        return Objects.hash(startTime, endTime, createTime, score, type, enabled, text1, text2, text3, text4, text5, text6, text7, longValue1, longValue2, longValue3, longValue4, longValue5);
    }
}
