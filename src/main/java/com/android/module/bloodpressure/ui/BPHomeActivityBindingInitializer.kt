/*
 * Builds the TabbedPagerBinding for BPHomeActivity from the activity's root view. It looks up each
 * id and throws a NullPointerException naming the resource if any lookup is null. Some ids are
 * only checked for presence, while the rest are cast to their widget types and passed positionally
 * to the binding's constructor.
 */
package com.android.module.bloodpressure.ui

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import binding.TabbedPagerBinding
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.google.android.material.tabs.TabLayout

class BPHomeActivityBindingInitializer : (ComponentActivity) -> TabbedPagerBinding {
    override fun invoke(activity: ComponentActivity): TabbedPagerBinding {
        val rootView = androidx.compose.animation.a_2.d("", "", activity, activity)

        fun findView(id: Int): View? = n4.b.a(rootView, id)
        // Returns Nothing, so it can sit on the right of ?: for any view type. For a missing back
        // icon the message ends with the resource name of R.id.ac_iv_back.
        fun fail(id: Int): Nothing =
            throw NullPointerException(ij.a_2.k("", "") + rootView.resources.getResourceName(id))

        // The cast to a nullable type runs first, so a wrong view type throws ClassCastException,
        // while an absent view falls through to fail.
        val iconImage = findView(R.id.ac_iv_back) as AppCompatImageView? ?: fail(R.id.ac_iv_back)
        // These ids must exist in the layout, but their views are not handed to the binding.
        findView(R.id.ac_iv_date) ?: fail(R.id.ac_iv_date)
        findView(R.id.ac_iv_empty) ?: fail(R.id.ac_iv_empty)
        val titleText = findView(R.id.ac_tv_date) as AppCompatTextView? ?: fail(R.id.ac_tv_date)
        val subtitleText = findView(R.id.ac_tv_empty) as AppCompatTextView? ?: fail(R.id.ac_tv_empty)
        findView(R.id.ac_tv_title) ?: fail(R.id.ac_tv_title)
        val btnBack = findView(R.id.btn_back) as TextView? ?: fail(R.id.btn_back)
        val footerLayout = findView(R.id.cl_add) as LinearLayout? ?: fail(R.id.cl_add)
        val headerBar = findView(R.id.cl_alarm) as ConstraintLayout? ?: fail(R.id.cl_alarm)
        val contentLayout = findView(R.id.cl_date) as ConstraintLayout? ?: fail(R.id.cl_date)
        val emptyContainer = findView(R.id.cl_empty) as LinearLayoutCompat? ?: fail(R.id.cl_empty)
        findView(R.id.iv_alarm) ?: fail(R.id.iv_alarm)
        findView(R.id.iv_alarm_add) ?: fail(R.id.iv_alarm_add)
        val tabLayout = findView(R.id.tl_home) as TabLayout? ?: fail(R.id.tl_home)
        findView(R.id.tv_alarm) ?: fail(R.id.tv_alarm)
        val pageTitleText = findView(R.id.tv_sub_title) as TextView? ?: fail(R.id.tv_sub_title)
        // Kept as a plain View because RefreshRecordsJob only changes its layout params.
        val overlay = findView(R.id.view_bg) ?: fail(R.id.view_bg)
        val viewPager = findView(R.id.vp2_host) as ViewPager2? ?: fail(R.id.vp2_host)

        // The root must be a ConstraintLayout, and the arguments must follow the constructor's
        // parameter order because they are positional.
        return TabbedPagerBinding(
            rootView as ConstraintLayout, iconImage, titleText, subtitleText, btnBack, footerLayout,
            headerBar, contentLayout, emptyContainer, tabLayout, pageTitleText, overlay, viewPager
        )
    }
}
