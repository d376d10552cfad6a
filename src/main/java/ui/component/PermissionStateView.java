/*
 * Renders one permission row in Compose: an icon taken from the permission's request action, then
 * a column holding a title, a description and a clickable action text. The row and column nodes
 * are built by hand through the composer, so every start group or start node call must be matched,
 * in reverse order, by the end calls near the bottom. PermissionTitle supplies the title inside a
 * density override. The click wrapper is kept in the composition's remembered slot so it survives
 * recomposition. After the body, the restart scope gets a lambda that calls show again with the
 * resolved modifier and action.
 */
package ui.component;

import app.ui.screen.NoOpAction;
import bridge.ScreenBridges;

import androidx.compose.material.MaterialTheme;
import bridge.UiBridges;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidedValue;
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
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DensityKt;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.permission.PermissionState;
import app.resources.StringResource;
import app.resources.ThemeColors;
import app.ui.util.ColorResourcesKt;
import app.ui.util.CommonUtil;
import app.ui.util.ImageResourceKt;

public abstract class PermissionStateView {
    /**
     * Bit 0 of defaults selects Modifier.Companion for modifier, and the bit with value 4 selects
     * the no-op action for onClick; state has no default. The body runs on every call, because no
     * changed-flag test here leads to skipToGroupEnd.
     */
    public static final void show(@Nullable Modifier modifier, @NotNull final PermissionState state, @Nullable Function0<Unit> onClick, @Nullable Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(state, "state");
        Composer current = composer.startRestartGroup(1285028478);
        Modifier currentModifier;
        if ((defaults & 1) != 0) {
            currentModifier = Modifier.Companion;
        } else {
            currentModifier = modifier;
        }
        Function0<Unit> clickAction;
        if ((defaults & 4) != 0) {
            clickAction = NoOpAction.INSTANCE;
        } else {
            clickAction = onClick;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1285028478, changed, -1, "com.example.vehicleapp.ui.component.PermissionStateView (PermissionStateView.kt:35)");
        }
        // Row: permission icon next to a column with title, description and action text
        Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getStart();
        Alignment.Vertical verticalAlignment = Alignment.Companion.getTop();
        current.startReplaceableGroup(693286680);
        // Start arrangement with top alignment places the icon and the text column side by side
        // from the leading edge, both aligned to the row's top.
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, current, 0);
        current.startReplaceableGroup(-1323940314);
        int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
        CompositionLocalMap rowLocals = current.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> rowFactory = companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.modifierMaterializerOf(currentModifier);
        if (!(current.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        current.startReusableNode();
        // On first composition a new layout node is created from the factory; on later passes the
        // existing node is reused, and the setters below only push values into it.
        if (current.getInserting()) {
            current.createNode(rowFactory);
        } else {
            current.useNode();
        }
        Composer rowUpdater = UiBridges.Updater(current);
        UiBridges.set(rowUpdater, rowMeasurePolicy, companion.getSetMeasurePolicy());
        UiBridges.set(rowUpdater, rowLocals, companion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setRowKeyHash = companion.getSetCompositeKeyHash();
        // The composite key hash is written to the node only when inserting or when it differs
        // from the remembered one, so an unchanged hash causes no node update.
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
            rowUpdater.updateRememberedValue(rowKeyHash);
            rowUpdater.apply(rowKeyHash, setRowKeyHash);
        }
        // Applies currentModifier to the row node before its children are emitted.
        rowContent.invoke((SkippableUpdater) UiBridges.SkippableUpdater(current), current, 0);
        current.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // f is the one spacing value, 8 dp, shared by the icon's padding and the offsets of the
        // description and action texts; changing it moves all three.
        float f = 8;
        // The icon is square, with both sides set to the dp value that
        // CommonUtil.getIconHeightRatio returns for this composer.
        Modifier iconModifier = UiBridges.size(UiBridges.padding(Modifier.Companion, 0.0f, 0.0f, UiBridges.Dp((float) f), 0.0f), UiBridges.Dp(CommonUtil.getIconHeightRatio(current, 0)));
        Painter permissionIcon = ImageResourceKt.painterResource(state.getPermission().getRequestAction(), current, 8);
        ColorFilter.Companion colorFilters = ColorFilter.Companion;
        ThemeColors themeColors = ThemeColors.INSTANCE;
        // The SrcIn tint with cardPrimary keeps only the icon's shape, so every drawn pixel takes
        // that color.
        ImageKt.Image(permissionIcon, "permissionIcon", iconModifier, null, null, 0.0f, ScreenBridges.tint(ColorResourcesKt.colorResource(themeColors.getCardPrimary(), current, 8), ScreenBridges.BlendModeSrcIn()), current, 56, 56);
        Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
        current.startReplaceableGroup(-483455358);
        // The column stacks the title, description and action from top to bottom, aligned to the
        // start edge.
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, current, 48);
        current.startReplaceableGroup(-1323940314);
        int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
        CompositionLocalMap columnLocals = current.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> columnFactory = companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(Modifier.Companion);
        if (!(current.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        current.startReusableNode();
        if (current.getInserting()) {
            current.createNode(columnFactory);
        } else {
            current.useNode();
        }
        Composer columnUpdater = UiBridges.Updater(current);
        UiBridges.set(columnUpdater, columnMeasurePolicy, companion.getSetMeasurePolicy());
        UiBridges.set(columnUpdater, columnLocals, companion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setColumnKeyHash = companion.getSetCompositeKeyHash();
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, setColumnKeyHash);
        }
        columnContent.invoke((SkippableUpdater) UiBridges.SkippableUpdater(current), current, 0);
        current.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // The title is drawn with a font scale of 1
        CompositionLocalKt.CompositionLocalProvider(CompositionLocalsKt.getLocalDensity().provides(DensityKt.Density(((Density) current.consume(CompositionLocalsKt.getLocalDensity())).getDensity(), 1.0f)), (Function2) ComposableLambdaKt.composableLambda(current, -747262568, true, new Function2() {
            public final void invoke(@Nullable Composer titleComposer, int titleChanged) {
                // Mask 11 tests the force bit and the low change bits; a value of 2 with a
                // skipping composer means nothing asks for a redraw, so the title group is
                // skipped.
                if ((titleChanged & 11) == 2 && titleComposer.getSkipping()) {
                    titleComposer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-747262568, titleChanged, -1, "com.example.vehicleapp.ui.component.PermissionStateView.<anonymous>.<anonymous>.<anonymous> (PermissionStateView.kt:50)");
                }
                // PermissionTitle reads this same state object for both its text and its checkmark
                // tint.
                PermissionTitle.show(state, titleComposer, 8);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                invoke((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }
        }), current, 48 | ProvidedValue.$stable);
        Modifier descriptionModifier = UiBridges.padding(Modifier.Companion, 0.0f, UiBridges.Dp((float) f), 0.0f, 0.0f);
        // The description comes from the permission's getPlatformSettings resource and is drawn in
        // cardTertiary with Material body1.
        StringResource description = state.getPermission().getPlatformSettings();
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        int themeStable = MaterialTheme.$stable;
        TextStyle descriptionStyle = materialTheme.getTypography(current, themeStable).getBody1();
        TextKt.Text(description, descriptionModifier, ColorResourcesKt.colorResource(themeColors.getCardTertiary(), current, 8), 0, descriptionStyle, null, current, 56, 40);
        Modifier actionModifier = UiBridges.padding(Modifier.Companion, 0.0f, UiBridges.Dp((float) f), 0.0f, 0.0f);
        current.startReplaceableGroup(865478090);
        // The remembered click callback is only re-created when onClick changed
        boolean actionChanged = (((changed & 896) ^ 384) > 256 && current.changed(clickAction)) || (changed & 384) == 256;
        Object remembered = current.rememberedValue();
        if (actionChanged || remembered == Composer.Companion.getEmpty()) {
            // The wrapper captures clickAction when it is created; a later action is only picked
            // up when actionChanged causes it to be rebuilt.
            remembered = new Function0() {
                public final void callAction() {
                    clickAction.invoke();
                }

                @Override
                public Object invoke() {
                    callAction();
                    return Unit.INSTANCE;
                }
            };
            current.updateRememberedValue(remembered);
        }
        current.endReplaceableGroup();
        // Tapping the action text runs the remembered wrapper, which calls clickAction.
        Modifier clickableModifier = UiBridges.clickable(actionModifier, true, null, null, (Function0) remembered);
        // The action label comes from the state itself rather than from its permission, and it is
        // drawn in blue.
        StringResource actionText = state.getActionIntent();
        TextStyle actionStyle = materialTheme.getTypography(current, themeStable).getBody1();
        TextKt.Text(actionText, clickableModifier, ColorResourcesKt.colorResource(themeColors.getBlue(), current, 8), 0, actionStyle, null, current, 8, 40);
        // These calls close, in reverse order, the column's inner group, its node and its two
        // outer groups, then the row's inner group, its node and its two outer groups.
        current.endReplaceableGroup();
        current.endNode();
        current.endReplaceableGroup();
        current.endReplaceableGroup();
        current.endReplaceableGroup();
        current.endNode();
        current.endReplaceableGroup();
        current.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when nothing read in this scope can trigger recomposition;
        // in that case no restart lambda is registered.
        ScopeUpdateScope key = current.endRestartGroup();
        if (key != null) {
            key.updateScope(new Function2() {
                public final void invoke(@Nullable Composer scopeComposer, int scopeChanged) {
                    // The rerun receives currentModifier and clickAction already resolved, and
                    // changed | 1 sets bit 0, which forces the body to run again.
                    PermissionStateView.show(currentModifier, state, clickAction, scopeComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
