// Stand-in for the Mintegral SDK's internal class af_2 (obfuscated). Its logger writes to Logcat.
package com.mbridge.msdk.foundation.tools;

public class af_2 {
    /** Logs a debug line (tag, message). */
    public static void b(String tag, String message) {
        android.util.Log.d(tag, message);
    }
}
