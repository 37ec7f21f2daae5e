/*
 * Builds a guide screen as a fragment whose whole view is a ComposeView. onCreateView works out a
 * tablet flag from the screen size and passes it with the fragment to ContentComposeLambda. m, n
 * and p each draw one bordered card inside a constraint layout. Each one packs its parameters into
 * change bits and skips the work when those bits and h() allow it. Otherwise it builds a modifier
 * chain, gets or creates a measurer, an inner ConstraintLayoutScope and a Boolean state, and hands
 * them to the matching Card content class. Each then registers a lambda that calls it again with
 * bit 0 set. The nested classes are the constrain blocks for the panels of the first card.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import state.AdPrefs
import app.pedometer.AdIdResolver
import app.support.BmiCalculator
import app.util.DeviceCheck
import compose.ComposeUtils
import shape.CornerShapes
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.d0_2
import androidx.compose.runtime.g
import androidx.compose.runtime.k1_2
import androidx.compose.ui.layout.m_2
import androidx.compose.ui.layout.v_2
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsModifierKt
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.fragment.app.Fragment
import bloodpressure.bloodpressureapppro.bloodpressureapp.R

/**
 * No XML layout is inflated; the only view is the ComposeView made in onCreateView.
 */
class GuideFragment1 : Fragment() {
    /**
     * Draws the first card, placed against ref1 by a block built from ref2. The dirty value adds,
     * for each parameter, 4, 32 or 256 when F returns true and 2, 16 or 128 when it returns false.
     * It does so only where the caller left that field of changed at zero.
     */
    fun m(
        scope: ConstraintLayoutScope,
        ref1: androidx.constraintlayout.compose.i_2,
        ref2: androidx.constraintlayout.compose.i_2,
        ref3: androidx.constraintlayout.compose.i_2,
        composer: g,
        changed: Int
    ) {
        val composer = composer.g(-35941357)
        var dirty = changed

        // The mask 14 covers bits 1 to 3, the field for scope; 112 covers bits 4 to 6 for ref1,
        // and 896 covers bits 7 to 9 for ref2. ref3 has no field in this method.
        if ((changed and 14) == 0) {
            dirty = (if (composer.F(scope)) 4 else 2) or changed
        }

        if ((changed and 112) == 0) {
            dirty = dirty or if (composer.F(ref1)) 32 else 16
        }

        if ((changed and 896) == 0) {
            dirty = dirty or if (composer.F(ref2)) 256 else 128
        }

        // Skip when the tracked parameters are unchanged and the composer allows skipping
        if (((dirty and 731) == 146) && composer.h()) {
            composer.z()
        } else {
            d0_2.a_5

            // SizeKt.g gets 1.0f here, against 0.85f in n and 0.75f in p.
            val modifiera = SizeKt.g(androidx.compose.ui.h_2.a_2.a, 1.0f)

            val color = BmiCalculator.colorResource(R.color.theme_color_pressure, composer)

            val widthf = 18f
            // The border (width 2f) and the fill both use theme_color_pressure and an 18f rounded
            // shape. In n and p the fill is u_2.c and the corners are 8f.
            val modifierb: androidx.compose.ui.h_2 = ComposeUtils.background(
                AdIdResolver.border(modifiera, 2f, color, CornerShapes.rounded(widthf)),
                BmiCalculator.colorResource(R.color.theme_color_pressure, composer),
                CornerShapes.rounded(widthf)
            )


            // The block is rebuilt only when F(ref2) is true or b0() returns the g.a_2.a sentinel;
            // otherwise the earlier BaselineConstraintBlock is reused. Only a newly built block is
            // passed to F0, and R(false) closes this q group.
            composer.q(1157296644)

            val refChanged = composer.F(ref2)
            val constraintBlock = composer.b0().let {
                if (refChanged || it === g.a_2.a) {
                    val value = BaselineConstraintBlock(ref2)

                    composer.F0(value)
                    value
                } else {
                    it
                }
            }

            composer.R(false)


            // ref1 is the reference being constrained here; ref2 is used only inside the block.
            val modifierd = ConstraintLayoutScope.f(modifierb, ref1, constraintBlock as BaselineConstraintBlock)

            // This q group stays open through the m_2.a call and is closed by the R(false) that
            // follows it.
            composer.q(-270267587)

            // The measurer, the inner scope and the Boolean state are each created only when b0()
            // returns g.a_2.a. On later passes b0() hands back the earlier instances.
            composer.q(-3687241)

            val measurer = composer.b0().let {
                if (it === g.a_2.a) {
                    val value = androidx.constraintlayout.compose.d0_2()

                    composer.F0(value)
                    value
                } else {
                    it
                }
            } as androidx.constraintlayout.compose.d0_2

            composer.R(false)

            composer.q(-3687241)

            val scope2 = composer.b0().let {
                if (it === g.a_2.a) {
                    val value = ConstraintLayoutScope()
                    composer.F0(value)
                    value
                } else {
                    it
                }
            } as ConstraintLayoutScope

            composer.R(false)

            composer.q(-3687241)

            val d = composer.b0().let {
                if (it === g.a_2.a) {
                    // The state starts at false and goes to v0 together with scope2 and the
                    // measurer.
                    val value = AdPrefs.mutableStateOf(false)
                    composer.F0(value)
                    value
                } else {
                    it
                }
            }

            composer.R(false)
            // v0 yields cons, which is passed to m_2.a as a v_2, and remeasure, which is passed to
            // Card1ConstraintContent.
            val (cons, remeasure) =
                androidx.activity.q_2.v0(scope2, d as k1_2<Boolean>, measurer, composer)

            // Because co is 0, the flags 48 or (0 shl 3 and 896) come to 48.
            val co = 0
            m_2.a(
                SemanticsModifierKt.a(
                    modifierd,
                    false
                ) { semantics: androidx.compose.ui.semantics.x_2 ->
                    androidx.constraintlayout.compose.i0_2.a(
                        semantics,
                        measurer
                    )
                }, ComposeUtils.composableLambda(
                    composer, -819894182, Card1ConstraintContent(scope2, co, remeasure)
                ), cons as v_2, composer, 48 or (co.shl(3) and 896), 0
            )
            composer.R(false)
        }
        // The lambda runs only if U() returns non-null. It re-runs m with the same arguments and
        // changed or 1. Bit 0 is inside the mask 731, so that call never passes the skip test and
        // always rebuilds.
        val endRestartGroup = composer.U()
        endRestartGroup?.d = { nextComposer: g, _: Int ->
            m(scope, ref1, ref2, ref3, nextComposer, changed or 1)
        }
    }

