/*
 * Supplies the content that LoadingSkeleton draws for a radio group: a top-aligned, start-aligned
 * column laid out with the modifier the skeleton passes in, holding one RadioButtonItem per list
 * element. RadioButtonGroupSection builds it from the element list and wraps it in a composable
 * lambda under key 431646344, the same key this code traces with. Each item is drawn through
 * RadioButtonGroup.accessRadioButtonItem. The groups and the node opened in invoke are closed in
 * reverse order before it returns.
 */
package ui.component;

import androidx.compose.foundation.layout.BoxScope;
import bridge.UiBridges;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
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

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.resources.FormattedResource;
import app.resources.ColorRole;

final class GroupItemsContent extends Lambda implements Function4 {
    /**
     * Set at construction and read on every invocation. Each entry must be a RadioButtonElement,
     * or the cast in the loop throws ClassCastException.
     */
    final List elements;

    GroupItemsContent(List list) {
        super(4);
        elements = list;
    }

    public final void invoke(BoxScope $this$LoadingSkeleton, Modifier it, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$LoadingSkeleton, "$this$LoadingSkeleton");
        Intrinsics.checkNotNullParameter(it, "it");
        // When the caller's flags leave these bits clear, the composer is asked whether the
        // modifier changed, and 32 (changed) or 16 (same) is ORed in so the skip test below has a
        // definite answer.
        if ((changed & 0x70) == 0) {
            changed |= composer.changed(it) ? 32 : 16;
        }
        // The whole column is skipped only when the masked flags equal 144 and the composer allows
        // skipping; otherwise everything below is emitted again.
        if ((changed & 0x2d1) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(431646344, changed, -1,
                    "com.example.app.ui.component.RadioButtonGroup.<anonymous>.<anonymous>.<anonymous> (RadioButtonGroup.kt:48)");
        }
        List list = elements;
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int columnHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0 columnFactory = node.getConstructor();
        // The modifier handed in by LoadingSkeleton is materialized onto this column, so whatever
        // the skeleton applies through it lands here.
        Function3 columnContent = LayoutKt.modifierMaterializerOf(it);
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(columnFactory);
        } else {
            composer.useNode();
        }
        Composer columnUpdater = UiBridges.Updater(composer);
        UiBridges.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
        UiBridges.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
        Function2 setColumnHash = node.getSetCompositeKeyHash();
        // The composite key hash is written to the node only on first insertion or when it differs
        // from the remembered value, which avoids a node update on every recomposition.
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
            columnUpdater.updateRememberedValue(columnHash);
            columnUpdater.apply(columnHash, setColumnHash);
        }
        columnContent.invoke(UiBridges.SkippableUpdater(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        composer.startReplaceableGroup(178288166);
        int index = 0;
        // An empty list runs no iterations and leaves an empty column.
        for (Object item : list) {
            int nextIndex = index + 1;
            // Throws if the int index wraps negative after Integer.MAX_VALUE elements.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // The element's fields go to accessRadioButtonItem with a null modifier and default
            // mask 1, so RadioButtonItem falls back to Modifier.Companion. For three elements size
            // - 1 is 2, so indices 0 and 1 pass true and index 2 passes false.
            RadioButtonElement element = (RadioButtonElement) item;
            FormattedResource title = element.getTitle();
            ColorRole icon = element.getIcon();
            boolean selected = element.getSelected();
            // Kept as a nullable Boolean; RadioButtonItem treats null differently from FALSE.
            Boolean enabled = element.getEnabled();
            Function0 onClick = element.getOnClick();
            // Every item except the last one gets a divider
            RadioButtonGroup.accessRadioButtonItem(null, title, icon, selected, enabled, index != list.size() - 1, onClick, composer, 576, 1);
            index = nextIndex;
        }
        // Closes, innermost first, the two groups, the node and the two outer groups opened above;
        // these calls must stay paired with the starts.
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        // Generic Function4 entry point: it unboxes the arguments, delegates to the typed invoke
        // and returns Unit.
        invoke((BoxScope) o, (Modifier) o1, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }
}
