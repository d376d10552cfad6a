package ui.component;

import G0.q0_2;
import android.content.Context;
import androidx.compose.ui.Modifier;
import app.ui.util.ColorResourcesKt;
import app.ui.util.CompositeResourceKt;
import com.ixtatia.kmp.mbac.widget.light.brightnesslight.BrightnessLight;
import com.ixtatia.kmp.mbac.widget.light.colorlight.ColorLightViewModel;
import java.util.ArrayList;
import o0.A1_2;
import o0.H0_2;
import o0.R0_2;
import o0.T0_2;
import o1.h_2;
import app.resources.ColorResourceStop;
import app.resources.ColorStopPresets;
import app.resources.ResourceKeys;
import app.resources.RgbColor;
import app.resources.RgbColorStop;
import app.resources.StringResource;
import app.resources.ThemeColors;
import app.light.LightItem;

/**
 * Caption row for a light detail column: the item's label and, when a color is known, a separator,
 * a text resource and a colored dot.
 */
public abstract class LightDetailColumnCaption {
    /**
     * The label is always shown. The separator, auxbatteryAmperage text and dot appear only when
     * withLightness returns a color for the preset stops.
     */
    private static final void brightnessCaption(final BrightnessLight widget, o0.l_2 $composer, final int $changed) {
        o0.l_2 $composer2 = $composer.t(1657070052);
        if (o0.o_2.G()) {
            o0.o_2.S(1657070052, $changed, -1, "com.example.app.ui.component.BrightnessLightWidgetCaption (LightDetailColumnCaption.kt:50)");
        }
        String labelText = CompositeResourceKt.resolveComposite(((BrightnessLight.UiState) widget.getUiState().getValue()).getLabel(),
                (Context) $composer2.q(androidx.compose.ui.platform.Y_2.g()));
        b1.G_2 textStyle = m0.a0_2.a.c($composer2, m0.a0_2.b).d();
        TextKt.Text(labelText, null, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardBackground(), $composer2, 8), 0, textStyle, null, $composer2, 0, 42);
        $composer2.e(911937867);
        // Resolve the preset color stops to 0-255 RGB stops
        Iterable stops = (Iterable) ColorStopPresets.INSTANCE.getStops();
        int stopCount = j9.s_2.u(stops, 10);
        ArrayList colorStops = new ArrayList<>(stopCount);
        // One RgbColorStop per preset stop, in preset order, with each stop position copied as is.
        for (ColorResourceStop it : (Iterable<ColorResourceStop>) stops) {
            // red is scaled inside the RgbColor call, green and blue here, all by 255. The (int)
            // cast truncates: 0.5 gives 127.5 and then 127, which colorOf maps back to about
            // 0.498. A round trip can lose up to 1/255 per channel.
            float red = G0.o0_2.x(ColorResourcesKt.colorResource(it.getColor(), $composer2, 8));
            float scale = 255;
            float green = G0.o0_2.w(ColorResourcesKt.colorResource(it.getColor(), $composer2, 8)) * scale;
            float blue = G0.o0_2.u(ColorResourcesKt.colorResource(it.getColor(), $composer2, 8)) * scale;
            float stop = it.getStop();
            RgbColor rgbColor = new RgbColor((int) (red * scale), (int) green, (int) blue);
            colorStops.add(new RgbColorStop(stop, rgbColor));
        }
        $composer2.P();
        // A null result hides everything after the label.
        RgbColor withLightness = ((BrightnessLight.UiState) widget.getUiState().getValue()).withLightness(colorStops);
        if (withLightness != null) {
            Modifier withVerticalPadding = androidx.compose.foundation.layout.q_2.j(Modifier.Companion,
                    h_2.l(4), 0.0F, 2, null);
            m0.a0_2 theme = m0.a0_2.a;
            int themeStable = m0.a0_2.b;
            b1.G_2 textStyle2 = theme.c($composer2, themeStable).d();
            ThemeColors colors = ThemeColors.INSTANCE;
            TextKt.Text("|", withVerticalPadding, ColorResourcesKt.colorResource(colors.getCardBackground(), $composer2, 8), 0, textStyle2, null, $composer2, 54, 40);
            StringResource auxbatteryAmperage = ResourceKeys.INSTANCE.getAuxbatteryAmperage();
            b1.G_2 textStyle3 = theme.c($composer2, themeStable).d();
            TextKt.StringResourceText(auxbatteryAmperage, null, ColorResourcesKt.colorResource(colors.getCardBackground(), $composer2, 8), 0, textStyle3, null, $composer2, 8, 42);
            // The dot is the last child, so it follows the text.
            colorCircle(withLightness, $composer2, 8);
        }
        if (o0.o_2.G()) {
            o0.o_2.R();
        }
        R0_2 endRestartGroup = $composer2.A();
        if (endRestartGroup != null) {
            final class RestartScope extends x9.u_2 implements w9.p_2 {
                RestartScope() {
                    super(2);
                }

                public final void invoke(o0.l_2 $composer4, int $force) {
                    // Reruns through showBrightnessCaption, which forwards to this method
                    // unchanged.
                    LightDetailColumnCaption.showBrightnessCaption(widget, $composer4, H0_2.a($changed | 1));
                }

                @Override
                public Object r(Object composer, Object force) {
                    invoke((o0.l_2) composer, ((Number) force).intValue());
                    return i9.I_2.a;
                }
            }
            endRestartGroup.a(new RestartScope());
        }
    }

    /**
     * Draws clr as a 10dp dot with a 1dp border in the card background color, inside a column with
     * 4dp of padding.
     */
    private static final void colorCircle(final RgbColor clr, o0.l_2 $composer, final int $changed) {
        o0.l_2 $composer2 = $composer.t(-1753621263);
        if (o0.o_2.G()) {
            o0.o_2.S(-1753621263, $changed, -1, "com.example.app.ui.component.ColorCircle (LightDetailColumnCaption.kt:109)");
        }
        Modifier.Companion modifier = Modifier.Companion;
        Modifier padding = androidx.compose.foundation.layout.q_2.l(modifier, h_2.l(4), 0.0F, 0.0F, 0.0F, 14,
                null);
        A0.b_2.b_3 horizontalAlignment = A0.b_2.a.e();
        $composer2.e(-483455358);
        T0.D_2 columnMeasurePolicy = c0.g_2.a(c0.b_2.a.h(), horizontalAlignment, $composer2, 48);
        $composer2.e(-1323940314);
        int compositeKeyHash = o0.i_2.a($composer2, 0);
        o0.w_2 localMap = $composer2.H();
        V0.g_2.a_2 nodeCompanion = V0.g_2.f_4;
        w9.a_2 constructor = nodeCompanion.a();
        w9.q_2 materializer = T0.v_2.c(padding);
        if ($composer2.y() == null) {
            o0.i_2.c();
        }
        $composer2.v();
        if ($composer2.p()) {
            $composer2.D(constructor);
        } else {
            $composer2.J();
        }
        o0.l_2 updater = A1_2.a($composer2);
        A1_2.c(updater, columnMeasurePolicy, nodeCompanion.e());
        A1_2.c(updater, localMap, nodeCompanion.g());
        w9.p_2 setCompositeKeyHash = nodeCompanion.b();
        if (updater.p() || !x9.t_2.b(updater.g(), compositeKeyHash)) {
            updater.K(compositeKeyHash);
            updater.j(compositeKeyHash, setCompositeKeyHash);
        }
        materializer.h(T0_2.a(T0_2.b($composer2)), $composer2, 0);
        $composer2.e(2058660585);
        c0.i_2 columnScope = c0.i_2.a;
        // Filled circle with a thin border in the caption color
        androidx.compose.foundation.layout.f_2.a(Y.e_2.f(androidx.compose.foundation.c_2.c(androidx.compose.foundation.layout.t_2.p(modifier,
                h_2.l(10)), colorOf(clr), i0.g_2.f()), h_2.l(1), ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardBackground(), $composer2, 8), i0.g_2.f()), $composer2, 0);
        // The closing calls mirror the opening ones in reverse: P for e(2058660585), Q for v(),
        // then P for e(-1323940314) and for e(-483455358). Changing one side without the other
        // unbalances the sequence. detailCaption follows the same pattern.
        $composer2.P();
        $composer2.Q();
        $composer2.P();
        $composer2.P();
        if (o0.o_2.G()) {
            o0.o_2.R();
        }
        R0_2 endRestartGroup = $composer2.A();
        if (endRestartGroup != null) {
            final class RestartScope extends x9.u_2 implements w9.p_2 {
                RestartScope() {
                    super(2);
                }

                public final void invoke(o0.l_2 $composer3, int $force) {
                    LightDetailColumnCaption.showColorCircle(clr, $composer3, H0_2.a($changed | 1));
                }

                @Override
                public Object r(Object composer, Object force) {
                    invoke((o0.l_2) composer, ((Number) force).intValue());
                    return i9.I_2.a;
                }
            }
            endRestartGroup.a(new RestartScope());
        }
    }

    /**
     * Same layout as brightnessCaption, but the dot uses the item's own color and the text is
     * getFormattedResource. A null color leaves only the label.
     */
    private static final void colorCaption(final ColorLightViewModel widget, o0.l_2 $composer, final int $changed) {
        o0.l_2 $composer2 = $composer.t(-1023865802);
        if (o0.o_2.G()) {
            o0.o_2.S(-1023865802, $changed, -1, "com.example.app.ui.component.ColorLightWidgetCaption (LightDetailColumnCaption.kt:83)");
        }
        String resolveComposite = CompositeResourceKt.resolveComposite(((ColorLightViewModel.UiState) widget.getUiState().getValue()).getLabelValue(),
                (Context) $composer2.q(androidx.compose.ui.platform.Y_2.g()));
        m0.a0_2 theme = m0.a0_2.a;
        int themeStable = m0.a0_2.b;
        b1.G_2 textStyle = theme.c($composer2, themeStable).d();
        ThemeColors colors = ThemeColors.INSTANCE;
        TextKt.Text(resolveComposite, null, ColorResourcesKt.colorResource(colors.getCardBackground(), $composer2, 8), 0, textStyle, null, $composer2, 0, 42);
        RgbColor clr = ((ColorLightViewModel.UiState) widget.getUiState().getValue()).getColor();
        if (clr != null) {
            Modifier withVerticalPadding = androidx.compose.foundation.layout.q_2.j(Modifier.Companion,
                    h_2.l(4), 0.0F, 2, null);
            b1.G_2 textStyle2 = theme.c($composer2, themeStable).d();
            TextKt.Text("|", withVerticalPadding, ColorResourcesKt.colorResource(colors.getCardBackground(), $composer2, 8), 0, textStyle2, null, $composer2, 54, 40);
            StringResource formattedResource = ResourceKeys.INSTANCE.getFormattedResource();
            b1.G_2 textStyle3 = theme.c($composer2, themeStable).d();
            TextKt.StringResourceText(formattedResource, null, ColorResourcesKt.colorResource(colors.getCardBackground(), $composer2, 8), 0, textStyle3, null, $composer2, 8, 42);
            colorCircle(clr, $composer2, 8);
        }
        if (o0.o_2.G()) {
            o0.o_2.R();
        }
        R0_2 endRestartGroup = $composer2.A();
        if (endRestartGroup != null) {
            final class RestartScope extends x9.u_2 implements w9.p_2 {
                RestartScope() {
                    super(2);
                }

                public final void invoke(o0.l_2 $composer3, int $force) {
                    LightDetailColumnCaption.showColorCaption(widget, $composer3, H0_2.a($changed | 1));
                }

                @Override
                public Object r(Object composer, Object force) {
                    invoke((o0.l_2) composer, ((Number) force).intValue());
                    return i9.I_2.a;
                }
            }
            endRestartGroup.a(new RestartScope());
        }
    }

    /**
     * Vertically centered row. BrightnessLight is tested first, so an item that is also a
     * ColorLightViewModel gets the brightness caption. An item of neither type gives an empty row.
     */
    public static final void detailCaption(final LightItem widget, o0.l_2 $composer, final int $changed) {
        x9.t_2.g(widget, "widget");
        o0.l_2 $composer2 = $composer.t(1408086807);
        if (o0.o_2.G()) {
            o0.o_2.S(1408086807, $changed, -1, "com.example.app.ui.component.LightDetailColumnCaption (LightDetailColumnCaption.kt:36)");
        }
        BrightnessLight asLightBrightness = widget instanceof BrightnessLight ? (BrightnessLight) widget : null;
        ColorLightViewModel asLightRgb = widget instanceof ColorLightViewModel ? (ColorLightViewModel) widget : null;
        A0.b_2.c_2 centerVertically = A0.b_2.a.g();
        $composer2.e(693286680);
        Modifier.Companion modifier = Modifier.Companion;
        T0.D_2 rowMeasurePolicy = c0.K_2.a(c0.b_2.a.g(), centerVertically, $composer2, 48);
        $composer2.e(-1323940314);
        int compositeKeyHash = o0.i_2.a($composer2, 0);
        o0.w_2 localMap = $composer2.H();
        V0.g_2.a_2 nodeCompanion = V0.g_2.f_4;
        w9.a_2 constructor = nodeCompanion.a();
        w9.q_2 materializer = T0.v_2.c(modifier);
        if ($composer2.y() == null) {
            o0.i_2.c();
        }
        $composer2.v();
        if ($composer2.p()) {
            $composer2.D(constructor);
        } else {
            $composer2.J();
        }
        o0.l_2 updater = A1_2.a($composer2);
        A1_2.c(updater, rowMeasurePolicy, nodeCompanion.e());
        A1_2.c(updater, localMap, nodeCompanion.g());
        w9.p_2 setCompositeKeyHash = nodeCompanion.b();
        if (updater.p() || !x9.t_2.b(updater.g(), compositeKeyHash)) {
            updater.K(compositeKeyHash);
            updater.j(compositeKeyHash, setCompositeKeyHash);
        }
        materializer.h(T0_2.a(T0_2.b($composer2)), $composer2, 0);
        $composer2.e(2058660585);
        c0.M_2 rowScopeInstance = c0.M_2.a;
        if (asLightBrightness != null) {
            // Every branch, the empty one included, opens with its own e key and closes with P.
            // The branch taken changes only the key, not the call count.
            $composer2.e(-1789626587);
            brightnessCaption(asLightBrightness, $composer2, 8);
            $composer2.P();
        } else if (asLightRgb != null) {
            $composer2.e(-1789626476);
            colorCaption(asLightRgb, $composer2, 8);
            $composer2.P();
        } else {
            $composer2.e(-1789626435);
            $composer2.P();
        }
        $composer2.P();
        $composer2.Q();
        $composer2.P();
        $composer2.P();
        if (o0.o_2.G()) {
            o0.o_2.R();
        }
        R0_2 endRestartGroup = $composer2.A();
        if (endRestartGroup != null) {
            final class RestartScope extends x9.u_2 implements w9.p_2 {
                RestartScope() {
                    super(2);
                }

                public final void invoke(o0.l_2 $composer4, int $force) {
                    LightDetailColumnCaption.detailCaption(widget, $composer4, H0_2.a($changed | 1));
                }

                @Override
                public Object r(Object composer, Object force) {
                    invoke((o0.l_2) composer, ((Number) force).intValue());
                    return i9.I_2.a;
                }
            }
            endRestartGroup.a(new RestartScope());
        }
    }

    /**
     * These forwarders pass their arguments through unchanged. The restart lambdas call them
     * instead of the private methods.
     */
    public static final void showBrightnessCaption(BrightnessLight widget, o0.l_2 $composer, int $changed) {
        brightnessCaption(widget, $composer, $changed);
    }

    public static final void showColorCircle(RgbColor clr, o0.l_2 $composer, int $changed) {
        colorCircle(clr, $composer, $changed);
    }

    public static final void showColorCaption(ColorLightViewModel widget, o0.l_2 $composer, int $changed) {
        colorCaption(widget, $composer, $changed);
    }

    // Converts 0-255 channels to a packed color value
    private static final long colorOf(RgbColor $this$colorOf) {
        // Each channel is divided by 255: 255 gives 1.0, 128 about 0.502, and 0 gives 0.0.
        float red = $this$colorOf.getRed();
        float scale = 255;
        return q0_2.e(red / scale, $this$colorOf.getGreen() / scale, $this$colorOf.getBlue() / scale, 0.0F, null, 24, null);
    }
}
