/*
 * A plain View that exposes a RoundViewHelper built from its attributes and calls its makeCircle
 * after each super.onLayout, so the helper works with the size just laid out.
 */
package com.android.framework.widget.roundview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.roundview.RoundDelegateHolder
import app.roundview.RoundViewHelper

class DJRoundView(context: Context, attrs:AttributeSet?):View(context,attrs,0) ,RoundDelegateHolder {
    override val roundDelegate:RoundViewHelper=RoundViewHelper(this,attrs)

    override fun onLayout(changed改变: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed改变, left, top, right, bottom)
        roundDelegate.makeCircle()
    }
}
