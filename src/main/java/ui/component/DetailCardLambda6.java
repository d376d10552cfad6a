/*
 * Builds a column-scoped body that lays out a full-size column of text rows inside the detail
 * card. It inlines the column node by hand. It opens replaceable groups, then creates or reuses a
 * layout node and pushes the measure policy, composition locals and key hash into it. It applies
 * the modifier, emits five texts, and closes every group in reverse order. DetailCardLambda7
 * passes this body to DetailCard through lambda6.
 */
package ui.component;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.CompositionLocalMap;
import bridge.UiBridges;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.resources.ResourceKeys;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/* compiled from: DetailCard.kt */
final class DetailCardLambda6 extends Lambda implements Function3 {
    public static final DetailCardLambda6 INSTANCE = new DetailCardLambda6();

    DetailCardLambda6() {
        super(3);
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        content((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void content(ColumnScope DetailCard, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(DetailCard, "$this$DetailCard");
        // Returning right after skipToGroupEnd keeps the trace span and every group below from
        // being opened when the body is skipped.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-207431145, i, -1, "com.example.sampleapp.ui.component.ComposableSingletons$DetailCardKt.lambda-6.<anonymous> (DetailCard.kt:202)");
        }
        // Inlined column layout node holding the text rows
        Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
        // Each startReplaceableGroup here has a matching endReplaceableGroup further down: three
        // are opened, and three are closed around endNode. An early return between them would
        // leave groups open.
        composer.startReplaceableGroup(-483455358);
        // Children stack from the top and align to the start edge.
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0 factory = companion.getConstructor();
        Function3 materialized = LayoutKt.modifierMaterializerOf(modifier);
        // A null applier is reported through ComposablesKt.invalidApplier before any node is
        // started.
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // While inserting, a new node is made from the ComposeUiNode constructor. Otherwise the
        // node already at this position is reused.
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        Composer updater = UiBridges.Updater(composer);
        UiBridges.set(updater, measurePolicy, companion.getSetMeasurePolicy());
        UiBridges.set(updater, localMap, companion.getSetResolvedCompositionLocals());
        Function2 setKeyHash = companion.getSetCompositeKeyHash();
        // The key hash is written only when the node is new or the remembered hash differs. For
        // example, a remembered 7 against a current 9 triggers updateRememberedValue and apply,
        // while equal values skip both.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
            updater.updateRememberedValue(keyHash);
            updater.apply(keyHash, setKeyHash);
        }
        // The modifier is materialized against this node only after the measure policy, the locals
        // and the hash have been set.
        materialized.invoke(UiBridges.SkippableUpdater(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        ResourceKeys resourceKeys = ResourceKeys.INSTANCE;
        // All five rows read getPermissionCameraTitle, so the column shows the same text five
        // times.
        TextKt.StringResourceText(resourceKeys.getPermissionCameraTitle(), null, 0L, 0, null, null, composer, 8, 62);
        TextKt.StringResourceText(resourceKeys.getPermissionCameraTitle(), null, 0L, 0, null, null, composer, 8, 62);
        TextKt.StringResourceText(resourceKeys.getPermissionCameraTitle(), null, 0L, 0, null, null, composer, 8, 62);
        TextKt.StringResourceText(resourceKeys.getPermissionCameraTitle(), null, 0L, 0, null, null, composer, 8, 62);
        TextKt.StringResourceText(resourceKeys.getPermissionCameraTitle(), null, 0L, 0, null, null, composer, 8, 62);
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
