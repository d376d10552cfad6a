/*
 * Draws a round toggle button 48 dp square inside a loading skeleton that can shimmer, with an
 * icon tinted by its selected and enabled state. ToggleButton records which arguments changed in a
 * dirty bit set and fills in defaults for omitted arguments: unselected, enabled, no shimmer and a
 * no-op long-click action. It then hands a SkeletonContent lambda to LoadingSkeleton. That lambda
 * calls RoundToggleButton with the action and flags plus a ToggleIconContent lambda, so the data
 * path is ToggleButton to LoadingSkeleton to RoundToggleButton to the icon. After its group ends,
 * ToggleButton registers a RestartScope so the runtime can run it again with the resolved
 * arguments.
 */
package ui.component;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import bridge.UiBridges;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.unit.Dp;

public abstract class ImageRoundToggleButton {
    public static final void ToggleButton(final int iconRes, boolean selected, boolean enabled, boolean showShimmer, Function0 onLongClick, Composer $composer, final int $changed, final int $default) {
        // $dirty packs three bits per parameter starting at bit 1: iconRes in bits 1-3, selected
        // in 4-6, enabled in 7-9, showShimmer in 10-12 and onLongClick in 13-15. Within a slot, 2
        // means unchanged and 4 means changed, and bit 0 is carried over from the caller's
        // $changed.
        int $dirty = $changed;
        Composer $composer2 = $composer.startRestartGroup(-1750489994);
        // A set bit in $default marks an argument the caller omitted, and its slot gets the
        // pattern 6, which the skip test reads as unchanged. The composer is asked about an
        // argument only when it was not omitted and the caller left its slot at zero.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            $dirty = ($composer2.changed(iconRes) ? 4 : 2) | $changed;
        }
        int selectedDefault = $default & 2;
        if (selectedDefault != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            $dirty |= $composer2.changed(selected) ? 32 : 16;
        }
        int enabledDefault = $default & 4;
        if (enabledDefault != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x380) == 0) {
            $dirty |= $composer2.changed(enabled) ? 256 : 128;
        }
        int shimmerDefault = $default & 8;
        if (shimmerDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0x1c00) == 0) {
            $dirty |= $composer2.changed(showShimmer) ? 2048 : 1024;
        }
        int actionDefault = $default & 0x10;
        Function0 onLongClickAction = onLongClick;
        if (actionDefault != 0) {
            $dirty |= 0x6000;
        } else if ((0xe000 & $changed) == 0) {
            // changedInstance compares the lambda by identity, where changed on the other slots
            // compares by value.
            $dirty |= $composer2.changedInstance(onLongClick) ? 16384 : 8192;
        }
        // Skip recomposition when no parameter changed
        if ((0xb6db & $dirty) == 9362 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            // Defaults are substituted only on a full run. On the skip path the parameters keep
            // the values passed in, and the restart hands the original $default back so they are
            // replaced again next time.
            if (selectedDefault != 0) {
                selected = false;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (shimmerDefault != 0) {
                showShimmer = false;
            }
            if (actionDefault != 0) {
                onLongClickAction = NoopAction.INSTANCE;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1750489994, $dirty, -1,
                        "com.example.app.ui.component.ImageRoundToggleButton (ImageRoundToggleButton.kt:28)");
            }
            // A local class can capture only effectively final variables, so the possibly
            // reassigned parameters are copied into finals first.
            final Function0 clickAction = onLongClickAction;
            final boolean isSelected = selected;
            final boolean isEnabled = enabled;
            final class SkeletonContent extends Lambda implements Function4 {
                SkeletonContent() {
                    super(4);
                }

                public final void invoke(BoxScope $this$LoadingSkeleton, Modifier modifier, Composer $composer3, int $changed2) {
                    Intrinsics.checkNotNullParameter($this$LoadingSkeleton, "$this$LoadingSkeleton");
                    Intrinsics.checkNotNullParameter(modifier, "modifier");
                    if (($changed2 & 0x70) == 0) {
                        $changed2 |= $composer3.changed(modifier) ? 32 : 16;
                    }
                    // 0x2d1 keeps bits 0, 4, 6, 7 and 9, and 144 is 16 + 128. The skip therefore
                    // needs the modifier slot to read unchanged, bit 7 set and bit 0 clear.
                    if (($changed2 & 0x2d1) == 144 && $composer3.getSkipping()) {
                        $composer3.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1859862330, $changed2, -1,
                                "com.example.app.ui.component.ImageRoundToggleButton.<anonymous> (ImageRoundToggleButton.kt:33)");
                    }
                    // $changed2 >> 3 & 0xe moves the modifier's slot from bits 4-6 down to bits
                    // 1-3, the first slot of RoundToggleButton. 0x6000 gives its fifth argument,
                    // the icon lambda, the pattern 6.
                    RoundToggleButtonKt.RoundToggleButton(modifier, clickAction, isSelected, isEnabled,
                            ComposableLambdaKt.composableLambda($composer3, -1171197731, true, new ToggleIconContent(isSelected, isEnabled, iconRes)),
                            $composer3, $changed2 >> 3 & 0xe | 0x6000, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object scope, Object modifier, Object composer, Object changed) {
                    invoke((BoxScope) scope, (Modifier) modifier, (Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            // showShimmer sits in bits 10-12 of $dirty, so >> 6 & 0x70 lands it in bits 4-6, the
            // second slot of LoadingSkeleton. 0x186 is 6 in the first slot and 6 in the third,
            // covering the fixed 48 dp modifier and the content lambda.
            LoadingSkeletonKt.LoadingSkeleton(UiBridges.size(Modifier.Companion, UiBridges.Dp(48)), showShimmer,
                    ComposableLambdaKt.composableLambda($composer2, 1859862330, true, new SkeletonContent()), $composer2, $dirty >> 6 & 0x70 | 0x186, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // These are read after the default substitution, so the restart reuses the resolved values
        // rather than the raw arguments.
        final boolean restartShimmer = showShimmer;
        // A null scope means the runtime asks for no restart of this group, and nothing is
        // registered.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final boolean restartSelected = selected;
            final boolean restartEnabled = enabled;
            final Function0 restartAction = onLongClickAction;
            final class RestartScope extends Lambda implements Function2 {
                RestartScope() {
                    super(2);
                }

                public final void invoke(Composer $composer4, int $force) {
                    // Passes $changed with bit 0 set through RecomposeScopeImplKt.a, and the original $default.
                    ImageRoundToggleButton.ToggleButton(iconRes, restartSelected, restartEnabled, restartShimmer, restartAction,
                            $composer4, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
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
}
