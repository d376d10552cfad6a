/*
 * Shows a vertical pill-shaped track with a draggable knob between two titles, and works as a
 * hold-to-run control. Pulling the knob up past a threshold calls onUp, pulling it down past the
 * threshold calls onDown, and coming back toward the middle or letting go calls onStop.
 * VerticalHoldSlider keeps the knob offset, the measured travel limit and the active flag in
 * remembered state. Its drag callback moves and clamps the knob and picks the callback, while
 * onDragStopped snaps the knob back to center. The active flag drives two animated gradients: the
 * track's own, and the end zones drawn by ActiveZones.
 */
package ui.component

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import app.ui.util.colorResource as resolveColor
import app.ui.util.painterResource as resolvePainter
import app.resources.IconResources.INSTANCE as IconResources
import app.resources.StringResource
import ui.component.StringResourceText as ResourceText
import app.resources.ThemeColors.INSTANCE as ThemeColors

@Composable
fun VerticalHoldSlider(
    modifier: Modifier = Modifier,
    isEnabledUp: Boolean = true,
    isEnabledDown: Boolean = true,
    isEnabledStop: Boolean = true,
    upTitle: StringResource,
    downTitle: StringResource,
    onFirstUp: () -> Unit = {},
    onFirstDown: () -> Unit = {},
    onUp: () -> Unit,
    onDown: () -> Unit,
    onStop: () -> Unit,
) {
    // Knob displacement in pixels from the track center: negative is up, positive is down, and the
    // value stays within plus or minus maxOffset.
    val offset = remember { mutableFloatStateOf(0f) }
    // Largest distance the knob may travel from center, in pixels; it stays 0 until the track has
    // been laid out and measured.
    val maxOffset = remember { mutableIntStateOf(0) }
    // True while an up or down action is in progress, that is, while the knob sits past a
    // threshold; it drives both the track gradient and ActiveZones.
    val isRetrieveTouch = remember { mutableStateOf(false) }
    // This flag and onTouch are cleared on the first upward and first downward move and are never
    // set back to true here, so onFirstUp and onFirstDown fire at most once while the slider stays
    // in composition.
    val isAllowTouch = remember { mutableStateOf(true) }
    val onTouch = remember { mutableStateOf(true) }

    // Dragging always needs isEnabledUp; after the first upward move it also needs isEnabledDown,
    // and after the first downward move it also needs isEnabledStop.
    val isDraggable = isEnabledUp && (isAllowTouch.value || isEnabledDown) && (onTouch.value || isEnabledStop)

    val transition = updateTransition(targetState = isRetrieveTouch.value, label = "background state")
    // When active, the top color becomes sliderActive for an upward pull and endColor does so for
    // a downward pull, so the gradient lights the half the knob is pulled toward; when inactive,
    // both ends are sliderTrack.
    val startColor by transition.animateColor(transitionSpec = { tween() }, label = "start color") { state ->
        resolveColor(
            if (state && offset.floatValue > 0f) ThemeColors.sliderTrack
            else if (state && offset.floatValue < 0f) ThemeColors.sliderActive
            else ThemeColors.sliderTrack
        )
    }
    val endColor by transition.animateColor(transitionSpec = { tween() }, label = "end color") { state ->
        resolveColor(
            if (state && offset.floatValue > 0f) ThemeColors.sliderActive
            else if (state && offset.floatValue < 0f) ThemeColors.sliderTrack
            else ThemeColors.sliderTrack
        )
    }
    val sliderBrush = Brush.verticalGradient(listOf(startColor, endColor))

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ResourceText(
            text = upTitle,
            modifier = Modifier.padding(bottom = 12.dp),
            color = resolveColor(ThemeColors.textPrimary),
            style = MaterialTheme.typography.body1
        )

        // Must match the 76dp knob image and the 4dp border below, because both values go into
        // maxOffset.
        val knobSizePx = with(LocalDensity.current) { 76.dp.toPx() }
        val borderPx = with(LocalDensity.current) { 4.dp.toPx() }
        // Offset beyond which the knob counts as pulled up or down
        val threshold = maxOffset.intValue - with(LocalDensity.current) { 95.dp.toPx() } / 2

        Box(
            modifier = Modifier
                .width(88.dp)
                .heightIn(260.dp, 320.dp)
                .shadow(2.dp, CircleShape)
                .onGloballyPositioned {
                    // Half the free height minus the border. At density 1 with a 300dp track,
                    // maxOffset is (300 - 76) / 2 - 4 = 108 px, threshold is 108 - 95 / 2 = 60.5
                    // px, and the knob must move more than 60.5 px from center to trigger an
                    // action.
                    maxOffset.intValue = (it.size.height - knobSizePx.roundToInt()) / 2 - borderPx.roundToInt()
                }
                .border(4.dp, resolveColor(ThemeColors.sliderBorder), CircleShape)
                .background(sliderBrush, CircleShape),
            contentAlignment = Alignment.Center
        ) {
            // The offset lambda reads the state at placement, so moving the knob does not
            // recompose. A release is handled by onDragStopped, which recenters the knob, clears
            // the active flag and calls onStop whether or not an action was active.
            Box(
                modifier = Modifier
                    .offset { IntOffset(0, offset.floatValue.roundToInt()) }
                    .draggable(
                        state = rememberDraggableState { delta ->
                            val newOffset = offset.floatValue + delta
                            // The first move in each direction is reported once
                            offset.floatValue = if (newOffset < 0f) {
                                if (isAllowTouch.value) {
                                    onFirstUp()
                                    isAllowTouch.value = false
                                }
                                // Clamped so the knob never leaves the track, however large the
                                // delta is.
                                max(-maxOffset.intValue.toFloat(), newOffset)
                            } else {
                                // Also reached when the new offset is exactly 0, which therefore
                                // counts as a downward first move.
                                if (onTouch.value) {
                                    onFirstDown()
                                    onTouch.value = false
                                }
                                min(maxOffset.intValue.toFloat(), newOffset)
                            }
                            // Checked on every drag delta, so onUp or onDown is called again for
                            // each event while the knob stays past the threshold, each time only
                            // if its gating flag is set. onStop fires once, on the delta that
                            // brings an active knob back inside the band.
                            if (offset.floatValue < -threshold) {
                                if (isEnabledDown) {
                                    isRetrieveTouch.value = true
                                    onUp()
                                }
                            } else if (offset.floatValue > threshold) {
                                if (isEnabledStop) {
                                    isRetrieveTouch.value = true
                                    onDown()
                                }
                            } else if (isRetrieveTouch.value) {
                                isRetrieveTouch.value = false
                                onStop()
                            }
                        },
                        orientation = Orientation.Vertical,
                        enabled = isDraggable,
                        onDragStopped = {
                            offset.floatValue = 0f
                            isRetrieveTouch.value = false
                            onStop()
                        }
                    ),
                contentAlignment = Alignment.Center
            ) {
                // Knob and caret share the offset box, so they move together.
                Image(
                    painter = resolvePainter(IconResources.sliderKnob),
                    contentDescription = "knob image",
                    modifier = Modifier
                        .size(76.dp)
                        .shadow(3.dp, CircleShape)
                )
                Image(
                    painter = resolvePainter(IconResources.caretUpDown),
                    contentDescription = "caret up down icon"
                )
            }
            // Placed after the knob box, so the zones are drawn over the knob.
            ActiveZones(isRetrieveTouch.value)
        }

        ResourceText(
            text = downTitle,
            modifier = Modifier.padding(top = 12.dp),
            color = resolveColor(ThemeColors.textPrimary),
            style = MaterialTheme.typography.body1
        )
    }
}

