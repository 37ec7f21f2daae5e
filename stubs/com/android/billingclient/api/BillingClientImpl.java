// Stand-in for the Google Play Billing Library: the client behind BillingClient (obfuscated members: b() is isReady, the
// boolean fields are the features the Play Store supports (none here), f is the usage log, i(...) logs one call).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;

public class BillingClientImpl extends BillingClient {
    private static final int DISCONNECTED = 0;
    private static final int CONNECTED = 2;
    private static final int CLOSED = 3;

    private final Context context;
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int state = DISCONNECTED;

    /** Usage log of billing calls. */
    public final UsageLog f = new UsageLog();

    public boolean i;
    public boolean j;
    public boolean m;
    public boolean o;
    public boolean p;
    public boolean q;
    public boolean r;
    public boolean s;
    public boolean t;
    public boolean v;
    public boolean w;

    BillingClientImpl(Context context, PurchasesUpdatedListener purchasesUpdatedListener) {
        this.context = context.getApplicationContext();
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static final class UsageLog {
        public void a(y record) {
            Log.w("BillingClient", record.toString());
        }

        public void b(y record) {
            Log.v("BillingClient", record.toString());
        }
    }

    /** isReady */
    public final boolean b() {
        return state == CONNECTED;
    }

    /** Logs one call: its failure with the reason, or its success. */
    public final void i(int reason, int type, BillingResult result) {
        if (result.a != BillingResponseCode.OK) {
            f.a(y.a(reason, type, result));
        } else {
            f.b(y.b(type));
        }
    }

    @Override
    public boolean isReady() {
        return b();
    }

    @Override
    public BillingResult isFeatureSupported(String feature) {
        if (!b()) {
            i(2, 5, z_2.j);
            return z_2.j;
        }
        BillingResult result = FeatureType.SUBSCRIPTIONS.equals(feature) ? (this.i ? z_2.i : z_2.l) : z_2.t;
        i(9, 2, result);
        return result;
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        if (b()) {
            listener.onBillingSetupFinished(z_2.i);
            return;
        }
        if (state == CLOSED) {
            listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.DEVELOPER_ERROR,
                    "Client was already closed and can't be reused. Please create another instance."));
            return;
        }
        // Connects at once without binding any service, and onBillingServiceDisconnected is never
        // called.
        state = CONNECTED;
        mainHandler.post(() -> listener.onBillingSetupFinished(z_2.i));
    }

    @Override
    public void endConnection() {
        // Only marks the client closed, since there is no service connection to release.
        state = CLOSED;
    }

    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        if (!b()) {
            i(2, 7, z_2.j);
            listener.onProductDetailsResponse(z_2.j, new ArrayList<>());
            return;
        }
        // Always answers with an empty product list, where the real client asks Google Play.
        mainHandler.post(() -> listener.onProductDetailsResponse(z_2.i, new ArrayList<>()));
    }

    @Override
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        if (!b()) {
            i(2, 9, z_2.j);
            listener.onQueryPurchasesResponse(z_2.j, new ArrayList<>());
            return;
        }
        // Always reports no purchases, unlike the real client.
        mainHandler.post(() -> listener.onQueryPurchasesResponse(z_2.i, new ArrayList<>()));
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!b()) {
            i(2, 2, z_2.j);
            return z_2.j;
        }
        // No Play purchase screen opens: the item is reported unavailable to the caller and, later
        // on the main thread, to the purchases listener.
        BillingResult result = new BillingResult(BillingResponseCode.ITEM_UNAVAILABLE, "Item is unavailable for purchase.");
        i(4, 2, result);
        mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result, null));
        return result;
    }
}
