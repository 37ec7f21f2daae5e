/*
 * Stateless static helpers. The string builders append their arguments in parameter order, using
 * StringBuilder's usual conversions. appendLong and appendBoolean write into the caller's builder,
 * which keeps the appended text afterwards.
 */
package android.module.cholesterol.ui

import android.widget.RelativeLayout
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment

/**
 * String-building and layout helpers shared by the UI.
 */
object CommonUtils {
    @JvmStatic
    fun createLayoutParams(width: Int, height: Int, rule: Int): RelativeLayout.LayoutParams {
        // Adds one verb-only rule with no anchor view, such as a parent-alignment rule.
        return RelativeLayout.LayoutParams(width, height).apply {
            addRule(rule)
        }
    }

    @JvmStatic
    fun concatWithInt(capacity: Int, text: String, value: Int): String {
        // capacity only sizes the builder at the start; for example ("Age ", 42) gives "Age 42".
        return StringBuilder(capacity).append(text).append(value).toString()
    }

    @JvmStatic
    fun concatClassName(obj: Number, suffix: String): String {
        // Uses the argument's runtime class, so an Int argument gives "java.lang.Integer" followed
        // by the suffix.
        return obj::class.java.name + suffix
    }

    @JvmStatic
    fun concatFragment(prefix: String, fragment: Fragment, suffix: String): String {
        // The fragment is appended through its toString.
        return StringBuilder(prefix).append(fragment).append(suffix).toString()
    }

    @JvmStatic
    fun concatChar(prefix: String, name: String, separator: Char): String {
        return StringBuilder(prefix).append(name).append(separator).toString()
    }

    @JvmStatic
    fun appendLong(builder: StringBuilder, value: Long, suffix: String): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun appendBoolean(builder: StringBuilder, value: Boolean, suffix: Char): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun buildString(prefix: String, value1: Int, separator: String, value2: Int, suffix: String): StringBuilder {
        // Returns the builder rather than a String, so callers can keep appending; for example
        // ("(", 3, "/", 5, ")") gives "(3/5)".
        return StringBuilder(prefix)
            .append(value1)
            .append(separator)
            .append(value2)
            .append(suffix)
    }

    @JvmStatic
    fun Modifier.weight2(weight: Float): Modifier {
        // Zero, negative and NaN weights all fail this check with IllegalArgumentException.
        require(weight > 0.0) { "invalid weight $weight; must be greater than zero" }
        return this.then(androidx.compose.foundation.layout.y(weight, true))
    }

    @JvmStatic
    fun hashCombine(typeId: String, nullable3: Int, superTypesHash: Int): Int {
        // If typeId hashes to 10, nullable3 is 1 and superTypesHash is 3, the result is 33;
        // overflow wraps as Int arithmetic does.
        return (typeId.hashCode() + nullable3) * superTypesHash
    }

    @JvmStatic
    fun kotlin_cholesterol_ModuleKt_checkNotNull(module: Int, receiver: Int, klass: Class<*>) {
        throw NullPointerException()
    }

    /** [weight2] as compiled callers call it, on a modifier chain of the compiled kind. */
    @JvmStatic
    fun weight(modifier: androidx.compose.ui.h_2, weight: Float): androidx.compose.ui.h_2 {
        // Uses the same strictly positive check as weight2.
        require(weight > 0.0) { "invalid weight $weight; must be greater than zero" }
        return modifier.i(androidx.compose.foundation.layout.y(weight, true))
    }
}
