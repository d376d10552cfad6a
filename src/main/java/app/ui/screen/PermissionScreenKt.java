/*
 * Draws the permission card: a scrolling column with one row for each permission state, then a
 * button below it. PermissionScreen swaps in shared no-op callbacks for the ones the $default mask
 * marks as omitted and hands the card body to CardKt.Card. It then registers a retry lambda that
 * calls it again with the same state, the resolved callbacks and the same mask. The body builds
 * the column node by hand: it opens groups, creates or reuses the layout node, and sets the
 * measure policy, composition locals and key hash. It then emits the rows and closes the groups in
 * reverse order. Clicking a row passes that row's PermissionState to onPermissionClick.
 */
package app.ui.screen;

import androidx.compose.foundation.ScrollKt;
import java.util.List;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.permission.PermissionState;
import app.permission.PermissionView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.component.ButtonKt;
import ui.component.CardKt;
import ui.component.PermissionStateView;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.Dp;
import bridge.UiBridges;

/**
 * Composable UI of Permission screen.
 */
public abstract class PermissionScreenKt {

    /**
     * Only bits 2 and 4 of $default are read here; uiState has no default and must be non-null.
     */
    public static final void PermissionScreen(
            PermissionView.UiState uiState,
            Function1 onPermissionClick,
            Function0 onButtonClick,
            Composer $composer,
            int $changed,
            int $default
    ) {
        Intrinsics.checkNotNullParameter(uiState, "uiState");

        Composer composer = $composer.startRestartGroup(-1430982130);

        // For $default = 6, both callbacks become no-ops, even if non-null values were passed.
        Function1 onPermissionClick2 = ($default & 2) != 0 ? NoopItemAction.INSTANCE : onPermissionClick;
        Function0 onButtonClick2 = ($default & 4) != 0 ? NoOpAction.INSTANCE : onButtonClick;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1430982130, $changed, -1, "com.example.app.ui.screen.PermissionScreen (PermissionScreen.kt:31)");
        }

        final class PermissionCardContent extends Lambda implements Function3 {
            PermissionCardContent() {
                super(3);
            }

            public final void renderContent(ColumnScope $this$Card,
                                            Composer $composer, int $changed
            ) {
                Intrinsics.checkNotNullParameter($this$Card, "$this$Card");

                // An unset scope bit means the caller gave no answer, so the composer decides: 4
                // if the scope changed, 2 if not.
                if (($changed & 0xE) == 0) {
                    $changed |= $composer.changed($this$Card) ? 4 : 2;
                }
                // 0x5B keeps bits 0, 1, 3, 4 and 6, and 18 is bits 1 and 4 alone. Only that
                // pattern, with $composer.getSkipping() agreeing, skips the body.
                if (($changed & 0x5B) == 18 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(742921854, $changed, -1, "com.example.app.ui.screen.PermissionScreen.<anonymous> (PermissionScreen.kt:44)");
                    }

                    // Weight 1 with fill lets the list take the height the button leaves free, and
                    // the vertical scroll lets a longer list scroll within it. The remembered
                    // scroll state survives recomposition.
                    Modifier permissionStatesModifier = $this$Card.weight(UiBridges.padding(ScrollKt.verticalScroll(Modifier.Companion, ScrollKt.rememberScrollState(0, $composer, 0, 1), true, null, false), 0.0F, UiBridges.Dp(20), 0.0F, 0.0F), 1.0F, true);
                    // This is the first of four groups and one node opened in this block. The five
                    // closing calls after the loop end them in reverse order, so adding or
                    // removing a start call needs its partner too.
                    $composer.startReplaceableGroup(-483455358);
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);

                    $composer.startReplaceableGroup(-1323940314);
                    // The key hash and the local map are read before the node exists, so both can
                    // be set on it below.
                    int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                    CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();


                    ComposeUiNode.Companion constructor = ComposeUiNode.Companion;
                    Function0 constructor2 = constructor.getConstructor();
                    Function3 materializerOf = LayoutKt.modifierMaterializerOf(permissionStatesModifier);


                    // With no applier, no node can be emitted, so invalidApplier fails at once.
                    if ($composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    $composer.startReusableNode();

                    // On first composition a new node is built with the layout node constructor;
                    // later passes reuse the existing node.
                    if ($composer.getInserting()) {
                        $composer.createNode(constructor2);
                    } else {
                        $composer.useNode();
                    }
                    Composer updater = UiBridges.Updater($composer);
                    UiBridges.set(updater, measurePolicy, constructor.getSetMeasurePolicy());
                    UiBridges.set(updater, localMap, constructor.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = constructor.getSetCompositeKeyHash();
                    // The key hash is written only when inserting or when it differs from the
                    // remembered value, so an unchanged hash costs no write on recomposition.
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                        updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                    }
                    // This applies permissionStatesModifier, weight and scroll included, to the
                    // node just set up.
                    materializerOf.invoke(UiBridges.SkippableUpdater($composer), $composer, 0);

                    $composer.startReplaceableGroup(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    $composer.startReplaceableGroup(30154963);

                    // The list is cast unchecked and each element is used as a PermissionState; an
                    // empty list emits no rows and leaves the weighted area blank.
                    for (PermissionState p : (List<PermissionState>) uiState.getPermissionStates()) {
                        // Each click lambda captures its own p, so a click reports that row's
                        // state; every row gets the same 24 dp padding.
                        PermissionStateView.show(UiBridges.padding(Modifier.Companion, 0.0F, 0.0F, 0.0F, UiBridges.Dp(24)), p, () -> {
                            onPermissionClick2.invoke(p);
                            return Unit.INSTANCE;
                        }, $composer, 70, 0);
                    }
                    $composer.endReplaceableGroup();

                    $composer.endReplaceableGroup();
                    $composer.endNode();
                    $composer.endReplaceableGroup();
                    $composer.endReplaceableGroup();

                    // Shown whatever the list holds, and enabled exactly when a required permission
                    // was denied (hasDeniedRequired()).
                    ButtonKt.Button(
                            UiBridges.padding(Modifier.Companion, 0.0F, 0.0F, 0.0F, UiBridges.Dp(24)), onButtonClick2, uiState.hasDeniedRequired(),
                            PermissionScreenComposables.INSTANCE.getButtonLambda(), $composer, 3078, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object o, Object o2, Object o3) {
                // The third argument must be a Number; its int value becomes the change flags.
                renderContent((ColumnScope) o, (Composer) o2, ((Number) o3).intValue());
                return Unit.INSTANCE;
            }
        }

        // The body lambda is keyed 742921854, matching its trace key; PermissionScreenComposables
        // supplies the card's other lambda.
        CardKt.Card(
                false,
                false,
                PermissionScreenComposables.INSTANCE.getCardLambda(),
                ComposableLambdaKt.composableLambda(
                        composer, 742921854, true, new PermissionCardContent()
                ), composer, 3456, 3);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            final class PermissionScreenRetry extends Lambda implements Function2 {
                PermissionScreenRetry() {
                    super(2);
                }

                public final void rerender(Composer $composer, int $force) {
                    // The resolved callbacks go back in with the original $default, so where a
                    // mask bit is set, the no-op is chosen again and the result does not change.
                    PermissionScreenKt.PermissionScreen(uiState, onPermissionClick2, onButtonClick2, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    rerender((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }

            scopeUpdateScope.updateScope(new PermissionScreenRetry());
        }
    }
}
