// Stand-in for Firebase Common's registrar (obfuscated a(String) is safeValue: a value fit for a user-agent).
package com.google.firebase;

public class FirebaseCommonRegistrar {
    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
