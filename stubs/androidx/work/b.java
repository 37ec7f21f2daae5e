// Stand-in for WorkManager's Configuration as the app's build names it (obfuscated `b`): b_2 is
// Configuration.Provider (a() gives the configuration), a_2 its Builder (field a: minimum logging level).
// Hands on to the real androidx.work.Configuration: a b_2 is a real Configuration.Provider.
package androidx.work;

public final class b {
    public final Configuration c;

    public b(a_2 builder) {
        c = new Configuration.Builder().setMinimumLoggingLevel(builder.a).build();
    }

    public static final class a_2 {
        public int a = android.util.Log.INFO;
    }

    public interface b_2 extends Configuration.Provider {
        b a();

        @Override
        default Configuration getWorkManagerConfiguration() {
            return a().c;
        }
    }
}
