// Stand-in for greenDAO's Database interface with the member names the app's SqliteWrapper implements;
// greenDAO's own members hand on to them.
package dbapi

import android.database.sqlite.SQLiteDatabase
import app.util.DatabaseStatement

/**
 * Routes greenDAO Database calls to the held SQLiteDatabase, or to the implementer's renamed
 * members for transactions, statements and lock checks.
 */
interface SqlDatabase : database.Database {
    val database: SQLiteDatabase

    fun beginTransaction2()

    fun markTransactionSuccessful()

    fun endTransaction2()

    fun compileStatement2(sql: String): DatabaseStatement

    fun isLockedByCurrentThread(): Boolean

    override fun execSQL(sql: String) = database.execSQL(sql)

    override fun execSQL(sql: String, bindArgs: Array<Any?>) = database.execSQL(sql, bindArgs)

    override fun beginTransaction() = beginTransaction2()

    override fun endTransaction() = endTransaction2()

    override fun inTransaction(): Boolean = database.inTransaction()

    override fun setTransactionSuccessful() = markTransactionSuccessful()

    override fun compileStatement(sql: String): org.greenrobot.greendao.database.DatabaseStatement = compileStatement2(sql)

    override fun isDbLockedByCurrentThread(): Boolean = isLockedByCurrentThread()

    override fun isOpen(): Boolean = database.isOpen

    override fun close() = database.close()

    override fun getRawDatabase(): Any = database
}
