/*
 * Draws the dashboard's top bar as one fixed-height row. TopBar resolves every label and icon
 * through the ResourceKeys and IconResources singletons and the current Context. Each button's
 * icon goes to TopBarIcon, which turns the icon role into a drawable and tints it white. The title
 * text takes whatever width the buttons leave. All state stays with the caller: the flags decide
 * which buttons appear, and the callbacks decide what a tap does.
 */
package topbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources.ColorRole
import app.resources.ColorSchemeMapper
import app.resources.IconResources
import app.resources.ResourceKeys
import app.resources.StringResource
import app.ui.image.ResExtKt
import app.ui.util.StringResourceKt.resolveString
import androidx.compose.runtime.currentComposer

/**
 * The app bar over the dashboard: app settings (burger) on the left, the screen title, then the
 * messages button (while the message list is visible; the new-messages icon while some are
 * unacknowledged) and the legal information button. corner is how far the content has scrolled
 * under the bar (0 = not at all): the bar's background fades in with it.
 */
@Composable
fun TopBar(
    title: StringResource?,
    subtitle: StringResource?,
    corner: Float?,
    messagesVisible: Boolean,
    hasNewMessages: Boolean,
    onInformation: () -> Unit,
    onAppSettings: () -> Unit,
    onMessages: () -> Unit
) {
    val context = LocalContext.current
    val keys = ResourceKeys.instance
    val icons = IconResources.INSTANCE
    // A null corner counts as 0 and the bar stays transparent, while larger values are clamped:
    // 0.3 gives 30 % black and 1.7 gives fully opaque black.
    val backgroundAlpha = (corner ?: 0f).coerceIn(0f, 1f)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(Color.Black.copy(alpha = backgroundAlpha)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The settings button always comes first, and the legal button always comes last.
        IconButton(onClick = onAppSettings) {
            TopBarIcon(icons.burger, resolveString(keys.appSettings, context))
        }
        // Null parts are dropped before joining, so a lone title shows without a trailing space
        // and two nulls give empty text. The weight pushes the trailing buttons to the right edge.
        Text(
            text = listOfNotNull(title, subtitle).joinToString(" ") { resolveString(it, context) },
            modifier = Modifier.weight(1f),
            color = Color.White,
            textAlign = TextAlign.Center,
            maxLines = 1
        )
        if (messagesVisible) {
            IconButton(onClick = onMessages) {
                // newMessagesImage takes the composer and a zero change mask as explicit
                // arguments, so it is called inside this composable content and not from a click
                // handler.
                val icon = if (hasNewMessages) ResExtKt.newMessagesImage(icons, currentComposer, 0) else icons.messages
                TopBarIcon(icon, resolveString(keys.messageTitle, context))
            }
        }
        IconButton(onClick = onInformation) {
            TopBarIcon(icons.legal, resolveString(keys.legal, context))
        }
    }
}

/**
 * The icon's own colours are overridden: every bar icon is drawn tinted white.
 */
@Composable
private fun TopBarIcon(icon: ColorRole, description: String) {
    Icon(
        painter = painterResource(ColorSchemeMapper.toColorRes(icon)),
        contentDescription = description,
        tint = Color.White
    )
}
