// Stand-in for the Google Play Billing Library (BillingResults constants, obfuscated `z`): the results the client reports.
package com.android.billingclient.api;

public final class z_2 {
    private z_2() {
    }

    public static final BillingResult a = new BillingResult(BillingClient.BillingResponseCode.OK, "");
    public static final BillingResult i = new BillingResult(BillingClient.BillingResponseCode.OK, "");
    public static final BillingResult j = new BillingResult(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
    public static final BillingResult l = notSupported("Client does not support subscriptions.");
    public static final BillingResult m = notSupported("Client does not support subscriptions update.");
    public static final BillingResult n = notSupported("Client does not support price change confirmation.");
    public static final BillingResult o = notSupported("Client does not support in-app messages.");
    public static final BillingResult p = notSupported("Client does not support alternative billing.");
    public static final BillingResult q = notSupported("Client does not support get billing config.");
    public static final BillingResult r = notSupported("Client does not support ProductDetails.");
    public static final BillingResult s = notSupported("Client does not support multi-item purchases.");
    public static final BillingResult t = new BillingResult(BillingClient.BillingResponseCode.DEVELOPER_ERROR, "Unknown feature");
    public static final BillingResult u = notSupported("Client does not support user choice billing.");
    public static final BillingResult v = notSupported("Client does not support external offers.");
    public static final BillingResult x = notSupported("Client does not support alternative billing only.");
    public static final BillingResult y = notSupported("Client does not support external purchase links.");

    private static BillingResult notSupported(String message) {
        return new BillingResult(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED, message);
    }
}
