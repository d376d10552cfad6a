/*
 * Shows a Material switch inside a clickable row, where tapping the row or the switch calls the
 * same onClick. Switch resolves its defaults and remembers a MutableInteractionSource for the
 * row's click modifier. It then emits a Row layout node and, inside it, turns off the
 * minimum-interactive-size flag so the Material Switch is not padded to touch-target size. The
 * switch's own change callback is a remembered SwitchToggle that ignores the new value, so the
 * shown state is only what the caller passes as checked. LockSwitch takes checked and enabled in
 * the opposite order and remaps its flag bits before calling Switch.
 */
package ui.component;

import bridge.UiBridges;
import bridge.ScreenBridges;
import androidx.compose.material.InteractiveComponentSizeKt;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material.SwitchColors;
import androidx.compose.material.SwitchDefaults;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.resources.ThemeColors;
import app.ui.util.ColorResourcesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class SwitchKt {
    public static final void Switch(Modifier modifier, boolean enabled, boolean checked, Function0 onClick, Composer composer, final int changed, final int defaults) {
        // dirty starts from the caller's flags and gains one answer per three-bit slot: modifier
        // 0xe, enabled 0x70, checked 0x380, onClick 0x1c00.
        int dirty = changed;
        Composer composer2 = composer.startRestartGroup(-1820916818);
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
        int enabledDefault = defaults & 2;
        // A defaulted parameter gets the lower two bits of its slot, 0x30 here. These still mask
        // to the 16 bit in the skip test.
        if (enabledDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer2.changed(enabled) ? 32 : 16;
        }
        int checkedDefault = defaults & 4;
        if (checkedDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer2.changed(checked) ? 256 : 128;
        }
        int onClickDefault = defaults & 8;
        Function0 onClick2;
        if (onClickDefault != 0) {
            dirty |= 0xc00;
            onClick2 = onClick;
        } else if ((changed & 0x1c00) == 0) {
            onClick2 = onClick;
            // changedInstance compares the lambda by identity, so a new lambda object on each
            // recomposition makes this slot report a change.
            dirty |= composer2.changedInstance(onClick) ? 2048 : 1024;
        } else {
            onClick2 = onClick;
        }
        // 1170 is 2 + 16 + 128 + 1024, the low bit of all four slots. The mask 0x16db also checks
        // bit 0 and each slot's top bit, which must be clear.
        if ((dirty & 0x16db) == 1170 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // Defaults are substituted only on this path. A skipped call keeps the values as
            // passed, and the restart lambda captures those.
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (checkedDefault != 0) {
                checked = false;
            }
            if (onClickDefault != 0) {
                onClick2 = SwitchNoOp.NoOp;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1820916818, dirty, -1, "com.example.app.ui.component.Switch (Switch.kt:27)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The value is remembered once at this position with no key, so the clickable keeps
            // the same interaction source across recompositions.
            composer2.startReplaceableGroup(-1226514261);
            Object remembered = composer2.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = InteractionSourceKt.MutableInteractionSource();
                composer2.updateRememberedValue(remembered);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) remembered;
            composer2.endReplaceableGroup();
            // The click modifier comes first in the chain, and the caller's modifier is appended
            // after it with then.
            Modifier rowModifier = ScreenBridges.clickable(modifierCompanion, interactionSource, null, enabled, null, null, onClick2
                    ).then(modifier2);
            composer2.startReplaceableGroup(693286680);
            // The row uses Start arrangement and Top vertical alignment. The measure policy is
            // built here and set on the node below.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer2, 0);
            composer2.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            Function3 materializer = LayoutKt.modifierMaterializerOf(rowModifier);
            // The steps from here to endNode must stay in this order: create or reuse the node,
            // set the measure policy and composition locals, then apply the modifier through the
            // materializer.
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
            UiBridges.set(updater, measurePolicy, companion.getSetMeasurePolicy());
            UiBridges.set(updater, localMap, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            // The composite key hash is written only on insertion or when it differs from the
            // stored copy, so an unchanged hash causes no node update.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), currentCompositeKeyHash)) {
                updater.updateRememberedValue(currentCompositeKeyHash);
                updater.apply(currentCompositeKeyHash, setCompositeKeyHash);
            }
            materializer.invoke(UiBridges.SkippableUpdater(composer2), composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            final boolean checkedValue = checked;
            final Function0 onClickValue = onClick2;
            final boolean enabledValue = enabled;
            final class SwitchContent extends Lambda implements Function2 {
                SwitchContent() {
                    super(2);
                }

                public final void invoke(Composer composer3, int i) {
                    // The same skip rule as the outer function applies: a result of 2 under the
                    // 0xb mask means the lambda's inputs are unchanged.
                    if ((i & 0xb) == 2 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(873173970, i, -1,
                                "com.example.app.ui.component.Switch.<anonymous>.<anonymous> (Switch.kt:39)");
                    }
                    SwitchDefaults switchDefaults = SwitchDefaults.INSTANCE;
                    ThemeColors themeColors = ThemeColors.INSTANCE;
                    // The thumb color resource goes in the first and fourth positions, the checked
                    // track in the second and the unchecked track in the fifth, each with alpha
                    // 1.0F. The mask 960 sets bits 6 to 9, so the four trailing 0L colors take
                    // defaults.
                    SwitchColors colors = UiBridges.SwitchDefaultsColors(ColorResourcesKt.colorResource(themeColors.getSwitchThumb(), composer3, 8),
                            ColorResourcesKt.colorResource(themeColors.getSwitchTrackChecked(), composer3, 8), 1.0F,
                            ColorResourcesKt.colorResource(themeColors.getSwitchThumb(), composer3, 8),
                            ColorResourcesKt.colorResource(themeColors.getSwitchTrackUnchecked(), composer3, 8), 1.0F, 0L, 0L, 0L, 0L, composer3, 196992,
                            960);
                    boolean checked2 = checkedValue;
                    composer3.startReplaceableGroup(-1688441360);
                    boolean onClickChanged = composer3.changed(onClickValue);
                    Function0 onClickRemembered = onClickValue;
                    Object remembered2 = composer3.rememberedValue();
                    // A new SwitchToggle is made only when onClickValue changes or nothing is
                    // stored yet. Otherwise the Material Switch receives the same callback
                    // instance.
                    if (onClickChanged || remembered2 == Composer.Companion.getEmpty()) {
                        remembered2 = new SwitchToggle(onClickRemembered);
                        composer3.updateRememberedValue(remembered2);
                    }
                    Function1 onCheckedChange = (Function1) remembered2;
                    composer3.endReplaceableGroup();
                    // The defaults mask 20 sets bits 2 and 4. The Material Switch therefore uses
                    // its own default modifier and interaction source, not the row's.
                    androidx.compose.material.SwitchKt.Switch(checked2, onCheckedChange, null, enabledValue, null, colors, composer3, 0, 20);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object object, Object object2) {
                    invoke((Composer) object, ((Number) object2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Providing false turns off Material's minimum touch-target enforcement for everything
            // composed in SwitchContent.
            CompositionLocalKt.CompositionLocalProvider(InteractiveComponentSizeKt.getLocalMinimumInteractiveComponentEnforcement().provides(Boolean.FALSE), (Function2) ComposableLambdaKt.composableLambda(composer2, 873173970, true, new SwitchContent()), composer2,
                    ProvidedValue.$stable | 0x30);
            // These four calls close the content group, the node and the two enclosing groups, in
            // reverse order of their starts.
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // These hold the resolved values after a full run, or the passed values after a skip, for
        // the restart lambda.
        final boolean checked2 = checked;
        final Function0 onClick3 = onClick2;
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            final Modifier modifier3 = modifier2;
            final boolean enabled2 = enabled;
            final class SwitchRestart extends Lambda implements Function2 {
                SwitchRestart() {
                    super(2);
                }

                public final void invoke(Composer composer3, int i) {
                    SwitchKt.Switch(modifier3, enabled2, checked2, onClick3, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object object, Object object2) {
                    invoke((Composer) object, ((Number) object2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new SwitchRestart());
        }
    }

    /** Name (and argument order: checked before enabled) the door status screen's lock switch is called by. */
    public static final void LockSwitch(Modifier modifier, boolean checked, boolean enabled, Function0 onClick, Composer composer, int changed, int defaults) {
        // changed keeps its other bits while the two middle slots trade places. LockSwitch's 0x70
        // slot moves up 3 bits to 0x380, and its 0x380 slot moves down to 0x70. For example,
        // checked reported as 32 becomes 256, which is Switch's checked slot. The defaults values
        // 2 and 4 are swapped the same way, so a defaulted checked (2) becomes 4.
        Switch(modifier, enabled, checked, onClick, composer,
                (changed & ~0x3f0) | ((changed & 0x70) << 3) | ((changed & 0x380) >> 3),
                (defaults & ~6) | ((defaults & 2) << 1) | ((defaults & 4) >> 1));
    }
}
