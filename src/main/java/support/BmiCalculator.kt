package support

import android.content.Context
import com.android.module.bmi.db.BMIDataBean

object BmiCalculator {
    // BMI of a record, as common.BmiCalculator works it out
    fun calculate(bean: BMIDataBean): Float = common.BmiCalculator.calculateBmi(bean)

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
