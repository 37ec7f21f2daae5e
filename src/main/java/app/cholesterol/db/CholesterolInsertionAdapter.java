/*
 * Supplies the insert statement for Cholesterol rows and fills its 21 placeholders from one
 * entity. b() returns the SQL text, and d() takes a statement plus the entity as an Object and
 * passes each field with its placeholder position; the DAO's insert hands entities to this adapter
 * through e().
 */
package app.cholesterol.db;

import android.module.cholesterol.db.Cholesterol;
import android.module.cholesterol.db.CholesterolDb;

import app.tasks.k_2;

import g4.f;

public final class CholesterolInsertionAdapter extends k_2 {
    public CholesterolInsertionAdapter(CholesterolDb cholesterolDb) {
        super(cholesterolDb);
    }

    @Override
    public final String b() {
        // On a conflicting key SQLite deletes the old row and writes this one. The column order
        // here fixes the positions d() uses.
        return "INSERT OR REPLACE INTO `Cholesterol` (`_id`,`record_time`,`hdl`,`ldl`,`tg`,`gender`,`age`,`update_time`,`is_deleted`,`condition`,`info`,`backup_text1`,`backup_text2`,`backup_text3`,`backup_text4`,`backup_text5`,`backup_long1`,`backup_long2`,`backup_long3`,`backup_long4`,`backup_long5`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(f statement, Object obj) {
        // Any argument that is not a Cholesterol throws ClassCastException here.
        Cholesterol cholesterol = (Cholesterol) obj;
        // Position 1 is _id and gets the create time, which is also the value the update adapter
        // matches on.
        statement.c0(1, cholesterol.getCreateTime());
        statement.c0(2, cholesterol.getRecordTime());
        statement.c0(3, cholesterol.getHdl());
        statement.c0(4, cholesterol.getLdl());
        statement.c0(5, cholesterol.getTg());
        statement.c0(6, cholesterol.getGender());
        statement.c0(7, cholesterol.getAge());
        statement.c0(8, cholesterol.getUpdateTime());
        // is_deleted is written as 1 or 0; the DAO reads any nonzero value back as true.
        statement.c0(9, cholesterol.isDeleted() ? 1L : 0L);
        statement.c0(10, cholesterol.getCondition());
        // Each text column calls k0 with only the position when null and W with the string
        // otherwise; numeric columns have no null branch.
        if (cholesterol.getInfo() == null) {
            statement.k0(11);
        } else {
            statement.W(11, cholesterol.getInfo());
        }
        if (cholesterol.getBackupText1() == null) {
            statement.k0(12);
        } else {
            statement.W(12, cholesterol.getBackupText1());
        }
        if (cholesterol.getBackupText2() == null) {
            statement.k0(13);
        } else {
            statement.W(13, cholesterol.getBackupText2());
        }
        if (cholesterol.getBackupText3() == null) {
            statement.k0(14);
        } else {
            statement.W(14, cholesterol.getBackupText3());
        }
        if (cholesterol.getBackupText4() == null) {
            statement.k0(15);
        } else {
            statement.W(15, cholesterol.getBackupText4());
        }
        if (cholesterol.getBackupText5() == null) {
            statement.k0(16);
        } else {
            statement.W(16, cholesterol.getBackupText5());
        }
        statement.c0(17, cholesterol.getBackupLong1());
        statement.c0(18, cholesterol.getBackupLong2());
        statement.c0(19, cholesterol.getBackupLong3());
        statement.c0(20, cholesterol.getBackupLong4());
        statement.c0(21, cholesterol.getBackupLong5());
    }
}
