/*
 * Binds one ChallengeJoin to the sixteen placeholders of the statement from createQuery: id, join
 * date, joined flag, scheme list as text, update time, five backup texts, five backup longs, then
 * the id again. The dao supplies the converter, and the database goes to the base adapter.
 */
package app.challenge.db;

import androidx.activity.q_2;

import app.sqlite.SqlStatement;
import app.tasks.EntityUpdateAdapter;
import app.telemetry.AppHelper;

import com.android.module.challenge.db.ChallengeDb;
import com.android.module.challenge.db.ChallengeJoin;

import java.util.List;

// Room update adapter of ChallengeJoin: writes every column of the row with the same id.
public final class ChallengeJoinDeleteAdapter extends EntityUpdateAdapter {
    public final RoomChallengeJoinDao dao;

    @Override
    public final String createQuery() {
        return AppHelper.decodeString("",
                "");
    }

    @Override
    public final void bind(SqlStatement statement, Object obj) {
        ChallengeJoin entity = (ChallengeJoin) obj;
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getJoinDate());
        // The flag is stored as 1 for true and 0 for false.
        statement.bindLong(3, entity.getJoined() ? 1 : 0);
        q_2 converter = this.dao.converter;
        List curSchemes = entity.getCurSchemes();
        // Throws NullPointerException before slot 4 is bound if the dao holds no converter.
        converter.getClass();
        statement.bindString(4, q_2.r0(curSchemes));
        statement.bindLong(5, entity.getUpdateTime());
        // A missing backup text binds SQL NULL, so slots 6 to 10 keep their places whether or not
        // the texts are set.
        if (entity.getBackupText1() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getBackupText1());
        }
        if (entity.getBackupText2() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getBackupText2());
        }
        if (entity.getBackupText3() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.getBackupText3());
        }
        if (entity.getBackupText4() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.getBackupText4());
        }
        if (entity.getBackupText5() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, entity.getBackupText5());
        }
        // The backup longs are primitives and are bound with no null check.
        statement.bindLong(11, entity.getBackupLong1());
        statement.bindLong(12, entity.getBackupLong2());
        statement.bindLong(13, entity.getBackupLong3());
        statement.bindLong(14, entity.getBackupLong4());
        statement.bindLong(15, entity.getBackupLong5());
        // Slot 16 binds the id again for the query's last placeholder, after the fifteen column
        // values, so the row written is the one with this id.
        statement.bindLong(16, entity.getId());
    }

    /**
     * The dao is kept only for the converter that bind reads.
     */
    public ChallengeJoinDeleteAdapter(RoomChallengeJoinDao dao, ChallengeDb database) {
        super(database);
        this.dao = dao;
    }
}
