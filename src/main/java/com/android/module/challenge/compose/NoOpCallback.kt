/*
 * Stateless singleton zero-argument function; calling invoke has no effect.
 */
package com.android.module.challenge.compose

import kotlin.jvm.internal.Lambda

object NoOpCallback: Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
    }
}
