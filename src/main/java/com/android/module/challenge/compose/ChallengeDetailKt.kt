/*
 * Builds a challenge detail screen in Jetpack Compose from a ChallengeItem. The screen shows a
 * badge, a title and status texts, then a white card with a date range, a streak label and a
 * seven-slot streak strip. Below that comes an action area chosen by the item's checked flag, its
 * record count and whether the latest record passes the a_2.g0 check. ChallengeDetail derives
 * every text from the item's items list, whose _cdt values go through normalizeTime, and hands the
 * action area to AddChallengeCard, ChallengeStartCard or ChallengeJoinCard. StreakView paints the
 * slots on the native canvas and keeps each slot's hit rectangle, so a tap reports an index and
 * rectangle back; ChallengeDetail stores that selection, draws the tapped record's date over the
 * slot and clears it after two seconds. The layout starts with fractional spacers and switches for
 * good to fixed dp spacers once one measured spacer shrinks to 10dp or less; the dateVisible state
 * holds that switch.
 */
package com.android.module.challenge.compose

import android.graphics.Paint
import android.graphics.RectF
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.a_2
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.w0_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.res.ResourcesCompat
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import kotlinx.coroutines.delay
import textstyle.ChallengeItem
import theme.AppColors
import theme.AppTheme
import app.theme.ColorPalette
import app.theme.HindVadodaraStyles

/**
 * Composed only for a checked item with seven or more records; the button passes the same item to
 * onAddClick, and both strings get items.size + 1, so 7 records format as "8".
 */
@Composable
fun ColumnScope.AddChallengeCard(
    paragraph: ChallengeItem,
    onAddClick: (ChallengeItem) -> Unit
) {
    Button(
        onClick = { onAddClick(paragraph) },
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .width(206.dp)
            .height(60.dp)
            .clickable(enabled = false) { },
        elevation = null,
        shape = RoundedCornerShape(30.dp),
        colors = ButtonDefaults.buttonColors(backgroundColor = Color.Black),
    ) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Spacer(modifier = Modifier.width(12.dp))
            Image(
                painter = painterResource(id = R.drawable.ic_icon_normal_add),
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
            )
            Spacer(modifier = Modifier.width(12.dp))
            Text(
                text = stringResource(
                    id = 2131951735,
                    (paragraph.items.size + 1).toString(),
                ),
                color = Color.White,
                fontSize = 18.sp,
                style = HindVadodaraStyles.title,
            )
            Spacer(modifier = Modifier.width(12.dp))
        }
    }
    Spacer(modifier = Modifier.height(18.dp))
    Text(
        text = stringResource(
            id = 2131952365,
            (paragraph.items.size + 1).toString(),
        ),
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp)
            .align(Alignment.CenterHorizontally),
        fontSize = 14.sp,
        textAlign = TextAlign.Center,
        style = HindVadodaraStyles.caption.copy(lineHeight = 14.sp),
    )
}

/**
 * Returns before emitting anything when the item is null, so no state is remembered until an item
 * arrives; every callback receives this same item instance and none is invoked during composition.
 */
