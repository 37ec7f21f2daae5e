/*
 * Hands the held records to ItemList from inside a Compose-style invoke, unless the changed
 * bitmask test and composer.h() both hold.
 */
package com.android.module.bmi.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.d0_2
import app.theme.ItemList
import app.theme.MenuCardItem

internal class BmiListContent(
    private val records: List<MenuCardItem>
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // With changed = 6, 6 and 0b1011 is 2, so composer.h() decides the branch; with changed =
        // 3 the result is 3 and ItemList always runs.
        if ((changed and 0b1011) == 0b0010 && composer.h()) {
            composer.z()
        } else {
            d0_2.a_5
            ItemList(
                records,
                null,
                composer,
                8,
                2
            )
        }
    }
}
