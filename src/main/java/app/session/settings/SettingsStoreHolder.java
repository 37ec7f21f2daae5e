/*
 * Groups what a session settings store works with: a fixed file name, a function that builds a
 * list of stores from a Context, a CoroutineScope, a lock object and a volatile slot for
 * CachedSettings.
 */
package app.session.settings;

import app.support.CoroutineScope;

import android.content.Context;

import java.util.List;

import functions.Function1;
import settingsmodel.CachedSettings;
import settingsmodel.SessionSettings;

public final class SettingsStoreHolder {
   public final String fileName = "firebase_session_settings";
   public final CoroutineScope scope;
   /**
    * volatile makes a write from one thread visible to reads on other threads. The constructor
    * leaves this field null.
    */
   public volatile CachedSettings cachedStore;
   public final Object lock;
   public final Function1<Context, List<androidx.datastore.core.c_2<SessionSettings>>> storeProvider;

   public SettingsStoreHolder(Function1 storeProvider, CoroutineScope scope) {
      super();
      this.storeProvider = storeProvider;
      this.scope = scope;
      // Each holder gets its own lock object, so synchronizing on it excludes only other users of
      // this same holder.
      this.lock = new Object();
   }
}
