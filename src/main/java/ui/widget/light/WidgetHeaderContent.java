/*
 * Draws the left part of the widget header inside the header row. It takes a weighted share of the
 * row and builds a Column layout node by hand, with a vertically centred Row inside it. The Row
 * holds the item type's icon, tinted in the card's primary color, followed by the type's label
 * text. Each node follows the same sequence: open groups, create or reuse the node, write its
 * measure policy, composition locals and key hash, apply its modifier, emit its children, then
 * close every group in reverse order.
 */
package ui.widget.light;

import bridge.ScreenBridges;

import bridge.UiBridges;

import ui.component.TextKt;

import app.light.LightItem;

import androidx.compose.ui.graphics.ColorFilter;

import app.ui.util.ColorResourcesKt;
import app.ui.util.ImageResourceKt;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.material.MaterialTheme;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import app.resources.StringResource;
import app.resources.ThemeColors;

import kotlin.Unit;

import androidx.compose.ui.unit.Dp;

import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class WidgetHeaderContent extends Lambda implements Function3 {
    final LightItem widget;

    WidgetHeaderContent(LightItem widget) {
        super(3);
        this.widget = widget;
    }

    public final void renderHeader(RowScope arg1, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(arg1, "$this$WidgetHeader");
        // If the caller left bits 1 to 3 (0xE) for the row scope unset, the composer is asked and
        // records 4 for changed or 2 for unchanged.
        if ((changed & 0xE) == 0) {
            changed |= composer.changed(arg1) ? 4 : 2;
        }
        // 0x5B covers bits 0, 1, 3, 4 and 6, and the value 18 needs the scope bits to read 2,
        // unchanged, before the body may be skipped.
        if ((changed & 0x5B) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-119804074, changed, -1, "com.example.app.ui.widget.light.LightLWidget.<anonymous>.<anonymous> (LightLWidget.kt:50)");
        }
        // Weight 5 with fill gives the column a share of the row's leftover width in proportion 5
        // against any other weighted siblings.
        Modifier weighted = arg1.weight(Modifier.Companion, 5f, true);
        LightItem light = widget;
        // Opens the first of four groups for the column; the closing calls at the end must match
        // this nesting exactly.
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), 
          Alignment.Companion.getStart(), (Composer) composer, 0);
        composer.startReplaceableGroup(-1323940314);
        // This position's composite key hash, which is later stored on the node only when it is
        // new or has changed.
        int groupKey = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion constructor = ComposeUiNode.Companion;
        Function0 machine = constructor.getConstructor();
        Function3 materializerOf = LayoutKt.materializerOf(weighted);
        Object $this$set$iv = composer.getApplier();
        // A missing applier is reported through invalidApplier before any node work starts.
        if ($this$set$iv == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // During first insertion a new node is built with the constructor; on later passes the
        // existing node at this position is reused.
        if (composer.getInserting()) {
            composer.createNode(machine);
        } else {
            composer.useNode();
        }
        Composer $this$materializerOf = UiBridges.Updater((Composer) composer);
        // The column measure policy and the current composition locals are written to the node on
        // each pass.
        UiBridges.set($this$materializerOf, columnPolicy, constructor.getSetMeasurePolicy());
        UiBridges.set($this$materializerOf, localMap, constructor.getSetResolvedCompositionLocals());
        Function2 block = constructor.getSetCompositeKeyHash();
        // The hash is written on insertion, or when the remembered value differs from the current
        // groupKey.
        if ($this$materializerOf.getInserting() || !Intrinsics.areEqual($this$materializerOf.rememberedValue(), groupKey)) {
            $this$materializerOf.updateRememberedValue(groupKey);
            $this$materializerOf.apply(groupKey, block);
        }
        // Applies the weighted modifier to the column node created above.
        materializerOf.invoke(UiBridges.SkippableUpdater(composer), (Composer) composer, 0);
        composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        
        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
        // The row's groups and node repeat the column's sequence with a row measure policy that
        // centres children vertically.
        composer.startReplaceableGroup(693286680);
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), 
          centerVertically, (Composer) composer, 0x30);
        composer.startReplaceableGroup(-1323940314);
        int groupKey2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
        Function0 machine2 = constructor.getConstructor();
        // The row uses a plain modifier, so only the column carries the weight.
        Function3 materializerOf2 = LayoutKt.materializerOf(Modifier.Companion);
        Object $this$set$iv2 = composer.getApplier();
        if ($this$set$iv2 == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(machine2);
        } else {
            composer.useNode();
        }
        Composer $this$materializerOf2 = UiBridges.Updater((Composer) composer);
        UiBridges.set($this$materializerOf2, rowPolicy, constructor.getSetMeasurePolicy());
        UiBridges.set($this$materializerOf2, localMap2, constructor.getSetResolvedCompositionLocals());
        Function2 block2 = constructor.getSetCompositeKeyHash();
        if ($this$materializerOf2.getInserting() || !Intrinsics.areEqual($this$materializerOf2.rememberedValue(), groupKey2)) {
            $this$materializerOf2.updateRememberedValue(groupKey2);
            $this$materializerOf2.apply(groupKey2, block2);
        }
        materializerOf2.invoke(UiBridges.SkippableUpdater(composer), (Composer) composer, 0);
        composer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        Painter painter = ImageResourceKt.painterResource(light.getType().getIcon(), 
          (Composer) composer, 8);
        // The description appends " icon" to the label name, so a label named "Light" yields
        // "Light icon".
        String label = light.getType().getLabel().getName() + " icon";
        // Tints the icon with the card primary color, using the blend mode from
        // ScreenBridges.BlendModeSrcIn.
        ColorFilter colorFilter = ScreenBridges.tint(ColorResourcesKt.colorResource(
          ThemeColors.INSTANCE.getCardPrimary(), (Composer) composer, 8), ScreenBridges.BlendModeSrcIn());
        // Bits 2 to 5 of 0x3C make Image use its defaults for the three nulls and the 0f alpha.
        ImageKt.Image(painter, label, null, null, null, 0f, colorFilter, composer, 8, 0x3C);
        
        // An 8 dp start padding keeps the text away from the icon.
        Modifier paddingModifier = UiBridges.padding(Modifier.Companion, UiBridges.Dp(8), 0f, 0f, 0f);
        StringResource labelRes = light.getType().getLabel();
        TextStyle textStyle = MaterialTheme.INSTANCE.getTypography((Composer) composer, 
          MaterialTheme.$stable).getSubtitle1();
        // The text shows the same label resource as the icon description, in the card primary
        // color with subtitle1 style.
        TextKt.StringResourceText(labelRes, paddingModifier, 
          ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), (Composer) composer, 8), 
          0, textStyle, null, composer, 0x38, 0x28);
        // The first four calls close the row content group, the row node, and the row's two outer
        // groups; the next four close the same layers of the column.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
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
    public Object invoke(Object arg1, Object arg2, Object obj) {
        // The arguments are unboxed from Object, so the third one must be a Number.
        renderHeader((RowScope) arg1, (Composer) arg2, ((Number) obj).intValue());
        return Unit.INSTANCE;
    }
}