@Composable
fun ChallengeDetail(
    paragraphStyle: ChallengeItem?,
    onRemindClick: (ChallengeItem) -> Unit,
    onConfirmClick: (ChallengeItem) -> Unit,
    onAddClick: (ChallengeItem) -> Unit,
    onDeleteClick: (ChallengeItem) -> Unit
) {
    if (paragraphStyle == null) {
        return
    }
    // The code treats first() as the start of the date range and last() as the latest entry, and
    // StreakView compares neighbours by list position, so the order of this list decides both the
    // texts and the connector bands.
    val records = paragraphStyle.items
    // Keyed on the record count, so the effect runs on first composition and again only when the
    // count changes; its body acts only when the count is exactly 7, so opening a screen that
    // already has 7 records also triggers it, while 8 or more does not.
    LaunchedEffect(records.size) {
        if (paragraphStyle.items.size == 7) {
            a_2.o(w0_2.r(), ij.a_2.k("", ""), paragraphStyle.index.toString())
        }
    }
    // Index -1 with null bounds means no slot is selected; StreakView's onItemClick writes the
    // tapped slot here and a delayed effect further down resets it.
    val titleVisible = remember {
        mutableStateOf(SelectedItem(-1, null))
    }
    // Starts false, which selects fractional spacers; only the spacer callback further down sets
    // it, only to true, and because it is remembered it stays true while this screen remains
    // composed.
    val dateVisible = remember {
        mutableStateOf(false)
    }
    // Only the compact layout adds status-bar insets; the horizontal 15dp padding is the same in
    // both branches.
    val dateBoxPadding = if (isVisible(dateVisible)) {
        Modifier
            .windowInsetsPadding(WindowInsets.statusBars)
            .padding(start = 15.dp, end = 15.dp)
    } else {
        Modifier.padding(start = 15.dp, end = 15.dp)
    }

    Column(
        modifier = dateBoxPadding
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Each fixed height mirrors its fraction times 100, for example 0.14f of the height versus
        // 14.dp, so both layouts keep roughly the same proportions.
        if (isVisible(dateVisible)) {
            Spacer(modifier = Modifier.height(14.dp))
        } else {
            Spacer(modifier = Modifier.fillMaxHeight(0.14f))
        }

        Box {
            Image(
                painter = painterResource(id = paragraphStyle.bottom),
                contentDescription = null,
                modifier = Modifier
                    .size(120.dp),
            )
            // Seven or more records is the completion threshold shared with infoTxt, timeStr and
            // the AddChallengeCard branch.
            if (records.size >= 7) {
                Image(
                    painter = painterResource(id = R.drawable.icon_challenge_circlechecked),
                    contentDescription = null,
                    modifier = Modifier
                        .size(36.dp)
                        .align(Alignment.Center),
                )
            }
        }
        if (isVisible(dateVisible)) {
            Spacer(modifier = Modifier.height(13.dp))
        } else {
            Spacer(modifier = Modifier.fillMaxHeight(0.13f))
        }

        // Title
        Text(
            text = stringResource(id = paragraphStyle.top),
            modifier = Modifier.fillMaxWidth(0.85f),
            fontSize = 27.sp,
            textAlign = TextAlign.Center,
            style = HindVadodaraStyles.title.copy(lineHeight = 27.sp),
        )

        // The record count is checked before the checked flag, so a completed challenge shows the
        // completion string even when checked is false; for example, a checked item with 3 records
        // takes the middle branch with "3" plus the ij.a_2.k text as its argument.
        val infoTxt =
            if (records.size >= 7)
                stringResource(id = 2131951858)
            else if (paragraphStyle.checked)
                stringResource(
                    id = 2131951892,
                    records.size.toString() + ij.a_2.k("", ""),
                )
            else stringResource(id = 2131952409)
        // info
        Text(
            text = infoTxt,
            modifier = Modifier
                .offset(y = (-4).dp),
            fontSize = 16.sp,
            style = HindVadodaraStyles.body,
        )
        if (isVisible(dateVisible)) {
            Spacer(modifier = Modifier.height(10.dp))
        } else {
            // Read here because the onGloballyPositioned lambda is not composable and cannot read
            // LocalDensity itself.
            val density = LocalDensity.current
            Spacer(
                modifier = Modifier
                    .fillMaxHeight(0.1f)
                    .onGloballyPositioned { coordinates ->
                        val size = density.run { coordinates.size.height.toDp() }
                        // once the flexible spacer has shrunk to 10dp or less, switch to fixed spacing
                        if (size.value <= 10) {
                            // This write recomposes the column into fixed spacers and removes this
                            // spacer, so its callback cannot fire again and the switch happens at
                            // most once.
                            dateVisible.value = true
                        }
                    }
            )
        }

        // Below seven records, the item's own right string is shown, not a count.
        val timeStr = if (records.size >= 7) {
            stringResource(2131952004, streakCount(records).toString())
        } else {
            stringResource(id = paragraphStyle.right)
        }

        Text(
            text = timeStr,
            modifier = Modifier
                .fillMaxWidth(0.8f),
            fontSize = 15.sp,
            textAlign = TextAlign.Center,
            lineHeight = 18.sp,
            style = HindVadodaraStyles.body,
        )

        if (isVisible(dateVisible)) {
            Spacer(modifier = Modifier.height(21.dp))
        } else {
            Spacer(modifier = Modifier.fillMaxHeight(0.21f))
        }

        // The card holds both the content column and, when a slot is selected, the date overlay
        // canvas composed after it.
        Card(
            modifier = Modifier
                .fillMaxWidth(1f)
                .wrapContentHeight(),
            shape = RoundedCornerShape(cardCornerRadius()),
            backgroundColor = Color.White,
        ) {
            Column(modifier = Modifier.wrapContentHeight()) {
                Row(modifier = Modifier.padding(start = 17.dp, top = 14.dp, end = 14.dp)) {
                    Column(modifier = Modifier.weight(1f)) {
                        // currentYear and startYear both come from a_2.d0, for now and for the
                        // first record; with no records startYear equals currentYear, so crossYear
                        // is false.
                        val currentYear = a_2.d0(System.currentTimeMillis())
                        val firstRecord = records.firstOrNull()
                        val startYear = if (firstRecord != null) {
                            a_2.d0(normalizeTime(firstRecord._cdt))
                        } else {
                            currentYear
                        }
                        // A single record never counts as crossing, even if its a_2.d0 value
                        // differs from now.
                        val crossYear = records.size > 1 && currentYear != startYear
                        // Set from onTextLayout when the cross-year text overflows; the next
                        // composition then builds the text with String.format instead of
                        // concatenation. It is remembered without a key and never reset here, so
                        // it stays true even if the records change.
                        val dateOverflow = remember {
                            mutableStateOf(false)
                        }
                        // No records gives a_2.K of now; one record gives a_2.K of it; several
                        // with the same a_2.d0 value join a_2.K of first and last; several across
                        // values join a_2.e0 of first and last.
                        val dateText = if (records.isNotEmpty()) {
                            if (records.size > 1) {
                                if (crossYear) {
                                    if (dateOverflow.value) {
                                        String.format(
                                            ij.a_2.k("", ""),
                                            a_2.e0(normalizeTime(records.first()._cdt)),
                                            a_2.e0(normalizeTime(records.last()._cdt))
                                        )
                                    } else {
                                        a_2.e0(normalizeTime(records.first()._cdt)) +
                                            ij.a_2.k("", "") +
                                            a_2.e0(normalizeTime(records.last()._cdt))
                                    }
                                } else {
                                    a_2.K(normalizeTime(records.first()._cdt)) +
                                        ij.a_2.k("", "") +
                                        a_2.K(normalizeTime(records.last()._cdt))
                                }
                            } else {
                                a_2.K(normalizeTime(records.first()._cdt))
                            }
                        } else {
                            a_2.K(System.currentTimeMillis())
                        }
                        Text(
                            text = dateText,
                            fontSize = 18.sp,
                            onTextLayout = { result ->
                                if (result.hasVisualOverflow) {
                                    dateOverflow.value = true
                                }
                            },
                            style = HindVadodaraStyles.subtitle.copy(lineHeight = 18.sp),
                        )
                        // Outside the crossing case this line shows a_2.d0 of now, not of the
                        // records, which matches startYear only when they agree.
                        val yearText = if (crossYear) {
                            startYear.toString() + ij.a_2.k("", "") + currentYear
                        } else {
                            a_2.d0(System.currentTimeMillis()).toString()
                        }
                        Text(
                            text = yearText,
                            color = AppColors.secondaryText,
                            fontSize = 14.sp,
                            style = HindVadodaraStyles.caption,
                        )
                    }
                    // The same streakCount result that feeds timeStr; 7 or more switches both the
                    // icon and the caption below to their win variants.
                    val streakDays = streakCount(records)
                    Column(horizontalAlignment = Alignment.End) {
                        Row(
                            modifier = Modifier.align(Alignment.End),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            if (streakDays >= 7) {
                                Image(
                                    painter = painterResource(id = R.drawable.icon_win),
                                    contentDescription = null,
                                    modifier = Modifier.size(24.dp),
                                )
                                Text(
                                    text = stringResource(id = 2131952306),
                                    fontSize = 18.sp,
                                    style = HindVadodaraStyles.subtitle,
                                )
                            } else {
                                Image(
                                    painter = painterResource(id = R.drawable.icon_challenge_fire),
                                    contentDescription = null,
                                    modifier = Modifier.size(24.dp),
                                )
                                // Shows the ij.a_2.k text when unchecked or when the streak is 0;
                                // a streak of 1 uses one resource and 2 or more another, for
                                // example 2 picks the first branch.
                                val streakText = if (paragraphStyle.checked && streakDays > 0) {
                                    if (streakDays > 1) {
                                        stringResource(2131951646, streakDays.toString())
                                    } else {
                                        stringResource(2131952296, streakDays.toString())
                                    }
                                } else {
                                    ij.a_2.k("", "")
                                }
                                Text(
                                    text = streakText,
                                    fontSize = 18.sp,
                                    style = HindVadodaraStyles.subtitle,
                                )
                            }
                        }
                        if (streakDays >= 7) {
                            Text(
                                text = stringResource(2131952637, ij.a_2.k("", "")),
                                color = AppColors.secondaryText,
                                fontSize = 14.sp,
                                style = HindVadodaraStyles.caption,
                            )
                        } else {
                            Text(
                                text = stringResource(id = 2131952204),
                                color = AppColors.secondaryText,
                                fontSize = 14.sp,
                                style = HindVadodaraStyles.caption,
                            )
                        }
                    }
                }
                // Only the last record is compared with a_2.g0 of now; the result hides
                // StreakView's drop marker and chooses ChallengeStartCard over ChallengeJoinCard.
                val lastRecord = records.lastOrNull()
                val checkedToday = lastRecord != null &&
                    normalizeTime(lastRecord._cdt) >= a_2.g0(System.currentTimeMillis())
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(start = 18.dp, top = 18.dp, end = 18.dp)
                ) {
                    // StreakView gets the raw _cdt values and normalizes each one itself; the list
                    // length decides how many slots are filled, and tapping reports back through
                    // titleVisible.
                    AppTheme {
                        StreakView(
                            colors = ProgressColorsContent(
                                primaryColor = paragraphStyle.color.copy(alpha = 0.1f),
                                secondaryColor = paragraphStyle.color,
                                tertiaryColor = paragraphStyle.color,
                                checkedTextColor = Color.White,
                                surfaceColor = paragraphStyle.color,
                                dates = records.map { it._cdt },
                            ),
                            showDropLine = !checkedToday,
                            onItemClick = { index, rect ->
                                titleVisible.value = SelectedItem(index, rect)
                            },
                        )
                    }
                }
                Spacer(modifier = Modifier.height(14.dp))
                // Checked with 7 or more records shows the add card; checked with the last record
                // passing the today check shows the disabled start card; any other checked item
                // shows the join card; an unchecked item shows the remind text and pill.
                if (paragraphStyle.checked) {
                    if (records.size >= 7) {
                        AddChallengeCard(paragraphStyle, onAddClick)
                    } else if (checkedToday) {
                        ChallengeStartCard(paragraphStyle)
                    } else {
                        ChallengeJoinCard(paragraphStyle, onConfirmClick)
                    }
                } else {
                    Text(
                        text = stringResource(id = 2131952463),
                        modifier = Modifier
                            .padding(start = 16.dp, end = 16.dp)
                            .align(Alignment.CenterHorizontally),
                        color = Color.Black,
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center,
                        style = HindVadodaraStyles.body,
                    )
                    Spacer(modifier = Modifier.height(18.dp))
                    Card(
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .fillMaxWidth()
                            .height(60.dp),
                        shape = RoundedCornerShape(30.dp),
                        backgroundColor = paragraphStyle.color,
                    ) {
                        // The click target is the full-size Box inside the Card, so the whole pill
                        // area calls onRemindClick.
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .clickable { onRemindClick(paragraphStyle) },
                            contentAlignment = Alignment.Center,
                        ) {
                            Text(
                                text = stringResource(
                                    id = 2131952005,
                                    (records.size + 1).toString(),
                                ),
                                color = Color.White,
                                fontSize = 18.sp,
                                style = HindVadodaraStyles.title,
                            )
                        }
                    }
                }
                Spacer(modifier = Modifier.height(24.dp))
            }
            // getOrNull covers both the -1 "no selection" index and taps on empty slots; for
            // example, tapping slot 5 with 3 records yields null and nothing is drawn.
            val selectedRecord = records.getOrNull(getCurrentState(titleVisible).index)
            if (titleVisible.value.index >= 0 && selectedRecord != null && titleVisible.value.bounds != null) {
                val dateStr = a_2.K(normalizeTime(selectedRecord._cdt))
                val context = LocalContext.current
                // Its 18dp start and end padding match the streak column's padding, so
                // StreakView's slot rectangles line up horizontally; the vertical placement relies
                // on the fixed 43dp top padding, not on the measured header height.
                Canvas(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .wrapContentHeight()
                        .padding(start = 18.dp, top = 43.dp, end = 18.dp)
                ) {
                    // Re-read at draw time because the state can be cleared between composition
                    // and drawing.
                    val bounds = titleVisible.value.bounds ?: return@Canvas
                    val datePaint = Paint(Paint.ANTI_ALIAS_FLAG)
                    datePaint.typeface = ResourcesCompat.getFont(context, R.font.hindvadodara_bold)
                    datePaint.textAlign = Paint.Align.CENTER
                    datePaint.textSize = 14.sp.toPx()
                    // The date's baseline sits on the top edge of the slot rectangle and is
                    // centred on its x, so the text appears just above the circle.
                    drawContext.canvas.nativeCanvas.drawText(dateStr, bounds.center.x, bounds.top, datePaint)
                }
                // Keyed on the index: tapping a different slot restarts the two-second timer,
                // while tapping the same slot again writes a new SelectedItem with the same index
                // and does not restart it.
                LaunchedEffect(titleVisible.value.index) {
                    delay(2000)
                    titleVisible.value = SelectedItem(-1, null)
                }
            }
        }

        if (isVisible(dateVisible)) {
            Spacer(modifier = Modifier.height(22.dp))
        } else {
            Spacer(modifier = Modifier.fillMaxHeight(0.21f))
        }
        // The delete link appears only when visible is greater than zero.
        if (paragraphStyle.visible > 0) {
            Text(
                text = stringResource(id = 2131952040),
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp)
                    .align(Alignment.CenterHorizontally)
                    .clickable {
                        onDeleteClick(paragraphStyle)
                    },
                fontSize = 18.sp,
                style = HindVadodaraStyles.body.copy(textDecoration = TextDecoration.Underline)
            )
        }

        if (isVisible(dateVisible)) {
            Spacer(modifier = Modifier.height(22.dp))
        } else {
            Spacer(modifier = Modifier.fillMaxHeight(0.21f))
        }
    }
}

