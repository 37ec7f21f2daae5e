// Stand-in for Firebase's LibraryVersionComponent under its compiled name: a_2 extracts a version from a context.
package bf;

import android.content.Context;

public final class f {
    private f() {
    }

    public interface a_2 {
        String d(Context context);
    }
}
