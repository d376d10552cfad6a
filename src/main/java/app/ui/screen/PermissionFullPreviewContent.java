/*
 * Composes a full preview of the permission screen: a top-start Box whose layout node is built
 * inline, holding the app background with the permission screen over it. The screen gets a fixed
 * sample state with two entries, nearby devices and camera. PermissionScreenComposables.lambda4
 * wraps the single INSTANCE under key 334807291, the trace key used here. Every group and node
 * opened in renderContent is closed in reverse order before tracing ends.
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
import app.permission.PermissionState;
import app.permission.PermissionType;
import app.permission.PermissionView;
import ui.component.AppBackgroundKt;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Alignment;
import bridge.UiBridges;

final class PermissionFullPreviewContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {

    public static final PermissionFullPreviewContent INSTANCE = new PermissionFullPreviewContent();

    PermissionFullPreviewContent() {
        super(2);
    }

    public final void renderContent(Composer composer, int i) {
        // With i = 2, 2 & 11 = 2, so a skipping composer jumps past the whole box. With i = 3 the
        // result is 3, which forces a full run.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    334807291,
                    i,
                    -1,
                    "com.ixtatia.mbac.ui.screen.ComposableSingletons$PermissionScreenKt.lambda-4.<anonymous> (PermissionScreen.kt:97)"
            );
        }

        // Box holding the background and the screen
        composer.startReplaceableGroup(733328855);

        Modifier.Companion modifier = Modifier.Companion;
        // The measure policy is remembered, so recompositions with the same top-start alignment
        // reuse it rather than building a new one.
        MeasurePolicy rememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
        composer.startReplaceableGroup(-1323940314);

        // The key hash and composition locals are captured before the node starts so they can be
        // written onto it below.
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

        // On first insertion the node is built from the factory. On recomposition the node already
        // in the tree is reused.
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }

        Composer composer2 = UiBridges.Updater(composer);
        UiBridges.set(composer2, rememberBoxMeasurePolicy, node.getSetMeasurePolicy());
        UiBridges.set(composer2, localMap, node.getSetResolvedCompositionLocals());

        Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
        // The hash is written only on insertion or when it changed. If 5 is remembered and the
        // current hash is 5, nothing happens; if the current hash is 7, it is remembered and
        // applied to the node.
        if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), compositeKeyHash)) {
            composer2.updateRememberedValue(compositeKeyHash);
            composer2.apply(compositeKeyHash, setCompositeKeyHash);
        }

        // Applies the modifier to the node; here it is the empty companion modifier.
        materializerOf.invoke(UiBridges.SkippableUpdater(composer), composer, 0);

        composer.startReplaceableGroup(2058660585);

        BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
        // The background is emitted first, so the permission screen drawn next sits over it in the
        // box.
        AppBackgroundKt.AppBackground(null, composer, 0, 1);

        PermissionScreenKt.PermissionScreen(
                new PermissionView.UiState(
                        CollectionsKt.listOf(new PermissionState[]{
                                new PermissionState(PermissionType.NearByDevices, false, true),
                                new PermissionState(PermissionType.Camera, true, false)
                        }), false),
                null,
                null,
                composer,
                8, 6);

        // Closes the content group, then the node, then the group holding the key hash, then the
        // outer box group. This mirrors the opening order, and any other order would leave the
        // composition unbalanced.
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
