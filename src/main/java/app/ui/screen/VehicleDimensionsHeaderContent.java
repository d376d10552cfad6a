/*
 * Draws the vehicle dimensions card's header text: the item's identifier's secondary feature, in
 * H5 style and the card-primary colour. invoke receives the row scope, composer and change bits
 * from the header and passes them to renderHeader. renderHeader either skips to the group end or
 * emits the text between optional trace markers.
 */
package app.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.TextStyle;
import app.resources.StringResource;
import app.resources.ThemeColors;
import app.ui.util.ColorResourcesKt;
import app.vehicle.VehicleItem;
import androidx.compose.foundation.layout.RowScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.material.MaterialTheme;
import ui.component.TextKt;

/**
 * Header body for the dimensions card. It holds the item, so the text follows whatever item it was
 * built with.
 */
final class VehicleDimensionsHeaderContent extends Lambda implements Function3 {
    /**
     * Read at every render, so showing a different item means building a new instance.
     */
    final VehicleItem item;

    VehicleDimensionsHeaderContent(VehicleItem item) {
        super(3);
        this.item = item;
    }

    public final void renderHeader(RowScope widgetScope, Composer composer, int index) {
        Intrinsics.checkNotNullParameter(widgetScope, "$this$WidgetHeader");
        // Same skip rule as the card bodies: masked value exactly 16 and w() true.
        if ((index & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1909642226, index, -1, "com.example.app.ui.screen.VehicleDimensionsDetailScreen.<anonymous>.<anonymous> (VehicleDimensionsDetailScreen.kt:50)");
        }
        // Header text is the identifier's secondary feature in the card's primary colour.
        StringResource colorResource = item.getIdentifier().getSecondaryFeature();
        TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getH5();
        // The default mask 42 sets bits 1, 3 and 5, marking the null, 0 and null arguments as
        // defaulted so StringResourceText uses its own values for them.
        TextKt.StringResourceText(
                colorResource, null, ColorResourcesKt.colorResource(
                        ThemeColors.INSTANCE.getCardPrimary(), composer, 8),
                0, textStyle, null, composer, 8, 42);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object object, Object object2, Object object3) {
        // The third argument must be a Number. Any other type, or null, fails here before the
        // header renders.
        renderHeader((RowScope) object, (Composer) object2, ((Number) object3).intValue());
        return Unit.INSTANCE;
    }
}
