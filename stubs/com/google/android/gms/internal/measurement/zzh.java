// Stand-in for Google Analytics for Firebase's internal argument check (obfuscated `zzh`).
package com.google.android.gms.internal.measurement;

import java.util.List;

public final class zzh {
    private zzh() {
    }

    /** Checks that an operation got exactly the number of arguments it takes. */
    public static void zzh(String operation, int count, List<?> arguments) {
        if (arguments.size() != count) {
            throw new IllegalArgumentException(String.format("%s operation requires %s parameters found %s",
                    operation, count, arguments.size()));
        }
    }
}
