/*
 * Draws a vertical pill split into an up half and a down half, with a title above and below and an
 * optional round stop button laid over its centre. The outer function holds which half is pressed
 * and hands both halves the value and a setter, so a press on one half changes the caret tint of
 * both. Each half keeps its own press flag for its gradient and fires its click only when a press
 * ends with a release. The stop button is shown only when a stop callback is given, and `enabled`
 * gates input on the halves and the stop button.
 */
package ui.component

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import app.resources.IconResources.INSTANCE as IconResources
import app.resources.StringResource
import app.resources.ThemeColors.INSTANCE as ThemeColors
import app.ui.util.colorResource
import app.ui.util.painterResource

@Composable
fun VerticalTriggerButtons(
    modifier: Modifier = Modifier,
    upTitle: StringResource,
    downTitle: StringResource,
    enabled: Boolean = true,
    stopClick: (() -> Unit)? = null,
    upClick: () -> Unit = {},
    downClick: () -> Unit = {},
) {
    // Shared press state for both halves. It is null while nothing is held. A half sets it to its
    // own direction on press and back to null when the press ends, whether released or cancelled.
    var selected by remember { mutableStateOf<ButtonDirection?>(null) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        StringResourceText(
            text = upTitle,
            modifier = Modifier.padding(bottom = 12.dp),
            color = colorResource(ThemeColors.cardSecondary),
            style = MaterialTheme.typography.body1
        )

        Box(
            modifier = Modifier,
            contentAlignment = Alignment.Center
        ) {
            // The pill is 260 to 320 dp tall and the inner column fills that height. The shadow
            // uses the same circle shape, so its outline matches the rounded pill.
            Box(
                modifier = Modifier
                    .heightIn(260.dp, 320.dp)
                    .shadow(2.dp, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    modifier = Modifier
                        .width(88.dp)
                        .fillMaxHeight()
                        .background(colorResource(ThemeColors.detailCardBackground), CircleShape),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Up takes half of the column's height, and Down then fills the rest, so the
                    // two split it evenly. The 2 dp inner padding on each side gives a 4 dp gap
                    // between them, matching the 4 dp outer margin.
                    UpDownButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .fillMaxHeight(0.5f)
                            .padding(4.dp, 4.dp, 4.dp, 2.dp),
                        direction = ButtonDirection.Up,
                        onClick = upClick,
                        selected = selected,
                        onSelectedChange = { selected = it },
                        enabled = enabled,
                    )
                    UpDownButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .fillMaxHeight()
                            .padding(4.dp, 2.dp, 4.dp, 4.dp),
                        direction = ButtonDirection.Down,
                        onClick = downClick,
                        selected = selected,
                        onSelectedChange = { selected = it },
                        enabled = enabled,
                    )
                }
            }

            // Declared after the pill inside the same centred Box, so it draws on top of the seam
            // between the halves.
            if (stopClick != null) {
                StopButton(
                    onClick = stopClick,
                    enabled = enabled,
                )
            }
        }

        StringResourceText(
            text = downTitle,
            modifier = Modifier.padding(top = 12.dp),
            color = colorResource(ThemeColors.cardSecondary),
            style = MaterialTheme.typography.body1
        )
    }
}

@Composable
private fun StopButton(
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // Clip comes before background and clickable so the fill and touch feedback stay circular. The
    // border is applied after size, so its 4 dp ring lies inside the 96 dp circle and is drawn in
    // the pill's background colour.
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
            .clip(CircleShape)
            .background(
                color = colorResource(ThemeColors.verticalTriggerBackground),
                shape = CircleShape,
            )
            .size(96.dp)
            .clickable(
                enabled = enabled,
                onClick = onClick,
            )
            .border(
                width = 4.dp,
                color = colorResource(ThemeColors.detailCardBackground),
                shape = CircleShape,
            )
    ) {
        Image(
            painter = painterResource(IconResources.close),
            contentDescription = "stop",
            modifier = Modifier.size(32.dp),
            colorFilter = ColorFilter.tint(colorResource(ThemeColors.verticalTriggerControlIcon))
        )
    }
}