// Gradient zones at the top and bottom of the track, hidden while active
@Composable
private fun ActiveZones(isActive: Boolean) {
    // When active, both zone colors fade to transparent; when inactive, the zones show the
    // start-to-end gradient.
    val transition = updateTransition(targetState = isActive, label = "active zone background state")
    val startColor by transition.animateColor(transitionSpec = { tween() }, label = "start color") { state ->
        if (state) Color.Transparent else resolveColor(ThemeColors.zoneGradientStart)
    }
    val endColor by transition.animateColor(transitionSpec = { tween() }, label = "end color") { state ->
        if (state) Color.Transparent else resolveColor(ThemeColors.zoneGradientEnd)
    }
    val topBrush = Brush.verticalGradient(listOf(startColor, endColor))
    // Reversed so the bottom zone mirrors the top one, with the start color at each outer end of
    // the track.
    val bottomBrush = Brush.verticalGradient(listOf(startColor, endColor).reversed())
    // The 95dp height is the value whose half the slider subtracts when computing its threshold.
    val zoneModifier = Modifier.size(80.dp, 95.dp)

    // Fills the track so the two zones line up with its top and bottom ends.
    Box(modifier = Modifier.fillMaxSize()) {
        Box(zoneModifier.background(topBrush, CircleShape).align(Alignment.TopCenter))
        Box(zoneModifier.background(bottomBrush, CircleShape).align(Alignment.BottomCenter))
    }
}
