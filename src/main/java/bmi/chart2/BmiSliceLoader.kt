/*
 * Loads BMI category thresholds for an age and gender from a JSON asset and turns them into an
 * ordered list of coloured chart slices. The steps run in order: resolve the age, build a cache
 * key, return a cached result if one exists, then read and parse the asset. The matching JSON
 * entry fills a BMIConfigInfo, and each category string becomes a SliceInfo with colour, bounds,
 * label and range text. The pair is stored in a lazily created map so that later calls with the
 * same key skip the asset read.
 */
package bmi.chart2

import androidx.compose.animation.core.g
import androidx.compose.foundation.gestures.w0_2
import app.settings3.GlobalPrefs
import app.telemetry.AppHelper
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.android.framework.model.SliceInfo
import com.android.module.bmi.model.BMIConfigInfo
import org.json.JSONArray
import logging.Logger2

object BmiSliceLoader {

    private val  adultAssetPath = AppHelper.decodeString("", "")
    private val  defaultAssetPath = AppHelper.decodeString("", "")
    private val  alternateAssetPath = AppHelper.decodeString("", "")
    /**
     * Stays null until the first cache miss. Entries are only ever added, at the end of
     * loadBmiSlices.
     */
    private var cache: HashMap<String, Pair<BMIConfigInfo, ArrayList<SliceInfo>>>? = null

