/*
 * Builds a Compose editor for a start–end time range. TimePickerView puts a headline row over two
 * TimePicker columns, and each TimePicker uses the font scale to pick between TimeSelector and the
 * text-field TimeRepresentation. In text-field mode, the hour and minute values live in remembered
 * MutableIntState objects that both fields share. Each keystroke clamps the value, but
 * onTimeChanged fires only when a field loses focus. Focus is lost through the Done action or
 * through clearFocusWhenKeyboardClosed when the keyboard hides, so committing a typed time depends
 * on focus actually being cleared.
 */
package ui.component

import acu.comm.SchedulingTime
import android.view.ViewTreeObserver
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.bytes.TimeUtils
import app.resources.ResourceKeys
import app.resources.ThemeColors.INSTANCE as ThemeColors
import app.ui.util.colorResource

/**
 * Composable function for rendering headline time.
 */
@Composable
private fun HeadlineTimePickerRow() {
    Row(
        Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 6.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(Modifier.weight(1f))
        ResourceText(
            ResourceKeys.instance.heatingTimeProfileStartTime,
            color = colorResource(ThemeColors.cardPrimary),
            style = MaterialTheme.typography.body1,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.weight(1f))
        // The dash is transparent and uses the same padding and font size as the separator between
        // the two pickers, so it takes the same width and keeps the titles lined up over their
        // pickers.
        Text("-", modifier = Modifier.padding(start = 10.dp, end = 10.dp), color = Color.Transparent, fontSize = 30.sp)
        Spacer(Modifier.weight(1f))
        ResourceText(
            ResourceKeys.instance.heatingTimeProfileChangedTitle,
            Modifier.weight(4f),
            color = colorResource(ThemeColors.cardPrimary),
            style = MaterialTheme.typography.body1,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.weight(1f))
    }
}

/**
 * Composable function for rendering the hour text field.
 *
 * @param hour MutableIntState for the hour value.
 * @param minute MutableIntState for the minute value.
 * @param focusManager FocusManager for managing focus.
 * @param onTimeChanged Callback function triggered when time is changed.
 */
@Composable
private fun HourTextField(
    hour: MutableIntState,
    minute: MutableIntState,
    focusManager: FocusManager,
    onTimeChanged: (SchedulingTime) -> Unit = {}
) {
    // The value is rebuilt from state on each recomposition, with the selection placed at the end
    // of the text so the cursor stays after the last digit. Text that does not parse becomes 0,
    // and the result is clamped: "25" becomes 23, an emptied field becomes 0, and "-5" becomes 0.
    BasicTextField(
        value = TextFieldValue(text = hour.intValue.toString(), selection = TextRange(hour.intValue.toString().length)),
        onValueChange = {
            val value = it.text.toIntOrNull() ?: 0
            hour.intValue = value.coerceIn(0, 23)
        },
        modifier = Modifier
            .onFocusChanged {
                // The time is reported only on focus loss, not on every keystroke. It combines
                // this field's hour with the minute from the shared state.
                if (!it.isFocused) {
                    onTimeChanged(SchedulingTime(hour.intValue, minute.intValue))
                }
            }
            .defaultMinSize(minWidth = 20.dp)
            .width(IntrinsicSize.Min),
        textStyle = MaterialTheme.typography.subtitle1,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = {
            focusManager.clearFocus()
        }),
        singleLine = true
    )
}


/**
 * Composable function for rendering the minute text field.
 *
 * @param hour MutableIntState for the hour value.
 * @param minute MutableIntState for the minute value.
 * @param focusManager FocusManager for managing focus.
 * @param onTimeChanged Callback function triggered when time is changed.
 */
@Composable
private fun MinuteTextField(
    hour: MutableIntState,
    minute: MutableIntState,
    focusManager: FocusManager,
    onTimeChanged: (SchedulingTime) -> Unit = {}
) {
    // The minute is clamped to 0..55 while typing, so "99" becomes 55 and an emptied field becomes
    // 0.
    BasicTextField(
        value = TextFieldValue(text = minute.intValue.toString(), selection = TextRange(minute.intValue.toString().length)),
        onValueChange = {
            val value = it.text.toIntOrNull() ?: 0
            minute.intValue = value.coerceIn(0, 55)
        },
        modifier = Modifier
            .onFocusChanged {
                if (!it.isFocused) {
                    // Normalize the minute value once the field loses focus.
                    minute.intValue = TimeUtils.normalizeMinute(minute.intValue)
                    // The time is reported after normalizing, so the callback and the displayed
                    // value agree. The hour comes from the shared state, so an edit made in the
                    // hour field is included.
                    onTimeChanged(SchedulingTime(hour.intValue, minute.intValue))
                }
            }
            .defaultMinSize(minWidth = 20.dp)
            .width(IntrinsicSize.Min),
        textStyle = MaterialTheme.typography.subtitle1,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = {
            focusManager.clearFocus()
        }),
        singleLine = true
    )
}

