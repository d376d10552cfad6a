package ui.component;

import G0.p0_2;
import androidx.compose.ui.Modifier;
import app.ui.util.ColorResourcesKt;
import o1.h_2;
import app.resources.ColorToken;
import app.resources.ThemeColors;

/**
 * Icon content for the toggle: a 24dp icon from $iconRes, tinted by the selected and enabled
 * state.
 */
final class ToggleIconContent extends x9.u_2 implements w9.q_2 {
    final boolean $selected;
    final boolean $enabled;
    final int $iconRes;

    ToggleIconContent(boolean z, boolean z2, int i) {
        super(3);
        this.$selected = z;
        this.$enabled = z2;
        this.$iconRes = i;
    }

    public final void invoke(c0.L_2 RoundToggleButton, o0.l_2 $composer, int $changed) {
        x9.t_2.g(RoundToggleButton, "$this$RoundToggleButton");
        // 0x51 covers bits 0, 4 and 6, so equality with 16 needs bit 4 set and bits 0 and 6 clear.
        // The scope's slot in bits 1-3 is not checked.
        if (($changed & 0x51) == 16 && $composer.w()) {
            $composer.C();
            return;
        }
        if (o0.o_2.G()) {
            o0.o_2.S(-1171197731, $changed, -1, "com.example.app.ui.component.ImageRoundToggleButton.<anonymous>.<anonymous> (ImageRoundToggleButton.kt:39)");
        }
        // $selected picks the On or Off pair first, and $enabled then picks within it, so each of
        // the four combinations gets its own token.
        ColorToken colorToken = this.$selected ? ThemeColors.INSTANCE.getRoundButtonForegroundOnEnabled() : ThemeColors.INSTANCE.getRoundButtonForegroundOffEnabled();
        ColorToken colorToken2 = this.$selected ? ThemeColors.INSTANCE.getRoundButtonForegroundOnDisabled() : ThemeColors.INSTANCE.getRoundButtonForegroundOffDisabled();
        // Disabled buttons use the dimmed tint
        ColorToken iconToken = !this.$enabled ? colorToken2 : colorToken;
        Modifier iconModifier = androidx.compose.foundation.layout.t_2.i(Modifier.Companion, h_2.l(24));
        Y.v_2.a(Y0.c_2.d(this.$iconRes, $composer, 0), "toggle button icon", iconModifier, null, null, 0.0F,
                p0_2.a_2.b(p0_2.b, ColorResourcesKt.colorResource(iconToken, $composer, 8), 0, 2, null), $composer, 440, 56);
        if (o0.o_2.G()) {
            o0.o_2.R();
        }
    }

    @Override
    public Object h(Object scope, Object composer, Object changed) {
        invoke((c0.L_2) scope, (o0.l_2) composer, ((Number) changed).intValue());
        return i9.I_2.a;
    }
}
