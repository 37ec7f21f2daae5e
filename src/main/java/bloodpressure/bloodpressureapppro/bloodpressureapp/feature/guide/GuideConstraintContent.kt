package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.constraintlayout.compose.ConstraintLayout

/**
 * Guide content laid out in a ConstraintLayout
 */
@Composable
fun AnimatedVisibilityScope.GuideConstraintContent(fragment: GuideFragment1) {
    ConstraintLayout {
        fragment.setupGuideContent(this)
    }
}
