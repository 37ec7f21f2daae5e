// Stand-in for WorkManager's PeriodicWorkRequest as the app's build names it (obfuscated o_2), with
// its Builder a_2 (a() builds). It hands on to the real androidx.work.PeriodicWorkRequest.
package androidx.work;

import java.util.concurrent.TimeUnit;

public final class o_2 {
    public final PeriodicWorkRequest request;

    o_2(PeriodicWorkRequest request) {
        this.request = request;
    }

    public static final class a_2 {
        private final PeriodicWorkRequest.Builder builder;

        public a_2(Class<? extends ListenableWorker> workerClass, long repeatInterval, TimeUnit unit) {
            builder = new PeriodicWorkRequest.Builder(workerClass, repeatInterval, unit);
        }

        public Object a() {
            return new o_2(builder.build());
        }
    }
}