/**
 * Splits the width into seven equal slots and fills slot i when i < dates.size, labelling the
 * slots 1 to 7. positionList is remembered and rebuilt on every draw, so taps are tested against
 * the last drawn geometry. It is a plain list, so rebuilding it never triggers recomposition.
 */
@Composable
fun StreakView(
    colors: ProgressColorsContent,
    showDropLine: Boolean = true,
    showStars: Boolean = true,
    onItemClick: ((Int, Rect) -> Unit)? = null,
) {
    val positionList = remember { ArrayList<Rect>() }
    val context = LocalContext.current

    // Without a callback no pointer input is attached, and the star balls are drawn white further
    // down. Because pointerInput is keyed on Unit, the gesture block keeps the onItemClick
    // captured when it first started.
    val modifier = if (null != onItemClick)
        Modifier
            .fillMaxWidth(1f)
            .height(60.dp)
            .pointerInput(Unit) {
                // Every rectangle containing the tap is reported; when a slot is narrower than two
                // radii, neighbouring rectangles overlap and one tap can report two indices.
                detectTapGestures(onTap = { offset ->
                    positionList.forEachIndexed { index, rect ->
                        if (rect.contains(offset)) {
                            onItemClick.invoke(index, rect)
                        }
                    }
                })
            }
    else Modifier
        .fillMaxWidth(1f)
        .height(60.dp)
    Canvas(
        modifier = modifier,
    ) {
        // spaceSize is both the circle radius and the circles' centre y, so the 38dp circles touch
        // the top edge of the 60dp canvas, leaving the space below for the ticks and the drop.
        val spaceSize = 19.dp.toPx()
        val textSize = 18.sp.toPx()
        val canvas = drawContext.canvas.nativeCanvas
        // Integer division: a 1000 px width gives 142 px per slot with 6 px unused on the right,
        // and slot centres at 71, 213, 355 and so on.
        val singleWidth = this.size.width.toInt() / 7

        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG)
        paint.isAntiAlias = true
        paint.typeface = ResourcesCompat.getFont(context, R.font.hindvadodara_bold)
        paint.textAlign = Paint.Align.CENTER
        paint.textSize = textSize
        // 圆形图标的背景画笔
        val paintBgPrimary = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG)
        paintBgPrimary.style = Paint.Style.FILL
        paintBgPrimary.isAntiAlias = true
        paintBgPrimary.color = colors.primaryColor.toArgb()
        // 底色为 secondaryColor 的圆形图标的画笔
        val paintBgChecked = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG)
        paintBgChecked.style = Paint.Style.FILL
        paintBgChecked.isAntiAlias = true
        paintBgChecked.color = colors.secondaryColor.toArgb()
        // 连续天数背景区域画笔
        val paintBgCon = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG)
        paintBgCon.style = Paint.Style.FILL
        paintBgCon.isAntiAlias = true
        paintBgCon.color = colors.secondaryColor.copy(alpha = 0.5f).toArgb()

        val dates = colors.dates
        // This is the number of dates, not a consecutive-day count; slots are filled purely by
        // list position.
        val streakCount = dates.size
        positionList.clear()
        // 7 天
        repeat(7) {
            val singleItemStartX = singleWidth * it
            val left = singleItemStartX.toFloat()
            val x = singleWidth / 2.0f + left
            val centerPoint = Offset(x, spaceSize)

            positionList += Rect(
                left = centerPoint.x - spaceSize,
                top = centerPoint.y - spaceSize,
                right = centerPoint.x + spaceSize,
                bottom = centerPoint.y + spaceSize,
            )

            // 绘制文字
            val fontMetrics = paint.fontMetrics
            // Example: with fontMetrics top -20, bottom 6, descent 5 and spaceSize 19, offsetY is
            // 13 + 14 = 27 px, which is used as the text baseline.
            val offsetY =
                (fontMetrics.bottom - fontMetrics.top) / 2 + (spaceSize - fontMetrics.descent)
            if (it < streakCount) {
                val current = dates.getOrNull(it)
                // At slot 0 getOrNull(-1) gives null, so the first slot never draws a left band;
                // likewise the last filled slot has no next date and no right band.
                val previous = if (current != null) dates.getOrNull(it - 1) else null
                // A left half-band needs the previous date to equal a_2.R(1, current), and a right
                // half-band needs the next date to equal a_2.L(1, current); when both match, the
                // whole column is filled, so a run of matches forms one continuous band.
                val b1 = current != null && previous != null &&
                    normalizeTime(previous) == a_2.R(1, normalizeTime(current))
                val next = if (current != null) dates.getOrNull(it + 1) else null
                val b2 = current != null && next != null &&
                    normalizeTime(next) == a_2.L(1, normalizeTime(current))
                if (b1) {
                    if (b2) {
                        // 画两边
                        val rectF = RectF(
                            left,
                            centerPoint.y - spaceSize,
                            (singleItemStartX + singleWidth).toFloat(),
                            centerPoint.y + spaceSize
                        )
                        // Bands are painted before the circle, so the circle covers the band's
                        // middle.
                        canvas.drawRect(rectF, paintBgCon)
                    } else {
                        // 画左边
                        val rectF = RectF(
                            left,
                            centerPoint.y - spaceSize,
                            x,
                            centerPoint.y + spaceSize
                        )
                        canvas.drawRect(rectF, paintBgCon)
                    }
                } else {
                    if (b2) {
                        // 画右边
                        val rectF = RectF(
                            x,
                            centerPoint.y - spaceSize,
                            (singleItemStartX + singleWidth).toFloat(),
                            centerPoint.y + spaceSize
                        )
                        canvas.drawRect(rectF, paintBgCon)
                    }
                }

                // 画圆形图标
                canvas.drawCircle(x, centerPoint.y, spaceSize, paintBgChecked)
                // checkColor starts as the number colour; when a callback is present it is reset
                // to white only for the tick drawn below.
                var checkColor = colors.checkedTextColor
                paint.color = checkColor.toArgb()
                canvas.drawText(
                    "${it + 1}",
                    x,
                    offsetY,
                    paint
                )

                if (showStars) {
                    // A new Paint is allocated for every filled slot on every draw.
                    val scorePaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG)
                    scorePaint.style = Paint.Style.FILL
                    scorePaint.isAntiAlias = true
                    scorePaint.color = if (onItemClick == null) Color.White.toArgb() else ColorPalette.accent.toArgb()
                    val starSize = context.resources.getDimension(R.dimen.dp_8)
                    // The ball's centre y is dp_5 + 2·spaceSize + starSize, placing it below the
                    // circle's bottom edge with its radius included.
                    val top = context.resources.getDimension(R.dimen.dp_5) + spaceSize * 2 + starSize

                    // 画圆球
                    canvas.drawCircle(x, top, starSize, scorePaint)

                    if (onItemClick != null) {
                        checkColor = Color.White
                    }
                    val gap1 = context.resources.getDimension(R.dimen.dp_4)
                    val gap11 = context.resources.getDimension(R.dimen.dp_1)
                    // The tick runs from (x - gap1, top) down to (midX, midY), then up to (x +
                    // gap1, top - 2·gap11), both strokes 1.5·gap11 wide with round caps.
                    val midX = x - 1.3f * gap11
                    val midY = 2.5f * gap11 + top
                    val strokeWidth = gap11 * 1.5f
                    // 画对勾
                    drawLine(
                        color = checkColor,
                        start = Offset(x - gap1, top),
                        end = Offset(midX, midY),
                        strokeWidth = strokeWidth,
                        cap = StrokeCap.Round
                    )
                    drawLine(
                        color = checkColor,
                        start = Offset(midX, midY),
                        end = Offset(x + gap1, top - gap11 * 2),
                        strokeWidth = strokeWidth,
                        cap = StrokeCap.Round
                    )
                }
            } else {
                // 画圆形图标
                canvas.drawCircle(x, centerPoint.y, spaceSize, paintBgPrimary)
                paint.color = colors.tertiaryColor.toArgb()
                canvas.drawText(
                    "${it + 1}",
                    x,
                    offsetY,
                    paint
                )

                // Only the first empty slot, whose index equals dates.size, can show the drop, and
                // only when showDropLine is true; with 7 or more dates no slot qualifies.
                if (it == dates.size && showDropLine) {
                    // 显示水滴
                    val topDropHeight = context.resources.getDimension(R.dimen.dp_10)
                    val top = context.resources.getDimension(R.dimen.dp_7) + 2 * spaceSize
                    // A triangle with its apex at (x, top) pointing up toward the circle and a
                    // base 2·dp_10 wide.
                    val path = Path().apply {
                        moveTo(x, top)
                        lineTo(x + topDropHeight, top + topDropHeight)
                        lineTo(x - topDropHeight, top + topDropHeight)
                        close()
                    }
                    drawPath(path = path, color = colors.surfaceColor)
                }
            }
        }
    }
}

