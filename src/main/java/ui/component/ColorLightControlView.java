/*
 * Renders a color light's controls as one column: an optional title row with an on/off toggle,
 * then a brightness slider inside a LoadingSkeleton. renderColorLightControl collects the view
 * model's device flow as state, so each new UiState recomposes the column with fresh values. The
 * toggle calls toggleOnOff through a function reference, and slider moves reach
 * onBrightnessChanged through BrightnessChangeHandler. No skip check on its own parameters is
 * made, so the body runs on every call or rerun.
 */
package ui.component;

import androidx.compose.foundation.layout.BoxScope;
import bridge.UiBridges;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.Dp;
import com.ixtatia.kmp.mbac.widget.light.colorlight.ColorLightViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.resources.ColorRole;
import app.ui.util.LightsSliderStyle;
import app.ui.util.CompositeResourceKt;

public abstract class ColorLightControlView {
    /**
     * The widget must not be null. Bit 2 of defaults replaces modifier with the empty Modifier,
     * and bit 4 forces showTitle to true.
     */
    public static final void renderColorLightControl(ColorLightViewModel widget, Modifier modifier,
            boolean showTitle, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        Composer composer2 = composer.startRestartGroup(-1255572643);
        Modifier resolvedModifier;
        if ((defaults & 2) != 0) {
            resolvedModifier = Modifier.Companion;
        } else {
            resolvedModifier = modifier;
        }
        if ((defaults & 4) != 0) {
            // The parameter is reassigned here, which is why a separate copy is made before the
            // recompose class captures it.
            showTitle = true;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1255572643, changed, -1,
                    "com.ixtatia.mbac.ui.component.ColorLightControlView (ColorLightControlView.kt:31)");
        }
        // Reading getValue inside this restart scope subscribes it, so every new UiState emitted
        // by the device flow triggers a rerun.
        ColorLightViewModel.UiState uiState = (ColorLightViewModel.UiState) SnapshotStateKt.collectAsState(widget.getDevice(),
                null, composer2, 8, 1).getValue();
        composer2.startReplaceableGroup(-483455358);
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
        composer2.startReplaceableGroup(-1323940314);
        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
        CompositionLocalMap locals = composer2.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0 factory = node.getConstructor();
        // The caller's modifier, or the empty Modifier when defaulted, is applied to the column
        // node.
        Function3 content = LayoutKt.modifierMaterializerOf(resolvedModifier);
        if (composer2.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer2.startReusableNode();
        if (composer2.getInserting()) {
            composer2.createNode(factory);
        } else {
            composer2.useNode();
        }
        Composer updater = UiBridges.Updater(composer2);
        UiBridges.set(updater, columnPolicy, node.getSetMeasurePolicy());
        UiBridges.set(updater, locals, node.getSetResolvedCompositionLocals());
        Function2 setKeyHash = node.getSetCompositeKeyHash();
        // The key hash is written only on insert or when it differs from the remembered one.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
            updater.updateRememberedValue(keyHash);
            updater.apply(keyHash, setKeyHash);
        }
        content.invoke(UiBridges.SkippableUpdater(composer2), composer2, 0);
        composer2.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // This group wraps the optional title even when showTitle is false, keeping the group
        // layout stable.
        composer2.startReplaceableGroup(2145012099);
        if (showTitle) {
            ColorRole icon = widget.getIcon();
            boolean isOn = uiState.isOn();
            // A bound reference to widget's toggleOnOff. FunctionReferenceImpl keeps widget as
            // receiver, and toggle casts it back before calling.
            final class ColorLightToggleAction extends FunctionReferenceImpl implements Function0 {
                ColorLightToggleAction(Object receiver) {
                    super(0, receiver, ColorLightViewModel.class, "toggleOnOff",
                            "toggleOnOff()V", 0);
                }

                @Override
                public Object invoke() {
                    toggle();
                    return Unit.INSTANCE;
                }

                public final void toggle() {
                    ((ColorLightViewModel) this.receiver).toggleOnOff();
                }
            }
            // The toggle's enabled, on and loading states all come from the current UiState, and
            // the title and icon come from the view model.
            TitleToggleViewKt.TitleToggleView(null, icon, widget.getTitle(), uiState.isToggleEnabled(), isOn, uiState.isToggleLoading(), new ColorLightToggleAction(widget), composer2, 576, 1);
        }
        composer2.endReplaceableGroup();
        // Content of the LoadingSkeleton, called with its BoxScope and the modifier it supplies.
        // It reads the uiState captured from this call.
        final class ColorLightBody extends Lambda implements Function4 {
            ColorLightBody() {
                super(4);
            }

