package ui.component;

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
import resources.TextResource;
import app.resources.ThemeColors;
import ui.util.ColorResolver;
import app.ui.util.CommonUtil;
import ui.util.PainterResolver;

public abstract class PermissionStateView {
    /**
     * Lays out the permission icon beside a column holding title, description and action text. Bit
     * 0 of defaults replaces modifier with Modifier.Companion, and bit 2 replaces onClick with
     * EmptyAction.INSTANCE; defaults = 5 substitutes both. Unlike PopupRoofWarningIcon.show there
     * is no skip branch, so the body runs on every call.
     */
    public static final void show(@Nullable Modifier modifier, @NotNull final PermissionState state, @Nullable Function0<Unit> onClick, @Nullable Composer composer, final int changed, final int defaults) {
        Intrinsics.g(state, "state");
        Composer current = composer.t(1285028478);
        Modifier currentModifier;
        if ((defaults & 1) != 0) {
            currentModifier = Modifier.Companion;
        } else {
            currentModifier = modifier;
        }
        Function0<Unit> clickAction;
        // A defaulted onClick becomes the shared EmptyAction instance, which the remembered
        // callback below can invoke without effect.
        if ((defaults & 4) != 0) {
            clickAction = EmptyAction.INSTANCE;
        } else {
            clickAction = onClick;
        }
        if (ComposerKt.G()) {
            ComposerKt.S(1285028478, changed, -1, "com.example.vehicleapp.ui.component.PermissionStateView (PermissionStateView.kt:35)");
        }
        // Row: permission icon next to a column with title, description and action text
        Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.g();
        Alignment.Vertical verticalAlignment = Alignment.Companion.j();
        current.e(693286680);
        MeasurePolicy rowMeasurePolicy = RowKt.a(horizontalArrangement, verticalAlignment, current, 0);
        current.e(-1323940314);
        int rowKeyHash = ComposablesKt.a(current, 0);
        CompositionLocalMap rowLocals = current.H();
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> rowFactory = companion.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.c(currentModifier);
        if (!(current.y() instanceof Applier)) {
            ComposablesKt.c();
        }
        current.v();
        if (current.p()) {
            current.D(rowFactory);
        } else {
            current.J();
        }
        Composer rowUpdater = Updater.a(current);
        Updater.c(rowUpdater, rowMeasurePolicy, companion.e());
        Updater.c(rowUpdater, rowLocals, companion.g());
        Function2<ComposeUiNode, Integer, Unit> setRowKeyHash = companion.b();
        if (rowUpdater.p() || !Intrinsics.b(rowUpdater.g(), rowKeyHash)) {
            rowUpdater.K(rowKeyHash);
            rowUpdater.j(rowKeyHash, setRowKeyHash);
        }
        rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(current)), current, 0);
        current.e(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // 8 serves as the icon's end padding and as the top padding of both the description and
        // the action text.
        float f = 8;
        // Mask 11 (binary 1011) leaves start, top and bottom at their defaults, so only the end
        // padding of 8 is set. The square size comes from CommonUtil.getIconSize.
        Modifier iconModifier = SizeKt.p(PaddingKt.l(Modifier.Companion, 0.0f, 0.0f, Dp.l((float) f), 0.0f, 11, null), Dp.l(CommonUtil.getIconSize(current, 0)));
        Painter permissionIcon = PainterResolver.resolve(state.getPermission().getIcon(), current, 8);
        ColorFilter.Companion colorFilters = ColorFilter.Companion;
        ThemeColors themeColors = ThemeColors.INSTANCE;
        ImageKt.a(permissionIcon, "permissionIcon", iconModifier, null, null, 0.0f, ColorFilter.Companion.b(colorFilters, ColorResolver.resolve(themeColors.getCardPrimary(), current, 8), 0, 2, null), current, 56, 56);
        Alignment.Horizontal horizontalAlignment = Alignment.Companion.i();
        current.e(-483455358);
        MeasurePolicy columnMeasurePolicy = ColumnKt.a(Arrangement.INSTANCE.h(), horizontalAlignment, current, 48);
        current.e(-1323940314);
        int columnKeyHash = ComposablesKt.a(current, 0);
        CompositionLocalMap columnLocals = current.H();
        Function0<ComposeUiNode> columnFactory = companion.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.c(Modifier.Companion);
        if (!(current.y() instanceof Applier)) {
            ComposablesKt.c();
        }
        current.v();
        if (current.p()) {
            current.D(columnFactory);
        } else {
            current.J();
        }
        Composer columnUpdater = Updater.a(current);
        Updater.c(columnUpdater, columnMeasurePolicy, companion.e());
        Updater.c(columnUpdater, columnLocals, companion.g());
        Function2<ComposeUiNode, Integer, Unit> setColumnKeyHash = companion.b();
        if (columnUpdater.p() || !Intrinsics.b(columnUpdater.g(), columnKeyHash)) {
            columnUpdater.K(columnKeyHash);
            columnUpdater.j(columnKeyHash, setColumnKeyHash);
        }
        columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(current)), current, 0);
        current.e(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // The title is drawn with a font scale of 1
        CompositionLocalKt.a(CompositionLocalsKt.e().c(DensityKt.Density(((Density) current.q(CompositionLocalsKt.e())).getDensity(), 1.0f)), ComposableLambdaKt.b(current, -747262568, true, new Function2() {
            public final void invoke(@Nullable Composer titleComposer, int titleChanged) {
                if ((titleChanged & 11) == 2 && titleComposer.w()) {
                    titleComposer.C();
                    return;
                }
                if (ComposerKt.G()) {
                    ComposerKt.S(-747262568, titleChanged, -1, "com.example.vehicleapp.ui.component.PermissionStateView.<anonymous>.<anonymous>.<anonymous> (PermissionStateView.kt:50)");
                }
                PermissionTitle.show(state, titleComposer, 8);
                if (ComposerKt.G()) {
                    ComposerKt.R();
                }
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                invoke((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }
        }), current, 48 | ProvidedValue.$stable);
        // Mask 13 (binary 1101) leaves every side but top at its default, giving 8 of space
        // between the title and the description.
        Modifier descriptionModifier = PaddingKt.l(Modifier.Companion, 0.0f, Dp.l((float) f), 0.0f, 0.0f, 13, null);
        TextResource description = state.getPermission().getDescription();
        m0.a0_2 materialTheme = m0.a0_2.a;
        int themeStable = m0.a0_2.b;
        TextStyle descriptionStyle = materialTheme.c(current, themeStable).a();
        AppText.resourceText(description, descriptionModifier, ColorResolver.resolve(themeColors.getCardTertiary(), current, 8), 0, descriptionStyle, null, current, 56, 40);
        Modifier actionModifier = PaddingKt.l(Modifier.Companion, 0.0f, Dp.l((float) f), 0.0f, 0.0f, 13, null);
        current.e(865478090);
        // The remembered click callback is only re-created when onClick changed
        boolean actionChanged = (((changed & 896) ^ 384) > 256 && current.T(clickAction)) || (changed & 384) == 256;
        Object remembered = current.g();
        if (actionChanged || remembered == Composer.Companion.getEmpty()) {
            // The callback invokes the clickAction captured when it was built. It therefore has to
            // be replaced whenever onClick changes, or a click would run the earlier action.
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
            current.K(remembered);
        }
        current.P();
        // Only the action text carries the click modifier; the icon, title and description do not
        // respond to taps.
        Modifier clickableModifier = ClickableKt.e(actionModifier, false, null, null, (Function0) remembered, 7, null);
        TextResource actionText = state.getActionText();
        TextStyle actionStyle = materialTheme.c(current, themeStable).a();
        AppText.resourceText(actionText, clickableModifier, ColorResolver.resolve(themeColors.getBlue(), current, 8), 0, actionStyle, null, current, 8, 40);
        // These P() and Q() calls mirror the e() and v() calls above in reverse order: the
        // column's e(2058660585), v(), e(-1323940314) and e(-483455358), then the same four for
        // the row. Adding or removing a layout level must keep this mirror intact.
        current.P();
        current.Q();
        current.P();
        current.P();
        current.P();
        current.Q();
        current.P();
        current.P();
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
        ScopeUpdateScope key = current.A();
        if (key != null) {
            key.a(new Function2() {
                public final void invoke(@Nullable Composer scopeComposer, int scopeChanged) {
                    // Re-enters show with the resolved modifier and click action and with changed
                    // | 1. Because defaults is passed on unchanged, defaulted arguments are
                    // substituted again.
                    PermissionStateView.show(currentModifier, state, clickAction, scopeComposer, RecomposeScopeImplKt.a(changed | 1), defaults);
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
