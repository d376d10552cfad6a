package ui.component;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import app.resources.ColorRole;
import app.resources.ResourceKeys;
import app.resources.StringResource;
import app.slider.SliderRange;
import app.ui.util.CompositeResourceKt;
import app.ui.util.LightsSliderStyle;
import app.ui.util.StringResourceKt;

import com.ixtatia.kmp.mbac.widget.light.brightnesslight.BrightnessLight;

import o0.A1_2;
import o0.H0_2;
import o0.R0_2;
import o0.T0_2;
import o0.l1_2;

public abstract class BrightnessLightControlViewKt {

    // Forwards brightness slider changes to the widget
    static final class BrightnessChange extends x9.u_2 implements w9.l_2 {
        final BrightnessLight widget;

        BrightnessChange(BrightnessLight brightnessLight) {
            super(1);
            this.widget = brightnessLight;
        }

        public final void setBrightness(int value) {
            this.widget.setBrightness(value);
        }

        /**
         * Entry point for the one-argument callback. The value must be a Number, and only its int
         * part reaches the widget.
         */
        @Override
        public Object i(Object obj) {
            setBrightness(((Number) obj).intValue());
            return i9.I_2.a;
        }
    }

    // Forwards temperature slider changes to the widget
    static final class TemperatureChange extends x9.u_2 implements w9.l_2 {
        final BrightnessLight widget;

        TemperatureChange(BrightnessLight brightnessLight) {
            super(1);
            this.widget = brightnessLight;
        }

        public final void setTemperature(int value) {
            this.widget.setTemperature(value);
        }

        /**
         * Entry point for the one-argument callback. The value must be a Number, and only its int
         * part reaches the widget.
         */
        @Override
        public Object i(Object obj) {
            setTemperature(((Number) obj).intValue());
            return i9.I_2.a;
        }
    }

