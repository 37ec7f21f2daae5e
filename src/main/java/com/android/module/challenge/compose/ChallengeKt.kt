/*
 * Renders challenge items as a scrolling list of cards and reports rows as they become fully
 * visible. ChallengeList splits the items by their checked flag and puts the flagged ones first,
 * newest timestamp first. Each row is drawn with ChallengeCard, which passes clicks back through
 * onItemClick. A derived state computes the keys of rows lying wholly inside the viewport, and an
 * effect keyed on that result compares it with a remembered buffer of the previous keys, so a key
 * is reported again only after it has left view. LabelButton is a separate pill-shaped white text
 * button.
 */
package com.android.module.challenge.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.w0_2
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.android.module.challenge.R
import logging.info
import strings.StringDecoder
import textstyle.ChallengeItem
import theme.labelTextStyle

/**
 * Full-width rounded card whose background comes from the item; tapping anywhere on it calls
 * onItemClick with this item.
 */
@Composable
fun ChallengeCard(
    item: ChallengeItem,
    onItemClick: (ChallengeItem) -> Unit
) {
    // Padding is applied before clip and clickable, so the rounded clip and the touch area both
    // sit inside the 15dp side insets.
    Surface(
        modifier = Modifier
            .fillMaxWidth(1f)
            .wrapContentHeight()
            .padding(start = 15.dp, top = 0.dp, end = 15.dp)
            .clip(RoundedCornerShape(12.dp))
            .clickable(onClick = { onItemClick(item) }),
        color = item.backgroundColor,
        content = {
            ConstraintLayout(
                modifier = Modifier
                    .padding(horizontal = 18.dp)
            ) {
                val (icon, iconBg, iconBox, text) = createRefs()
                // Tinted 45.5dp circle pinned to the left edge and centred vertically on iconBox,
                // so it stays centred however tall the text makes the card.
                Box(
                    modifier = Modifier
                        .constrainAs(iconBg) {
                            start.linkTo(parent.start)
                            top.linkTo(iconBox.top)
                            bottom.linkTo(iconBox.bottom)
                        }
                        .size(45.5.dp)
                        .clip(CircleShape)
                        .background(if (isSystemInDarkTheme()) Color.White.copy(alpha = 0.1f) else Color(0xFFECEDEF))
                )

                // Invisible 57dp column stretched to the full card height; the circle, icon and
                // text all position themselves against it.
                Box(
                    modifier = Modifier
                        .constrainAs(iconBox) {
                            start.linkTo(parent.start)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            height = Dimension.fillToConstraints
                        }
                        .width(57.dp)
                )

                // The 22.4dp icon is centred horizontally in the 57dp column and vertically on the
                // circle behind it.
                Image(
                    modifier = Modifier
                        .constrainAs(icon) {
                            start.linkTo(iconBox.start)
                            top.linkTo(iconBg.top)
                            end.linkTo(iconBox.end)
                            bottom.linkTo(iconBg.bottom)
                        }
                        .size(22.4.dp),
                    painter = painterResource(id = item.icon),
                    contentDescription = "",
                    contentScale = ContentScale.Fit
                )

                // The title fills the space from the icon column to the card's end and is centred
                // vertically on the circle.
                Text(
                    modifier = Modifier
                        .constrainAs(text) {
                            top.linkTo(iconBg.top)
                            bottom.linkTo(iconBg.bottom)
                            start.linkTo(iconBox.end)
                            end.linkTo(parent.end)
                            width = Dimension.fillToConstraints
                        }
                        .padding(start = 18.dp, end = 18.dp),
                    text = item.title,
                    style = TextStyle(
                        fontSize = 18.sp,
                        fontWeight = FontWeight.W500,
                        lineHeight = 20.sp,
                        fontFamily = FontFamily(Font(R.font.pr_font)),
                    ),
                )
            }
        },
    )
}

