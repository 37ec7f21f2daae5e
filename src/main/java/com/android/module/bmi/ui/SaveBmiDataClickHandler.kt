/*
 * Save click handler: stamps bmiData with an id and an update time, then runs SaveBmiDataCoroutine
 * in the activity's lifecycleScope. Nothing happens while bmiData is null.
 */
package com.android.module.bmi.ui

import androidx.lifecycle.lifecycleScope
import com.android.framework.widget.roundview.DJRoundTextView
import kotlinx.coroutines.launch

class SaveBmiDataClickHandler(private val activity: AddBmiDataActivity) :
    Function1<DJRoundTextView, Unit> {
    override fun invoke(it: DJRoundTextView) {
        activity.bmiData?.let { bean ->
            val isEdit = activity.isEditMode
            // A new record gets the current time as its id and keeps it; updateTime changes on
            // every save.
            if (bean.id == null) {
                bean.id = System.currentTimeMillis()
            }
            bean.updateTime = System.currentTimeMillis()

            activity.lifecycleScope.launch {
                SaveBmiDataCoroutine(activity, bean, isEdit).run()
            }

        }
    }
}