@Composable
private fun TimePicker(
    modifier: Modifier,
    initialTime: SchedulingTime,
    onTimeChanged: (SchedulingTime) -> Unit = {}
) {
    // Modifier.then(modifier) yields the caller's modifier, so the weight passed in by
    // TimePickerView applies to this row.
    Row(
        modifier = Modifier.then(modifier),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Without font scaling the selector is shown, otherwise the text fields.
        if (LocalDensity.current.fontScale == 1f) {
            // Only this branch passes a weight. The text-field branch below uses the fixed 146 dp
            // frame from TimeRepresentation instead.
            TimeSelector(Modifier.weight(1f), initialTime) { onTimeChanged(it) }
        } else {
            TimeRepresentation(initialTime) { onTimeChanged(it) }
        }
    }
}

@Composable
fun TimePickerView(
    initialStartTime: SchedulingTime,
    initialEndTime: SchedulingTime,
    onStartTimeChanged: (SchedulingTime) -> Unit = {},
    onEndTimeChanged: (SchedulingTime) -> Unit = {}
) {
    DetailView(Modifier.padding(top = 24.dp)) {
        HeadlineTimePickerRow()
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both pickers take weight 1, so they get equal widths on either side of the dash.
            // Each picker keeps its own state and reports only through its own callback.
            TimePicker(
                modifier = Modifier.weight(1f),
                initialTime = initialStartTime,
                onTimeChanged = { time ->
                    onStartTimeChanged(time)
                }
            )
            Text("-", modifier = Modifier.padding(start = 10.dp, end = 10.dp), color = colorResource(ThemeColors.cardPrimary), fontSize = 30.sp)
            TimePicker(
                modifier = Modifier.weight(1f),
                initialTime = initialEndTime,
                onTimeChanged = { time ->
                    onEndTimeChanged(time)
                }
            )
        }
    }
}

/**
 * Composable function for rendering a representation of the time.
 *
 * @param time SchedulingTime object representing the initial time.
 * @param onTimeChanged Callback function triggered when time is changed.
 */
@Composable
private fun TimeRepresentation(
    time: SchedulingTime,
    onTimeChanged: (SchedulingTime) -> Unit = {}
) {
    // The state is remembered without a key, so edits survive recomposition. When a different time
    // is passed in, the LaunchedEffect below overwrites the state, which also discards any edit
    // not yet committed.
    val hour = remember { mutableIntStateOf(time.hour) }
    val minute = remember { mutableIntStateOf(time.minute) }
    val focusManager = LocalFocusManager.current

    // This registers the keyboard-hide listener for as long as the fields are on screen, so
    // dismissing the keyboard without pressing Done still commits the value.
    clearFocusWhenKeyboardClosed()

    // Update state when time changes
    LaunchedEffect(time) {
        hour.intValue = time.hour
        minute.intValue = time.minute
    }

    // The empty Row is drawn first as the rounded, tinted frame. The second Row is centered on top
    // of it with the actual fields.
    Box(contentAlignment = Alignment.Center) {
        Row(
            modifier = Modifier
                .size(146.dp, 30.dp)
                .border(1.dp, colorResource(ThemeColors.cardPrimary), RoundedCornerShape(8.dp))
                .background(colorResource(ThemeColors.cardPrimary).copy(alpha = 0.1f), RoundedCornerShape(8.dp))
        ) {
        }
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both fields receive the same hour and minute state objects, so whichever field loses
            // focus reports a complete time.
            HourTextField(hour, minute, focusManager, onTimeChanged)
            Text(
                ":",
                modifier = Modifier.padding(start = 10.dp, end = 10.dp, bottom = 4.dp),
                color = colorResource(ThemeColors.cardPrimary),
                style = MaterialTheme.typography.subtitle1
            )
            MinuteTextField(hour, minute, focusManager, onTimeChanged)
        }
    }
}

@Composable
private fun clearFocusWhenKeyboardClosed() {
    val localFocusManager = LocalFocusManager.current
    val view = LocalView.current
    val viewTreeObserver = view.viewTreeObserver

    // The effect is keyed on the observer, so the listener is registered again if the view's
    // observer changes. It is removed in onDispose so it does not outlive the composable.
    DisposableEffect(viewTreeObserver) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val insets = ViewCompat.getRootWindowInsets(view)
            // When the root insets are null, the keyboard is treated as visible, so focus is left
            // alone if the state cannot be determined.
            val isKeyboardVisible = insets?.isVisible(WindowInsetsCompat.Type.ime()) ?: true
            if (!isKeyboardVisible) {
                // Clearing focus triggers the focused field's onFocusChanged, which clamps or
                // normalizes the value and passes it to onTimeChanged. This runs on every global
                // layout while the keyboard is hidden.
                localFocusManager.clearFocus()
            }
        }

        viewTreeObserver.addOnGlobalLayoutListener(listener)
        onDispose {
            viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }
}
