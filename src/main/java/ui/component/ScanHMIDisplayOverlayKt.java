/*
 * Full-screen overlay that paints the theme's fullscreen background color everywhere except a
 * centered rectangle. That rectangle is cleared to transparent so the content beneath shows
 * through. The draw lambda is remembered per color and draws into an offscreen layer, so the clear
 * only removes pixels of this overlay.
 */
package ui.component;

import bridge.UiBridges;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.BlendMode;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.unit.Dp;
import app.resources.ThemeColors;
import app.ui.util.ColorResourcesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class ScanHMIDisplayOverlayKt {

    public static final void ScanHMIDisplayOverlay(Composer $composer, int $changed) {
        Composer composer1 = $composer.startRestartGroup(-324760233);
        // With no parameters, a zero $changed means nothing forces a run, so the body is skipped
        // when the composer allows.
        if ($changed == 0 && composer1.getSkipping()) {
            composer1.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-324760233, $changed, -1, "com.example.app.ui.component.ScanHMIDisplayOverlay (ScanHMIDisplayOverlay.kt:20)");
            }

            long backgroundColor = ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getFullscreenBackgroundColor(), composer1, 8);
            Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            composer1.startReplaceableGroup(1966640416);
            // Rebuilds the draw lambda only when the color differs from the last composition or
            // nothing is remembered yet; otherwise Canvas receives the same instance.
            boolean colorChanged = composer1.changed(backgroundColor);
            Object rememberedDraw = composer1.rememberedValue();
            if (colorChanged || rememberedDraw == Composer.Companion.getEmpty()) {
                final class OverlayDrawLambda extends Lambda implements Function1 {
                    OverlayDrawLambda() {
                        super(1);
                    }

                    public final void invoke(DrawScope $this$Canvas) {
                        Intrinsics.checkNotNullParameter($this$Canvas, "$this$Canvas");
                        // Width and height are the canvas size in pixels.
                        float width = UiBridges.SizeWidth(UiBridges.getSize($this$Canvas));
                        float height = UiBridges.SizeHeight(UiBridges.getSize($this$Canvas));
                        // The rectangle is the canvas width minus 40 dp, leaving 20 dp on each
                        // side once centered.
                        float ICON_SIZE = UiBridges.SizeWidth(UiBridges.getSize($this$Canvas)) - UiBridges.toPx($this$Canvas, UiBridges.Dp(40));
                        Canvas ct = AndroidCanvas_androidKt.getNativeCanvas($this$Canvas.getDrawContext().getCanvas());
                        long color = backgroundColor;
                        // Null bounds save a layer covering the whole canvas. Drawing into it
                        // keeps the clear blend from reaching what is already on the canvas.
                        int cp = ct.saveLayer((RectF) null, (Paint) null);
                        // Example: 1080 px wide at density 3 gives 1080 - 120 = 960 px, and 960 /
                        // 1.3690476 - 8 is about 693.2 px high.
                        float ICON_HEIGHT = ICON_SIZE / 1.3690476F - 8;
                        // Fills the whole layer with the background color using normal source-over
                        // blending.
                        UiBridges.drawRect($this$Canvas, color, 0L, UiBridges.getSize($this$Canvas), 1.0f, Fill.INSTANCE, null, UiBridges.BlendModeSrcOver());
                        float half = 2;
                        // Centers the rectangle: in the example, (1080 - 960) / 2 = 60 px from the
                        // left.
                        long topLeft = OffsetKt.Offset((width - ICON_SIZE) / half, (height - ICON_HEIGHT) / half);
                        long size = androidx.compose.ui.geometry.SizeKt.Size(ICON_SIZE, ICON_HEIGHT);
                        // Clears the display area out of the filled layer
                        UiBridges.drawRect($this$Canvas, UiBridges.ColorTransparent(), topLeft, size, 1.0f, Fill.INSTANCE, null, UiBridges.BlendModeClear());
                        // Restoring composites the layer, hole included, onto the canvas and
                        // returns the save count to its value before saveLayer.
                        ct.restoreToCount(cp);
                    }

                    @Override
                    public Object invoke(Object drawScope) {
                        invoke((DrawScope) drawScope);
                        return Unit.INSTANCE;
                    }
                }
                rememberedDraw = new OverlayDrawLambda();
                composer1.updateRememberedValue(rememberedDraw);
            }
            Function1 onDraw = (Function1) rememberedDraw;
            composer1.endReplaceableGroup();
            // Canvas fills the maximum size and runs the remembered lambda each time it draws.
            CanvasKt.Canvas(modifier, onDraw, composer1, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        ScopeUpdateScope endRestartGroup = composer1.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                public final void invoke(Composer composer, int it) {
                    // Re-runs with the lowest bit set so the zero test fails and the body
                    // executes.
                    ScanHMIDisplayOverlayKt.ScanHMIDisplayOverlay(composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new RestartLambda());
        }
    }
}
