/*
 * Renders the welcome screen inside a top-start-aligned Box that is laid out by hand. The app
 * background is composed first and welcomeScreen after it, with both of welcomeScreen's arguments
 * passed as null under defaults mask 3. WelcomeScreenSingletons.lambda3 holds the shared INSTANCE
 * under key -1687626009. WelcomeContentLambda makes the same welcomeScreen call without the Box
 * and the background.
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

final class WelcomeColumnLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {

    public static final WelcomeColumnLambda INSTANCE = new WelcomeColumnLambda();

    WelcomeColumnLambda() {
        super(2);
    }

    public final void renderWelcomeColumn(Composer $composer, int $changed) {
        // Skipping needs ($changed & 11) == 2, so force bit 0 rules it out, and the composer must
        // also allow it.
        if (($changed & 11) == 2) {
            if ($composer.getSkipping()) {
                $composer.skipToGroupEnd();
                return;
            }
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1687626009, $changed, -1, "com.example.mbac.ui.screen.ComposableSingletons$WelcomeScreenKt.lambda-3.<anonymous> (WelcomeScreen.kt:328)");
        }
        // The groups open as outer, node group, node and content group. The four end calls below
        // close them in reverse order, and a mismatch would leave the composer's group structure
        // out of step.
        $composer.startReplaceableGroup(733328855);
        Modifier.Companion companion = Modifier.Companion;
        Alignment alignment = Alignment.Companion.getTopStart();
        // TopStart alignment places both children at the box's top-left corner, stacked in the
        // order they are composed.
        MeasurePolicy rememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, $composer, 0);
        $composer.startReplaceableGroup(-1323940314);
        // The key hash and composition locals are read before the node starts, so the writes below
        // describe this call site.
        int compoundKeyHash$iv = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
        CompositionLocalMap currentCompositionLocalMap$iv = $composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
        Function0 factory$iv = companion2.getConstructor();
        // A plain Modifier.Companion is materialized, so the box gets no size, padding or
        // background of its own.
        Function3 materializerOf = LayoutKt.materializerOf(companion);
        // Without an applier the composer cannot emit nodes, so invalidApplier reports that case
        // first.
        if ($composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        $composer.startReusableNode();
        // A new node is created only while inserting; on recomposition the existing node at this
        // position is reused.
        if ($composer.getInserting()) {
            $composer.createNode(factory$iv);
        } else {
            $composer.useNode();
        }
        // The measure policy and composition locals are set on the node through the updater.
        Composer nodeComposer = UiBridges.Updater($composer);
        UiBridges.set(nodeComposer, rememberBoxMeasurePolicy, companion2.getSetMeasurePolicy());
        UiBridges.set(nodeComposer, currentCompositionLocalMap$iv, companion2.getSetResolvedCompositionLocals());
        Function2 block$iv$iv = companion2.getSetCompositeKeyHash();
        // The hash is stored and applied only for a new node or a changed remembered value, so an
        // unchanged hash leads to no node update.
        if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(compoundKeyHash$iv))) {
            nodeComposer.updateRememberedValue(Integer.valueOf(compoundKeyHash$iv));
            nodeComposer.apply(Integer.valueOf(compoundKeyHash$iv), block$iv$iv);
        }
        // The modifier is applied before the children are composed.
        materializerOf.invoke(UiBridges.SkippableUpdater($composer), $composer, 0);
        $composer.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // Composed first, the background comes before the welcome screen among the box's children.
        AppBackgroundKt.AppBackground(null, $composer, 0, 1);
        // Both null arguments, together with defaults mask 3, make welcomeScreen use its own
        // defaults for both parameters.
        WelcomeScreenKt.welcomeScreen(null, null, $composer, 0, 3);
        // The end calls run in this order: content group, node, node group, outer group.
        $composer.endReplaceableGroup();
        $composer.endNode();
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        renderWelcomeColumn(composer, changed.intValue());
        return Unit.INSTANCE;
    }
}