@Composable
fun ChallengeList(
    items: List<ChallengeItem>,
    onItemClick: (ChallengeItem) -> Unit
) {
    // With no items nothing is composed, not even the list state or the visibility tracking below.
    if (items.isEmpty()) return
    // Despite its name, this list holds the items whose checked flag is true, sorted newest
    // timestamp first; checkedList holds the rest in their given order.
    val uncheckedList = items.filter { it.checked }.sortedByDescending { it.timestamp }
    val checkedList = items.filter { !it.checked }
    val hasVisibleItem = items.any { it.visible > 0 }
    val lazyListState = rememberLazyListState()

    // Keys found fully visible when the effect last ran; they are compared against the next
    // result.
    val buffer = remember { mutableStateListOf<Any>() }

    // Keys of the items that lie completely inside the viewport
    val fullyVisibleKeys = remember {
        derivedStateOf {
            val layoutInfo = lazyListState.layoutInfo
            val visibleItems = layoutInfo.visibleItemsInfo
            if (visibleItems.isEmpty()) {
                emptyList()
            } else {
                val fullyVisible = visibleItems.toMutableList()
                val lastItem = fullyVisible.last()
                // Worked case: with start offset 0 and end offset 800, a last row at offset 750
                // with size 100 ends at 850, so it is dropped as cut off.
                val viewportHeight = layoutInfo.viewportEndOffset + layoutInfo.viewportStartOffset
                if (lastItem.offset + lastItem.size > viewportHeight) {
                    fullyVisible.removeLast()
                }
                val firstItem = fullyVisible.firstOrNull()
                // A first row starting above the viewport start is partly scrolled off, so it is
                // dropped too.
                if (firstItem != null && firstItem.offset < layoutInfo.viewportStartOffset) {
                    fullyVisible.removeFirst()
                }
                fullyVisible.map { it.key }
            }
        }
    }

    LazyColumn(
        state = lazyListState,
    ) {
        // A 15dp spacer leads the flagged section, and a second one separates the sections only
        // when both are non-empty. Without flagged items, the leading slot stays empty unless some
        // item has visible above zero.
        if (!uncheckedList.isEmpty()) {
            item { Spacer(modifier = Modifier.height(15.dp)) }
            items(uncheckedList, key = { it.id }) { item ->
                ChallengeCard(item = item, onItemClick)
            }
            if (checkedList.isNotEmpty()) {
                item { Spacer(modifier = Modifier.height(15.dp)) }
            }
        } else {
            item {
                if (hasVisibleItem) {
                    Spacer(modifier = Modifier.height(15.dp))
                }
            }
        }
        items(checkedList, key = { it.id }) { item ->
            ChallengeCard(item = item, onItemClick)
        }
        item { Spacer(modifier = Modifier.height(15.dp)) }
    }

    val visibleKeys = fullyVisibleKeys.value
    // Reports the items that became fully visible since the last change
    LaunchedEffect(visibleKeys) {
        // Worked case: with buffer [1, 2, 3] and current keys [2, 3, 4], newKeys is {4}. The
        // buffer is then replaced with [2, 3, 4].
        val newKeys = fullyVisibleKeys.value subtract buffer
        buffer.clear()
        buffer.addAll(fullyVisibleKeys.value)
        if (newKeys.isNotEmpty()) {
            for (key in newKeys) {
                // Only Int keys are reported; keys of any other type are skipped.
                if (key is Int) {
                    info.test(StringDecoder.decode("", "") + key + StringDecoder.decode("", ""))
                    androidx.compose.foundation.gestures.a_2.o(
                        w0_2.r(),
                        StringDecoder.decode("", ""),
                        key.toString()
                    )
                }
            }
        }
    }
}

/**
 * Fixed 206 by 60dp white button without elevation. The 30dp corner radius is half the height,
 * which gives fully rounded ends.
 */
@Composable
fun LabelButton(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier,
    textModifier: Modifier = Modifier,
    textColor: Color = Color.Black
) {
    Button(
        modifier = modifier
            .width(206.dp).height(60.dp),
        onClick = onClick,
        elevation = null,
        colors = ButtonDefaults.buttonColors(backgroundColor = Color.White),
        shape = RoundedCornerShape(30.dp),
        content = {
            Box {}
            Text(
                text = text,
                modifier = textModifier,
                color = textColor,
                textAlign = TextAlign.Center,
                style = labelTextStyle.copy(fontSize = 18.sp),
            )
        }
    )
}
