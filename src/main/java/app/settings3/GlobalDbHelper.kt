/*
 * Upgrades the reminder alarm database by dropping the alarm table and creating the schema again,
 * so stored alarms do not survive an upgrade.
 */
package app.settings3

import android.content.Context
import android.util.Log
import app.alarm.AlarmDaoMaster
import app.db.wrapper.SqliteWrapper
import com.android.framework.db.AlarmDao

// Open helper of the global database holding the reminder alarms.
class GlobalDbHelper(context: Context) : AlarmDaoMaster.OpenHelper(context) {

    override fun onUpgrade(db: SqliteWrapper, oldVersion: Int, newVersion: Int) {
        Log.i("greenDAO", "Upgrading schema from version $oldVersion to $newVersion by dropping all tables")
        db.execSQL("DROP TABLE IF EXISTS \"" + AlarmDao.TABLENAME + "\"")
        // onCreate rebuilds the table just dropped, so the database is not left without it.
        onCreate(db)
    }
}
