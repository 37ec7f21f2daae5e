/*
 * Callback that stores each reported Conditions in the shared holder, replacing the previous
 * value.
 */
package app.bs.dialog

import com.android.module.bs.data.Conditions
import kotlin.jvm.internal.Ref

class ConditionHolderSetter(var holder: Ref.ObjectRef<Conditions>): (Conditions) -> Unit {
    override fun invoke(conditions: Conditions) {
        holder.element = conditions
    }
}
