/*
 * Stateless margin updater that sets any view's top margin to 12dp, rounded to pixels. It is a
 * single shared object.
 */
package com.android.module.heartrate.ui

import android.view.ViewGroup
import app.telemetry.AppHelper
import kotlin.jvm.internal.Lambda

object ResetTopMarginLambda : Lambda<Unit>(1), Function1<ViewGroup.MarginLayoutParams, Unit> {
    override fun invoke(mlp: ViewGroup.MarginLayoutParams) {
        mlp.topMargin = AppHelper.roundDpToPx(12)
    }
}
