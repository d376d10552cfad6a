/*
 * Builds the full pairing screen by hand inside a box layout node: the app background first, then
 * the pairing screen with its first argument null. The composer calls follow a fixed protocol:
 * open the outer groups and a reusable node, create or reuse the node, apply its measure policy,
 * composition locals and key hash, materialise the modifier, emit the children in an inner group,
 * then close the inner group, the node and the outer groups in reverse order.
 * PairingScreenSingletons registers this body under the key used in the trace call.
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

final class PairingScreenContent extends Lambda implements Function2 {

    public static final PairingScreenContent instance = new PairingScreenContent();

    PairingScreenContent() { super(2); }

    public final void renderScreen(Composer composer, int changed) {
        // changed = 2 masks to 2 and may skip; changed = 1 masks to 1 and always renders.
        if ((changed & 0xb) == 2 && composer.getSkipping()) { composer.skipToGroupEnd(); return; }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1181819275, changed, -1, "com.ixtatia.mbac.ui.screen.ComposableSingletons$EnableHMIPairingScreenKt.lambda-4.<anonymous> (EnableHMIPairingScreen.kt:101)");
        }
        // Inlined Box: the screen is drawn on top of the app background
        composer.startReplaceableGroup(733328855);
        Modifier.Companion modifier = Modifier.Companion;
        // The box is measured with top-start alignment and false for its second argument, so
        // children are placed from the top-left.
        MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = companion.getConstructor();
        Function3 materializer = LayoutKt.modifierMaterializerOf(modifier);
        // Without an applier no node can be emitted, so invalidApplier is called before
        // startReusableNode.
        if (!(composer.getApplier() != null)) { ComposablesKt.invalidApplier(); }
        composer.startReusableNode();
        // The first composition creates the node; later passes reuse it, so the setters below must
        // work on both new and reused nodes.
        if (composer.getInserting()) { composer.createNode(constructor); } else { composer.useNode(); }
        Composer nodeComposer = UiBridges.Updater(composer);
        UiBridges.set(nodeComposer, measurePolicy, companion.getSetMeasurePolicy());
        UiBridges.set(nodeComposer, localMap, companion.getSetResolvedCompositionLocals());
        Function2 updater = companion.getSetCompositeKeyHash();
        // Skipping the write when the remembered hash is unchanged avoids calling the node setter
        // on every recomposition; a new node always gets the hash.
        if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), compositeKeyHash)) {
            nodeComposer.updateRememberedValue(compositeKeyHash);
            nodeComposer.apply(compositeKeyHash, updater);
        }
        // Materialising the modifier here, after the node's properties are set and before its
        // children, keeps the node ready when children attach.
        materializer.invoke(UiBridges.SkippableUpdater(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
        AppBackgroundKt.AppBackground(null, composer, 0, 1);
        EnableHMIPairingScreenKt.EnableHMIPairingScreen(null, composer, 0, 1);
        // Each close matches one open in reverse order; dropping or moving one leaves the
        // composer's group stack out of balance.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) { ComposerKt.traceEventEnd(); }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        renderScreen((Composer) composer, ((Number) changed).intValue()); return Unit.INSTANCE;
    }
}
