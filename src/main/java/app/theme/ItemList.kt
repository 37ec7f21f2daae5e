/*
 * Renders a vertical list of menu cards. Each card is white and rounded, and holds an image, a
 * centred title and a full-width button below them. ItemList walks the items in order and passes
 * each index to ItemRow. ItemRow uses index 0 or a negative iconSize to pick a compact layout. The
 * button label's font size is shrunk to fit the available width. An optional listener gets the
 * button's position in the root each time the button is laid out.
 */
package app.theme

import android.text.TextPaint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dispatch2.FontLoader
import app.language.Languages
import app.ui.util.TextFitUtils
import app.util.DeviceCheck
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import kotlinx.coroutines.launch

/**
 * Draws one card. The spacers, the image size and the title modifier all switch on the same
 * compact-layout test, so changing one branch without the others will misalign the row.
 */
@Composable
fun ItemRow(index: Int,
                item: MenuCardItem,
                onNodePlacedListener: ((Float, Float) -> Unit)? = null) {
    Card(
        modifier = Modifier.padding(start = 15.dp, top = 10.dp, end = 15.dp).wrapContentHeight(),
        shape = RoundedCornerShape(12.dp),
        backgroundColor = Color.White
    ) {
        Column {
            // A row is compact when it is first or its iconSize is negative; for example, index 0
            // gets 8dp on top instead of 18dp.
            if (index == 0 || item.iconSize < 0){
                Spacer(Modifier.height(8.dp))
            }else{
                Spacer(Modifier.height(18.dp))
            }

            Row(verticalAlignment = Alignment.CenterVertically) {
                if (index == 0 || item.iconSize < 0) {
                    // Compact rows ignore iconSize and use a fixed 90 by 54 dp image, so a
                    // negative iconSize never reaches size().
                    Image(painterResource(item.icon), null, Modifier.width(90.dp).height(54.dp))
                } else {
                    // Otherwise iconSize is used directly as a square size in dp; for example, 40
                    // gives a 40 by 40 dp image indented 18dp.
                    Image(
                        painterResource(item.icon), null,
                        Modifier.padding(start = 18.dp).size(item.iconSize.dp)
                    )
                }
                // Some languages get a taller line height for the title
                val lineHeight = if (androidx.activity.q_2.e0(Languages.largeTextFirst)
                    || androidx.activity.q_2.e0(Languages.largeTextSecond)
                    || androidx.activity.q_2.e0(Languages.largeTextThird)
                ) {
                    // The language check runs first, so a tablet using one of those languages gets
                    // a line height of 16sp, not 15sp.
                    16
                } else if (DeviceCheck.isTablet()) {
                    15
                } else {
                    14
                }
                val text = item.title
                val style = TextStyles.title.copy(lineHeight = lineHeight.sp)
                // The font size is 15sp on tablets and 14sp elsewhere, whatever the language that
                // set the line height.
                val textsize = if (DeviceCheck.isTablet()){
                    15
                }else{
                    14
                }
                // In compact rows, offset shifts the title 8dp left without changing the width it
                // was measured with.
                val textModifier = if (index == 0 || item.iconSize < 0) {
                    Modifier.fillMaxWidth(1f).padding(end = 20.dp).offset(x = (-8).dp)
                } else {
                    Modifier.padding(start = 12.dp, end = 28.dp).fillMaxWidth()
                }
                Text(
                    text = text,
                    modifier = textModifier,
                    fontSize = textsize.sp,
                    textAlign = TextAlign.Center,
                    style = style
                )
            }

            if (index == 0 || item.iconSize < 0){
                Spacer(Modifier.height(5.dp))
            }else{
                Spacer(Modifier.height(14.dp))
            }
            // The scope is tied to this composable, so position callbacks launched from it are
            // cancelled when the row leaves composition.
            val coroutineScope = rememberCoroutineScope()
            // Keyed on item, so the click action is rebuilt only when an item that is not equal to
            // the last one is passed, not on every recomposition.
            val onClick = remember(item) { MenuCardClickAction(item) }
            Box(
                modifier = Modifier
                    .padding(start = 15.dp, end = 15.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(ItemListDefaults.buttonBackground, RectangleShape)
                    .clickable(onClick = onClick)
                    .fillMaxWidth()
                    .height(48.dp)
                    .onGloballyPositioned { coordinates ->
                        if (onNodePlacedListener != null) {
                            // Runs on every layout pass that reports the box's coordinates, so the
                            // listener may be called many times with the same x and y. With a null
                            // listener nothing is launched.
                            coroutineScope.launch {
                                val position = coordinates.positionInRoot()
                                onNodePlacedListener.invoke(position.x, position.y)
                            }
                        }
                    },
                contentAlignment = Alignment.Center
            ) {
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.fillMaxSize()
                ) {
                    // The add icon and btnIcon are checked separately, so an item may show both
                    // before its label.
                    if (item.withAddIcon){
                        Image(painterResource(R.drawable.ic_icon_normal_add), null, Modifier.size(16.dp))
                        Spacer(Modifier.width(7.dp))
                    }
                    // Only a positive resource id draws the white-tinted icon; zero or a negative
                    // value draws nothing here.
                    if (item.btnIcon > 0){
                        Icon(
                            painterResource(item.btnIcon), null,
                            Modifier.padding(end = 6.dp).size(18.dp),
                            tint = Color.White
                        )
                    }
                    // A new paint with the bold font is used only to measure the label for
                    // fitting; the Text itself draws with TextStyles.title.
                    val paint = TextPaint()
                    paint.typeface = FontLoader.load(
                        R.font.hindvadodara_bold,
                        androidx.compose.foundation.gestures.w0_2.r()
                    )
                    // 18sp is the starting size handed to the fit; at density 2.0 with a font
                    // scale of 1 it is 36px.
                    val textSizePx = with(LocalDensity.current) { 18.sp.toPx() }
                    // For example, a widthPixels of 1080 at density 2.625 leaves 1080 minus
                    // 322.875, which toInt truncates to 757 px for the label.
                    val reservedWidthPx = with(LocalDensity.current) { 123.dp.toPx() }
                    // Shrink the label so it fits the screen width minus the reserved space
                    val fittedSizePx = TextFitUtils.fitTextSizeWithDefaults(
                        paint,
                        textSizePx,
                        stringResource(item.buttonText).uppercase(),
                        (androidx.compose.foundation.gestures.a_2.A(
                            androidx.compose.foundation.gestures.w0_2.r()
                        ).widthPixels - reservedWidthPx).toInt()
                    )
                    // The fitted size is in pixels, so it is converted back to sp before being
                    // used as the font size.
                    val fittedSize = with(LocalDensity.current) { fittedSizePx.toSp() }
                    Text(
                        text = stringResource(item.buttonText).uppercase(),
                        fontSize = fittedSize,
                        textAlign = TextAlign.Center,
                        style = TextStyles.title
                    )
                }
            }
            Spacer(Modifier.height(10.dp))
        }
    }
}

/**
 * Passes the same listener to every row. With several items it receives a position for each row's
 * button and cannot tell them apart from its arguments.
 */
@Composable
fun ItemList(items: List<MenuCardItem>, onNodePlacedListener:((Float, Float) -> Unit)? = null) {
    Column {
        items.forEachIndexed { index, item ->
            ItemRow(index, item, onNodePlacedListener)
        }
        // Leaves a 15dp gap after the last card; an empty list still renders this spacer.
        Spacer(Modifier.height(15.dp))
    }
}

/** [ItemList] in compiled form (composer, change flags and default mask), as compiled callers call it. */
fun ItemList(
    items: List<MenuCardItem>,
    onNodePlacedListener: ((Float, Float) -> Unit)?,
    composer: androidx.compose.runtime.g,
    changed: Int,
    defaults: Int
) = ItemList(items, onNodePlacedListener)
