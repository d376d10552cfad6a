/*
 * Draws a horizontal tab bar in Compose: a colored 64dp row with a 30dp spacer at each end and one
 * equally weighted, clickable column per tab, holding a tinted icon above a small marker. The
 * caller passes the tab list, the selected tab and two callbacks; omitted callbacks fall back to
 * the shared no-op instances. During composition the selected tab is reported through
 * onTabSelected, while taps reach onTabClicked through a remembered lambda per tab. Every start
 * group or node call is matched by an end call in reverse order, and a restart scope lets the
 * runtime rerun TabBar.
 */
package ui.component;

import bridge.ScreenBridges;

import androidx.compose.ui.graphics.RectangleShapeKt;

import bridge.UiBridges;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import app.resources.ColorToken;
import app.resources.ThemeColors;
import app.ui.util.ColorResourcesKt;
import app.ui.util.ImageResourceKt;
import app.widgets.WidgetTab;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import kotlin.Unit;
import java.util.List;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class TabBarView {

    /**
     * selectedTab has no null check; null, or any object not identical to a list entry, matches no
     * tab, so onTabSelected never runs and every marker stays hidden. Bits 4 and 8 of $default
     * mark onTabSelected and onTabClicked as omitted.
     */
    public static final void TabBar(List tabs, WidgetTab selectedTab, Function1 onTabSelected, Function1 onTabClicked, Composer $composer, int $changed, int $default) {
        Intrinsics.checkNotNullParameter(tabs, "tabs");
        Composer composer = $composer.startRestartGroup(74818122);
        // Defaults are resolved before any use, so the click lambdas and the restart lambda
        // capture the callbacks actually in effect.
        if (($default & 4) != 0) {
            onTabSelected = TabBarOnTabSelected.INSTANCE;
        }
        if (($default & 8) != 0) {
            onTabClicked = TabBarOnTabClicked.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(74818122, $changed, -1, "com.ixtatia.mbac.ui.component.WidgetTabBarView (WidgetTabBarView.kt:37)");
        }
        Modifier.Companion companion = Modifier.Companion;
        // Wraps Modifier with the tab bar background color on a rectangle shape, a padding with
        // 16dp, a 64dp height and full width, in that order.
        Modifier barModifier = SizeKt.fillMaxWidth(UiBridges.height(UiBridges.padding(UiBridges.background(companion, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getTabBarBackground(), composer, 8), RectangleShapeKt.getRectangleShape()), UiBridges.Dp(16), 0.0F), UiBridges.Dp(64.0F)), 1.0F);
        // Row holding the tabs between two spacers
        composer.startReplaceableGroup(693286680);
        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0 factory = nodeCompanion.getConstructor();
        Function3 materializer = LayoutKt.modifierMaterializerOf(barModifier);
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On first composition the layout node is created; on later passes the existing node is
        // reused in place.
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        Composer updater = UiBridges.Updater(composer);
        UiBridges.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        UiBridges.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The composite key hash is pushed to the node only when inserting or when it differs from
        // the remembered value, which skips the update on unchanged passes.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        // Applies barModifier after the node's properties are set and before any child is emitted.
        materializer.invoke(UiBridges.SkippableUpdater(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        SpacerKt.Spacer(UiBridges.width(companion, UiBridges.Dp(30)), composer, 6);
        composer.startReplaceableGroup(1499492194);
        // Tabs are emitted in list order; an empty list leaves just the two spacers. Example: with
        // three tabs and 330dp between the spacers, weight 1 gives each tab 110dp.
        for (Object element : tabs) {
            final WidgetTab tab = (WidgetTab) element;
            // Identity comparison, not equals. The callback fires inside composition, so it runs
            // again on every pass of TabBar while the tab stays selected; with B selected among A,
            // B and C it is invoked once per pass, with B.
            if (selectedTab == tab) {
                onTabSelected.invoke(selectedTab);
            }
            // weight 1 with fill true splits the row's free space evenly among the tabs; the
            // padding adds 0 and 10dp.
            Modifier tabModifier = UiBridges.padding(rowScope.weight(companion, 1.0F, true), 0.0F, UiBridges.Dp(10));
            // Click handler is remembered per tab and callback
            composer.startReplaceableGroup(142902845);
            // The click lambda must be rebuilt when the tab or onTabClicked differs; the caller's
            // $changed bits for onTabClicked settle this when they can, else composer.changed
            // compares with the last pass. The non-short-circuit | makes composer.changed(tab) run
            // on every pass.
            boolean invalid = (((($changed & 7168) ^ 3072) > 2048 && composer.changed(onTabClicked)) || ($changed & 3072) == 2048) | composer.changed(tab);
            Object onClick = composer.rememberedValue();
            // Empty means the slot holds nothing yet, as on first composition.
            if (invalid || onClick == Composer.Companion.getEmpty()) {
                // Final local so the local class captures the callback resolved for this pass.
                final Function1 clickCallback = onTabClicked;
                final class OnTabClick extends Lambda implements Function0 {
                    OnTabClick() {
                        super(0);
                    }

                    public final void onClick() {
                        clickCallback.invoke(tab);
                    }

                    @Override
                    public Object invoke() {
                        onClick();
                        return Unit.INSTANCE;
                    }
                }
                // Stored in the slot, so unchanged passes hand clickable the same lambda instance.
                onClick = new OnTabClick();
                composer.updateRememberedValue(onClick);
            }
            Function0 onClickAction = (Function0) onClick;
            composer.endReplaceableGroup();
            // The click is enabled with the remembered action, and fillMaxHeight stretches the tab
            // column over the bar's height.
            Modifier clickableModifier = SizeKt.fillMaxHeight(UiBridges.clickable(tabModifier, true, null, null, onClickAction), 1.0F);
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getCenter();
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            // Column with the tab icon and its selection marker
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 54);
            composer.startReplaceableGroup(-1323940314);
            int tabHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap tabLocalMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion tabNodeCompanion = ComposeUiNode.Companion;
            Function0 tabFactory = tabNodeCompanion.getConstructor();
            Function3 tabMaterializer = LayoutKt.modifierMaterializerOf(clickableModifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(tabFactory);
            } else {
                composer.useNode();
            }
            Composer tabUpdater = UiBridges.Updater(composer);
            UiBridges.set(tabUpdater, columnMeasurePolicy, tabNodeCompanion.getSetMeasurePolicy());
            UiBridges.set(tabUpdater, tabLocalMap, tabNodeCompanion.getSetResolvedCompositionLocals());
            Function2 tabSetCompositeKeyHash = tabNodeCompanion.getSetCompositeKeyHash();
            if (tabUpdater.getInserting() || !Intrinsics.areEqual(tabUpdater.rememberedValue(), Integer.valueOf(tabHash))) {
                tabUpdater.updateRememberedValue(Integer.valueOf(tabHash));
                tabUpdater.apply(Integer.valueOf(tabHash), tabSetCompositeKeyHash);
            }
            tabMaterializer.invoke(UiBridges.SkippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            ColorToken iconColor;
            // The same identity check drives the marker below, whose alpha is 1 for the selected
            // tab and 0 otherwise; alpha 0 still reserves its 12dp by 4dp space, so icons line up
            // whether selected or not.
            if (selectedTab == tab) {
                iconColor = ThemeColors.INSTANCE.getBlue();
            } else {
                iconColor = ThemeColors.INSTANCE.getTabBarIcon();
            }
            // SrcIn blending paints the chosen color over the icon's drawn pixels; the content
            // description appends the tab's toString to "tabbar icon ".
            ImageKt.Image(ImageResourceKt.painterResource(tab.content(), composer, 8), "tabbar icon " + tab, null, null, null, 0.0F, ScreenBridges.tint(ColorResourcesKt.colorResource(iconColor, composer, 8), ScreenBridges.BlendModeSrcIn()), composer, 8, 60);
            // Marker under the icon, visible only for the selected tab
            BoxKt.Box(UiBridges.background(AlphaKt.alpha(UiBridges.height(UiBridges.width(UiBridges.padding(companion, 0.0F, UiBridges.Dp(4), 0.0F, 0.0F), UiBridges.Dp(12.0F)), UiBridges.Dp(4.0F)), selectedTab == tab ? 1.0F : 0.0F), ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getBlue(), composer, 8), UiBridges.RoundedCornerShape(UiBridges.Dp(2.0F))), composer, 0);
            // Closes the column content group, its node and the two groups opened before it, in
            // reverse order of opening.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        // Final copies of the resolved callbacks for the restart lambda.
        final Function1 tabSelectedCallback = onTabSelected;
        final Function1 tabClickedCallback = onTabClicked;
        // Closes the group opened before the loop; the trailing spacer mirrors the leading 30dp
        // one.
        composer.endReplaceableGroup();
        SpacerKt.Spacer(UiBridges.width(Modifier.Companion, UiBridges.Dp(30)), composer, 6);
        // Closes the row's content group, node and outer groups; each end pairs with its start in
        // reverse order.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A non-null scope lets the runtime recompose this call alone; the registered lambda
        // reruns TabBar with the same list, selection and resolved callbacks, the same $default,
        // and $changed with its low bit set through updateChangedFlags.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class RecomposeTabBar extends Lambda implements Function2 {
                RecomposeTabBar() {
                    super(2);
                }

                public final void recompose(Composer nextComposer, int force) {
                    TabBarView.TabBar(tabs, selectedTab, tabSelectedCallback, tabClickedCallback, nextComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    recompose((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new RecomposeTabBar());
        }
    }
}
