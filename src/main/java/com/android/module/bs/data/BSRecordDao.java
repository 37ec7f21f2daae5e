/*
 * Maps SyncRecord objects to and from rows of an 18-column table for the DAO base class. Each
 * Property's ordinal is its cursor column index, and readEntity, readKey and both bindValues
 * overloads depend on that order: column i is read at cursor index i and written at statement slot
 * i + 1. The key sits in column 0 and in the entity's startTime field; getKey reads that field and
 * updateKeyAfterInsert writes the new row id into it. Adding, removing or reordering a column
 * means changing Properties, readEntity and both bindValues methods together.
 */
package com.android.module.bs.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import config.DaoConfig;
import dao.BaseDao;
import dao.Property;
import app.prefs2.SyncRecord;
import app.telemetry.AppHelper;
import app.util.DatabaseStatement;

public final class BSRecordDao extends BaseDao<SyncRecord> {
    /**
     * Table name, fixed when the class loads; RecordDaoMaster's open helpers also read this
     * constant.
     */
    public static final String TABLENAME = AppHelper.decodeString("", "");

    /**
     * Properties of entity SyncRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 17 must match the column indices read by readEntity and, shifted by one,
         * the slots bound in bindValues. This is the only Property whose fourth argument is true,
         * and its column is also the one readKey returns.
         */
        public static final Property IdByInsertTime = new Property(0, Long.class, AppHelper.decodeString("", ""), true, AppHelper.decodeString("", ""));
        public static final Property DataChangesTime = new Property(1, Long.class, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
        public static final Property RecordTime = new Property(2, Long.class, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
        public static final Property BloodSugar = new Property(3, double.class, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
        public static final Property Condition = new Property(4, int.class, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
        /**
         * Stored as an integer: bindValues writes 1 or 0 into slot 6 from the entity's enabled
         * field, and readEntity turns column 5 back into a boolean with getShort(5) != 0.
         */
        public static final Property IsDeleted = new Property(5, boolean.class, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
        public static final Property UserTag = new Property(6, String.class, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
        public static final Property OtherText = new Property(7, String.class, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
        public static final Property Temp1Text = new Property(8, String.class, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
        public static final Property Temp2Text = new Property(9, String.class, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
        public static final Property Temp3Text = new Property(10, String.class, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
        public static final Property Temp4Text = new Property(11, String.class, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
        public static final Property Temp5Text = new Property(12, String.class, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
        /**
         * Columns 13 to 17 map to longValue1 to longValue5 and stay null in the entity when the
         * column is NULL.
         */
        public static final Property Temp1Integer = new Property(13, Long.class, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
        public static final Property Temp2Integer = new Property(14, Long.class, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
        public static final Property Temp3Integer = new Property(15, Long.class, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
        public static final Property Temp4Integer = new Property(16, Long.class, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
        public static final Property Temp5Integer = new Property(17, Long.class, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
    }


    public BSRecordDao(DaoConfig config) {
        super(config);
    }

    /**
     * Receives the new row id after an insert; storing it in startTime means getKey on the same
     * object returns that id from then on.
     */
    @Override
    public final Long updateKeyAfterInsert(long key, SyncRecord entity) {
        ((SyncRecord) entity).startTime = key;
        return key;
    }

    @Override
    public final Long getKey(SyncRecord entity) {
        return ((SyncRecord) entity).startTime;
    }

    /**
     * Reads column 0 of the cursor's current row, giving null rather than 0 when that column is
     * NULL.
     */
    @Override
    public final Long readKey(Cursor cursor) {
        return cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0));
    }

    /**
     * Passes columns 0 to 17 of the current row to the constructor in order. Nullable Long and
     * String columns are checked with isNull first, so NULL stays null. Columns 3, 4 and 5 fill
     * primitive parameters and skip that check, and column 5 becomes true for any non-zero value.
     */
    @Override
    public final SyncRecord readEntity(Cursor cursor) {
        SyncRecord record = new SyncRecord(cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0)), cursor.isNull(1) ? null : Long.valueOf(cursor.getLong(1)), cursor.isNull(2) ? null : Long.valueOf(cursor.getLong(2)), cursor.getDouble(3), cursor.getInt(4), cursor.getShort(5) != 0, cursor.isNull(6) ? null : cursor.getString(6), cursor.isNull(7) ? null : cursor.getString(7), cursor.isNull(8) ? null : cursor.getString(8), cursor.isNull(9) ? null : cursor.getString(9), cursor.isNull(10) ? null : cursor.getString(10), cursor.isNull(11) ? null : cursor.getString(11), cursor.isNull(12) ? null : cursor.getString(12), cursor.isNull(13) ? null : Long.valueOf(cursor.getLong(13)), cursor.isNull(14) ? null : Long.valueOf(cursor.getLong(14)), cursor.isNull(15) ? null : Long.valueOf(cursor.getLong(15)), cursor.isNull(16) ? null : Long.valueOf(cursor.getLong(16)), cursor.isNull(17) ? null : Long.valueOf(cursor.getLong(17)));
        return record;
    }

    /**
     * Fills an insert or update statement from the entity with slot = column index + 1; for
     * example Condition, column 4, is taken from type and bound to slot 5. The SQLiteStatement
     * overload below must bind the same fields to the same slots.
     */
    @Override
    public final void bindValues(DatabaseStatement statement, SyncRecord entity) {
        SyncRecord record = (SyncRecord) entity;
        // Needed because a statement can be reused: a field skipped below for being null would
        // otherwise keep the value bound for the previous entity instead of being written as NULL.
        statement.clearBindings();
        Long l = record.startTime;
        // A null field leaves its slot unbound, so after clearBindings that column is written as
        // NULL.
        if (l != null) {
            statement.bindLong(1, l.longValue());
        }
        Long l2 = record.endTime;
        if (l2 != null) {
            statement.bindLong(2, l2.longValue());
        }
        Long l3 = record.createTime;
        if (l3 != null) {
            statement.bindLong(3, l3.longValue());
        }
        // score, type and enabled are primitives, so slots 4, 5 and 6 are bound for every entity.
        statement.bindDouble(4, record.score);
        statement.bindLong(5, record.type);
        // true becomes 1 and false becomes 0, matching the non-zero test in readEntity.
        statement.bindLong(6, record.enabled ? 1L : 0L);
        String str = record.text1;
        if (str != null) {
            statement.bindString(7, str);
        }
        String str2 = record.text2;
        if (str2 != null) {
            statement.bindString(8, str2);
        }
        String str3 = record.text3;
        if (str3 != null) {
            statement.bindString(9, str3);
        }
        String str4 = record.text4;
        if (str4 != null) {
            statement.bindString(10, str4);
        }
        String str5 = record.text5;
        if (str5 != null) {
            statement.bindString(11, str5);
        }
        String str6 = record.text6;
        if (str6 != null) {
            statement.bindString(12, str6);
        }
        String str7 = record.text7;
        if (str7 != null) {
            statement.bindString(13, str7);
        }
        Long l4 = record.longValue1;
        if (l4 != null) {
            statement.bindLong(14, l4.longValue());
        }
        Long l5 = record.longValue2;
        if (l5 != null) {
            statement.bindLong(15, l5.longValue());
        }
        Long l6 = record.longValue3;
        if (l6 != null) {
            statement.bindLong(16, l6.longValue());
        }
        Long l7 = record.longValue4;
        if (l7 != null) {
            statement.bindLong(17, l7.longValue());
        }
        Long l8 = record.longValue5;
        if (l8 != null) {
            statement.bindLong(18, l8.longValue());
        }
    }

    /**
     * Same field-to-slot mapping as the DatabaseStatement overload, applied to a raw
     * SQLiteStatement; the Long fields are unboxed by bindLong.
     */
    @Override
    public final void bindValues(SQLiteStatement statement, SyncRecord entity) {
        SyncRecord record = (SyncRecord) entity;
        statement.clearBindings();
        Long l = record.startTime;
        if (l != null) {
            statement.bindLong(1, l);
        }
        Long l2 = record.endTime;
        if (l2 != null) {
            statement.bindLong(2, l2);
        }
        Long l3 = record.createTime;
        if (l3 != null) {
            statement.bindLong(3, l3);
        }
        statement.bindDouble(4, record.score);
        statement.bindLong(5, record.type);
        statement.bindLong(6, record.enabled ? 1L : 0L);
        String str = record.text1;
        if (str != null) {
            statement.bindString(7, str);
        }
        String str2 = record.text2;
        if (str2 != null) {
            statement.bindString(8, str2);
        }
        String str3 = record.text3;
        if (str3 != null) {
            statement.bindString(9, str3);
        }
        String str4 = record.text4;
        if (str4 != null) {
            statement.bindString(10, str4);
        }
        String str5 = record.text5;
        if (str5 != null) {
            statement.bindString(11, str5);
        }
        String str6 = record.text6;
        if (str6 != null) {
            statement.bindString(12, str6);
        }
        String str7 = record.text7;
        if (str7 != null) {
            statement.bindString(13, str7);
        }
        Long l4 = record.longValue1;
        if (l4 != null) {
            statement.bindLong(14, l4);
        }
        Long l5 = record.longValue2;
        if (l5 != null) {
            statement.bindLong(15, l5);
        }
        Long l6 = record.longValue3;
        if (l6 != null) {
            statement.bindLong(16, l6);
        }
        Long l7 = record.longValue4;
        if (l7 != null) {
            statement.bindLong(17, l7);
        }
        Long l8 = record.longValue5;
        if (l8 != null) {
            statement.bindLong(18, l8);
        }
    }
}
