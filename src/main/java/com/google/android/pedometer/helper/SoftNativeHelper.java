/*
 * Loads the native library "soft" once, when the class is initialized, and declares native
 * methods; libraryLoaded records whether the load succeeded, so callers can check it first.
 */
package com.google.android.pedometer.helper;

public class SoftNativeHelper {
    public static final boolean libraryLoaded;

    static {
        boolean b = false;
        try {
            System.loadLibrary("soft");
            b = true;
        } catch (Throwable ignored) {
        }
        libraryLoaded = b;
    }

    public native void a();

    public native void b();

    public native float g();

    public native void i(int stepCount, int tick, int world);

    public native float u(int stepCount, int seconds);
}
