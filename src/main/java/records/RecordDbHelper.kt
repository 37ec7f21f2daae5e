/*
 * Opens qr_record.db and creates the QR table on first use. On any version change handed to
 * onUpgrade, it drops and recreates the table, so stored records are lost.
 */
package records

import android.content.Context
import android.util.Log
import app.db.wrapper.SqliteWrapper
import com.android.module.qr.db.QrEntityDao
import database.DatabaseOpenHelper
import recorddao.RecordDaoMaster

// Open helper of the scanned food code (QR) database.
class RecordDbHelper(context: Context) : DatabaseOpenHelper(context, "qr_record.db") {

    override fun onCreate(db: SqliteWrapper) {
        Log.i("greenDAO", "Creating tables for schema version 1")
        RecordDaoMaster.createTable(db)
    }

    override fun onUpgrade(db: SqliteWrapper, oldVersion: Int, newVersion: Int) {
        Log.i("greenDAO", "Upgrading schema from version $oldVersion to $newVersion by dropping all tables")
        // IF EXISTS lets the drop run even when the table was never made.
        db.execSQL("DROP TABLE IF EXISTS \"" + QrEntityDao.TABLENAME + "\"")
        onCreate(db)
    }
}
