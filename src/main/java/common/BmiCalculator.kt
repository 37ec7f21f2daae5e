package common

import androidx.compose.animation.core.g
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.android.module.bmi.db.BMIDataBean

object BmiCalculator {
    // BMI of a record: weight in kg over the square of the height in metres; 0 without a height
    fun calculateBmi(bean: BMIDataBean): Float {
        val metres = g.t(bean, 0) / 100
        if (metres <= 0) return 0f
        return (g.z(bean, 1) / (metres * metres)).toFloat()
    }

    fun scopeOf(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope
}
