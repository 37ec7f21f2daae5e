// Stand-in for Kotlin's null checks as the billing library's copy names them (obfuscated `b0`): hands on to
// kotlin.jvm.internal.Intrinsics.
package com.android.billingclient.api;

import kotlin.jvm.internal.Intrinsics;

public final class b0_2 {
    private b0_2() {
    }

    /** Intrinsics.checkNotNullExpressionValue */
    public static void j(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Intrinsics.checkNotNullParameter */
    public static void k(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
