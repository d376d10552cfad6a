package ui.component

// Kotlin entry points of the components written in Java (TextKt, ButtonKt, CardDividerKt): those
// take the composer and the change masks by hand.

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
import app.widgets.WidgetTab

/** A text resource (a StringResource or any FormattedResource) resolved and shown as Text. */
@Composable
fun StringResourceText(
    text: FormattedResource,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = LocalTextStyle.current,
) = TextKt.Text(text, modifier, color.value.toLong(), maxLines, style, textAlign, currentComposer, 0, 0)

/** The app's full-width button (ButtonKt.Button). */
@Composable
fun Button(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable RowScope.() -> Unit) =
    ButtonKt.Button(modifier, onClick, enabled, Function3::class.java.cast(content), currentComposer, 0, 0)

/** The divider line of a card (CardDividerKt.CardDivider). */
@Composable
fun CardDivider(modifier: Modifier = Modifier, style: CardStyle) = CardDividerKt.CardDivider(modifier, style, currentComposer, 0, 0)

/** The dashboard's tab bar (TabBarView.TabBar): a tap selects the tab and scrolls the pager to it. */
@Composable
fun TabBar(tabs: List<WidgetTab>, selectedTab: WidgetTab, onTabSelected: (WidgetTab) -> Unit, scrollToTab: (WidgetTab) -> Unit) =
    TabBarView.TabBar(tabs, selectedTab, onTabSelected, scrollToTab, currentComposer, 0, 0)

/** The app's card (CardKt.Card): a title row over a divider and the content column. */
@Composable
fun Card(
    scrollable: Boolean = false,
    hasListenerSpace: Boolean = true,
    title: @Composable RowScope.() -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) = CardKt.Card(scrollable, hasListenerSpace, Function3::class.java.cast(title), Function3::class.java.cast(content), currentComposer, 0, 0)

/** A plain string in the app's text style (TextKt.Text): ellipsis overflow, resolved defaults. */
@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = LocalTextStyle.current,
) = TextKt.Text(text, modifier, color.value.toLong(), maxLines, style, textAlign, currentComposer, 0, 0)
