/*
 * Renders a preview that stacks the app background and the Bluetooth screen inside a top-start
 * Box. renderPreviewCard builds the Box by hand: it opens groups, creates or reuses a layout node,
 * and pushes the measure policy, composition locals and key hash into it. It then emits the two
 * children and closes every group in reverse order. invoke turns the generic two-argument call
 * into renderPreviewCard.
 */
package app.ui.screen;

import bridge.UiBridges;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Modifier;
import ui.component.AppBackgroundKt;
import kotlin.Unit;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PreviewCardContent extends Lambda implements Function2 {
    public static final PreviewCardContent INSTANCE = new PreviewCardContent();

    PreviewCardContent() {
        super(2);
    }

    public final void renderPreviewCard(Composer composer, int changed) {
        // Skips only when changed & 11 equals 2 and the composer reports skipping. For example,
        // changed 2 gives 2 & 11 = 2 and may skip, while changed 3 gives 3 and renders.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1019932401, changed, -1, "com.ixtatia.mbac.ui.screen.ComposableSingletons$BluetoothScreenKt.lambda-3.<anonymous> (BluetoothScreen.kt:82)");
        }
        // Inlined Box holding the background and the screen
        composer.startReplaceableGroup(733328855);
        Modifier.Companion companion = Modifier.Companion;
        // Top-start alignment puts both children at the same corner, so the later child draws over
        // the earlier one.
        MeasurePolicy measurePolicyRememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int current = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap compositionContextCurrentCompositionContext = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
        Function0 constructor = companion2.getConstructor();
        Function3 materializerOf = LayoutKt.materializerOf(companion);
        // Without an applier there is no node tree to insert into, so composition fails in
        // invalidApplier before any node is made.
        if (!(composer.getApplier() != null)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On first composition a new node is built from the constructor; on recomposition the
        // existing node is reused in place.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer composerUpdater = UiBridges.Updater(composer);
        UiBridges.set(composerUpdater, measurePolicyRememberBoxMeasurePolicy, companion2.getSetMeasurePolicy());
        UiBridges.set(composerUpdater, compositionContextCurrentCompositionContext, companion2.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = companion2.getSetCompositeKeyHash();
        // The key hash is written only when inserting or when it differs from the remembered
        // value, which avoids touching the node on every recomposition.
        if (composerUpdater.getInserting() || !Intrinsics.areEqual(composerUpdater.rememberedValue(), current)) {
            composerUpdater.updateRememberedValue(current);
            composerUpdater.apply(current, setCompositeKeyHash);
        }
        materializerOf.invoke(UiBridges.SkippableUpdater(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // Order matters here: the background is emitted first, so the screen is drawn on top of
        // it.
        AppBackgroundKt.AppBackground(null, composer, 0, 1);
        BluetoothScreen.show(null, composer, 0, 1);
        // These ends mirror the starts in reverse: the content group, the node, then the two outer
        // groups.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        // Casts both arguments, so a first argument that is not a Composer or a second that is not
        // a Number throws ClassCastException.
        renderPreviewCard((Composer) arg1, ((Number) arg2).intValue());
        return Unit.INSTANCE;
    }
}
