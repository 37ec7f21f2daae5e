/*
 * Wraps one untyped obj field whose meaning is set by the constructor that ran, and each method
 * casts it to the type it needs. The SQLiteDatabase form backs the transaction, statement and
 * query methods, the list form serves spreadInto and the set form serves removeRoute. The shared
 * instance starts with obj null, so getPermissionHost can cache a string in it. Calling a method
 * on an instance of another form fails at its cast.
 */
package app.db.wrapper

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.google.pguide.utils.DataUtils
import dbapi.SqlDatabase
import math.galois.GaloisField256
import loaders.LastRecordLoader
import org.json.JSONObject
import app.permission.PermissionGuideManager
import pool.TimedPool
import scheduling.TaskScheduler
import app.util.DatabaseStatement
import java.util.Collections
import java.util.concurrent.TimeUnit

class SqliteWrapper : SqlDatabase {
    companion object {
        @JvmField
        var instance: SqliteWrapper? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): SqliteWrapper {
            if (instance == null) {
                instance = SqliteWrapper(0, 0)
            }
            return instance!!
        }
    }

    // Depending on the constructor this holds a list, a set, a database, a pool or the cached host string
    var obj: Any? = null

    constructor(capacity: Int) {
        this.obj = ArrayList<Any?>(capacity)
    }

    /**
     * Mode 1 stores the field instance, 3 a pool timed in minutes and 4 an insertion-ordered set;
     * any other mode leaves obj null.
     */
    constructor(mode: Int, flag: Int) {
        this.obj = when (mode) {
            1 -> GaloisField256.INSTANCE
            3 -> TimedPool(TaskScheduler.shared, TimeUnit.MINUTES)
            4 -> LinkedHashSet<Any?>()
            else -> null
        }
    }

    constructor(database: SQLiteDatabase) {
        this.obj = database
    }

    constructor(timeUnit: TimeUnit) {
        this.obj = TimedPool(TaskScheduler.shared, timeUnit)
    }

    /**
     * Needs the list constructor; null input is ignored and unsupported types throw.
     */
    fun spreadInto(obj: Any?) {
        if (obj == null) {
            return
        }
        @Suppress("UNCHECKED_CAST")
        val backingList = this.obj as java.util.ArrayList<Any?>
        // Collection is tested before Iterable so that collections take one addAll; an iterator is
        // drained and left exhausted.
        when (obj) {
            is Array<*> -> {
                if (obj.isNotEmpty()) {
                    val arraySize = obj.size
                    backingList.ensureCapacity(backingList.size + arraySize)
                    @Suppress("UNCHECKED_CAST")
                    val genericArray = obj as Array<Any?>
                    Collections.addAll(backingList, *genericArray)
                }
            }
            is Collection<*> -> backingList.addAll(obj)
            is Iterable<*> -> for (elem in obj) {
                backingList.add(elem)
            }
            is Iterator<*> -> while (obj.hasNext()) {
                backingList.add(obj.next())
            }
            else -> throw UnsupportedOperationException("Don't know how to spread ${obj::class.java}")
        }
    }

    @Synchronized
    fun removeRoute(route: LastRecordLoader) {
        @Suppress("UNCHECKED_CAST")
        (obj as MutableSet<LastRecordLoader>).remove(route)
    }

    // Reads the host for the current permission key from the bundled assets and caches it
    fun getPermissionHost(context: Context): String {
        // Only a call that finds obj null computes the host; later calls return the cached string
        // even after the permission status changes.
        if (obj == null) {
            val sb2 = "permission" + '_' + "host" + '_' + PermissionGuideManager.getInstance().status
            obj = try {
                val assets = context.applicationContext.assets
                val data = try {
                    DataUtils.getData(assets, "permission/host")
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                val obj2 = JSONObject(data)
                // A missing key gives an empty string, as does any exception in the outer block,
                // and that string is cached too.
                if (obj2.has(sb2)) obj2.optString(sb2) else ""
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }
        return obj as String
    }

    override val database: SQLiteDatabase
        get() = obj as SQLiteDatabase

    override fun beginTransaction2() {
        database.beginTransaction()
    }

    override fun markTransactionSuccessful() {
        database.setTransactionSuccessful()
    }

    /**
     * Commits only if markTransactionSuccessful ran since beginTransaction2; otherwise the work
     * rolls back.
     */
    override fun endTransaction2() {
        database.endTransaction()
    }

    override fun compileStatement2(sql: String): DatabaseStatement {
        return DatabaseStatement(database.compileStatement(sql))
    }

    override fun isLockedByCurrentThread(): Boolean {
        return database.isDbLockedByCurrentThread
    }

    fun execSql(sql: String) {
        database.execSQL(sql)
    }

    override fun rawQuery(sql: String, selectionArgs: Array<String>?): Cursor {
        return database.rawQuery(sql, selectionArgs)
    }
}
