/*
 * Builds a guide page as a Fragment whose view is a ComposeView running Compose content.
 * onCreateView checks the screen size once, then lays out two images and a stack of two cards in a
 * ConstraintLayout, all hidden until a half-second delay flips one shared flag. Card1 and Card2
 * are called inside the cards' inner ConstraintLayout and share its top and bottom references.
 * Card2 pins itself to the bottom of that layout, and Card1 then hangs from Card2's top edge, so
 * Card1's placement depends on Card2's.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.fragment.app.Fragment
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import kotlinx.coroutines.delay
import app.theme.ScaleByPhoneWidth
import app.util.DeviceCheck

/**
 * Holds no state of its own: the layout is rebuilt each time onCreateView runs, and the Card
 * functions are plain composables called from it.
 */
class GuideFragment2 : Fragment() {

    /**
     * isBig needs an exact pair match, 1920 wide by 1200 high or 2560 wide by 1600 high; any other
     * size, including the same numbers swapped, falls to the start-aligned card placement.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Tablet resolutions that get the larger layout
        val isBig = (DeviceCheck.getHeight() == 1200 && DeviceCheck.getWidth() == 1920) ||
                (DeviceCheck.getHeight() == 1600 && DeviceCheck.getWidth() == 2560)
        return ComposeView(requireContext()).apply {
            // Ties the composition to the view tree's lifecycle, so it is disposed along with the
            // fragment's view rather than when the ComposeView is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ScaleByPhoneWidth {
                    Column(modifier = Modifier.fillMaxSize()) {
                        // remember keeps the flag across recompositions, but it is not saved
                        // state, so a recreated view starts hidden and plays the entrance again.
                        var visible by remember { mutableStateOf(false) }
                        // The constant key means the effect starts once when this content enters
                        // composition; if the content leaves before 500 ms, the coroutine is
                        // cancelled and visible is never set.
                        LaunchedEffect(true) {
                            delay(500)
                            visible = true
                        }
                        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
                            val (image, text, cards) = createRefs()
                            // guideline1 sits at 58% from the start and guideline2 at 65% from the
                            // end, i.e. 35% from the start; on a 1000 px wide layout they fall at
                            // 580 px and 350 px.
                            val guideline1 = createGuidelineFromStart(0.58f)
                            val guideline2 = createGuidelineFromEnd(0.65f)
                            AnimatedVisibility(
                                visible = visible,
                                enter = fadeIn(animationSpec = tween(300)),
                                modifier = Modifier.constrainAs(image) {
                                    top.linkTo(parent.top)
                                    // Only the start is constrained, so the image begins at the
                                    // 58% line and extends to the right at its own width.
                                    start.linkTo(guideline1)
                                },
                            ) {
                                Image(painter = painterResource(GuideAltComposables.getPage1()), contentDescription = null)
                            }
                            AnimatedVisibility(
                                visible = visible,
                                enter = fadeIn(animationSpec = tween(300)),
                                modifier = Modifier.constrainAs(text) {
                                    // The second image is centred between the parent start and the
                                    // cards' start, so its position shifts with the isBig choice
                                    // below.
                                    top.linkTo(image.bottom)
                                    start.linkTo(parent.start)
                                    end.linkTo(cards.start)
                                },
                            ) {
                                Image(painter = painterResource(GuideAltComposables.getPage2()), contentDescription = null)
                            }
                            // initialOffsetX takes pixels, so 30 dp is converted first; at density
                            // 2.0 that is 60 px, and a positive value makes the cards slide in
                            // from the right.
                            val offset = with(LocalDensity.current) { 30.dp.roundToPx() }
                            AnimatedVisibility(
                                visible = visible,
                                enter = slideInHorizontally(
                                    animationSpec = tween(300),
                                    initialOffsetX = { offset }
                                ) + fadeIn(animationSpec = tween(300)),
                                modifier = Modifier
                                    .padding(horizontal = 3.dp)
                                    .constrainAs(cards) {
                                        top.linkTo(image.bottom)
                                        // On the matched tablet sizes the cards start at the 35%
                                        // line; everywhere else they start at the parent's start
                                        // edge.
                                        if (isBig) {
                                            start.linkTo(guideline2)
                                        } else {
                                            start.linkTo(parent.start)
                                        }
                                    },
                            ) {
                                ConstraintLayout(modifier = Modifier.fillMaxSize()) {
                                    val (top, bottom) = createRefs()
                                    // Card2 is composed before Card1, so Card1 is drawn over Card2
                                    // where the negative margin makes them overlap; swapping these
                                    // calls changes which card sits on top.
                                    Card2(this, top, bottom)
                                    Card1(this, top, bottom)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * The scope parameter is needed because constrainAs is only available inside a
     * ConstraintLayoutScope; with(scope) lets this card constrain itself in the caller's layout.
     * Inside constrainAs, this.bottom is the card's own anchor, while bottom is the parameter
     * naming Card2's reference.
     */
    @Composable
    fun Card1(
        scope: ConstraintLayoutScope,
        top: ConstrainedLayoutReference,
        bottom: ConstrainedLayoutReference
    ) {
        ConstraintLayout(
            modifier = with(scope) {
                // border comes before background in the chain, so the outline is drawn over the
                // white fill instead of being covered by it; the 2 dp padding keeps content inside
                // the 3 dp border.
                Modifier
                    .fillMaxWidth()
                    .border(3.dp, colorResource(R.color.theme_color_pressure), RoundedCornerShape(8.dp))
                    .background(color = Color.White, shape = RoundedCornerShape(8.dp))
                    .padding(2.dp)
                    .constrainAs(top) {
                        // Overlaps the top edge of the lower card
                        this.bottom.linkTo(bottom.top, margin = (-20).dp)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
            }
        ) {
            val (text, image, pointer) = createRefs()
            // With no constraints the image sits at the card's top-start corner; FillBounds
            // stretches it to the full width, ignoring its aspect ratio.
            Image(
                painter = painterResource(R.drawable.img_2_fg1),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillBounds,
            )
            // The bubble is placed by fractions of the card: its top at 15% of the height, and its
            // start and end both linked to the 80% line, which centres it on that line.
            val guidelineStart = createGuidelineFromStart(0.8f)
            val guidelineTop = createGuidelineFromTop(0.15f)
            Surface(
                color = Color.Black,
                shape = RoundedCornerShape(6.dp),
                modifier = Modifier.constrainAs(text) {
                    this.top.linkTo(guidelineTop)
                    start.linkTo(guidelineStart)
                    end.linkTo(guidelineStart)
                },
            ) {
                // The label takes its text from GuideAltComposables.getTextPageOne.
                Text(
                    text = stringResource(GuideAltComposables.getTextPageOne()),
                    fontSize = 8.sp,
                    fontWeight = FontWeight.W400,
                    textAlign = TextAlign.Start,
                )
            }
            // Small triangle under the bubble pointing down
            Surface(
                color = Color.Black,
                shape = TriangleShape(),
                modifier = Modifier.constrainAs(pointer) {
                    // Linking start and end to the bubble's edges centres the pointer under it,
                    // and its size is fixed at 6 by 3.2 dp whatever the bubble's width.
                    this.top.linkTo(text.bottom)
                    start.linkTo(text.start)
                    end.linkTo(text.end)
                    width = Dimension.value(6.dp)
                    height = Dimension.value(3.2.dp)
                },
            ) {}
        }
    }


    /**
     * Card2 is 80% of the layout's width, narrower than the full-width Card1. Its bottom sits 40
     * dp above the parent's bottom, and this is the edge Card1 hangs from.
     */
    @Composable
    fun Card2(
        scope: ConstraintLayoutScope,
        top: ConstrainedLayoutReference,
        bottom: ConstrainedLayoutReference
    ) {
        ConstraintLayout(
            modifier = with(scope) {
                Modifier
                    .fillMaxWidth(fraction = 0.8f)
                    .border(2.dp, colorResource(R.color.theme_color_pressure), RoundedCornerShape(8.dp))
                    .background(color = Color.White, shape = RoundedCornerShape(8.dp))
                    .padding(2.dp)
                    .constrainAs(bottom) {
                        this.bottom.linkTo(parent.bottom, 40.dp)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
            }
        ) {
            // Four labels sit over the background image, each at its own pair of guidelines given
            // as fractions of this card's width and height, so they follow the card's size.
            val (text1, text2, text3, text4) = createRefs()
            Image(
                painter = painterResource(R.drawable.img_2_fg2),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillBounds,
            )
            // The first label starts at 5% across and 50% down; like labels two and four it is
            // start-aligned to its guideline and grows to the right.
            val guideline1Start = createGuidelineFromStart(0.05f)
            val guideline1Top = createGuidelineFromTop(0.5f)
            Surface(
                color = colorResource(R.color.black_50),
                modifier = Modifier.constrainAs(text1) {
                    start.linkTo(guideline1Start)
                    this.top.linkTo(guideline1Top)
                },
            ) {
                Text(
                    text = stringResource(GuideAltComposables.getTextPageTwo()),
                    color = Color.White,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.W900,
                    textAlign = TextAlign.Center,
                )
            }
            // The second label starts at the horizontal midpoint and 20% down.
            val guideline2Start = createGuidelineFromStart(0.5f)
            val guideline2Top = createGuidelineFromTop(0.2f)
            Surface(
                color = colorResource(R.color.black_50),
                modifier = Modifier.constrainAs(text2) {
                    start.linkTo(guideline2Start)
                    this.top.linkTo(guideline2Top)
                },
            ) {
                Text(
                    text = stringResource(GuideAltComposables.getTextPageThree()),
                    color = Color.White,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.W900,
                    textAlign = TextAlign.Center,
                )
            }
            // The third label links start and end to the same 76.3% line, so it is centred on that
            // line rather than starting at it; its top sits at 46.5% of the height.
            val guideline3Start = createGuidelineFromStart(0.763f)
            val guideline3Top = createGuidelineFromTop(0.465f)
            Surface(
                color = colorResource(R.color.black_50),
                modifier = Modifier.constrainAs(text3) {
                    start.linkTo(guideline3Start)
                    end.linkTo(guideline3Start)
                    this.top.linkTo(guideline3Top)
                },
            ) {
                Text(
                    text = stringResource(GuideAltComposables.getTextPageFour()),
                    color = Color.White,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.W900,
                    textAlign = TextAlign.Center,
                )
            }
            // The fourth label starts at 44% across and 83% down, near the card's bottom edge, and
            // uses the smallest font of the four, 9 sp.
            val guideline4Start = createGuidelineFromStart(0.44f)
            val guideline4Top = createGuidelineFromTop(0.83f)
            Surface(
                color = colorResource(R.color.black_50),
                modifier = Modifier.constrainAs(text4) {
                    start.linkTo(guideline4Start)
                    this.top.linkTo(guideline4Top)
                },
            ) {
                Text(
                    text = stringResource(GuideAltComposables.getTextPageFive()),
                    color = Color.White,
                    fontSize = 9.sp,
                    fontWeight = FontWeight.W900,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
