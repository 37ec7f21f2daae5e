// Stand-in for the InMobi SDK's internal class K0 (obfuscated). No such ad is ever created here, so its handlers have nothing to act on.
package com.inmobi.media;

public class K0 {
    public static void a(kotlin.jvm.functions.Function1<Object, Object> callback, Object value) {
    }
}
