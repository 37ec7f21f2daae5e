// Stand-in for androidx.viewbinding's ViewBindings as the app's build names it (obfuscated `n4.b`):
// a(root, id) hands on to ViewBindings.findChildViewById.
package n4;

import android.view.View;
import androidx.viewbinding.ViewBindings;

public final class b {
    public static <T extends View> T a(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
