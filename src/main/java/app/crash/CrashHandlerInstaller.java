/*
 * Installs CrashHandler as the default handler, but only in the runtime mode modes[0]. It keeps
 * the current default handler so unmatched exceptions still reach it.
 */
package app.crash;

import android.content.Context;

import config.RuntimeConfig;

public final class CrashHandlerInstaller {
    public static void install(Context context) {
        if (RuntimeConfig.modes[0].equals(RuntimeConfig.getInstance().mode)) {
            Thread.UncaughtExceptionHandler originHandler;
            originHandler = Thread.getDefaultUncaughtExceptionHandler();
            // Each call wraps the current default, so calling install twice chains two
            // CrashHandlers.
            Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(context, originHandler));
        }
    }
}
