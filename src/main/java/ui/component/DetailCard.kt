package ui.component

// The card a widget's detail screen is drawn in: a header row with the close icon, an optional
// divider, the content column and an optional footer column. Java callers pass the composer and
// the change and default masks (11 arguments); Kotlin callers use the names.

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.resources.IconResources
import app.resources.StringResource
import app.resources.ThemeColors
import app.ui.util.ResourceResolverKt
import app.ui.util.colorResource
import app.ui.util.painterResource

@Composable
fun DetailCard(
    modifier: Modifier = Modifier,
    title: StringResource,
    showHeaderDivider: Boolean = false,
    collapsible: Boolean = false,
    onClose: () -> Unit = {},
    headerContent: @Composable RowScope.() -> Unit,
    footerContent: (@Composable ColumnScope.() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    val shape = RoundedCornerShape(16.dp)
    val paneText = ResourceResolverKt.resolveResource(title, LocalContext.current)
    // A collapsible card shows its content until the header row is tapped.
    var expanded by rememberSaveable { mutableStateOf(true) }
    Column(
        modifier
            .fillMaxWidth()
            .shadow(8.dp, shape, spotColor = colorResource(ThemeColors.INSTANCE.detailCardShadow))
            .background(colorResource(ThemeColors.INSTANCE.detailCardBackground), shape)
            .padding(16.dp)
            .semantics { paneTitle = paneText },
    ) {
        Row(
            Modifier.fillMaxWidth().then(if (collapsible) Modifier.clickable { expanded = !expanded } else Modifier),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) { headerContent() }
            Image(
                painterResource(IconResources.INSTANCE.close),
                contentDescription = "close",
                modifier = Modifier.padding(start = 8.dp).size(24.dp).clickable(onClick = onClose),
            )
        }
        if (showHeaderDivider) {
            CardDivider(Modifier.padding(vertical = 8.dp), CardStyle.Primary)
        }
        if (!collapsible || expanded) {
            content()
        }
        footerContent?.invoke(this)
    }
}
