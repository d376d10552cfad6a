/*
 * Adapts the editor's hint card to the shared HintCardWithButtons. It builds the body slot from an
 * optional icon above the description text and passes the composer explicitly.
 */
package app.ui.components

// The hint card of the heating time profile's editor, written from its callers there: a titled card
// (HintCardWithButtons) showing [description], a primary button labelled [primaryLabel] (cancel when
// none is named) and, when [onSecondary] is given, an outlined cancel button.

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.resources.ResourceKeys
import app.resources.StringResource
import app.resources.ThemeColors
import app.ui.util.colorResource
import ui.component.HintCardWithButtons
import ui.component.StringResourceText

@Composable
fun HintCard(
    title: StringResource,
    description: StringResource,
    primaryLabel: StringResource = ResourceKeys.instance.cancel,
    onPrimary: () -> Unit,
    onSecondary: (() -> Unit)? = null,
    icon: @Composable () -> Unit = {},
) {
    // Draws the icon slot first, then the description in the card's primary colour with body1
    // typography; the default icon draws nothing.
    val content: @Composable ColumnScope.() -> Unit = {
        icon()
        StringResourceText(
            description,
            color = colorResource(ThemeColors.INSTANCE.cardPrimary),
            style = MaterialTheme.typography.body1,
        )
    }
    // The content lambda is cast to the Function3 shape that hintCardWithButtons takes, and the
    // current composer is passed along with it. The cancel resource is always given as the
    // secondary label.
    HintCardWithButtons.hintCardWithButtons(
        title,
        primaryLabel,
        ResourceKeys.instance.cancel,
        onPrimary,
        onSecondary,
        @Suppress("UNCHECKED_CAST") (content as Function3<ColumnScope, Composer, Int, Unit>),
        currentComposer,
        0,
        0,
    )
}
