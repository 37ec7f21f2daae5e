/*
 * Turns step counts and durations into distance, speed and calories, using stride, weight and
 * gender held in companion fields. The constructor reads the stored settings, converts imperial
 * values to metric and writes them into those shared fields. getInstance rebuilds the instance
 * while any value is still unset. calculateExercise reads the fields directly, so it works with
 * zeros until an instance has been built.
 */
package app.pedometer

import android.content.Context
import com.google.android.pedometer.data.CommonBasicStore

class StepCalculator {

    companion object {
        var stepLength: Float = 0.0f
        var weight: Float = 0.0f
        var stepDuration: Float = 0.0f
        var gender: Int = -1
        var instance: StepCalculator? = null

        // Rebuilds the shared instance while any stored setting is still missing
        @JvmStatic
        fun getInstance(context: Context): StepCalculator? {
            // A zero value or a negative gender counts as unset, so each call re-reads the
            // settings until all of them are filled.
            if ((instance == null) || stepLength == 0.0f || stepDuration == 0.0f || weight == 0.0f || gender < 0) {
                instance = StepCalculator(context)
            }
            return instance
        }

        @JvmStatic
        fun calculateExercise(steps: Int, duration: Int): ExerciseResult {
            val result = ExerciseResult()
            var distance = 0f

            // Zero or negative steps return an all-zero result.
            if (steps > 0) {
                // Stride is in centimetres, and dividing by 100000 gives kilometres. For example,
                // 1000 steps × 70 cm / 100000 = 0.7 km, and over 600 s (0.1667 h) that is a speed
                // of 4.2 km/h.
                distance = steps * stepLength / 100000.0f
                val dur = duration.toFloat() / 3600.0f
                // A zero duration gives speed 0 instead of dividing by zero, and the calorie
                // result then becomes 0 because dur is 0.
                val speed = if (duration > 0) distance / dur else 0.0f
                val speedD = speed.toDouble()
                // Calories from a cubic fit over speed, scaled by weight and hours
                val kcal = ((0.0215 * Math.pow(speedD, 3.0) - (0.1765 * Math.pow(
                    speedD,
                    2.0
                ))) + (0.871 * speedD) + 1.4577) * (weight.toDouble()) * (dur.toDouble())

                result.speed = speed
                result.hours = dur
                result.distance = distance
                result.calories =
                    if (!java.lang.Double.isInfinite(kcal) && !java.lang.Double.isNaN(kcal)) kcal else 0.0
            }

            return result
        }
    }

    class ExerciseResult {
        @JvmField var distance: Float = 0.0f
        @JvmField var calories: Double = 0.0
        @JvmField var hours: Float = 0.0f
        @JvmField var speed: Float = 0.0f
    }



    constructor(context: Context) {
        // The step duration falls back to 1.0 when no value is stored.
        val duration = CommonBasicStore.getFloat("key_step_duration", 1.0f)
        var stride = PedometerController.getStepStride(context)
        var weightKg = PedometerController.getWeight(context)

        // Imperial settings: inches to centimetres
        if (CommonBasicStore.getInt("key_unit_type", 0) != 0) {
            // There are 0.3937 inches per centimetre, so 27.5 in / 0.3937 ≈ 69.85 cm.
            stride = stride / 0.3937f
        }

        // Imperial settings: pounds to kilograms
        if (CommonBasicStore.getInt("key_unit_type", 0) != 0) {
            weightKg = weightKg / 2.2046f
        }

        stepLength = stride
        stepDuration = duration
        weight = weightKg

        var key = "key_gender"
        // Any nonzero stored gender maps to 1 and everything else to 0, so gender is never
        // negative after construction.
        gender = if (CommonBasicStore.getInt(key, 0) != 0) 1 else 0
    }
}
