/*
 * Composes the light-scenario card: a Card whose header shows the title row and, when
 * customisation is supported, acts as a button that opens the detail screen, and whose body lists
 * the widget's scenario items as toggle buttons. Content runs inside a restart group. The local
 * header and body classes capture widget and openDetailScreen, and the restart lambda captures
 * both plus the incoming flags, so Compose can re-run Content alone when its scope is invalidated.
 * Each composableLambda key equals the trace key used inside the matching class.
 */
package app.light.scenariogroup;

import androidx.compose.foundation.ClickableKt;
import bridge.UiBridges;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.ColumnScope;

import com.ixtatia.kmp.mbac.widget.light.lightscenarios.LightsScenarioGroupMutable;

import ui.component.CardKt;
import ui.component.LightsToggleButtonViewKt;
import ui.component.WidgetHeaderKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class DalvoRioGroupWidget {

    public static final void Content(
        final LightsScenarioGroupMutable widget,
        final Function1 openDetailScreen,
        Composer composer,
        final int i
    ) {
        // Both arguments are required, and a null throws before any group is started, so the
        // composer is never left with an open group.
        Intrinsics.checkNotNullParameter(widget, "widget");
        Intrinsics.checkNotNullParameter(openDetailScreen, "openDetailScreen");

        // Every path from here reaches endRestartGroup below, because the method has no early
        // return.
        Composer startRestartGroup = composer.startRestartGroup(-1981260661);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                -1981260661,
                i,
                -1,
                "com.ixtatia.mbac.ui.widget.light.lightscenariogroup.DalvoRioGroupLWidget (DalvoRioGroupLWidget.kt:36)"
            );
        }

        final class CardHeaderLambda extends Lambda implements Function3 {
            CardHeaderLambda() {
                super(3);
            }

            public final void Content(
                RowScope Card,
                Composer composer2,
                int i2
            ) {
                Intrinsics.checkNotNullParameter(Card, "$this$Card");
                // This is the same change-flag skip as the other scoped lambdas: a masked value of
                // 16 with a skipping composer keeps the previous header.
                if ((i2 & 81) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        -1555766190,
                        i2,
                        -1,
                        "com.ixtatia.mbac.ui.widget.light.lightscenariogroup.DalvoRioGroupLWidget.<anonymous> " +
                            "(DalvoRioGroupLWidget.kt:40)"
                    );
                }
                // Clickability follows isSupportCustomizeDalvoRio. When it is false the modifier
                // is disabled and taps do nothing. When it is true, a new CardClickHandler passes
                // the widget to openDetailScreen. The final 4 marks the third argument, passed as
                // null, as defaulted.
                WidgetHeaderKt.WidgetHeader(
                    UiBridges.clickable(
                        Modifier.Companion,
                        widget.isSupportCustomizeDalvoRio(),
                        null,
                        null,
                        new CardClickHandler(openDetailScreen, widget)
                    ),

                    ComposableLambdaKt.composableLambda(
                        composer2,
                        -277525877,
                        true,
                        new CardHeaderContent(widget)
                    ),
                    null,
                    composer2,
                    48,
                    4
                );
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object o, Object o2, Object o3) {
                Content((RowScope) o, (Composer) o2, ((Number) o3).intValue());
                return Unit.INSTANCE;
            }
        }

        final class CardBodyLambda extends Lambda implements Function3 {
            CardBodyLambda() {
                super(3);
            }

            public final void Content(
                ColumnScope Card,
                Composer composer2,
                int i2
            ) {
                Intrinsics.checkNotNullParameter(Card, "$this$Card");
                if ((i2 & 81) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        -37255941,
                        i2,
                        -1,
                        "com.ixtatia.mbac.ui.widget.light.lightscenariogroup.DalvoRioGroupLWidget.<anonymous> " +
                            "(DalvoRioGroupLWidget.kt:64)"
                    );
                }
                // The body delegates entirely to LightsToggleButtonView with the widget's scenario
                // items, which are read on each composition of the body.
                LightsToggleButtonViewKt.LightsToggleButtonView(widget.getScenarioItems(), composer2, 8);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object o, Object o2, Object o3) {
                Content((ColumnScope) o, (Composer) o2, ((Number) o3).intValue());
                return Unit.INSTANCE;
            }
        }

        // Both lambdas are wrapped against startRestartGroup, so each keeps its own group under
        // this restart scope. Keys -1555766190 and -37255941 match the trace keys inside
        // CardHeaderLambda and CardBodyLambda.
        CardKt.Card(
            false,
            false,
            ComposableLambdaKt.composableLambda(
                startRestartGroup,
                -1555766190,
                true,
                new CardHeaderLambda()
            ),
            ComposableLambdaKt.composableLambda(
                startRestartGroup,
                -37255941,
                true,
                new CardBodyLambda()
            ),
            startRestartGroup,
            3504,
            1
        );
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        // A restart lambda is registered only when the composer returns a scope to update.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class ContentUpdateLambda extends Lambda implements Function2 {
                ContentUpdateLambda() {
                    super(2);
                }

                public final void Content(Composer composer2, int i2) {
                    // On restart, Content runs again with the same widget and callback and with
                    // the first flags plus bit 0: i = 0 becomes 1 before updateChangedFlags
                    // adjusts it.
                    DalvoRioGroupWidget.Content(
                        widget,
                        openDetailScreen,
                        composer2,
                        RecomposeScopeImplKt.updateChangedFlags(i | 1)
                    );
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    Content((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new ContentUpdateLambda());
        }
    }
}
