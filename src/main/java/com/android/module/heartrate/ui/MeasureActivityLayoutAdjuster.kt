/*
 * Waits for the scroll view's layout, then compares the window y positions of two anchor views.
 * When the top anchor sits lower than the bottom one, it recovers that overlap by squaring the
 * finger view. If space is still short, it shrinks the ring, its inner view and the value text by
 * one shared ratio.
 */
package com.android.module.heartrate.ui

import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import databinding.MeasureViews
import app.util.DeviceCheck
import app.ui.util.ViewLayoutUtils
import logging.Logger2
import app.telemetry.AppHelper

// Shrinks the finger and ring views when the top anchor lies below the bottom anchor.
internal suspend fun adjustMeasureLayout(views: MeasureViews) {
    // Window locations are only meaningful after layout, so measuring must follow this await.
    ViewLayoutUtils.awaitLayout(views.scrollView)
    val anchorTopLocation = IntArray(2)
    val anchorBottomLocation = IntArray(2)
    views.anchorTop.getLocationInWindow(anchorTopLocation)
    views.anchorBottom.getLocationInWindow(anchorBottomLocation)
    Logger2.log(AppHelper.decodeString("", "") + anchorTopLocation.last())
    Logger2.log(AppHelper.decodeString("", "") + anchorBottomLocation.last())
    // The last array element is the y coordinate, so this is positive when the top anchor is
    // lower; top at 900 and bottom at 700 gives 200 pixels to recover.
    val extraHeight = anchorTopLocation.last() - anchorBottomLocation.last()
    if (extraHeight > 0) {
        val fingerView = views.fingerView
        // Squaring the finger view frees its height minus width; a 200-wide, 300-tall view frees
        // 100, leaving 100 of the 200 for the ring.
        val hintHeight = fingerView.height - fingerView.width
        val remaining = extraHeight - hintHeight
        (fingerView.getLayoutParams() ?: throw NullPointerException(AppHelper.decodeString("", ""))).also {
            it.height = it.width
            fingerView.setLayoutParams(it)
        }
        if (remaining > 0) {
            val ringView = views.ringView
            // The ring loses whatever the finger view could not recover; 400 wide with 100
            // remaining gives 300 and a scale of 0.75.
            val targetSize = ringView.getWidth() - remaining
            val scale = targetSize.toFloat() / ringView.getWidth()
            val innerView = views.innerView
            (innerView.getLayoutParams() ?: throw NullPointerException(AppHelper.decodeString("", ""))).also {
                // The inner view scales by the same ratio, truncated by toInt.
                it.width = (it.width * scale).toInt()
                it.height = (it.height * scale).toInt()
                innerView.setLayoutParams(it)
            }
            val valueTextView = views.valueText
            // Small screens get an extra 0.8 factor on top of the ring scale; unit 0 means pixels,
            // matching getTextSize.
            val textScale = if (DeviceCheck.isSmallScreen()) 0.8f else 1.0f
            valueTextView.setTextSize(0, valueTextView.getTextSize() * scale * textScale)
            (ringView.getLayoutParams() ?: throw NullPointerException(AppHelper.decodeString("", ""))).also {
                it.height = targetSize
                it.width = targetSize
                ringView.setLayoutParams(it)
            }
            val fingerImageView = views.fingerImage
            (fingerImageView.getLayoutParams() ?: throw NullPointerException(AppHelper.decodeString("", ""))).also {
                it.height = it.width
                fingerImageView.setLayoutParams(it)
            }
            fingerImageView.setImageResource(R.drawable.bg_hr_finger2)
            views.hintImage.setImageResource(R.drawable.img_finger_null2)
        }
    }
}
