// Stand-in for Firebase Crashlytics' report model: one file of a report's files payload (obfuscated `g`).
package com.google.firebase.crashlytics.internal.model;

public final class g {
    private final String filename;
    private final byte[] contents;

    public g(String filename, byte[] contents) {
        this.filename = filename;
        this.contents = contents;
    }

    public String getFilename() {
        return filename;
    }

    public byte[] getContents() {
        return contents;
    }
}
