/*
 * Builds a guide screen by driving the Compose runtime directly: each piece opens groups and nodes
 * on the Composer, then closes them in reverse order. The screen lambda hands the content lambda
 * to ContentContainer. The content lambda keeps a remembered Boolean state and gives an action
 * built from that state to a lifecycle observer. It then lays out a full-screen column: an
 * optional top box, a weighted box holding a constraint layout, and a text block. The constraint
 * layout's content lambda receives that same Boolean state, so it can read what the observer's
 * action changes.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import android.module.cholesterol.ui.CommonUtils
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.semantics.SemanticsModifierKt
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.android.framework.compose.lifecycle.CustomLifecycleObserver
import container.ContentContainer
import app.telemetry.AppHelper
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import layoututil.ComposerHelper
import lifecycle.CustomLifecyleExtKt
import scope.ColumnSupport
import app.support.ActivityUtils
import tags.Tags
import updater.NodeUpdater

object GuideComposables2 {
    /**
     * Each field wraps one lambda instance with Tags.composableLambda under its own fixed key,
     * built once when the object initializes; screen reads content, so content must be initialized
     * before any call to the screen lambda.
     */
    internal val heartRateImage =
        Tags.composableLambda(
            -1467073365,
            GuideHeartRateImage(),
            false,
        )
    internal val bgImage =
        Tags.composableLambda(
            1632496724,
            GuideBgImage(),
            false,
        )
    internal val content =
        Tags.composableLambda(
            2094541300,
            GuideContent(),
            false,
        )
    internal val screen =
        Tags.composableLambda(
            -1736411860,
            GuideScreen(),
            false,
        )

    /**
     * Draws the heart-rate drawable with ContentScale.Fit, which scales the whole image to fit
     * inside its bounds without cropping. The AnimatedVisibilityScope and the Int flags are
     * accepted but never read, so it always recomposes and draws.
     */
    internal class GuideHeartRateImage : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
        override fun invoke(
            p1: AnimatedVisibilityScope,
            p2: Composer,
            p3: Int,
        ) {
            ImageKt.Image(
                ActivityUtils.painterResource(
                    R.drawable.img_heart_rate,
                    p2,
                ),
                null,
                null,
                null,
                ContentScale.Fit,
                0.0f,
                null,
                p2,
                24632,
                108,
            )
        }
    }

    /**
     * Same shape as GuideHeartRateImage, but loads the background drawable with ContentScale.Crop,
     * so the image fills its bounds and any overflow is clipped.
     */
    internal class GuideBgImage : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
        override fun invoke(
            p1: AnimatedVisibilityScope,
            p2: Composer,
            p3: Int,
        ) {
            ImageKt.Image(
                ActivityUtils.painterResource(
                    R.drawable.img_3_bg,
                    p2,
                ),
                null,
                null,
                null,
                ContentScale.Crop,
                0.0f,
                null,
                p2,
                24632,
                108,
            )
        }
    }

    internal class GuideContent : Function2<Composer, Int, Unit> {
        override fun invoke(
            p1: Composer,
            p2: Int,
        ) {
            // Skips only when the masked changed bits equal 2 and the composer allows skipping.
            // For example, p2 = 6 gives 6 and 11 = 2, so the previous output is reused; p2 = 0
            // gives 0, so the body runs.
            if ((p2 and 11) == 2 && p1.skipping) {
                p1.skipToGroupEnd()
            } else {
                // Remember pattern: on first composition the slot holds Composer.Empty, so a false
                // state is created and stored; later passes get back the same MutableState, so the
                // flag keeps its value across recompositions.
                var historyValue = ComposerHelper.startRemember(p1, -492369756, "", "")
                if (historyValue === Composer.Empty) {
                    historyValue = ActivityUtils.mutableStateOf(false)
                    p1.updateRememberedValue(historyValue)
                }
                p1.endReplaceableGroup()
                val historyType = historyValue as MutableState<Boolean>
                // The observer comes from rememberCustomLifecycleObserver, so the same observer
                // instance is reused across recompositions of this slot.
                val activityObserver: CustomLifecycleObserver =
                    CustomLifecyleExtKt
                        .rememberCustomLifecycleObserver(
                            p1,
                        )
                p1.startReplaceableGroup(1157296644)
                CustomLifecyleExtKt.makeString("", "")
                val historyChanged = p1.changed(historyType)
                var scopeValue = p1.rememberedValue()
                // The action is rebuilt when the state object differs from the last pass or on
                // first composition, so the observer's scope always targets the current
                // MutableState.
                if (historyChanged || scopeValue === Composer.Empty) {
                    scopeValue = SetTrueAction(historyType)
                    p1.updateRememberedValue(scopeValue)
                }
                p1.endReplaceableGroup()
                // Registers the remembered action as the observer's scope; the observer decides
                // when it runs.
                activityObserver.setScope(scopeValue as () -> Unit)

                // Column filling the screen
                val columnModifier = SizeKt.fillMaxSize(Modifier.Companion)
                p1.startReplaceableGroup(-483455358)
                CustomLifecyleExtKt.makeString("", "")
                // Despite its name, this holds the column's measure policy (top arrangement, start
                // alignment), which is later set on the column node.
                val groupModifier =
                    ColumnKt.columnMeasurePolicy(
                        Arrangement.Top,
                        Alignment.Start,
                        p1,
                    )
                p1.startReplaceableGroup(-1323940314)
                CustomLifecyleExtKt.makeString("", "")
                val densityLocal = LocalDensity
                CustomLifecyleExtKt.makeString("", "")
                // The density, layout direction and view configuration read here are written onto
                // the column node below; each child layout reads them again for its own node.
                val localDensity = p1.consume(densityLocal)
                val layoutDirectionLocal = LocalLayoutDirection
                CustomLifecyleExtKt.makeString("", "")
                val localLayoutDirection = p1.consume(layoutDirectionLocal)
                val viewConfigurationLocal = LocalViewConfiguration
                CustomLifecyleExtKt.makeString("", "")
                val localViewConfiguration = p1.consume(viewConfigurationLocal)
                val nodeConstructor = ComposeUiNode.Constructor
                val columnMaterializer = LayoutKt.materializerOf(columnModifier)
                // Node emission needs a UI applier; without one, Tags.invalidApplier runs and a
                // NullPointerException is thrown before any node is touched.
                if (p1.applier !is Applier<*>) {
                    Tags.invalidApplier()
                    throw NullPointerException()
                }
                p1.startReusableNode()
                // While inserting, a new layout node is built with ComposeUiNode.Constructor;
                // otherwise the node already at this position is reused and only its properties
                // are updated.
                if (p1.inserting) {
                    p1.createNode(nodeConstructor)
                } else {
                    p1.useNode()
                }
                p1.disableReusing()
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                // NodeUpdater.set writes each value onto the current node through its setter. The
                // view-configuration setter is instead passed, with its value, to the helper whose
                // result goes into materialize, together with the modifier materializer.
                NodeUpdater.set(p1, groupModifier, setMeasurePolicy)
                val setDensity = ComposeUiNode.SetDensity
                NodeUpdater.set(p1, localDensity, setDensity)
                val setLayoutDirection = ComposeUiNode.SetLayoutDirection
                NodeUpdater.set(p1, localLayoutDirection, setLayoutDirection)
                val setViewConfiguration = ComposeUiNode.SetViewConfiguration
                ComposerHelper.materialize(
                    0,
                    columnMaterializer,
                    androidx.compose.foundation.layout.d_2.b(
                        p1,
                        localViewConfiguration,
                        setViewConfiguration,
                        p1,
                    ),
                    p1,
                    2058660585,
                    -1163856341,
                )
                CustomLifecyleExtKt.makeString("", "")
                val columnScope = ColumnSupport.INSTANCE
                // The conditional box is wrapped in its own replaceable group, so flipping the
                // flag inserts or removes just this group. The groups for the weighted box and
                // text block that follow stay aligned with their stored slots.
                p1.startReplaceableGroup(-1451474863)
                val showTopSpace = AppHelper.isIgnoreRseEnabled
                val topStart = Alignment.TopStart
                if (showTopSpace) {
                    // Empty 70-high box at the top
                    val spacerModifier = SizeKt.i(Modifier.Companion, 70)
                    p1.startReplaceableGroup(733328855)
                    CustomLifecyleExtKt.makeString("", "")
                    // Top-start alignment with no propagation of minimum constraints, so the
                    // fixed-size box measures only to its modifier's size.
                    val spacerMeasurePolicy =
                        BoxKt.rememberBoxMeasurePolicy(
                            topStart,
                            false,
                            p1,
                        )
                    p1.startReplaceableGroup(-1323940314)
                    CustomLifecyleExtKt.makeString("", "")
                    CustomLifecyleExtKt.makeString("", "")
                    val spacerDensity = p1.consume(densityLocal)
                    CustomLifecyleExtKt.makeString("", "")
                    val spacerLayoutDirection = p1.consume(layoutDirectionLocal)
                    CustomLifecyleExtKt.makeString("", "")
                    val spacerViewConfiguration = p1.consume(viewConfigurationLocal)
                    val spacerMaterializer = LayoutKt.materializerOf(spacerModifier)
                    if (p1.applier !is Applier<*>) {
                        Tags.invalidApplier()
                        throw NullPointerException()
                    }
                    p1.startReusableNode()
                    if (p1.inserting) {
                        p1.createNode(nodeConstructor)
                    } else {
                        p1.useNode()
                    }
                    ComposerHelper.materialize(
                        0,
                        spacerMaterializer,
                        androidx.appcompat.widget.k1_2.b(
                            p1,
                            p1,
                            spacerMeasurePolicy,
                            setMeasurePolicy,
                            p1,
                            spacerDensity,
                            setDensity,
                            p1,
                            spacerLayoutDirection,
                            setLayoutDirection,
                            p1,
                            spacerViewConfiguration,
                            setViewConfiguration,
                            p1,
                        ),
                        p1,
                        2058660585,
                        -2137368960,
                    )
                    CustomLifecyleExtKt.makeString("", "")
                    // These ends close, in reverse, the two groups opened for the box, its node,
                    // and the groups opened through materialize; changing their count or order
                    // unbalances the composer's group stack.
                    p1.endReplaceableGroup()
                    p1.endReplaceableGroup()
                    p1.endNode()
                    p1.endReplaceableGroup()
                    p1.endReplaceableGroup()
                }
                p1.endReplaceableGroup()

                // Box taking the remaining height, holding the constraint layout
                val rowModifier =
                    CommonUtils.weight(
                        SizeKt.fillMaxWidth(Modifier.Companion, 1.0f),
                        1.0f,
                    )
                p1.startReplaceableGroup(733328855)
                CustomLifecyleExtKt.makeString("", "")
                // Despite its name, this is the box's measure policy, built the same way as the
                // top box's and applied to the new node.
                val alignmentTagArray =
                    BoxKt.rememberBoxMeasurePolicy(
                        topStart,
                        false,
                        p1,
                    )
                p1.startReplaceableGroup(-1323940314)
                CustomLifecyleExtKt.makeString("", "")
                CustomLifecyleExtKt.makeString("", "")
                val localDensityCustom = p1.consume(densityLocal)
                CustomLifecyleExtKt.makeString("", "")
                val localLayoutDirectionCustom = p1.consume(layoutDirectionLocal)
                CustomLifecyleExtKt.makeString("", "")
                val localViewConfigurationCustom = p1.consume(viewConfigurationLocal)
                val rowMaterializer = LayoutKt.materializerOf(rowModifier)
                if (p1.applier !is Applier<*>) {
                    Tags.invalidApplier()
                    throw NullPointerException()
                }
                p1.startReusableNode()
                if (p1.inserting) {
                    p1.createNode(nodeConstructor)
                } else {
                    p1.useNode()
                }
                ComposerHelper.materialize(
                    0,
                    rowMaterializer,
                    androidx.appcompat.widget.k1_2.b(
                        p1,
                        p1,
                        alignmentTagArray,
                        setMeasurePolicy,
                        p1,
                        localDensityCustom,
                        setDensity,
                        p1,
                        localLayoutDirectionCustom,
                        setLayoutDirection,
                        p1,
                        localViewConfigurationCustom,
                        setViewConfiguration,
                        p1,
                    ),
                    p1,
                    2058660585,
                    -2137368960,
                )
                CustomLifecyleExtKt.makeString("", "")
                val constraintModifier = SizeKt.fillMaxSize(Modifier.Companion)
                p1.startReplaceableGroup(-270267587)
                CustomLifecyleExtKt.makeString("", "")
                p1.startReplaceableGroup(-3687241)
                CustomLifecyleExtKt.makeString("", "")
                // The Measurer is remembered so constraint measurement state persists between
                // passes instead of being recreated on every recomposition.
                var measurerValue = p1.rememberedValue()
                if (measurerValue === Composer.Empty) {
                    measurerValue = Measurer()
                    p1.updateRememberedValue(measurerValue)
                }
                p1.endReplaceableGroup()
                val constraintState = measurerValue as Measurer
                // The three remember calls reuse the same key, but each sits in its own sequential
                // group, so the slots stay distinct by position; reordering them would swap the
                // stored values.
                var scopeHolder = ComposerHelper.startRemember(p1, -3687241, "", "")
                if (scopeHolder === Composer.Empty) {
                    scopeHolder = ConstraintLayoutScope()
                    p1.updateRememberedValue(scopeHolder)
                }
                p1.endReplaceableGroup()
                val localLayoutTemp = scopeHolder as ConstraintLayoutScope
                var flagValue = ComposerHelper.startRemember(p1, -3687241, "", "")
                if (flagValue === Composer.Empty) {
                    flagValue = ActivityUtils.mutableStateOf(false)
                    p1.updateRememberedValue(flagValue)
                }
                p1.endReplaceableGroup()
                val flagTemp = flagValue as MutableState<Boolean>
                // Combines the scope, the remembered flag and the Measurer into a pair: the first
                // part becomes the layout's measure policy, and the second is handed to the
                // content lambda.
                val constraintPair =
                    androidx.activity.q_2.v0(
                        localLayoutTemp,
                        flagTemp,
                        constraintState,
                        p1,
                    )
                val itemGroup = constraintPair.component1()
                val itemLayout = constraintPair.component2()
                // MultiMeasureLayout lets the constraint measure policy measure children more than
                // once. The semantics modifier attaches the Measurer through
                // MeasurerSemanticsLambda. The content lambda is remembered under a fixed key and
                // receives the constraint scope, the second pair part, the column scope and the
                // Boolean state.
                LayoutKt.MultiMeasureLayout(
                    SemanticsModifierKt.semantics(
                        constraintModifier,
                        false,
                        MeasurerSemanticsLambda(
                            constraintState,
                        ),
                    ),
                    Tags.rememberComposableLambda(
                        p1,
                        -819894182,
                        ConstraintColumnContentLambda(
                            localLayoutTemp,
                            6,
                            itemLayout,
                            columnScope,
                            6,
                            historyType,
                        ),
                    ),
                    itemGroup,
                    p1,
                    48,
                    0,
                )
                // Closes the constraint layout's groups, then the weighted box's groups and node,
                // mirroring the starts above in reverse.
                p1.endReplaceableGroup()
                p1.endReplaceableGroup()
                p1.endReplaceableGroup()
                p1.endNode()
                p1.endReplaceableGroup()
                p1.endReplaceableGroup()

                // Shown below the weighted box, passing the app name and the all_scan_bp string
                // resources plus the fixed arguments as given.
                GuideTextBlock.show(
                    ColumnSupport.stringResource(
                        R.string.app_name,
                        p1,
                    ),
                    ColumnSupport.stringResource(
                        R.string.all_scan_bp,
                        p1,
                    ),
                    3,
                    p1,
                    384,
                )
                // Final ends close the column's groups and its node opened at the start of this
                // branch; any new group added above must be closed before this point.
                p1.endReplaceableGroup()
                p1.endReplaceableGroup()
                p1.endNode()
                p1.endReplaceableGroup()
                p1.endReplaceableGroup()
            }
        }
    }

    /**
     * Top-level entry: uses the same skip check as the content lambda, and otherwise composes the
     * content lambda inside ContentContainer with flags 6.
     */
    internal class GuideScreen : Function2<Composer, Int, Unit> {
        override fun invoke(
            p1: Composer,
            p2: Int,
        ) {
            if ((p2 and 11) == 2 && p1.skipping) {
                p1.skipToGroupEnd()
            } else {
                ContentContainer.show(GuideComposables2.content, p1, 6)
            }
        }
    }
}
