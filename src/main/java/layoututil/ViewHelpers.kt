package layoututil

import android.widget.RelativeLayout
import androidx.compose.ui.h_2
import androidx.compose.ui.layout.x_2
import androidx.compose.ui.layout.y
import com.google.android.gms.measurement.internal.zzgd
import functions.l_2

// Helper to check if a node matches a predicate
fun matchesPredicate(element: h_2.b, predicate: l_2): Boolean {
    return predicate.invoke(element) as Boolean
}

// Helper to create a layout result
fun createLayoutResult(
    width: Int,
    height: Int,
    scope: y,
    alignmentLines: Map<Any?, Any?>,
    placementBlock: l_2
): x_2 {
    return x_2(width, height, scope, alignmentLines, placementBlock)
}

// Helper to append float and return final string

fun appendFloatAndFinish(builder: StringBuilder, value: Float, end: Char): String {
    builder.append(value)
    builder.append(end)
    return builder.toString()
}

// Helper to append string and return final string
fun appendStringAndFinish(builder: StringBuilder, value: String, end: Char): String {
    builder.append(value)
    builder.append(end)
    return builder.toString()
}


// Logs a message through zzgd's logger

fun logDebug(logger: zzgd, message: String) {
    logger.zzaA().zzd().zza(message)
}

// Helpers for layout rule hashCode

fun addRuleWithSuffixHash(str: String, offset: Int, params: RelativeLayout.LayoutParams, key: Int) {
    params.addRule(key, str.substring(offset).hashCode())
}


// Name of a state given as 1 to 4
fun stateName(state: Int): String = when (state) {
    1 -> "IDLE"
    2 -> "QUEUING"
    3 -> "QUEUED"
    4 -> "RUNNING"
    else -> "null"
}
