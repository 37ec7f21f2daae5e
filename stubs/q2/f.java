// Stand-in for androidx.core's ResourcesCompat as the app's build names it (obfuscated `f`): b(fontRes, context)
// loads a font, handing on to the real ResourcesCompat.getFont.
package q2;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

public final class f {
    private f() {
    }

    public static Typeface b(int fontRes, Context context) {
        return ResourcesCompat.getFont(context, fontRes);
    }
}
