/*
 * Draws a Box that holds the app background with the set-up vehicle screen in front of it.
 * SetUpVehicleComposables wraps this two-argument body under key 540243963, the same key it passes
 * to traceEventStart. invoke unboxes the int argument and hands off to render. render either
 * skips, or opens nested groups, creates or reuses one layout node, fills and populates it, then
 * closes everything in reverse order.
 */
package app.ui.screen;

import ui.component.AppBackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import bridge.UiBridges;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SetUpColumnLambda extends Lambda implements Function2 {
    public static final SetUpColumnLambda INSTANCE = new SetUpColumnLambda();

    SetUpColumnLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void render(Composer composer, int i) {
        // 11 keeps bits 0, 1 and 3, so the test is true only when bit 1 is set and the other two
        // are clear. i = 2 skips when composer.getSkipping() holds, and skipToGroupEnd keeps the
        // previous output. i = 3 gives 3 and always renders.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(540243963, i, -1, "com.ixtatia.mbac.ui.screen.ComposableSingletons$SetUpVehicleScreenKt.lambda-3.<anonymous> (SetUpVehicleScreen.kt:85)");
        }
        // Inlined layout node holding the app background and the set-up screen.
        composer.startReplaceableGroup(733328855);
        Modifier.Companion companion = Modifier.Companion;
        // TopStart places children at the top-left, and false tells the Box not to pass its
        // minimum constraints on to its children.
        MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        // The hash and the composition locals are read before the node starts, so the values
        // stored on the node below describe this call site.
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0 factory = nodeCompanion.getConstructor();
        Function3 materializer = LayoutKt.modifierMaterializerOf(companion);
        // A node can only be emitted through an applier, so invalidApplier is reached before
        // startReusableNode whenever none is attached.
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On first composition a new node is built from the constructor factory; on recomposition
        // the existing node is reused in place.
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        Composer updater = UiBridges.Updater(composer);
        UiBridges.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        UiBridges.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The hash is written only on insert or when it differs from the remembered value. For
        // example, the same hash on a later recomposition skips both the update and apply.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        // The materializer obtained above from the plain Modifier is applied to the node before
        // its children are emitted.
        materializer.invoke(UiBridges.SkippableUpdater(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        BoxScopeInstance scopeInstance = BoxScopeInstance.INSTANCE;
        // Background is emitted before the screen, so within the Box it is drawn underneath. Its
        // mask 1 marks the single null as defaulted.
        AppBackgroundKt.AppBackground(null, composer, 0, 1);
        // The trailing 3 sets bits 0 and 1, one for each of the two leading null arguments.
        SetUpVehicleScreen.show(null, null, composer, 0, 3);
        // Ends mirror the starts in reverse: content group 2058660585, then the node, then
        // -1323940314, then 733328855. Any reordering unbalances the groups.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
