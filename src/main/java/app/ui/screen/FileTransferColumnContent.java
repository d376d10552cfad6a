/*
 * Lays out a full screen by hand: it opens a box layout node, draws the app background, then the
 * file-transfer screen with a fixed UiState built from 0.33 and false. The steps follow a strict
 * protocol on the composer: groups and the node are opened, the node's measure policy, composition
 * locals and key hash are applied, the modifier is materialised, content is emitted, then every
 * group and the node are closed in reverse order. FileTransferSingletons registers this body under
 * the key passed to the trace call.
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
import filetransfer2.WidgetModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FileTransferColumnContent extends Lambda implements Function2 {

    public static final FileTransferColumnContent instance = new FileTransferColumnContent();

    FileTransferColumnContent() { super(2); }

    public final void renderColumn(Composer composer, int changed) {
        // For a two-argument lambda the mask keeps bits 0, 1 and 3: changed = 2 gives 2 and may
        // skip, changed = 3 gives 3 and always renders.
        if ((changed & 0xb) == 2 && composer.getSkipping()) { composer.skipToGroupEnd(); return; }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2020928373, changed, -1, "com.ixtatia.mbac.ui.screen.ComposableSingletons$FileTransferScreenKt.lambda-3.<anonymous> (FileTransferScreen.kt:94)");
        }
        // Inlined Box: the screen is drawn on top of the app background
        composer.startReplaceableGroup(733328855);
        Modifier.Companion modifier = Modifier.Companion;
        // Top-start alignment and false are fixed, so every child starts at the box's top-left
        // corner.
        MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        // The key hash is read before the node is created so it can be stored on that node below.
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = companion.getConstructor();
        Function3 materializer = LayoutKt.modifierMaterializerOf(modifier);
        // Emitting a node without an applier is not allowed, so invalidApplier is called before
        // any node work starts.
        if (!(composer.getApplier() != null)) { ComposablesKt.invalidApplier(); }
        composer.startReusableNode();
        // On first composition a new node is built from the constructor; on recomposition the
        // existing node is reused instead of rebuilt.
        if (composer.getInserting()) { composer.createNode(constructor); } else { composer.useNode(); }
        Composer nodeComposer = UiBridges.Updater(composer);
        UiBridges.set(nodeComposer, measurePolicy, companion.getSetMeasurePolicy());
        UiBridges.set(nodeComposer, localMap, companion.getSetResolvedCompositionLocals());
        Function2 updater = companion.getSetCompositeKeyHash();
        // The hash is written only when the node is new or the remembered value differs, so an
        // unchanged hash across recompositions skips the apply call.
        if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), compositeKeyHash)) {
            nodeComposer.updateRememberedValue(compositeKeyHash);
            nodeComposer.apply(compositeKeyHash, updater);
        }
        // The modifier is materialised after the node's properties are set and before any child is
        // emitted.
        materializer.invoke(UiBridges.SkippableUpdater(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
        AppBackgroundKt.AppBackground(null, composer, 0, 1);
        // The UiState is rebuilt on every recomposition of this body, not remembered.
        FileTransferScreenKt.FileTransferScreen(new WidgetModel.UiState(0.33, false, 2, null), composer, 8);
        // These four closes mirror the opens in reverse: inner content group, the reusable node,
        // then the two outer groups; removing or reordering one leaves the composer's group stack
        // unbalanced.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) { ComposerKt.traceEventEnd(); }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        renderColumn((Composer) composer, ((Number) changed).intValue()); return Unit.INSTANCE;
    }
}
