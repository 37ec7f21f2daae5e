// Stand-in for greenDAO's Database interface under its obfuscated name.
package mm;

public interface a_2 extends org.greenrobot.greendao.database.Database {
}
