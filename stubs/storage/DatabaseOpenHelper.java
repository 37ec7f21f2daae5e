// Stand-in for greenDAO's DatabaseOpenHelper under another name (same as database.DatabaseOpenHelper).
package storage;

import android.content.Context;

public abstract class DatabaseOpenHelper extends database.DatabaseOpenHelper {
    public DatabaseOpenHelper(Context context, String name) {
        super(context, name);
    }
}
