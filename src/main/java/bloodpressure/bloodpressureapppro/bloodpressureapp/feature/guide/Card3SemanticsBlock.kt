/*
 * Publishes the given Measurer as the node's designInfoProvider, so anything reading this node's
 * semantics can reach the measurer as that provider.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider
import kotlin.jvm.internal.Lambda

class Card3SemanticsBlock(
    private val measurer: Measurer
) : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = measurer
    }
}
