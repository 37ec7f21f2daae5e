/*
 * Builds the body of a ConstraintLayout card with five children: a bold title, a second bold line,
 * an orange Surface bar, a 16sp description read from a string resource, and a 10sp regular note
 * in black_50. Each child is placed by its own remembered constraint block, and the description
 * and note are also chained vertically. Each pass reads the scope's helper hash, resets the scope,
 * rebuilds the references and children, and calls onHelpersChanged when the hash has changed.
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

class Card2ConstraintLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The body re-runs unless the change flags masked with 11 equal 2 while the composer is
        // skipping. In that case the else branch skips the whole group.
        if (changed and 11 != 2 || !composer.skipping) {
            // This is read before reset, so the final check compares against the hash left by the
            // previous pass.
            val couldSkipChecks = scope.helpersHashCode

            // This must come before createRefs so that this pass's references and helpers replace
            // the previous ones.
            scope.reset()
            with(scope) {
                // Despite their names, these are element references: in order they anchor the
                // title, second line, description, note and orange bar.
                val (startGuideline, topGuideline, endGuideline, bottomGuideline, centerGuideline) = createRefs()

                // Title
                val titleColor = colorResource(R.color.black)
                val textDimension = 18.sp
                val boldStyle = HindVadodaraStyles.hindVadodaraBold

                Text(
                    text = StringDecoder.decode("", ""),
                    modifier = Modifier.constrainAs(startGuideline, CenteredConstraints),
                    color = titleColor,
                    fontSize = textDimension,
                    style = boldStyle
                )

                // Text placed relative to the title
                val subtitleColor = colorResource(R.color.black)
                val subtitleFontSize = 18.sp

                // Because it is keyed on the title's reference, the same block instance is reused
                // across recompositions until that reference changes.
                val topConstraintBlock = remember(startGuideline) { TopLinkedConstraints(startGuideline) }

                Text(
                    text = StringDecoder.decode("", ""),
                    modifier = Modifier.constrainAs(topGuideline, topConstraintBlock),
                    color = subtitleColor,
                    fontSize = subtitleFontSize,
                    style = boldStyle
                )

                // Coloured bar
                val dividerColor = colorResource(R.color.guide_bp_orange)

                val columnConstraintBlock = remember(startGuideline, topGuideline) {
                    ColumnConstraints(startGuideline, topGuideline)
                }

                Surface(
                    modifier = Modifier.constrainAs(centerGuideline, columnConstraintBlock),
                    color = dividerColor,
                    content = GuideComposables.placeholderG
                )

                // Description text
                val description = stringResource(2131952047)
                val descriptionColor = colorResource(R.color.black)
                val centeredRowFontSize = 16.sp

                // The description is positioned against both the note and the bar. The note's
                // reference already exists, though its own block is attached further down.
                val endConstraintBlock = remember(bottomGuideline, centerGuideline) {
                    BottomConstraints(bottomGuideline, centerGuideline)
                }

                Text(
                    text = description,
                    modifier = Modifier.constrainAs(endGuideline, endConstraintBlock),
                    color = descriptionColor,
                    fontSize = centeredRowFontSize,
                    style = boldStyle
                )

                // Small note below the description
                val bottomColor = colorResource(R.color.black_50)
                val bottomFontSize = 10.sp
                val regularStyle = HindVadodaraStyles.hindVadodaraRegular

                val centerConstraintBlock = remember(endGuideline) { StartConstraints(endGuideline) }

                Text(
                    text = StringDecoder.decode("", ""),
                    modifier = Modifier.constrainAs(bottomGuideline, centerConstraintBlock),
                    color = bottomColor,
                    fontSize = bottomFontSize,
                    style = regularStyle
                )

                // Adds a vertical chain over the description and note, on top of their individual
                // constraint blocks.
                createVerticalChain(endGuideline, bottomGuideline, chainStyle = ChainStyle.d)
            }

            // A different hash means this pass built different helpers than the last one, so the
            // caller is told.
            if (scope.helpersHashCode != couldSkipChecks) {
                onHelpersChanged()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
