/*
 * Lays a second row over a base row so it can slide in from the right and be dragged back out. The
 * Box records its placed height, the base row's action uses that height to set the Extended anchor
 * and animates there, and the swipe-in row's action animates back to Retracted. One
 * AnchoredDraggableState drives both the offset of the swipe-in row and its horizontal drag.
 */
package ui.component

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SwipeRow(
    modifier: Modifier = Modifier,
    swipeInRow: @Composable BoxScope.(modifier: Modifier, action: () -> Unit) -> Unit,
    baseRow: @Composable BoxScope.(action: () -> Unit) -> Unit
) {
    // Box height in pixels, 0 until the first placement, so the start offset and anchors use 0
    // before then.
    val iconRowHeight: MutableIntState = remember { mutableIntStateOf(0) }
    val density: Density = LocalDensity.current
    val anchoredDraggableState: AnchoredDraggableState<ExtensionState> = createRowAnchorState(density)
    val coroutineScope: CoroutineScope = rememberCoroutineScope()
    Box(
        modifier = modifier
            .onPlaced { coordinates -> iconRowHeight.intValue = coordinates.size.height },
        contentAlignment = Alignment.Center
    ) {
        baseRow {
            // Anchors are rebuilt only when the base row fires its action, from the height at that
            // moment; a 120 px row gives an Extended anchor at 152 px.
            anchoredDraggableState.updateAnchors(
                DraggableAnchors {
                    ExtensionState.Retracted at 0f
                    // Extended by the row height plus a 32 px margin.
                    ExtensionState.Extended at with(
                        density
                    ) {
                        (iconRowHeight.intValue + 32.toDp().toPx()).toDp().toPx()
                    }
                }
            )
            // Runs in the composition's coroutine scope, so the animation is cancelled if SwipeRow
            // leaves composition.
            coroutineScope.launch { anchoredDraggableState.animateTo(ExtensionState.Extended) }
        }
        swipeInRow(
            Modifier
                .offset(x = with(density) { (iconRowHeight.intValue + 32.toDp().toPx()).toDp() })
                .offset {
                    // Subtracts the drag offset from the fixed start offset: with a 120 px row,
                    // Extended (152) puts the swipe-in row at x 0, and Retracted leaves it 152 px
                    // to the right. With reverseDirection, dragging left raises the offset.
                    IntOffset(
                        x = -anchoredDraggableState
                            .requireOffset()
                            .roundToInt(),
                        y = 0
                    )
                }
                .anchoredDraggable(
                    state = anchoredDraggableState,
                    orientation = Orientation.Horizontal,
                    reverseDirection = true
                )
        ) {
            // Slides the swipe-in row back out by the full Extended distance.
            coroutineScope.launch { anchoredDraggableState.animateTo(ExtensionState.Retracted) }
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun createRowAnchorState(density: Density): AnchoredDraggableState<ExtensionState> {
    // The remember call has no keys, so the state and the density captured in its thresholds last
    // across recompositions.
    return remember {
        // Release past half the anchor gap (76 of 152 px), or a fling over 100 dp per second,
        // settles on the far anchor; snaps take 500 ms.
        AnchoredDraggableState(
            initialValue = ExtensionState.Retracted,
            anchors = DraggableAnchors {
                // Both anchors start at 0, so nothing can be dragged until the base row's action
                // sets Extended.
                ExtensionState.Retracted at 0f
                ExtensionState.Extended at 0f
            },
            positionalThreshold = { distance: Float -> distance * 0.5f },
            velocityThreshold = { with(density) { 100.dp.toPx() } },
            snapAnimationSpec = tween(500),
            decayAnimationSpec = exponentialDecay()
        )
    }
}
