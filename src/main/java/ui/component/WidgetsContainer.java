/*
 * Composes a full-width column for one widget tab: a title from the tab's string resource, then a
 * padded, vertically scrolling inner column whose widgets are drawn by drawWidgets. After the
 * title is laid out, a remembered callback reports to onWidthChanged a vertical pixel value
 * derived from the title's root position and height. An omitted modifier or callback falls back to
 * Modifier or a shared no-op instance through $default bits. Group and node calls nest in strict
 * start and end order, and a restart scope reruns Content with the resolved arguments.
 */
package ui.component;

import bridge.UiBridges;
import bridge.ContainerBridges;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import app.resources.StringResource;
import app.resources.ThemeColors;
import app.ui.util.ColorResourcesKt;
import app.widgets.WidgetTab;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import kotlin.Unit;
import java.util.List;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntSize;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class WidgetsContainer {

    /**
     * widgetTab and the widget list are null-checked; bit 1 of $default drops the modifier, bit 8
     * the selection callback and bit 16 the width callback.
     */
    public static final void Content(final Modifier modifier, final WidgetTab widgetTab, final List list, Function1 onWidgetSelected, Function1 onWidthChanged, Composer $composer, int $changed, int $default) {
        Intrinsics.checkNotNullParameter(widgetTab, "widgetTab");
        Intrinsics.checkNotNullParameter(list, "widgets");
        Composer composer = $composer.startRestartGroup(-2002406673);
        Modifier contentModifier;
        // Resolved into locals so the remembered callback and the restart lambda capture the
        // values actually used.
        if (($default & 1) != 0) {
            contentModifier = Modifier.Companion;
        } else {
            contentModifier = modifier;
        }
        Function1 widgetSelected = ($default & 8) != 0 ? WidgetsContainerOnWidgetSelected.INSTANCE : onWidgetSelected;
        Function1 widthChanged;
        if (($default & 16) != 0) {
            widthChanged = WidgetsContainerOnWidthChanged.INSTANCE;
        } else {
            widthChanged = onWidthChanged;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2002406673, $changed, -1, "com.ixtatia.mbac.ui.component.WidgetsContainerView (WidgetsContainerView.kt:39)");
        }
        // Only the outer column takes the caller's modifier, widened to full width.
        Modifier fillWidthModifier = SizeKt.fillMaxWidth(contentModifier, 1.0F);
        // Outer column: title followed by the scrollable widget list
        composer.startReplaceableGroup(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Vertical verticalArrangement = arrangement.getTop();
        Alignment.Companion alignment = Alignment.Companion;
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0 factory = nodeCompanion.getConstructor();
        Function3 materializer = LayoutKt.modifierMaterializerOf(fillWidthModifier);
        // Same node emission as the inner column: create on first composition, reuse afterwards,
        // set measure policy and composition locals, update the key hash only when new or changed,
        // then apply the modifier.
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        Composer updater = UiBridges.Updater(composer);
        UiBridges.set(updater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        UiBridges.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        materializer.invoke(UiBridges.SkippableUpdater(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        StringResource definitions = widgetTab.definitions();
        Modifier.Companion companion = Modifier.Companion;
        // 16dp on the first side and 20dp on the last, the same 20dp the positioning callback
        // later subtracts in pixels.
        Modifier titleModifier = UiBridges.padding(companion, UiBridges.Dp(16), 0.0F, 0.0F, UiBridges.Dp(20));
        // Captured by the callback to turn dp into pixels; it is also a tracked input, so a new
        // density rebuilds the callback.
        final Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
        // Positioning callback is remembered per width callback
        composer.startReplaceableGroup(-1716673780);
        // Rebuild when density or widthChanged differs; for widthChanged the caller's $changed
        // bits decide when they can, otherwise composer.changed compares with the last pass. The |
        // keeps composer.changed(density) evaluated every pass.
        boolean invalid = composer.changed(density) | (((57344 & $changed ^ 24576) > 16384 && composer.changed(widthChanged)) || ($changed & 24576) == 16384);
        Object onPositioned = composer.rememberedValue();
        // Empty means the slot holds nothing yet, as on first composition.
        if (invalid || onPositioned == Composer.Companion.getEmpty()) {
            final class OnTitlePositioned extends Lambda implements Function1 {
                OnTitlePositioned() {
                    super(1);
                }

                /**
                 * Runs after layout when the title's global position may have changed, not during
                 * composition. Example: with density 2, 20dp is 40 pixels, so a bottom of 160 is
                 * reported as 120.
                 */
                public final void onPositioned(LayoutCoordinates layoutCoordinates) {
                    Intrinsics.checkNotNullParameter(layoutCoordinates, "layoutCoordinates");
                    // Bottom edge of the title, reported without its 20dp bottom padding
                    float bottom = ContainerBridges.OffsetY(LayoutCoordinatesKt.positionInRoot(layoutCoordinates)) + UiBridges.IntSizeHeight(UiBridges.getSize(layoutCoordinates));
                    // Despite its name, the callback receives this derived value, not a width.
                    // Example: coordinates giving 100 and 60 sum to 160, and 20dp converted to pixels is
                    // subtracted from that before the call.
                    widthChanged.invoke(bottom - UiBridges.Dp(20) * density.getDensity());
                }

                @Override
                public Object invoke(Object p1) {
                    onPositioned((LayoutCoordinates) p1);
                    return Unit.INSTANCE;
                }
            }
            // Stored so passes with the same density and callback reuse this instance.
            onPositioned = new OnTitlePositioned();
            composer.updateRememberedValue(onPositioned);
        }
        Function1 onPositionedAction = (Function1) onPositioned;
        composer.endReplaceableGroup();
        Modifier titleModifier2 = OnGloballyPositionedModifierKt.onGloballyPositioned(titleModifier, onPositionedAction);
        // The title uses the theme's H5 style and the card primary color.
        TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getH5();
        long titleColor = ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), composer, 8);
        TextKt.StringResourceText(definitions, titleModifier2, titleColor, 0, textStyle, null, composer, 8, 40);
        // The inner column fills the remaining size with 12dp padding and scrolls vertically from
        // a remembered state starting at 0, enabled and not reversed; the outer column does not
        // scroll, so the title stays put while the widgets scroll.
        Modifier listModifier = ScrollKt.verticalScroll(UiBridges.padding(SizeKt.fillMaxSize(companion, 1.0F), UiBridges.Dp(12), 0.0F), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
        // Inner column holding the widgets
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy listMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int listHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap listLocalMap = composer.getCurrentCompositionLocalMap();
        Function0 listFactory = nodeCompanion.getConstructor();
        Function3 listMaterializer = LayoutKt.modifierMaterializerOf(listModifier);
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(listFactory);
        } else {
            composer.useNode();
        }
        Composer listUpdater = UiBridges.Updater(composer);
        UiBridges.set(listUpdater, listMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        UiBridges.set(listUpdater, listLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 listSetCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (listUpdater.getInserting() || !Intrinsics.areEqual(listUpdater.rememberedValue(), Integer.valueOf(listHash))) {
            listUpdater.updateRememberedValue(Integer.valueOf(listHash));
            listUpdater.apply(Integer.valueOf(listHash), listSetCompositeKeyHash);
        }
        listMaterializer.invoke(UiBridges.SkippableUpdater(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        // drawWidgets emits the widgets inside this column with the resolved selection callback;
        // its flags are derived from the caller's $changed with a fixed bit added.
        WidgetsViewKt.drawWidgets(list, widgetSelected, composer, (($changed >> 6) & 112) | 8, 0);
        // Closes the inner content group, node and its two groups, then the outer ones, each in
        // reverse order of opening.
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
        // The registered lambda reruns Content with contentModifier, widgetTab, list and the
        // resolved callbacks, the same $default, and $changed with its low bit set through
        // updateChangedFlags.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class RecomposeContent extends Lambda implements Function2 {
                RecomposeContent() {
                    super(2);
                }

                public final void recompose(Composer nextComposer, int force) {
                    WidgetsContainer.Content(contentModifier, widgetTab, list, widgetSelected, widthChanged, nextComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    recompose((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new RecomposeContent());
        }
    }
}
