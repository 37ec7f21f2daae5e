// Stand-in for the Flutter engine: runs Dart code in an engine. This engine has no Dart VM: an entrypoint is not run.
package io.flutter.embedding.engine.dart;

import android.util.Log;

import java.util.List;

public class DartExecutor extends qj.a_2 {
    private boolean isExecutingDart;

    public boolean isExecutingDart() {
        return isExecutingDart;
    }

    public void executeDartEntrypoint(DartEntrypoint dartEntrypoint, List<String> dartEntrypointArgs) {
        Log.w("DartExecutor", "No Dart VM here; entrypoint " + dartEntrypoint.dartEntrypointFunctionName + " is not run.");
    }

    public static class DartEntrypoint {
        public final String pathToBundle;
        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String pathToBundle, String dartEntrypointFunctionName) {
            this.pathToBundle = pathToBundle;
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }
    }
}
