/*
 * Lays out a card: an outer box with full width, optional horizontal padding and a height fraction
 * read from availableFractionHeightAsState. The box holds a column with a gradient border, shadow
 * and rounded background. The column contains a row for the title slot, a Primary CardDivider,
 * then the content slot. Card builds dirty from its four parameters and skips everything when all
 * are unchanged and skipping is allowed. Otherwise it opens a replaceable group, a key-hash group,
 * a node and a content group for each of box, column and row, and closes them innermost first. A
 * Restart lambda re-invokes Card with the current flags, title, content and defaults.
 */
package ui.component;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerScopeKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;
import bridge.UiBridges;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import app.ui.util.AvailableFractionHeightKt;
import app.ui.util.ColorResourcesKt;
import app.resources.ThemeColors;

public abstract class CardKt {

    public static final void Card(boolean scrollable, boolean hasListenerSpace, Function3 title, Function3 content,
            Composer composer, int changed, int defaults) {
        // dirty starts as the caller's flags, so any slot the caller already filled is kept as
        // given.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer restartComposer = composer.startRestartGroup(597717899);
        int scrollableDefault = defaults & 1;
        if (scrollableDefault != 0) {
            // Bit 0 of defaults means scrollable was omitted. Its slot is set to 6, and the value
            // becomes false further down.
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(scrollable) ? 4 : 2) | changed;
        }
        int spaceDefault = defaults & 2;
        if (spaceDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            // A slot of 32 marks hasListenerSpace as changed and 16 as unchanged. Only 16 survives
            // the skip mask as the expected value.
            dirty |= restartComposer.changed(hasListenerSpace) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            // changedInstance compares the lambda instance rather than its contents: 256 means a
            // different title lambda, 128 the same one.
            dirty |= restartComposer.changedInstance(title) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.changedInstance(content) ? 2048 : 1024;
        }
        // 0x16db keeps bit 0 and the low two bits of four three-bit slots. With all four
        // parameters unchanged, dirty masks to 2 + 16 + 128 + 1024 = 1170, the only value that
        // allows the skip.
        if ((dirty & 0x16db) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (scrollableDefault != 0) {
                // Defaults are applied only on the drawing path: scrollable falls back to false
                // and hasListenerSpace to true.
                scrollable = false;
            }
            if (spaceDefault != 0) {
                hasListenerSpace = true;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(597717899, dirty, -1, "com.example.app.ui.component.Card (Card.kt:35)");
            }
            // topPadding is reused as both the column's top padding and the divider's top padding.
            // For example, scrollable = false gives 16 dp above the title and 16 dp above the
            // divider, while true gives 0 for both.
            int topPadding = scrollable ? 0 : 16;
            // hasListenerSpace chooses 16 dp or 0 dp of horizontal padding around the whole card.
            float horizontalPadding = hasListenerSpace ? UiBridges.Dp(16) : UiBridges.Dp(0);
            Modifier.Companion emptyModifier = Modifier.Companion;
            // The order is full width, then padding, then fillMaxHeight. The fraction is read from
            // the state's value during composition and converted from a Number to a float. Reading
            // the state here ties this call to later changes of that value.
            Modifier boxModifier = SizeKt.fillMaxHeight(
                    UiBridges.padding(SizeKt.fillMaxWidth(emptyModifier,
                            1.0F), horizontalPadding),
                    (float) ((Number) AvailableFractionHeightKt.availableFractionHeightAsState(restartComposer, 0)
                            .getValue()).doubleValue());
            // Outer box
            restartComposer.startReplaceableGroup(733328855);
            Alignment.Companion alignment = Alignment.Companion;
            // The box places its child from the top start, with propagateMinConstraints false. The
            // child then overrides the alignment with align(Center).
            MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap boxLocals = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 boxFactory = node.getConstructor();
            Function3 boxContent = LayoutKt.modifierMaterializerOf(boxModifier);
            // Without an applier, invalidApplier is called. After that a node is created from the
            // factory only while inserting, and otherwise the existing node is reused.
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(boxFactory);
            } else {
                restartComposer.useNode();
            }
            // The measure policy and resolved composition locals are set on the node through the
            // updater. The key hash is written only when inserting or when the stored value
            // differs.
            Composer boxUpdater = UiBridges.Updater(restartComposer);
            UiBridges.set(boxUpdater, boxMeasurePolicy, node.getSetMeasurePolicy());
            UiBridges.set(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
            Function2 setBoxKeyHash = node.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, setBoxKeyHash);
            }
            // This materializes boxModifier onto the box node before the box's children are
            // emitted.
            boxContent.invoke(UiBridges.SkippableUpdater(restartComposer), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // IntrinsicSize.Max sizes the column to the largest intrinsic height of its children.
            // This gives the border and background a definite height.
            Modifier heightModifier = IntrinsicKt.height(
                    SizeKt.fillMaxWidth(emptyModifier, 1.0F), IntrinsicSize.Max);
            // Gradient border from top to bottom border color
            Brush.Companion brushCompanion = Brush.Companion;
            Color[] borderColors = new Color[2];
            ThemeColors colors = ThemeColors.INSTANCE;
            borderColors[0] = UiBridges.box(ColorResourcesKt.colorResource(colors.getCardTopBorder(), restartComposer, 8));
            borderColors[1] = UiBridges.box(ColorResourcesKt.colorResource(colors.getCardBottomBorder(), restartComposer, 8));
            // Colour 0 (top border) runs into colour 1 (bottom border) from y = 0 to infinity,
            // with clamp tiling beyond the ends.
            Brush borderBrush = UiBridges.verticalGradient(CollectionsKt.listOf(borderColors), 0.0F, Float.POSITIVE_INFINITY, UiBridges.TileModeClamp());
            float borderWidth = UiBridges.Dp(1);
            // One radius of 8 feeds the border, shadow and background shapes, so all three share
            // the same rounded outline.
            float cornerRadius = 8;
            // The chain applies the border first, then the shadow with Dp(cornerRadius), clip
            // true, the default shadow colour and the card shadow colour, then the card
            // background. All three use the same rounded shape.
            Modifier cardModifier = UiBridges.background(UiBridges.shadow(UiBridges.border(heightModifier,
                    borderWidth, borderBrush, UiBridges.RoundedCornerShape(UiBridges.Dp(cornerRadius))), UiBridges.Dp(cornerRadius),
                    UiBridges.RoundedCornerShape(UiBridges.Dp(cornerRadius)), true, GraphicsLayerScopeKt.getDefaultShadowColor(),
                    ColorResourcesKt.colorResource(colors.getCardShadow(), restartComposer, 8)),
                    ColorResourcesKt.colorResource(colors.getCardBackground(), restartComposer, 8),
                    UiBridges.RoundedCornerShape(UiBridges.Dp(cornerRadius)));
            float topPaddingValue = topPadding;
            float topPaddingDp = UiBridges.Dp(topPaddingValue);
            float sidePadding = 16;
            // The column gets 16 dp on the left and right, topPaddingDp on top and none at the
            // bottom. It is then centred in the box.
            Modifier columnModifier = boxScope.align(UiBridges.padding(cardModifier,
                    UiBridges.Dp(sidePadding), topPaddingDp, UiBridges.Dp(sidePadding), 0.0F), alignment.getCenter());
            // Card column
            restartComposer.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            // The column stacks its children from the top, aligned to the start.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap columnLocals = restartComposer.getCurrentCompositionLocalMap();
            Function0 columnFactory = node.getConstructor();
            Function3 columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(columnFactory);
            } else {
                restartComposer.useNode();
            }
            Composer columnUpdater = UiBridges.Updater(restartComposer);
            UiBridges.set(columnUpdater, columnMeasurePolicy, node.getSetMeasurePolicy());
            UiBridges.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Function2 setColumnKeyHash = node.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, setColumnKeyHash);
            }
            columnContent.invoke(UiBridges.SkippableUpdater(restartComposer), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Title row
            restartComposer.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap rowLocals = restartComposer.getCurrentCompositionLocalMap();
            Function0 rowFactory = node.getConstructor();
            // The title row uses the empty modifier, so it adds no size or padding of its own.
            Function3 rowContent = LayoutKt.modifierMaterializerOf(emptyModifier);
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
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, setRowKeyHash);
            }
            rowContent.invoke(UiBridges.SkippableUpdater(restartComposer), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            // The title's slot sits in bits 7–9 of dirty. Shifting right by 3 moves it into bits
            // 4–6, the slot after the RowScope receiver, and 6 marks the receiver as static. For
            // example, a changed title (256) arrives as 32 | 6 = 38.
            title.invoke(RowScopeInstance.INSTANCE, restartComposer, dirty >> 3 & 0x70 | 6);
            // These four calls close the row's content group, node, key-hash group and row group,
            // in the reverse order of opening.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            // The divider sits topPaddingValue below the title row. Flags 48 put 0x30 in the style
            // slot, and defaults 0 means the modifier is supplied.
            CardDividerKt.CardDivider(UiBridges.padding(emptyModifier, 0.0F,
                    UiBridges.Dp(topPaddingValue), 0.0F, 0.0F), CardStyle.Primary, restartComposer, 48, 0);
            // The content slot in bits 10–12 is shifted right by 6 into bits 4–6, after the
            // ColumnScope receiver. For example, a changed content (2048) arrives as 32 | 6.
            content.invoke(columnScope, restartComposer, dirty >> 6 & 0x70 | 6);
            // These close the column's four openings. The next four close the box's, so every
            // start has a matching end.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdater = restartComposer.endRestartGroup();
        if (scopeUpdater != null) {
            // These hold the values after default substitution whenever the drawing path ran.
            // Because defaults are passed again, a rerun resolves omitted arguments the same way.
            boolean restartScrollable = scrollable;
            boolean restartHasListenerSpace = hasListenerSpace;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(Composer nextComposer, int ignored) {
                    CardKt.Card(restartScrollable, restartHasListenerSpace, title, content, nextComposer,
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
