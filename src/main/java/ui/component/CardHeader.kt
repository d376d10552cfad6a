@file:JvmName("CardHeaderKt")

package ui.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.resources.ColorRole
import app.resources.StringResource

/**
 * A light card's header: icon, title and the on/off switch (a skeleton while [isLoading]); the
 * switch calls [onToggle]. Drawn by the card's title toggle row.
 */
@Composable
fun CardHeader(
    modifier: Modifier = Modifier,
    icon: ColorRole,
    title: StringResource,
    isLoading: Boolean,
    isOn: Boolean,
    toggleEnabled: Boolean,
    onToggle: () -> Unit,
) = TitleToggleViewKt.TitleToggleView(modifier, icon, title, toggleEnabled, isOn, isLoading, onToggle, currentComposer, 0, 0)
