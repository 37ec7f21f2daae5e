// Stand-in for Firebase Crashlytics' report model: the build id of a native library for one arch (obfuscated `d`).
package com.google.firebase.crashlytics.internal.model;

public final class d_2 {
    private final String arch;
    private final String libraryName;
    private final String buildId;

    public d_2(String arch, String libraryName, String buildId) {
        this.arch = arch;
        this.libraryName = libraryName;
        this.buildId = buildId;
    }

    public String getArch() {
        return arch;
    }

    public String getLibraryName() {
        return libraryName;
    }

    public String getBuildId() {
        return buildId;
    }
}
