package com.android.module.heartrate.ui

import com.android.module.heartrate.db.HeartRateInfo

class HrHistoryItemClickHandler(private val fragment: HrHistoryFragment) : kotlin.jvm.functions.Function1<HeartRateInfo, kotlin.Unit> {
    override fun invoke(item: HeartRateInfo) {
        (fragment.viewModel.value as HeartRateViewModel).notifyRefresh()
    }
}
