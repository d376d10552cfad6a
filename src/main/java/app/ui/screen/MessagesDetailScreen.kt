/*
 * Lists status messages in a detail card and drives their acknowledge and delete timers.
 * MessagesDetailScreen filters the listener's message widgets down to StatusMessageWidget. It then
 * shows either an empty-state card or a lazy list with one MessageCell per message. Each cell
 * collects its own message's state flow for the received time and runs that message's timers while
 * the cell is in composition.
 */
package app.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.resources.ColorSchemeMapper
import app.resources.ResourceKeys
import app.ui.state.WidgetUpdateListener
import app.ui.util.ResourceResolverKt.resolveResource
import app.ui.util.StringResourceKt.resolveString
import com.ixtatia.kmp.mbac.widget.status.messages.StatusMessageWidget
import ui.component.DetailCard
import ui.component.WidgetHeader
import ui.component.SimpleCardKt

/**
 * The message list the top bar opens: the vehicle's status messages (states and events), newest
 * first as the message list view model orders them, or a card that says there are none.
 */
@Composable
fun MessagesDetailScreen(uiState: WidgetUpdateListener.UiState, close: () -> Unit = {}) {
    // Widgets of other types in messageWidgets are dropped, so the empty card appears when none of
    // them is a StatusMessageWidget, even if the source list was not empty.
    val messages = uiState.messageWidgets.filterIsInstance<StatusMessageWidget>()
    val content: @Composable ColumnScope.() -> Unit = {
        if (messages.isEmpty()) {
            SimpleCardKt.SimpleCard(Modifier, MessagesSimpleCardLambda.INSTANCE, currentComposer, 0, 0)
        } else {
            LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Keying by identifier keeps each cell, and its DisposableEffect, attached to its
                // message when the list reorders or items are removed; LazyColumn requires these
                // keys to be unique.
                items(messages, key = { it.identifier }) { message -> MessageCell(message) }
            }
        }
    }
    DetailCard(
        title = ResourceKeys.instance.messageTitle, onClose = close,
        headerContent = { WidgetHeader(leadingContent = { MessagesHeaderLambda.INSTANCE.invoke(this, currentComposer, 0) }) },
        content = content
    )
}

/**
 * One message: its icon, title and subtitle, and when it was received.
 */
@Composable
fun MessageCell(message: StatusMessageWidget) {
    // Only the received time uses this state; the icon, title and subtitle come from the
    // identifier and do not update through the flow.
    val state by message.uiState.collectAsState()
    // A message on screen starts its own auto-acknowledge and auto-delete; leaving the screen
    // before the delete's countdown ends cancels it.
    DisposableEffect(message) {
        // Because the effect is keyed on the message, the timers restart only when the cell is
        // given a different message, not on every recomposition.
        message.startAutoAcknowledge()
        message.startAutoDelete()
        // Only the delete is cancelled on dispose; the acknowledge started above is left running.
        onDispose { message.cancelAutoDelete() }
    }
    val context = LocalContext.current
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has no content description, so the title text below carries the meaning for
        // accessibility.
        Icon(
            painter = painterResource(ColorSchemeMapper.toColorRes(message.identifier.icon)),
            contentDescription = null,
            modifier = Modifier.size(32.dp)
        )
        Column(modifier = Modifier.weight(1f).padding(start = 12.dp)) {
            Text(resolveString(message.identifier.title, context), style = MaterialTheme.typography.subtitle1)
            Text(resolveString(message.identifier.subtitle, context), style = MaterialTheme.typography.body2)
            // state.toItem() yields the resource for when the message was received, resolved with
            // the same context as the texts above.
            Text(resolveResource(state.toItem(), context), style = MaterialTheme.typography.caption)
        }
    }
}
