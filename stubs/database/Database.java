// Stand-in for greenDAO's Database interface under another name.
package database;

public interface Database extends org.greenrobot.greendao.database.Database {
}
