/*
 * Keeps the blood sugar stage settings as JSON strings in a v_2 store, with one PreferenceDelegate
 * per value. Each delegate defaults to the matching suggested range. Each Value property reads and
 * writes through the delegate of the same name. The properties array lets callers reach these
 * properties by index.
 */
package settings

import app.telemetry.AppHelper
import com.cylalor.kotpref.v_2
import preferences.PreferenceDelegate
import kotlin.reflect.KProperty

/**
 * Blood sugar settings read by Conditions: which conditions have their own stage range (openStates, a JSON array of
 * seven booleans in the order of Conditions.updateOpenState) and each range (a JSON array of three bounds in mg/dL:
 * low|normal, normal|prediabetes, prediabetes|diabetes).
 */
object BsSettings : v_2(0) {
    override fun c(): String = AppHelper.decodeString("", "")

    /**
     * Fasting, before meal, before exercise and the default range share [70,100,126]. The
     * after-meal and sleep ranges raise the upper bounds; for example, the 1h after-meal range
     * puts the normal|prediabetes bound at 180 instead of 100.
     */
    val suggestDefaultRange: String = "[70,100,126]"
    val suggestFastingRange: String = "[70,100,126]"
    val suggestBeforeMealRange: String = "[70,100,126]"
    val suggestAfterMeal1hRange: String = "[70,180,200]"
    val suggestAfterMeal2hRange: String = "[70,140,200]"
    val suggestAsleepTimeRange: String = "[70,120,140]"
    val suggestBeforeExerciseRange: String = "[70,100,126]"
    val suggestAfterExerciseRange: String = "[70,140,200]"

    /**
     * All seven states default to false, so no condition has its own range until one is switched
     * on.
     */
    @JvmField
    val openStates = PreferenceDelegate(AppHelper.decodeString("", ""), "[false,false,false,false,false,false,false]")
    @JvmField
    val defaultRange = PreferenceDelegate(AppHelper.decodeString("", ""), suggestDefaultRange)
    @JvmField
    val afterMeal1hRange = PreferenceDelegate(AppHelper.decodeString("", ""), suggestAfterMeal1hRange)
    @JvmField
    val afterMeal2hRange = PreferenceDelegate(AppHelper.decodeString("", ""), suggestAfterMeal2hRange)
    @JvmField
    val fastingRange = PreferenceDelegate(AppHelper.decodeString("", ""), suggestFastingRange)
    @JvmField
    val beforeMealRange = PreferenceDelegate(AppHelper.decodeString("", ""), suggestBeforeMealRange)
    @JvmField
    val asleepTimeRange = PreferenceDelegate(AppHelper.decodeString("", ""), suggestAsleepTimeRange)
    @JvmField
    val beforeExerciseRange = PreferenceDelegate(AppHelper.decodeString("", ""), suggestBeforeExerciseRange)
    @JvmField
    val afterExerciseRange = PreferenceDelegate(AppHelper.decodeString("", ""), suggestAfterExerciseRange)

    /**
     * Each Value property gets and sets through its delegate, so both the property and the
     * delegate reach one stored value.
     */
    var openStatesValue: String by openStates
    var defaultRangeValue: String by defaultRange
    var afterMeal1hRangeValue: String by afterMeal1hRange
    var afterMeal2hRangeValue: String by afterMeal2hRange
    var fastingRangeValue: String by fastingRange
    var beforeMealRangeValue: String by beforeMealRange
    var asleepTimeRangeValue: String by asleepTimeRange
    var beforeExerciseRangeValue: String by beforeExerciseRange
    var afterExerciseRangeValue: String by afterExerciseRange

    /** The properties by the indices Conditions passes with each delegate (3 to 11). */
    @JvmField
    val properties: Array<KProperty<*>?> = arrayOf(
        null, null, null,
        ::openStatesValue, ::defaultRangeValue, ::afterMeal1hRangeValue, ::afterMeal2hRangeValue,
        ::fastingRangeValue, ::beforeMealRangeValue, ::asleepTimeRangeValue, ::beforeExerciseRangeValue,
        ::afterExerciseRangeValue
    )
}