            public final void b(BoxScope $this$LoadingSkeleton, Modifier bodyModifier, Composer composer3, int changed3) {
                Intrinsics.checkNotNullParameter($this$LoadingSkeleton, "$this$LoadingSkeleton");
                Intrinsics.checkNotNullParameter(bodyModifier, "modifier");
                // The modifier slot (bits 4-6) is resolved by asking the composer only when the
                // caller left it unknown: 32 for changed, 16 for unchanged.
                if ((changed3 & 112) == 0) {
                    changed3 |= composer3.changed(bodyModifier) ? 32 : 16;
                }
                // The mask 721 keeps bit 0 plus the unchanged and high bits of two slots. 144
                // means both slots report unchanged with no forced run.
                if ((changed3 & 721) == 144 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(826948843, changed3, -1,
                            "com.ixtatia.mbac.ui.component.ColorLightControlView.<anonymous>.<anonymous> (ColorLightControlView.kt:51)");
                }
                Modifier sliderModifier = SizeKt.fillMaxWidth(bodyModifier, 1.0F);
                boolean sliderEnabled = uiState.isSliderEnabled();
                // The brightness text is resolved to a string with the current Android Context.
                String label = CompositeResourceKt.resolveComposite(uiState.getBrightnessText(), (Context) composer3.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                int brightness = uiState.getBrightness();
                // The slider fills the skeleton's width and shows the state's brightness within
                // getBrightnessRange. Each change is reported through a BrightnessChangeHandler
                // bound to widget.
                LightSliderKt.LightSlider(sliderModifier, label, LightsSliderStyle.Brightness, brightness, sliderEnabled, uiState.getBrightnessRange(), uiState.isLoading(), false, new BrightnessChangeHandler(widget), composer3, 262528, 128);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object o, Object o2, Object o3, Object o4) {
                b((BoxScope) o, (Modifier) o2, (Composer) o3, ((Number) o4).intValue());
                return Unit.INSTANCE;
            }
        }
        // Only the bottom is padded, by 16 dp. The skeleton follows the state's isLoading flag.
        LoadingSkeletonKt.LoadingSkeleton(UiBridges.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, UiBridges.Dp(16)), uiState.isLoading(), ComposableLambdaKt.composableLambda(composer2, 826948843, true, new ColorLightBody()), composer2, 390, 0);
        // Closes the column in reverse order of opening: content group, node, key-hash group and
        // column group.
        composer2.endReplaceableGroup();
        composer2.endNode();
        composer2.endReplaceableGroup();
        composer2.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope updateScope = composer2.endRestartGroup();
        if (updateScope != null) {
            Modifier recomposeModifier = resolvedModifier;
            // Java local classes capture only effectively final variables, and showTitle is
            // reassigned above, so its final value is copied.
            boolean recomposeShowTitle = showTitle;
            final class ColorLightRecompose extends Lambda implements Function2 {
                ColorLightRecompose() {
                    super(2);
                }

                public final void b(Composer composer3, int force) {
                    // The resolved modifier and showTitle are passed back, and bit 0 is set to
                    // mark the rerun as forced.
                    ColorLightControlView.renderColorLightControl(widget, recomposeModifier, recomposeShowTitle, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    b((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new ColorLightRecompose());
        }
    }
}
