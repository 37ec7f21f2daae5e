/*
 * Renders a scrollable list of past challenge runs as cards. Each card shows the run's date range,
 * how many days it lasted, a delete button and a chart of its records. ChallengeHistory feeds
 * every SchemeHistory into HistoryItem and starts a per-item effect that receives the list,
 * onAction, the index and onItemClick. Inside a card, a record picked on the chart is held in
 * local state, its date is drawn over the card, and the selection clears itself after two seconds.
 */
package com.android.module.challenge.compose

import android.graphics.Paint
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.android.module.challenge.db.SchemeHistory
import kotlinx.coroutines.delay
import app.support.AppUtils
import theme.ChallengeTheme
import app.theme.ExtraColors
import app.theme.HindVadodaraStyles

@Composable
fun ChallengeHistory(
    histories: List<SchemeHistory>,
    onItemClick: (SchemeHistory) -> Unit,
    onItemDelete: (SchemeHistory) -> Unit,
    onAction: () -> Unit
) {
    // Items are keyed by startDate, so two histories with the same startDate would break the
    // LazyColumn's rule that keys are unique.
    LazyColumn {
        item { Spacer(modifier = Modifier.height(10.dp)) }

        // Rows are laid out in list order with no sorting, so the caller decides which history
        // comes first.
        itemsIndexed(histories, key = { _, history -> history.startDate }) { index, history ->
            HistoryItem(
                history = history,
                onClick = onItemDelete
            )
            // The second argument serves as the effect block. The effect restarts only when the
            // list size changes, not when items change in place, and onItemClick reaches the item
            // only through it.
            LaunchedEffect(histories.size, HistoryListCheck(histories, onAction, index, onItemClick, history))
        }
    }
}

