package records

import app.prefs2.RecordDaoSession

// Holds the scanned food code (QR) DaoSession that App opens at start.
object RecordHolder {
    @JvmStatic
    var daoSession: RecordDaoSession? = null
}
