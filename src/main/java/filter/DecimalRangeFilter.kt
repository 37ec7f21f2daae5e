package filter

import android.text.InputFilter
import app.util.DecimalInputFilter
import kotlin.math.pow

/** Input of at most [decimals] decimal places and [integerDigits] digits before the point; see [DecimalInputFilter]. */
fun DecimalRangeFilter(decimals: Int, integerDigits: Int): InputFilter =
    DecimalInputFilter(decimals, 10.0.pow(integerDigits), isMaxInclusive = false)
