/*
 * Content lambda for one status cell of the vehicle status card, created for each LoadingItem and
 * handed to LoadingSkeleton. When invoked it draws the item's icon in a square sized by the status
 * icon ratio, filled with the color getIconColor picks for the status and tinted with the color
 * from getTextColor. The generic four-argument invoke unboxes its arguments and delegates to the
 * typed one.
 */
package app.ui.vehiclestatus;

import bridge.ScreenBridges;

import androidx.compose.foundation.layout.BoxScope;
import bridge.UiBridges;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.unit.Dp;

import app.ui.util.ColorResourcesKt;
import app.ui.util.CommonUtil;
import app.ui.util.ImageResourceKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.state.LoadingItem;

// Status icon on a rounded background colored by the item's status.
final class LoadingSkeletonItem extends Lambda implements Function4 {
    /**
     * The item whose icon and status this cell shows; it is fixed at construction, so a new status
     * needs a new instance.
     */
    final LoadingItem $item;

    LoadingSkeletonItem(LoadingItem loadingItem) {
        super(4);
        this.$item = loadingItem;
    }

    public final void invoke(BoxScope $this$LoadingSkeleton, Modifier modifier, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$LoadingSkeleton, "$this$LoadingSkeleton");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        // With no change information for modifier in bits 4-6, the composer compares it and the
        // flags record 32 if it changed or 16 if not.
        if (($changed & 0x70) == 0) {
            $changed |= composer.changed(modifier) ? 32 : 16;
        }
        // When the flags show nothing new and the composer is in a skipping pass, the earlier
        // output is kept and no trace event is started.
        if (($changed & 0x2d1) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(927483467, $changed, -1, "com.example.app.ui.widget.status.VehicleStatusLWidget.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VehicleStatusLWidget.kt:115)");
        }
        // Modifier order sets the look: size first, using one dp value from
        // getStatusIconHeightRatio, then the status background with 4 dp rounded corners, then 2
        // dp padding inside that background so the icon is inset from its edge.
        Modifier modifierBuildModifierPaddingAll = UiBridges.padding(UiBridges.background(UiBridges.size(modifier,
                UiBridges.Dp(CommonUtil.getStatusIconHeightRatio(composer, 0))), ColorResourcesKt.colorResource(VehicleStatusLWidgetKt.getIconColor(this.$item.getStatus()), composer, 8), UiBridges.RoundedCornerShape(UiBridges.Dp(4))), UiBridges.Dp(2));
        Painter painterPainterResource = ImageResourceKt.painterResource(this.$item.getIcon().getResource(), composer, 8);
        // SrcIn blending paints the icon's shape in the text color, so Active and Error icons show
        // white on blue or red.
        ColorFilter colorFilterTint$default = ScreenBridges.tint(ColorResourcesKt.colorResource(VehicleStatusLWidgetKt.getTextColor(this.$item.getStatus()), composer, 8), ScreenBridges.BlendModeSrcIn());
        // The icon enum's name followed by " icon" is the content description.
        ImageKt.Image(painterPainterResource, this.$item.getIcon().name() + " icon", modifierBuildModifierPaddingAll, null, null, 0.0F, colorFilterTint$default, composer, 8, 56);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o2, Object o3, Object o4) {
        // The fourth argument is the change flags, boxed as a Number.
        invoke((BoxScope) o, (Modifier) o2, (Composer) o3, ((Number) o4).intValue());
        return Unit.INSTANCE;
    }
}
