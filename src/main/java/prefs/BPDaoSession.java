/*
 * Creates this session's single BPRecordDao from a config built out of configMap's BPRecordDao
 * entry and the given identity scope. It then passes that DAO, together with BPRecord.class, to
 * the inherited i.
 */
package prefs;

import androidx.compose.foundation.text.d_2;

import com.android.module.bp.data.BPRecordDao;

import java.util.HashMap;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

// DaoSession for the blood pressure record table.
public final class BPDaoSession extends d_2 {

    public final BPRecordDao bpRecordDao;

    public BPDaoSession(mm.a_2 db, IdentityScopeType identityScopeType, HashMap configMap) {
        super(db);
        om.a_2 config = new om.a_2((om.a_2) configMap.get(BPRecordDao.class));
        config.b(identityScopeType);
        bpRecordDao = new BPRecordDao(config);
        i(BPRecord.class, bpRecordDao);
    }
}
