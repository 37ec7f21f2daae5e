// Stand-in for Room's obfuscated DBUtil: hands on to the real androidx.room.util.DBUtil.
package e4;

import androidx.room.util.DBUtil;

public final class c_2 {
    private c_2() {
    }

    /** dropFtsSyncTriggers */
    public static void a(h4.a_2 db) {
        DBUtil.dropFtsSyncTriggers(db.db);
    }
}
