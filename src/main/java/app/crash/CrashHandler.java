/*
 * Acts as an uncaught-exception handler that filters on exception messages. It checks each message
 * with r_2.a1 against two strings from AppHelper.decodeString. On a match it calls a_2.o with the
 * context and stops there, so the exception goes no further. Any other exception goes to the
 * handler that was in place before.
 */
package app.crash;

import android.content.Context;

import app.telemetry.AppHelper;

import kotlin.text.r_2;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final Context context;
    public final Thread.UncaughtExceptionHandler previousHandler;

    public CrashHandler(Context context, Thread.UncaughtExceptionHandler previousHandler) {
        this.context = context;
        this.previousHandler = previousHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable exception) {
        String exceptionMessage = exception.getMessage();
        boolean matchesFirst = false, matchesSecond = false;

        // A null message never matches, so such exceptions are always passed on. The second check
        // runs only when the first one failed.
        if (exceptionMessage != null && r_2.a1(exceptionMessage,
                AppHelper.decodeString("", ""), false)) {
            matchesFirst = true;
        }

        if (!matchesFirst && exceptionMessage != null && r_2.a1(exceptionMessage,
                AppHelper.decodeString("", ""), false)) {
            matchesSecond = true;
        }

        if (matchesFirst || matchesSecond) {
            // Matching messages are only logged, not passed on to the previous handler.
            if (context != null) {
                androidx.compose.foundation.gestures.a_2.o(context, AppHelper.decodeString("", ""), "");
            }
            return;
        }

        // With no previous handler, an unmatched exception is simply dropped here.
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, exception);
        }
    }
}
