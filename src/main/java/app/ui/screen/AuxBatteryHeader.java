/*
 * Header content for the auxiliary-battery card: a lambda, placed by AuxBatteryDetailScreen's
 * header slot inside WidgetHeader, that emits a Column node step by step and puts the view model's
 * title in it as a single ResourceText. It takes its receiver scope, composer and change flags
 * from the caller and reads only the title from the view model it holds. It follows the same group
 * and node sequence as the other columns built this way.
 */
package app.ui.screen;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material.MaterialTheme;
import androidx.compose.ui.layout.LayoutKt;
import bridge.UiBridges;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.resources.StringResource;
import app.resources.ThemeColors;
import app.ui.util.ColorResourcesKt;
import ui.component.TextKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;
import com.ixtatia.kmp.mbac.widget.vehicle.auxbattery.AuxBatteryViewModel;

final class AuxBatteryHeader extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
    /**
     * View model supplied by the header slot; only getTitle() is read from it.
     */
    final AuxBatteryViewModel $widget;

    AuxBatteryHeader(AuxBatteryViewModel auxBatteryViewModel) {
        super(3);
        this.$widget = auxBatteryViewModel;
    }

    /**
     * Boxed Function3 entry point; unboxes the flag, runs the typed invoke and returns Unit.
     */
    @Override
    public Unit invoke(RowScope rowScope, Composer composer, Integer num) {
        invoke(rowScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope WidgetHeader, Composer composer, int changedFlags) {
        Intrinsics.checkNotNullParameter(WidgetHeader, "$this$WidgetHeader");
        // The column is emitted unless the masked flags equal 16 while the composer is skipping;
        // for example changedFlags 16 gives 16 & 81 = 16 and may skip, while 0 gives 0 and runs.
        if ((changedFlags & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-727838375, changedFlags, -1, "com.ixtatia.mbac.ui.screen.AuxBatteryDetailScreen.<anonymous>.<anonymous> (AuxBatteryDetailScreen.kt:47)");
            }
            AuxBatteryViewModel auxBatteryViewModel = this.$widget;
            composer.startReplaceableGroup(-483455358);
            Modifier.Companion companion = Modifier.Companion;
            // Top arrangement and start alignment, with the bare Modifier.Companion as the only
            // modifier to materialize.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int iCurrentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
            Function0 constructor = companion3.getConstructor();
            Function3 materializer = LayoutKt.modifierMaterializerOf(companion);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updaterComposer = UiBridges.Updater(composer);
            UiBridges.set(updaterComposer, columnMeasurePolicy, companion3.getSetMeasurePolicy());
            UiBridges.set(updaterComposer, compositionLocalMap, companion3.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion3.getSetCompositeKeyHash();
            // The hash is applied only to a new node or one whose remembered hash differs, so
            // repeated passes at the same position do no extra write.
            if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash))) {
                updaterComposer.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash));
                updaterComposer.apply(Integer.valueOf(iCurrentCompositeKeyHash), setCompositeKeyHash);
            }
            materializer.invoke(UiBridges.SkippableUpdater(composer), composer, 0);
            // Content group for the column's children; it must be closed before endNode, followed
            // by the two outer groups in reverse order of opening.
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            StringResource title = auxBatteryViewModel.getTitle();
            // The title is drawn in the theme's card-primary color with the Material H5 style; the
            // screen passes the same title to DetailCard as well.
            TextKt.ResourceText(title, null, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), composer, 8), 0, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getH5(), null, composer, 8, 42);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Reuses the previous output for this group instead of emitting the column again.
        composer.skipToGroupEnd();
    }
}
