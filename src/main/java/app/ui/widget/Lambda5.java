/*
 * Two-argument composable body, wrapped as lambda5, that stacks the app background and
 * uiConfigErrorLWidget in a Box laid out directly on the composer. It opens two replaceable groups
 * and creates or reuses the layout node. It then writes the measure policy, composition locals and
 * composite key hash to that node and applies the modifier. Finally it emits the two children
 * inside a content group and closes the groups and the node in reverse order.
 */
package app.ui.widget;

import androidx.compose.ui.Alignment;
import bridge.UiBridges;
import kotlin.jvm.functions.Function0;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;

import ui.component.AppBackgroundKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class Lambda5 extends Lambda implements Function2 {

    public static final Lambda5 INSTANCE = new Lambda5();

    Lambda5() {
        super(2);
    }

    public final void render(Composer $composer, int $changed) {
        if ((($changed & 11) != 2 ? 1 : 0) != 0 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-567180571, $changed, -1, "com.example.app.ui.widget.ComposableSingletons$UiConfigErrorLWidgetKt.lambda-5.<anonymous> (UiConfigErrorLWidget.kt:59)");
            }
            // Inlined Box: background with the widget drawn on top.
            $composer.startReplaceableGroup(733328855);
            Modifier.Companion modifier = Modifier.Companion;
            // Top-start alignment with propagateMinConstraints false, so each child is measured
            // with its own minimum size and placed at the top-left corner.
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 factory = companion.getConstructor();
            Function3 materializer = LayoutKt.modifierMaterializerOf(modifier);
            // A node can only be emitted when the composer has an applier; invalidApplier throws
            // otherwise.
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            // On first composition a new node comes from the factory; on recomposition the
            // existing node is reused.
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Composer nodeComposer = UiBridges.Updater($composer);
            UiBridges.set(nodeComposer, measurePolicy, companion.getSetMeasurePolicy());
            UiBridges.set(nodeComposer, localMap, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            // Writes the key hash only on insertion or when it differs from the remembered value,
            // so a recomposition with an unchanged hash leaves the node alone.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                nodeComposer.updateRememberedValue(compositeKeyHash);
                nodeComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            materializer.invoke(UiBridges.SkippableUpdater($composer), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The background is emitted before the widget, so the widget is drawn on top of it.
            AppBackgroundKt.AppBackground(null, $composer, 0, 1);
            UiConfigErrorLWidgetKt.uiConfigErrorLWidget($composer, 0);
            // Closes the content group, the node and the two outer groups in the reverse of their
            // opening order. Dropping or reordering any one of them leaves the composer's groups
            // unbalanced.
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        Composer composer = $composer;
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object composer, Object num) {
        render((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }
}
