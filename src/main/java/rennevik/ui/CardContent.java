/*
 * Lays out the card body that SimpleCard hosts: a column with a clickable header, a clickable
 * title and a loading skeleton with a label. A weighted spacer pushes the skeleton to the bottom.
 * The column node is built by hand through the Composer, so every group and node start needs a
 * matching end call, closed in reverse order. The captured openDetailScreen and widget go into the
 * click actions and the header lambdas, and uiState feeds the loading flag and the label.
 */
package rennevik.ui;

import bridge.UiBridges;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import com.ixtatia.kmp.mbac.widget.vehicle.rennevik.RenneVikModel;

import ui.component.LoadingSkeletonKt;
import ui.component.TextKt;
import ui.component.WidgetHeaderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.util.ColorResourcesKt;

import app.resources.ResourceKeys;
import app.resources.StringResource;
import app.resources.ThemeColors;

final class CardContent extends Lambda implements Function3 {
    /**
     * Callback that receives the DetailItem built by each click action; the header, the title and
     * HeaderContentRow all pass it on.
     */
    final Function1 $openDetailScreen;
    final RenneVikModel $widget;
    /**
     * State value read once by renderRenneVikWidget; newer state reaches this code only when that
     * function runs again and builds a new CardContent.
     */
    final RenneVikModel.RenneVikUiState $uiState;

    CardContent(Function1 openDetailScreen, RenneVikModel widget, RenneVikModel.RenneVikUiState uiState) {
        super(3);
        this.$openDetailScreen = openDetailScreen;
        this.$widget = widget;
        this.$uiState = uiState;
    }

    /**
     * Runs whenever the card content composes; it carries the change flags that SimpleCard passes
     * in.
     */
    public final void invoke(BoxScope $this$SimpleCard, Composer $composer, int it) {
        Intrinsics.checkNotNullParameter($this$SimpleCard, "$this$SimpleCard");
        // The body is skipped only when the masked flags equal 16 and the composer allows
        // skipping. With it = 16 the test passes, but it = 17 gives 17 & 0x51 = 17, so the body
        // runs.
        if ((it & 0x51) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        // Tracing is paired: traceEventEnd at the bottom runs under the same check, so start and
        // end events stay matched.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1814294788, it, -1, "com.ixtatia.mbac.ui.widget.vehicle.RenneVikMWidget.<anonymous> (RenneVikMWidget.kt:50)");
        }
        Modifier.Companion companion = Modifier.Companion;
        float smallPadding = 8;
        float topPadding = UiBridges.Dp(smallPadding);
        float largePadding = 16;
        // The nested padding calls use the 8 dp and 16 dp values through UiBridges, and
        // fillMaxWidth with fraction 1.0F spans the whole card width.
        Modifier columnModifier = SizeKt.fillMaxWidth(UiBridges.padding(UiBridges.padding(companion, 0.0F, topPadding, 0.0F, UiBridges.Dp(largePadding)), UiBridges.Dp(largePadding), 0.0F), 1.0F);
        // Inlined Column layout
        $composer.startReplaceableGroup(-483455358);
        // Children stack from the top and line up on the start edge.
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
        $composer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
        CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0 nodeConstructor = nodeCompanion.getConstructor();
        Function3 materializer = LayoutKt.modifierMaterializerOf(columnModifier);
        // With no applier present, invalidApplier throws, because no node can be created or reused
        // without one.
        if ($composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        $composer.startReusableNode();
        // On first composition a new layout node is inserted; later passes reuse the node already
        // recorded.
        if ($composer.getInserting()) {
            $composer.createNode(nodeConstructor);
        } else {
            $composer.useNode();
        }
        Composer updater = UiBridges.Updater($composer);
        UiBridges.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        UiBridges.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The key hash is pushed to the node only on insertion or when it differs from the
        // remembered value, so an unchanged hash costs no node update on recomposition.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
        }
        // Applies columnModifier to the node just created or reused, before any children are
        // emitted.
        materializer.invoke(UiBridges.SkippableUpdater($composer), $composer, 0);
        $composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // Tapping the header runs OpenDetailAction. The lambda keys 874179327 and -93781602 match
        // the trace keys in HeaderContentRow and LoadingSkeletonContent, and they must stay stable
        // so those lambdas keep their state across recompositions.
        WidgetHeaderKt.WidgetHeader(UiBridges.clickable(companion, true, null, null, new OpenDetailAction(this.$openDetailScreen, this.$widget)),
                ComposableLambdaKt.composableLambda($composer, 874179327, true, new HeaderContentRow(this.$openDetailScreen, this.$widget)),
                ComposableLambdaKt.composableLambda($composer, -93781602, true, new LoadingSkeletonContent(this.$uiState, this.$widget)), $composer, 432, 0);
        // Tapping the title runs OpenSettingsAction, which passes a HeatingTimeProfileAction for
        // the widget to openDetailScreen.
        Modifier titleModifier = UiBridges.clickable(UiBridges.padding(companion, 0.0F, 0.0F, 0.0F, UiBridges.Dp(smallPadding)), true, null, null, new OpenSettingsAction(this.$openDetailScreen, this.$widget));
        StringResource title = ResourceKeys.INSTANCE.getRenneVikTitle();
        TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getSubtitle2();
        TextKt.StringResourceText(title, titleModifier, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), $composer, 8), 0, titleStyle, null, $composer, 8, 40);
        // Weight 1.0 with fill true gives the spacer all the leftover height, so the skeleton
        // below sits at the bottom of the column.
        SpacerKt.Spacer(columnScope.weight(companion, 1.0F, true), $composer, 0);
        // Passes onOffIsLoading and SkeletonLabel to LoadingSkeleton, with full width and an 8 dp
        // padding value.
        LoadingSkeletonKt.LoadingSkeleton(SizeKt.fillMaxWidth(UiBridges.padding(companion, 0.0F, UiBridges.Dp(smallPadding), 0.0F, 0.0F), 1.0F), this.$uiState.getOnOffIsLoading(),
                ComposableLambdaKt.composableLambda($composer, 412370954, true, new SkeletonLabel(this.$uiState)), $composer, 390, 0);
        // Groups close in reverse order of opening: the content group, then the node, then the two
        // outer groups. A mismatch would corrupt the composer's record of this subtree.
        $composer.endReplaceableGroup();
        $composer.endNode();
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o2, Object o3) {
        // Untyped Function3 entry point: it casts the arguments, unboxes the flags and returns
        // Unit.
        invoke((BoxScope) o, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }
}
