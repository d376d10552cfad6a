/*
 * Renders a vehicle dimensions detail card. VehicleDimensionsDetail builds a DetailCard whose
 * header shows the widget's identity and whose body is a padded column of four titled image cards,
 * for the top, front, back and side views. Each of those cards comes from VehicleDimensionView,
 * which stacks a themed title above a full-width image. The four private getters pick each view's
 * image by matching the widget identifier against VS20 and VS20_2023, and they throw for any other
 * identifier. Every composable opens and closes its Composer groups in strict nesting order and
 * registers a restart lambda so Compose can re-run it with the same arguments.
 */
package app.ui.screen;

import bridge.UiBridges;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;
import app.resources.ColorRole;
import app.resources.IconResources;
import app.resources.ResourceKeys;
import app.resources.StringResource;
import app.resources.ThemeColors;
import app.ui.image.ResExtKt;
import app.ui.util.ColorResourcesKt;
import app.ui.util.ImageResourceKt;
import app.vehicle.VehicleItem;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.BoxScope;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.RecomposeScopeImplKt;
import ui.component.DetailCardKt;
import ui.component.SimpleCardKt;
import ui.component.TextKt;
import ui.component.WidgetHeaderKt;

public abstract class VehicleDimensionsDetailScreen {

    /**
     * Composable entry point. The action falls back to NoOpAction when bit 2 of changed1 is set,
     * so callers can leave it out. The widget drives both the header and which set of four images
     * appears.
     */
    public static final void VehicleDimensionsDetail(
            VehicleItem widget,
            Function0<Unit> action,
            Composer composer,
            int changed,
            int changed1
    ) {
        Function0<Unit> action2;
        // The null check on widget runs before any group is opened, so a null widget fails before
        // the composer state is touched.
        Intrinsics.checkNotNullParameter(widget, "widget");
        // Opens the restart group that endRestartGroup closes further down, and everything emitted
        // in between belongs to this recompose scope.
        Composer composer2 = composer.startRestartGroup(732737602);
        // Example: changed1 = 0 gives 0 & 2 == 0, so the caller's action is kept. With changed1 =
        // 2, 2 & 2 != 0, so the shared no-op lambda is used instead.
        if ((changed1 & 2) == 0) {
            action2 = action;
        } else {
            action2 = NoOpAction.INSTANCE;
        }
        // Tracing is paired: each traceEventStart is matched by a traceEventEnd under the same
        // check before the group closes.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(732737602, changed, -1, "com.example.app.ui.screen.VehicleDimensionsDetailScreen (VehicleDimensionsDetailScreen.kt:42)");
        }
        // DetailCard receives the identifier's secondary feature as its second argument, the
        // resolved action, a header lambda and a body lambda. The caller's changed flags are
        // merged into the flags passed to it.
        DetailCardKt.DetailCard(
                null, widget.getIdentifier().getSecondaryFeature(), false, false, action2,
                ComposableLambdaKt.composableLambda(composer2, -1111213337, true, new Function3<RowScope, Composer, Integer, Unit>() {
                    public final Unit invoke(RowScope $this$DetailCard, Composer $composer2, Integer $changed) {
                        Intrinsics.checkNotNullParameter($this$DetailCard, "$this$DetailCard");
                        // Skips the header when the changed flags report nothing new and the
                        // composer allows skipping, jumping straight to the end of this group.
                        if (($changed & 0x51) == 16 && $composer2.getSkipping()) {
                            $composer2.skipToGroupEnd();
                            return Unit.INSTANCE;
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1111213337, $changed, -1, "com.example.app.ui.screen.VehicleDimensionsDetailScreen.<anonymous> (VehicleDimensionsDetailScreen.kt:48)");
                        }
                        // The header content is VehicleDimensionsHeaderContent, built with the
                        // widget so the header reflects the same item as the body.
                        WidgetHeaderKt.WidgetHeader(null, ComposableLambdaKt.composableLambda($composer2, -1909642226, true, new VehicleDimensionsHeaderContent(widget)),
                                null, $composer2, 48, 5);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        return Unit.INSTANCE;
                    }
                }), null,
                ComposableLambdaKt.composableLambda(composer2, -617580739, true, new Function3<ColumnScope, Composer, Integer, Unit>() {
                    public final Unit invoke(ColumnScope $this$DetailCard, Composer $composer2, Integer $changed) {
                        Arrangement.HorizontalOrVertical verticalArrangement;
                        int a;
                        Composer composer;
                        Modifier modifier;
                        Alignment.Horizontal alignment;
                        MeasurePolicy columnMeasurePolicy;
                        CompositionLocalMap compositionLocalMap;
                        kotlin.jvm.functions.Function3 function3;
                        kotlin.jvm.functions.Function0 function0;
                        kotlin.jvm.functions.Function2 function2;
                        Intrinsics.checkNotNullParameter($this$DetailCard, "$this$DetailCard");
                        if (($changed & 0x51) == 16 && $composer2.getSkipping()) {
                            $composer2.skipToGroupEnd();
                            return Unit.INSTANCE;
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-617580739, $changed, -1, "com.example.app.ui.screen.VehicleDimensionsDetailScreen.<anonymous> (VehicleDimensionsDetailScreen.kt:59)");
                        }
                        // The body column spans the card's full width.
                        modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                        // Puts 24 dp and 16 dp in the second and fourth padding arguments and
                        // leaves the other two at zero.
                        modifier = UiBridges.padding(
                                modifier, 0f,
                                UiBridges.Dp(24), 0f,
                                UiBridges.Dp(16));
                        // Children are separated by 8 dp gaps, so the four dimension cards are
                        // evenly spaced.
                        verticalArrangement = bridge.DetailsBridges.spacedBy(UiBridges.Dp(8));
                        // Opens the outer column group, which is the last of the three replaceable
                        // groups closed at the end of this lambda.
                        $composer2.startReplaceableGroup(-483455358);
                        alignment = Alignment.Companion.getStart();
                        // The measure policy combines the 8 dp spacing with start alignment, and
                        // the column lays out its children with it.
                        columnMeasurePolicy = ColumnKt.columnMeasurePolicy(
                                verticalArrangement,
                                alignment,
                                $composer2,
                                6);
                        // Opens the layout node group. The composite key hash and current locals
                        // read next are stored on the node, so they resolve per position in the
                        // tree.
                        $composer2.startReplaceableGroup(-1323940314);
                        a = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
                        compositionLocalMap = $composer2.getCurrentCompositionLocalMap();
                        function0 = ComposeUiNode.Companion.getConstructor();
                        function3 = LayoutKt.modifierMaterializerOf(modifier);
                        // Checks that the composer has an applier before a node is created or
                        // reused.
                        if ($composer2.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        // Starts a reusable node, which endNode closes after the children.
                        $composer2.startReusableNode();
                        // On first composition a new layout node is built from the constructor; on
                        // recomposition the existing node is reused.
                        if ($composer2.getInserting()) {
                            $composer2.createNode(function0);
                        } else {
                            $composer2.useNode();
                        }
                        // Writes the measure policy and the resolved locals onto the node through
                        // the updater wrapper.
                        composer = UiBridges.Updater($composer2);
                        UiBridges.set(composer, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        UiBridges.set(composer, compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        function2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written only when the node is new or the remembered hash
                        // differs, so an unchanged position doesn't re-apply it on every
                        // recomposition.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(a))) {
                            composer.updateRememberedValue(Integer.valueOf(a));
                            composer.apply(Integer.valueOf(a), function2);
                        }
                        // Applies the padded full-width modifier to the node, which must already
                        // exist at this point.
                        function3.invoke(UiBridges.SkippableUpdater($composer2), $composer2, 0);
                        // Opens the content group that holds the four child cards.
                        $composer2.startReplaceableGroup(2058660585);
                        // All four titles come from one ResourceKeys instance. The calls run top,
                        // front, back, side, which is also their order from top to bottom on
                        // screen.
                        ResourceKeys resourceKeys = ResourceKeys.instance;
                        // Each image getter runs inline during composition inside its own group,
                        // and it throws for an unknown identifier before the card is emitted.
                        VehicleDimensionsDetailScreen.VehicleDimensionView(
                                resourceKeys.getVehicleDimensionTop(),
                                VehicleDimensionsDetailScreen.getTopImage(widget, $composer2, 8),
                                $composer2, 72);
                        VehicleDimensionsDetailScreen.VehicleDimensionView(
                                resourceKeys.getVehicleDimensionFront(),
                                VehicleDimensionsDetailScreen.getFrontImage(widget, $composer2, 8),
                                $composer2, 72);
                        VehicleDimensionsDetailScreen.VehicleDimensionView(
                                resourceKeys.getVehicleDimensionBack(),
                                VehicleDimensionsDetailScreen.getBackImage(widget, $composer2, 8),
                                $composer2, 72);
                        VehicleDimensionsDetailScreen.VehicleDimensionView(
                                resourceKeys.getVehicleDimensionSide(),
                                VehicleDimensionsDetailScreen.getSideImage(widget, $composer2, 8),
                                $composer2, 72);
                        // Closes the groups in the reverse order of opening: content group, node,
                        // layout group, then the outer column group. Reordering these breaks the
                        // group nesting the composer expects.
                        $composer2.endReplaceableGroup();
                        $composer2.endNode();
                        $composer2.endReplaceableGroup();
                        $composer2.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        return Unit.INSTANCE;
                    }
                }),
                composer2,
                changed << 9 & 0xe000 | 0xc30c40, 69);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when there is no scope to restart, and in that case no
        // lambda is registered.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(
                    (kotlin.jvm.functions.Function2<Composer, Integer, Unit>) new Function2<Composer, Integer, Unit>() {
                        public final Unit invoke(Composer $composer2, Integer $changed) {
                            // Re-runs the whole screen with the same widget and the already
                            // resolved action, OR-ing 1 into changed before updateChangedFlags.
                            // changed1 is passed through unchanged.
                            VehicleDimensionsDetailScreen.VehicleDimensionsDetail(widget, action2, $composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
                            return Unit.INSTANCE;
                        }
                    });
        }
    }

    /**
     * Composable card for one dimension view, with the title text above the image. Both title and
     * image are null-checked before the restart group opens.
     */
    public static final void VehicleDimensionView(
            StringResource title,
            ColorRole image,
            Composer composer,
            int i
    ) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(image, "image");
        Composer composer2 = composer.startRestartGroup(-905295569);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-905295569, i, -1, "com.example.app.ui.screen.VehicleDimensionView (VehicleDimensionsDetailScreen.kt:89)");
        }
        // Wraps the column in a SimpleCard whose first argument is null and whose content is a
        // BoxScope lambda.
        SimpleCardKt.SimpleCard(
                null, ComposableLambdaKt.composableLambda(composer2, -1985016074, true, new Function3<BoxScope, Composer, Integer, Unit>() {

                    public final Unit invoke(BoxScope $this$SimpleCard, Composer $composer2, Integer $changed) {
                        Alignment.Companion alignment;
                        MeasurePolicy columnMeasurePolicy;
                        Composer composer;
                        Modifier modifier;
                        Intrinsics.checkNotNullParameter($this$SimpleCard, "$this$SimpleCard");
                        // Same skip rule as the screen body: nothing changed and skipping allowed
                        // means jumping to the group end.
                        if (($changed & 0x51) == 16 && $composer2.getSkipping()) {
                            $composer2.skipToGroupEnd();
                            return Unit.INSTANCE;
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1985016074, $changed, -1, "com.example.app.ui.screen.VehicleDimensionView.<anonymous> (VehicleDimensionsDetailScreen.kt:91)");
                        }
                        // The inner column fills the card width and is top-arranged and
                        // start-aligned, so the title sits at the top left.
                        modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                        $composer2.startReplaceableGroup(-483455358);
                        Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
                        alignment = Alignment.Companion;
                        columnMeasurePolicy = ColumnKt.columnMeasurePolicy(
                                verticalArrangement,
                                alignment.getStart(),
                                $composer2,
                                0);
                        $composer2.startReplaceableGroup(-1323940314);
                        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
                        CompositionLocalMap compositionLocalMap = $composer2.getCurrentCompositionLocalMap();
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        Function3 materializer = LayoutKt.modifierMaterializerOf(modifier);
                        if ($composer2.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        $composer2.startReusableNode();
                        // Emit a new column node on first composition, reuse the existing one otherwise
                        if ($composer2.getInserting()) {
                            $composer2.createNode(factory);
                        } else {
                            $composer2.useNode();
                        }
                        // Node setup follows the same path as the screen body: policy and locals
                        // first, then the key hash only when the node is new or the hash changed.
                        composer = UiBridges.Updater($composer2);
                        UiBridges.set(composer, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        UiBridges.set(composer, compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                            composer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                            composer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                        }
                        // Applies the full-width modifier once the node exists.
                        materializer.invoke(UiBridges.SkippableUpdater($composer2), $composer2, 0);
                        $composer2.startReplaceableGroup(2058660585);
                        // ColumnScopeInstance supplies align() for the image, because this lambda
                        // receives a BoxScope rather than a column scope.
                        ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
                        // The title gets 16 dp and 12 dp in the first two padding arguments and
                        // none in the other two.
                        Modifier titleModifier = UiBridges.padding(Modifier.Companion, UiBridges.Dp(16), UiBridges.Dp(12), 0f, 0f);
                        // The title uses the Material theme's body1 text style.
                        TextStyle textStyle = MaterialTheme.INSTANCE.getTypography($composer2, MaterialTheme.$stable).getBody1();
                        // The title colour is resolved from the theme's card primary colour
                        // resource.
                        TextKt.StringResourceText(
                                title,
                                titleModifier,
                                ColorResourcesKt.colorResource(
                                        ThemeColors.INSTANCE.getCardPrimary(), $composer2, 8),
                                0, textStyle, null,
                                $composer2, 56, 40);
                        // The image is centred horizontally and fills the width. FillWidth scaling
                        // keeps its aspect ratio, so the height follows the width. Padding is 16
                        // dp and 24 dp in the second and fourth arguments, and the content
                        // description is the same fixed text for all four views.
                        ImageKt.Image(
                                ImageResourceKt.painterResource(image, $composer2, 8),
                                "Vehicle dimensions",
                                UiBridges.padding(
                                        columnScope.align(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F),
                                                alignment.getCenterHorizontally()), 0f,
                                        UiBridges.Dp(16), 0f, UiBridges.Dp(24)),
                                null, ContentScale.Companion.getFillWidth(), 0f, null, $composer2, 24632, 104);
                        // Closes the content group, the node, then the layout and column groups,
                        // mirroring the opening order.
                        $composer2.endReplaceableGroup();
                        $composer2.endNode();
                        $composer2.endReplaceableGroup();
                        $composer2.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        return Unit.INSTANCE;
                    }
                }), composer2, 48, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(
                    (kotlin.jvm.functions.Function2<Composer, Integer, Unit>) new Function2<Composer, Integer, Unit>() {
                        public final Unit invoke(Composer $composer2, Integer $changed) {
                            // On recomposition, re-runs the card with the same title and image,
                            // with 1 OR-ed into the flags.
                            VehicleDimensionsDetailScreen.VehicleDimensionView(title, image, $composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                            return Unit.INSTANCE;
                        }
                    });
        }
    }

    /**
     * Returns the top-view image resource for the widget's identifier. Each branch runs inside its
     * own replaceable group, so a change of identifier swaps that group instead of misaligning the
     * slots around it.
     */
    private static final ColorRole getTopImage(VehicleItem widget, Composer composer, int $i) {
        ColorRole value;
        composer.startReplaceableGroup(110119918);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(110119918, $i, -1, "com.example.app.ui.screen.<get-topImage> (VehicleDimensionsDetailScreen.kt:131)");
        }
        // Only VS20 and VS20_2023 have images here. For example, a VS20_2023 widget resolves to
        // the vs20_2023 top image.
        switch (widget.getIdentifier()) {
            case VS20:
                composer.startReplaceableGroup(280452704);
                value = ResExtKt.vs20DimensionsTopImage(IconResources.INSTANCE, composer, 8);
                composer.endReplaceableGroup();
                break;
            case VS20_2023:
                composer.startReplaceableGroup(280452792);
                value = ResExtKt.vs20_2023DimensionsTopImage(IconResources.INSTANCE, composer, 8);
                composer.endReplaceableGroup();
                break;
            // Any other identifier opens and closes an empty group, then throws
            // NoWhenBranchMatchedException, which leaves the composition through the calling
            // composable.
            default:
                composer.startReplaceableGroup(280452618);
                composer.endReplaceableGroup();
                throw new NoWhenBranchMatchedException();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Closes the group opened on entry; this is reached only when a branch produced a value.
        composer.endReplaceableGroup();
        return value;
    }

    /**
     * Front-view counterpart of getTopImage, with the same two supported identifiers and the same
     * throw for any other.
     */
    private static final ColorRole getFrontImage(VehicleItem widget, Composer composer, int i) {
        ColorRole value;
        composer.startReplaceableGroup(-385060498);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-385060498, i, -1, "com.example.app.ui.screen.<get-frontImage> (VehicleDimensionsDetailScreen.kt:138)");
        }
        switch (widget.getIdentifier()) {
            case VS20:
                composer.startReplaceableGroup(2018394741);
                value = ResExtKt.vs20DimensionsFrontImage(IconResources.INSTANCE, composer, 8);
                composer.endReplaceableGroup();
                break;
            case VS20_2023:
                composer.startReplaceableGroup(2018394831);
                value = ResExtKt.vs20_2023DimensionsFrontImage(IconResources.INSTANCE, composer, 8);
                composer.endReplaceableGroup();
                break;
            default:
                composer.startReplaceableGroup(2018394655);
                composer.endReplaceableGroup();
                throw new NoWhenBranchMatchedException();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return value;
    }

    /**
     * Back-view counterpart of getTopImage, which matches VS20 and VS20_2023 and throws for any
     * other identifier.
     */
    private static final ColorRole getBackImage(VehicleItem widget, Composer composer, int $i) {
        ColorRole value;
        composer.startReplaceableGroup(2000994342);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2000994342, $i, -1, "com.example.app.ui.screen.<get-backImage> (VehicleDimensionsDetailScreen.kt:145)");
        }
        switch (widget.getIdentifier()) {
            case VS20:
                composer.startReplaceableGroup(441354133);
                value = ResExtKt.vs20DimensionsBackImage(IconResources.INSTANCE, composer, 8);
                composer.endReplaceableGroup();
                break;
            case VS20_2023:
                composer.startReplaceableGroup(441354222);
                value = ResExtKt.vs20_2023DimensionsBackImage(IconResources.INSTANCE, composer, 8);
                composer.endReplaceableGroup();
                break;
            default:
                composer.startReplaceableGroup(441354047);
                composer.endReplaceableGroup();
                throw new NoWhenBranchMatchedException();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return value;
    }

    /**
     * Side-view counterpart of getTopImage, which matches VS20 and VS20_2023 and throws for any
     * other identifier.
     */
    private static final ColorRole getSideImage(VehicleItem widget, Composer composer, int i) {
        ColorRole value;
        composer.startReplaceableGroup(-1827750650);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1827750650, i, -1, "com.example.app.ui.screen.<get-sideImage> (VehicleDimensionsDetailScreen.kt:152)");
        }
        switch (widget.getIdentifier()) {
            case VS20:
                composer.startReplaceableGroup(-993570225);
                value = ResExtKt.vs20DimensionsSideImage(IconResources.INSTANCE, composer, 8);
                composer.endReplaceableGroup();
                break;
            case VS20_2023:
                composer.startReplaceableGroup(-993570136);
                value = ResExtKt.vs20_2023DimensionsSideImage(IconResources.INSTANCE, composer, 8);
                composer.endReplaceableGroup();
                break;
            default:
                composer.startReplaceableGroup(-993570311);
                composer.endReplaceableGroup();
                throw new NoWhenBranchMatchedException();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return value;
    }
}
