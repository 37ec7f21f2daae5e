// Stand-in for greenDAO's DaoConfig under another name: holds the real (final) greenDAO 3.3.0 DaoConfig.
package config;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoConfig {
    public final org.greenrobot.greendao.internal.DaoConfig config;

    public DaoConfig(org.greenrobot.greendao.internal.DaoConfig config) {
        this.config = config;
    }

    /** Copy for one session, as greenDAO's copy constructor. */
    public DaoConfig(DaoConfig source) {
        this(new org.greenrobot.greendao.internal.DaoConfig(source.config));
    }

    public final void setIdentityScopeType(IdentityScopeType type) {
        config.initIdentityScope(type);
    }
}
