package app.ui.util;

import Y.Q_2;

import androidx.compose.ui.Modifier;

import c0.z_2;
import o0.Composer;
import o0.ComposerKt;
import x9.Intrinsics;

public abstract class ModifiersKt {
    public static final Modifier optionalMaxHeight(Modifier modifier, boolean enabled, Composer composer, int i) {
        Intrinsics.g(modifier, "<this>");
        composer.e(-390321417);
        if (ComposerKt.G()) {
            ComposerKt.S(-390321417, i, -1, "com.example.app.ui.util.optionalMaxHeight (Modifiers.kt:19)");
        }
        if (enabled) {
            // With enabled false, the modifier is returned unchanged.
            modifier = androidx.compose.foundation.layout.k_2.a(modifier, z_2.Max);
        }
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
        composer.P();
        return modifier;
    }

    public static final Modifier optionalVerticalScroll(Modifier modifier, boolean enabled, Composer composer, int i) {
        Intrinsics.g(modifier, "<this>");
        composer.e(946679521);
        if (ComposerKt.G()) {
            ComposerKt.S(946679521, i, -1, "com.example.app.ui.util.optionalVerticalScroll (Modifiers.kt:10)");
        }
        if (enabled) {
            // Q_2.a(0, ...) is called only while enabled, so disabled passes skip that call
            // entirely.
            modifier = Q_2.d(modifier, Q_2.a(0, composer, 0, 1), false, null, false, 14, null);
        }
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
        composer.P();
        return modifier;
    }
}
