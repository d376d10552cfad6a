/*
 * Draws a complete vehicle-status view: an app background first, then the status widget fed with a
 * status built from the kill-switch defaults and the no-op item handler. With no receiver it is a
 * two-argument lambda whose invoke unboxes the change flags and forwards to drawStatus.
 */
package app.ui.vehiclestatus;

import app.widget.model.KillSwitchDefaults;

import com.ixtatia.kmp.mbac.widget.status.vehicle.VehicleStatusBuilder;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import ui.component.AppBackgroundKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class StatusContent extends Lambda implements Function2 {
    public static final StatusContent instance = new StatusContent();

    StatusContent() {
        super(2);
    }

    public final void drawStatus(Composer composer, int changed) {
        // Skip check for this two-argument lambda; when the flags match and skipping is allowed,
        // the body is not run again.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(1784259389, changed, -1, "com.ixtatia.mbac.ui.widget.status.ComposableSingletons$VehicleStatusLWidgetKt.lambda-3.<anonymous> (VehicleStatusLWidget.kt:216)");

        // The background is emitted before the widget, so it comes first among the parent's
        // children.
        AppBackgroundKt.AppBackground(Modifier.Companion, composer, 6, 0);
        // The status is built again on each draw that is not skipped, and item events go to
        // NoOpHandler, so selecting an item has no effect here.
        VehicleStatusLWidgetKt.VehicleStatusWidget(VehicleStatusBuilder.createVehicleStatus(KillSwitchDefaults.instance), NoOpHandler.instance, composer, 56);
        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        drawStatus((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
