/*
 * Stacks the app background and ConnectTimeoutScreen, with all its defaults, inside a Box aligned
 * top-start. The Box is assembled by hand from layout primitives: it creates or reuses a UI node,
 * sets its measure policy, composition locals and key hash, and materialises the modifier before
 * emitting any children. The lambda is registered in ConnectTimeoutComposables under key
 * 958926443.
 */
package app.ui.screen;

import bridge.UiBridges;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import ui.component.AppBackgroundKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ConnectTimeoutColumnLambda extends Lambda implements Function2 {
    public static final ConnectTimeoutColumnLambda INSTANCE = new ConnectTimeoutColumnLambda();

    ConnectTimeoutColumnLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        invoke((Composer) p0, ((Number) p1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // The body has no inputs of its own, so a matching flag test during a skipping pass leaves
        // the whole Box untouched.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    958926443,
                    $changed,
                    -1,
                    "com.example.app.ui.screen.ComposableSingletons$ConnectTimeoutScreenKt.lambda-5.<anonymous> (ConnectTimeoutScreen.kt:112)"
            );
        }
        // Box layout expanded inline
        $composer.startReplaceableGroup(733328855);
        final Modifier.Companion modifier = Modifier.Companion;
        // The composer remembers this measure policy, so recompositions reuse it while the
        // top-start alignment and the false propagate-min-constraints argument stay the same.
        final MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(
                Alignment.Companion.getTopStart(),
                false,
                $composer,
                0
        );
        $composer.startReplaceableGroup(-1323940314);
        final int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
        final CompositionLocalMap compositionLocalMap = $composer.getCurrentCompositionLocalMap();
        final ComposeUiNode.Companion constructor = ComposeUiNode.Companion;
        final Function0 constructor2 = constructor.getConstructor();
        final Function3 materializer = LayoutKt.modifierMaterializerOf(modifier);
        // If the composer has no applier, invalidApplier is called before any node work, so no
        // node is created without one.
        if ($composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        $composer.startReusableNode();
        // On first composition a new node is built from the ComposeUiNode constructor. On later
        // passes the node already at this position is reused, so the node keeps its identity
        // across recompositions.
        if ($composer.getInserting()) {
            $composer.createNode(constructor2);
        } else {
            $composer.useNode();
        }
        final Composer updater = UiBridges.Updater($composer);
        UiBridges.set(updater, measurePolicy, constructor.getSetMeasurePolicy());
        UiBridges.set(updater, compositionLocalMap, constructor.getSetResolvedCompositionLocals());
        final Function2 setCompositeKeyHash = constructor.getSetCompositeKeyHash();
        // The key hash is pushed to the node only when inserting or when it differs from the
        // remembered value. This spares a redundant node update on every recomposition.
        if ((updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash))) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
        }
        materializer.invoke(
                UiBridges.SkippableUpdater($composer),
                $composer,
                0
        );
        // Children go into their own replaceable group. AppBackground comes first, so
        // ConnectTimeoutScreen is drawn above it in the Box's stacking order.
        $composer.startReplaceableGroup(2058660585);
        final BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
        AppBackgroundKt.AppBackground(
                null,
                $composer,
                0,
                1
        );
        ConnectTimeoutScreenKt.ConnectTimeoutScreen(
                null,
                null,
                $composer,
                0,
                3
        );
        // Groups close in reverse order of opening: the children group, the node, the layout
        // group, then the outer Box group. Dropping or reordering any end call leaves the
        // composer's groups unbalanced.
        $composer.endReplaceableGroup();
        $composer.endNode();
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
