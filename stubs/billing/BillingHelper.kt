// Stand-in for the billing library's BillingHelper (queries of products, purchases and store features over Play
// Billing): no store is reachable here, so queries find no products, no purchases and no subscription support.
package billing

import android.content.Context
import com.android.billingclient.api.Purchase

class BillingHelper private constructor() {
    /** Looks up the details of [skuList] of [type]: the store is unavailable, so [listener] hears of the failure. */
    fun querySkuDetails(context: Context, type: String, skuList: List<String>, listener: SkuDetailsResultListener) {
        listener.onInitFailed(UNAVAILABLE)
    }

    /** Checks whether the store supports subscriptions: it is unavailable, so the answer is no. */
    fun initState(context: Context, listener: FeatureResultListener) {
        listener.onFeatureResult(false)
    }

    /** Lists the user's purchases: none (billing answers unpaid). */
    fun queryPurchase(context: Context, listener: PurchaseResultListener) {
        listener.onQueryPurchaseResult(ArrayList())
    }

    companion object {
        /** The error text of an unavailable store, in the library's "code # message" form. */
        const val UNAVAILABLE = "3 # Billing unavailable"

        private val instance = BillingHelper()

        @JvmStatic
        fun getInstance(): BillingHelper = instance

        /** Whether one of [purchases] is of the product [sku]. */
        @JvmStatic
        fun hasPurchased(sku: String, purchases: List<Purchase>): Boolean = purchases.any { sku in it.skus }
    }
}

/** Result of a purchases query. */
interface PurchaseResultListener {
    fun onError(error: String?)
    fun onInitFailed(error: String?)
    fun onQueryPurchaseResult(purchases: ArrayList<Purchase>?)
}

/** Result of a store feature check. */
interface FeatureResultListener {
    fun onFeatureResult(available: Boolean)
    fun onInitFailed(error: String?)
}

/** Result of a product details query. */
interface SkuDetailsResultListener {
    fun onQuerySkuDetailsResult(details: ArrayList<*>?)
    fun onError(error: String?)
    fun onInitFailed(error: String?)
}
