package ui.component

// Kotlin entry points of the components under the forms the night reduction's detail screen calls
// them in.

import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.resources.StringResource

/** A text resource shown as Text (StringResourceText). */
@Composable
fun Text(
    text: StringResource,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle = LocalTextStyle.current,
) = StringResourceText(text, modifier, color, null, Int.MAX_VALUE, style)

/** The app's switch, always enabled; a tap calls [onCheckedChange] (Switch's onClick). */
@Composable
fun Switch(modifier: Modifier, checked: Boolean, onCheckedChange: () -> Unit) =
    Switch(modifier = modifier, enabled = true, checked = checked, onClick = onCheckedChange)
