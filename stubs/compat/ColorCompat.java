// Stand-in for androidx.core's ContextCompat internals as the app's build names them (its lock and its
// API 23 colour lookup); getColor hands on to the real ContextCompat.
package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ColorCompat {
    public static final Object lock = new Object();

    public static final class Impl {
        public static int getColor(Context context, int id) {
            return ContextCompat.getColor(context, id);
        }
    }
}
