// Stand-in for Firebase Crashlytics' report model (obfuscated a is the UTF-8 charset of report text).
package com.google.firebase.crashlytics.internal.model;

import java.nio.charset.Charset;

public abstract class CrashlyticsReport {
    public static final Charset a = Charset.forName("UTF-8");
}
