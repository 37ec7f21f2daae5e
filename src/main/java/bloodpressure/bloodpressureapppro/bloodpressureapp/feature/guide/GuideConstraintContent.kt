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

/** [GuideConstraintContent] in compiled form (scope, composer, change flags), as the compiled page content runs it. */
fun GuideConstraintContent(
    fragment: GuideFragment1
): Function3<androidx.compose.animation.e_2, androidx.compose.runtime.g, Int, Unit> = { _, composer, _ ->
    ConstraintContentLambda(androidx.constraintlayout.compose.ConstraintLayoutScope(), 0, {}, fragment).invoke(composer, 0)
}
