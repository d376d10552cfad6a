/*
 * Builds the caption row for a light in a detail column. The row holds a brightness label and,
 * when a color is known, a separator, a second label and a small color dot. detailCaption emits a
 * Row and picks one caption by the widget's runtime type: brightnessCaption for a BrightnessLight,
 * colorCaption for a ColorLightViewModel, and nothing otherwise. brightnessCaption converts the
 * preset color stops to 0-255 RGB stops and asks the light's state for a gradient color, while
 * colorCaption takes the color straight from its state. Both draw the dot through colorCircle,
 * which uses colorOf to turn 0-255 channels back into a color, and each composable registers a
 * restart lambda that re-enters through a public forwarder or detailCaption itself.
 */
package ui.component;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextStyle;
import bridge.LightsBridges;
import bridge.ScenariosBridges;
import bridge.UiBridges;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.graphics.ColorKt;
import android.content.Context;
import androidx.compose.ui.Modifier;
import app.ui.util.ColorResourcesKt;
import app.ui.util.CompositeResourceKt;
import com.ixtatia.kmp.mbac.widget.light.brightnesslight.BrightnessLight;
import com.ixtatia.kmp.mbac.widget.light.colorlight.ColorLightViewModel;
import java.util.ArrayList;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.unit.Dp;
import app.resources.ColorResourceStop;
import app.resources.ColorStopPresets;
import app.resources.ResourceKeys;
import app.resources.RgbColor;
import app.resources.RgbColorStop;
import app.resources.StringResource;
import app.resources.ThemeColors;
import app.light.LightItem;

