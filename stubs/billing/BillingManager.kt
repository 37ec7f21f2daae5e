// Stand-in for the billing library's BillingManager (the app's wrapper of Play Billing): no store is reachable
// here, so every purchase flow and consume reports a failure and nothing is ever bought (billing answers unpaid).
package billing

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingFlowParams
import listener.PurchaseEventListener
import purchase.PurchaseCallback

class BillingManager private constructor() {
    /** Starts the purchase of [products]: the store is unavailable, so [listener] is told the purchase failed. */
    fun launchBillingFlow(activity: Activity, products: List<BillingFlowParams.ProductDetailsParams>, listener: PurchaseEventListener) {
        listener.onPurchaseFailed(UNAVAILABLE)
    }

    /** Consumes the request's purchase: the store is unavailable, so the request's callback hears of a failure. */
    fun consumePurchase(context: Context, request: ConsumeRequest) {
        request.callback.onFailure()
    }

    companion object {
        /** The error text of an unavailable store, in the library's "code # message" form. */
        const val UNAVAILABLE = "3 # Billing unavailable"

        private val instance = BillingManager()

        @JvmStatic
        fun getInstance(): BillingManager = instance

        /** Logs one billing action (the library's usage log). */
        @JvmStatic
        fun logAction(context: Context, action: String) {
            android.util.Log.d("Billing", action)
        }
    }
}

/** One consume of [purchase] (null when none is held), reported to [callback]. */
class ConsumeRequest(
    val manager: BillingManager,
    val purchase: com.android.billingclient.api.Purchase?,
    val context: Context,
    val callback: PurchaseCallback
)
