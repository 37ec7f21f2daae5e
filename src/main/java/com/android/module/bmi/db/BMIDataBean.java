/*
 * Holds one BMI record: when it was taken, gender and age, height and weight with their unit
 * codes, the resulting BMI, a list of notes, a deleted flag, and spare int, long, double, String
 * and JSON slots. BMIDataBeanDao writes each field into a statement and rebuilds instances through
 * the all-arguments constructor, so the field order here matches column positions 0 to 20 there.
 * Object-typed fields may be null and are then stored as NULL, while primitive fields always carry
 * a value.
 */
package com.android.module.bmi.db;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.List;

@Keep
public class BMIDataBean implements Serializable {

    /**
     * Fixed so that serialized instances stay readable after the class changes; changing it makes
     * copies serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = -6399257256865123760L;

    /**
     * 主键
     */
    private Long id;
    /**
     * 记录时间
     */
    private Long recordTime;

    /**
     * 数据更新时间序列
     */
    private long updateTime;

    /**
     * Wrapper fields such as gender start at 0 rather than null, so a bean made with the
     * no-argument constructor has a value to bind for these columns unless a setter clears them.
     */
    private Integer gender = 0;

    private Integer age = 0;

    private Double height = 0.0;
    /**
     * Unit codes default to -1 and, being primitive, are always written, so a row whose unit was
     * never set stores -1 rather than NULL.
     */
    private int heightUnit = -1;

    private Double weight = 0.0;
    private int weightUnit = -1;
    /**
     * The DAO widens this Float to double on write and narrows it back with getFloat on read, so a
     * value such as 22.5f comes back unchanged.
     */
    private Float bmi = 0f;

    /**
     * Stored in one text column through the DAO's converter; null is kept as NULL, while an empty
     * list still goes through the converter.
     */
    private List<String> notes;

    /**
     * Written as 1 or 0; on read, any nonzero value becomes true.
     */
    private boolean isDeleted;

    /**
     * Spare primitive slots default to 0 and are always bound, so their columns never receive NULL
     * from the DAO.
     */
    private int intBak1;

    private int intBak2;


    private long longBak1;

    private long longBak2;


    private double doubleBack1;

    private double doubleBack2;

    /**
     * Spare string slots default to null and stay NULL in the table until set.
     */
    private String stringBak1;

    private String stringBak2;


    private String jsonBack;


    /**
     * Callers must handle null, which is what a row with a NULL notes column produces.
     */
    @Nullable
    public List<String> getNotes() {
        return notes;
    }

    public void setNotes(List<String> notes) {
        this.notes = notes;
    }


    /**
     * Parameter order must match the column order in BMIDataBeanDao.readEntity, which passes
     * columns 0 to 20 positionally; swapping two parameters of the same type would still compile
     * but put data in the wrong fields.
     */
    public BMIDataBean(Long id, Long recordTime, long updateTime,
                       Integer gender, Integer age, Double height, int heightUnit,
                       Double weight, int weightUnit, Float bmi, List<String> notes, boolean isDeleted, int intBak1,
                       int intBak2, long longBak1, long longBak2, double doubleBack1,
                       double doubleBack2, String stringBak1, String stringBak2,
                       String jsonBack) {
        this.id = id;
        this.recordTime = recordTime;
        this.updateTime = updateTime;
        this.gender = gender;
        this.age = age;
        this.height = height;
        this.heightUnit = heightUnit;
        this.weight = weight;
        this.weightUnit = weightUnit;
        this.bmi = bmi;
        this.notes = notes;
        this.isDeleted = isDeleted;
        this.intBak1 = intBak1;
        this.intBak2 = intBak2;
        this.longBak1 = longBak1;
        this.longBak2 = longBak2;
        this.doubleBack1 = doubleBack1;
        this.doubleBack2 = doubleBack2;
        this.stringBak1 = stringBak1;
        this.stringBak2 = stringBak2;
        this.jsonBack = jsonBack;
    }

    /**
     * Leaves every other field at its declared default, e.g. gender 0, heightUnit -1, notes null.
     */
    public BMIDataBean() {
        bmi = 0F;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getRecordTime() {
        return this.recordTime;
    }

    public void setRecordTime(Long recordTime) {
        this.recordTime = recordTime;
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public Integer getGender() {
        return this.gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public Integer getAge() {
        return this.age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public Double getHeight() {
        return this.height;
    }

    public void setHeight(Double height) {
        this.height = height;
    }

    public int getHeightUnit() {
        return this.heightUnit;
    }

    public void setHeightUnit(int heightUnit) {
        this.heightUnit = heightUnit;
    }

    public Double getWeight() {
        return this.weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public int getWeightUnit() {
        return this.weightUnit;
    }

    public void setWeightUnit(int weightUnit) {
        this.weightUnit = weightUnit;
    }

    public Float getBmi() {
        return this.bmi;
    }

    public void setBmi(Float bmi) {
        this.bmi = bmi;
    }




    /**
     * Named getIsDeleted rather than isDeleted; the DAO calls it by this name.
     */
    public boolean getIsDeleted() {
        return this.isDeleted;
    }




    public void setIsDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public int getIntBak1() {
        return this.intBak1;
    }

    public void setIntBak1(int intBak1) {
        this.intBak1 = intBak1;
    }

    public int getIntBak2() {
        return this.intBak2;
    }

    public void setIntBak2(int intBak2) {
        this.intBak2 = intBak2;
    }

    public long getLongBak1() {
        return this.longBak1;
    }

    public void setLongBak1(long longBak1) {
        this.longBak1 = longBak1;
    }

    public long getLongBak2() {
        return this.longBak2;
    }

    public void setLongBak2(long longBak2) {
        this.longBak2 = longBak2;
    }

    public double getDoubleBack1() {
        return this.doubleBack1;
    }

    public void setDoubleBack1(double doubleBack1) {
        this.doubleBack1 = doubleBack1;
    }

    public double getDoubleBack2() {
        return this.doubleBack2;
    }

    public void setDoubleBack2(double doubleBack2) {
        this.doubleBack2 = doubleBack2;
    }

    public String getStringBak1() {
        return this.stringBak1;
    }

    public void setStringBak1(String stringBak1) {
        this.stringBak1 = stringBak1;
    }

    public String getStringBak2() {
        return this.stringBak2;
    }

    public void setStringBak2(String stringBak2) {
        this.stringBak2 = stringBak2;
    }

    public String getJsonBack() {
        return this.jsonBack;
    }

    public void setJsonBack(String jsonBack) {
        this.jsonBack = jsonBack;
    }


}
