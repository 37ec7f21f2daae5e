// Stand-in for Google Analytics for Firebase's internal measurement service (obfuscated `zzgd`): zzaA() is its
// logger, zzd() the logger's debug level, zza(message) logs a message at that level.
package com.google.android.gms.measurement.internal;

import android.util.Log;

public class zzgd {
    private final Logger logger = new Logger();

    public Logger zzaA() {
        return logger;
    }

    public static final class Logger {
        private final Level debug = new Level(Log.DEBUG);

        public Level zzd() {
            return debug;
        }
    }

    public static final class Level {
        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void zza(String message) {
            Log.println(priority, "FA", message);
        }
    }
}
