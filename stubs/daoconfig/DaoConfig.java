// Stand-in for greenDAO's DaoConfig under another name (made by dao.BaseDaoMaster).
package daoconfig;

public class DaoConfig extends config.DaoConfig {
    public DaoConfig(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }

    public DaoConfig(config.DaoConfig source) {
        super(source);
    }
}
