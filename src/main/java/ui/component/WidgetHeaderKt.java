/*
 * Lays out a vertically centred header row: leading content, a weighted Spacer, then trailing
 * content, so the trailing slot sits at the row's end. WidgetHeader computes dirty from the
 * modifier and both slots, and skips when none changed and skipping is allowed. Otherwise it
 * substitutes Modifier.Companion and WidgetHeaderLambdas' empty content for omitted arguments,
 * then builds the row node. The resolved modifier and trailing content are captured for the
 * Restart lambda that re-invokes WidgetHeader.
 */
package ui.component;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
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

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;

public abstract class WidgetHeaderKt {
    public static final void WidgetHeader(Modifier modifier, Function3 leadingContent, Function3 trailingContent,
            Composer composer, int changed, int defaults) {
        // trailingContent is not null-checked. When bit 2 of defaults is set, it is replaced by
        // the empty content before it is used.
        Intrinsics.checkNotNullParameter(leadingContent, "leadingContent");
        Composer restartComposer = composer.startRestartGroup(-1629713296);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // The modifier's slot is filled from changed(modifier) only when the caller left it
            // empty: 4 if it differs from the stored value, 2 if not.
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            // changedInstance compares the lambda instance: 32 means a different leadingContent,
            // 16 the same one.
            dirty |= restartComposer.changedInstance(leadingContent) ? 32 : 16;
        }
        int trailingDefault = defaults & 4;
        if (trailingDefault != 0) {
            // An omitted trailingContent gets 0x180, which the mask reduces to 128, the unchanged
            // value.
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.changedInstance(trailingContent) ? 256 : 128;
        }
        // 0x2db keeps bit 0 and the low two bits of three slots. 146 is 2 + 16 + 128, and only
        // then, with restartComposer.getSkipping(), is the row skipped.
        if ((dirty & 0x2db) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Defaults are applied only on the drawing path. A skipped call keeps the arguments as
            // passed.
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (trailingDefault != 0) {
                trailingContent = WidgetHeaderLambdas.INSTANCE.getEmptyContent();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1629713296, dirty, -1, "com.example.app.ui.component.WidgetHeader (WidgetHeader.kt:28)");
            }
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            restartComposer.startReplaceableGroup(693286680);
            // Flags 48 mark the vertical alignment's slot as static.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, restartComposer, 48);
            restartComposer.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap rowLocals = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 rowFactory = node.getConstructor();
            // The caller's modifier is materialized directly onto the row node, so it controls the
            // row's size and placement.
            Function3 rowContent = LayoutKt.modifierMaterializerOf(modifier);
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(rowFactory);
            } else {
                restartComposer.useNode();
            }
            Composer rowUpdater = UiBridges.Updater(restartComposer);
            UiBridges.set(rowUpdater, rowMeasurePolicy, node.getSetMeasurePolicy());
            UiBridges.set(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Function2 setRowKeyHash = node.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when the stored value differs from
            // rowKeyHash.
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, setRowKeyHash);
            }
            rowContent.invoke(UiBridges.SkippableUpdater(restartComposer), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // leadingContent's slot is already in bits 4–6 of dirty, so it is masked without a
            // shift, and 6 marks the RowScope receiver. For example, a changed leadingContent
            // arrives as 32 | 6 = 38.
            leadingContent.invoke(rowScope, restartComposer, dirty & 0x70 | 6);
            // Spacer pushes the trailing content to the end of the row.
            SpacerKt.Spacer(rowScope.weight(Modifier.Companion, 1.0F, true), restartComposer, 0);
            // trailingContent's slot in bits 7–9 is shifted right by 3 into bits 4–6. For example,
            // 256 becomes 32.
            trailingContent.invoke(rowScope, restartComposer, dirty >> 3 & 0x70 | 6);
            // These close the row's content group, node, key-hash group and row group, in the
            // reverse order of opening.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // These are captured before endRestartGroup so the rerun receives the resolved values. On
        // the skip path they are the caller's values, and defaults reapplies the substitutions.
        Modifier restartModifier = modifier;
        Function3 restartTrailingContent = trailingContent;
        ScopeUpdateScope scopeUpdater = restartComposer.endRestartGroup();
        if (scopeUpdater != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(Composer nextComposer, int ignored) {
                    WidgetHeaderKt.WidgetHeader(restartModifier, leadingContent, restartTrailingContent, nextComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object nextComposer, Object force) {
                    invoke((Composer) nextComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdater.updateScope(new Restart());
        }
    }
}
