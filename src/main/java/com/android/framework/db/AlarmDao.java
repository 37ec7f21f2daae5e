/*
 * Maps Alarm objects to and from rows of the ALARM table. Properties gives each column an ordinal,
 * and that ordinal is the cursor index in readEntity and one less than the parameter index in
 * bindValues. Both bindValues overloads write the same 20 columns in that order. readEntity and
 * readKey read a row back by position. The _id column is the key, and updateKeyAfterInsert copies
 * the new row id into the entity.
 */
package com.android.framework.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.util.DatabaseStatement;
import config.DaoConfig;
import dao.BaseDao;
import dao.Property;
import model.Alarm;

// DAO for table "ALARM" (created by AlarmDaoMaster).
public final class AlarmDao extends BaseDao<Alarm> {
    public static final String TABLENAME = "ALARM";

    /**
     * Column metadata, one entry per Alarm field. The first argument is the ordinal, and only Id
     * is flagged true as the key, mapped to column _id.
     */
    public static class Properties {
        public static final Property Id = new Property(0, long.class, "id", true, "_id");
        public static final Property Type = new Property(1, int.class, "type", false, "TYPE");
        public static final Property Hour = new Property(2, int.class, "hour", false, "HOUR");
        public static final Property Minute = new Property(3, int.class, "minute", false, "MINUTE");
        public static final Property RepeatFlag = new Property(4, int.class, "repeatFlag", false, "REPEAT_FLAG");
        public static final Property SoundId = new Property(5, int.class, "soundId", false, "SOUND_ID");
        /**
         * Boolean columns are bound as 1L or 0L and read back as getShort != 0, so any non-zero
         * stored value reads as true.
         */
        public static final Property Enable = new Property(6, boolean.class, "enable", false, "ENABLE");
        public static final Property UpdateTime = new Property(7, long.class, "updateTime", false, "UPDATE_TIME");
        public static final Property IsDeleted = new Property(8, boolean.class, "isDeleted", false, "IS_DELETED");
        /**
         * The String columns (Other and Temp1 to Temp3) are the only ones that can hold NULL: they
         * stay unbound when null and are read back through isNull.
         */
        public static final Property Other = new Property(9, String.class, "other", false, "OTHER");
        public static final Property Int1 = new Property(10, int.class, "int1", false, "INT1");
        public static final Property Int2 = new Property(11, int.class, "int2", false, "INT2");
        /**
         * Float columns are bound with bindDouble and read back with getFloat, so values return at
         * float precision.
         */
        public static final Property Float1 = new Property(12, float.class, "float1", false, "FLOAT1");
        public static final Property Float2 = new Property(13, float.class, "float2", false, "FLOAT2");
        public static final Property Long1 = new Property(14, long.class, "long1", false, "LONG1");
        public static final Property Long2 = new Property(15, long.class, "long2", false, "LONG2");
        public static final Property Long3 = new Property(16, long.class, "long3", false, "LONG3");
        public static final Property Temp1 = new Property(17, String.class, "temp1", false, "TEMP1");
        public static final Property Temp2 = new Property(18, String.class, "temp2", false, "TEMP2");
        public static final Property Temp3 = new Property(19, String.class, "temp3", false, "TEMP3");
    }

    public AlarmDao(DaoConfig config) {
        super(config);
    }

    /**
     * Receives the row id of a fresh insert, stores it in entity.id so the object matches its row,
     * and returns it as the key.
     */
    @Override
    public final Long updateKeyAfterInsert(long rowId, Alarm entity) {
        entity.id = rowId;
        return rowId;
    }

    /**
     * Yields null only when the entity itself is null; otherwise it returns entity.id.
     */
    @Override
    public final Long getKey(Alarm entity) {
        return entity != null ? entity.id : null;
    }

    /**
     * Parameter index is ordinal + 1; for example, hour (ordinal 2) binds at 3 and other (ordinal
     * 9) at 10. clearBindings runs first so a reused statement drops the previous entity's
     * strings, and a null field then stays NULL.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, Alarm entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.id);
        stmt.bindLong(2, entity.type);
        stmt.bindLong(3, entity.hour);
        stmt.bindLong(4, entity.minute);
        stmt.bindLong(5, entity.repeatFlag);
        stmt.bindLong(6, entity.soundId);
        stmt.bindLong(7, entity.enable ? 1L : 0L);
        stmt.bindLong(8, entity.updateTime);
        stmt.bindLong(9, entity.isDeleted ? 1L : 0L);
        if (entity.other != null) {
            stmt.bindString(10, entity.other);
        }
        stmt.bindLong(11, entity.int1);
        stmt.bindLong(12, entity.int2);
        stmt.bindDouble(13, entity.float1);
        stmt.bindDouble(14, entity.float2);
        stmt.bindLong(15, entity.long1);
        stmt.bindLong(16, entity.long2);
        stmt.bindLong(17, entity.long3);
        if (entity.temp1 != null) {
            stmt.bindString(18, entity.temp1);
        }
        if (entity.temp2 != null) {
            stmt.bindString(19, entity.temp2);
        }
        if (entity.temp3 != null) {
            stmt.bindString(20, entity.temp3);
        }
    }

    /**
     * This overload has the same order and null handling as the SQLiteStatement overload, so a
     * column change must be made in both.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, Alarm entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.id);
        stmt.bindLong(2, entity.type);
        stmt.bindLong(3, entity.hour);
        stmt.bindLong(4, entity.minute);
        stmt.bindLong(5, entity.repeatFlag);
        stmt.bindLong(6, entity.soundId);
        stmt.bindLong(7, entity.enable ? 1L : 0L);
        stmt.bindLong(8, entity.updateTime);
        stmt.bindLong(9, entity.isDeleted ? 1L : 0L);
        if (entity.other != null) {
            stmt.bindString(10, entity.other);
        }
        stmt.bindLong(11, entity.int1);
        stmt.bindLong(12, entity.int2);
        stmt.bindDouble(13, entity.float1);
        stmt.bindDouble(14, entity.float2);
        stmt.bindLong(15, entity.long1);
        stmt.bindLong(16, entity.long2);
        stmt.bindLong(17, entity.long3);
        if (entity.temp1 != null) {
            stmt.bindString(18, entity.temp1);
        }
        if (entity.temp2 != null) {
            stmt.bindString(19, entity.temp2);
        }
        if (entity.temp3 != null) {
            stmt.bindString(20, entity.temp3);
        }
    }

    /**
     * The cursor's columns must follow Properties order (index = ordinal). The arguments are
     * positional, so their order must match Alarm's constructor.
     */
    @Override
    public final Alarm readEntity(Cursor cursor) {
        return new Alarm(
                cursor.getLong(0),
                cursor.getInt(1),
                cursor.getInt(2),
                cursor.getInt(3),
                cursor.getInt(4),
                cursor.getInt(5),
                cursor.getShort(6) != 0,
                cursor.getLong(7),
                cursor.getShort(8) != 0,
                cursor.isNull(9) ? null : cursor.getString(9),
                cursor.getInt(10),
                cursor.getInt(11),
                cursor.getFloat(12),
                cursor.getFloat(13),
                cursor.getLong(14),
                cursor.getLong(15),
                cursor.getLong(16),
                cursor.isNull(17) ? null : cursor.getString(17),
                cursor.isNull(18) ? null : cursor.getString(18),
                cursor.isNull(19) ? null : cursor.getString(19));
    }

    /**
     * The key is read as a long from column 0, so the cursor must have _id first.
     */
    @Override
    public final Long readKey(Cursor cursor) {
        return cursor.getLong(0);
    }
}
