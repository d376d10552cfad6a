package ui.component;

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
import resources.IconResource;
import app.ui.util.LightsSliderStyle;
import util.StringResourcesKt;

/**
 * Column with an optional title row holding a toggle, and a brightness slider inside
 * LoadingSkeleton, all driven by one ColorLightViewModel.
 */
public abstract class ColorLightControlView {
    /**
     * The defaults value 2 replaces modifier with Modifier.Companion, and 4 forces showTitle to
     * true. widget has no default. When bit 2 is set, the passed modifier is ignored.
     */
    public static final void renderColorLightControl(ColorLightViewModel widget, Modifier modifier,
            boolean showTitle, Composer composer, int changed, int defaults) {
        Intrinsics.g(widget, "widget");
        Composer composer2 = composer.t(-1255572643);
        Modifier resolvedModifier;
        if ((defaults & 2) != 0) {
            resolvedModifier = Modifier.Companion;
        } else {
            resolvedModifier = modifier;
        }
        if ((defaults & 4) != 0) {
            showTitle = true;
        }
        if (ComposerKt.G()) {
            ComposerKt.S(-1255572643, changed, -1,
                    "com.ixtatia.mbac.ui.component.ColorLightControlView (ColorLightControlView.kt:31)");
        }
        // uiState is read once per call. The title row and ColorLightBody both use this same
        // value.
        ColorLightViewModel.UiState uiState = (ColorLightViewModel.UiState) SnapshotStateKt.b(widget.getDevice(),
                null, composer2, 8, 1).getValue();
        composer2.e(-483455358);
        MeasurePolicy columnPolicy = ColumnKt.a(Arrangement.INSTANCE.h(), Alignment.Companion.i(), composer2, 0);
        composer2.e(-1323940314);
        int keyHash = ComposablesKt.a(composer2, 0);
        CompositionLocalMap locals = composer2.H();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0 factory = node.a();
        Function3 content = LayoutKt.c(resolvedModifier);
        if (composer2.y() == null) {
            ComposablesKt.c();
        }
        composer2.v();
        if (composer2.p()) {
            composer2.D(factory);
        } else {
            composer2.J();
        }
        Composer updater = Updater.a(composer2);
        Updater.c(updater, columnPolicy, node.e());
        Updater.c(updater, locals, node.g());
        Function2 setKeyHash = node.b();
        if (updater.p() || !Intrinsics.b(updater.g(), keyHash)) {
            updater.K(keyHash);
            updater.j(keyHash, setKeyHash);
        }
        content.h(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
        composer2.e(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // This e(...) call and the P() after the if both run whichever way showTitle goes.
        composer2.e(2145012099);
        if (showTitle) {
            IconResource icon = widget.getIcon();
            boolean isOn = uiState.isOn();
            // Zero-argument reference to toggleOnOff() on the view model given to the constructor.
            // A new one is made each time the title row is drawn.
            final class ColorLightToggleAction extends FunctionReferenceImpl implements Function0 {
                ColorLightToggleAction(Object receiver) {
                    super(0, receiver, ColorLightViewModel.class, "toggleOnOff",
                            "toggleOnOff()V", 0);
                }

                @Override
                public Object d() {
                    toggle();
                    return Unit.INSTANCE;
                }

                public final void toggle() {
                    ((ColorLightViewModel) this.v).toggleOnOff();
                }
            }
            // Default mask 1 leaves the leading null to TitleToggleView's own default.
            TitleToggleViewKt.TitleToggleView(null, icon, widget.getTitle(), isOn, uiState.isToggleEnabled(), uiState.isToggleLoading(), new ColorLightToggleAction(widget), composer2, 576, 1);
        }
        composer2.P();
        // Slider content. It reads the uiState captured from the enclosing call, not a fresh one.
        final class ColorLightBody extends Lambda implements Function4 {
            ColorLightBody() {
                super(4);
            }

            public final void b(c0.c_2 $this$LoadingSkeleton, Modifier bodyModifier, Composer composer3, int changed3) {
                Intrinsics.g($this$LoadingSkeleton, "$this$LoadingSkeleton");
                Intrinsics.g(bodyModifier, "modifier");
                if ((changed3 & 112) == 0) {
                    changed3 |= composer3.T(bodyModifier) ? 32 : 16;
                }
                if ((changed3 & 721) == 144 && composer3.w()) {
                    composer3.C();
                    return;
                }
                if (ComposerKt.G()) {
                    ComposerKt.S(826948843, changed3, -1,
                            "com.ixtatia.mbac.ui.component.ColorLightControlView.<anonymous>.<anonymous> (ColorLightControlView.kt:51)");
                }
                Modifier sliderModifier = SizeKt.h(bodyModifier, 0.0f, 1, null);
                boolean sliderEnabled = uiState.isSliderEnabled();
                String label = StringResourcesKt.resolveString(uiState.getBrightnessText(), (Context) composer3.q(AndroidCompositionLocals_androidKt.g()));
                int brightness = uiState.getBrightness();
                // Default mask 128 is bit 7, the eighth argument, so that false gives way to
                // LightSlider's default. Each new value goes to widget.onBrightnessChanged.
                LightSliderKt.LightSlider(sliderModifier, label, LightsSliderStyle.Brightness, brightness, sliderEnabled, uiState.getBrightnessRange(), uiState.isLoading(), false, new BrightnessChangeHandler(widget), composer3, 262528, 128);
                if (ComposerKt.G()) {
                    ComposerKt.R();
                }
            }

            @Override
            public Object m(Object o, Object o2, Object o3, Object o4) {
                b((c0.c_2) o, (Modifier) o2, (Composer) o3, ((Number) o4).intValue());
                return Unit.INSTANCE;
            }
        }
        // Mask 7 = 0b0111 marks the first three values as omitted, leaving only the 16 dp in
        // fourth position. isLoading() drives both the skeleton and the slider.
        LoadingSkeletonKt.LoadingSkeleton(PaddingKt.l(Modifier.Companion, 0.0f, 0.0f, 0.0f, Dp.l(16), 7,
                null), uiState.isLoading(), ComposableLambdaKt.b(composer2, 826948843, true, new ColorLightBody()), composer2, 390, 0);
        // Ends the column opened above, matching its three e(...) calls and one v().
        composer2.P();
        composer2.Q();
        composer2.P();
        composer2.P();
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
        ScopeUpdateScope updateScope = composer2.A();
        if (updateScope != null) {
            // showTitle is reassigned above, so it needs an effectively final copy before the
            // local class below can capture it.
            Modifier recomposeModifier = resolvedModifier;
            boolean recomposeShowTitle = showTitle;
            // Replays with the resolved modifier and showTitle but the original defaults. Bits 2
            // and 4 resolve to the same values again.
            final class ColorLightRecompose extends Lambda implements Function2 {
                ColorLightRecompose() {
                    super(2);
                }

                public final void b(Composer composer3, int force) {
                    ColorLightControlView.renderColorLightControl(widget, recomposeModifier, recomposeShowTitle, composer3, RecomposeScopeImplKt.a(changed | 1), defaults);
                }

                @Override
                public Object r(Object o, Object o2) {
                    b((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.a(new ColorLightRecompose());
        }
    }
}