    /**
     * Both lifecycle overrides only call through to Fragment.
     */
    override fun onResume() {

        super.onResume()

    }



    override fun onPause() {

        super.onPause()

    }

    /**
     * Draws the second card, placed against ref2 by a StartLinkedConstraints block built from
     * ref3. Its fields are scope (14), ref2 (896) and ref3 (7168, bits 10 to 12); ref1 has no
     * field here.
     */
    fun n(
        scope: ConstraintLayoutScope,
        ref1: androidx.constraintlayout.compose.i_2,
        ref2: androidx.constraintlayout.compose.i_2,
        ref3: androidx.constraintlayout.compose.i_2,
        composer: g,
        changed: Int
    ) {
        val composer = composer.g(-2076616462)
        var dirty = changed

        if ((changed and 14) == 0) {
            dirty = (if (composer.F(scope)) 4 else 2) or changed
        }

        if ((changed and 896) == 0) {
            dirty =
                dirty or if (composer.F(ref2)) 256 else 128
        }

        if ((changed and 7168) == 0) {
            dirty =
                dirty or if (composer.F(ref3)) 2048 else 1024
        }

        // Worked example: with changed 0 and F false for all three, dirty is 2|128|1024 = 1154,
        // and 1154 and 5771 = 1154.
        if ((dirty and 5771) == 1154 && composer.h()) {
            composer.z()
        } else {
            d0_2.a_5

            val modifiera = SizeKt.g(androidx.compose.ui.h_2.a_2.a, 0.85f)

            val width = 2f
            val color =
                BmiCalculator.colorResource(R.color.theme_color_pressure, composer)
            val widthf = 8f
            val bordered = AdIdResolver.border(
                modifiera, width, color, CornerShapes.rounded(widthf)
            )
            val colora = androidx.compose.ui.graphics.u_2.c
            val widthc = 8f
            val filled = ComposeUtils.background(
                bordered,
                colora, CornerShapes.rounded(widthc)
            )
            val paddingWidth = 2f
            // Padding of 2f is applied after the border and the fill, so in the chain it wraps
            // both.
            val modifierb: androidx.compose.ui.h_2 = ComposeUtils.padding(
                filled,
                paddingWidth,
            )


            composer.q(1157296644)

            // StartLinkedConstraints is rebuilt when F(ref3) is true or b0() returns the sentinel;
            // otherwise the earlier instance is kept.
            val refChanged = composer.F(ref3)
            val constraintBlock = composer.b0().let {
                if (refChanged || it === g.a_2.a) {
                    val value = StartLinkedConstraints(ref3)

                    composer.F0(value)
                    value
                } else {
                    it
                }
            }

            composer.R(false)


            val modifierd = ConstraintLayoutScope.f(
                modifierb,
                ref2, constraintBlock as StartLinkedConstraints
            )

            composer.q(-270267587)

            composer.q(-3687241)

            val measurer = composer.b0().let {
                if (it === g.a_2.a) {
                    val value = androidx.constraintlayout.compose.d0_2()

                    composer.F0(value)
                    value
                } else {
                    it
                }
            } as androidx.constraintlayout.compose.d0_2

            composer.R(false)

            composer.q(-3687241)

            val scope2 = composer.b0().let {
                if (it === g.a_2.a) {
                    val value = ConstraintLayoutScope()
                    composer.F0(value)
                    value
                } else {
                    it
                }
            } as ConstraintLayoutScope

            composer.R(false)

            composer.q(-3687241)

            val d = composer.b0().let {
                if (it === g.a_2.a) {
                    val value = AdPrefs.mutableStateOf(false)
                    composer.F0(value)
                    value
                } else {
                    it
                }
            }

            composer.R(false)
            val (cons, remeasure) =
                androidx.activity.q_2.v0(scope2, d as k1_2<Boolean>, measurer, composer)

            // As in m, the flags passed to m_2.a come to 48.
            val co = 0
            m_2.a(
                SemanticsModifierKt.a(
                    modifierd,
                    false
                ) { semantics: androidx.compose.ui.semantics.x_2 ->
                    androidx.constraintlayout.compose.i0_2.a(
                        semantics,
                        measurer
                    )
                }, ComposeUtils.composableLambda(
                    composer, -819894182, Card2ConstraintLayoutContent(scope2, co, remeasure)
                ), cons as v_2,
                composer, 48 or (co.shl(3) and 896), 0
            )
            composer.R(false)
        }
        // The restart works as in m, and bit 0 is inside the mask 5771, so the re-run always
        // rebuilds.
        val endRestartGroup = composer.U()
        endRestartGroup?.d = { nextComposer: g, _: Int ->
            n(scope, ref1, ref2, ref3, nextComposer, changed or 1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // A width of 0 triggers DeviceCheck.init() and a second read before any comparison.
        var screenWidth = DeviceCheck.screenWidth
        if (screenWidth == 0) {
            DeviceCheck.init()
            screenWidth = DeviceCheck.screenWidth
        }
        // Matches the 1200x1920 and 1600x2560 screen sizes
        val isTablet = if (screenWidth != 1200 || DeviceCheck.screenHeight() != 1920) {
            // Worked example: a 1080x1920 screen fails the first test, so this branch checks for
            // 1600x2560 and yields false. A 1200x1920 screen takes the true branch at once.
            var otherWidth = DeviceCheck.screenWidth
            if (otherWidth == 0) {
                DeviceCheck.init()
                otherWidth = DeviceCheck.screenWidth
            }
            otherWidth == 1600 && DeviceCheck.screenHeight() == 2560
        } else {
            true
        }
        // requireContext() throws if the fragment has no context. The content is a
        // ContentComposeLambda built from isTablet and this fragment, wrapped with key -852962452.
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(androidx.compose.ui.platform.g2_2.a_2.a)
            setContent(ComposeUtils.composableLambdaInstance(-852962452, ContentComposeLambda(isTablet, this@GuideFragment1), true))
        }
    }

    /**
     * Draws the third card against ref3 using the shared EndConstraints, which is passed directly,
     * so no q(1157296644) caching group is opened. Its fields are scope (14) and ref3 (7168).
     * Worked example: 2|1024 = 1026, and masking with 5131 leaves 1026.
     */
    fun p(
        scope: ConstraintLayoutScope,
        ref1: androidx.constraintlayout.compose.i_2,
        ref2: androidx.constraintlayout.compose.i_2,
        ref3: androidx.constraintlayout.compose.i_2,
        composer: g,
        changed: Int
    ) {
        val composer = composer.g(177675729)
        var dirty = changed

        if ((changed and 14) == 0) {
            dirty = (if (composer.F(scope)) 4 else 2) or changed
        }

        if ((changed and 7168) == 0) {
            dirty =
                dirty or if (composer.F(ref3)) 2048 else 1024
        }

        if ((5131 and dirty) == 1026 && composer.h()) {
            composer.z()
        } else {
            d0_2.a_5

            // fillMaxHeight gets 0.7f first, then SizeKt.g gets 0.75f.
            val modifiera = SizeKt.g(
                BmiCalculator.fillMaxHeight(androidx.compose.ui.h_2.a_2.a, 0.7f),
                0.75f
            )
            val width = 2f
            val color = BmiCalculator.colorResource(R.color.theme_color_pressure, composer)
            val widthf = 8f
            // The padding reuses the border width of 2f, and the constrain call is the last step
            // in the chain.
            val modifierb: androidx.compose.ui.h_2 = ComposeUtils.padding(
                ComposeUtils.background(
                    AdIdResolver.border(modifiera, width, color, CornerShapes.rounded(widthf)
                    ), androidx.compose.ui.graphics.u_2.c, CornerShapes.rounded(widthf)
                ), width
            ).let {
                ConstraintLayoutScope.f(
                    it,
                    ref3, EndConstraints
                )
            }


            composer.q(-270267587)

            composer.q(-3687241)

            val measurer = composer.b0().let {
                if (it === g.a_2.a) {
                    val value = androidx.constraintlayout.compose.d0_2()

                    composer.F0(value)
                    value
                } else {
                    it
                }
            } as androidx.constraintlayout.compose.d0_2

            composer.R(false)

            composer.q(-3687241)

            val scope2 = composer.b0().let {
                if (it === g.a_2.a) {
                    val value = ConstraintLayoutScope()
                    composer.F0(value)
                    value
                } else {
                    it
                }
            } as ConstraintLayoutScope

            composer.R(false)

            composer.q(-3687241)

            val d = composer.b0().let {
                if (it === g.a_2.a) {
                    val value = AdPrefs.mutableStateOf(false)
                    composer.F0(value)
                    value
                } else {
                    it
                }
            }

            composer.R(false)
            val (cons, remeasure) =
                androidx.activity.q_2.v0(scope2, d as k1_2<Boolean>, measurer, composer)

            val co = 0
            m_2.a(
                SemanticsModifierKt.a(
                    modifierb,
                    false
                ) { semantics: androidx.compose.ui.semantics.x_2 ->
                    androidx.constraintlayout.compose.i0_2.a(
                        semantics,
                        measurer
                    )
                }, ComposeUtils.composableLambda(
                    composer, -819894182, Card3ConstraintLayoutContent(scope2, co, remeasure)
                ), cons as v_2,
                composer, 48 or (co.shl(3) and 896), 0
            )
            composer.R(false)
        }
        // As in m and n, the re-run sets bit 0, which is inside 5131, so the skip test cannot
        // pass.
        val endRestartGroup = composer.U()
        endRestartGroup?.d = { nextComposer: g, _: Int ->
            p(scope, ref1, ref2, ref3, nextComposer, changed or 1)
        }
    }

    /** Lays out the guide's header, body and footer sections in [scope] (see ConstraintContentLambda). */
    fun setupGuideContent(scope: ConstraintLayoutScope) {
        // A new SlotComposer is created for every call, and 0 is passed as its changed value.
        ConstraintContentLambda(scope, 0, {}, this).invoke(androidx.compose.runtime.SlotComposer(), 0)
    }

    // The constrain blocks of the first card's panels (Card1ConstraintContent); the other blocks of that card have
    // their own classes in this package. Links as in those (the last argument marks the defaults kept).

    /** The title: at the top of the card, across it, above [panel]. */
    class TitleConstraints(private val panel: androidx.constraintlayout.compose.i_2) :
        (androidx.constraintlayout.compose.g) -> Unit {
        /**
         * TitleConstraints is the only block here whose first link goes to the parent anchor
         * scope.c.c rather than to another reference.
         */
        override fun invoke(scope: androidx.constraintlayout.compose.g) {
            util.AdLogger.linkTo(scope.e, scope.c.c, 0f, 6)
            util.AdLogger.linkTo(scope.g_3, panel.c, 0f, 6)
            androidx.compose.foundation.gestures.a_2.J(scope.d, scope.c.b, 0f, 6)
            androidx.compose.foundation.gestures.a_2.J(scope.f, scope.c.d, 0f, 6)
        }
    }

    /** The upper panel: between [title] and [lower], across the card. */
    class UpperPanelConstraints(
        private val lower: androidx.constraintlayout.compose.i_2,
        private val title: androidx.constraintlayout.compose.i_2,
    ) : (androidx.constraintlayout.compose.g) -> Unit {
        /**
         * The first link goes to title.e and the second to lower.c. Since the title's second link
         * goes to panel.c, the chain runs title, upper panel, lower panel.
         */
        override fun invoke(scope: androidx.constraintlayout.compose.g) {
            util.AdLogger.linkTo(scope.e, title.e, 0f, 6)
            util.AdLogger.linkTo(scope.g_3, lower.c, 0f, 6)
            androidx.compose.foundation.gestures.a_2.J(scope.d, scope.c.b, 0f, 6)
            androidx.compose.foundation.gestures.a_2.J(scope.f, scope.c.d, 0f, 6)
        }
    }

    /** The lower panel: under [title], across the card. */
    class LowerPanelConstraints(private val title: androidx.constraintlayout.compose.i_2) :
        (androidx.constraintlayout.compose.g) -> Unit {
        override fun invoke(scope: androidx.constraintlayout.compose.g) {
            util.AdLogger.linkTo(scope.e, title.e, 0f, 6)
            androidx.compose.foundation.gestures.a_2.J(scope.d, scope.c.b, 0f, 6)
            androidx.compose.foundation.gestures.a_2.J(scope.f, scope.c.d, 0f, 6)
        }
    }

    /** The panel of the three values: under [title], across the card. */
    class ValuesPanelConstraints(private val title: androidx.constraintlayout.compose.i_2) :
        (androidx.constraintlayout.compose.g) -> Unit {
        /**
         * The body is the same as LowerPanelConstraints; the two differ only by class.
         */
        override fun invoke(scope: androidx.constraintlayout.compose.g) {
            util.AdLogger.linkTo(scope.e, title.e, 0f, 6)
            androidx.compose.foundation.gestures.a_2.J(scope.d, scope.c.b, 0f, 6)
            androidx.compose.foundation.gestures.a_2.J(scope.f, scope.c.d, 0f, 6)
        }
    }
}
