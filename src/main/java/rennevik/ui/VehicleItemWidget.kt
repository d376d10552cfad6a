/*
 * Draws the vehicle tile as a SimpleCard whose content is a clickable column: the model's name
 * text over its side image. The content lambda is handed to SimpleCard with the current composer
 * passed by hand, and sideImage picks the image composable for each vehicle model.
 */
package rennevik.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.resources.ColorRole
import app.resources.IconResources
import app.resources.ThemeColors
import app.ui.image.ResExtKt
import app.ui.util.colorResource
import app.ui.util.painterResource
import app.vehicle.VehicleItem
import com.ixtatia.mbac.DetailItem
import ui.component.SimpleCardKt
import ui.component.StringResourceText

/**
 * The medium dashboard tile of the vehicle itself (VehicleItem): the vehicle's name over its side
 * view. A tap hands the item on (MainActivity opens the vehicle's dimensions for it).
 */
@Composable
fun VehicleItemWidget(widget: VehicleItem, onCheck: (DetailItem) -> Unit) {
    // Built as a value so it can be cast and passed to SimpleCard, which takes it as a Function3.
    val content: @Composable BoxScope.() -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .clickable { onCheck(DetailItem.HeatingTimeProfileAction(widget)) }
                .padding(16.dp),
        ) {
            // At most two lines of the model's name show; longer text is cut off.
            StringResourceText(
                text = widget.identifier.secondaryFeature,
                color = colorResource(ThemeColors.INSTANCE.cardPrimary),
                maxLines = 2,
                style = MaterialTheme.typography.subtitle2,
            )
            Image(
                painter = painterResource(sideImage(widget.identifier)),
                contentDescription = "vehicle",
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                contentScale = ContentScale.Fit,
            )
        }
    }
    SimpleCardKt.SimpleCard(Modifier, Function3::class.java.cast(content), currentComposer, 0, 0)
}

/** The side view of the model, as the dimensions detail screen picks it. */
@Composable
private fun sideImage(model: VehicleItem.VehicleModel): ColorRole = when (model) {
    VehicleItem.VehicleModel.VS20 -> ResExtKt.vs20DimensionsSideImage(IconResources.INSTANCE, currentComposer, 0)
    VehicleItem.VehicleModel.VS20_2023 -> ResExtKt.vs20_2023DimensionsSideImage(IconResources.INSTANCE, currentComposer, 0)
}
