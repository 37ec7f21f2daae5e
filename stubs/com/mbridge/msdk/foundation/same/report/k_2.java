// Stand-in for the Mintegral SDK's report event (obfuscated `k`): a named event built by its builder a_2.
package com.mbridge.msdk.foundation.same.report;

public class k_2 {
    private final String name;

    private k_2(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public static final class a_2 {
        private final String name;

        public a_2(String name) {
            this.name = name;
        }

        public k_2 a() {
            return new k_2(name);
        }
    }
}
