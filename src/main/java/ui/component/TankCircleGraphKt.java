/*
 * Draws a circular gauge on a fixed 208 dp canvas: a background circle with a progress arc. It
 * sits centered in a Box, with either an auto-off icon or the value text on top. TankCircleGraph
 * resolves the modifier default, emits the Box node, and remembers the draw lambda keyed on
 * percent and both colors. It then picks the overlay by autoOff; when autoOff is false, the text
 * goes through LoadingSkeleton, which receives showSkeleton and wraps SkeletonContent. The
 * function ends by registering a restart lambda that passes every argument back.
 */
package ui.component;

import bridge.ScreenBridges;

import androidx.compose.foundation.layout.BoxScope;
import bridge.UiBridges;
import bridge.TankBridges;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;
import app.resources.IconResources;
import app.resources.ThemeColors;
import app.ui.util.ColorResourcesKt;
import app.ui.util.ImageResourceKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class TankCircleGraphKt {
    public static final void TankCircleGraph(Modifier modifier, final float percent, final String valueString, final boolean showSkeleton, final long backgroundColor, final long progressColor, final boolean autoOff,
            Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        // This check runs before the restart group opens, so a null valueString throws without
        // starting any group.
        Intrinsics.checkNotNullParameter(valueString, "valueString");
        Composer composer2 = composer.startRestartGroup(-903369313);
        // There are seven three-bit slots, from modifier at 0xe to autoOff at 0x380000. A
        // defaulted slot gets its lower two bits, for example 0x30 for percent.
        int modifierDefault = defaults & 1;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 0xe) == 0) {
            modifier2 = modifier;
            dirty = (composer2.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer2.changed(percent) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer2.changed(valueString) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer2.changed(showSkeleton) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= composer2.changed(backgroundColor) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            dirty |= composer2.changed(progressColor) ? 131072 : 65536;
        }
        int autoOffFlags;
        if ((defaults & 0x40) != 0) {
            autoOffFlags = 1572864;
            dirty |= autoOffFlags;
        } else if ((changed & 0x380000) == 0) {
            autoOffFlags = composer2.changed(autoOff) ? 1048576 : 524288;
            dirty |= autoOffFlags;
        }
        // 599186 is 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288, the low bit of every slot. The
        // mask 0x2db6db also checks bit 0 and each slot's top bit, which must be clear.
        if ((dirty & 0x2db6db) == 599186 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-903369313, dirty, -1, "com.example.app.ui.component.TankCircleGraph (TankCircleGraph.kt:34)");
            }
            // Content is centered. propagateMinConstraints is false, so the Box does not pass its
            // minimum size on to its children.
            Alignment alignment = Alignment.Companion.getCenter();
            composer2.startReplaceableGroup(733328855);
            MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, composer2, 6);
            composer2.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            Function3 materializer = LayoutKt.modifierMaterializerOf(modifier2);
            // The node sequence is create or reuse, set measure policy and locals, write the key
            // hash only on insert or change, then apply the modifier.
            if (composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            Composer updater = UiBridges.Updater(composer2);
            UiBridges.set(updater, boxMeasurePolicy, companion.getSetMeasurePolicy());
            UiBridges.set(updater, localMap, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), currentCompositeKeyHash)) {
                updater.updateRememberedValue(currentCompositeKeyHash);
                updater.apply(currentCompositeKeyHash, setCompositeKeyHash);
            }
            materializer.invoke(UiBridges.SkippableUpdater(composer2), composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The canvas size is fixed and does not depend on the caller's modifier, which applies
            // to the surrounding Box.
            Modifier canvasModifier = UiBridges.size(Modifier.Companion,
                    UiBridges.Dp(208));
            composer2.startReplaceableGroup(-331023322);
            // Each term is 1 only when its slot holds exactly the changed value: 16384 for
            // backgroundColor, 32 for percent, 131072 for progressColor. The lambda reads no other
            // parameter, so changes to valueString, showSkeleton or autoOff do not rebuild it.
            int invalid = ((dirty & 0xe000) == 16384 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x70000) == 131072 ? 1 : 0);
            Object rememberedValue = composer2.rememberedValue();
            if (invalid != 0 || rememberedValue == Composer.Companion.getEmpty()) {
                // Background circle, then the progress arc clockwise from the top.
                final class TankCircleDraw extends Lambda implements Function1 {
                    TankCircleDraw() {
                        super(1);
                    }

                    /**
                     * This runs at draw time with the canvas size. The stroke is 4 dp converted to
                     * pixels for the current density.
                     */
                    public final void invoke(DrawScope $this$Canvas) {
                        Intrinsics.checkNotNullParameter($this$Canvas, "$this$Canvas");
                        float strokeWidth = UiBridges.toPx($this$Canvas, UiBridges.Dp(4));
                        float width = UiBridges.SizeWidth(UiBridges.getSize($this$Canvas));
                        float divisor = 2;
                        // Example: width 416 and strokeWidth 8 give strokeCenter 4, topLeft (4, 4)
                        // and an arc box 408 square.
                        float strokeCenter = strokeWidth / divisor;
                        // A stroke is centered on its path, so insetting the arc box by half the
                        // stroke keeps its outer edge within the canvas.
                        float arcWidth = width - strokeWidth;
                        long topLeft = OffsetKt.Offset(strokeCenter, strokeCenter);
                        // The radius is half the canvas width, so the circle spans the full width.
                        TankBridges.drawCircle($this$Canvas, backgroundColor, UiBridges.SizeWidth(UiBridges.getSize($this$Canvas)) / divisor);
                        // Each percent point is 3.6 degrees: 25 gives 90 and 100 gives a full 360.
                        float sweepAngle = percent * 3.6F;
                        long arcSize = androidx.compose.ui.geometry.SizeKt.Size(arcWidth, arcWidth);
                        Stroke stroke = bridge.LightsBridges.Stroke(strokeWidth);
                        // useCenter is false, so an open arc is drawn rather than a wedge, in the
                        // progress color at alpha 1.0F with the stroke built above.
                        TankBridges.drawArc($this$Canvas, progressColor, -90.0F, sweepAngle, false, topLeft, arcSize, 1.0F, stroke);
                    }

                    @Override
                    public Object invoke(Object object) {
                        invoke((DrawScope) object);
                        return Unit.INSTANCE;
                    }
                }
                TankCircleDraw draw = new TankCircleDraw();
                composer2.updateRememberedValue(draw);
                rememberedValue = draw;
            }
            Function1 onDraw = (Function1) rememberedValue;
            composer2.endReplaceableGroup();
            CanvasKt.Canvas(canvasModifier, onDraw, composer2, 6);
            // The two branches use distinct group keys, so toggling autoOff replaces the overlay
            // instead of reusing the other branch's slots.
            if (autoOff) {
                composer2.startReplaceableGroup(-331022525);
                // SrcIn keeps the icon's shape from its alpha and paints it in the tint color. The
                // mask 60 sets bits 2 to 5, so the color filter is the only optional argument
                // supplied. With autoOff true, no value text or skeleton is shown.
                ImageKt.Image(ImageResourceKt.painterResource(IconResources.INSTANCE.getTankAutomaticOff(), composer2, 8), "Tank auto off icon", null, null, null, 0.0F,
                        ScreenBridges.tint(ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getTankIconTint(), composer2, 8), ScreenBridges.BlendModeSrcIn()), composer2, 56, 60);
                composer2.endReplaceableGroup();
            } else {
                composer2.startReplaceableGroup(-331022252);
                final class SkeletonContent extends Lambda implements Function4 {
                    SkeletonContent() {
                        super(4);
                    }

                    public final void invoke(BoxScope $this$LoadingSkeleton, Modifier modifier, Composer composer3,
                            int i) {
                        Intrinsics.checkNotNullParameter($this$LoadingSkeleton, "$this$LoadingSkeleton");
                        Intrinsics.checkNotNullParameter(modifier, "modifier");
                        // The modifier comes from LoadingSkeleton, and its slot is filled here
                        // only when the caller gave no answer.
                        if ((i & 0x70) == 0) {
                            i |= composer3.changed(modifier) ? 32 : 16;
                        }
                        // The mask 0x2d1 checks bit 0 and parts of the modifier slot and the next
                        // slot. 144 is 16 | 128, meaning both are reported unchanged.
                        if ((i & 0x2d1) == 144 && composer3.getSkipping()) {
                            composer3.skipToGroupEnd();
                            return;
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1767380857, i, -1,
                                    "com.example.app.ui.component.TankCircleGraph.<anonymous>.<anonymous> (TankCircleGraph.kt:70)");
                        }
                        TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer3, MaterialTheme.$stable).getH5();
                        long textColor = ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getTankValueText(), composer3, 8);
                        // The skeleton's modifier goes straight to the text, with H5 typography
                        // and the tank value color. Masking with 0x70 forwards the modifier slot
                        // as is, because the modifier is also Text's second parameter.
                        TextKt.Text(valueString, modifier, textColor, 0, textStyle, null, composer3, i & 0x70, 40);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }

                    @Override
                    public Object invoke(Object object, Object object2, Object object3, Object object4) {
                        invoke((BoxScope) object, (Modifier) object2, (Composer) object3, ((Number) object4).intValue());
                        return Unit.INSTANCE;
                    }
                }
                // Shifting dirty right by 6 and masking with 0x70 moves showSkeleton's slot from
                // 0x1c00 down to LoadingSkeleton's second slot; for example, 2048 becomes 32.
                // 0x180 marks the content slot, and defaults 1 leaves the null first argument to
                // its default.
                LoadingSkeletonKt.LoadingSkeleton(null, showSkeleton, ComposableLambdaKt.composableLambda(composer2, 1767380857, true, new SkeletonContent()), composer2, dirty >> 6 & 0x70 | 0x180, 1);
                composer2.endReplaceableGroup();
            }
            // These calls close the Box content group, the node and the two outer groups, in
            // reverse order of their starts. Any group added above must stay balanced with them.
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // This captures the resolved modifier. The other arguments are final and are passed
            // back unchanged, together with defaults.
            final Modifier modifier3 = modifier2;
            final class TankCircleGraphRestart extends Lambda implements Function2 {
                TankCircleGraphRestart() {
                    super(2);
                }

                public final void invoke(Composer composer3, int i) {
                    TankCircleGraphKt.TankCircleGraph(modifier3, percent, valueString, showSkeleton, backgroundColor, progressColor, autoOff, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object object, Object object2) {
                    invoke((Composer) object, ((Number) object2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new TankCircleGraphRestart());
        }
    }
}