/**
 * The button is always disabled and never calls anything; its colour comes from
 * disabledBackgroundColor at 65% of the item's colour alpha.
 */
@Composable
fun ColumnScope.ChallengeStartCard(
    paragraph: ChallengeItem
) {
    Button(
        onClick = { },
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .width(206.dp)
            .height(60.dp),
        enabled = false,
        elevation = null,
        shape = RoundedCornerShape(30.dp),
        colors = ButtonDefaults.buttonColors(
            disabledBackgroundColor = paragraph.color.copy(alpha = 0.65f),
        ),
    ) {
        Text(
            text = stringResource(
                id = 2131952005,
                (paragraph.items.size + 1).toString(),
            ),
            modifier = Modifier.padding(start = 15.dp, end = 15.dp),
            color = AppColors.buttonText,
            fontSize = 18.sp,
            textAlign = TextAlign.Center,
            style = HindVadodaraStyles.title,
        )
    }
    Spacer(modifier = Modifier.height(16.dp))
    Text(
        text = stringResource(
            id = 2131951864,
            (paragraph.items.size + 1).toString(),
        ),
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp)
            .align(Alignment.CenterHorizontally),
        color = Color.Black,
        fontSize = 14.sp,
        textAlign = TextAlign.Center,
        style = HindVadodaraStyles.body.copy(lineHeight = 14.sp),
    )
}

