/*
 * Builds a two-page guide panel by inflating a layout with a tab strip, a title and a ViewPager2,
 * enforcing a minimum height and linking the tabs to the pages. The inner PagerAdapter supplies an
 * instruction page at position 0 and a guide page at position 1, and the mediator configures each
 * tab through ReportCodec.
 */
package com.android.module.heartrate.guide

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.guide.animation.HeartRateGuideFragment
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.tasks.ReportCodec

class GuideMeasureWidget(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    companion object {
        const val INITIAL_INDEX = 0
    }

    init {
        val context1 = getContext()
        val inflater = LayoutInflater.from(context1)
        val layoutId = R.layout.layout_guide_measure
        // Inflated with attachToRoot false and then added explicitly, so the inflated root becomes
        // this widget's single child with its own layout params.
        val view = inflater.inflate(layoutId, this, false)
        addView(view)

        // 查找子视图 (使用 R.id)
        val tabLayout = ViewBindings.findChildViewById<TabLayout>(view, R.id.tabLayout)
            ?: throw NullPointerException(ij.a_2.k("", "") + view.resources.getResourceName(R.id.tabLayout))

        ViewBindings.findChildViewById<TextView>(view, R.id.tv_title)
            ?: throw NullPointerException(ij.a_2.k("", "") + view.resources.getResourceName(R.id.tv_title))

        val viewpager = ViewBindings.findChildViewById<ViewPager2>(view, R.id.viewpager)
            ?: throw NullPointerException(ij.a_2.k("", "") + view.resources.getResourceName(R.id.viewpager))

        // 设置最小高度并重新应用 LayoutParams
        val constraintLayout = view as ConstraintLayout
        val layoutParams = constraintLayout.getLayoutParams()
            ?: throw NullPointerException(ij.a_2.k("", ""))

        // The minimum height comes from 315 dp and is set on this widget, not on the inflated
        // child.
        val targetHeightPx = ij.a_2.dpToPx(315)
        val roundedHeightPx = androidx.compose.foundation.gestures.a_2.U(targetHeightPx)
        setMinHeight(roundedHeightPx)

        view.setLayoutParams(layoutParams)

        val adapter = PagerAdapter()
        viewpager.setAdapter(adapter)

        // 绑定 TabLayout 和 ViewPager 联动
        val mediator = TabLayoutMediator(
            tabLayout,
            viewpager,
            ReportCodec(2)
        )
        // attach must follow setAdapter, because TabLayoutMediator throws IllegalStateException if
        // the ViewPager2 has no adapter when attached.
        mediator.attach()
    }

    /**
     * The widget's context must itself be a FragmentActivity; any other context, including a
     * wrapper around one, fails the cast with ClassCastException when the adapter is created.
     */
    inner class PagerAdapter : FragmentStateAdapter(getContext() as FragmentActivity) {

        override fun createFragment(position: Int): Fragment {
            // Only positions 0 and 1 occur because getItemCount returns 2, and any position other
            // than 0 gets the guide fragment.
            return if (position == INITIAL_INDEX) {
                HrInstructionFragment()
            } else {
                HeartRateGuideFragment()
            }
        }

        override fun getItemCount(): Int {
            return 2
        }
    }
}
