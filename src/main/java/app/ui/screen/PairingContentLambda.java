/*
 * Composes a full pairing preview: an app background and the pairing screen, stacked in a Box
 * anchored at the top start and built inline. It repeats the node steps of the simple messages
 * card. It remembers the measure policy, creates or reuses a node, sets the policy, locals and key
 * hash, and materializes the modifier. Then it emits the content and closes groups and node in
 * reverse order. The sample state matches PairingButtonLambda's, so both show the pairing screen
 * with one device in the connecting state.
 */
package app.ui.screen;

import androidx.compose.ui.Alignment;
import app.device.DeviceScreen;
import app.device.UiDevice;
import app.resources.ResourceKeys;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import bridge.UiBridges;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Modifier;
import ui.component.AppBackgroundKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class PairingContentLambda extends Lambda implements Function2 {

    public static final PairingContentLambda INSTANCE = new PairingContentLambda();

    PairingContentLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o2) {
        render((Composer) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void render(Composer $composer, int $changed) {
        if ((($changed & 11) == 2) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(636350759, $changed, -1,
                    "com.ixtatia.mbac.ui.screen.ComposableSingletons$PairingScreenKt.lambda-3.<anonymous> (PairingScreen.kt:135)");
        }

        // Inlined Box layout
        $composer.startReplaceableGroup(733328855);
        // The plain Modifier means the Box adds no size or padding of its own.
        Modifier.Companion m = Modifier.Companion;
        // i stays 0 and is passed wherever a changed value or key-hash argument is needed below.
        int i = 0;

        // Top-start alignment with propagateMinConstraints false: children are placed at the
        // corner and keep their own minimum sizes, and a later child draws over an earlier one.
        MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false,
                $composer, i);

        $composer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, i);
        CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();

        ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
        Function0 factory = uiNode.getConstructor();

        Function3 modifierMaterialized = LayoutKt.materializerOf(m);

        // A node can be emitted only with an applier present; otherwise invalidApplier is called
        // before any node work.
        if ($composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }

        $composer.startReusableNode();

        // First composition builds the node from the constructor factory. Later compositions reuse
        // the node already at this position.
        if ($composer.getInserting()) {
            $composer.createNode(factory);
        } else {
            $composer.useNode();
        }

        Composer updater = UiBridges.Updater($composer);
        UiBridges.set(updater, measurePolicy, uiNode.getSetMeasurePolicy());
        UiBridges.set(updater, localMap, uiNode.getSetResolvedCompositionLocals());

        Function2 setCompositionKey = uiNode.getSetCompositeKeyHash();
        // The hash is written only when inserting or when it differs from the remembered value. An
        // unchanged hash on recomposition writes nothing.
        if (((updater.getInserting())) || (!Intrinsics.areEqual(updater.rememberedValue(),
                Integer.valueOf(compositeKeyHash)))) {
            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            updater.apply(Integer.valueOf(compositeKeyHash), setCompositionKey);
        }

        modifierMaterialized.invoke(UiBridges.SkippableUpdater($composer),
                $composer, i);

        $composer.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;

        // Emitted first, so it lies beneath the pairing screen in the Box. Its mask 1 defaults the
        // null modifier argument.
        AppBackgroundKt.AppBackground(null, $composer, 0, 1);

        PairingScreenKt.PairingScreen(new DeviceScreen.UiState(new UiDevice("MBAC000210024A", true, false, null,
                        "MBAC000210024A", 8, null), ResourceKeys.INSTANCE.getConnectionStateConnecting(),
                null), $composer, 8);

        // Closes the content group, the node, the node group and the outer Box group, mirroring
        // the order they were opened.
        $composer.endReplaceableGroup();
        $composer.endNode();
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
