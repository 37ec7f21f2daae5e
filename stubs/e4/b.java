// Stand-in for Room's obfuscated CursorUtil.
package e4;

import android.database.Cursor;

public final class b {
    private b() {
    }

    /** getColumnIndexOrThrow */
    public static int a(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }
}
