/*
 * Maps BPRecord objects to and from a 19-column table as a subclass of lm.a_2 typed on BPRecord.
 * Properties gives each column an index, a Java type and a flag that is true only for
 * IdByInsertTime. l(Cursor) reads columns 0 to 18 in index order, while both bind methods write
 * the same fields to placeholders 1 to 19, each one above the index. The key lives in
 * idByInsertTime: m(Cursor) reads it from column 0, f(BPRecord) returns it, and q(long, BPRecord)
 * copies a row id into it.
 */
package com.android.module.bp.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.telemetry.AppHelper;
import lm.c_2;
import prefs.BPRecord;
import app.util.h_2;

public final class BPRecordDao extends lm.a_2<BPRecord> {


    /**
     * Computed once when the class loads, and read by the helpers in BPDaoMaster.
     */
    public static final String TABLENAME = AppHelper.decodeString("", "");



    /**
     * Column descriptions of the record table.
     */
    public static class Properties {
        /**
         * The fourth argument is true only here, on the key column; every index from 0 to 18 must
         * match the cursor position that l(Cursor) reads for that field.
         */
        public final static c_2 IdByInsertTime = new c_2(0, Long.class, AppHelper.decodeString("", ""), true, AppHelper.decodeString("", ""));

        public final static c_2 DataChangesTime = new c_2(1, Long.class, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
        public final static c_2 RecordTime = new c_2(2, Long.class, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));

        /**
         * Systolic, Diastolic and Pulse use int.class, and IsDeleted uses boolean.class, so these
         * four never carry null; every other column uses Long or String and may be null.
         */
        public final static c_2 Systolic = new c_2(3, int.class, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
        public final static c_2 Diastolic = new c_2(4, int.class, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
        public final static c_2 Pulse = new c_2(5, int.class, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));

        public final static c_2 IsDeleted = new c_2(6, boolean.class, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));

        public final static c_2 UserTag = new c_2(7, String.class, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
        public final static c_2 OtherText = new c_2(8, String.class, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));

