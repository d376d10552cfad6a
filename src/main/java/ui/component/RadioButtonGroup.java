/*
 * Draws a titled section of radio choices. RadioButtonGroupSection, also reachable as
 * RadioButtonGroup and Group, places a DetailView whose content, GroupContent, lays out a padded
 * column with the title text and a LoadingSkeleton driven by the loading flag. The skeleton's
 * content, GroupItemsContent, calls accessRadioButtonItem once per element. RadioButtonItem
 * renders one choice as a column holding a clickable row (selector, title text, optional tinted
 * icon) and an optional divider. Both composables register a restart lambda that calls them again
 * with the same arguments when their scope is recomposed.
 */
package ui.component;

import bridge.ScreenBridges;

import androidx.compose.material.MaterialTheme;
import bridge.UiBridges;

import android.content.Context;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import resolvers.ColorRoleKt;
import app.ui.util.ImageResourceKt;
import resolvers.ResolverKt;
import resources.ColorRoles;
import app.resources.FormattedResource;
import app.resources.ColorRole;
import app.resources.StringResource;

public abstract class RadioButtonGroup {
    /**
     * Builds one choice. The modifier is used only when bit 1 of $default is clear, and it goes to
     * the row, not to the outer column. enabled has three values: TRUE makes the row clickable,
     * FALSE disables the click and greys the text, and null disables the click but keeps the
     * primary text colour.
     */
    private static final void RadioButtonItem(Modifier modifier, FormattedResource title, ColorRole icon, boolean selected,
            Boolean enabled, boolean divider, Function0 onClick, Composer composer, int $changed, int $default) {
        Composer $composer = composer.startRestartGroup(1003762003);
        Modifier itemModifier;
        if (($default & 1) != 0) {
            itemModifier = Modifier.Companion;
        } else {
            itemModifier = modifier;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1003762003, $changed, -1, "com.example.app.ui.component.RadioButton (RadioButtonGroup.kt:83)");
        }
        // Outer column holding the row and the optional divider
        $composer.startReplaceableGroup(-483455358);
        Modifier.Companion companion = Modifier.Companion;
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Vertical top = arrangement.getTop();
        Alignment.Companion alignment = Alignment.Companion;
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), $composer, 0);
        $composer.startReplaceableGroup(-1323940314);
        int columnHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
        CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0 columnFactory = node.getConstructor();
        // The outer column takes the plain Modifier.Companion; the caller's modifier is applied to
        // the inner row through fillWidth.
        Function3 columnContent = LayoutKt.modifierMaterializerOf(companion);
        if ($composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(columnFactory);
        } else {
            $composer.useNode();
        }
        Composer columnUpdater = UiBridges.Updater($composer);
        UiBridges.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
        UiBridges.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
        Function2 setColumnHash = node.getSetCompositeKeyHash();
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
            columnUpdater.updateRememberedValue(columnHash);
            columnUpdater.apply(columnHash, setColumnHash);
        }
        columnContent.invoke(UiBridges.SkippableUpdater($composer), $composer, 0);
        $composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        Alignment.Vertical rowAlignment = alignment.getCenterVertically();
        Modifier fillWidth = SizeKt.fillMaxWidth(itemModifier, 1.0F);
        boolean clickEnabled = Intrinsics.areEqual(enabled, Boolean.TRUE);
        $composer.startReplaceableGroup(2091239102);
        // Computed from the onClick bits of $changed, with composer.changed(onClick) consulted in
        // only one branch. A result of 1 forces a new click wrapper.
        int onClickChanged = (0x380000 & $changed ^ 0x180000) > 1048576 && $composer.changed(onClick) || ($changed & 0x180000) == 1048576 ? 1 : 0;
        Object rememberedClick = $composer.rememberedValue();
        // Empty marks the first composition at this slot, so a wrapper is always built then and
        // stored with updateRememberedValue.
        if (onClickChanged != 0 || rememberedClick == Composer.Companion.getEmpty()) {
            // Captures the onClick that is current when the wrapper is built. The remembered
            // instance is reused until onClickChanged is set, so that flag is what keeps the row
            // calling the latest callback.
            final class ClickAction extends Lambda implements Function0 {
                ClickAction() {
                    super(0);
                }

                public final void click() {
                    onClick.invoke();
                }

                @Override
                public Object invoke() {
                    click();
                    return Unit.INSTANCE;
                }
            }
            rememberedClick = new ClickAction();
            $composer.updateRememberedValue(rememberedClick);
        }
        Function0 clickAction = (Function0) rememberedClick;
        $composer.endReplaceableGroup();
        // fillMaxWidth and clickable wrap the caller's modifier first, and the padding with 0 and
        // 12 dp is added last in the chain.
        Modifier rowModifier = UiBridges.padding(UiBridges.clickable(fillWidth,
                clickEnabled, null, null, clickAction), 0.0F, UiBridges.Dp(12));
        // Clickable row with selector, text and optional icon
        $composer.startReplaceableGroup(693286680);
        // The row is start-arranged and centres its children vertically, so the selector, text and
        // icon share one centre line.
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), rowAlignment, $composer, 48);
        $composer.startReplaceableGroup(-1323940314);
        int rowHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
        CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
        Function0 rowFactory = node.getConstructor();
        Function3 rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
        if ($composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(rowFactory);
        } else {
            $composer.useNode();
        }
        Composer rowUpdater = UiBridges.Updater($composer);
        UiBridges.set(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
        UiBridges.set(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
        Function2 setRowHash = node.getSetCompositeKeyHash();
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowHash)) {
            rowUpdater.updateRememberedValue(rowHash);
            rowUpdater.apply(rowHash, setRowHash);
        }
        rowContent.invoke(UiBridges.SkippableUpdater($composer), $composer, 0);
        $composer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // The selector gets the same selected and enabled values as the row, along with a shifted
        // part of the caller's $changed flags.
        ComposeSelectorKt.ComposeSelector(null, selected, enabled, $composer, $changed >> 6 & 0x3f0, 1);
        // The text colour is DisabledText only when enabled is FALSE, so null and TRUE both render
        // PrimaryText. The text uses Subtitle2 typography with padding values of 16, 0, 8 and 0
        // dp.
        ResourceTextKt.FormattedResourceText(title, UiBridges.padding(companion, UiBridges.Dp(16), 0.0F, UiBridges.Dp(8), 0.0F),
                ColorRoleKt.toColor(Intrinsics.areEqual(enabled, Boolean.FALSE) ? ColorRoles.INSTANCE.getDisabledText() : ColorRoles.INSTANCE.getPrimaryText(), $composer, 8), 0,
                MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getSubtitle2(), null, $composer, 56, 40);
        $composer.startReplaceableGroup(2091239698);
        // A null icon draws nothing. The surrounding replaceable group keeps the slot layout
        // consistent whether or not the image is emitted.
        if (icon != null) {
            Painter iconPainter = ImageResourceKt.painterResource(icon, $composer, 8);
            ColorFilter iconTint = ScreenBridges.tint(ColorRoleKt.toColor(ColorRoles.INSTANCE.getPrimaryText(), $composer, 8), ScreenBridges.BlendModeSrcIn());
            // The content description is the title resolved with the local Android Context plus "
            // icon". The tint uses PrimaryText with SrcIn blending, so the icon is recoloured to
            // that colour regardless of enabled.
            ImageKt.Image(iconPainter, ResolverKt.resolve(title, (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())) + " icon", null, null, null,
                    0.0F, iconTint, $composer, 8, 60);
        }
        $composer.endReplaceableGroup();
        // Closes the row's inner group, its node and its two outer groups in reverse order of
        // their starts.
        $composer.endReplaceableGroup();
        $composer.endNode();
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        $composer.startReplaceableGroup(703055672);
        // The divider is drawn below the row inside the outer column in the Secondary card style;
        // GroupItemsContent passes false for the last element.
        if (divider) {
            CardDividerKt.CardDivider(null, CardStyle.Secondary, $composer, 48, 1);
        }
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        $composer.endNode();
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns a scope only when the runtime may need to re-run this call, and
        // only then is a restart lambda registered.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Captured for the restart lambda, which passes every original argument and the same
            // $default mask back through accessRadioButtonItem.
            Modifier restartModifier = itemModifier;
            // Re-runs this composable when its scope is recomposed
            final class RadioButtonItemRestart extends Lambda implements Function2 {
                RadioButtonItemRestart() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int force) {
                    RadioButtonGroup.accessRadioButtonItem(restartModifier, title, icon, selected, enabled, divider, onClick, restartComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RadioButtonItemRestart());
        }
    }

    /**
     * Entry point for a whole section. title and elements must be non-null, or the Kotlin null
     * checks throw before anything is composed. animateRadioButtons reaches LoadingSkeleton as its
     * loading flag.
     */
    public static final void RadioButtonGroupSection(StringResource title, List elements, boolean animateRadioButtons, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(elements, "elements");
        Composer $composer = composer.startRestartGroup(-55986898);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-55986898, $changed, -1, "com.example.app.ui.component.RadioButtonGroup (RadioButtonGroup.kt:32)");
        }
        // Content of the DetailView. It captures title, elements and animateRadioButtons from the
        // enclosing call and reads them on each invocation.
        final class GroupContent extends Lambda implements Function3 {
            GroupContent() {
                super(3);
            }

            public final void invoke(ColumnScope $this$DetailView, Composer contentComposer, int contentChanged) {
                Intrinsics.checkNotNullParameter($this$DetailView, "$this$DetailView");
                // Skips when the masked flags equal 16 and the composer permits skipping, leaving
                // the previous title and items in place.
                if ((contentChanged & 0x51) == 16 && contentComposer.getSkipping()) {
                    contentComposer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(2086062842, contentChanged, -1,
                            "com.example.app.ui.component.RadioButtonGroup.<anonymous> (RadioButtonGroup.kt:34)");
                }
                // A full-width modifier padded in three steps: 0, 12, 0, 0 dp, then 0, 0, 0, 16
                // dp, then 16 and 0 dp, where f holds the shared 16.
                Modifier topPadded = UiBridges.padding(SizeKt.fillMaxWidth(Modifier.Companion,
                        1.0F), 0.0F, UiBridges.Dp(12), 0.0F, 0.0F);
                float f = 16;
                Modifier contentModifier = UiBridges.padding(UiBridges.padding(topPadded,
                        0.0F, 0.0F, 0.0F, UiBridges.Dp(f)), UiBridges.Dp(f), 0.0F);
                StringResource groupTitle = title;
                boolean loading = animateRadioButtons;
                List list = elements;
                contentComposer.startReplaceableGroup(-483455358);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), contentComposer, 0);
                contentComposer.startReplaceableGroup(-1323940314);
                int columnHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                CompositionLocalMap columnLocals = contentComposer.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion node = ComposeUiNode.Companion;
                Function0 columnFactory = node.getConstructor();
                Function3 columnContent = LayoutKt.modifierMaterializerOf(contentModifier);
                if (contentComposer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                contentComposer.startReusableNode();
                if (contentComposer.getInserting()) {
                    contentComposer.createNode(columnFactory);
                } else {
                    contentComposer.useNode();
                }
                Composer columnUpdater = UiBridges.Updater(contentComposer);
                UiBridges.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
                UiBridges.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
                Function2 setColumnHash = node.getSetCompositeKeyHash();
                if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
                    columnUpdater.updateRememberedValue(columnHash);
                    columnUpdater.apply(columnHash, setColumnHash);
                }
                columnContent.invoke(UiBridges.SkippableUpdater(contentComposer), contentComposer, 0);
                contentComposer.startReplaceableGroup(2058660585);
                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                // The title is drawn above the items in Body1 typography and TitleText colour.
                TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(contentComposer, MaterialTheme.$stable).getBody1();
                ResourceTextKt.StringResourceText(groupTitle, null, ColorRoleKt.toColor(ColorRoles.INSTANCE.getTitleText(), contentComposer, 8), 0, titleStyle, null, contentComposer, 8, 42);
                // The loading flag goes to LoadingSkeleton together with GroupItemsContent,
                // wrapped under key 431646344, which matches the trace key in that class's invoke.
                LoadingSkeletonKt.LoadingSkeleton(null, loading, ComposableLambdaKt.composableLambda(contentComposer, 431646344, true, new GroupItemsContent(list)), contentComposer, 384, 1);
                contentComposer.endReplaceableGroup();
                contentComposer.endNode();
                contentComposer.endReplaceableGroup();
                contentComposer.endReplaceableGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object o, Object o2, Object o3) {
                invoke((ColumnScope) o, (Composer) o2, ((Number) o3).intValue());
                return Unit.INSTANCE;
            }
        }
        // A full-width DetailView hosts the section. The composable lambda key 2086062842 matches
        // the trace key in GroupContent.invoke.
        DetailViewKt.DetailView(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F),
                ComposableLambdaKt.composableLambda($composer, 2086062842, true, new GroupContent()), $composer, 54, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Re-runs this composable when its scope is recomposed
            final class GroupRestart extends Lambda implements Function2 {
                GroupRestart() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int force) {
                    // Re-invokes the section with the same title, elements and flag and the
                    // updated changed flags.
                    RadioButtonGroup.RadioButtonGroupSection(title, elements, animateRadioButtons, restartComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new GroupRestart());
        }
    }

    /**
     * Public forwarder to the private RadioButtonItem, called from GroupItemsContent and from
     * RadioButtonItem's restart lambda.
     */
    public static final void accessRadioButtonItem(Modifier modifier, FormattedResource title, ColorRole icon, boolean selected, Boolean enabled, boolean divider,
            Function0 onClick, Composer composer, int $changed, int $default) {
        RadioButtonItem(modifier, title, icon, selected, enabled, divider, onClick, composer, $changed, $default);
    }

    /** Name the warm-water detail screen calls for the titled radio group section. */
    public static final void RadioButtonGroup(StringResource title, List elements, boolean loading, Composer composer, int $changed) {
        // Forwards unchanged, so the same null checks and layout apply as in
        // RadioButtonGroupSection.
        RadioButtonGroupSection(title, elements, loading, composer, $changed);
    }

    /** Name the charger detail screen calls for the titled radio group section. */
    public static final void Group(StringResource title, List elements, boolean loading, Composer composer, int $changed) {
        // An identical forwarder to RadioButtonGroupSection under a shorter name.
        RadioButtonGroupSection(title, elements, loading, composer, $changed);
    }
}
