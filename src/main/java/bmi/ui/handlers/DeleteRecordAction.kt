/*
 * Soft-deletes a BMI record: marks it deleted, stamps the update time, saves it through the shared
 * DAO, then reports it to the item view's onDeleted callback.
 */
package bmi.ui.handlers

import storage.AppDatabaseHolder
import com.android.module.bmi.db.BMIDataBean
import com.android.module.bmi.view.BmiRecordItemView

class DeleteRecordAction(
    private val bean: BMIDataBean?,
    private val itemView: BmiRecordItemView
) : () -> Unit {

    override fun invoke() {

        // A null bean skips both the update and the callback.
        bean?.apply {
            isDeleted = true
            updateTime = System.currentTimeMillis()
            AppDatabaseHolder.getSession().bmiDataBeanDao.update(this)
        }

        bean?.let { itemView.onDeleted?.invoke(it) }
    }
}