public abstract class LightDetailColumnCaption {
    /**
     * Reads the light's state twice, once for the label and once for the gradient color. Every
     * text uses the caption style and the card background color token.
     */
    private static final void brightnessCaption(final BrightnessLight widget, Composer $composer, final int $changed) {
        Composer $composer2 = $composer.startRestartGroup(1657070052);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1657070052, $changed, -1, "com.example.app.ui.component.BrightnessLightWidgetCaption (LightDetailColumnCaption.kt:50)");
        }
        // The label text is resolved against the Android Context taken from LocalContext.
        String labelText = CompositeResourceKt.resolveComposite(((BrightnessLight.BrightnessLightState) widget.getState().getValue()).getBrightnessLabel(),
                (Context) $composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
        TextStyle textStyle = MaterialTheme.INSTANCE.getTypography($composer2, MaterialTheme.$stable).getCaption();
        // $default 42 sets bits 1, 3 and 5, so the null modifier, the 0 and the trailing null take
        // their defaults.
        TextKt.Text(labelText, null, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardBackground(), $composer2, 8), 0, textStyle, null, $composer2, 0, 42);
        // The loop calls colorResource a varying number of times, once per stop per channel, so it
        // sits in its own replaceable group. That keeps the groups after it from shifting when the
        // preset list changes length.
        $composer2.startReplaceableGroup(911937867);
        // Resolve the preset color stops to 0-255 RGB stops
        Iterable stops = (Iterable) ColorStopPresets.INSTANCE.getStops();
        // Capacity is the size when the presets are a Collection and 10 otherwise.
        int stopCount = CollectionsKt.collectionSizeOrDefault(stops, 10);
        ArrayList colorStops = new ArrayList<>(stopCount);
        for (ColorResourceStop it : (Iterable<ColorResourceStop>) stops) {
            // Each channel is scaled by 255 and truncated by the int cast; red is scaled at
            // construction, green and blue here, with the same result. Example: a channel of 0.5
            // gives 127.5 and then 127, so colorOf later yields about 0.498 rather than 0.5. Each
            // stop's color is resolved three times, once per channel.
            float red = LightsBridges.red(ColorResourcesKt.colorResource(it.getColor(), $composer2, 8));
            float scale = 255;
            float green = LightsBridges.green(ColorResourcesKt.colorResource(it.getColor(), $composer2, 8)) * scale;
            float blue = LightsBridges.blue(ColorResourcesKt.colorResource(it.getColor(), $composer2, 8)) * scale;
            float stop = it.getStop();
            RgbColor rgbColor = new RgbColor((int) (red * scale), (int) green, (int) blue);
            colorStops.add(new RgbColorStop(stop, rgbColor));
        }
        $composer2.endReplaceableGroup();
        // colorForGradient picks the color from the converted stops. A null result leaves only the
        // brightness label in the row.
        RgbColor withLightness = ((BrightnessLight.BrightnessLightState) widget.getState().getValue()).colorForGradient(colorStops);
        if (withLightness != null) {
            // UiBridges.padding is called with 4 dp and 0 to space the "|" separator from its
            // neighbours.
            Modifier withVerticalPadding = UiBridges.padding(Modifier.Companion,
                    UiBridges.Dp(4), 0.0F);
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            TextStyle textStyle2 = theme.getTypography($composer2, themeStable).getCaption();
            ThemeColors colors = ThemeColors.INSTANCE;
            // $default 40 instead of 42 clears bit 1, so the padded modifier passed here is used
            // instead of a default.
            TextKt.Text("|", withVerticalPadding, ColorResourcesKt.colorResource(colors.getCardBackground(), $composer2, 8), 0, textStyle2, null, $composer2, 54, 40);
            StringResource auxbatteryAmperage = ResourceKeys.INSTANCE.getAuxbatteryAmperage();
            TextStyle textStyle3 = theme.getTypography($composer2, themeStable).getCaption();
            // The label before the dot comes from the auxbatteryAmperage string resource, drawn by
            // StringResourceText in the same caption style and color.
            TextKt.StringResourceText(auxbatteryAmperage, null, ColorResourcesKt.colorResource(colors.getCardBackground(), $composer2, 8), 0, textStyle3, null, $composer2, 8, 42);
            colorCircle(withLightness, $composer2, 8);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartScope extends Lambda implements Function2 {
                RestartScope() {
                    super(2);
                }

                public final void invoke(Composer $composer4, int $force) {
                    // The restart re-enters through the public showBrightnessCaption, which
                    // forwards to this method with the same widget.
                    LightDetailColumnCaption.showBrightnessCaption(widget, $composer4, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object composer, Object force) {
                    invoke((Composer) composer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new RestartScope());
        }
    }

    /**
     * Emits a Column node by hand, so the groups opened here must close in reverse order with
     * endNode between the inner two. If that order breaks, the composer's group structure falls
     * out of step.
     */
    private static final void colorCircle(final RgbColor clr, Composer $composer, final int $changed) {
        Composer $composer2 = $composer.startRestartGroup(-1753621263);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1753621263, $changed, -1, "com.example.app.ui.component.ColorCircle (LightDetailColumnCaption.kt:109)");
        }
        Modifier.Companion modifier = Modifier.Companion;
        // 4 dp in the first padding position and 0 in the others sets the dot apart from the text
        // before it.
        Modifier padding = UiBridges.padding(modifier, UiBridges.Dp(4), 0.0F, 0.0F, 0.0F);
        Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
        $composer2.startReplaceableGroup(-483455358);
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, $composer2, 48);
        $composer2.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
        CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0 constructor = nodeCompanion.getConstructor();
        Function3 materializer = LayoutKt.modifierMaterializerOf(padding);
        // A layout node can only be emitted under a UI applier, and invalidApplier throws
        // otherwise.
        if ($composer2.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        $composer2.startReusableNode();
        // On first composition a new layout node is created, and later passes reuse the existing
        // one.
        if ($composer2.getInserting()) {
            $composer2.createNode(constructor);
        } else {
            $composer2.useNode();
        }
        Composer updater = UiBridges.Updater($composer2);
        UiBridges.set(updater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        UiBridges.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The composite key hash is written to the node only when inserting or when it differs
        // from the remembered copy. This avoids a write on every recomposition.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
        }
        // Applies the padding modifier to the node before its content is composed.
        materializer.invoke(UiBridges.SkippableUpdater($composer2), $composer2, 0);
        $composer2.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // Filled circle with a thin border in the caption color
        BoxKt.Box(ScenariosBridges.border(UiBridges.background(UiBridges.size(modifier,
                UiBridges.Dp(10)), colorOf(clr), RoundedCornerShapeKt.getCircleShape()), UiBridges.Dp(1), ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardBackground(), $composer2, 8), RoundedCornerShapeKt.getCircleShape()), $composer2, 0);
        // Closes the content group, the node, the key group and the column group, mirroring the
        // openings above.
        $composer2.endReplaceableGroup();
        $composer2.endNode();
        $composer2.endReplaceableGroup();
        $composer2.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartScope extends Lambda implements Function2 {
                RestartScope() {
                    super(2);
                }

                public final void invoke(Composer $composer3, int $force) {
                    LightDetailColumnCaption.showColorCircle(clr, $composer3, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object composer, Object force) {
                    invoke((Composer) composer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new RestartScope());
        }
    }

    /**
     * Same layout as brightnessCaption, except the dot's color comes straight from the state with
     * no gradient lookup. The second label comes from the lightsColor resource.
     */
    private static final void colorCaption(final ColorLightViewModel widget, Composer $composer, final int $changed) {
        Composer $composer2 = $composer.startRestartGroup(-1023865802);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1023865802, $changed, -1, "com.example.app.ui.component.ColorLightWidgetCaption (LightDetailColumnCaption.kt:83)");
        }
        String resolveComposite = CompositeResourceKt.resolveComposite(((ColorLightViewModel.UiState) widget.getDeviceState().getValue()).getBrightnessLabel(),
                (Context) $composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
        MaterialTheme theme = MaterialTheme.INSTANCE;
        int themeStable = MaterialTheme.$stable;
        TextStyle textStyle = theme.getTypography($composer2, themeStable).getCaption();
        ThemeColors colors = ThemeColors.INSTANCE;
        TextKt.Text(resolveComposite, null, ColorResourcesKt.colorResource(colors.getCardBackground(), $composer2, 8), 0, textStyle, null, $composer2, 0, 42);
        // The state is read again for the color. A null color shows only the label.
        RgbColor clr = ((ColorLightViewModel.UiState) widget.getDeviceState().getValue()).getColor();
        if (clr != null) {
            Modifier withVerticalPadding = UiBridges.padding(Modifier.Companion,
                    UiBridges.Dp(4), 0.0F);
            TextStyle textStyle2 = theme.getTypography($composer2, themeStable).getCaption();
            TextKt.Text("|", withVerticalPadding, ColorResourcesKt.colorResource(colors.getCardBackground(), $composer2, 8), 0, textStyle2, null, $composer2, 54, 40);
            StringResource formattedResource = ResourceKeys.INSTANCE.getLightsColor();
            TextStyle textStyle3 = theme.getTypography($composer2, themeStable).getCaption();
            TextKt.StringResourceText(formattedResource, null, ColorResourcesKt.colorResource(colors.getCardBackground(), $composer2, 8), 0, textStyle3, null, $composer2, 8, 42);
            colorCircle(clr, $composer2, 8);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartScope extends Lambda implements Function2 {
                RestartScope() {
                    super(2);
                }

                public final void invoke(Composer $composer3, int $force) {
                    LightDetailColumnCaption.showColorCaption(widget, $composer3, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object composer, Object force) {
                    invoke((Composer) composer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new RestartScope());
        }
    }

    /**
     * Public entry point: checkNotNullParameter throws for a null widget, then a Row is laid out
     * from the start edge with its children centered vertically.
     */
    public static final void detailCaption(final LightItem widget, Composer $composer, final int $changed) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        Composer $composer2 = $composer.startRestartGroup(1408086807);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1408086807, $changed, -1, "com.example.app.ui.component.LightDetailColumnCaption (LightDetailColumnCaption.kt:36)");
        }
        // A widget that is both types takes the brightness branch, since that check comes first.
        BrightnessLight asLightBrightness = widget instanceof BrightnessLight ? (BrightnessLight) widget : null;
        ColorLightViewModel asLightRgb = widget instanceof ColorLightViewModel ? (ColorLightViewModel) widget : null;
        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
        $composer2.startReplaceableGroup(693286680);
        Modifier.Companion modifier = Modifier.Companion;
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, $composer2, 48);
        $composer2.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
        CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0 constructor = nodeCompanion.getConstructor();
        Function3 materializer = LayoutKt.modifierMaterializerOf(modifier);
        if ($composer2.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        $composer2.startReusableNode();
        if ($composer2.getInserting()) {
            $composer2.createNode(constructor);
        } else {
            $composer2.useNode();
        }
        Composer updater = UiBridges.Updater($composer2);
        UiBridges.set(updater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        UiBridges.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
        }
        materializer.invoke(UiBridges.SkippableUpdater($composer2), $composer2, 0);
        $composer2.startReplaceableGroup(2058660585);
        RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
        // Each branch opens its own replaceable group with a distinct key, so a change of widget
        // type replaces the caption's slots instead of reusing the other branch's. The empty else
        // group keeps the group shape intact when neither type matches.
        if (asLightBrightness != null) {
            $composer2.startReplaceableGroup(-1789626587);
            brightnessCaption(asLightBrightness, $composer2, 8);
            $composer2.endReplaceableGroup();
        } else if (asLightRgb != null) {
            $composer2.startReplaceableGroup(-1789626476);
            colorCaption(asLightRgb, $composer2, 8);
            $composer2.endReplaceableGroup();
        } else {
            $composer2.startReplaceableGroup(-1789626435);
            $composer2.endReplaceableGroup();
        }
        // Closes the content group, the row node, the key group and the row group in reverse order
        // of opening.
        $composer2.endReplaceableGroup();
        $composer2.endNode();
        $composer2.endReplaceableGroup();
        $composer2.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartScope extends Lambda implements Function2 {
                RestartScope() {
                    super(2);
                }

                public final void invoke(Composer $composer4, int $force) {
                    LightDetailColumnCaption.detailCaption(widget, $composer4, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object composer, Object force) {
                    invoke((Composer) composer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new RestartScope());
        }
    }

    /**
     * Public forwarders to the private composables. Each passes its arguments through unchanged,
     * and the restart lambdas re-enter through them.
     */
    public static final void showBrightnessCaption(BrightnessLight widget, Composer $composer, int $changed) {
        brightnessCaption(widget, $composer, $changed);
    }

    public static final void showColorCircle(RgbColor clr, Composer $composer, int $changed) {
        colorCircle(clr, $composer, $changed);
    }

    public static final void showColorCaption(ColorLightViewModel widget, Composer $composer, int $changed) {
        colorCaption(widget, $composer, $changed);
    }

    // Converts 0-255 channels to a packed color value
    private static final long colorOf(RgbColor $this$colorOf) {
        // Each channel is divided by 255, so RgbColor(255, 128, 0) becomes 1.0, about 0.502 and
        // 0.0 before ScenariosBridges.Color combines them.
        float red = $this$colorOf.getRed();
        float scale = 255;
        return ScenariosBridges.Color(red / scale, $this$colorOf.getGreen() / scale, $this$colorOf.getBlue() / scale);
    }
}
