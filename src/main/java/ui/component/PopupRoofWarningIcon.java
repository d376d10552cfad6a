/*
 * Draws a pop-up roof indicator as two images stacked in a Box aligned top-start: the action's
 * secondary icon tinted cardPrimary, then its primary icon tinted blue and drawn over the first.
 * Before drawing, show folds the caller's changed flags and its own changed checks into dirty, and
 * skips the whole body when both arguments are known to be unchanged. The restart scope calls show
 * again with the same arguments and defaults.
 */
package ui.component;

import bridge.ScreenBridges;

import bridge.UiBridges;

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
        Intrinsics.checkNotNullParameter(openCloseAction, "warning");
        Composer current = composer.startRestartGroup(1082904664);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            // With bit 0 of defaults set, 6 fills the modifier slot, so current.changed(modifier) is
            // never consulted. The substitution of Modifier.Companion happens later, and only on
            // the non-skip path.
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 14) == 0) {
            currentModifier = modifier;
            // Bits 1–3 hold the modifier's state: 4 when current.changed(modifier) returns true, 2
            // otherwise. Bits 4–6 hold the action's state the same way, as 32 or 16.
            dirty = changed | (current.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
            currentModifier = modifier;
        }
        // Bit 1 of defaults puts 48 in the action slot, so current.changed(openCloseAction) is not
        // called; when the caller has already filled bits 4–6, that value is kept.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= current.changed(openCloseAction) ? 32 : 16;
        }
        // Skipped when no argument changed and the composer allows skipping
        if ((91 & (dirty & 91)) != 18 || !current.getSkipping()) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1082904664, dirty, -1, "com.example.vehicleapp.ui.component.PopupRoofWarningIcon (PopupRoofWarningIcon.kt:20)");
            }
            current.startReplaceableGroup(733328855);
            // propagateMinConstraints is false, so each child keeps its own size and is placed at
            // the top start.
            MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, current, 0);
            current.startReplaceableGroup(-1323940314);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
            CompositionLocalMap locals = current.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = companion.getConstructor();
            Function3 content = LayoutKt.modifierMaterializerOf(currentModifier);
            if (!(current.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(factory);
            } else {
                current.useNode();
            }
            Composer updater = UiBridges.Updater(current);
            UiBridges.set(updater, boxMeasurePolicy, companion.getSetMeasurePolicy());
            UiBridges.set(updater, locals, companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = companion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            content.invoke(UiBridges.SkippableUpdater(current), current, 0);
            current.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Painter roofIcon = PainterResolver.resolve(openCloseAction.getSecondaryIcon(), current, 8);
            ColorFilter.Companion colorFilters = ColorFilter.Companion;
            ThemeColors themeColors = ThemeColors.INSTANCE;
            // Neither image gets a modifier, so each keeps its painter's intrinsic size. The Box
            // draws later children above earlier ones, which puts the arrow icon on top of the
            // roof icon.
            ImageKt.Image(roofIcon, "pop up roof icon", null, null, null, 0.0f, ScreenBridges.tint(ColorResolver.resolve(themeColors.getCardPrimary(), current, 8), ScreenBridges.BlendModeSrcIn()), current, 56, 60);
            ImageKt.Image(PainterResolver.resolve(openCloseAction.getPrimaryIcon(), current, 8), "arrow icon", null, null, null, 0.0f, ScreenBridges.tint(ColorResolver.resolve(themeColors.getBlue(), current, 8), ScreenBridges.BlendModeSrcIn()), current, 56, 60);
            current.endReplaceableGroup();
            current.endNode();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // skipToGroupEnd keeps the previous output; on this path currentModifier still holds
            // the caller's value, not Modifier.Companion.
            current.skipToGroupEnd();
        }
        ScopeUpdateScope key = current.endRestartGroup();
        if (key != null) {
            // The rerun passes that raw modifier along with the original defaults, so bit 0 of
            // defaults makes the next run substitute Modifier.Companion again.
            final Modifier scopeModifier = currentModifier;
            key.updateScope(new Function2() {
                public final void invoke(@Nullable Composer scopeComposer, int scopeChanged) {
                    PopupRoofWarningIcon.show(scopeModifier, openCloseAction, scopeComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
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
