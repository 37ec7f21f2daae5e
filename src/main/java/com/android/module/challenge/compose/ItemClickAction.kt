package com.android.module.challenge.compose

import textstyle.ParagraphStyle

class ItemClickAction(
    val onClick: Function1<ParagraphStyle, Unit>,
    val item: ParagraphStyle,
) : Function0<Unit> {
    override fun invoke() {
        onClick(item)
    }
}
