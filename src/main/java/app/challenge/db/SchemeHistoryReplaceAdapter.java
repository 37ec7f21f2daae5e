/*
 * Binds one SchemeHistory for the update statement from createQuery, used by
 * SchemeHistoryDaoImpl.updateHistory through handle. Parameters 1 to 16 carry the same values, in
 * the same order, as the insert adapter. The id is then bound again as parameter 17. The statement
 * text must therefore have 17 placeholders, with the last one taking the id.
 */
package app.challenge.db;

import androidx.activity.q_2;

import app.sqlite.SqlStatement;
import app.tasks.EntityUpdateAdapter;
import app.telemetry.AppHelper;

import com.android.module.challenge.db.ChallengeDb;
import com.android.module.challenge.db.SchemeHistory;

import java.util.List;

public final class SchemeHistoryReplaceAdapter extends EntityUpdateAdapter {
    public final SchemeHistoryDaoImpl dao;

    @Override
    public final String createQuery() {
        return AppHelper.decodeString("",
                "");
    }

    @Override
    public final void bind(SqlStatement statement, Object obj) {
        SchemeHistory entity = (SchemeHistory) obj;
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getChallengeId());
        statement.bindLong(3, entity.getStartDate());
        q_2 converter = this.dao.converter;
        List schemes = entity.getSchemes();
        // getClass throws NullPointerException if the converter is null, before the static call
        // uses it.
        converter.getClass();
        statement.bindString(4, q_2.r0(schemes));
        statement.bindLong(5, entity.getUpdateTime());
        // The delete flag is stored as 1 for true and 0 for false.
        statement.bindLong(6, entity.isDelete() ? 1 : 0);
        // A null backup text is bound as SQL NULL; the same pattern repeats for columns 8 to 11.
        if (entity.getBackupText1() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getBackupText1());
        }
        if (entity.getBackupText2() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.getBackupText2());
        }
        if (entity.getBackupText3() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.getBackupText3());
        }
        if (entity.getBackupText4() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, entity.getBackupText4());
        }
        if (entity.getBackupText5() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, entity.getBackupText5());
        }
        statement.bindLong(12, entity.getBackupLong1());
        statement.bindLong(13, entity.getBackupLong2());
        statement.bindLong(14, entity.getBackupLong3());
        statement.bindLong(15, entity.getBackupLong4());
        statement.bindLong(16, entity.getBackupLong5());
        // The id is bound a second time, after all 16 column values, so this position must keep
        // matching the last placeholder.
        statement.bindLong(17, entity.getId());
    }

    public SchemeHistoryReplaceAdapter(SchemeHistoryDaoImpl dao, ChallengeDb database) {
        super(database);
        this.dao = dao;
    }
}