    /**
     * Draws the light card: an optional header, the brightness slider, and a temperature slider
     * only when the widget has a temperature. Bits in defaults select fallbacks: 2 gives a plain
     * Modifier, 4 turns cardShadow off, and 8 turns the header on.
     */
    public static final void BrightnessLightControlWidget(final BrightnessLight widget, Modifier modifier, boolean cardShadowArg, boolean showCardHeaderIconArg, o0.l_2 composer, final int changed, final int defaults) {
        boolean cardShadow;
        boolean showCardHeaderIcon;
        x9.t_2.g(widget, "widget");
        o0.l_2 startedComposer = composer.t(618825876);
        Modifier modifier2 = (defaults & 2) != 0 ? Modifier.Companion : modifier;
        if ((defaults & 4) != 0) {
            cardShadow = false;
        } else {
            cardShadow = cardShadowArg;
        }
        if ((defaults & 8) != 0) {
            showCardHeaderIcon = true;
        } else {
            showCardHeaderIcon = showCardHeaderIconArg;
        }
        if (o0.o_2.G()) {
            o0.o_2.S(618825876, changed, -1, "com.acme.mbac.ui.component.BrightnessLightControlWidget (BrightnessLightControlView.kt:33)");
        }
        // The state is read once per run. Both slider content classes capture this snapshot rather
        // than reading the widget again.
        final BrightnessLight.BrightnessLightState brightnessLightState = (BrightnessLight.BrightnessLightState) l1_2.b(widget.getState(), null, startedComposer, 8, 1).getValue();

        // Column layout node holding the header and the sliders
        startedComposer.e(-483455358);
        T0.D_2 measurePolicy = c0.g_2.a(c0.b_2.a.h(), A0.b_2.a.i(), startedComposer, 0);
        startedComposer.e(-1323940314);
        int compositeKeyHash = o0.i_2.a(startedComposer, 0);
        o0.w_2 localMap = startedComposer.H();
        V0.g_2.a_2 nodeCompanion = V0.g_2.f_4;
        w9.a_2 nodeFactory = nodeCompanion.a();
        w9.q_2 skippableUpdate = T0.v_2.c(modifier2);
        if (startedComposer.y() == null) {
            o0.i_2.c();
        }
        startedComposer.v();
        if (startedComposer.p()) {
            startedComposer.D(nodeFactory);
        } else {
            startedComposer.J();
        }
        o0.l_2 updater = A1_2.a(startedComposer);
        A1_2.c(updater, measurePolicy, nodeCompanion.e());
        A1_2.c(updater, localMap, nodeCompanion.g());
        w9.p_2 setCompositeKeyHash = nodeCompanion.b();
        // The key hash is written only for a new node or when it differs from the stored value, so
        // an unchanged node gets no extra write.
        if (updater.p() || !x9.t_2.b(updater.g(), compositeKeyHash)) {
            updater.K(compositeKeyHash);
            updater.j(compositeKeyHash, setCompositeKeyHash);
        }
        skippableUpdate.h(T0_2.a(T0_2.b(startedComposer)), startedComposer, 0);
        startedComposer.e(2058660585);
        c0.i_2 columnScope = c0.i_2.a;
        startedComposer.e(-1239980766);
        startedComposer.e(-1239980766);
        // The header's toggle calls widget.toggleOnOff directly. With the header hidden, this card
        // has no on/off control.
        if (showCardHeaderIcon) {
            ColorRole icon = widget.getIcon();
            StringResource title = widget.getTitle();
            boolean isOn = brightnessLightState.isOn();
            final class ToggleOnOff extends x9.q_2 implements w9.a_2 {
                ToggleOnOff(Object receiver) {
                    super(0, receiver, BrightnessLight.class, "toggleOnOff",
                            "toggleOnOff()V", 0);
                }

                @Override
                public Object d() {
                    toggle();
                    return i9.I_2.a;
                }

                public final void toggle() {
                    ((BrightnessLight) this.v).toggleOnOff();
                }
            }
            CardHeaderKt.CardHeader(null, icon, title, brightnessLightState.getStatus(), isOn, brightnessLightState.isToggleEnabled(), new ToggleOnOff(widget), startedComposer, 576, 1);
        }
        startedComposer.P();
        Modifier.Companion companion = Modifier.Companion;
        // One bottom spacing of 16 is shared by both skeletons and the divider.
        float bottomPadding = 16;
        final class BrightnessSliderContent extends x9.u_2 implements w9.r_2 {
            BrightnessSliderContent() {
                super(4);
            }

            public final void invoke(c0.c_2 loadingScope, Modifier it, o0.l_2 composer2, int changed2) {
                x9.t_2.g(loadingScope, "$this$LoadingSkeleton");
                x9.t_2.g(it, "modifier");
                // Mask 112 holds the modifier's flag bits (16, 32, 64). They are filled in here
                // only when the caller left them empty.
                if ((changed2 & 112) == 0) {
                    changed2 |= composer2.T(it) ? 32 : 16;
                }
                // 721 = 512 + 128 + 64 + 16 + 1. The body is skipped only when 128 and 16 are the
                // only bits set among these and w() holds.
                if ((changed2 & 721) == 144 && composer2.w()) {
                    composer2.C();
                    return;
                }
                if (o0.o_2.G()) {
                    o0.o_2.S(1794704070, changed2, -1, "com.acme.mbac.ui.component.BrightnessLightControlWidget.<anonymous>.<anonymous> (BrightnessLightControlView.kt:52)");
                }
                Modifier fillModifier = SizeKt.h(it, 0.0f, 1, null);
                boolean brightnessEnabled = brightnessLightState.isBrightnessEnabled();
                String label = CompositeResourceKt.resolveComposite(brightnessLightState.getBrightnessLabel(), (Context) composer2.q(androidx.compose.ui.platform.Y_2.g()));
                int brightness = brightnessLightState.getBrightness();
                LightsSliderStyle lightsSliderStyle = LightsSliderStyle.Brightness;
                // A new BrightnessChange is passed on every run, so each slider move calls
                // setBrightness on this widget.
                LightsSliderKt.LightsSlider(fillModifier, label, lightsSliderStyle, brightness, brightnessEnabled, brightnessLightState.getBrightnessRange(), brightnessLightState.isBrightnessLoading(), false, new BrightnessChange(widget), composer2, 262528, 128);
                if (o0.o_2.G()) {
                    o0.o_2.R();
                }
            }

            @Override
            public Object m(Object obj, Object obj2, Object obj3, Object obj4) {
                invoke((c0.c_2) obj, (Modifier) obj2, (o0.l_2) obj3, ((Number) obj4).intValue());
                return i9.I_2.a;
            }
        }
        // The key 1794704070 matches the one traced inside BrightnessSliderContent. The skeleton
        // and the slider both follow isBrightnessLoading.
        LoadingSkeletonKt.LoadingSkeleton(PaddingKt.l(companion, 0.0f, 0.0f, 0.0f, o1.h_2.l(bottomPadding), 7, null), brightnessLightState.isBrightnessLoading(), w0.c_2.b(startedComposer, 1794704070, true, new BrightnessSliderContent()), startedComposer, 390, 0);
        // Each branch ends with exactly one P call, so the e and P calls stay paired on both
        // paths.
        if (widget.hasTemperature()) {
            startedComposer.e(-1239979648);
            // The divider appears only between the two sliders, and only when cardShadow is set.
            if (cardShadow) {
                CardDividerKt.CardDivider(PaddingKt.l(companion, 0.0f, 0.0f, 0.0f, o1.h_2.l(bottomPadding), 7, null), CardStyle.Secondary, startedComposer, 54, 0);
            }
            startedComposer.P();
            Modifier modifierL = PaddingKt.l(companion, 0.0f, 0.0f, 0.0f, o1.h_2.l(bottomPadding), 7, null);
            Boolean temperatureLoading = brightnessLightState.isTemperatureLoading();
            final class TemperatureSliderContent extends x9.u_2 implements w9.r_2 {
                TemperatureSliderContent() {
                    super(4);
                }

                public final void invoke(c0.c_2 loadingScope, Modifier it, o0.l_2 composer2, int changed2) {
                    x9.t_2.g(loadingScope, "$this$LoadingSkeleton");
                    x9.t_2.g(it, "modifier");
                    if ((changed2 & 112) == 0) {
                        changed2 |= composer2.T(it) ? 32 : 16;
                    }
                    if ((changed2 & 721) == 144 && composer2.w()) {
                        composer2.C();
                        return;
                    }
                    if (o0.o_2.G()) {
                        o0.o_2.S(1433403133, changed2, -1, "com.acme.mbac.ui.component.BrightnessLightControlWidget.<anonymous>.<anonymous> (BrightnessLightControlView.kt:77)");
                    }
                    Modifier fillModifier = SizeKt.h(it, 0.0f, 1, null);
                    Boolean temperatureEnabled = brightnessLightState.isTemperatureEnabled();
                    Boolean trueValue = Boolean.TRUE;
                    // isTemperatureEnabled is a nullable Boolean. Matching it against TRUE turns
                    // null into disabled.
                    boolean isTemperatureEnabled = x9.t_2.b(temperatureEnabled, trueValue);
                    String label = StringResourceKt.stringResource(ResourceKeys.INSTANCE.getLightsTemperature(), composer2, 8);
                    Integer temperature = brightnessLightState.getTemperature();
                    // A missing temperature is shown as 0 rather than hiding the slider.
                    int temperatureValue = temperature != null ? temperature.intValue() : 0;
                    LightsSliderStyle lightsSliderStyle = LightsSliderStyle.Temperature;
                    SliderRange.State temperatureRange = brightnessLightState.getTemperatureRange();
                    // A null range falls back to the companion's default range, so the slider
                    // always gets a range.
                    LightsSliderKt.LightsSlider(fillModifier, label, lightsSliderStyle, temperatureValue, isTemperatureEnabled,
                            temperatureRange == null ? BrightnessLight.BrightnessLightState.Companion.getDefaultRange() : temperatureRange,
                            x9.t_2.b(brightnessLightState.isTemperatureLoading(), trueValue), false, new TemperatureChange(widget), composer2, 262528, 128);
                    if (o0.o_2.G()) {
                        o0.o_2.R();
                    }
                }

                @Override
                public Object m(Object obj, Object obj2, Object obj3, Object obj4) {
                    invoke((c0.c_2) obj, (Modifier) obj2, (o0.l_2) obj3, ((Number) obj4).intValue());
                    return i9.I_2.a;
                }
            }
            // Without a loading flag the temperature slider is shown as loading
            LoadingSkeletonKt.LoadingSkeleton(modifierL, temperatureLoading != null ? temperatureLoading.booleanValue() : true, w0.c_2.b(startedComposer, 1433403133, true, new TemperatureSliderContent()), startedComposer, 390, 0);
            startedComposer.P();
        } else {
            startedComposer.P();
        }
        startedComposer.P();
        startedComposer.Q();
        startedComposer.P();
        startedComposer.P();
        if (o0.o_2.G()) {
            o0.o_2.R();
        }
        R0_2 scopeUpdateScope = startedComposer.A();
        if (scopeUpdateScope != null) {
            // The restart replays the resolved values, not the raw arguments, together with the
            // same defaults bits.
            final Modifier restartModifier = modifier2;
            final boolean restartCardShadow = cardShadow;
            final boolean restartShowCardHeaderIcon = showCardHeaderIcon;
            // Re-runs this composable when its scope is invalidated
            final class RestartGroup extends x9.u_2 implements w9.p_2 {
                RestartGroup() {
                    super(2);
                }

                public final void invoke(o0.l_2 composer2, int changed2) {
                    BrightnessLightControlViewKt.BrightnessLightControlWidget(widget, restartModifier, restartCardShadow, restartShowCardHeaderIcon, composer2, H0_2.a(changed | 1), defaults);
                }

                @Override
                public Object r(Object obj, Object obj2) {
                    invoke((o0.l_2) obj, ((Number) obj2).intValue());
                    return i9.I_2.a;
                }
            }
            scopeUpdateScope.a(new RestartGroup());
        }
    }
}
