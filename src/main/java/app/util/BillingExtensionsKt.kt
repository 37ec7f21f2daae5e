/*
 * Loads the ad-removal subscription and lifetime products and the user's purchases from the
 * billing helper, then records whether ads were paid for. queryBillingInfo runs on an IO
 * coroutine: it waits for the subscription query, then the one-time query, refills skuDetailsMap,
 * then asks for purchases and fills purchaseMap and IapPrefs.hasPurchaseAd in that listener.
 * checkGpSubscriptionSupport either copies a stored debug value into adFlagEnabled or starts
 * billing setup. The two maps are shared, mutable state that other code reads.
 */
@file:JvmName("BillingExtensionsKt")

package app.util

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.gestures.w0_2
import billing.BillingHelper
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logging.Logger2
import app.settings3.IapPrefs

@JvmField
var debugEnabled = false
/**
 * Product id to details; cleared and refilled on each queryBillingInfo run.
 */
val skuDetailsMap = ConcurrentHashMap<String, ProductDetails>()
/**
 * Product id to the purchase that contains it, including purchases that are not in the PURCHASED
 * state.
 */
val purchaseMap = ConcurrentHashMap<String, Purchase>()
@JvmField
var adFlagEnabled = true

/**
 * Wraps onResult in a SkuDetailsQueryListener, so the result arrives through that listener and not
 * as a return value.
 */
fun querySkuDetails(
    skuList: ArrayList<String>,
    type: String,
    onResult: (List<ProductDetails>) -> Unit
) {
    BillingHelper.getInstance().querySkuDetails(
        w0_2.r(),
        type,
        skuList,
        SkuDetailsQueryListener(onResult))
}

/**
 * When the debug preference is on, success is never called; the caller gets no result on that
 * path.
 */
fun checkGpSubscriptionSupport(success: (Boolean) -> Unit) {
    // 调试开关打开时使用本地保存的订阅支持状态
    val flag = try {
        // A null context or any exception while reading the preference counts as debug off.
        val debugSp: SharedPreferences? =
            w0_2.r()?.getSharedPreferences("debug_sp", Context.MODE_PRIVATE)
        debugSp?.getBoolean("is_app_debug_open", false) ?: false
    } catch (e: Exception) {
        false
    }

    if (flag) {
        adFlagEnabled = IapPrefs.isSupportSubscriptions
        return
    }

    // In normal mode the result reaches success only through BillingSetupListener once billing
    // setup finishes.
    BillingHelper.getInstance()
        .initState(w0_2.r(), BillingSetupListener(success))
}

/**
 * 查询 IAP 信息
 */
fun queryBillingInfo() {
    // The coroutine stays suspended if a query never calls back, and nothing after that point
    // runs.
    GlobalScope.launch(Dispatchers.IO) {

        // 1. Query subscription products
        val subsSkuDetails = suspendCoroutine<List<ProductDetails>> { continuation ->
            querySkuDetails(
                arrayListOf(
                    "bloodpressureapppro.noads.yearly",
                ),
                "subs"
            ) { skuDetailsList ->
                try {
                    // A second callback would make resume throw IllegalStateException; catching it
                    // keeps the listener from crashing.
                    continuation.resume(skuDetailsList)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // 2. Query one time products
        val oneTimeProductDetailsResult = suspendCoroutine<List<ProductDetails>> { continuation ->
            querySkuDetails(
                arrayListOf(
                    "bloodpressureapppro.noads.lifetime",
                ),
                "inapp"
            ) { skuDetailsList ->
                try {
                    continuation.resume(skuDetailsList)
                } catch (e: Throwable) {
                    Logger2.error(e)
                }
            }
        }

        // 3. Merge
        skuDetailsMap.clear()
        // Subscription entries go in first, so a one-time product with the same id replaces it.
        skuDetailsMap.putAll(subsSkuDetails.map { it.productId to it })
        skuDetailsMap.putAll(oneTimeProductDetailsResult.map { it.productId to it })

        val startTime = System.currentTimeMillis()
        Logger2.tag("Billing").d("start query purchase")
        with(BillingHelper.getInstance()) {
            // This call returns before the purchases arrive; the lambda below runs later, after
            // checkGpSubscriptionSupport may already have been called.
            queryPurchase(w0_2.r(),
                PurchasesQueryListener(startTime, { purchaseList ->
                val purchasedList = purchaseList.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                // The flag is true only if a purchase in the PURCHASED state contains the yearly
                // or the lifetime product.
                val hasPurchaseAd = purchasedList.isNotEmpty() && (BillingHelper.hasPurchased("bloodpressureapppro.noads.yearly", purchasedList) || BillingHelper.hasPurchased("bloodpressureapppro.noads.lifetime", purchasedList))

                purchaseMap.clear()
                // A purchase that lists several products is stored under each of them, and for a
                // repeated id the later purchase in the list wins.
                purchaseList.forEach { purchase ->
                    purchase.skus.forEach { pId ->
                        purchaseMap[pId] = purchase
                    }
                }
                // With iapDebug2 on, the stored flag keeps whatever value it had before, whatever
                // the purchases say.
                if (IapPrefs.iapDebug2){
                    Logger2.tag("Billing").d("debug mode, ignore hasPurchaseAd = $hasPurchaseAd")
                }else {
                    IapPrefs.hasPurchaseAd = hasPurchaseAd
                    Logger2.tag("Billing").d("reset hasPurchaseAd status = $hasPurchaseAd")
                }

            }))
        }
        checkGpSubscriptionSupport {
            Logger2.tag("Billing")
                .d("isSupportGpSubscriptions: $it")
        }
    }
}
