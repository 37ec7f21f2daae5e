/*
 * Passes the semantics receiver and the stored measurer to i0_2.a; it holds no other state and
 * returns nothing.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

class Card2ConstraintSemanticsLambda(
    private val measurer: androidx.constraintlayout.compose.d0_2,
) : (androidx.compose.ui.semantics.x_2) -> Unit {
    override fun invoke(receiver: androidx.compose.ui.semantics.x_2) {
        androidx.constraintlayout.compose.i0_2.a(receiver, measurer)
    }
}
