// Stand-in for a helper the app's build put under androidx.emoji2 (obfuscated `q`): e(target, source) moves the
// app's default shared preferences into the target (device-protected) storage, as Context.moveSharedPreferencesFrom.
package androidx.emoji2.text;

import android.content.Context;

public final class q_2 {
    private q_2() {
    }

    public static Boolean e(Context target, Context source) {
        return target.moveSharedPreferencesFrom(source, source.getPackageName() + "_preferences");
    }
}
