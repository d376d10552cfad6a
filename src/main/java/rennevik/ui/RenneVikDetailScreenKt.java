/*
 * Builds the detail screen as Compose functions. RenneVikDetailScreen collects the model's state
 * flow into one snapshot and fills a DetailCard with two slots. The header slot is a WidgetHeader
 * holding the on/off switch; the content slot holds spacing, a detail view and
 * RenneVikSettingsGroup. RenneVikSettingsGroup draws one toggle per option model, and each toggle
 * is wired to that model's toggleSelected. The nested Lambda classes carry captured values into
 * those slots and into restart scopes, which the runtime invokes to rerun a function with the same
 * arguments.
 */
package rennevik.ui;

import app.ui.screen.NoOpAction;
import androidx.lifecycle.compose.FlowExtKt;
import bridge.UiBridges;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import app.resources.ResourceKeys;
import app.resources.ThemeColors;

import app.ui.util.ColorResourcesKt;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.ColumnScope;

import com.ixtatia.kmp.mbac.widget.vehicle.rennevik.RenneVikItemModel;
import com.ixtatia.kmp.mbac.widget.vehicle.rennevik.RenneVikModel;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.MaterialTheme;

import ui.component.RenneVikToggleKt;
import ui.component.DetailCardKt;
import ui.component.DetailView;
import ui.component.TextKt;
import ui.component.WidgetHeaderKt;

public abstract class RenneVikDetailScreenKt {

    // Re-invokes RenneVikDetailScreen when its restart scope is recomposed.
    static final class DetailScreenRestart extends Lambda implements Function2 {

        final Modifier modifier;

        final RenneVikModel renneVikModel;

        final Function0 onClose;

        /**
         * The caller's change bits; the restart replays them with bit 0 added.
         */
        final int changedFlags;

        /**
         * The caller's original defaults mask, kept so the rerun resolves the same defaulted
         * arguments.
         */
        final int defaultFlags;

        DetailScreenRestart(Modifier modifier, RenneVikModel renneVikModel, Function0 onClose, int changedFlags, int defaultFlags) {
            super(2);
            this.modifier = modifier;
            this.renneVikModel = renneVikModel;
            this.onClose = onClose;
            this.changedFlags = changedFlags;
            this.defaultFlags = defaultFlags;
        }

