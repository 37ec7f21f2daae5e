/*
 * Maps QrEntity objects to and from rows of a single table for BaseDao. Properties lists 17
 * columns with ordinals 0 to 16. Both bindValues overloads write those columns as statement
 * parameters 1 to 17, and readEntity reads them back by cursor index 0 to 16. All four places must
 * keep the same column order. For example, Temp3 has ordinal 16, is bound at parameter 17 and is
 * read from cursor column 16. Inserts write the new row id back into the entity through
 * updateKeyAfterInsert.
 */
package com.android.module.qr.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.telemetry.AppHelper;

import app.util.DatabaseStatement;

import config.DaoConfig;

import dao.BaseDao;
import dao.DaoProperty;

import entity.QrEntity;

public final class QrEntityDao extends BaseDao<QrEntity> {

    /**
     * Table name, decoded once when the class is loaded.
     */
    public static final String TABLENAME = AppHelper.decodeString("", "");

    /**
     * Column descriptors; each ordinal matches the cursor index that readEntity uses. Only Id
     * passes true as its fourth argument.
     */
    public static class Properties {
        public static final DaoProperty Id = new DaoProperty(0, long.class, AppHelper.decodeString("", ""), true, AppHelper.decodeString("", ""));
        public static final DaoProperty Code = new DaoProperty(1, String.class, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
        public static final DaoProperty Response = new DaoProperty(2, String.class, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
        public static final DaoProperty Type = new DaoProperty(3, int.class, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
        public static final DaoProperty UpdateTime = new DaoProperty(4, long.class, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
        public static final DaoProperty IsDeleted = new DaoProperty(5, boolean.class, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
        public static final DaoProperty Other = new DaoProperty(6, String.class, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
        public static final DaoProperty Int1 = new DaoProperty(7, int.class, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
        public static final DaoProperty Int2 = new DaoProperty(8, int.class, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
        public static final DaoProperty Float1 = new DaoProperty(9, float.class, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
        public static final DaoProperty Float2 = new DaoProperty(10, float.class, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
        public static final DaoProperty Long1 = new DaoProperty(11, long.class, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
        public static final DaoProperty Long2 = new DaoProperty(12, long.class, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
        public static final DaoProperty Long3 = new DaoProperty(13, long.class, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
        public static final DaoProperty Temp1 = new DaoProperty(14, String.class, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
        public static final DaoProperty Temp2 = new DaoProperty(15, String.class, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
        public static final DaoProperty Temp3 = new DaoProperty(16, String.class, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
    }

    public QrEntityDao(DaoConfig config) {
        super(config);
    }

    /**
     * Stores the database-assigned row id on the entity and returns it, so the entity can be
     * looked up by key after insert.
     */
    @Override
    public Long updateKeyAfterInsert(long rowId, QrEntity entity) {
        ((QrEntity) entity).id = rowId;
        return rowId;
    }

    /**
     * Returns the entity's id field as the key, the same value that readKey takes from column 0.
     */
    @Override
    public Long getKey(QrEntity entity) {
        return ((QrEntity) entity).id;
    }
    /**
     * Clears earlier bindings first, so a null string field leaves its parameter NULL instead of
     * carrying over the previous entity's value. Parameter indices are 1-based, one above each
     * property ordinal.
     */
    @Override
    public void bindValues(SQLiteStatement stmt, QrEntity entity) {
        stmt.clearBindings();
        QrEntity data = (QrEntity) entity;
        stmt.bindLong(1, data.id);
        if (data.code != null) {
            stmt.bindString(2, data.code);
        }
        if (data.response != null) {
            stmt.bindString(3, data.response);
        }
        stmt.bindLong(4, data.type);
        stmt.bindLong(5, data.updateTime);
        // The boolean is stored as 1 or 0; readEntity turns it back into a boolean by testing
        // column 5 for non-zero.
        stmt.bindLong(6, data.isDeleted ? 1L : 0L);
        if (data.other != null) {
            stmt.bindString(7, data.other);
        }
        stmt.bindLong(8, data.int1);
        stmt.bindLong(9, data.int2);
        // Float fields are bound as doubles and read back with getFloat in readEntity.
        stmt.bindDouble(10, data.float1);
        stmt.bindDouble(11, data.float2);
        stmt.bindLong(12, data.long1);
        stmt.bindLong(13, data.long2);
        stmt.bindLong(14, data.long3);
        if (data.temp1 != null) {
            stmt.bindString(15, data.temp1);
        }
        if (data.temp2 != null) {
            stmt.bindString(16, data.temp2);
        }
        if (data.temp3 != null) {
            stmt.bindString(17, data.temp3);
        }
    }

    /**
     * Same binding as the SQLiteStatement overload, for the DatabaseStatement type. Any column
     * change must be made in both.
     */
    @Override
    public void bindValues(DatabaseStatement stmt, QrEntity entity) {
        stmt.clearBindings();
        QrEntity data = (QrEntity) entity;
        stmt.bindLong(1, data.id);
        if (data.code != null) {
            stmt.bindString(2, data.code);
        }
        if (data.response != null) {
            stmt.bindString(3, data.response);
        }
        stmt.bindLong(4, data.type);
        stmt.bindLong(5, data.updateTime);
        stmt.bindLong(6, data.isDeleted ? 1L : 0L);
        if (data.other != null) {
            stmt.bindString(7, data.other);
        }
        stmt.bindLong(8, data.int1);
        stmt.bindLong(9, data.int2);
        stmt.bindDouble(10, data.float1);
        stmt.bindDouble(11, data.float2);
        stmt.bindLong(12, data.long1);
        stmt.bindLong(13, data.long2);
        stmt.bindLong(14, data.long3);
        if (data.temp1 != null) {
            stmt.bindString(15, data.temp1);
        }
        if (data.temp2 != null) {
            stmt.bindString(16, data.temp2);
        }
        if (data.temp3 != null) {
            stmt.bindString(17, data.temp3);
        }
    }

    @Override
    public QrEntity readEntity(Cursor cursor) {
        // Only the string columns are checked with isNull and can come back as null. Numeric
        // columns are read straight into the constructor, and the arguments follow the column
        // order.
        QrEntity entity = new QrEntity(cursor.getLong(0),
                cursor.isNull(1) ? null : cursor.getString(1),
                cursor.isNull(2) ? null : cursor.getString(2),
                cursor.getInt(3),
                cursor.getLong(4),
                cursor.getShort(5) != 0,
                cursor.isNull(6) ? null : cursor.getString(6),
                cursor.getInt(7),
                cursor.getInt(8),
                cursor.getFloat(9),
                cursor.getFloat(10),
                cursor.getLong(11),
                cursor.getLong(12),
                cursor.getLong(13),
                cursor.isNull(14) ? null : cursor.getString(14),
                cursor.isNull(15) ? null : cursor.getString(15),
                cursor.isNull(16) ? null : cursor.getString(16));
        return entity;
    }

    @Override
    public Long readKey(Cursor cursor) {
        // The key is always read from column 0, the Id column.
        return cursor.getLong(0);
    }
}
