/*
 * Maps HeartRateInfo objects to and from rows of a 20-column table for BaseDao. Both bindValues
 * overloads write the same fields in the same order, one to an SQLiteStatement and one to a
 * DatabaseStatement, at 1-based positions 1 to 20. readEntity reads the same fields from 0-based
 * cursor columns 0 to 19, so bind position n pairs with cursor column n-1 and Properties ordinal
 * n-1. Chart data is written through q_2.y and read back through r_2.t1 and m_2.O0, while notes go
 * through AdLogger.listToString and AdLogger.stringToList. After an insert, updateKeyAfterInsert
 * stores the new row id in the entity.
 */
package com.android.module.heartrate.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import androidx.activity.q_2;

import com.android.module.heartrate.db.HeartRateInfo;

import config.DaoConfig;

import converter.AdLogger;

import dao.BaseDao;
import dao.ColumnProperty;

import app.util.DatabaseStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.m_2;
import kotlin.text.r_2;

import app.telemetry.AppHelper;

public final class HeartRateInfoDao extends BaseDao<HeartRateInfo> {
    /**
     * The table name is fixed once, when the class loads, from AppHelper.decodeString.
     */
    public static final String TABLENAME = AppHelper.decodeString("", "");
    private final q_2 chartDataConverter = q_2.INSTANCE;
    private final AdLogger notesConverter = new AdLogger();