        public final static c_2 Temp1Text = new c_2(9, String.class, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
        public final static c_2 Temp2Text = new c_2(10, String.class, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
        public final static c_2 Temp3Text = new c_2(11, String.class, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
        public final static c_2 Temp4Text = new c_2(12, String.class, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
        public final static c_2 Temp5Text = new c_2(13, String.class, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
        public final static c_2 Temp1Integer = new c_2(14, Long.class, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
        public final static c_2 Temp2Integer = new c_2(15, Long.class, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
        public final static c_2 Temp3Integer = new c_2(16, Long.class, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
        public final static c_2 Temp4Integer = new c_2(17, Long.class, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));
        public final static c_2 Temp5Integer = new c_2(18, Long.class, AppHelper.decodeString("", ""), false, AppHelper.decodeString("", ""));

    }


    public BPRecordDao(om.a_2 config) {
        super(config);
    }



    /** Reads the primary key from the first column. */
    @Override
    public final Long m(Cursor cursor) {
        // Column 0 holds the key, and a SQL NULL there yields null instead of a number.
        return cursor.isNull(0) ? null : cursor.getLong(0);
    }

    /** Builds a record from the current cursor row. */
    @Override
    public final BPRecord l(Cursor cursor) {
        // The constructor arguments follow column order 0 to 18, so BPRecord's parameter order
        // must match Properties; columns 3 to 5 are read with getInt and have no null check.
        BPRecord entity = new BPRecord( //
                cursor.isNull(0) ? null : cursor.getLong(0), // IdByInsertTime
                cursor.isNull(1) ? null : cursor.getLong(1), // DataChangesTime
                cursor.isNull(2) ? null : cursor.getLong(2), // RecordTime
                cursor.getInt(3), // Systolic
                cursor.getInt(4), // Diastolic
                cursor.getInt(5), // Pulse
                cursor.getShort(6) != 0, // IsDeleted

                cursor.isNull(7) ? null : cursor.getString(7), // UserTag

                cursor.isNull(8) ? null : cursor.getString(8), // OtherText
                cursor.isNull(9) ? null : cursor.getString(9),
                cursor.isNull(10) ? null : cursor.getString(10),
                cursor.isNull(11) ? null : cursor.getString(11),
                cursor.isNull(12) ? null : cursor.getString(12),
                cursor.isNull(13) ? null : cursor.getString(13),

                cursor.isNull(14) ? null : cursor.getLong(14),
                cursor.isNull(15) ? null : cursor.getLong(15),
                cursor.isNull(16) ? null : cursor.getLong(16),
                cursor.isNull(17) ? null : cursor.getLong(17),
                cursor.isNull(18) ? null : cursor.getLong(18)
        );
        return entity;
    }

    /** Stores the generated row id as the record's key. */
    @Override
    public final Long q(long rowId, BPRecord o) {
        ((BPRecord) o).idByInsertTime = rowId;
        // The same row id is stored on the object and also returned, so both agree; for example,
        // rowId 42 sets idByInsertTime to 42 and returns 42.
        return rowId;
    }


    /**
     * Returns the key as stored on the object, which is null for a record whose idByInsertTime was
     * never set.
     */
    @Override
    public final Long f(BPRecord o) {
        return ((BPRecord) o).idByInsertTime;
    }

    /** Binds all record columns to the given statement wrapper. */
    @Override
    public final void d(h_2 stmt, BPRecord o) {
        BPRecord entity = (BPRecord) o;
        // Runs before any binding, at the same point where c(SQLiteStatement, BPRecord) calls
        // clearBindings.
        stmt.f();

        Long id1 = entity.idByInsertTime;
        // A null key leaves placeholder 1 unbound instead of binding a value.
        if (id1 != null) {
            stmt.c(1, id1);
        }

        Long DataChangesTime = entity.dataChangesTime;
        if (DataChangesTime != null) {
            stmt.c(2, DataChangesTime);
        }

        Long RecordTime = entity.recordTime;
        if (RecordTime != null) {
            stmt.c(3, RecordTime);
        }
        stmt.c(4, entity.systolic);
        stmt.c(5, entity.diastolic);
        stmt.c(6, entity.pulse);
        // The flag is written as 1 or 0, and l(Cursor) turns it back with getShort(6) != 0; for
        // example, true binds 1L and reads back as true.
        stmt.c(7, entity.isDeleted ? 1L: 0L);

        String UserTag = entity.userTag;
        if (UserTag != null) {
            // Text fields bind through d(...) and number fields through c(...), each at its column
            // index plus one; for example, userTag is column 7 and binds to placeholder 8.
            stmt.d(8, UserTag);
        }

        String OtherText = entity.otherText;
        if (OtherText != null) {
            stmt.d(9, OtherText);
        }

        String Temp1Text = entity.temp1Text;
        if (Temp1Text != null) {
            stmt.d(10, Temp1Text);
        }

        String Temp2Text = entity.temp2Text;
        if (Temp2Text != null) {
            stmt.d(11, Temp2Text);
        }

        String Temp3Text = entity.temp3Text;
        if (Temp3Text != null) {
            stmt.d(12, Temp3Text);
        }

        String Temp4Text = entity.temp4Text;
        if (Temp4Text != null) {
            stmt.d(13, Temp4Text);
        }

        String Temp5Text = entity.temp5Text;
        if (Temp5Text != null) {
            stmt.d(14, Temp5Text);
        }

        Long Temp1Integer = entity.temp1Integer;
        if (Temp1Integer != null) {
            stmt.c(15, Temp1Integer);
        }

        Long Temp2Integer = entity.temp2Integer;
        if (Temp2Integer != null) {
            stmt.c(16, Temp2Integer);
        }

        Long Temp3Integer = entity.temp3Integer;
        if (Temp3Integer != null) {
            stmt.c(17, Temp3Integer);
        }

        Long Temp4Integer = entity.temp4Integer;
        if (Temp4Integer != null) {
            stmt.c(18, Temp4Integer);
        }

        Long Temp5Integer = entity.temp5Integer;
        if (Temp5Integer != null) {
            // Temp5Integer, column 18, takes the last placeholder, 19. Adding a column means
            // extending Properties, l(Cursor) and both bind methods together.
            stmt.c(19, Temp5Integer);
        }
    }


    /** Binds all record columns to the given SQLite statement. */
    @Override
    public final void c(SQLiteStatement stmt, BPRecord o) {
        BPRecord entity = (BPRecord) o;
        // Clearing first matters because null fields below are skipped. Without it, a reused
        // statement could keep a value bound for an earlier record; with it, each skipped
        // placeholder is SQL NULL.
        stmt.clearBindings();

        Long id1 = entity.idByInsertTime;
        if (id1 != null) {
            stmt.bindLong(1, id1);
        }

        Long DataChangesTime = entity.dataChangesTime;
        if (DataChangesTime != null) {
            stmt.bindLong(2, DataChangesTime);
        }

        Long RecordTime = entity.recordTime;
        if (RecordTime != null) {
            stmt.bindLong(3, RecordTime);
        }
        // SQLiteStatement has no int binder, so the three int fields widen to long through
        // bindLong.
        stmt.bindLong(4, entity.systolic);
        stmt.bindLong(5, entity.diastolic);
        stmt.bindLong(6, entity.pulse);
        // Uses the same 1/0 encoding as d(...), so both bind paths store the flag the same way.
        stmt.bindLong(7, entity.isDeleted ? 1L: 0L);

        String UserTag = entity.userTag;
        if (UserTag != null) {
            stmt.bindString(8, UserTag);
        }

        String OtherText = entity.otherText;
        if (OtherText != null) {
            stmt.bindString(9, OtherText);
        }

        String Temp1Text = entity.temp1Text;
        if (Temp1Text != null) {
            stmt.bindString(10, Temp1Text);
        }

        String Temp2Text = entity.temp2Text;
        if (Temp2Text != null) {
            stmt.bindString(11, Temp2Text);
        }

        String Temp3Text = entity.temp3Text;
        if (Temp3Text != null) {
            stmt.bindString(12, Temp3Text);
        }

        String Temp4Text = entity.temp4Text;
        if (Temp4Text != null) {
            stmt.bindString(13, Temp4Text);
        }

        String Temp5Text = entity.temp5Text;
        if (Temp5Text != null) {
            stmt.bindString(14, Temp5Text);
        }

        Long Temp1Integer = entity.temp1Integer;
        if (Temp1Integer != null) {
            stmt.bindLong(15, Temp1Integer);
        }

        Long Temp2Integer = entity.temp2Integer;
        if (Temp2Integer != null) {
            stmt.bindLong(16, Temp2Integer);
        }

        Long Temp3Integer = entity.temp3Integer;
        if (Temp3Integer != null) {
            stmt.bindLong(17, Temp3Integer);
        }

        Long Temp4Integer = entity.temp4Integer;
        if (Temp4Integer != null) {
            stmt.bindLong(18, Temp4Integer);
        }

        Long Temp5Integer = entity.temp5Integer;
        if (Temp5Integer != null) {
            // Placeholder numbers here must stay equal to those in d(...) and one above the column
            // order read in l(Cursor).
            stmt.bindLong(19, Temp5Integer);
        }
    }

}
