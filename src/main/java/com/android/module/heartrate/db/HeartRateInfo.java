package com.android.module.heartrate.db;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.List;

@Keep
public class HeartRateInfo implements Serializable {
    private Long id;
    /**
     * Not-null value.
     */
    private int bpm;
    /**
     * Not-null value.
     */
    private long updateTime;
    /**
     * Not-null value.
     */
    private long recordTime;
    private int age;
    private int gender;
    private List<Float> chartData;
    private List<String> notes;
    /**
     * Not-null value.
     */
    private boolean isDeleted;
    /**
     * Not-null value.
     */
    private long longBak1;
    /**
     * Not-null value.
     */
    private long longBak2;
    /**
     * Not-null value.
     */
    private long longBak3;
    /**
     * Not-null value.
     */
    private long longBak4;
    /**
     * Not-null value.
     */
    private long longBak5;
    private String stringBak1;
    private String stringBak2;
    private String stringBak3;
    private String stringBak4;
    private String stringBak5;
    private String jsonBack;
    private static final long serialVersionUID = 6173440719446299803L;
    public HeartRateInfo() {
        gender = -1;
    }

    public HeartRateInfo(Long id, int bpm, long updateTime, long recordTime, int age, int gender, List<Float> chartData, List<String> notes, boolean isDeleted, long longBak1, long longBak2, long longBak3, long longBak4, long longBak5, String stringBak1, String stringBak2, String stringBak3, String stringBak4, String stringBak5, String jsonBack) {
        this.id = id;
        this.bpm = bpm;
        this.updateTime = updateTime;
        this.recordTime = recordTime;
        this.age = age;
        this.gender = gender;
        this.chartData = chartData;
        this.notes = notes;
        this.isDeleted = isDeleted;
        this.longBak1 = longBak1;
        this.longBak2 = longBak2;
        this.longBak3 = longBak3;
        this.longBak4 = longBak4;
        this.longBak5 = longBak5;
        this.stringBak1 = stringBak1;
        this.stringBak2 = stringBak2;
        this.stringBak3 = stringBak3;
        this.stringBak4 = stringBak4;
        this.stringBak5 = stringBak5;
        this.jsonBack = jsonBack;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Not-null value.
     */
    public int getBpm() {
        return bpm;
    }

    /**
     * Not-null value; ensure this value is available before it is saved to the database.
     */
    public void setBpm(int bpm) {
        this.bpm = bpm;
    }

    /**
     * Not-null value.
     */
    public long getUpdateTime() {
        return updateTime;
    }

    /**
     * Not-null value; ensure this value is available before it is saved to the database.
     */
    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Not-null value.
     */
    public long getRecordTime() {
        return recordTime;
    }

    /**
     * Not-null value; ensure this value is available before it is saved to the database.
     */
    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public List<Float> getChartData() {
        return chartData;
    }

    public void setChartData(List<Float> chartData) {
        this.chartData = chartData;
    }

    @Nullable
    public List<String> getNotes() {
        return notes;
    }

    public void setNotes(List<String> notes) {
        this.notes = notes;
    }

    /**
     * Not-null value.
     */
    public boolean getIsDeleted() {
        return isDeleted;
    }

    /**
     * Not-null value; ensure this value is available before it is saved to the database.
     */
    public void setIsDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    /**
     * Not-null value.
     */
    public long getLongBak1() {
        return longBak1;
    }

    /**
     * Not-null value; ensure this value is available before it is saved to the database.
     */
    public void setLongBak1(long longBak1) {
        this.longBak1 = longBak1;
    }

    /**
     * Not-null value.
     */
    public long getLongBak2() {
        return longBak2;
    }

    /**
     * Not-null value; ensure this value is available before it is saved to the database.
     */
    public void setLongBak2(long longBak2) {
        this.longBak2 = longBak2;
    }

    /**
     * Not-null value.
     */
    public long getLongBak3() {
        return longBak3;
    }

    /**
     * Not-null value; ensure this value is available before it is saved to the database.
     */
    public void setLongBak3(long longBak3) {
        this.longBak3 = longBak3;
    }

    /**
     * Not-null value.
     */
    public long getLongBak4() {
        return longBak4;
    }

    /**
     * Not-null value; ensure this value is available before it is saved to the database.
     */
    public void setLongBak4(long longBak4) {
        this.longBak4 = longBak4;
    }

    /**
     * Not-null value.
     */
    public long getLongBak5() {
        return longBak5;
    }

    /**
     * Not-null value; ensure this value is available before it is saved to the database.
     */
    public void setLongBak5(long longBak5) {
        this.longBak5 = longBak5;
    }

    public String getStringBak1() {
        return stringBak1;
    }

    public void setStringBak1(String stringBak1) {
        this.stringBak1 = stringBak1;
    }

    public String getStringBak2() {
        return stringBak2;
    }

    public void setStringBak2(String stringBak2) {
        this.stringBak2 = stringBak2;
    }

    public String getStringBak3() {
        return stringBak3;
    }

    public void setStringBak3(String stringBak3) {
        this.stringBak3 = stringBak3;
    }

    public String getStringBak4() {
        return stringBak4;
    }

    public void setStringBak4(String stringBak4) {
        this.stringBak4 = stringBak4;
    }

    public String getStringBak5() {
        return stringBak5;
    }

    public void setStringBak5(String stringBak5) {
        this.stringBak5 = stringBak5;
    }

    public String getJsonBack() {
        return jsonBack;
    }

    public void setJsonBack(String jsonBack) {
        this.jsonBack = jsonBack;
    }

    /** The heart rate range of this record (colour and name). */
    public com.android.framework.model.SliceInfo toSliceInfo() {
        return androidx.activity.q_2.R(this);
    }

    /** The notes of this record, empty ones left out. */
    @Nullable
    public List<String> noteList() {
        return androidx.activity.q_2.O(this);
    }
}
