package common

import com.android.billingclient.api.ProductDetails

/** The remove-ads purchase's billing state, as the billing queries (app.util billing extensions) left it. */
object BillingConfig {
    /** Product details by product id, as the last billing query found them. */
    val productDetailsMap: Map<String, ProductDetails>
        get() = app.util.skuDetailsMap

    /** The yearly subscription is offered where the store supports subscriptions. */
    val useYearlyPlan: Boolean
        get() = app.util.adFlagEnabled

    /** The billing query reported billing unsupported here, so the unavailable dialog shows instead of a toast. */
    val showUnavailableDialog: Boolean
        get() = app.util.debugEnabled
}
