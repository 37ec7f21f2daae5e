// Stand-in for the Google Play Billing Library (usage-log record helper, obfuscated `y`): one record of a billing call.
package com.android.billingclient.api;

public final class y {
    public final int reason;
    public final int type;
    public final BillingResult result;

    private y(int reason, int type, BillingResult result) {
        this.reason = reason;
        this.type = type;
        this.result = result;
    }

    /** A failed call: why, which call, and its result. */
    public static y a(int reason, int type, BillingResult result) {
        return new y(reason, type, result);
    }

    /** A successful call of this type. */
    public static y b(int type) {
        return new y(0, type, null);
    }

    @Override
    public String toString() {
        return result == null ? "call " + type + " OK" : "call " + type + " failed (" + reason + "): " + result;
    }
}
