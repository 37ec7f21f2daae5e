/*
 * Checks whether the billing client supports a feature once client setup finishes, and reports the
 * answer to a FeatureResultListener and to the log. onSetupResult casts the client it receives to
 * BillingClientImpl. It then picks a BillingResult, either for the not-ready case or from a
 * capability flag for the feature, and hands that result to the client. Every response code other
 * than -2 counts as supported. Setup errors arrive through onError, which passes them on to the
 * listener.
 */
package billing.feature;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.y;
import com.android.billingclient.api.z_2;
import com.google.android.gms.internal.play_billing.zzb;

import app.text.LogMessageBuilder;
import app.util.BillingSetupListener;
import billing.callback.ClientSetupListener;
import billing.callback.FeatureResultListener;

public final class FeatureCheckListener implements ClientSetupListener {
    public final BillingLogger logger;

    /**
     * Feature name matched against the switch labels in onSetupResult. The only constructor sets
     * it to "subscriptions", so through that constructor only the "subscriptions" branch is
     * reached.
     */
    public final String feature;

    /**
     * Receives either onFeatureSupported or onFailure. The constructor stores a
     * BillingSetupListener here, which compiles only because that type is a FeatureResultListener.
     */
    public final FeatureResultListener listener;

    public final Context context;

    @Override
    public final void onSetupResult(BillingClient billingResult) {
        boolean isSupported;
        BillingResult billingResult_;
        FeatureResultListener listener = this.listener;
        Context context = this.context;
        BillingLogger logger = this.logger;
        // A null client ends the check early: the listener gets onFailure instead of
        // onFeatureSupported, and the same text is logged.
        if (billingResult == null) {
            listener.onFailure("init billing client return null");
            String message = "init billing client return null";
            // getClass() throws on a null logger, so a null logger fails here before the static
            // log call runs.
            logger.getClass();
            BillingLogger.log(context, message);
            return;
        }
        // The cast throws ClassCastException for any other BillingClient implementation.
        BillingClientImpl client = (BillingClientImpl) billingResult;
        // Client not ready: report its result without checking the feature
        if (!client.b()) {
            // Starts true and turns false below only if the chosen result carries code -2.
            isSupported = true;
            billingResult_ = z_2.j;
            // A nonzero code goes to client.f through y.a(2, 5, ...) and a zero code through
            // y.b(5). No feature flag is read on this path.
            if (billingResult_.a != 0) {
                client.f.a(y.a(2, 5, billingResult_));
            } else {
                client.f.b(y.b(5));
            }
        }
        else {
            BillingResult okResult = z_2.a;
            // Each case picks z_2.i when the client's flag for that feature is set and a
            // feature-specific result otherwise. It then passes that result to client.i with a
            // number pair that differs per case. For example, "subscriptions" with field i true
            // leads to client.i(9, 2, z_2.i).
            switch (this.feature) {
                case "subscriptions":
                    if (client.i) {
                        billingResult_ = z_2.i;
                    } else {
                        billingResult_ = z_2.l;
                    }
                    client.i(9, 2, billingResult_);
                    isSupported = true;
                    break;
                case "subscriptionsUpdate":
                    if (client.j) {
                        billingResult_ = z_2.i;
                    } else {
                        billingResult_ = z_2.m;
                    }
                    client.i(10, 3, billingResult_);
                    isSupported = true;
                    break;
                case "priceChangeConfirmation":
                    if (client.m) {
                        billingResult_ = z_2.i;
                    } else {
                        billingResult_ = z_2.n;
                    }
                    client.i(35, 4, billingResult_);
                    isSupported = true;
                    break;
                case "bbb":
                    if (client.o) {
                        billingResult_ = z_2.i;
                    } else {
                        billingResult_ = z_2.s;
                    }
                    client.i(30, 5, billingResult_);
                    isSupported = true;
                    break;
                case "aaa":
                    if (client.q) {
                        billingResult_ = z_2.i;
                    } else {
                        billingResult_ = z_2.o;
                    }
                    client.i(31, 6, billingResult_);
                    isSupported = true;
                    break;
                case "ddd":
                    if (client.p) {
                        billingResult_ = z_2.i;
                    } else {
                        billingResult_ = z_2.q;
                    }
                    client.i(21, 7, billingResult_);
                    isSupported = true;
                    break;
                case "ccc":
                    if (client.r) {
                        billingResult_ = z_2.i;
                    } else {
                        billingResult_ = z_2.p;
                    }
                    client.i(19, 8, billingResult_);
                    isSupported = true;
                    break;
                case "eee":
                    // Reads the same flag r as "ccc" but reports the pair 61, 9 instead of 19, 8.
                    if (client.r) {
                        billingResult_ = z_2.i;
                    } else {
                        billingResult_ = z_2.p;
                    }
                    client.i(61, 9, billingResult_);
                    isSupported = true;
                    break;
                case "fff":
                    if (client.s) {
                        billingResult_ = z_2.i;
                    } else {
                        billingResult_ = z_2.r;
                    }
                    client.i(20, 10, billingResult_);
                    isSupported = true;
                    break;
                case "ggg":
                    if (client.t) {
                        billingResult_ = z_2.i;
                    } else {
                        billingResult_ = z_2.u;
                    }
                    client.i(32, 11, billingResult_);
                    isSupported = true;
                    break;
                case "hhh":
                    // Reads the same flag t as "ggg" but reports the pair 33, 12 instead of 32,
                    // 11.
                    if (client.t) {
                        billingResult_ = z_2.i;
                    } else {
                        billingResult_ = z_2.v;
                    }
                    client.i(33, 12, billingResult_);
                    isSupported = true;
                    break;
                case "iii":
                    if (client.v) {
                        billingResult_ = z_2.i;
                    } else {
                        billingResult_ = z_2.x;
                    }
                    client.i(60, 13, billingResult_);
                    isSupported = true;
                    break;
                case "jjj":
                    if (client.w) {
                        billingResult_ = z_2.i;
                    } else {
                        billingResult_ = z_2.y;
                    }
                    client.i(66, 14, billingResult_);
                    isSupported = true;
                    break;
                default:
                    // An unknown feature name is logged under the "BillingClient" tag and answered
                    // with z_2.t, reported with the pair 34, 1.
                    zzb.zzk("BillingClient", "Unsupported feature: ".concat(this.feature));
                    billingResult_ = z_2.t;
                    client.i(34, 1, billingResult_);
                    isSupported = true;
                    break;
            }
        }
        // -2: feature not supported
        if (billingResult_.a == -2) {
            isSupported = false;
        }

        // A null listener only skips the callback; the log line below is still written.
        if (listener != null) {
            listener.onFeatureSupported(isSupported);
        }
        if (isSupported) {
            String message = this.feature + " isFeatureSupported OK";
            logger.getClass();
            BillingLogger.log(context, message);
        } else {
            // The error line holds the feature name, the numeric code and the text
            // BillingLogger.describeResponseCode gives for that code.
            String message = LogMessageBuilder.of(this.feature, " isFeatureSupported error:").append(billingResult_.a).append(" # ").append(BillingLogger.describeResponseCode(billingResult_.a)).toString();
            logger.getClass();
            BillingLogger.log(context, message);
        }
    }

    /**
     * Takes no feature argument, so each instance tests "subscriptions".
     */
    public FeatureCheckListener(BillingLogger logger, BillingSetupListener listener, Context context) {
        this.logger = logger;
        feature = "subscriptions";
        this.listener = listener;
        this.context = context;
    }

    @Override
    public final void onError(String error) {
        // Forwards the setup error unchanged and, unlike the null-client path, writes nothing to
        // the log.
        listener.onFailure(error);
    }
}
