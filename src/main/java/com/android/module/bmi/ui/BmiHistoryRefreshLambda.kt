/*
 * Callback that ignores the passed record and only asks the fragment's view model to emit a
 * refresh signal.
 */
package com.android.module.bmi.ui

import com.android.module.bmi.db.BMIDataBean

/**
 * BMI历史刷新回调
 * 当数据变更时触发ViewModel刷新
 */
class BmiHistoryRefreshLambda(private val fragment: BmiHistoryFragment) : Function1<BMIDataBean, Unit> {
    override fun invoke(bean: BMIDataBean) {
        fragment.viewModel.triggerRefresh()
    }
}
