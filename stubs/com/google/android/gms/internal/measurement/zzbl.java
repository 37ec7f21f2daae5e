// Stand-in for Google Analytics for Firebase's internal operation kinds (obfuscated enum `zzbl`); callers only read
// a kind's name.
package com.google.android.gms.internal.measurement;

public enum zzbl {
}
