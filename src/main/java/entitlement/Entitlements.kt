package entitlement

import app.settings3.IapPrefs
import region.Region

/** What the user has bought: the remove-ads purchase counts as premium; the app sells no trial. */
object Entitlements {
    fun isPremium(region: Region): Boolean = IapPrefs.hasPurchaseAd

    fun isTrial(region: Region): Boolean = false
}
