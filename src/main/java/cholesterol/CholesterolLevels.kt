/*
 * Maps integer cholesterol categories (0 normal, 1 near optimal, 2 borderline, 3 high, 4 very
 * high) to colors, display text and legend entries. It also holds per-sex tables of numeric ranges
 * keyed by the same codes. The color and description lookups treat any code other than 1 to 4 as
 * normal. The legend builder picks which categories to list by age, and picks the HDL figure shown
 * in the text by gender.
 */
package cholesterol

import android.content.Context
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import app.util.DeviceCheck

object CholesterolLevels {

    /**
     * Returns the resolved color value, not the resource id. Any code outside 1 to 4, including 0
     * and negative codes, gets the normal color.
     */
    fun getTypeColor(type: Int, context: Context): Int {
        val colorRes = when(type) {
            1 -> {
                // near optimal
                R.color.cholesterol_near_optimal_color
            }
            2 -> {
                // borderline
                R.color.cholesterol_borderline_color
            }
            3 -> {
                // high
                R.color.cholesterol_high_color
            }
            4 -> {
                // very high
                R.color.cholesterol_very_high__color
            }
            else -> {
                // normal
                R.color.cholesterol_normal_color
            }
        }
        return DeviceCheck.getColor(colorRes, context)
    }

    /**
     * Returns three entries (codes 0, 2, 3) for age 19 or below, and five entries (codes 0 to 4)
     * above that. For example, age 19 gets no near optimal or very high row, while age 20 gets all
     * five.
     */
    fun buildTypeInfoList(context: Context, gender: Int, age: Int): ArrayList<TypeInfo> {
        val types = arrayListOf<TypeInfo>()

        // All five colors are resolved up front, even though the younger branch uses only three of
        // them.
        val normalColor = DeviceCheck.getColor(R.color.cholesterol_normal_color, context)
        val nearColor = DeviceCheck.getColor(R.color.cholesterol_near_optimal_color, context)
        val borColor = DeviceCheck.getColor(R.color.cholesterol_borderline_color, context)
        val highColor = DeviceCheck.getColor(R.color.cholesterol_high_color, context)
        val vhColor = DeviceCheck.getColor(R.color.cholesterol_very_high__color, context)

        if (age <= 19) {
            // age <= 19
            types.add(TypeInfo(0, normalColor, context.getString(R.string.cholesterol_normal_19y)))
            types.add(TypeInfo(2, borColor, context.getString(R.string.cholesterol_borderline_19y)))
            types.add(TypeInfo(3, highColor, context.getString(R.string.cholesterol_high_19y)))
        } else {
            // age > 19
            val hdlNormal = if (gender == 2) "50" else "40"
            types.add(TypeInfo(0, normalColor, context.getString(R.string.cholesterol_normal_20y, hdlNormal)))

            // The non-normal rows use a different figure for other genders: "45" instead of "40".
            // Gender 2 stays at "50".
            val hdlUnNormal = if (gender == 2) "50" else "45"

            types.add(TypeInfo(1, nearColor, context.getString(R.string.cholesterol_near_optimal_20y, hdlUnNormal)))
            types.add(TypeInfo(2, borColor, context.getString(R.string.cholesterol_borderline_20y, hdlUnNormal)))
            types.add(TypeInfo(3, highColor, context.getString(R.string.cholesterol_high_20y, hdlUnNormal)))
            types.add(TypeInfo(4, vhColor, context.getString(R.string.cholesterol_very_high_20y, hdlUnNormal)))

        }
        return types
    }

    /**
     * A `until` range excludes its end and a `..` range includes it, so a total of 200 falls in
     * the borderline range, not normal. The value 1000 caps the upper ranges, so readings above
     * 1000 match no category. Codes 0 and 1 share the same tc and nonHdl ranges and differ only in
     * ldl and hdl.
     */
    val maleThresholds = hashMapOf(
        // normal 0
        0 to CholesterolThreshold(
            tcRange = 0 until 200,
            nonHdlRange = 0 until 130,
            ldlRange = 0 until 100,
            hdlRange = 41..1000 to 51..1000
        ),
        // near optimal 1
        1 to CholesterolThreshold(
            tcRange = 0 until 200,
            nonHdlRange = 0 until 130,
            ldlRange = 100..129,
            hdlRange = 0..40 to 0..50
        ),
        // borderline 2
        2 to CholesterolThreshold(
            tcRange = 200..239,
            nonHdlRange = 0 until 130,
            ldlRange = 130..159,
            hdlRange = 0..40 to 0..50
        ),
        // high 3
        3 to CholesterolThreshold(
            tcRange = 240..1000,
            nonHdlRange = 130..1000,
            ldlRange = 160..189,
            hdlRange = 0..40 to 0..50
        ),
        // very high 4
        4 to CholesterolThreshold(
            tcRange = 240..1000,
            nonHdlRange = 130..1000,
            ldlRange = 190..1000,
            hdlRange = 0..40 to 0..50
        )
    )

    /**
     * There are no entries for codes 1 or 4, so looking those codes up here returns null.
     */
    val femaleThresholds = hashMapOf(
        // normal 0
        0 to CholesterolThreshold(
            tcRange = 0 until 170,
            nonHdlRange = 0 until 120,
            ldlRange = 0 until 110,
            hdlRange = 46..1000 to 46..1000
        ),
        // borderline 2
        2 to CholesterolThreshold(
            tcRange = 170..199,
            nonHdlRange = 120..144,
            ldlRange = 110..129,
            hdlRange = 0..45 to 0..45
        ),
        // high 3
        3 to CholesterolThreshold(
            tcRange = 200..1000,
            nonHdlRange = 145..1000,
            ldlRange = 130..1000,
            hdlRange = 0..45 to 0..45
        )
    )

    /**
     * Uses the same code mapping as getTypeColor, with any unlisted code falling back to the
     * normal text.
     */
    fun getTypeDescription(type: Int, context: Context): String {
        return when(type) {
            1 -> {
                // near optimal
                context.getString(R.string.near_optimal)
            }
            2 -> {
                // borderline
                context.getString(R.string.borderline)
            }
            3 -> {
                // high
                context.getString(R.string.chance_high)
            }
            4 -> {
                // very high
                context.getString(R.string.very_high)
            }
            else -> {
                // normal
                context.getString(R.string.normal_leg)
            }
        }
    }

}