        public final void invoke(Composer composer, int changed) {
            // OR-ing in 1 sets bit 0, which makes the rerun execute instead of skip. The stored
            // modifier and onClose are already resolved, and defaultFlags replaces them with the
            // same default values.
            RenneVikDetailScreenKt.RenneVikDetailScreen(this.modifier, this.renneVikModel, this.onClose, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Header slot of the DetailCard: a WidgetHeader around the on/off toggle, built from the state
     * snapshot taken in RenneVikDetailScreen.
     */
    static final class DetailCardHeader extends Lambda implements Function3 {

        /**
         * The state value read when the screen last composed. A new emission recomposes the
         * screen, which builds a fresh instance holding the new snapshot.
         */
        final RenneVikModel.RenneVikUiState renneVikUiState;

        final RenneVikModel renneVikModel;

        DetailCardHeader(RenneVikModel.RenneVikUiState renneVikUiState, RenneVikModel renneVikModel) {
            super(3);
            this.renneVikUiState = renneVikUiState;
            this.renneVikModel = renneVikModel;
        }

        public final void invoke(RowScope headerScope, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter(headerScope, "$this$DetailCard");
            // The body skips only when the masked flags equal 16 and the composer allows skipping.
            // For example, changed 16 gives 16 & 81 = 16 and may skip, while changed 17 gives 17
            // and always runs.
            if ((changed & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                // This trace key equals the key the slot is registered under in
                // RenneVikDetailScreen; change both together.
                ComposerKt.traceEventStart(1905780060, changed, -1, "com.example.app.ui.widget.vehicle.RenneVikDetailScreen.<anonymous> (RenneVikDetailScreen.kt:40)");
            }
            // Hands the same snapshot and model down, so the switch shows exactly the state this
            // header was built from. The slot key 1230255108 matches the trace key in
            // WidgetHeaderSlot.
            WidgetHeaderKt.WidgetHeader(null, RenneVikComposables.INSTANCE.getHeaderLambda(), ComposableLambdaKt.composableLambda(composer, 1230255108, true, new WidgetHeaderSlot(this.renneVikUiState, this.renneVikModel)), composer, 432, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * The content slot of the DetailCard. It captures only the model, so the option list is
     * fetched from the model each time the slot runs.
     */
    static final class DetailCardContent extends Lambda implements Function3 {

        final RenneVikModel renneVikModel;

        DetailCardContent(RenneVikModel renneVikModel) {
            super(3);
            this.renneVikModel = renneVikModel;
        }

        public final void invoke(ColumnScope contentScope, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter(contentScope, "$this$DetailCard");
            // Uses the same skip rule as the header slot: masked flags of exactly 16 with a
            // skipping composer.
            if ((changed & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1895554638, changed, -1, "com.example.app.ui.widget.vehicle.RenneVikDetailScreen.<anonymous> (RenneVikDetailScreen.kt:64)");
            }
            // The call order sets the layout: a 24 dp gap, then the detail view with 4 dp padding,
            // then the settings list.
            SpacerKt.Spacer(UiBridges.height(Modifier.Companion, UiBridges.Dp(24)), composer, 6);
            DetailView.showDetailView(UiBridges.padding(Modifier.Companion, UiBridges.Dp(4)), RenneVikComposables.INSTANCE.getDetailLambda(), composer, 54, 0);
            RenneVikDetailScreenKt.RenneVikSettingsGroup(this.renneVikModel.getRenneVikOptions(), composer, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            invoke((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
            return Unit.INSTANCE;
        }
    }

    // Re-invokes RenneVikSettingsGroup when its restart scope is recomposed.
    static final class SettingsGroupRestart extends Lambda implements Function2 {

        /**
         * The list the group was first called with; the restart reuses it and does not fetch it
         * from the model again.
         */
        final List renneVikOptions;

        final int changedFlags;

        SettingsGroupRestart(List renneVikOptions, int changedFlags) {
            super(2);
            this.renneVikOptions = renneVikOptions;
            this.changedFlags = changedFlags;
        }

        public final void invoke(Composer composer, int changed) {
            RenneVikDetailScreenKt.RenneVikSettingsGroup(this.renneVikOptions, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * The click action for one option row. Each instance is bound to a single item model and flips
     * only that item's selection.
     */
    static final class OptionToggleAction extends Lambda implements Function0 {

        final RenneVikItemModel renneVikItemModel;

        OptionToggleAction(RenneVikItemModel renneVikItemModel) {
            super(0);
            this.renneVikItemModel = renneVikItemModel;
        }

        public final void toggle() {
            this.renneVikItemModel.toggleSelected();
        }

        @Override
        public Object invoke() {
            toggle();
            return Unit.INSTANCE;
        }
    }

    /**
     * Renders the camping mode detail card; renneVikModel must be non-null. Bit 1 of defaults
     * selects the default modifier and bit 4 the no-op close action.
     */
    public static final void RenneVikDetailScreen(Modifier modifier, RenneVikModel renneVikModel, Function0 onClose, Composer composer, int changed, int defaults) {
        Modifier modifier2;
        Function0 onClose2;
        // Fails at once, reporting the name widget, when renneVikModel is null, before any group
        // is opened.
        Intrinsics.checkNotNullParameter(renneVikModel, "widget");
        Composer startRestartGroup = composer.startRestartGroup(-545236297);
        if ((defaults & 1) != 0) {
            modifier2 = Modifier.Companion;
        } else {
            modifier2 = modifier;
        }
        if ((defaults & 4) != 0) {
            onClose2 = NoOpAction.INSTANCE;
        } else {
            onClose2 = onClose;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-545236297, changed, -1, "com.example.app.ui.widget.vehicle.RenneVikDetailScreen (RenneVikDetailScreen.kt:33)");
        }
        // Collects the model's state flow with lifecycle awareness and reads its current value.
        // Reading it here ties this restart scope to the state, so each new value recomposes the
        // screen and the slots capture the fresh snapshot.
        RenneVikModel.RenneVikUiState renneVikUiState = (RenneVikModel.RenneVikUiState) FlowExtKt.collectAsStateWithLifecycle(renneVikModel.getState(), (androidx.lifecycle.LifecycleOwner) null, null, null, startRestartGroup, 8, 7).getValue();
        // The flags keep the caller's modifier bits (changed & 14) and shift bits 7-9, those of
        // onClose, up by 6 into bits 13-15. For example, changed 128 becomes 8192, the bit
        // position of onClose among DetailCard's arguments.
        DetailCardKt.DetailCard(modifier2, ResourceKeys.instance.getRenneVikTitle(), false, false, onClose2, ComposableLambdaKt.composableLambda(startRestartGroup, 1905780060, true, new DetailCardHeader(renneVikUiState, renneVikModel)), null, ComposableLambdaKt.composableLambda(startRestartGroup, -1895554638, true, new DetailCardContent(renneVikModel)), startRestartGroup, (changed & 14) | 12779584 | ((changed << 6) & 57344), 76);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // When null, no restart scope is registered and the screen reruns only with its parent.
        if (endRestartGroup != null) {
            // Stores the resolved arguments with the original flags, so a rerun repeats this exact
            // call.
            endRestartGroup.updateScope(new DetailScreenRestart(modifier2, renneVikModel, onClose2, changed, defaults));
        }
    }

    /**
     * Draws a Settings title, then one toggle and an 8 dp gap for each item in list order. An
     * empty list shows only the title.
     */
    public static final void RenneVikSettingsGroup(List<RenneVikItemModel> list, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(list, "renneVikOptions");
        Composer startRestartGroup = composer.startRestartGroup(1800285283);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1800285283, changed, -1, "com.example.app.ui.widget.vehicle.RenneVikSettingsGroup (RenneVikDetailScreen.kt:80)");
        }
        Modifier.Companion companion = Modifier.Companion;
        // The title takes the card-primary theme color and the subtitle2 style of the current
        // MaterialTheme typography.
        TextKt.StringResourceText(ResourceKeys.instance.getSettings(), UiBridges.padding(companion, UiBridges.Dp(8)), ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), startRestartGroup, 8), 0, MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getSubtitle2(), null, startRestartGroup, 56, 40);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            RenneVikItemModel renneVikItemModel = (RenneVikItemModel) it.next();
            // Reads the item's state value three times, for selected, enabled and loading. A new
            // OptionToggleAction is made for each row on every composition.
            RenneVikToggleKt.RenneVikToggle(UiBridges.padding(Modifier.Companion, UiBridges.Dp(4), 0.0f), renneVikItemModel.getIdentifier(), ((RenneVikItemModel.UiState) renneVikItemModel.getState().getValue()).isSelected(), ((RenneVikItemModel.UiState) renneVikItemModel.getState().getValue()).isEnabled(), ((RenneVikItemModel.UiState) renneVikItemModel.getState().getValue()).isLoading(), new OptionToggleAction(renneVikItemModel), startRestartGroup, 70, 0);
            // This gap follows every row, including the last one.
            SpacerKt.Spacer(UiBridges.height(Modifier.Companion, UiBridges.Dp(8)), startRestartGroup, 6);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Keeps the same list and flags, so a rerun draws the same items.
            endRestartGroup.updateScope(new SettingsGroupRestart(list, changed));
        }
    }
}