    public HeartRateInfoDao(DaoConfig config) {
        super(config);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, HeartRateInfo o) {
        HeartRateInfo entity = (HeartRateInfo) o;
        // Cleared first because every nullable field below is skipped when null instead of being
        // bound; without this a value left from the previous entity would stay at that position.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves position 1 NULL after clearBindings.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getBpm());
        stmt.bindLong(3, entity.getUpdateTime());
        stmt.bindLong(4, entity.getRecordTime());
        stmt.bindLong(5, entity.getAge());
        stmt.bindLong(6, entity.getGender());
        List chartData = entity.getChartData();
        if (chartData != null) {
            this.chartDataConverter.getClass();
            // readEntity reads this column back through r_2.t1 with a "," delimiter, so any change
            // to the text written here must be matched there.
            stmt.bindString(7, q_2.y(chartData));
        }
        List notes = entity.getNotes();
        if (notes != null) {
            notesConverter.getClass();
            // Notes are stored as one string; readEntity turns it back with AdLogger.stringToList.
            stmt.bindString(8, AdLogger.listToString(notes));
        }
        // Stored as 1 or 0; readEntity treats any non-zero value as true.
        stmt.bindLong(9, entity.getIsDeleted() ? 1L : 0L);
        stmt.bindLong(10, entity.getLongBak1());
        stmt.bindLong(11, entity.getLongBak2());
        stmt.bindLong(12, entity.getLongBak3());
        stmt.bindLong(13, entity.getLongBak4());
        stmt.bindLong(14, entity.getLongBak5());
        // The string fields are bound only when non-null, so a null field reads back as null
        // through the isNull checks in readEntity.
        String stringBak1 = entity.getStringBak1();
        if (stringBak1 != null) {
            stmt.bindString(15, stringBak1);
        }
        String stringBak2 = entity.getStringBak2();
        if (stringBak2 != null) {
            stmt.bindString(16, stringBak2);
        }
        String stringBak3 = entity.getStringBak3();
        if (stringBak3 != null) {
            stmt.bindString(17, stringBak3);
        }
        String stringBak4 = entity.getStringBak4();
        if (stringBak4 != null) {
            stmt.bindString(18, stringBak4);
        }
        String stringBak5 = entity.getStringBak5();
        if (stringBak5 != null) {
            stmt.bindString(19, stringBak5);
        }
        String jsonBack = entity.getJsonBack();
        if (jsonBack != null) {
            stmt.bindString(20, jsonBack);
        }
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, HeartRateInfo o) {
        HeartRateInfo entity = (HeartRateInfo) o;
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getBpm());
        stmt.bindLong(3, entity.getUpdateTime());
        stmt.bindLong(4, entity.getRecordTime());
        stmt.bindLong(5, entity.getAge());
        stmt.bindLong(6, entity.getGender());
        List chartData = entity.getChartData();
        if (chartData != null) {
            this.chartDataConverter.getClass();
            stmt.bindString(7, q_2.y(chartData));
        }
        List notes = entity.getNotes();
        if (notes != null) {
            notesConverter.getClass();
            stmt.bindString(8, AdLogger.listToString(notes));
        }
        stmt.bindLong(9, entity.getIsDeleted() ? 1L : 0L);
        stmt.bindLong(10, entity.getLongBak1());
        stmt.bindLong(11, entity.getLongBak2());
        stmt.bindLong(12, entity.getLongBak3());
        stmt.bindLong(13, entity.getLongBak4());
        stmt.bindLong(14, entity.getLongBak5());
        String stringBak1 = entity.getStringBak1();
        if (stringBak1 != null) {
            stmt.bindString(15, stringBak1);
        }
        String stringBak2 = entity.getStringBak2();
        if (stringBak2 != null) {
            stmt.bindString(16, stringBak2);
        }
        String stringBak3 = entity.getStringBak3();
        if (stringBak3 != null) {
            stmt.bindString(17, stringBak3);
        }
        String stringBak4 = entity.getStringBak4();
        if (stringBak4 != null) {
            stmt.bindString(18, stringBak4);
        }
        String stringBak5 = entity.getStringBak5();
        if (stringBak5 != null) {
            stmt.bindString(19, stringBak5);
        }
        String jsonBack = entity.getJsonBack();
        if (jsonBack != null) {
            stmt.bindString(20, jsonBack);
        }
    }

    @Override
    public final Long getKey(HeartRateInfo o) {
        // Null until the entity has been inserted or given an id.
        return ((HeartRateInfo) o).getId();
    }

    @Override
    public final HeartRateInfo readEntity(Cursor cursor) {
        // The isNull check keeps a NULL key as null rather than a number read by getLong.
        Long id = cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0));
        // The primitive columns are read with no null check, so their values follow the cursor's
        // own handling of NULL.
        int bpm = cursor.getInt(1);
        long updateTime = cursor.getLong(2);
        long recordTime = cursor.getLong(3);
        int age = cursor.getInt(4);
        int gender = cursor.getInt(5);
        ArrayList chartData;
        if (!cursor.isNull(6)) {
            String chartText = cursor.getString(6);
            this.chartDataConverter.getClass();
            // Null or empty text gives null chartData, not an empty list. Otherwise each part from
            // r_2.t1 is kept only when m_2.O0 returns a non-null Float: with three parts and a
            // null result for the second, the list holds two values.
            if (chartText != null && !chartText.isEmpty()) {
                Iterable parts = (Iterable) r_2.t1(chartText, new String[]{","});
                chartData = new ArrayList();

                for (Object part : parts) {
                    Float value;
                    if ((value = m_2.O0((String) part)) != null) {
                        chartData.add(value);
                    }
                }
            } else {
                chartData = null;
            }
        } else {
            chartData = null;
        }

        ArrayList notes;
        // A NULL column stays null; any non-null text, even empty, goes to AdLogger.stringToList.
        if (cursor.isNull(7)) {
            notes = null;
        } else {
            String notesText = cursor.getString(7);
            this.notesConverter.getClass();
            notes = AdLogger.stringToList(notesText);
        }

        // Any non-zero stored value counts as deleted, which matches the 1 or 0 written by
        // bindValues.
        boolean isDeleted = cursor.getShort(8) != 0;
        long longBak1 = cursor.getLong(9);
        long longBak2 = cursor.getLong(10);
        long longBak3 = cursor.getLong(11);
        long longBak4 = cursor.getLong(12);
        long longBak5 = cursor.getLong(13);
        // Each string column becomes null when NULL, the mirror of the skipped bindings in
        // bindValues.
        String stringBak1 = cursor.isNull(14) ? null : cursor.getString(14);
        String stringBak2 = cursor.isNull(15) ? null : cursor.getString(15);
        String stringBak3 = cursor.isNull(16) ? null : cursor.getString(16);
        String stringBak4 = cursor.isNull(17) ? null : cursor.getString(17);
        String stringBak5 = cursor.isNull(18) ? null : cursor.getString(18);
        // Column 19 is read inline as the last argument; the constructor's argument order must
        // match the column order.
        return new HeartRateInfo(id, bpm, updateTime, recordTime, age, gender, chartData, notes, isDeleted, longBak1, longBak2, longBak3, longBak4, longBak5, stringBak1, stringBak2, stringBak3, stringBak4, stringBak5, cursor.isNull(19) ? null : cursor.getString(19));
    }

    /**
     * Overwrites the entity's id with the row id from the insert, so getKey returns it from then
     * on, and hands back the same value.
     */
    @Override
    public final Long updateKeyAfterInsert(long rowId, HeartRateInfo o) {
        ((HeartRateInfo) o).setId(rowId);
        return rowId;
    }

    @Override
    public final Long readKey(Cursor cursor) {
        // Same null handling as column 0 in readEntity.
        return cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0));
    }

    /**
     * Column descriptors whose first argument is the 0-based cursor column; Id is the only one
     * given true as its fourth argument.
     */
    public static class Properties {
        public static final ColumnProperty Id = new ColumnProperty(0, Long.class, AppHelper.decodeString("", ""), true, AppHelper.decodeString("", ""));
        public static final ColumnProperty Bpm;
        public static final ColumnProperty UpdateTime;
        public static final ColumnProperty RecordTime;
        public static final ColumnProperty Age;
        public static final ColumnProperty Gender;
        public static final ColumnProperty ChartData;
        public static final ColumnProperty Notes;
        public static final ColumnProperty IsDeleted;
        public static final ColumnProperty LongBak1;
        public static final ColumnProperty LongBak2;
        public static final ColumnProperty LongBak3;
        public static final ColumnProperty LongBak4;
        public static final ColumnProperty LongBak5;
        public static final ColumnProperty StringBak1;
        public static final ColumnProperty StringBak2;
        public static final ColumnProperty StringBak3;
        public static final ColumnProperty StringBak4;
        public static final ColumnProperty StringBak5;
        public static final ColumnProperty JsonBack;

        static {
            // Ordinals 1 to 19 here, with 0 for Id, must stay aligned with readEntity's indexes
            // and with bind positions one higher.
            Bpm = new ColumnProperty(1, Integer.TYPE, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
            UpdateTime = new ColumnProperty(2, Long.TYPE, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
            RecordTime = new ColumnProperty(3, Long.TYPE, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
            Age = new ColumnProperty(4, Integer.TYPE, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
            Gender = new ColumnProperty(5, Integer.TYPE, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
            ChartData = new ColumnProperty(6, String.class, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
            Notes = new ColumnProperty(7, String.class, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
            // Declared as Boolean.TYPE, although bindValues writes the column as a long of 1 or 0.
            IsDeleted = new ColumnProperty(8, Boolean.TYPE, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
            LongBak1 = new ColumnProperty(9, Long.TYPE, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
            LongBak2 = new ColumnProperty(10, Long.TYPE, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
            LongBak3 = new ColumnProperty(11, Long.TYPE, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
            LongBak4 = new ColumnProperty(12, Long.TYPE, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
            LongBak5 = new ColumnProperty(13, Long.TYPE, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
            StringBak1 = new ColumnProperty(14, String.class, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
            StringBak2 = new ColumnProperty(15, String.class, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
            StringBak3 = new ColumnProperty(16, String.class, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
            StringBak4 = new ColumnProperty(17, String.class, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
            StringBak5 = new ColumnProperty(18, String.class, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
            // The last column: ordinal 19, bind position 20.
            JsonBack = new ColumnProperty(19, String.class, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
        }
    }
}
