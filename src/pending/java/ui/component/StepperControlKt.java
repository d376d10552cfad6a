package ui.component;

import G0.p0_2;

import android.content.Context;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import o0.A1_2;
import o0.H0_2;
import o0.R0_2;
import o0.T0_2;
import o0.l1_2;

import app.resources.ColorToken;
import app.resources.IconResources;
import app.resources.ResourceKeys;
import resources.StringResource;
import app.resources.ThemeColors;
import util.ColorResolverKt;
import util.FormattedTextKt;
import util.IconPainterKt;
import app.widget.model.SliderWidget;

/**
 * A row of left arrow, formatted value and right arrow, with an optional title above it.
 */
public abstract class StepperControlKt {
    /**
     * Bit 1 of defaults replaces modifier with Modifier.Companion. Bit 4 forces showTitle to true,
     * so a caller that passes false must leave that bit clear.
     */
    public static final void StepperControlView(Modifier modifier, SliderWidget widget, boolean showTitle, o0.l_2 parentComposer, int changed, int defaults) {
        x9.t_2.g(widget, "widget");
        o0.l_2 composer = parentComposer.t(1752794357);
        Modifier actualModifier;
        if ((defaults & 1) != 0) {
            actualModifier = Modifier.Companion;
        } else {
            actualModifier = modifier;
        }
        if ((defaults & 4) != 0) {
            showTitle = true;
        }
        if (o0.o_2.G()) {
            o0.o_2.S(1752794357, changed, -1, "com.example.app.ui.component.StepperControlView (StepperControlView.kt:35)");
        }
        // Only value.getValue() is taken from the state; canDecrease and canIncrease are asked of
        // widget directly on each composition.
        SliderWidget.SliderValueState value = (SliderWidget.SliderValueState) l1_2.b(widget.getState(), null, composer, 8, 1).getValue();
        Modifier fillModifier = SizeKt.h(actualModifier, 0.0F, 1, null);
        A0.b_2.a_2 alignment = A0.b_2.a;
        A0.b_2.b_3 horizontalAlignment = alignment.i();
        c0.b_2 arrangement = c0.b_2.a;
        c0.b_2.f_2 verticalArrangement = arrangement.b();
        composer.e(-483455358);
        T0.D_2 columnPolicy = c0.g_2.a(verticalArrangement, horizontalAlignment, composer, 54);
        composer.e(-1323940314);
        int columnHash = o0.i_2.a(composer, 0);
        o0.w_2 columnLocals = composer.H();
        V0.g_2.a_2 uiNode = V0.g_2.f_4;
        w9.a_2 columnFactory = uiNode.a();
        w9.q_2 columnContent = T0.v_2.c(fillModifier);
        if (composer.y() == null) {
            o0.i_2.c();
        }
        composer.v();
        if (composer.p()) {
            composer.D(columnFactory);
        } else {
            composer.J();
        }
        o0.l_2 columnUpdater = A1_2.a(composer);
        A1_2.c(columnUpdater, columnPolicy, uiNode.e());
        A1_2.c(columnUpdater, columnLocals, uiNode.g());
        w9.p_2 columnSetHash = uiNode.b();
        if (columnUpdater.p() || !x9.t_2.b(columnUpdater.g(), columnHash)) {
            columnUpdater.K(columnHash);
            columnUpdater.j(columnHash, columnSetHash);
        }
        columnContent.h(T0_2.a(T0_2.b(composer)), composer, 0);
        composer.e(2058660585);
        c0.i_2 columnScope = c0.i_2.a;
        composer.e(557435864);
        // A title is drawn only when showTitle is true and the widget has one; otherwise nothing
        // appears above the row.
        if (showTitle && widget.getTitle() != null) {
            Modifier titleModifier = PaddingKt.l(Modifier.Companion, 0.0F,
                    0.0F, 0.0F, o1.h_2.l(8), 7, null);
            StringResource widgetTitle = widget.getTitle();
            StringResource title = widgetTitle == null ? ResourceKeys.INSTANCE.getEmpty() : widgetTitle;
            b1.G_2 titleStyle = m0.a0_2.a.c(composer, m0.a0_2.b).h();
            StyledTextKt.StyledText(title, titleModifier, ColorResolverKt.resolveColor(ThemeColors.INSTANCE.getCardTertiary(), composer, 8), 0, titleStyle, null, composer, 56, 40);
        }
        composer.P();
        Modifier.Companion companion = Modifier.Companion;
        Modifier rowModifier = SizeKt.h(companion, 0.0F, 1, null);
        A0.b_2.c_2 verticalAlignment = alignment.g();
        c0.b_2.f_2 horizontalArrangement = arrangement.e();
        composer.e(693286680);
        T0.D_2 rowPolicy = c0.K_2.a(horizontalArrangement, verticalAlignment, composer, 54);
        composer.e(-1323940314);
        int rowHash = o0.i_2.a(composer, 0);
        o0.w_2 rowLocals = composer.H();
        w9.a_2 rowFactory = uiNode.a();
        w9.q_2 rowContent = T0.v_2.c(rowModifier);
        if (composer.y() == null) {
            o0.i_2.c();
        }
        composer.v();
        if (composer.p()) {
            composer.D(rowFactory);
        } else {
            composer.J();
        }
        o0.l_2 rowUpdater = A1_2.a(composer);
        A1_2.c(rowUpdater, rowPolicy, uiNode.e());
        A1_2.c(rowUpdater, rowLocals, uiNode.g());
        w9.p_2 rowSetHash = uiNode.b();
        if (rowUpdater.p() || !x9.t_2.b(rowUpdater.g(), rowHash)) {
            rowUpdater.K(rowHash);
            rowUpdater.j(rowHash, rowSetHash);
        }
        rowContent.h(T0_2.a(T0_2.b(composer)), composer, 0);
        composer.e(2058660585);
        c0.M_2 rowScope = c0.M_2.a;
        // Arrows are tinted as disabled and not clickable once the value can't move further
        ColorToken decreaseColor = widget.canDecrease() ? ThemeColors.INSTANCE.getCardSecondary() : ThemeColors.INSTANCE.getCardSecondaryDisabled();
        // Bound to the widget given at construction, which is cast to SliderWidget on every call.
        final class DecreaseReference extends x9.q_2 implements w9.a_2 {
            DecreaseReference(Object receiver) {
                super(0, receiver, SliderWidget.class, "decrease", "decrease()V", 0);
            }

            @Override
            public Object d() {
                decrease();
                return i9.I_2.a;
            }

            public final void decrease() {
                ((SliderWidget) this.v).decrease();
            }
        }
        // The clickable flag calls canDecrease again rather than reusing the tint choice, so both
        // calls must agree for tint and click state to match.
        Modifier decreaseModifier = ClickableKt.e(companion, widget.canDecrease(), null, null, new DecreaseReference(widget), 6, null);
        IconResources icons = IconResources.INSTANCE;
        J0.c_2 decreasePainter = IconPainterKt.iconPainter(icons.getArrowLeft(), composer, 8);
        p0_2.a_2 colorFilters = p0_2.b;
        Y.v_2.a(decreasePainter, "arrow left", decreaseModifier, null, null, 0.0F, p0_2.a_2.b(colorFilters, ColorResolverKt.resolveColor(decreaseColor, composer, 8), 0, 2, null), composer, 56,
                56);
        // The raw value goes through widget.formatValue first, then is formatted with the Context
        // from the composition.
        String valueText = FormattedTextKt.format(widget.formatValue(value.getValue()), (Context) composer.q(AndroidCompositionLocals_androidKt.g()));
        b1.G_2 valueStyle = m0.a0_2.a.c(composer, m0.a0_2.b).g();
        ThemeColors colors = ThemeColors.INSTANCE;
        // The value text always uses the enabled secondary color, even when neither arrow can
        // move.
        StyledTextKt.StyledText(valueText, null, ColorResolverKt.resolveColor(colors.getCardSecondary(), composer, 8), 0, valueStyle, null, composer, 0, 42);
        ColorToken increaseColor = widget.canIncrease() ? colors.getCardSecondary() : colors.getCardSecondaryDisabled();
        // Same pattern as DecreaseReference, bound to increase on the widget.
        final class IncreaseReference extends x9.q_2 implements w9.a_2 {
            IncreaseReference(Object receiver) {
                super(0, receiver, SliderWidget.class, "increase", "increase()V", 0);
            }

            @Override
            public Object d() {
                increase();
                return i9.I_2.a;
            }

            public final void increase() {
                ((SliderWidget) this.v).increase();
            }
        }
        // As with the left arrow, the clickable flag calls canIncrease again instead of reusing
        // increaseColor.
        Modifier increaseModifier = ClickableKt.e(companion, widget.canIncrease(), null, null, new IncreaseReference(widget), 6, null);
        Y.v_2.a(IconPainterKt.iconPainter(icons.getArrowRight(), composer, 8), "arrow right", increaseModifier, null, null, 0.0F,
                p0_2.a_2.b(colorFilters, ColorResolverKt.resolveColor(increaseColor, composer, 8), 0, 2, null), composer, 56, 56);
        composer.P();
        composer.Q();
        composer.P();
        composer.P();
        composer.P();
        composer.Q();
        composer.P();
        composer.P();
        if (o0.o_2.G()) {
            o0.o_2.R();
        }
        // When composer.A() returns null, no Restart is registered.
        R0_2 scope = composer.A();
        if (scope != null) {
            Modifier restartModifier = actualModifier;
            // Captures the resolved showTitle. Because defaults is passed again on restart, bit 4
            // still forces it to true.
            boolean restartShowTitle = showTitle;
            // Re-invokes this composable when its scope is recomposed
            final class Restart extends x9.u_2 implements w9.p_2 {
                Restart() {
                    super(2);
                }

                public final void restart(o0.l_2 restartComposer, int flags) {
                    StepperControlKt.StepperControlView(restartModifier, widget, restartShowTitle, restartComposer, H0_2.a(changed | 1), defaults);
                }

                @Override
                public Object r(Object o, Object o2) {
                    restart((o0.l_2) o, ((Number) o2).intValue());
                    return i9.I_2.a;
                }
            }
            scope.a(new Restart());
        }
    }
}
