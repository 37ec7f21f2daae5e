/*
 * Builds a PagerIndicatorBinding for the guide content layout by hand, with the same signature as
 * a generated view-binding inflate function. The root is inflated without attaching, attached to
 * the parent only on request, and then its two required children are resolved by id before the
 * binding is built.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.databinding.PagerIndicatorBinding
import app.telemetry.AppHelper
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import bloodpressure.bloodpressureapppro.bloodpressureapp.widget.ViewPagerIndicator

// Inflates layout_guide_content and binds its indicator and view pager.
object GuideContentBinder : (LayoutInflater, ViewGroup?, Boolean) -> PagerIndicatorBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): PagerIndicatorBinding {
        // Inflating with attachToRoot false returns the layout's own root instead of the parent,
        // so the child lookups and the cast below act on the guide layout.
        val view = inflater.inflate(R.layout.layout_guide_content, parent, false)
        // A null parent with attachToParent true throws here through the non-null assertion.
        if (attachToParent) parent!!.addView(view)
        // Both children are required: a missing id throws NullPointerException, and its message
        // ends with the resource name of the missing id.
        val indicator = ViewBindings.findChildViewById<ViewPagerIndicator>(view, R.id.indicator)
            ?: throw NullPointerException(AppHelper.decodeString("", "") + view.resources.getResourceName(R.id.indicator))
        val viewpager = ViewBindings.findChildViewById<ViewPager2>(view, R.id.viewpager)
            ?: throw NullPointerException(AppHelper.decodeString("", "") + view.resources.getResourceName(R.id.viewpager))
        // The cast assumes the layout root is a ConstraintLayout; any other root type throws
        // ClassCastException.
        return PagerIndicatorBinding(view as ConstraintLayout, indicator, viewpager)
    }
}
