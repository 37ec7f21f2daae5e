/*
 * Forwards touches landing anywhere in this container to its first EditText child, so a tap beside
 * the field still reaches it. A copy of each event is moved into the field's coordinates before it
 * is passed on. Once an EditText child has focus, touches inside its horizontal span go through
 * normal dispatch and interception stops.
 */
package com.android.module.bmi.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.iterator

/**
 * EditText 容器视图
 */
class EditTextContainer(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    init {
        // Being clickable lets the container consume the down event and keep receiving the rest of
        // the gesture.
        isClickable = true
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        try {
            // A copy is changed so that ev keeps its original coordinates for
            // super.dispatchTouchEvent.
            val event = MotionEvent.obtain(ev)
            var editText: EditText? = null

            for (child in this) {
                if (child is EditText) {
                    editText = child
                    break
                }
            }
            editText?.also {
                // x is clamped to the field's edges or shifted by its left, while y is left as is;
                // for example, with left=100, x=40 becomes 0 and x=150 becomes 50.
                if (event.x < it.left) {
                    event.setLocation(0f, event.y)
                } else if (event.x > it.right) {
                    event.setLocation(it.width.toFloat(), event.y)
                } else {
                    if (it.isFocused) {
                        return super.dispatchTouchEvent(ev)
                    }
                    event.setLocation(event.x - it.left, event.y)
                }
                it.dispatchTouchEvent(event)
            }
            event.recycle()
        } catch (e: Exception) {
            // Any exception while forwarding is printed, and default dispatch still runs below.
            e.printStackTrace()
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        var editText: EditText? = null
        for (child in this) {
            if (child is EditText && child.isFocused) {
                editText = child
                break
            }
        }
        // Children get touches only while some EditText child is focused; otherwise the container
        // intercepts them all.
        return editText == null
    }
}
