/*
 * Compose content body that draws the menu card list, passing a LayoutOffsetLambda only when the
 * activity's fold view is visible. The visibility is read on each composition, so a later
 * recomposition can change which branch is taken.
 */
package com.android.module.heartrate.ui

import android.view.View
import androidx.compose.runtime.Composer
import app.theme.ItemList
import app.theme.MenuCardItem
import kotlin.jvm.internal.Lambda

class ComposeContentLambda(
    val activity: HrNavActivity,
    val items: List<MenuCardItem>,
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The low bits of changed are masked with 0xb; for example, changed 6 gives 2. Only when
        // that equals 2 and composer.h() is true does composer.z() run, and then no list is
        // emitted.
        if ((changed and 0xb) == 2 && composer.h()) {
            composer.z()
        } else {
            val layoutOffset =
                com.android.module.heartrate.ui.LayoutOffsetLambda(
                    activity,
                )
            // The two branches use different group keys in q, so the composer keeps the visible
            // and hidden cases apart. The hidden case passes null and a different final argument
            // to ItemList.
            if (activity.binding.foldView.visibility == View.VISIBLE) {
                composer.q(1602537077)
                ItemList(items, layoutOffset, composer, 8, 0)
                composer.E()
            } else {
                composer.q(1602537157)
                ItemList(items, null, composer, 8, 2)
                composer.E()
            }
        }
    }
}