/**
 * The enabled counterpart of ChallengeStartCard, with the same label; ChallengeDetail passes its
 * onConfirmClick here as onJoinClick.
 */
@Composable
fun ColumnScope.ChallengeJoinCard(
    paragraph: ChallengeItem,
    onJoinClick: (ChallengeItem) -> Unit
) {
    Button(
        onClick = {
            onJoinClick.invoke(
                paragraph
            )
        },
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .width(206.dp)
            .height(60.dp),
        elevation = null,
        shape = RoundedCornerShape(30.dp),
        colors = ButtonDefaults.buttonColors(backgroundColor = paragraph.color),
    ) {
        Text(
            text = stringResource(
                id = 2131952005,
                (paragraph.items.size + 1).toString(),
            ),
            modifier = Modifier.padding(start = 15.dp, end = 15.dp),
            fontSize = 18.sp,
            textAlign = TextAlign.Center,
            style = HindVadodaraStyles.title,
        )
    }
    Spacer(modifier = Modifier.height(16.dp))
    Text(
        text = stringResource(
            id = 2131952464,
            (paragraph.items.size + 1).toString(),
        ),
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp)
            .align(Alignment.CenterHorizontally),
        color = Color.Black,
        fontSize = 14.sp,
        textAlign = TextAlign.Center,
        style = HindVadodaraStyles.body.copy(lineHeight = 14.sp),
    )
}

/**
 * Reading value during composition subscribes the calling composable to later changes of this
 * state.
 */
fun isVisible(k: MutableState<Boolean>): Boolean {
    return k.value
}

/**
 * The cast throws ClassCastException if the state holds anything other than a SelectedItem;
 * ChallengeDetail only passes titleVisible, which holds a SelectedItem.
 */
fun getCurrentState(k: MutableState<*>): SelectedItem {
    return k.value as SelectedItem
}
