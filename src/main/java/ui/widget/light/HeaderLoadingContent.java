/*
 * Renders the loading slot of the light widget header as a three-argument composable lambda. It
 * draws a LoadingSkeleton whose dimmed flag comes from the captured device state. The skeleton's
 * content is a SkeletonContent lambda that gets the same state and item.
 */
package ui.widget.light;

import app.light.LightDevice;
import app.light.LightItem;

import ui.component.LoadingSkeletonKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class HeaderLoadingContent extends Lambda implements Function3 {
    /**
     * Fixed at construction and handed on unchanged to SkeletonContent.
     */
    final LightDevice.DeviceState deviceState;
    final LightItem widget;

    HeaderLoadingContent(LightDevice.DeviceState deviceState, LightItem widget) {
        super(3);
        this.deviceState = deviceState;
        this.widget = widget;
    }

    public final void renderHeaderLoading(RowScope arg1, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(arg1, "$this$WidgetHeader");
        // With mask 0x51 the result is 16 only when bit 4 is set and bits 0 and 6 are clear, and
        // the body is skipped only if the composer also allows skipping.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-982108235, changed, -1, "com.example.app.ui.widget.light.LightLWidget.<anonymous>.<anonymous> (LightLWidget.kt:67)");
        }
        // The content lambda's key -1062464143 is the same key SkeletonContent uses for its own
        // trace event.
        LoadingSkeletonKt.LoadingSkeleton(null, this.deviceState.isDimmed(), 
          ComposableLambdaKt.composableLambda(composer, -1062464143, true, 
            new SkeletonContent(deviceState, widget)), composer, 0x180, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object arg1, Object arg2, Object obj) {
        // The arguments are cast from Object, so a third argument that is not a Number throws
        // ClassCastException.
        renderHeaderLoading((RowScope) arg1, (Composer) arg2, ((Number) obj).intValue());
        return Unit.INSTANCE;
    }
}
