/*
 * Concrete database for the single Cholesterol table, built around one callback object that
 * creates, drops, opens and validates that table. f builds that callback with the two hash
 * strings, checks the configuration's context, and asks config.a for the helper that will drive
 * it. e names Cholesterol as the only table, with no shadow or view mappings. g and h return empty
 * collections, while i registers CholesterolDao with an empty list. getCholesterolDao lazily
 * creates one DAO per database instance.
 */
package android.module.cholesterol.db;

import android.content.Context;

import roomcompat.RoomDatabase;

import app.cholesterol.db.CholesterolDao;
import app.cholesterol.db.CholesterolDaoImpl;

import app.tasks.o_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class CholesterolDb_Impl extends CholesterolDb {
  /**
   * Volatile so that a DAO published inside the synchronized block in getCholesterolDao is seen by
   * threads that read it without locking; it stays null until first requested.
   */
  public volatile CholesterolDaoImpl cholesterolDao;

  @Override
  public o_2 e() {
    // Both maps stay empty, so the Cholesterol table is registered with no shadow-table or view
    // entries.
    HashMap<String, String> shadowTablesMap = new HashMap<>(0);
    HashMap<String, Set<String>> viewTables = new HashMap<>(0);
    return new o_2( this, shadowTablesMap, viewTables, "Cholesterol");
  }

  @Override
  public g4.c_2 f(androidx.room.a_2 config) {
    final androidx.room.c_2 callback = new androidx.room.c_2( config, new androidx.room.c_2.a_2(1) {
      @Override
      public void a( h4.a_2 db) {
        // Declares all 21 columns as NOT NULL, with _id as the primary key. IF NOT EXISTS leaves
        // an existing table and its rows untouched. This column list must stay in step with the
        // description built in g, or validation reports a mismatch.
        db.G("CREATE TABLE IF NOT EXISTS `Cholesterol` (`_id` INTEGER NOT NULL, `record_time` INTEGER NOT NULL, `hdl` INTEGER NOT NULL, `ldl` INTEGER NOT NULL, `tg` INTEGER NOT NULL, `gender` INTEGER NOT NULL, `age` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, `condition` INTEGER NOT NULL, `info` TEXT NOT NULL, `backup_text1` TEXT NOT NULL, `backup_text2` TEXT NOT NULL, `backup_text3` TEXT NOT NULL, `backup_text4` TEXT NOT NULL, `backup_text5` TEXT NOT NULL, `backup_long1` INTEGER NOT NULL, `backup_long2` INTEGER NOT NULL, `backup_long3` INTEGER NOT NULL, `backup_long4` INTEGER NOT NULL, `backup_long5` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        db.G("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row with id 42 that holds this identity hash. The hash
        // equals the first one passed to the callback constructor, so changing one without the
        // other leaves them out of step.
        db.G("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '22154be2ae0ed1b21d4237ecbc1c11d9')");
      }

      @Override
      public void b(h4.a_2 db) {
        // Drops the table, losing every stored reading; IF EXISTS makes this a no-op when the
        // table is absent.
        db.G("DROP TABLE IF EXISTS `Cholesterol`");
        if (CholesterolDb_Impl.this.g != null) {
          int _size = CholesterolDb_Impl.this.g.size();
          for (int _i = 0; _i < _size; _i++) {
            // registered callbacks take no action on this event
          }
        }
      }

      @Override
      public void c() {
        if (CholesterolDb_Impl.this.g != null) {
          int _size = CholesterolDb_Impl.this.g.size();
          for (int _i = 0; _i < _size; _i++) {
            // registered callbacks take no action on this event
          }
        }
      }

      @Override
      public void d( h4.a_2 db) {
        // Keeps db in field a and passes it to l before any entry of g sees it. A null g skips the
        // loop; otherwise each entry's a(db) runs in list order.
        CholesterolDb_Impl.this.a = db;
        CholesterolDb_Impl.this.l(db);
        if (CholesterolDb_Impl.this.g != null) {
          int _size = CholesterolDb_Impl.this.g.size();
          for (int _i = 0; _i < _size; _i++) {
            CholesterolDb_Impl.this.g.get(_i).a(db);
          }
        }
      }

      @Override
      public void e() {
      }

      @Override
      public void f( h4.a_2 db) {
        e4.c_2.a(db);
      }

      @Override
      public androidx.room.c_2.b g( h4.a_2 db) {
        // Builds the expected table description column by column, with the map sized for the 21
        // columns in the CREATE statement. _id is the only entry whose first argument is 1,
        // matching its PRIMARY KEY.
        final HashMap<String, e4.d_2.a_2> _columnsCholesterol = new HashMap<String, e4.d_2.a_2>(21);
        _columnsCholesterol.put("_id", new e4.d_2.a_2(1, "_id", "INTEGER", null, true, 1));
        _columnsCholesterol.put("record_time", new e4.d_2.a_2(0, "record_time", "INTEGER", null, true, 1));
        _columnsCholesterol.put("hdl", new e4.d_2.a_2(0, "hdl", "INTEGER", null, true, 1));
        _columnsCholesterol.put("ldl", new e4.d_2.a_2(0, "ldl", "INTEGER", null, true, 1));
        _columnsCholesterol.put("tg", new e4.d_2.a_2(0, "tg", "INTEGER", null, true, 1));
        _columnsCholesterol.put("gender", new e4.d_2.a_2(0, "gender", "INTEGER", null, true, 1));
        _columnsCholesterol.put("age", new e4.d_2.a_2(0, "age", "INTEGER", null, true, 1));
        _columnsCholesterol.put("update_time", new e4.d_2.a_2(0, "update_time", "INTEGER", null, true, 1));
        _columnsCholesterol.put("is_deleted", new e4.d_2.a_2(0, "is_deleted", "INTEGER", null, true, 1));
        _columnsCholesterol.put("condition", new e4.d_2.a_2(0, "condition", "INTEGER", null, true, 1));
        _columnsCholesterol.put("info", new e4.d_2.a_2(0, "info", "TEXT", null, true, 1));
        _columnsCholesterol.put("backup_text1", new e4.d_2.a_2(0, "backup_text1", "TEXT", null, true, 1));
        _columnsCholesterol.put("backup_text2", new e4.d_2.a_2(0, "backup_text2", "TEXT", null, true, 1));
        _columnsCholesterol.put("backup_text3", new e4.d_2.a_2(0, "backup_text3", "TEXT", null, true, 1));
        _columnsCholesterol.put("backup_text4", new e4.d_2.a_2(0, "backup_text4", "TEXT", null, true, 1));
        _columnsCholesterol.put("backup_text5", new e4.d_2.a_2(0, "backup_text5", "TEXT", null, true, 1));
        _columnsCholesterol.put("backup_long1", new e4.d_2.a_2(0, "backup_long1", "INTEGER", null, true, 1));
        _columnsCholesterol.put("backup_long2", new e4.d_2.a_2(0, "backup_long2", "INTEGER", null, true, 1));
        _columnsCholesterol.put("backup_long3", new e4.d_2.a_2(0, "backup_long3", "INTEGER", null, true, 1));
        _columnsCholesterol.put("backup_long4", new e4.d_2.a_2(0, "backup_long4", "INTEGER", null, true, 1));
        _columnsCholesterol.put("backup_long5", new e4.d_2.a_2(0, "backup_long5", "INTEGER", null, true, 1));
        final HashSet _foreignKeysCholesterol = new HashSet<>(0);
        final HashSet _indicesCholesterol = new HashSet<>(0);
        final e4.d_2 _infoCholesterol = new e4.d_2("Cholesterol", _columnsCholesterol, _foreignKeysCholesterol, _indicesCholesterol);
        final e4.d_2 _existingCholesterol = e4.d_2.a(db, "Cholesterol");
        // Any difference between the expected description and the one obtained for the existing
        // table yields a false result whose message prints both, Expected first and then Found. A
        // match returns true with a null message.
        if (!_infoCholesterol.equals(_existingCholesterol)) {
          return new androidx.room.c_2.b(false, "Cholesterol(android.module.cholesterol.db.Cholesterol).\n"
                  + " Expected:\n" + _infoCholesterol + "\n"
                  + " Found:\n" + _existingCholesterol);
        }
        return new androidx.room.c_2.b(true, null);
      }
    }, "22154be2ae0ed1b21d4237ecbc1c11d9", "ca841ea08510c57ab80bdcb1e6850dfe");
    // The context is checked only after the callback is built; a null context aborts with
    // IllegalArgumentException before any helper exists.
    final Context context = config.b;
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // Bundles the context, config.c and the callback with a false flag; config.a turns this into
    // the returned helper.
    final g4.c_2.b _sqliteConfig = new g4.c_2.b(context, config.c, callback, false);
    final g4.c_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public List g() {
    // Arrays.asList with no arguments gives an empty fixed-size list.
    return Arrays.asList();
  }

  @Override
  public Map<Class<?>, List<Class<?>>> i() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // CholesterolDao is registered with an empty immutable list, so it has no type converters.
    _typeConvertersMap.put(CholesterolDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends d4.a_2>> h() {
    // Returned empty and mutable; no classes are added.
    final HashSet<Class<? extends d4.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends d4.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public CholesterolDao getCholesterolDao() {
    // Double-checked locking: the unlocked read serves every call after the first. The second
    // check under the lock stops two racing threads from each creating a CholesterolDaoImpl, so
    // one instance per database object is handed out.
    if (cholesterolDao != null) {
      return cholesterolDao;
    } else {
      synchronized(this) {
        if(cholesterolDao == null) {
          cholesterolDao = new CholesterolDaoImpl(this);
        }
        return cholesterolDao;
      }
    }
  }
}
