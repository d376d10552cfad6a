/*
 * Fills the title slot of the widget header with a start-aligned Column. The column takes a weight
 * of 4 in the header row and holds the view model's title in the theme's h6 style and the card
 * primary color. The column node is built inline: groups are opened, a layout node is created on
 * first composition or reused afterwards, and its measure policy, composition locals and key hash
 * are set. Then the modifier is materialized and the groups are closed in reverse order.
 */
package living.soundsystem;

import bridge.UiBridges;

import ui.component.TextKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.MaterialTheme;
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

import app.resources.StringResource;
import app.resources.ThemeColors;
import app.screen.sections.SoundSettingsViewModel;
import app.ui.util.ColorResourcesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class WidgetHeaderContent extends Lambda implements Function3 {
    final SoundSettingsViewModel viewModel;

    WidgetHeaderContent(SoundSettingsViewModel viewModel) {
        super(3);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        WidgetHeaderBody((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void WidgetHeaderBody(RowScope widgetHeader, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(widgetHeader, "$this$WidgetHeader");
        // If the caller left the RowScope's changed state unknown, it is computed here by
        // comparison with the previous value, before the skip test.
        if ((changed & 14) == 0) {
            changed |= composer.changed(widgetHeader) ? 4 : 2;
        }
        // Skips the whole title when nothing it reads has changed and the composer allows
        // skipping.
        if ((changed & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1416132776, changed, -1, "com.example.app.ui.widget.living.soundsystem.SoundSystemWidgetDetailScreen.<anonymous>.<anonymous> (SoundSystemWidgetDetailScreen.kt:58)");
        }
        // Weight 4 with fill set to true sizes the column by the row's weight rules and makes it
        // take its whole share.
        Modifier weight = widgetHeader.weight(Modifier.Companion, 4.0f, true);
        SoundSettingsViewModel soundSettingsViewModel = this.viewModel;
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0 constructor = companion.getConstructor();
        Function3 materializerOf = LayoutKt.materializerOf(weight);
        // Building nodes needs an applier; without one, the composition is reported invalid before
        // any node is started.
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // The first composition creates a new layout node; later ones reuse the existing node at
        // this slot.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer constructor2 = UiBridges.Updater(composer);
        UiBridges.set(constructor2, columnMeasurePolicy, companion.getSetMeasurePolicy());
        UiBridges.set(constructor2, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
        // The key hash is written into the node only when inserting or when it differs from the
        // remembered one, so recompositions skip redundant updates.
        if (constructor2.getInserting() || !Intrinsics.areEqual(constructor2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
            constructor2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
            constructor2.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
        }
        materializerOf.invoke(UiBridges.SkippableUpdater(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        StringResource title = soundSettingsViewModel.getTitle();
        TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getH6();
        TextKt.StringResourceText(title, null, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), composer, 8), 2, textStyle, null, composer, 3080, 34);
        // These four closing calls mirror the opening ones in reverse; dropping or reordering any
        // of them unbalances the composer's groups.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
