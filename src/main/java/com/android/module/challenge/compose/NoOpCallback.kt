package com.android.module.challenge.compose

import kotlin.jvm.internal.Lambda

object NoOpCallback: Lambda<Any?>(0), Function0<Unit> {
    override fun invoke() {
    }
}
