/*
 * Exercises PedometerProvider through the application's ContentResolver, after registering it with
 * Robolectric under its authority. One test walks a row through insert, update, query and delete.
 * The other checks that row URIs are refused and that a duplicate date is skipped by bulkInsert.
 */
package com.google.android.pedometer.provider

import android.app.Application
import android.content.ContentValues
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The step content provider as the manifest declares it: table "pedometer", one row a day. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PedometerProviderTest {

    /**
     * Builds one day's row from an integer date key and its data text.
     */
    private fun day(date: Int, data: String) = ContentValues().apply { put("date", date); put("data", data) }

    @Test
    fun insertQueryUpdateAndDeleteThroughTheResolver() {
        // Registers the provider under this authority so that the resolver routes the content URI
        // to it.
        Robolectric.setupContentProvider(PedometerProvider::class.java, "bloodpressure.bloodpressureapppro.bloodpressureapp.PROVIDER_STEP")
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        val uri = PedometerProvider.getContentUri(RuntimeEnvironment.getApplication())

        val row = resolver.insert(uri, day(20261217, "100"))!!
        // The first insert into the empty table gets row id 1, so the returned URI is the table
        // URI with "/1" appended.
        assertEquals(uri.toString() + "/1", row.toString())
        // The update matches by date and reports one changed row; the query below then reads back
        // "250".
        assertEquals(1, resolver.update(uri, day(20261217, "250"), "date = ?", arrayOf("20261217")))
        resolver.query(uri, arrayOf("data"), "date = ?", arrayOf("20261217"), null)!!.use {
            it.moveToFirst()
            assertEquals("250", it.getString(0))
        }
        assertEquals(1, resolver.delete(uri, "date = ?", arrayOf("20261217")))
        // After the delete, a query with no selection counts every row, and none remain.
        assertEquals(0, resolver.query(uri, null, null, null, null)!!.use { it.count })
    }

    @Test
    fun rowUrisAreRefusedAndBulkInsertCountsTheRowsStored() {
        Robolectric.setupContentProvider(PedometerProvider::class.java, "bloodpressure.bloodpressureapppro.bloodpressureapp.PROVIDER_STEP")
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        val uri = PedometerProvider.getContentUri(RuntimeEnvironment.getApplication())

        // A URI with an id appended is rejected, and the IllegalArgumentException reaches the
        // caller through the resolver.
        assertThrows(IllegalArgumentException::class.java) { resolver.query(Uri.withAppendedPath(uri, "1"), null, null, null, null) }
        // the second row repeats a date, which is unique, so it is not stored
        assertEquals(2, resolver.bulkInsert(uri, arrayOf(day(1, "a"), day(1, "b"), day(2, "c"))))
    }
}
