package com.android.framework.widget

import android.app.Activity
import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import base.BaseBottomSheetDialog
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.android.framework.ui.FeedbackActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.databinding2.RemoveAdDialogBinding
import app.view.util.setOnClickWithTrigger
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.config.PolicyManager
import app.settings3.IapPrefs
import util.adFlagEnabled
import util.queryBillingInfo
import app.util.setOnDebouncedClickListener
import util.skuDetailsMap

class RemoveAdDialog(context: Activity) : BaseBottomSheetDialog(context) {
    companion object {
        const val DEFAULT_RESULT = 0
    }

    var listener: RemoveAdListener? = null
    /**
     * Cancelled in dismiss and never recreated, so once this instance is dismissed, later restore
     * clicks launch nothing.
     */
    val scope: CoroutineScope = MainScope()
    val binding: RemoveAdDialogBinding

    init {
        val bottomSheetView = layoutInflater.inflate(R.layout.dialog_remove_ad, null)
        binding = RemoveAdDialogBinding.bind(bottomSheetView)
        // binding is set first because the overriding setContentView reads it.
        setContentView(bottomSheetView)
        // Outside taps don't close the sheet, so it closes through its own buttons or the back
        // key.
        setCanceledOnTouchOutside(false)
    }

    override fun dismiss() {
        // Dialog.cancel also goes through dismiss, so every close path cancels a pending restore
        // check.
        scope.cancel()
        super.dismiss()
    }

    override fun onStart() {
        super.onStart()
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = false
    }

    override fun setContentView(view: View) {
        super.setContentView(view)
        binding.apply {
            priceOriginal.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            restoreText.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            privacyText.paint.flags = Paint.UNDERLINE_TEXT_FLAG

            // These defaults stay on screen when the billing details for the product are missing.
            var originalPrice = "$9.99"
            var newPrice = "$5.99"
            if (adFlagEnabled) {
                newPrice = skuDetailsMap["bloodpressureapppro.noads.yearly"]?.subscriptionOfferDetails?.getOrNull(0)
                    ?.pricingPhases?.pricingPhaseList?.getOrNull(0)?.formattedPrice ?: newPrice
                val yearlyDetails = skuDetailsMap["bloodpressureapppro.noads.yearly"]
                if (yearlyDetails != null) {
                    val offerDetails = yearlyDetails.subscriptionOfferDetails?.getOrNull(0)
                        ?.pricingPhases?.pricingPhaseList?.getOrNull(0)
                    if (offerDetails != null) {
                        val formattedPrice = offerDetails.formattedPrice
                        // A currency prefix like "$5.99" gives "$". A price that starts with a
                        // digit or has no digit (index 0 or -1) falls back to the ISO code, such
                        // as "EUR".
                        val digitIndex = formattedPrice.indexOfFirst { it.isDigit() }
                        var symbol = offerDetails.priceCurrencyCode
                        if (digitIndex > 0) {
                            symbol = formattedPrice.substring(0, digitIndex)
                        }
                        // The struck-through "original" price is the real price scaled up
                        val price = offerDetails.priceAmountMicros / 1E6f * 1.6677796964481602
                        var roundedPrice = 0.0
                        try {
                            roundedPrice = BigDecimal(price).setScale(2, BigDecimal.ROUND_DOWN).toDouble()
                        } catch (e: Exception) {
                        }
                        originalPrice = "$symbol$roundedPrice"
                    }
                }
                // The yearly price is shown with the purchase_mon string appended. The lifetime
                // price has no suffix.
                priceNew.text = "$newPrice " + context.getString(R.string.purchase_mon)
                priceOriginal.text = originalPrice
            } else {
                newPrice = skuDetailsMap["bloodpressureapppro.noads.lifetime"]?.oneTimePurchaseOfferDetails
                    ?.formattedPrice ?: newPrice
                val lifetimeDetails = skuDetailsMap["bloodpressureapppro.noads.lifetime"]
                if (lifetimeDetails != null) {
                    val offerDetails = lifetimeDetails.oneTimePurchaseOfferDetails
                    if (offerDetails != null) {
                        val formattedPrice = offerDetails.formattedPrice
                        val digitIndex = formattedPrice.indexOfFirst { it.isDigit() }
                        var symbol = offerDetails.priceCurrencyCode
                        if (digitIndex > 0) {
                            symbol = formattedPrice.substring(0, digitIndex)
                        }
                        // The struck-through "original" price is the real price scaled up
                        val price = offerDetails.priceAmountMicros / 1E6f * 1.6677796964481602
                        var roundedPrice = 0.0
                        try {
                            roundedPrice = BigDecimal(price).setScale(2, BigDecimal.ROUND_DOWN).toDouble()
                        } catch (e: Exception) {
                        }
                        originalPrice = "$symbol$roundedPrice"
                    }
                }
                priceNew.text = newPrice
                priceOriginal.text = originalPrice
            }

            restoreText.setOnDebouncedClickListener {
                scope.launch {
                    // The purchase flag is read only after the query and a 600 ms wait. The
                    // dialog's own dismiss cancels this wait.
                    queryBillingInfo()
                    delay(600)
                    try {
                        if (IapPrefs.hasPurchaseAd) {
                            listener?.onAlreadyPurchased()
                        } else {
                            CommonDialog(
                                context, null, 2131952266, null, 2131951995,
                                negativeResId = R.string.cancel_ad,
                                onCancelAction = {
                                    FeedbackActivity.start(context, "restore_iap")
                                }
                            ).show()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            continueButton.setOnClickWithTrigger {
                // Dismissing first cancels any restore check still running before the purchase
                // flow starts.
                dismiss()
                listener?.onPurchaseClick()
            }
            privacyText.setOnClickWithTrigger {
                listener?.onSupportClick()
                PolicyManager.openPolicyActivity(
                    context,
                    context.getString(R.string.effective_date_policy),
                    ContextCompat.getColor(context, R.color.default_toolbar_bg_color),
                    "support@company.example"
                )
            }
            closeButton.setOnClickWithTrigger {
                dismiss()
            }
        }
    }

    interface RemoveAdListener {
        fun onSupportClick()
        fun onPurchaseClick()
        fun onAlreadyPurchased()
    }
}
