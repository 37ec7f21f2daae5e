/*
 * Measures to the system status bar's height, using the width measure spec as the width and
 * ignoring the height spec. The height is looked up once and stored in a companion field shared by
 * all instances of this class, then reused on every later measure.
 */
package com.android.framework.view

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.View
import app.support.ActivityLauncher

class ImmersiveView(
    context: Context, attrs: AttributeSet?
) : View(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val statusHeight = getStatusBarHeight()
        setMeasuredDimension(widthMeasureSpec, statusHeight)
    }

    private fun getStatusBarHeight(): Int {
        val cached = cachedStatusBarHeight
        if (cached != -1) {
            return cached
        } else {
            try {
                val resourceId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
                cachedStatusBarHeight = context.resources.getDimensionPixelSize(resourceId)
            } catch (exception: Throwable) {
                // Intentionally ignored.
            }
        }
        // This covers both a lookup that threw, where the cache is still -1, and a zero result.
        // Either case falls back to 25dp, which is then cached.
        if (cachedStatusBarHeight <= 0) {
            cachedStatusBarHeight = ActivityLauncher.dpToPx(context, 25f)
        }
        return cachedStatusBarHeight
    }

    private companion object {
        var cachedStatusBarHeight: Int = -1
    }
}
