/*
 * Draws the title inside a widget header: the vehicle-status string from ResourceKeys, set in the
 * theme's subtitle1 typography and colored with the card-primary theme color.
 * VehicleStatusSingletons wraps this object as its header composable, and CardContent passes that
 * wrapper to WidgetHeader, so this runs nested inside the card's header row.
 */
package app.ui.vehiclestatus;

import app.ui.util.ColorResourcesKt;

import ui.component.TextKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

import androidx.compose.material.MaterialTheme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.resources.ResourceKeys;
import app.resources.StringResource;
import app.resources.ThemeColors;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class HeaderContent extends Lambda implements Function3 {
    public static final HeaderContent instance = new HeaderContent();

    HeaderContent() {
        super(3);
    }

    public final void drawHeader(RowScope widgetHeader, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(widgetHeader, "$this$WidgetHeader");
        // Skips the body when the change flags match and the composer allows skipping, leaving the
        // header text already on screen.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(1574337015, changed, -1, "com.ixtatia.mbac.ui.widget.status.ComposableSingletons$VehicleStatusLWidgetKt.lambda-1.<anonymous> (VehicleStatusLWidget.kt:74)");

        StringResource text = ResourceKeys.instance.getStatusVehicle();
        // The typography is read through the composer, so it follows the theme in effect at this
        // point of the composition.
        TextStyle style = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getSubtitle1();
        TextKt.Text(text, null, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), composer, 8), 0, style, null, composer, 8, 42);
        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
    }

    @Override
    public Object invoke(Object widgetHeader, Object composer, Object changed) {
        // Casts each argument to the type drawHeader expects; a receiver that is not a RowScope or
        // a flag that is not a Number fails with a ClassCastException.
        drawHeader((RowScope) widgetHeader, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
