/*
 * Shows a time picker made of two scrollable wheels, one for hours 0 to 23 and one for minutes in
 * steps of five, over a framed band that marks the selected row. WheelTimePicker keeps the shown
 * hour and minute as strings and passes each to a WheelNumberPicker. When either wheel settles on
 * a new value, it rebuilds a SchedulingTime from both strings and hands it to its caller. Each
 * wheel pads its values with blank rows so that its first visible row index equals the index of
 * the selected value. Row height is measured at runtime and sets the wheel height, and a gradient
 * mask fades the outer rows.
 */
package ui.component

import acu.comm.SchedulingTime
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.resources.ThemeColors.INSTANCE as ThemeColors
import app.ui.util.colorResource
import kotlinx.coroutines.flow.collectLatest

/**
 * Calls onChange with a full SchedulingTime whenever either wheel changes, and follows later
 * changes of time through the effect below.
 */
@Composable
fun WheelTimePicker(
    modifier: Modifier = Modifier,
    time: SchedulingTime = SchedulingTime(0, 0),
    onChange: (SchedulingTime) -> Unit = {}
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val hours: List<String> = (0..23).map { it.toString() }
        // The remember has no key, so this only seeds the first value; later changes of time reach
        // it through the LaunchedEffect.
        var hourText: MutableState<String> = remember { mutableStateOf(time.hour.toString()) }

        // Gives twelve entries: 0, 5, up to 55. A minute that is not a multiple of five has no
        // matching row, so its wheel neither starts nor scrolls there.
        val minutes: List<String> = (0 .. 55 step 5).map { it.toString() }
        var minuteText: MutableState<String> = remember { mutableStateOf(time.minute.toString()) }

        // Resyncs both texts when the caller passes a different time, which in turn makes each
        // wheel scroll to the new value.
        LaunchedEffect(time) {
            hourText.value = time.hour.toString()
            minuteText.value = time.minute.toString()
        }

        Box(
            contentAlignment = Alignment.Center
        ) {
            // Frame behind the selected row
            Row(
                Modifier.size(146.dp, 30.dp)
                    .border(
                        1.dp,
                        colorResource(ThemeColors.cardPrimary),
                        RoundedCornerShape(8.dp)
                    )
                    .background(
                        colorResource(ThemeColors.cardPrimary).copy(alpha = 0.1f),
                        RoundedCornerShape(8.dp)
                    )
            ) {
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                WheelNumberPicker(
                    text = hourText.value,
                    items = hours,
                    onChange = {
                        hourText.value = it
                        onChange(
                            SchedulingTime(
                                hourText.value.toInt(),
                                minuteText.value.toInt()
                            )
                        )
                    }
                )
                AppText(
                    ":",
                    modifier = Modifier.padding(start = 10.dp, end = 10.dp, bottom = 4.dp),
                    color = colorResource(ThemeColors.cardPrimary),
                    style = MaterialTheme.typography.body1
                )
                WheelNumberPicker(
                    text = minuteText.value,
                    items = minutes,
                    onChange = {
                        minuteText.value = it
                        onChange(
                            SchedulingTime(
                                hourText.value.toInt(),
                                minuteText.value.toInt()
                            )
                        )
                    }
                )
            }
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun WheelNumberPicker(
    text: String,
    items: List<String>,
    onChange: (String) -> Unit,
    visibleCount: Int = 2
) {
    val itemCount = items.size
    // Caps the blank rows on each side at half the list size. For 24 hours, 24 / 2 = 12, so 2
    // stays 2; a three-item list would get 1.
    val visibleItemsMiddle = visibleCount.coerceIn(0..itemCount / 2)
    // Unknown text falls back to the first value.
    val startIndex = remember(items) { items.indexOf(text).takeIf { it != -1 } ?: 0}

    // Rows in view: the selected row plus visibleItemsMiddle rows above and below it, so 5 by
    // default.
    val visibleItems = visibleItemsMiddle * 2 + 1
    // Boundaries of the leading blank rows, the value rows and the trailing blank rows
    val spareItems = remember(visibleItemsMiddle, itemCount) {
        // For hours this gives 0, 2, 26, 28: rows 0 to 1 are blank, rows 2 to 25 hold the values,
        // and rows 26 to 27 are blank.
        listOf(
            0,
            visibleItemsMiddle,
            visibleItemsMiddle + itemCount,
            visibleItemsMiddle + itemCount + visibleItemsMiddle
        )
    }
    val initialIndex = remember(startIndex, itemCount) { startIndex }
    val listState = rememberLazyListState(initialIndex)
    // The long-running collector below reads the latest text through this state without being
    // restarted.
    val currentText = rememberUpdatedState(text)

    // The first visible row index equals the index of the value shown in the middle
    LaunchedEffect(listState) {
        // Example: if the first visible row is 3, the middle row is 5, which shows items[3], so
        // "3" is reported. The modulo keeps the lookup inside items.
        snapshotFlow { listState.firstVisibleItemIndex }.collectLatest {
            val newText = items[it % itemCount]
            // Skips reporting the value the parent already holds, such as after the scroll
            // triggered by a new text.
            if (newText != currentText.value) {
                onChange(newText)
            }
        }
    }

    // Height of one row. It is 0 dp until a row reports its size, so the list starts with no
    // height.
    var offsetDp: MutableState<Dp> = remember { mutableStateOf(0.dp) }

    val density = LocalDensity.current;

    // Every row reports here. Since all rows have the same height, each report overwrites the
    // value with the same number.
    val onItemSizeChanged: (IntSize) -> Unit = { size ->
        offsetDp.value = with(density) { size.height.toDp() }
    }

    // Scrolling the value's index to the top of the view places it in the middle row, because of
    // the leading blank rows.
    LaunchedEffect(text) {
        val targetIndex = items.indexOf(text)
        if (targetIndex != -1) listState.scrollToItem(targetIndex)
    }

    Box {
        // Snap fling makes a fling stop aligned on a row, so the middle band always holds one
        // whole value.
        LazyColumn(
            state = listState,
            flingBehavior = rememberSnapFlingBehavior(listState),
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.height(offsetDp.value * visibleItems)
                .applyFadingEdge(
                    remember {
                        // Alpha is 0 at the top and bottom and 1 in the middle, so the outer rows
                        // fade out.
                        Brush.verticalGradient(
                            0f to Color.Transparent,
                            0.5f to Color.Black,
                            1f to Color.Transparent
                        )
                    }
                )
        ) {
            // Keys are the row positions, which are unique and stable for a given list size.
            items(count = spareItems.last(), key = { it }) {
                when {
                    it < spareItems[1] && spareItems[0] <= it -> {
                        WheelPickerText(
                            text = "",
                            onChange = onItemSizeChanged
                        )
                    }
                    it < spareItems[2] && spareItems[1] <= it -> {
                        // Row 2 maps to items[0]. padStart turns "5" into "05" for display only;
                        // comparisons still use the unpadded strings.
                        WheelPickerText(
                            text = items[(it - visibleItemsMiddle) % itemCount].padStart(2, '0'),
                            onChange = onItemSizeChanged
                        )
                    }
                    it < spareItems[3] && spareItems[2] <= it -> {
                        WheelPickerText(
                            text = "",
                            onChange = onItemSizeChanged
                        )
                    }
                    else -> {}
                }
            }
        }
    }
}

// Fades the top and bottom rows out by masking the content with the brush
private fun Modifier.applyFadingEdge(brush: Brush): Modifier {
    // Offscreen compositing makes the blend below apply only to this layer's own pixels.
    return this.graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
        .drawWithContent {
            drawContent()
            // DstIn keeps the drawn content scaled by the brush alpha.
            drawRect(
                brush = brush,
                blendMode = BlendMode.DstIn
            )
        }
}

/**
 * A fixed-width row that reports its measured size, which the wheel uses as its row height.
 */
@Composable
 private fun WheelPickerText(
    text: String,
    onChange: (IntSize) -> Unit
) {
    val style = MaterialTheme.typography.body1
    val color = colorResource(ThemeColors.cardPrimary)

    // onSizeChanged comes before padding, so the reported height includes the 4 dp of padding
    // above and below the text.
    AppText(
        text = text,
        modifier =
            Modifier.width(24.dp)
                .onSizeChanged(onChange)
                .padding(vertical = 4.dp),
        color = color,
        style = style)
}
