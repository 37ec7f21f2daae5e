/*
 * Builds the step screen in Compose as a column that hosts the inflated step content view. A
 * remembered boolean, starting false, decides whether the column gets a vertical scroll modifier.
 * The summary state from the activity's view model is collected, so each change recomposes and
 * reruns StepContentBindLambda. That lambda fills the views and can set the boolean to true, and
 * because the flag is read here, the next pass adds scrolling once the card wraps its content.
 */
package com.android.module.pedometer.ui

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.n
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.y0_2
import composeutil.ComposeUtils
import app.telemetry.AppHelper
import layoututil.ComposerHelper
import nodeupdate.ComposerSetter
import stateutil.AdPrefs

class StepScreenComposable(val activity: StepActivity) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The masked test passes when, for example, changed is 2; values such as 3 or 10 give 3
        // and 10 after masking with 11, so the else branch always runs for them.
        if ((changed and 11) == 2 && composer.h()) {
            composer.z()
        } else {
            // Only on the first pass, when Composer.Empty comes back, a fresh false state is
            // created, so goalVisible survives recompositions and starts false.
            var remembered = ComposerHelper.rememberedValue(composer, -492369756, "", "")
            if (remembered === Composer.Empty) {
                remembered = AdPrefs.mutableStateOf(false)
                composer.l(remembered)
            }
            composer.E()
            val goalVisible = remembered as MutableState<Boolean>
            composer.q(-1446703152)
            val modifier = Modifier
            // Vertical scrolling only once the step card wraps its content
            val scrollModifier = if (goalVisible.value) {
                AppHelper.scrollableModifier(AppHelper.rememberScrollState())
            } else {
                modifier
            }
            composer.E()
            val contentModifier = SizeKt.e(scrollModifier)
            // Column layout node
            composer.q(-483455358)
            AppHelper.decodeString("", "")
            val measurePolicy = n.a(androidx.compose.foundation.layout.f.b, androidx.compose.ui.a_2.a_3.i, composer)
            composer.q(-1323940314)
            AppHelper.decodeString("", "")
            AppHelper.decodeString("", "")
            // Density, layout direction and view configuration feed the node setters and
            // composeContent below.
            val density = composer.G(y0_2.e_4)
            AppHelper.decodeString("", "")
            val layoutDirection = composer.G(y0_2.k_3)
            AppHelper.decodeString("", "")
            val viewConfiguration = composer.G(y0_2.o_3)
            val nodeConstructor = androidx.compose.ui.node.a_2.a_3.b_3
            val materializer = androidx.compose.ui.layout.m_2.b(contentModifier)
            if (composer.i() !is Applier<*>) {
                ComposeUtils.fail()
            }
            composer.w()
            if (composer.e())
                composer.y(nodeConstructor)
            else
                composer.k()
            composer.x()
            ComposerSetter.set(composer, measurePolicy, androidx.compose.ui.node.a_2.a_3.e_4)
            ComposerSetter.set(composer, density, androidx.compose.ui.node.a_2.a_3.d_4)
            ComposerSetter.set(composer, layoutDirection, androidx.compose.ui.node.a_2.a_3.f)
            ComposerHelper.composeContent(
                0,
                materializer,
                androidx.compose.foundation.layout.d_2.b(
                    composer,
                    viewConfiguration,
                    androidx.compose.ui.node.a_2.a_3.g_3,
                    composer
                ),
                composer,
                2058660585,
                -1163856341
            )
            AppHelper.decodeString("", "")
            // Collecting summaryState makes each new summary recompose this screen, which reruns
            // StepContentBindLambda with the latest value.
            val stepState = AdPrefs.collectAsState(activity.viewModel.summaryState, composer) as State<StepSummaryState>
            // The embedded view gets the plain Modifier, while contentModifier, which carries any
            // scrolling, goes to the column through its materializer.
            androidx.compose.ui.viewinterop.a_2.a(
                StepContentBinder,
                modifier,
                StepContentBindLambda(
                    activity,
                    goalVisible,
                    stepState
                ),
                composer,
                48,
                0
            )
            composer.E()
            composer.E()
            composer.m()
            composer.E()
            composer.E()
        }
    }
}
