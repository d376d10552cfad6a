/*
 * Builds the body of a toggle row. The body is a full-width Row, spaced apart and vertically
 * centred, with a weighted Column holding the label text at the start and a RadioToggleContent at
 * the end, both padded by 16 dp. The generic Object invoke casts its arguments and unboxes the
 * flags before calling the typed invoke. The row and the column each open a replaceable group, a
 * key-hash group, a node and a content group, and these are closed innermost first.
 */
package ui.component;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;
import bridge.UiBridges;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;
import app.ui.util.ColorResourcesKt;
import app.resources.StringResource;
import app.resources.ThemeColors;

/**
 * Carries selected, enabled and the label from RenneVikToggle into the row body. It takes four
 * arguments, hence super(4).
 */
final class RenneVikToggleContent extends Lambda implements Function4 {
    /**
     * The fields are set once in the constructor and read on every call. A different selected,
     * enabled or label therefore needs a new instance.
     */
    final boolean selected;
    final boolean enabled;
    final StringResource identifier;

    RenneVikToggleContent(boolean selected, boolean enabled, StringResource identifier) {
        super(4);
        this.selected = selected;
        this.enabled = enabled;
        this.identifier = identifier;
    }

    /**
     * Only the modifier argument's slot is checked for changes; the BoxScope receiver is never
     * compared. The caller's modifier is the base of the row modifier.
     */
    public final void invoke(BoxScope $this$LoadingSkeleton, Modifier it, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$LoadingSkeleton, "$this$LoadingSkeleton");
        Intrinsics.checkNotNullParameter(it, "it");
        // When the caller left the slot for it (bits 4–6) at zero, it is filled with 32 or 16 from
        // composer.changed(it) before the skip test.
        if ((changed & 0x70) == 0) {
            changed |= composer.changed(it) ? 32 : 16;
        }
        // 0x2d1 keeps bit 0, it's slot and bits 7 and 9. The body is skipped only when that equals
        // 144 (0x90) and composer.getSkipping() is true.
        if ((changed & 0x2d1) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-531083409, changed, -1,
                    "com.example.app.ui.component.RenneVikToggle.<anonymous>.<anonymous> (RenneVikToggle.kt:39)");
        }
        // fillMaxWidth is added on top of the caller's modifier, so anything the caller applied
        // stays in effect.
        Modifier rowModifier = SizeKt.fillMaxWidth(it, 1.0F);
        Arrangement arrangement = Arrangement.INSTANCE;
        // SpaceBetween pushes the first child to the start and the last child to the end, with the
        // free space between them.
        Arrangement.HorizontalOrVertical horizontalArrangement = arrangement.getSpaceBetween();
        Alignment.Companion alignment = Alignment.Companion;
        Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
        boolean isSelected = selected;
        boolean isEnabled = enabled;
        StringResource label = identifier;
        // Row: label column on the left, toggle on the right.
        composer.startReplaceableGroup(693286680);
        // Flags 54 are 6 in the first slot plus 48 in the second, marking both the arrangement and
        // the alignment as static.
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 54);
        composer.startReplaceableGroup(-1323940314);
        int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0 rowFactory = node.getConstructor();
        Function3 rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
        // A new node is built from the factory only when composer.getInserting() is true. Otherwise
        // composer.useNode() runs instead.
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(rowFactory);
        } else {
            composer.useNode();
        }
        // The measure policy and resolved composition locals are written to the row node through
        // the updater.
        Composer rowUpdater = UiBridges.Updater(composer);
        UiBridges.set(rowUpdater, rowMeasurePolicy, node.getSetMeasurePolicy());
        UiBridges.set(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
        Function2 setRowKeyHash = node.getSetCompositeKeyHash();
        // The key hash is written only on the composer.getInserting() path or when the stored value differs
        // from rowKeyHash. That avoids repeating the j call when nothing changed.
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
            rowUpdater.updateRememberedValue(rowKeyHash);
            rowUpdater.apply(rowKeyHash, setRowKeyHash);
        }
        // This materializes rowModifier onto the row node before its children are emitted.
        rowContent.invoke(UiBridges.SkippableUpdater(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        Modifier.Companion emptyModifier = Modifier.Companion;
        // The column is the row's only weighted child, so with fill true it takes all the width
        // left after the toggle is measured. The value 5 has no other weight to be compared with.
        Modifier columnModifier = rowScope.weight(emptyModifier, 5.0F, true);
        composer.startReplaceableGroup(-483455358);
        // The label column stacks from the top with start alignment and no extra flags.
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
        Function0 columnFactory = node.getConstructor();
        Function3 columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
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
        UiBridges.set(columnUpdater, columnMeasurePolicy, node.getSetMeasurePolicy());
        UiBridges.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
        Function2 setColumnKeyHash = node.getSetCompositeKeyHash();
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, setColumnKeyHash);
        }
        columnContent.invoke(UiBridges.SkippableUpdater(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // The same 16 dp padding is used around both the label and the toggle.
        float padding = 16;
        // Flags 56 and defaults 40 go to StringResourceText. Defaults 40 sets bits 3 and 5, the
        // bits of the fourth and sixth arguments, which are passed here as 0 and null.
        TextKt.StringResourceText(label, UiBridges.padding(emptyModifier, UiBridges.Dp(padding)),
                ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), composer, 8), 0,
                MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getSubtitle2(), null, composer, 56, 40);
        // These four calls close the column's content group, node, key-hash group and column
        // group.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // The toggle follows the column inside the row, so it lands at the row's end. Flags 6 mark
        // its modifier as static.
        RadioToggle.RadioToggleContent(UiBridges.padding(emptyModifier, UiBridges.Dp(padding)),
                isSelected, isEnabled, composer, 6, 0);
        // These four calls close the row's groups and node, which ends the body.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object scope, Object modifier, Object composer, Object changed) {
        invoke((BoxScope) scope, (Modifier) modifier, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
