/*
 * Composes a full preview of the pin screen: a top-start Box whose layout node is built inline,
 * holding the app background with the pin screen over it. The screen gets a sample pairing state
 * using the pin-scanned description and the sample code "12345678". PinScreenComposables.lambda4
 * wraps the single INSTANCE under key -1583791353, the trace key used here. The groups and the
 * node opened in renderContent are closed in reverse order before tracing ends.
 */
package app.ui.screen;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.pairing.PairingScreen;
import app.resources.ResourceKeys;
import ui.component.AppBackgroundKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Alignment;
import bridge.UiBridges;

final class PinFullScreenContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {

    public static final PinFullScreenContent INSTANCE = new PinFullScreenContent();

    PinFullScreenContent() {
        super(2);
    }

    public final void renderContent(Composer composer, int i) {
        // i = 2 gives 2 & 11 = 2, so a skipping composer jumps past the whole box. i = 3 gives 3
        // and forces a full run.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    -1583791353,
                    i,
                    -1,
                    "com.ixtatia.mbac.ui.screen.ComposableSingletons$PinScreenKt.lambda-4.<anonymous> (PinScreen.kt:236)"
            );
        }

        // Box holding the background and the screen
        composer.startReplaceableGroup(733328855);

        Modifier.Companion modifier = Modifier.Companion;
        // The remembered measure policy is reused across recompositions while the alignment stays
        // top-start.
        MeasurePolicy rememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);

        composer.startReplaceableGroup(-1323940314);
        // Captured before the node starts so both can be written onto it below.
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();

        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0<ComposeUiNode> factory = node.getConstructor();
        Function3 materializerOf = LayoutKt.modifierMaterializerOf(modifier);

        // No node can be created without an applier, so this stops with an error.
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }

        composer.startReusableNode();

        // Builds the node from the factory on first insertion, and reuses the existing node on
        // recomposition.
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }

        Composer composer2 = UiBridges.Updater(composer);
        UiBridges.set(composer2, rememberBoxMeasurePolicy, node.getSetMeasurePolicy());
        UiBridges.set(composer2, localMap, node.getSetResolvedCompositionLocals());

        Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
        // Writes the hash only on insertion or after a change. If 5 is remembered and the current
        // hash is 5, nothing happens; if the current hash is 7, it is stored and applied.
        if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), compositeKeyHash)) {
            composer2.updateRememberedValue(compositeKeyHash);
            composer2.apply(compositeKeyHash, setCompositeKeyHash);
        }

        // Applies the empty companion modifier to the node.
        materializerOf.invoke(UiBridges.SkippableUpdater(composer), composer, 0);

        composer.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
        // The background is emitted before the pin screen, so the screen sits over it in the box.
        AppBackgroundKt.AppBackground(null, composer, 0, 1);

        // The state differs from the PinMessageContent preview in its description resource, the
        // sample code in the third slot and false in the fifth.
        PinScreenKt.PinScreen(
                new PairingScreen.UiState(
                        "MBAC000210024A",
                        ResourceKeys.INSTANCE.getPinScannedDesc(),
                        "12345678",
                        false,
                        false,
                        null,
                        40,
                        null
                ),
                null,
                null,
                null,
                composer,
                8, 14);

        // Closes the content group, then the node, then the key-hash group, then the outer box
        // group, mirroring the opening order so the composition stays balanced.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        renderContent(composer, num.intValue());
        return Unit.INSTANCE;
    }
}
