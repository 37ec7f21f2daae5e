/*
 * Builds a second ConstraintLayout card body with the same five kinds of children: two bold 18sp
 * lines, an orange Surface bar, a 12sp description from a string resource, and an 8sp regular note
 * in black_50. The second line hangs under the first through EdgeConstraintBlock, and the bar sits
 * beside the first line through OffsetConstraintBlock. The description sits beside the bar through
 * SpacingConstraintBlock. The same skip check, scope reset, vertical chain and helper-hash
 * comparison govern each pass.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayoutScope
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import kotlin.Function2
import kotlin.jvm.internal.Lambda
import strings.StringDecoder
import app.theme.HindVadodaraStyles

class Card3ConstraintLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Unless the masked flags equal 2 while the composer is skipping, every child is rebuilt;
        // otherwise the group is skipped.
        if (changed and 11 != 2 || !composer.skipping) {
            val scopeReference = scope
            // This is captured before reset, so it holds the previous pass's helper hash.
            val revision = scopeReference.helpersHashCode

            scopeReference.reset()
            with(scope) {
                // In order, these anchor the first line, second line, description, note and bar.
                val (startRef, topRef, endRef, bottomRef, centerRef) = createRefs()

                val subtitleColor = colorResource(R.color.black)
                val subtitleSize = 18.sp
                val boldStyle = HindVadodaraStyles.hindVadodaraBold

                Text(
                    text = StringDecoder.decode("", ""),
                    modifier = Modifier.constrainAs(startRef, EndCenteredConstraints),
                    color = subtitleColor,
                    fontSize = subtitleSize,
                    style = boldStyle
                )

                val subtitleColor2 = colorResource(R.color.black)
                val subtitleSize2 = 18.sp
                // Sets the second line's top to the first line's bottom with a -10dp margin and
                // centres it across the first line's start and end. Its bottom goes 6dp above the
                // parent's bottom.
                val edgeConstraintBlock = remember(startRef) { EdgeConstraintBlock(startRef) }

                Text(
                    text = StringDecoder.decode("", ""),
                    modifier = Modifier.constrainAs(topRef, edgeConstraintBlock),
                    color = subtitleColor2,
                    fontSize = subtitleSize2,
                    style = boldStyle
                )

                val accentColor = colorResource(R.color.guide_bp_orange)
                // The bar starts 5dp after the first line's end and is bounded from 6dp below the
                // first line's top to 6dp above the second line's bottom.
                val offsetConstraintBlock = remember(startRef, topRef) { OffsetConstraintBlock(startRef, topRef) }

                Surface(
                    modifier = Modifier.constrainAs(centerRef, offsetConstraintBlock),
                    color = accentColor,
                    content = GuideComposables.placeholderH
                )

                val description = stringResource(2131952047)
                val textColor = colorResource(R.color.black)
                val textSize = 12.sp
                // Bounds the description between the bar's top and the note's top and starts it
                // 8dp after the bar's end.
                val spacingConstraintBlock = remember(centerRef, bottomRef) {
                    SpacingConstraintBlock(centerRef, bottomRef)
                }

                Text(
                    text = description,
                    modifier = Modifier.constrainAs(endRef, spacingConstraintBlock),
                    color = textColor,
                    fontSize = textSize,
                    style = boldStyle
                )

                val textColor2 = colorResource(R.color.black_50)
                val textSize2 = 8.sp
                val textStyle = HindVadodaraStyles.hindVadodaraRegular
                val anchorConstraintBlock = remember(endRef, centerRef) { AnchorEndStartLambda(endRef, centerRef) }

                Text(
                    text = StringDecoder.decode("", ""),
                    modifier = Modifier.constrainAs(bottomRef, anchorConstraintBlock),
                    color = textColor2,
                    fontSize = textSize2,
                    style = textStyle
                )

                // Chains the description and note vertically, on top of their own blocks.
                val arrangement = ChainStyle.d
                createVerticalChain(endRef, bottomRef, chainStyle = arrangement)
            }

            // The caller is notified only when this pass's helper hash differs from the captured
            // one.
            if (scope.helpersHashCode != revision) {
                onHelpersChanged()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
