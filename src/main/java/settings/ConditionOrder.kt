package settings

import com.android.module.bs.data.Conditions

/** Order of the conditions with their open state (Conditions.parseOpenStates): the order of the Conditions enum. */
object ConditionOrder {
    @JvmField
    val COMPARATOR: Comparator<Pair<Boolean, Conditions>> = compareBy { it.second.ordinal }
}
