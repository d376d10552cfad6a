/*
 * Lays out two message cells in a column, both built from the same auxiliary battery state
 * message, with an 8 dp spacer between them. The column is built inline with the same node steps
 * as the Box-based lambdas, but it calls Updater and SkippableUpdater directly. Each cell is
 * created through the status message factory with the kill-switch defaults and passed to
 * MessageCell. The column shows the cells top to bottom in call order.
 */
package app.ui.screen;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SpacerKt;
import com.ixtatia.kmp.mbac.widget.status.messages.MessageKind;
import com.ixtatia.kmp.mbac.widget.status.messages.StatusMessage;
import com.ixtatia.kmp.mbac.widget.status.messages.StatusMessageFactory;
import app.widget.model.KillSwitchDefaults;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class MessagesStatusLambda extends Lambda implements Function2 {

    public static final MessagesStatusLambda INSTANCE = new MessagesStatusLambda();

    MessagesStatusLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o2) {
        render((Composer) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void render(Composer $composer, int $changed) {
        // Skips only when (mask 11) == 2 and the composer allows it: $changed 2 may skip, while 3
        // (3 & 11 = 3) lays out the column.
        if ((($changed & 11) == 2) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1834893993, $changed, -1, "com.ixtatia.mbac.ui.screen.ComposableSingletons$MessagesDetailScreenKt.lambda-4.<anonymous> (MessagesDetailScreen.kt:242)");
        }

        // Inlined Column layout
        $composer.startReplaceableGroup(-483455358);
        // The plain Modifier gives the column no size of its own. The same value is reused as the
        // base of the spacer's height modifier.
        Modifier.Companion modifier = Modifier.Companion;
        // Top arrangement and start alignment: children stack from the top and line up at the
        // start edge.
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);

        $composer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
        CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
        Function0 factory = uiNode.getConstructor();
        Function3 modifierMaterialized = LayoutKt.materializerOf(modifier);
        // A node can be emitted only with an applier present; otherwise invalidApplier is called
        // first.
        if ($composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        $composer.startReusableNode();
        // First composition builds the node from the constructor factory. Recomposition reuses the
        // node already at this position.
        if ($composer.getInserting()) {
            $composer.createNode(factory);
        } else {
            $composer.useNode();
        }
        Composer updater = Updater.constructor($composer);
        Updater.set(updater, measurePolicy, uiNode.getSetMeasurePolicy());
        Updater.set(updater, localMap, uiNode.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
        // The hash is written only when inserting or when it changed. If 7 was remembered and 7 is
        // read again, the node is left as it is.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        // The updater is boxed because the materialized modifier function takes its first argument
        // as a generic object.
        modifierMaterialized.invoke(SkippableUpdater.box(SkippableUpdater.constructor($composer)), $composer, 0);
        $composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        KillSwitchDefaults defaults = KillSwitchDefaults.INSTANCE;
        StatusMessage message = StatusMessage.AuxBatteryPleaseCharge;
        MessageKind kind = MessageKind.State;

        // The last two arguments are the parameters' defaults (0 days since the last update, false).
        MessagesDetailScreenKt.MessageCell(StatusMessageFactory.createStatusMessage(defaults, message, kind, 0, false), $composer, 8);

        // Emitted between the two MessageCell calls, so the cells sit 8 dp apart vertically.
        SpacerKt.Spacer(SizeKt.height(modifier, Dp.dp(8)), $composer, 6);

        // The 0 is the parameter's default; this true takes effect. The boolean is the one
        // argument in which the two cells differ.
        MessagesDetailScreenKt.MessageCell(StatusMessageFactory.createStatusMessage(defaults, message, kind, 0, true), $composer, 8);

        // Closes the content group, the node, the node group and the outer column group, mirroring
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
