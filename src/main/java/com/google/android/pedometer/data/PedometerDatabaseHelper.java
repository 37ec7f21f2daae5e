package com.google.android.pedometer.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the step database with its one table "pedometer": one row a day, keyed by the date, holding
 * the day's hour list as JSON (StepInfo.hourListToJsonString).
 */
public final class PedometerDatabaseHelper extends SQLiteOpenHelper {
    public static final String TABLE = "pedometer";
    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_DATE = "date";
    public static final String COLUMN_DATA = "data";

    public PedometerDatabaseHelper(Context context) {
        super(context, "pedometer.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (" + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + COLUMN_DATE + " INTEGER NOT NULL UNIQUE, " + COLUMN_DATA + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
