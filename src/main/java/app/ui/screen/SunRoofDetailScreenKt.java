/*
 * Composes the sunroof detail card. DetailCard gets the sunroof title, the close callback and a
 * content lambda that holds open and close trigger buttons wired to the widget, a spacer and a
 * hint card. The screen runs inside a restart group. When the composer returns an update scope, it
 * registers a lambda that calls SunRoofDetailScreen again with the same widget, the resolved
 * onClose and $default, so recomposition re-enters here. widget and onClose2 are captured by the
 * local lambda classes.
 */
package app.ui.screen;

import bridge.UiBridges;

import app.resources.ResourceKeys;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;
import com.ixtatia.kmp.mbac.widget.living.sunroof.SunroofWidget;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.component.DetailCardKt;
import ui.component.HintCard;
import ui.component.VerticalTriggerButtonsKt;

public abstract class SunRoofDetailScreenKt {
    public static final void SunRoofDetailScreen(final SunroofWidget widget, final Function0 onClose,
                                                 Composer $composer, int $changed, int $default) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        // startRestartGroup is matched by endRestartGroup below. No path returns early, so every
        // call reaches it.
        Composer $composer2 = $composer.startRestartGroup(-265672056);
        // Bit 1 of $default set: no close callback was passed.
        Function0 onClose2 = ($default & 2) != 0 ? SunRoofNoOpLambda.INSTANCE : onClose;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-265672056, $changed, -1, "com.ixtatia.mbac.ui.screen.SunRoofDetailScreen (SunRoofDetailScreen.kt:29)");
        }
        // A local class, so render can read the captured widget. A new instance is created on
        // every call of SunRoofDetailScreen and wrapped by composableLambda under a fixed key.
        final class SunRoofCardContentLambda extends Lambda implements Function3 {
            SunRoofCardContentLambda() {
                super(3);
            }

            public final void render(ColumnScope $this$DetailCard, Composer $composer, int $changed) {
                Intrinsics.checkNotNullParameter($this$DetailCard, "$this$DetailCard");
                // When the scope's flag bits (mask 14) are unset, the composer is asked whether
                // the scope changed: 4 is added if it did, 2 if not.
                if (($changed & 14) == 0) {
                    $changed |= $composer.changed($this$DetailCard) ? 4 : 2;
                }

                // For example, $changed 16 with an unchanged scope becomes 18, and 18 & 91 is 18,
                // so a skipping composer skips. A changed scope gives 20, and 20 & 91 is 16, so
                // the content is drawn.
                if (($changed & 91) == 18 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1130926509, $changed, -1, "com.ixtatia.mbac.ui.screen.SunRoofDetailScreen.<anonymous> (SunRoofDetailScreen.kt:47)");
                    }

                    // The buttons are centered horizontally in the card's column before
                    // UiBridges.padding receives 0 and 32 dp.
                    Modifier modifier = UiBridges.padding(
                            $this$DetailCard.align(
                                    Modifier.Companion,
                                    Alignment.Companion.getCenterHorizontally()),
                            0.0f,
                            UiBridges.Dp(32));

                    ResourceKeys resourceKeys = ResourceKeys.instance;
                    // The first action calls widget.extend() and the second widget.retract(), in
                    // the same order as the Open and Close labels. The null fifth argument is
                    // flagged by the default mask 16.
                    VerticalTriggerButtonsKt.VerticalTriggerButtons(
                            modifier,
                            resourceKeys.getOpen(),
                            resourceKeys.getClose(),
                            true,
                            null,
                            new SunRoofExtendAction(widget),
                            new SunRoofRetractAction(widget),
                            $composer,
                            3648,
                            16
                    );
                    // A spacer whose modifier carries a 12 dp padding value, placed between the
                    // buttons and the hint card.
                    SpacerKt.Spacer(
                            UiBridges.padding(
                                    Modifier.Companion,
                                    0.0f,
                                    UiBridges.Dp(12),
                                    0.0f,
                                    0.0f),
                            $composer,
                            6
                    );
                    // The hint content is SunRoofComposables' shared hint lambda. $default 3
                    // leaves the first two arguments, null and false, to their defaults.
                    HintCard.hintCard(
                            null,
                            false,
                            SunRoofComposables.instance.getHintLambda(),
                            $composer,
                            384,
                            3
                    );
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }

                }
            }

            @Override
            public Object invoke(Object p1, Object p2, Object p3) {
                this.render((ColumnScope) p1, (Composer) p2, ((Number) p3).intValue());
                return Unit.INSTANCE;
            }
        }

        // DetailCard receives the title, onClose2, SunRoofComposables' detail card lambda and the
        // tracked content wrapper, keyed to match the content lambda's trace call. The shift moves
        // bits 4 to 6 of $changed, onClose's flags, into bits 13 to 15 for DetailCard's fifth
        // argument. For example, $changed 48 becomes 48 << 9 = 24576, and the 57344 mask keeps all
        // of it.
        DetailCardKt.DetailCard(
                null,
                ResourceKeys.instance.getSunroofTitle(),
                true,
                false,
                onClose2,
                SunRoofComposables.instance.getDetailCardLambda(),
                null,
                ComposableLambdaKt.composableLambda(
                        $composer2,
                        1130926509,
                        true,
                        new SunRoofCardContentLambda()),
                $composer2,
                12783040 | (57344 & ($changed << 9)),
                65);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        // endRestartGroup returns null when no recomposition scope is needed, and then no restart
        // lambda is registered.
        ScopeUpdateScope it = $composer2.endRestartGroup();
        if (it != null) {
            final class SunRoofScreenLambda extends Lambda implements Function2 {
                SunRoofScreenLambda() {
                    super(2);
                }

                public final void render(Composer composer, int changed) {
                    // Bit 0 is set in $changed and the result goes through updateChangedFlags,
                    // while $default is passed unchanged. If the default bit was set, onClose2 is
                    // replaced again by SunRoofNoOpLambda.INSTANCE, the same object it already
                    // held.
                    SunRoofDetailScreenKt.SunRoofDetailScreen(
                            widget,
                            onClose2,
                            composer,
                            RecomposeScopeImplKt.updateChangedFlags($changed | 1),
                            $default
                    );
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    this.render((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The scope keeps this lambda and calls it to recompose only this function.
            it.updateScope(new SunRoofScreenLambda());
        }

    }

}
