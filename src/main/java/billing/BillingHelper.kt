/*
 * Wraps one lazily made BillingClient behind three asynchronous queries. Each public call goes
 * through connect, which reuses the stored client if it is ready and otherwise builds and starts a
 * new one, then runs the query inside the ready callback. A null context or a failed setup goes to
 * the listener's onInitFailed instead. Results come back only through the listener objects:
 * product details, the subscription feature check, or the two chained purchase queries. The stored
 * client is the only shared state, and a service disconnect clears it so the next call reconnects.
 */
package billing

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams

/** The app's one billing client: connects on demand, queries products and purchases, checks subscription support. */
class BillingHelper private constructor() {
    /**
     * Null until the first connect and again after the service disconnects; connect reads it to
     * decide whether to reuse the client or build a new one.
     */
    private var client: BillingClient? = null

    /**
     * Calls onReady at once when the stored client is ready. Otherwise it stores the new client
     * before its setup finishes and calls onReady or onFailed from the setup callback.
     */
    private fun connect(context: Context?, onReady: (BillingClient) -> Unit, onFailed: (String) -> Unit) {
        if (context == null) {
            onFailed("context is null")
            return
        }
        val current = client
        if (current != null && current.isReady) {
            onReady(current)
            return
        }
        val newClient = BillingClient.newBuilder(context).setListener { _, _ -> }.enablePendingPurchases().build()
        client = newClient
        newClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    onReady(newClient)
                } else {
                    onFailed(describe(billingResult))
                }
            }

            override fun onBillingServiceDisconnected() {
                client = null
            }
        })
    }

    /** Queries the products [skuList] of [type] ("subs" or "inapp"). */
    fun querySkuDetails(context: Context?, type: String, skuList: List<String>, listener: SkuDetailsResultListener) {
        connect(context, { billingClient ->
            val products = skuList.map {
                QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(type).build()
            }
            val params = QueryProductDetailsParams.newBuilder().setProductList(products).build()
            billingClient.queryProductDetailsAsync(params) { result, details ->
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    listener.onQuerySkuDetailsResult(ArrayList(details))
                } else {
                    listener.onError(describe(result))
                }
            }
        }, listener::onInitFailed)
    }

    /** Checks whether the Play Store supports subscriptions. */
    fun initState(context: Context?, listener: FeatureResultListener) {
        connect(context, { billingClient ->
            val result = billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
            // Only FEATURE_NOT_SUPPORTED gives false; every other response code, OK included,
            // gives true.
            listener.onFeatureResult(result.responseCode != BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED)
        }, listener::onInitFailed)
    }

    /** Queries the purchases of both product types. */
    fun queryPurchase(context: Context?, listener: PurchaseResultListener) {
        connect(context, { billingClient ->
            val purchases = ArrayList<Purchase>()
            val subsParams = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
            // Subscriptions are queried first, and in-app purchases only after that query
            // succeeds. A failure at either step calls onError once and skips
            // onQueryPurchaseResult. On success the shared list holds the subscriptions followed
            // by the in-app purchases.
            billingClient.queryPurchasesAsync(subsParams) { subsResult, subs ->
                if (subsResult.responseCode != BillingClient.BillingResponseCode.OK) {
                    listener.onError(describe(subsResult))
                    return@queryPurchasesAsync
                }
                purchases.addAll(subs)
                val inAppParams =
                    QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
                billingClient.queryPurchasesAsync(inAppParams) { inAppResult, inApp ->
                    if (inAppResult.responseCode != BillingClient.BillingResponseCode.OK) {
                        listener.onError(describe(inAppResult))
                    } else {
                        purchases.addAll(inApp)
                        listener.onQueryPurchaseResult(purchases)
                    }
                }
            }
        }, listener::onInitFailed)
    }

    companion object {
        /**
         * The private delegated property gets a JVM getter of its own, and this rename keeps that
         * getter from clashing with getInstance. By default, lazy builds the single BillingHelper
         * on the first getInstance call under a lock.
         */
        @get:JvmName("lazyInstance")
        private val instance by lazy { BillingHelper() }

        @JvmStatic
        fun getInstance(): BillingHelper = instance

        /** Whether one of [purchases] is for [productId]. */
        @JvmStatic
        fun hasPurchased(productId: String, purchases: List<Purchase>): Boolean =
            purchases.any { productId in it.skus }

        /**
         * Joins the code and the debug message; a result with code 2 and debug message "timeout"
         * becomes "2 # timeout".
         */
        private fun describe(result: BillingResult): String = "${result.responseCode} # ${result.debugMessage}"
    }
}
