package ui.component

// Kotlin entry points of the components written in Java (TextKt, ButtonKt, CardDividerKt): those
// take the composer and the change masks by hand.

import androidx.compose.foundation.layout.BoxScope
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

/** StringResourceText under the parameter names the app-settings screen calls it by (`resource =`, `textStyle =`). */
@Composable
fun StringResourceText(
    resource: FormattedResource,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textStyle: TextStyle = LocalTextStyle.current,
) = StringResourceText(text = resource, modifier = modifier, color = color, style = textStyle)

/** The app's full-width button (ButtonKt.Button). */
@Composable
fun Button(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable RowScope.() -> Unit) =
    ButtonKt.Button(modifier, onClick, enabled, Function3::class.java.cast(content), currentComposer, 0, 0)

/** The divider line of a card (CardDividerKt.CardDivider). */
@Composable
fun CardDivider(modifier: Modifier = Modifier, style: CardStyle) = CardDividerKt.CardDivider(modifier, style, currentComposer, 0, 0)

/** The dashboard's tab bar (TabBarView.TabBar): a tap selects the tab and scrolls the pager to it; a null selectedTab highlights none. */
@Composable
fun TabBar(tabs: List<WidgetTab>, selectedTab: WidgetTab?, onTabSelected: (WidgetTab) -> Unit, scrollToTab: (WidgetTab) -> Unit) =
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

/** Text(String) under the name and parameter names the app-settings screen calls it by (`StringText(text =, color =, textStyle =, maxLines =, modifier =)`). */
@Composable
fun StringText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textStyle: TextStyle = LocalTextStyle.current,
    maxLines: Int = Int.MAX_VALUE,
) = Text(text, modifier, color, null, maxLines, textStyle)

/** The rounded, filled box of a detail screen that lays its content out in a column (DetailView.showDetailView). */
@Composable
fun DetailView(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) =
    DetailView.showDetailView(modifier, Function3::class.java.cast(content), currentComposer, 0, 0)

/** The app's switch row (SwitchKt.Switch): onClick toggles. */
@Composable
fun Switch(modifier: Modifier = Modifier, enabled: Boolean = true, checked: Boolean, onClick: () -> Unit) =
    SwitchKt.Switch(modifier, enabled, checked, onClick, currentComposer, 0, 0)

/** Shows a shimmer over the content's place while visible (LoadingSkeletonKt.LoadingSkeleton); content gets the modifier to apply. */
@Composable
fun LoadingSkeleton(modifier: Modifier = Modifier, visible: Boolean, content: @Composable BoxScope.(Modifier) -> Unit) =
    LoadingSkeletonKt.LoadingSkeleton(modifier, visible, Function4::class.java.cast(content), currentComposer, 0, 0)

/** A widget's header row (WidgetHeaderKt.WidgetHeader): leading content, then trailing content. */
@Composable
fun WidgetHeader(modifier: Modifier = Modifier, leadingContent: @Composable RowScope.() -> Unit, trailingContent: @Composable RowScope.() -> Unit = {}) =
    WidgetHeaderKt.WidgetHeader(modifier, Function3::class.java.cast(leadingContent), Function3::class.java.cast(trailingContent), currentComposer, 0, 0)

/** A hint card with an optional alert icon (HintCard.hintCard). */
@Composable
fun HintCard(modifier: Modifier = Modifier, showIcon: Boolean = true, content: @Composable ColumnScope.() -> Unit) =
    HintCard.hintCard(modifier, showIcon, uncheckedCast(content), currentComposer, 0, 0)

/** The composable lambda as the typed Function3 the Java side declares (an erased cast, no arity check). */
@Suppress("UNCHECKED_CAST")
private fun <T> uncheckedCast(value: Any): T = value as T

/** The round radio toggle (RadioToggle.RadioToggleContent): selected or not, dimmed when enabled is false. */
@Composable
fun RadioToggle(modifier: Modifier = Modifier, selected: Boolean, enabled: Boolean? = true) =
    RadioToggle.RadioToggleContent(modifier, selected, enabled, currentComposer, 0, 0)
