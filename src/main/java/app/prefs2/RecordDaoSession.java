/*
 * Builds a DAO session bound to one of two DAOs, chosen by an integer type. It takes that DAO's
 * config from the shared map and applies the identity scope to a new DaoConfig. It then exposes
 * the DAO through dao and registers it for its entity class through i.
 */
package app.prefs2;

import com.android.module.bs.data.BSRecordDao;
import com.android.module.qr.db.QrEntityDao;

import dao.BaseDao;
import daoconfig.DaoConfig;
import database.Database;
import entity.QrEntity;

import java.util.HashMap;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

// DAO session for either the record table or the QR code table.
public final class RecordDaoSession extends androidx.compose.foundation.text.d_2 {
    /**
     * Holds the record DAO or the QR DAO, depending on the session type. Callers that need the
     * concrete type must cast it.
     */
    public final BaseDao dao;

    public RecordDaoSession(
            Database sqliteWrapper,
            IdentityScopeType identityScopeType,
            HashMap daoConfigMap,
            int daoSessionType) {
        super(sqliteWrapper);

        // Session type 1 binds the QR code DAO, every other type the record DAO.
        switch (daoSessionType) {
            default:
                // The map must hold an entry keyed by BSRecordDao.class. Here the record DAO is
                // registered for SyncRecord.
                DaoConfig recordDaoConfig = (DaoConfig) daoConfigMap.get(BSRecordDao.class);
                recordDaoConfig = new DaoConfig(recordDaoConfig);
                recordDaoConfig.setIdentityScopeType(identityScopeType);
                final BSRecordDao bsRecordDao = new BSRecordDao(recordDaoConfig);
                dao = bsRecordDao;

                i(SyncRecord.class, bsRecordDao);
                // This break stops default from falling into case 1, which would assign the final
                // dao a second time.
                break;
            case 1:
                // The map must hold an entry keyed by QrEntityDao.class for type 1.
                DaoConfig qrDaoConfig = (DaoConfig) daoConfigMap.get(QrEntityDao.class);
                qrDaoConfig = new DaoConfig(qrDaoConfig);
                qrDaoConfig.setIdentityScopeType(identityScopeType);
                final QrEntityDao qrDao = new QrEntityDao(qrDaoConfig);
                dao = qrDao;

                i(QrEntity.class, qrDao);
                break;
        }
    }
}
