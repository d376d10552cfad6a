package app.ui.widget;

import ui.component.LoadingSkeletonKt;
import ui.component.SimpleCardKt;
import ui.component.TextKt;

import app.ui.util.ColorResourcesKt;
import app.ui.util.CommonUtil;
import app.ui.util.ImageResourceKt;

import app.widget.model.TimerWidget;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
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
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import c0.c_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import m0.a0_2;

import o0.l1_2;

import app.resources.StringResource;
import app.resources.ThemeColors;

/**
 * Card widget with an icon and on/off switch on one row and the title below. The switch is wrapped
 * in a loading skeleton driven by the widget state.
 */
public abstract class ToggleSWidgetKt {
    /**
     * i is handed on to Restart with bit 0 set (i | 1).
     */
    public static final void toggleSWidget(final TimerWidget widget, Composer composer, int i) {
        Intrinsics.g(widget, "widget");
        Composer composerT = composer.t(-6158738);
        if (ComposerKt.G()) {
            ComposerKt.S(-6158738, i, -1, "com.example.app.ui.widget.ToggleSWidget (ToggleSWidget.kt:42)");
        }
        // The state is read once per call and captured by CardContent. The loading, on and enabled
        // flags shown below all come from this same snapshot.
        final TimerWidget.TimerWidgetState timerWidgetState = (TimerWidget.TimerWidgetState) l1_2.b(widget.getState(), null, composerT, 8, 1).getValue();
        final class CardContent extends Lambda implements Function3 {
            CardContent() {
                super(3);
            }

            public final void invoke(c_2 SimpleCard, Composer composer2, int i2) {
                Intrinsics.g(SimpleCard, "$this$SimpleCard");
                // Mask 81 keeps bits 0, 4 and 6, and skipping requires exactly 16 among them. The
                // receiver bits are never checked here because the card receiver is not used in
                // this body.
                if ((i2 & 81) == 16 && composer2.w()) {
                    composer2.C();
                    return;
                }
                if (ComposerKt.G()) {
                    ComposerKt.S(-743324025, i2, -1, "com.example.app.ui.widget.ToggleSWidget.<anonymous> (ToggleSWidget.kt:46)");
                }
                Modifier.Companion companion = Modifier.Companion;
                // The column fills the card width with 16 dp padding, and the icon row and title
                // are laid out inside it.
                Modifier modifierJ = PaddingKt.j(SizeKt.f(companion, 0.0f, 1, null), Dp.l(16), 0.0f, 2, null);
                Arrangement arrangement = Arrangement.INSTANCE;
                Arrangement.HorizontalOrVertical columnArrangement = arrangement.b();
                Alignment.Companion alignment = Alignment.Companion;
                Alignment.Horizontal horizontalI = alignment.i();
                TimerWidget timerWidget = widget;
                TimerWidget.TimerWidgetState timerWidgetState2 = timerWidgetState;
                composer2.e(-483455358);
                MeasurePolicy measurePolicyA = ColumnKt.a(columnArrangement, horizontalI, composer2, 54);
                composer2.e(-1323940314);
                int iA = ComposablesKt.a(composer2, 0);
                CompositionLocalMap compositionLocalMapH = composer2.H();
                ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                Function0 function0A = nodeCompanion.a();
                Function3 skippableContent = LayoutKt.c(modifierJ);
                if (composer2.y() == null) {
                    ComposablesKt.c();
                }
                composer2.v();
                if (composer2.p()) {
                    composer2.D(function0A);
                } else {
                    composer2.J();
                }
                Composer composerA = Updater.a(composer2);
                Updater.c(composerA, measurePolicyA, nodeCompanion.e());
                Updater.c(composerA, compositionLocalMapH, nodeCompanion.g());
                Function2 function2B = nodeCompanion.b();
                if (composerA.p() || !Intrinsics.b(composerA.g(), iA)) {
                    composerA.K(iA);
                    composerA.j(iA, function2B);
                }
                skippableContent.h(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
                composer2.e(2058660585);
                ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                // 8 dp separates the icon-and-switch row from the title below it.
                Modifier modifierC = SizeKt.h(PaddingKt.l(companion, 0.0f, 0.0f, 0.0f, Dp.l(8), 7, null), 0.0f, 1, null);
                Arrangement.HorizontalOrVertical rowArrangement = arrangement.e();
                composer2.e(693286680);
                MeasurePolicy measurePolicyA2 = RowKt.a(rowArrangement, alignment.j(), composer2, 6);
                composer2.e(-1323940314);
                int iA2 = ComposablesKt.a(composer2, 0);
                CompositionLocalMap compositionLocalMapH2 = composer2.H();
                Function0 function0A2 = nodeCompanion.a();
                Function3 skippableContent2 = LayoutKt.c(modifierC);
                if (composer2.y() == null) {
                    ComposablesKt.c();
                }
                composer2.v();
                if (composer2.p()) {
                    composer2.D(function0A2);
                } else {
                    composer2.J();
                }
                Composer composerA2 = Updater.a(composer2);
                Updater.c(composerA2, measurePolicyA2, nodeCompanion.e());
                Updater.c(composerA2, compositionLocalMapH2, nodeCompanion.g());
                Function2 function2B2 = nodeCompanion.b();
                if (composerA2.p() || !Intrinsics.b(composerA2.g(), iA2)) {
                    composerA2.K(iA2);
                    composerA2.j(iA2, function2B2);
                }
                skippableContent2.h(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
                composer2.e(2058660585);
                RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
                // The icon size comes from CommonUtil.iconSize, the same value the simple widget
                // uses.
                Modifier modifierP = SizeKt.p(companion, Dp.l(CommonUtil.iconSize(composer2, 0)));
                Painter painter = ImageResourceKt.imagePainter(timerWidget.getIcon(), composer2, 8);
                ColorFilter.Companion companion2 = ColorFilter.Companion;
                ThemeColors themeColors = ThemeColors.INSTANCE;
                ColorFilter colorFilter = ColorFilter.Companion.b(companion2, ColorResourcesKt.colorResource(themeColors.getForeground(), composer2, 8), 0, 2, null);
                // The content description depends on StringResource.toString() followed by "
                // icon", not on the resolved localized text.
                ImageKt.a(painter, timerWidget.getTitle() + " icon", modifierP, null, null, 0.0f, colorFilter, composer2, 8, 56);
                // isLoading comes from the snapshot taken above. The switch itself receives the
                // same snapshot, so the on and enabled values match the loading flag of this pass.
                LoadingSkeletonKt.LoadingSkeleton(null, timerWidgetState2.isLoading(), ComposableLambdaKt.b(composer2, -930298083, true, new ToggleLoadingContent(timerWidgetState2, timerWidget)), composer2, 384, 1);
                composer2.P();
                composer2.Q();
                composer2.P();
                composer2.P();
                StringResource title = timerWidget.getTitle();
                TextStyle textStyle = a0_2.a.c(composer2, a0_2.b).h();
                // The title shares the foreground color with the icon.
                TextKt.StringResourceText(title, null, ColorResourcesKt.colorResource(themeColors.getForeground(), composer2, 8), 2, textStyle, null, composer2, 3080, 34);
                composer2.P();
                composer2.Q();
                composer2.P();
                composer2.P();
                if (ComposerKt.G()) {
                    ComposerKt.R();
                }
            }

            @Override
            public Object h(Object obj, Object obj2, Object obj3) {
                invoke((c_2) obj, (Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            }
        }
        // The key -743324025 must stay equal to the one in CardContent's trace call.
        SimpleCardKt.SimpleCard(null, ComposableLambdaKt.b(composerT, -743324025, true, new CardContent()), composerT, 48, 1);
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
        // composerT.A() may return null. In that case no Restart is registered.
        ScopeUpdateScope scopeUpdateScopeA = composerT.A();
        if (scopeUpdateScopeA != null) {
            // Recomposes this widget with the same arguments when its scope is invalidated.
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(Composer composer2, int i2) {
                    ToggleSWidgetKt.toggleSWidget(widget, composer2, RecomposeScopeImplKt.a(i | 1));
                }

                @Override
                public Object r(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScopeA.a(new Restart());
        }
    }

}