@Composable
private fun UpDownButton(
    modifier: Modifier = Modifier,
    direction: ButtonDirection,
    selected: ButtonDirection?,
    enabled: Boolean,
    onClick: () -> Unit,
    onSelectedChange: (ButtonDirection?) -> Unit
) {
    // Press flag for this half only, used for its gradient. It differs from `selected`, which also
    // changes when the other half is pressed.
    var currentSelected by remember { mutableStateOf<ButtonDirection?>(null) }

    // While this half is pressed, the two gradient ends animate to the direction's start and end
    // colours. Otherwise both ends animate to the inactive colour, which gives a flat fill. Each
    // colour getter's result is turned into a Color through `toULong`.
    val startColor by animateColorAsState(
        if (currentSelected == direction)
            Color(direction.getStartColor(currentComposer, 0).toULong())
        else
            Color(direction.getInactiveColor(currentComposer, 0).toULong()),
        label = "start color"
    )
    val endColor by animateColorAsState(
        if (currentSelected == direction)
            Color(direction.getEndColor(currentComposer, 0).toULong())
        else
            Color(direction.getInactiveColor(currentComposer, 0).toULong()),
        label = "end color"
    )

    val verticalGradient = Brush.verticalGradient(
        listOf(
            startColor,
            endColor
        )
    )

    // Caret tint rules, in order: disabled always wins; with nothing pressed, every caret uses the
    // normal icon colour; while a press is held, the pressed half is active and the other uses the
    // disabled colour. For example, holding Up while enabled makes the Up caret active and the
    // Down caret disabled-coloured.
    val caretColor by animateColorAsState(
        colorResource(
            if (!enabled) {
                ThemeColors.verticalTriggerControlIconDisabled
            } else if (selected == null) {
                ThemeColors.verticalTriggerControlIcon
            } else {
                if (selected == direction) {
                    ThemeColors.verticalTriggerControlIconActive
                } else {
                    ThemeColors.verticalTriggerControlIconDisabled
                }
            }
        ),
        label = "caret color"
    )

    // The gesture below outlives recompositions, so it calls the latest onClick through this.
    val currentOnClick by rememberUpdatedState(onClick)

    // When disabled, no pointer handler is attached, so presses are ignored. The Unit key keeps
    // one gesture coroutine running across recompositions instead of restarting it.
    val modifier2 = if (enabled) {
        Modifier.pointerInput(Unit) {
            // `tryAwaitRelease` returns false when the gesture is cancelled, so the click is
            // skipped. The local and shared press state are reset on both paths, which clears the
            // highlight either way.
            detectTapGestures(
                onPress = {
                    // Highlight while pressed; fire the click only when released inside the button
                    onSelectedChange(direction)
                    currentSelected = direction

                    val released = tryAwaitRelease()
                    if (released) currentOnClick()
                    currentSelected = null
                    onSelectedChange(null)
                }
            )
        }
    } else {
        Modifier
    }

    // The gesture and background come after the caller's modifier, so both cover only the area
    // inside its padding, and the background is drawn in the direction's corner shape.
    Box(
        modifier = modifier
            .then(modifier2)
            .background(verticalGradient, shape = direction.cornerRadius)
    ) {
        // Pushes the caret 24 dp in from the pill's outer end. The direction's alignment then
        // places it at the top for Up and the bottom for Down.
        val modifier3 = when (direction) {
            ButtonDirection.Up -> Modifier.padding(top = 24.dp)
            ButtonDirection.Down -> Modifier.padding(bottom = 24.dp)
        }
        Image(
            painter = painterResource(direction.icon),
            contentDescription = "caret icon",
            modifier = modifier3.align(direction.alignment),
            colorFilter = ColorFilter.tint(caretColor)
        )
    }
}
