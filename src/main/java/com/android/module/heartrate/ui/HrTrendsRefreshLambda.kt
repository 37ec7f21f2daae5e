/*
 * Callback that ignores the received record and asks the fragment's view model to refresh its
 * trends.
 */
package com.android.module.heartrate.ui

import com.android.module.heartrate.db.HeartRateInfo
import kotlin.jvm.internal.Lambda

class HrTrendsRefreshLambda(val fragment: HrTrendsFragment) :
    Lambda<Unit>(1),
    Function1<HeartRateInfo, Unit> {
    override fun invoke(info: HeartRateInfo) {
        fragment.viewModel.notifyRefresh()
    }
}
