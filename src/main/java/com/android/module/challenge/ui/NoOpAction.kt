package com.android.module.challenge.ui

// 空操作，用于填充 SuccessPop 的 confirmAction
object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
