// Stand-in for the Flutter engine (PathUtils, obfuscated `a`): a(context) is the app's Flutter data directory.
package dk;

import android.content.Context;

import java.io.File;

public final class a_2 {
    private a_2() {
    }

    public static String a(Context applicationContext) {
        File flutterDir = new File(applicationContext.getFilesDir(), "flutter");
        if (!flutterDir.exists()) flutterDir.mkdirs();
        return flutterDir.getPath();
    }
}
