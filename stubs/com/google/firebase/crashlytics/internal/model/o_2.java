// Stand-in for Firebase Crashlytics' report model: a binary image of a crashed process (obfuscated `o`), with its
// builder a_2 (fields: a baseAddress, b size, c name, d uuid; a() builds).
package com.google.firebase.crashlytics.internal.model;

public final class o_2 {
    private final long baseAddress;
    private final long size;
    private final String name;
    private final String uuid;

    private o_2(long baseAddress, long size, String name, String uuid) {
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.uuid = uuid;
    }

    public long getBaseAddress() {
        return baseAddress;
    }

    public long getSize() {
        return size;
    }

    public String getName() {
        return name;
    }

    public String getUuid() {
        return uuid;
    }

    public static final class a_2 {
        public Long a;
        public Long b;
        public String c;
        public String d;

        public o_2 a() {
            String missing = "";
            if (a == null) missing = " baseAddress";
            if (b == null) missing = missing + " size";
            if (c == null) missing = missing + " name";
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new o_2(a, b, c, d);
        }
    }
}
