/*
 * Exposes one SQLite table, "pedometer", through a content provider whose authority is the package
 * name plus ".PROVIDER_STEP". onCreate registers two URI patterns and opens the writable database.
 * Every other method first matches the URI, then runs the matching SQLiteDatabase call on that
 * single table. Only the collection URI (match code 1) is served; URIs ending in a row id are
 * recognized but refused. getContentUri builds the same collection URI for callers, so it must
 * stay in step with the authority and path registered in onCreate.
 */
package com.google.android.pedometer.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.emoji2.text.q_2;

import com.google.android.pedometer.data.PedometerDatabaseHelper;

public class PedometerProvider extends ContentProvider {
    /**
     * Code 1 marks the whole table and code 2 a single row id; any other URI yields NO_MATCH (-1).
     */
    public final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    /**
     * Opened once in onCreate and shared by every operation; it stays null when onCreate finds no
     * context.
     */
    public SQLiteDatabase database;

    @Override
    public final int bulkInsert(@NonNull Uri uri, @NonNull ContentValues[] values) {
        SQLiteDatabase database = this.database;
        if (this.uriMatcher.match(uri) != 1) {
            return 0;
        }
        // One transaction covers the whole loop, so all rows commit together, and endTransaction
        // in the finally block rolls back if any insert throws.
        database.beginTransaction();
        try {
            int valueCount = values.length;
            int i = 0;
            for (int n = 0; n < valueCount; n++) {
                ContentValues value = values[n];
                // insert returns -1 for a row it could not write, so that row is left out of the
                // count while the rest still commit; three values with one failure return 2.
                if (database.insert("pedometer", null, value) >= 0L) {
                    ++i;
                }
            }
            database.setTransactionSuccessful();
            return i;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        int n = this.uriMatcher.match(uri);
        // A row-id URI (code 2) and an unmatched URI end in the same IllegalArgumentException;
        // only code 1 reaches the table.
        if (n != 1) {
            if (n == 2) {
                throw new IllegalArgumentException("This is an Unknown URI " + uri);
            }
        } else {
            return this.database.delete("pedometer", selection, selectionArgs);
        }
        throw new IllegalArgumentException("This is an Unknown URI " + uri);
    }

    @Override
    public final Uri insert(Uri uri, ContentValues contentValues) {
        long rowId;
        if (this.uriMatcher.match(uri) != 1) {
            rowId = -1L;
        } else {
            rowId = this.database.insert("pedometer", null, contentValues);
        }
        if (rowId >= 0L) {
            return ContentUris.withAppendedId(uri, rowId);
        }
        throw new SQLException("Insertion Failed for URI :" + uri);
    }

    @Override
    public final boolean onCreate() {
        Context context = this.getContext();
        if (context != null) {
            String authority = context.getPackageName();
            String authorities = authority + ".PROVIDER_STEP";
            this.uriMatcher.addURI(authorities, "pedometer", 1);
            this.uriMatcher.addURI(authorities, "pedometer/#", 2);
            Context dpContext = context;
            Boolean move = null;
            // From API 24, q_2.e is called with the device-protected and the normal context, and
            // the database opens in device-protected storage, which Android makes readable before
            // the user first unlocks; a false result is only logged.
            if (Build.VERSION.SDK_INT >= 24) {
                dpContext = context.createDeviceProtectedStorageContext();
                move = q_2.e(dpContext, context);
                if (!move.booleanValue()) {
                    Log.w("PedometerProvider", "Failed to migrate shared preferences.");
                }
            }
            Log.d("Database", "onCreate move " + move + " con " + context + ", dpCon " + dpContext);
            this.database = new PedometerDatabaseHelper(dpContext).getWritableDatabase();
            return true;
        }
        Log.d("Database", "onCreate con null");
        // Returning false reports the provider as not started, and database stays unset.
        return false;
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        int n = this.uriMatcher.match(uri);
        if (n != 1) {
            if (n == 2) {
                throw new IllegalArgumentException("This is an Unknown URI " + uri);
            }
        } else {
            // Group-by and having are always null, so callers can filter and sort but not
            // aggregate through this call.
            return this.database.query("pedometer", projection, selection, selectionArgs, null, null, sortOrder);
        }
        throw new IllegalArgumentException("This is an Unknown URI " + uri);
    }

    @Override
    public final int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        int n = this.uriMatcher.match(uri);
        if (n != 1) {
            if (n == 2) {
                throw new IllegalArgumentException("This is an Unknown URI " + uri);
            }
        } else {
            return this.database.update("pedometer", contentValues, selection, selectionArgs);
        }
        throw new IllegalArgumentException("This is an Unknown URI " + uri);
    }

    public static Uri getContentUri(Context context) {
        StringBuilder stringBuilder = new StringBuilder("content://");
        String str = context.getPackageName();
        str = stringBuilder.append(str).append(".PROVIDER_STEP").append("/pedometer").toString();
        return Uri.parse(str);
    }

    @Override
    public final String getType(Uri uri) {
        String noType = "";
        // Anything other than the collection URI, a row-id URI included, gets an empty type string
        // rather than null.
        if (this.uriMatcher.match(uri) != 1) {
            return noType;
        }
        return "pedometer";
    }
}
