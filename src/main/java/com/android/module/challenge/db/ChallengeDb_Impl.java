/*
 * Implements ChallengeDb. f assembles an open callback whose methods hand decoded strings to the
 * database, run the registered callbacks, and check two tables against an expected layout, then
 * asks the configured factory for a helper. d runs two decoded strings through G between paired
 * super calls. The small overrides report empty converter, migration-spec and callback
 * collections. The DAO getters lazily create one DAO per database instance.
 */
package com.android.module.challenge.db;

import android.content.Context;

import roomcompat.RoomDatabase;

import app.tasks.o_2;

import app.challenge.db.ChallengeJoinDao;
import app.challenge.db.RoomChallengeJoinDao;
import app.challenge.db.SchemeHistoryDao;
import app.challenge.db.SchemeHistoryDaoImpl;

import e4.d_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.telemetry.AppHelper;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChallengeDb_Impl extends ChallengeDb {
  // Cached DAO, written at most once under the lock in challengeDao; it is volatile so a thread
  // that skips the lock sees a fully constructed object.
  public volatile SchemeHistoryDaoImpl challengeDaoImpl;

  public volatile RoomChallengeJoinDao progressDaoImpl;

  @Override
  public final g4.c_2 f(final androidx.room.a_2 config) {
    // The callback is built with the number 1 and is followed by two decoded strings; config
    // supplies the rest.
    final androidx.room.c_2 _openCallback = new androidx.room.c_2(config, new androidx.room.c_2.a_2(1) {
      @Override
      public final void a(final h4.a_2 db) {
        // a hands five decoded strings to db.G in this order, so reordering these lines changes
        // the order in which the database receives them.
        db.G(AppHelper.decodeString("",""));
        db.G(AppHelper.decodeString("",""));
        db.G(AppHelper.decodeString("",""));
        db.G(AppHelper.decodeString("",""));
        db.G(AppHelper.decodeString("",""));
      }

      @Override
      public final void b(final h4.a_2 db) {
        // b hands two decoded strings to db.G, then visits each registered callback, calling only
        // getClass on it and using no result.
        db.G(AppHelper.decodeString("",""));
        db.G(AppHelper.decodeString("",""));
        // The list is read from field g once for the null check but is indexed through
        // ChallengeDb_Impl.this.g again inside the loop, so both reads must see the same list.
        final List<? extends RoomDatabase.b> _callbacks = ChallengeDb_Impl.this.g;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            ChallengeDb_Impl.this.g.get(_i).getClass();
          }
        }
      }

      @Override
      public final void c() {
        // c does no database work and only walks the same callback list as b.
        final List<? extends RoomDatabase.b> _callbacks = ChallengeDb_Impl.this.g;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            ChallengeDb_Impl.this.g.get(_i).getClass();
          }
        }
      }

      @Override
      public final void d(final h4.a_2 db) {
        // The opened database is stored in field a before l(db) runs, so l and every callback's
        // a(db) see the field already set; callbacks are called in list order.
        ChallengeDb_Impl.this.a = db;
        ChallengeDb_Impl.this.l(db);
        final List<? extends RoomDatabase.b> _callbacks = ChallengeDb_Impl.this.g;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            ChallengeDb_Impl.this.g.get(_i).a(db);
          }
        }
      }

      @Override
      public final void e() {
      }

      // f delegates entirely to e4.c_2.a with the same database.
      @Override
      public final void f(final h4.a_2 db) {
        e4.c_2.a(db);
      }

      @Override
      public final androidx.room.c_2.b g(final h4.a_2 db) {
        // The map is presized to 15 and receives 15 puts; if two decoded keys were equal, the
        // later put would replace the earlier one, the expected table would list fewer columns,
        // and the equals check below would fail.
        final HashMap<String, d_2.a_2> _columnsChallengeEntity = new HashMap<String, d_2.a_2>(15);
        // Only this first descriptor starts with 1, and every other one in this table starts with
        // 0; all 15 share null, true and 1 as their last three arguments.
        _columnsChallengeEntity.put(AppHelper.decodeString("",""), new d_2.a_2(1, AppHelper.decodeString("",""), AppHelper.decodeString("",""), null, true, 1));
        _columnsChallengeEntity.put(AppHelper.decodeString("",""), new d_2.a_2(0, AppHelper.decodeString("",""), AppHelper.decodeString("",""), null, true, 1));
        _columnsChallengeEntity.put(AppHelper.decodeString("",""), new d_2.a_2(0, AppHelper.decodeString("",""), AppHelper.decodeString("",""), null, true, 1));
        _columnsChallengeEntity.put(AppHelper.decodeString("",""), new d_2.a_2(0, AppHelper.decodeString("",""), AppHelper.decodeString("",""), null, true, 1));
        _columnsChallengeEntity.put(AppHelper.decodeString("",""), new d_2.a_2(0, AppHelper.decodeString("",""), AppHelper.decodeString("",""), null, true, 1));
        _columnsChallengeEntity.put(AppHelper.decodeString("",""), new d_2.a_2(0, AppHelper.decodeString("",""), AppHelper.decodeString("",""), null, true, 1));
        _columnsChallengeEntity.put(AppHelper.decodeString("",""), new d_2.a_2(0, AppHelper.decodeString("",""), AppHelper.decodeString("",""), null, true, 1));
        _columnsChallengeEntity.put(AppHelper.decodeString("",""), new d_2.a_2(0, AppHelper.decodeString("",""), AppHelper.decodeString("",""), null, true, 1));
        _columnsChallengeEntity.put(AppHelper.decodeString("",""), new d_2.a_2(0, AppHelper.decodeString("",""), AppHelper.decodeString("",""), null, true, 1));
        _columnsChallengeEntity.put(AppHelper.decodeString("",""), new d_2.a_2(0, AppHelper.decodeString("",""), AppHelper.decodeString("",""), null, true, 1));
        _columnsChallengeEntity.put(AppHelper.decodeString("",""), new d_2.a_2(0, AppHelper.decodeString("",""), AppHelper.decodeString("",""), null, true, 1));
        _columnsChallengeEntity.put(AppHelper.decodeString("",""), new d_2.a_2(0, AppHelper.decodeString("",""), AppHelper.decodeString("",""), null, true, 1));
        _columnsChallengeEntity.put(AppHelper.decodeString("",""), new d_2.a_2(0, AppHelper.decodeString("",""), AppHelper.decodeString("",""), null, true, 1));
        _columnsChallengeEntity.put(AppHelper.decodeString("",""), new d_2.a_2(0, AppHelper.decodeString("",""), AppHelper.decodeString("",""), null, true, 1));
        _columnsChallengeEntity.put(AppHelper.decodeString("",""), new d_2.a_2(0, AppHelper.decodeString("",""), AppHelper.decodeString("",""), null, true, 1));
        // No foreign keys and no indices are expected for this table, and the raw HashSet is
        // covered by the class-level SuppressWarnings.
        final HashSet _foreignKeysChallengeEntity = new HashSet(0);
        final HashSet<d_2.d_3> _indicesChallengeEntity = new HashSet<d_2.d_3>(0);
        final d_2 _infoChallengeEntity = new d_2(AppHelper.decodeString("",""), _columnsChallengeEntity, _foreignKeysChallengeEntity, _indicesChallengeEntity);
        // d_2.a reads the actual layout of the named table from db so that equals can compare it
        // with the expected d_2.
        final d_2 _existingChallengeEntity = d_2.a(db, AppHelper.decodeString("",""));
        // On a mismatch the method returns at once with false and a message made of a decoded
        // prefix, the expected info, a decoded separator and the found info, and the second table
        // is never checked.
        if (!_infoChallengeEntity.equals(_existingChallengeEntity)) {
          return new androidx.room.c_2.b(false, AppHelper.decodeString("","")
              + _infoChallengeEntity + AppHelper.decodeString("","") + _existingChallengeEntity);
        }
        // The second table expects 16 columns, presized to match its 16 puts, and again only the
        // first descriptor starts with 1.
        final HashMap<String, d_2.a_2> _columnsChallengeProgressEntity = new HashMap<String, d_2.a_2>(16);
        _columnsChallengeProgressEntity.put(AppHelper.decodeString("",""), new d_2.a_2(1, AppHelper.decodeString("",""), AppHelper.decodeString("",""), null, true, 1));
        _columnsChallengeProgressEntity.put(AppHelper.decodeString("",""), new d_2.a_2(0, AppHelper.decodeString("",""), AppHelper.decodeString("",""), null, true, 1));
        _columnsChallengeProgressEntity.put(AppHelper.decodeString("",""), new d_2.a_2(0, AppHelper.decodeString("",""), AppHelper.decodeString("",""), null, true, 1));
        _columnsChallengeProgressEntity.put(AppHelper.decodeString("",""), new d_2.a_2(0, AppHelper.decodeString("",""), AppHelper.decodeString("",""), null, true, 1));
        _columnsChallengeProgressEntity.put(AppHelper.decodeString("",""), new d_2.a_2(0, AppHelper.decodeString("",""), AppHelper.decodeString("",""), null, true, 1));
        _columnsChallengeProgressEntity.put(AppHelper.decodeString("",""), new d_2.a_2(0, AppHelper.decodeString("",""), AppHelper.decodeString("",""), null, true, 1));
        _columnsChallengeProgressEntity.put(AppHelper.decodeString("",""), new d_2.a_2(0, AppHelper.decodeString("",""), AppHelper.decodeString("",""), null, true, 1));
        _columnsChallengeProgressEntity.put(AppHelper.decodeString("",""), new d_2.a_2(0, AppHelper.decodeString("",""), AppHelper.decodeString("",""), null, true, 1));
        _columnsChallengeProgressEntity.put(AppHelper.decodeString("",""), new d_2.a_2(0, AppHelper.decodeString("",""), AppHelper.decodeString("",""), null, true, 1));
        _columnsChallengeProgressEntity.put(AppHelper.decodeString("",""), new d_2.a_2(0, AppHelper.decodeString("",""), AppHelper.decodeString("",""), null, true, 1));
        _columnsChallengeProgressEntity.put(AppHelper.decodeString("",""), new d_2.a_2(0, AppHelper.decodeString("",""), AppHelper.decodeString("",""), null, true, 1));
        _columnsChallengeProgressEntity.put(AppHelper.decodeString("",""), new d_2.a_2(0, AppHelper.decodeString("",""), AppHelper.decodeString("",""), null, true, 1));
        _columnsChallengeProgressEntity.put(AppHelper.decodeString("",""), new d_2.a_2(0, AppHelper.decodeString("",""), AppHelper.decodeString("",""), null, true, 1));
        _columnsChallengeProgressEntity.put(AppHelper.decodeString("",""), new d_2.a_2(0, AppHelper.decodeString("",""), AppHelper.decodeString("",""), null, true, 1));
        _columnsChallengeProgressEntity.put(AppHelper.decodeString("",""), new d_2.a_2(0, AppHelper.decodeString("",""), AppHelper.decodeString("",""), null, true, 1));
        _columnsChallengeProgressEntity.put(AppHelper.decodeString("",""), new d_2.a_2(0, AppHelper.decodeString("",""), AppHelper.decodeString("",""), null, true, 1));
        final HashSet _foreignKeysChallengeProgressEntity = new HashSet(0);
        final HashSet<d_2.d_3> _indicesChallengeProgressEntity = new HashSet<d_2.d_3>(1);
        // Exactly one index is expected: a decoded name, two decoded strings in each of the two
        // lists, and true.
        _indicesChallengeProgressEntity.add(new d_2.d_3(AppHelper.decodeString("",""), Arrays.asList(new String[]{AppHelper.decodeString("",""), AppHelper.decodeString("","")}), Arrays.asList(new String[]{AppHelper.decodeString("",""), AppHelper.decodeString("","")}), true));
        final d_2 _infoChallengeProgressEntity = new d_2(AppHelper.decodeString("",""), _columnsChallengeProgressEntity, _foreignKeysChallengeProgressEntity, _indicesChallengeProgressEntity);
        final d_2 _existingChallengeProgressEntity = d_2.a(db, AppHelper.decodeString("",""));
        if (!_infoChallengeProgressEntity.equals(_existingChallengeProgressEntity)) {
          return new androidx.room.c_2.b(false, AppHelper.decodeString("","")
              + _infoChallengeProgressEntity + AppHelper.decodeString("","") + _existingChallengeProgressEntity);
        }
        // True with a null message is reached only when both tables matched.
        return new androidx.room.c_2.b(true, null);
      }
    }, AppHelper.decodeString("",""), AppHelper.decodeString("",""));
    // A null config.b throws before any helper is built, so callers must pass a configuration
    // carrying a context.
    final Context _context = config.b;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The helper configuration bundles the context, config.c, the open callback above and false;
    // config.a is the factory that turns it into the returned g4.c_2.
    final g4.c_2.b _sqliteConfig = new g4.c_2.b(_context, config.c, _openCallback, false);
    return config.a.a(_sqliteConfig);
  }

  @Override
  public final o_2 e() {
    // Both maps are empty, so o_2 is given no shadow tables and no view-to-table links, only this
    // database and two decoded strings.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new o_2(this, _shadowTablesMap, _viewTables, AppHelper.decodeString("",""), AppHelper.decodeString("",""));
  }

  @Override
  public final void d() {
    // super.a() runs before the writable database is fetched from field d; super.c() and super.n()
    // surround the two G calls, and super.k() in finally runs even when a G call throws.
    super.a();
    final g4.b _db = d.getWritableDatabase();
    try {
      super.c();
      _db.G(AppHelper.decodeString("",""));
      _db.G(AppHelper.decodeString("",""));
      super.n();
    } finally {
      super.k();
      // The result of g0 is closed at once, and the extra G call runs only when m0 returns false.
      _db.g0(AppHelper.decodeString("","")).close();
      if (!_db.m0()) {
        _db.G(AppHelper.decodeString("",""));
      }
    }
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> i() {
    // A new map is built on each call, and each DAO interface gets an empty list, so neither names
    // a converter class.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ChallengeJoinDao.class, Collections.emptyList());
    _typeConvertersMap.put(SchemeHistoryDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends d4.a_2>> h() {
    // Returns a new, empty, mutable set on each call, so no auto-migration spec classes are
    // declared.
    final HashSet<Class<? extends d4.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends d4.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List g() {
    // Arrays.asList over a zero-length array yields an empty fixed-size list, so callers cannot
    // add to it.
    return Arrays.asList(new d4.b[0]);
  }

  @Override
  public final SchemeHistoryDao challengeDao() {
    // The unlocked read of the volatile field avoids locking once the DAO exists, and the second
    // check under the lock on this stops two threads from each constructing a
    // SchemeHistoryDaoImpl.
    if (this.challengeDaoImpl != null) {
      return this.challengeDaoImpl;
    } else {
      synchronized(this) {
        if(this.challengeDaoImpl == null) {
          this.challengeDaoImpl = new SchemeHistoryDaoImpl(this);
        }
        return this.challengeDaoImpl;
      }
    }
  }

  @Override
  public final ChallengeJoinDao progressDao() {
    // Follows the same pattern as challengeDao and shares the lock on this, so a thread creating
    // one DAO briefly blocks creation of the other.
    if (this.progressDaoImpl != null) {
      return this.progressDaoImpl;
    } else {
      synchronized(this) {
        if(this.progressDaoImpl == null) {
          this.progressDaoImpl = new RoomChallengeJoinDao(this);
        }
        return this.progressDaoImpl;
      }
    }
  }
}
