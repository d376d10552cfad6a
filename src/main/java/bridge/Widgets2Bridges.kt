@file:JvmName("Widgets2Bridges")

package bridge

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Bridges of the widgets2 part (Java callers: ui/component/RoundToggleButtonKt).

/** PaddingValues(all) (foundation-layout). */
@JvmName("PaddingValues")
fun PaddingValues(all: Dp): PaddingValues = androidx.compose.foundation.layout.PaddingValues(all)

/** ButtonDefaults.elevation(defaultElevation, pressedElevation, disabledElevation, hoveredElevation, focusedElevation) (material). */
@Composable
@JvmName("buttonElevation")
fun buttonElevation(
    defaultElevation: Dp = 2.dp,
    pressedElevation: Dp = 8.dp,
    disabledElevation: Dp = 0.dp,
    hoveredElevation: Dp = 4.dp,
    focusedElevation: Dp = 4.dp,
): ButtonElevation = ButtonDefaults.elevation(defaultElevation, pressedElevation, disabledElevation, hoveredElevation, focusedElevation)
