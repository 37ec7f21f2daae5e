// Stand-in for greenDAO's DaoConfig under its obfuscated name (made by lm.b).
package om;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class a_2 extends config.DaoConfig {
    public a_2(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }

    public a_2(config.DaoConfig source) {
        super(source);
    }

    /** initIdentityScope */
    public final void b(IdentityScopeType type) {
        setIdentityScopeType(type);
    }
}