@Composable
fun HistoryItem(
    history: SchemeHistory,
    onClick: (SchemeHistory) -> Unit
) {
    // Content is stacked inside the Card so the date overlay drawn at the end can sit on top of
    // the chart.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 15.dp, end = 15.dp),
        shape = RoundedCornerShape(22.dp),
        backgroundColor = Color.White
    ) {
        // Holds the chart record currently picked. An index of -1 with a null position means
        // nothing is selected, and the overlay is hidden.
        val loader_ = remember { mutableStateOf(LastRecordLoader(-1, null)) }
        val startDate = history.startDate
        // first() throws if schemes is empty, so every history must hold at least one record.
        val endDate1 = history.schemes.first().date
        val currentDateKey = androidx.compose.foundation.gestures.a_2.d0(System.currentTimeMillis())
        val currentDateKey_ = androidx.compose.foundation.gestures.a_2.d0(AppUtils.dateKeyToMillis(startDate))
        val currentDateKeyEnd_ = androidx.compose.foundation.gestures.a_2.d0(AppUtils.dateKeyToMillis(endDate1))
        // The challenge started and ends today
        val isSingleDay = currentDateKeyEnd_ == currentDateKey_ && currentDateKeyEnd_ == currentDateKey
        Column {
            Row(modifier = Modifier.padding(start = 17.dp)) {
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(top = 14.dp)
                ) {
                    // Only ever flips to true, from onTextLayout. Once the title has wrapped, it
                    // stays in that state for the life of the card.
                    var isExpanded by remember { mutableStateOf(false) }
                    val dateText = if (!isSingleDay) {
                        if (isExpanded) {
                            String.format(
                                ij.a_2.k("", ""),
                                androidx.compose.foundation.gestures.a_2.e0(AppUtils.dateKeyToMillis(startDate)),
                                androidx.compose.foundation.gestures.a_2.e0(AppUtils.dateKeyToMillis(endDate1))
                            )
                        } else {
                            String.format(
                                ij.a_2.k("", ""),
                                androidx.compose.foundation.gestures.a_2.e0(AppUtils.dateKeyToMillis(startDate)),
                                androidx.compose.foundation.gestures.a_2.e0(AppUtils.dateKeyToMillis(endDate1))
                            )
                        }
                    } else {
                        String.format(
                            ij.a_2.k("", ""),
                            androidx.compose.foundation.gestures.a_2.K(AppUtils.dateKeyToMillis(startDate)),
                            androidx.compose.foundation.gestures.a_2.K(AppUtils.dateKeyToMillis(endDate1))
                        )
                    }
                    Text(
                        text = dateText,
                        fontSize = 18.sp,
                        // Switches to the other date format once the title wraps
                        onTextLayout = { if (it.lineCount > 1) isExpanded = true },
                        style = HindVadodaraStyles.title.copy(lineHeight = 18.sp)
                    )
                    // Shows the start and end keys joined by a separator, or a single key when the
                    // run started and ended on the same key.
                    Text(
                        text = if (currentDateKey_ != currentDateKeyEnd_)
                            "$currentDateKey_${ij.a_2.k("", "")}$currentDateKeyEnd_"
                        else currentDateKey_.toString(),
                        color = theme.AppColors.secondaryText,
                        fontSize = 16.sp,
                        style = HindVadodaraStyles.body
                    )
                }
                // lastIndex is size minus one. For example, 8 records give 7, which counts as a
                // win, and 1 record gives 0.
                val dayCount = history.schemes.lastIndex
                Column(
                    modifier = Modifier.padding(top = 14.dp),
                    horizontalAlignment = Alignment.End
                ) {
                    Row(
                        modifier = Modifier.align(Alignment.End),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Seven or more counted days swap the fire icon and day count for a win
                        // icon and title.
                        if (dayCount >= 7) {
                            Image(
                                painter = painterResource(R.drawable.icon_win),
                                contentDescription = null,
                                modifier = Modifier.size(24.dp)
                            )
                            Text(
                                text = stringResource(2131952306),
                                fontSize = 18.sp,
                                style = HindVadodaraStyles.title
                            )
                        } else {
                            Image(
                                painter = painterResource(R.drawable.icon_challenge_fire),
                                contentDescription = null,
                                modifier = Modifier.size(24.dp)
                            )
                            // Counts of 0 or 1 fall into the second resource, and only counts from
                            // 2 to 6 use the first.
                            val daysText = if (dayCount > 1) {
                                stringResource(2131951646, dayCount.toString())
                            } else {
                                stringResource(2131952296, dayCount.toString())
                            }
                            Text(
                                text = daysText,
                                fontSize = 18.sp,
                                style = HindVadodaraStyles.title
                            )
                        }
                    }
                    if (dayCount >= 7) {
                        Text(
                            text = stringResource(2131952637, ij.a_2.k("", "")),
                            color = theme.AppColors.secondaryText,
                            fontSize = 16.sp,
                            style = HindVadodaraStyles.body
                        )
                    } else {
                        Text(
                            text = stringResource(2131952204),
                            color = theme.AppColors.secondaryText,
                            fontSize = 16.sp,
                            style = HindVadodaraStyles.body
                        )
                    }
                }
                // The clickable sits between the two paddings, so the touch area is 28dp: 18dp of
                // icon plus 5dp on each side. The outer padding only positions it.
                Image(
                    painter = painterResource(R.drawable.ic_icon_delete),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 5.dp, top = 14.dp, end = 10.dp)
                        .clickable { onClick(history) }
                        .padding(5.dp)
                        .size(18.dp)
                )
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(start = 18.dp, top = 18.dp, end = 18.dp)
            ) {
                ChallengeTheme {
                    // Picking a record on the chart replaces the whole loader state, which
                    // recomposes the card and shows the overlay below.
                    SchemeHistoryChart(
                        history = history,
                        onRecordSelected = { loader_.value = it }
                    )
                }
            }
            Spacer(modifier = Modifier.height(10.dp))
        }
        val schemes = history.schemes
        // getOrNull keeps a stale or out-of-range index from throwing. Such an index just hides
        // the overlay.
        val selectedScheme = schemes.getOrNull(loader_.value.index)
        if (loader_.value.index >= 0 && selectedScheme != null && loader_.value.position != null) {
            val selectedDate = androidx.compose.foundation.gestures.a_2.K(AppUtils.dateKeyToMillis(selectedScheme.date))
            val context = LocalContext.current
            // Date of the selected record, drawn over the card
            Canvas(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .padding(start = 18.dp, top = 45.dp, end = 18.dp)
            ) {
                // The state is read again inside the draw scope, and drawing stops if it has
                // become null.
                val position = loader_.value.position ?: return@Canvas
                val paint = Paint().apply {
                    isAntiAlias = true
                    textAlign = Paint.Align.CENTER
                    // Scales 12 by screen density to get pixels. For example, a density of 2.75
                    // gives a text size of 33px.
                    textSize = 12 * context.resources.displayMetrics.density
                }
                // The text is centered horizontally on the point because of Paint.Align.CENTER,
                // and y is its baseline.
                drawContext.canvas.nativeCanvas.drawText(selectedDate, position.x, position.y, paint)
            }
            // Keyed on the index, so picking a different record restarts the two-second timer.
            // Picking the same index again, even at a new position, lets the running timer
            // continue.
            LaunchedEffect(loader_.value.index) {
                delay(2000L)
                // Resetting to -1 and null hides the overlay and removes this effect on the next
                // composition.
                loader_.value = LastRecordLoader(-1, null)
            }
        }
    }
}
