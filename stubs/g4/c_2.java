// Stand-in for Room's obfuscated SupportSQLiteOpenHelper: hands on to the real androidx.sqlite helper.
package g4;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public class c_2 {
    public final SupportSQLiteOpenHelper helper;

    public c_2(SupportSQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public h4.a_2 getWritableDatabase() {
        return new h4.a_2(helper.getWritableDatabase());
    }

    /** Configuration */
    public static final class b {
        public final Context context;
        public final String name;
        public final SupportSQLiteOpenHelper.Callback callback;
        public final boolean useNoBackupDirectory;

        public b(Context context, String name, SupportSQLiteOpenHelper.Callback callback, boolean useNoBackupDirectory) {
            this.context = context;
            this.name = name;
            this.callback = callback;
            this.useNoBackupDirectory = useNoBackupDirectory;
        }
    }

    /** Factory: a = create */
    public static class Factory {
        /**
         * This always builds a framework-backed helper. In androidx.sqlite, Factory is an
         * interface, so the implementation passed in decides which helper is created.
         */
        public c_2 a(b configuration) {
            return new c_2(new FrameworkSQLiteOpenHelperFactory().create(
                    SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                            .name(configuration.name)
                            .callback(configuration.callback)
                            .noBackupDirectory(configuration.useNoBackupDirectory)
                            .build()));
        }
    }
}