    @JvmStatic
    fun loadBmiSlices(age: Int, gender: Int):
            Pair<BMIConfigInfo, ArrayList<SliceInfo>> {
        // An age of 0 falls back to the stored user age, so loadBmiSlices(0, 1) with a stored age
        // of 30 is treated as age 30.
        val finalAge = if (age == 0) GlobalPrefs.userAge else age

        // Every age of 21 or more shares one key whatever the gender. Younger ages combine the age
        // with a suffix chosen by whether gender is 2, so age 15 is cached separately per suffix.
        val key =
            if (finalAge >= 21)
                 AppHelper.decodeString("", "")
            else
                if (gender == 2)
                    finalAge.toString() + AppHelper.decodeString("", "")
                else
                    finalAge.toString() + AppHelper.decodeString("", "")

        // A hit returns the very Pair and list stored earlier, so any change a caller makes to
        // that list also changes the cached copy.
        cache?.let {
            it[key]?.let { pair ->
                return pair
            }
        }

        // Picks the asset with the same age and gender split as the key.
        val assetPath =
            if (finalAge >= 21) adultAssetPath
            else if (gender == 2) alternateAssetPath
            else defaultAssetPath

        // Reads the whole asset into one string, and use closes the reader.
        val dataList = w0_2.r().assets.open(assetPath).bufferedReader().use { it.readText() }
        val bmiConfigInfo = BMIConfigInfo()
        JSONArray(dataList).let { dataArray ->
            for (i in 0 until dataArray.length()) {
                val dataObject = dataArray.getJSONObject(i)
                val age = dataObject.getInt( AppHelper.decodeString("", ""))
                // For adults every entry passes, so each later entry overwrites the fields and the
                // last array entry wins. Younger ages copy only entries whose age is equal, and
                // with no match the object keeps its defaults.
                if (finalAge >= 21 || age == finalAge) {
                    bmiConfigInfo.age = age
                    bmiConfigInfo.underweight = dataObject.getString( AppHelper.decodeString("", ""))
                    bmiConfigInfo.normal = dataObject.getString( AppHelper.decodeString("", ""))
                    bmiConfigInfo.overweight = dataObject.getString( AppHelper.decodeString("", ""))
                    bmiConfigInfo.obeseClassI = dataObject.getString( AppHelper.decodeString("", ""))
                    bmiConfigInfo.bmiRange = dataObject.getString( AppHelper.decodeString("", ""))
                    // The optional fields sit in their own try blocks: a missing key makes
                    // getString throw, the error is logged, and that field keeps its previous
                    // value.
                    try {
                        bmiConfigInfo.obeseClassII = dataObject.getString( AppHelper.decodeString("", ""))
                    } catch (e: Throwable) {
                        Logger2.c(e)
                    }
                    try {
                        bmiConfigInfo.obeseClassIII = dataObject.getString( AppHelper.decodeString("", ""))
                    } catch (e: Throwable) {
                        Logger2.c(e)
                    }
                    try {
                        bmiConfigInfo.severelyUnderweight = dataObject.getString( AppHelper.decodeString("", ""))
                    } catch (e: Throwable) {
                        Logger2.c(e)
                    }
                    try {
                        bmiConfigInfo.verySeverelyUnderweight =
                            dataObject.getString( AppHelper.decodeString("", ""))
                    } catch (e: Throwable) {
                        Logger2.c(e)
                    }
                }
            }
        }

        // Created here so that the non-null assertion when storing the result cannot fail.
        if (cache == null) {
            cache = HashMap()
        }

        // Slices are added from the lowest category to the highest: eight when isAdult holds, four
        // otherwise.
        val slices = ArrayList<SliceInfo>()
        if (bmiConfigInfo.isAdult) {
            // The range text is "<" plus the upper bound raised by 0.1 to one decimal, so an upper
            // bound of 15.9 gives "<16.0".
            g.L(bmiConfigInfo.verySeverelyUnderweight).let {
                slices.add(
                    SliceInfo(w0_2.r().resources.getColor(R.color.very_severely_under_weight_color),
                        it.first, it.second, w0_2.r().getString(R.string.very_severe),
                        "<" + AppHelper.formatFloat(it.second + 0.1f, 1)))
            }
        }
        if (bmiConfigInfo.isAdult) {
            g.L(bmiConfigInfo.severelyUnderweight).let {
                slices.add(
                    SliceInfo(
                        w0_2.r().resources.getColor(R.color.severely_under_weight_color),
                        it.first,
                        it.second, w0_2.r().getString(R.string.severe),
                        bmiConfigInfo.severelyUnderweight))
            }
        }

        // Non-adult data gets a computed "<" label in the same way, but as a double, instead of
        // the raw JSON string.
        g.L(bmiConfigInfo.underweight).let {
            slices.add(
                SliceInfo(
                    w0_2.r().resources.getColor(R.color.under_weight_color),
                    it.first,
                    it.second, w0_2.r().getString(R.string.underweight),
                    if (bmiConfigInfo.isAdult) bmiConfigInfo.underweight
                    else "<" + AppHelper.formatDouble(it.second + 0.1, 1)))
        }

        g.L(bmiConfigInfo.normal).let {
            slices.add(
                SliceInfo(w0_2.r().resources.getColor(R.color.normal_weight_color), it.first,
                    it.second, w0_2.r().getString(R.string.normal), bmiConfigInfo.normal))
        }

        g.L(bmiConfigInfo.overweight).let {
            slices.add(
                SliceInfo(
                    w0_2.r().resources.getColor(R.color.over_weight_color),
                    it.first,
                    it.second, w0_2.r().getString(R.string.over_weight), bmiConfigInfo.overweight))
        }

        // For non-adults the range text is only the slice's first value turned into a string.
        g.L(bmiConfigInfo.obeseClassI).let {
            slices.add(
                SliceInfo(
                    w0_2.r().resources.getColor(R.color.obese_class1_weight_color),
                    it.first,
                    it.second, w0_2.r().getString(R.string.obesity_1), if (bmiConfigInfo.isAdult) bmiConfigInfo.obeseClassI else ""+ it.first))
        }

        if (bmiConfigInfo.isAdult) {
            g.L(bmiConfigInfo.obeseClassII).let {
                slices.add(
                    SliceInfo(
                        w0_2.r().resources.getColor(R.color.obese_class2_weight_color),
                        it.first,
                        it.second, w0_2.r().getString(R.string.obesity_2),
                        bmiConfigInfo.obeseClassII))
            }

            // The highest category shows just its first value rather than the JSON string.
            g.L(bmiConfigInfo.obeseClassIII).let {
                slices.add(
                    SliceInfo(w0_2.r().resources.getColor(R.color.obese_class3_weight_color), it.first,
                        it.second, w0_2.r().getString(R.string.obesity_3), ""+it.first))
            }
        }

        // Stored under the key computed before loading, so the next call with this key returns
        // early.
        val result = bmiConfigInfo to slices
        cache!![key] = result
        return result
    }
}
