/*
 * Sets showScrollTop to true when a reported text layout has more than one line, and never sets it
 * back to false.
 */
package com.android.module.challenge.compose

import androidx.compose.runtime.MutableState
import text.TextLayoutInfo

class ScrollThresholdListener(
    val showScrollTop: MutableState<Boolean>,
) : Function1<TextLayoutInfo, Unit> {
    override fun invoke(layoutInfo: TextLayoutInfo) {
        if (layoutInfo.paragraph.lineCount > 1) {
            showScrollTop.value = true
        }
    }
}
