package ui.component;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.ixtatia.kmp.mbac.widget.living.popuproof.OpenCloseAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.resources.ThemeColors;
import ui.util.ColorResolver;
import ui.util.PainterResolver;

public abstract class PopupRoofWarningIcon {
    public static final void show(@Nullable Modifier modifier, @NotNull final OpenCloseAction openCloseAction, @Nullable Composer composer, final int changed, final int defaults) {
        int dirty;
        Modifier currentModifier;
        Intrinsics.g(openCloseAction, "warning");
        Composer current = composer.t(1082904664);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            // With bit 0 of defaults set, 6 fills the modifier slot, so current.T(modifier) is
            // never consulted. The substitution of Modifier.Companion happens later, and only on
            // the non-skip path.
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 14) == 0) {
            currentModifier = modifier;
            // Bits 1–3 hold the modifier's state: 4 when current.T(modifier) returns true, 2
            // otherwise. Bits 4–6 hold the action's state the same way, as 32 or 16.
            dirty = changed | (current.T(modifier) ? 4 : 2);
        } else {
            dirty = changed;
            currentModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= current.T(openCloseAction) ? 32 : 16;
        }
        // Skipped when no argument changed and the composer allows skipping
        if ((91 & (dirty & 91)) != 18 || !current.w()) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.G()) {
                ComposerKt.S(1082904664, dirty, -1, "com.example.vehicleapp.ui.component.PopupRoofWarningIcon (PopupRoofWarningIcon.kt:20)");
            }
            current.e(733328855);
            MeasurePolicy boxMeasurePolicy = BoxKt.g(Alignment.Companion.l(), false, current, 0);
            current.e(-1323940314);
            int keyHash = ComposablesKt.a(current, 0);
            CompositionLocalMap locals = current.H();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = companion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.c(currentModifier);
            if (!(current.y() instanceof Applier)) {
                ComposablesKt.c();
            }
            current.v();
            if (current.p()) {
                current.D(factory);
            } else {
                current.J();
            }
            Composer updater = Updater.a(current);
            Updater.c(updater, boxMeasurePolicy, companion.e());
            Updater.c(updater, locals, companion.g());
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = companion.b();
            if (updater.p() || !Intrinsics.b(updater.g(), keyHash)) {
                updater.K(keyHash);
                updater.j(keyHash, setKeyHash);
            }
            content.invoke(SkippableUpdater.a(SkippableUpdater.b(current)), current, 0);
            current.e(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Painter roofIcon = PainterResolver.resolve(openCloseAction.getSecondaryIcon(), current, 8);
            ColorFilter.Companion colorFilters = ColorFilter.Companion;
            ThemeColors themeColors = ThemeColors.INSTANCE;
            ImageKt.a(roofIcon, "pop up roof icon", null, null, null, 0.0f, ColorFilter.Companion.b(colorFilters, ColorResolver.resolve(themeColors.getCardPrimary(), current, 8), 0, 2, null), current, 56, 60);
            // Later Box children draw over earlier ones, so the blue arrow is painted on top of
            // the roof icon where the two overlap.
            ImageKt.a(PainterResolver.resolve(openCloseAction.getPrimaryIcon(), current, 8), "arrow icon", null, null, null, 0.0f, ColorFilter.Companion.b(colorFilters, ColorResolver.resolve(themeColors.getBlue(), current, 8), 0, 2, null), current, 56, 60);
            current.P();
            current.Q();
            current.P();
            current.P();
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        } else {
            current.C();
        }
        ScopeUpdateScope key = current.A();
        if (key != null) {
            // On the skip path this still holds the modifier as passed in. Because defaults
            // travels with it, the restarted call substitutes Modifier.Companion again.
            final Modifier scopeModifier = currentModifier;
            key.a(new Function2() {
                public final void invoke(@Nullable Composer scopeComposer, int scopeChanged) {
                    // changed | 1 sets bit 0, which mask 91 includes, so dirty & 91 is odd and can
                    // never equal 18. A restarted call therefore always runs the body.
                    PopupRoofWarningIcon.show(scopeModifier, openCloseAction, scopeComposer, RecomposeScopeImplKt.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
