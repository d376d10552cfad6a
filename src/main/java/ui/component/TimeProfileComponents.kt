package ui.component

// Kotlin entry points of the components under the names the heating time profile's screen and
// time picker call them by.

import acu.comm.SchedulingTime
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import app.resources.FormattedResource
import app.resources.StringResource

/**
 * The round toggle (RoundToggleButtonKt.RoundToggleButton): [checked] picks the on or off colours
 * (the Java's third argument), [enabled] lets it take taps (its fourth).
 */
@Composable
fun RoundToggleButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    checked: Boolean,
    enabled: Boolean = true,
    content: @Composable RowScope.() -> Unit,
) = RoundToggleButtonKt.RoundToggleButton(modifier, onClick, checked, enabled, Function3::class.java.cast(content), currentComposer, 0, 0)

/** A plain string in the app's text style (Text). */
@Composable
fun AppText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle = LocalTextStyle.current,
) = Text(text, modifier, color, null, Int.MAX_VALUE, style)

/** A text resource shown as Text (StringResourceText). */
@Composable
fun ResourceText(
    text: FormattedResource,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle = LocalTextStyle.current,
    textAlign: TextAlign? = null,
) = StringResourceText(text, modifier, color, textAlign, Int.MAX_VALUE, style)

/** The time picker's hour and minute wheels (WheelTimePicker). */
@Composable
fun TimeSelector(modifier: Modifier, time: SchedulingTime, onChange: (SchedulingTime) -> Unit) =
    WheelTimePicker(modifier, time, onChange)

/** DetailCard with its header row under the name `icon`. */
@Composable
fun DetailCard(
    modifier: Modifier = Modifier,
    title: StringResource,
    onClose: () -> Unit = {},
    icon: @Composable RowScope.() -> Any?,
    content: @Composable ColumnScope.() -> Any?,
) = DetailCard(modifier = modifier, title = title, onClose = onClose, headerContent = icon, content = content)
