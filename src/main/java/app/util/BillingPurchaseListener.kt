/*
 * Handles the outcome of a purchase flow for one product. A user cancel is ignored, "already
 * owned" reloads billing state and closes the activity, and any other failure text does nothing.
 * On success for either ad-removal product, it picks the newest purchased entry, sets the ad-free
 * flag, runs onSuccess, and posts a JSON body with the order id, token and times through the
 * Flutter bridge. A purchase error shows a retry toast instead.
 */
package app.util

import android.app.Activity
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import app.bridge.FlutterBridge
import app.settings3.IapPrefs
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.brinevo.pudding.a_2
import listener.PurchaseEventListener
import org.json.JSONObject

class BillingPurchaseListener(
    private val productDetails: ProductDetails,
    private val onSuccess: () -> Unit,
    private val activity: Activity
) : PurchaseEventListener {

    override fun onPurchaseFailed(errorMessage: String?) {
        when {
            // The error text is matched by prefix, so its code and wording must keep this exact
            // form.
            errorMessage?.startsWith("1 # User canceled") == true -> {}
            errorMessage?.startsWith("7 # Item already owned") == true -> {
                queryBillingInfo()
                activity.finish()
            }
        }
    }

    override fun onPurchaseSuccess(purchases: List<Purchase>?) {
        // Success for any other product does nothing here, and onSuccess is not called.
        if (productDetails.productId in arrayOf("bloodpressureapppro.noads.yearly",
                "bloodpressureapppro.noads.lifetime")) {
            val purchase = purchases
                ?.filter {
                    productDetails.productId in it.skus &&
                        it.purchaseState == Purchase.PurchaseState.PURCHASED
                }
                ?.fold(null as Purchase?) { result, purchase ->
                    if (result == null) {
                        purchase
                    } else if (purchase.purchaseTime > result.purchaseTime) {
                        purchase
                    } else {
                        result
                    }
                }

            // If no entry is in the PURCHASED state, nothing is stored and onSuccess is not
            // called.
            if (purchase != null) {
                IapPrefs.hasPurchaseAd = true
                onSuccess.invoke()

                // A null order id is sent as an empty string.
                val purchaseOrderId = purchase.orderId ?: ""
                val flutterBridge = FlutterBridge

                ij.a_2.k("", "")
                ij.a_2.k("", "")
                val purchaseFlutterBody = JSONObject().apply {
                    put(ij.a_2.k("", ""), ij.a_2.k("", ""))
                    put(ij.a_2.k("", ""), ij.a_2.k("", ""))
                    put(ij.a_2.k("", ""), purchaseOrderId)
                    put(ij.a_2.k("", ""), purchase.purchaseToken)
                    put(ij.a_2.k("", ""), purchase.purchaseTime)
                    ij.a_2.k("", "")
                    put(ij.a_2.k("", ""), System.currentTimeMillis())
                }
                // When the channel is null, the message is dropped and no error is raised.
                flutterBridge.methodChannel?.postMessage(
                    ij.a_2.k("", ""),
                    purchaseFlutterBody.toString()
                )
            }
        }
    }

    override fun onPurchaseError(errorMessage: String?) {
        a_2.a(
            activity, activity.getString(R.string.PleaseRetryPurchase), R.drawable.icon_toast_alert
        )
    }
}
