package billing

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

/** Told the products [BillingHelper.querySkuDetails] found, or why the query failed. */
interface SkuDetailsResultListener {
    fun onQuerySkuDetailsResult(details: ArrayList<ProductDetails>?)
    fun onError(error: String?)
    fun onInitFailed(error: String?)
}

/** Told whether the Play Store supports subscriptions ([BillingHelper.initState]), or why the client didn't start. */
interface FeatureResultListener {
    fun onFeatureResult(available: Boolean)
    fun onInitFailed(error: String?)
}

/** Told the purchases [BillingHelper.queryPurchase] found, or why the query failed. */
interface PurchaseResultListener {
    fun onQueryPurchaseResult(purchases: ArrayList<Purchase>?)
    fun onError(error: String?)
    fun onInitFailed(error: String?)
}
