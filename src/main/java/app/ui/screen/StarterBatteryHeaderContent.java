/*
 * Draws the starter battery card's header title by building a column layout directly through the
 * composer. renderTitle opens groups, creates or reuses the layout node, and writes its measure
 * policy, composition locals and key hash. It then applies the modifier, emits the H5 title text,
 * and closes everything in reverse order. invoke is the entry the header calls with a row scope,
 * the composer and the change bits.
 */
package app.ui.screen;

import androidx.compose.material.MaterialTheme;
import bridge.UiBridges;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScope;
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
import androidx.compose.ui.text.TextStyle;
import app.meter.MeterViewModel;
import app.ui.util.ColorResourcesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.resources.StringResource;
import app.resources.ThemeColors;
import ui.component.TextKt;

/**
 * Header content for the starter battery card: one title text inside a column, drawn in the
 * card-secondary theme colour. It holds the view model it was built with.
 */
final class StarterBatteryHeaderContent extends Lambda implements Function3 {
    /**
     * Read each time renderTitle runs, so the title follows whatever getTitle() returns at that
     * moment.
     */
    final MeterViewModel val$viewModel;

    StarterBatteryHeaderContent(MeterViewModel viewModel) {
        // Arity 3 covers the row scope, the composer and the change bits.
        super(3);
        val$viewModel = viewModel;
    }

    public final void renderTitle(RowScope $this$WidgetHeader, Composer composer, int i) {
        Intrinsics.checkNotNullParameter($this$WidgetHeader, "$this$WidgetHeader");
        // Skipped only when the masked bits equal 16 and the composer is skipping. Otherwise the
        // title is redrawn.
        if ((i & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        1610387716,
                        i,
                        -1,
                        "com.example.app.ui.screen.StarterBatteryDetailScreen.<anonymous>.<anonymous> (StarterBatteryDetailScreen.kt:44)");
            }

            MeterViewModel viewModel = val$viewModel;
            // Groups and the node started below must be closed in reverse order at the end of the
            // body, or the composer's group stack is left unbalanced.
            composer.startReplaceableGroup(-483455358);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // A top-arranged, start-aligned column policy that is written to the node below.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            // The composite key hash identifies this node's place in the composition and is stored
            // on the node further down.
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion constructor = ComposeUiNode.Companion;
            Function0 constructorFactory = constructor.getConstructor();
            // Built from the bare Modifier, so the column gets no size, padding or other modifier
            // of its own.
            Function3 modifierMaterialized = LayoutKt.modifierMaterializerOf(modifierCompanion);
            // Without an applier no column node can be created, so invalidApplier throws.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }

            // The node is created on first composition and reused afterwards.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructorFactory);
            } else {
                composer.useNode();
            }

            // Both setters used below come from ComposeUiNode.Companion, the same source as the
            // node constructor.
            Composer updater = UiBridges.Updater(composer);
            UiBridges.set(updater, columnMeasurePolicy, constructor.getSetMeasurePolicy());
            UiBridges.set(updater, compositionLocalMap, constructor.getSetResolvedCompositionLocals());
            Function2 compositeKeyHash = constructor.getSetCompositeKeyHash();
            // The composite key hash is written only on insertion or when it changed since the
            // last pass.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), currentCompositeKeyHash)) {
                updater.updateRememberedValue(currentCompositeKeyHash);
                updater.apply(currentCompositeKeyHash, compositeKeyHash);
            }

            // The materializer runs with change bits 0 after the node's properties are set, and it
            // applies the column's modifier to the node.
            modifierMaterialized.invoke(UiBridges.SkippableUpdater(composer), composer, 0);
            // This group holds the column's content and is the first one closed at the end.
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance scope = ColumnScopeInstance.INSTANCE;
            // The title comes from the same view model getter that supplies the card's title
            // argument, so the header and the card show the same resource.
            StringResource title = viewModel.getTitle();
            // Takes H5 from the current MaterialTheme typography, while the colour passed next is
            // resolved from the card-secondary token through colorResource.
            TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getH5();
            // The default mask 42 has bits 1, 3 and 5 set, marking the second, fourth and sixth
            // arguments (null, 0, null) as defaulted so the callee uses its own values for them.
            TextKt.StringResourceText(
                    title,
                    null,
                    ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardSecondary(), composer, 8),
                    0,
                    titleStyle,
                    null,
                    composer,
                    8,
                    42);

            // This closes the content group, the node and the outer groups in reverse opening
            // order.
            composer.endReplaceableGroup();
            // endNode closes the node opened by startReusableNode.
            composer.endNode();
            composer.endReplaceableGroup();
            // The last two ends close the -1323940314 group and then the -483455358 group.
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves the previously emitted column and text in place.
            composer.skipToGroupEnd();
        }
    }

    /**
     * Returns Unit so the header can treat this object as a composable row-scope lambda.
     */
    public Object invoke(Object p1, Object p2, Object p3) {
        renderTitle((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
