package listener

import com.android.billingclient.api.Purchase

/** The result of a purchase flow. */
interface PurchaseEventListener {
    fun onPurchaseFailed(errorMessage: String?)
    fun onPurchaseSuccess(purchases: List<Purchase>?)
    fun onPurchaseError(errorMessage: String?)
}
