package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import androidx.compose.runtime.g
import androidx.constraintlayout.compose.ConstraintLayoutScope

class ConstraintContentLambda(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val fragment: GuideFragment,
) : (composer: g, flags: Int) -> Unit {
    override fun invoke(composer: g, flags: Int) {
        if ((flags and 11) xor 2 != 0 || !composer.h()) {
            val helpersHash = scope.b
            scope.i()
            val scopeFlags = (changed shr 3 and 112) or 8
            val refs = scope.h()
            val firstRef = refs.a()
            val secondRef = refs.b()
            val thirdRef = refs.c()
            fragment.HeaderSection(scope, firstRef, secondRef, thirdRef, composer, (scopeFlags and 14) or 8)
            fragment.BodySection(scope, firstRef, secondRef, thirdRef, composer, (scopeFlags and 14) or 8)
            fragment.FooterSection(scope, firstRef, secondRef, thirdRef, composer, (scopeFlags and 14) or 8)
            // Composing the sections changed the layout helpers, so the owner has to be told.
            if (scope.b != helpersHash) {
                onHelpersChanged()
            }
        } else {
            composer.z()
        }
    }
}
