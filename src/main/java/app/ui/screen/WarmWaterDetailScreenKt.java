/*
 * Builds the warm-water detail screen: a DetailCard whose title and header come from the widget
 * view model and whose body is a radio group of the widget's power levels. The screen's UI state
 * is collected at the top with lifecycle awareness, and the local header and body lambdas close
 * over both the widget and that state. After composing, the function attaches a restart block so
 * the composer can re-run it with the same inputs.
 */
package app.ui.screen;

import bridge.UiBridges;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.lifecycle.compose.FlowExtKt;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;
import com.ixtatia.kmp.mbac.widget.living.heating.PowerLevelViewModel;
import app.powerlevel.WarmWaterWidgetViewModel;
import app.resources.ResourceKeys;
import app.resources.StringResource;
import ui.component.DetailCardKt;
import ui.component.RadioButtonElement;
import ui.component.RadioButtonGroup;
import ui.component.WidgetHeaderKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.ColumnScope;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class WarmWaterDetailScreenKt {
    /**
     * widget must be non-null. onBack is replaced by a no-op when bit 2 of $default is set, as
     * happens when the caller leaves it out.
     */
    public static final void WarmWaterDetailScreen(final WarmWaterWidgetViewModel widget, Function0 onBack, Composer $composer, final int $changed, final int $default) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        // Opens a restart group keyed -1249016742, which is also the trace key. endRestartGroup
        // below must close it before a restart block can be attached.
        Composer $composer2 = $composer.startRestartGroup(-1249016742);
        final Function0 onBack2 = ($default & 2) != 0 ? (Function0) WarmWaterDetailBackLambda.INSTANCE : onBack;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    -1249016742,
                    $changed,
                    -1,
                    "com.example.app.ui.screen.WarmWaterDetailScreen (WarmWaterDetailScreen.kt:29)"
            );
        }
        // The collection uses defaults for the lifecycle owner and the remaining options. Because
        // getValue is read during composition, a new emission from widget.getUiState recomposes
        // the screen.
        final WarmWaterWidgetViewModel.UiState uiState = (WarmWaterWidgetViewModel.UiState) FlowExtKt.collectAsStateWithLifecycle(widget.getUiState(), (androidx.lifecycle.LifecycleOwner) null, null, null, $composer2, 8, 7).getValue();
        // The title is read once per composition and passed to DetailCard. The header lambda
        // separately calls widget.getTitle again for its text.
        StringResource title = widget.getTitle();

        // A local class, so that it can capture widget. It fills the DetailCard header row with a
        // WidgetHeader whose content is a WarmWaterDetailHeaderLambda for this widget.
        final class HeaderContent extends Lambda implements Function3 {
            HeaderContent() {
                super(3);
            }

            @Override
            public Object invoke(Object p0, Object p1, Object p2) {
                invoke((RowScope) p0, (Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(RowScope $this$DetailCard, Composer $composer, int $changed) {
                Intrinsics.checkNotNullParameter($this$DetailCard, "$this$DetailCard");
                if (($changed & 81) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                            -926298283,
                            $changed,
                            -1,
                            "com.example.app.ui.screen.WarmWaterDetailScreen.<anonymous> (WarmWaterDetailScreen.kt:37)"
                    );
                }
                // composableLambda remembers the header content in this composer under key
                // -924754418, so later passes reuse the same wrapper rather than building a new
                // one.
                WidgetHeaderKt.WidgetHeader(
                        null,
                        ComposableLambdaKt.composableLambda($composer, -924754418, true, new WarmWaterDetailHeaderLambda(widget)),
                        null,
                        $composer,
                        48,
                        5
                );
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
        final ComposableLambda headerContent = ComposableLambdaKt.composableLambda($composer2, -926298283, true, new HeaderContent());

        final class BodyContent extends Lambda implements Function3 {
            BodyContent() {
                super(3);
            }

            @Override
            public Object invoke(Object p0, Object p1, Object p2) {
                invoke((ColumnScope) p0, (Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }

            /**
             * Builds one RadioButtonElement per power level, then shows them under the warm-water
             * mode label after a spacer padded by 24 dp.
             */
            public final void invoke(ColumnScope $this$DetailCard, Composer $composer, int $changed) {
                Intrinsics.checkNotNullParameter($this$DetailCard, "$this$DetailCard");
                if (($changed & 81) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                            1768504255,
                            $changed,
                            -1,
                            "com.example.app.ui.screen.WarmWaterDetailScreen.<anonymous> (WarmWaterDetailScreen.kt:48)"
                    );
                }
                // The replaceable group wraps the loop because the loop makes one
                // collectAsStateWithLifecycle call per level. The number of composable calls
                // inside it therefore follows the list size.
                $composer.startReplaceableGroup(735860334);
                Iterable power_levels = widget.getPowerLevels();
                // collectionSizeOrDefault presizes the list with the collection's size, or 10 when
                // power_levels is not a Collection. For three levels, the capacity is 3.
                ArrayList radioItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(power_levels, 10));
                for (final PowerLevelViewModel powerLevel : (Iterable<PowerLevelViewModel>) power_levels) {
                    // An item is selected when its level equals uiState.getSelectedPowerLevel(),
                    // so a null selection marks no item. Each item's enabled flag comes from that
                    // level's own collected UI state, and its callback calls that level's
                    // onSelected.
                    radioItems.add(new RadioButtonElement(
                            powerLevel.getType().getEndpointDefinition(),
                            null,
                            Intrinsics.areEqual(powerLevel, uiState.getSelectedPowerLevel()),
                            ((PowerLevelViewModel.UiState) FlowExtKt.collectAsStateWithLifecycle(powerLevel.getUiState(), (androidx.lifecycle.LifecycleOwner) null, null, null, $composer, 8, 7).getValue()).isEnabled(),
                            new PowerLevelSelectReference(powerLevel)
                    ));
                }
                $composer.endReplaceableGroup();
                SpacerKt.Spacer(
                        UiBridges.padding(Modifier.Companion, 0f, UiBridges.Dp(24), 0f, 0f),
                        $composer,
                        6
                );
                // The group receives the warm-water mode label, the items in the order
                // getPowerLevels returned them, and uiState's loading flag.
                RadioButtonGroup.RadioButtonGroup(
                        ResourceKeys.INSTANCE.getWarmwaterMode(),
                        (List) radioItems,
                        uiState.isLoading(),
                        $composer,
                        72
                );
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
        final ComposableLambda bodyContent = ComposableLambdaKt.composableLambda($composer2, 1768504255, true, new BodyContent());
        // DetailCard receives the title, the resolved back callback and both content lambdas. The
        // caller's $changed bits are shifted left by 9, masked and merged with a fixed flag set.
        DetailCardKt.DetailCard(
                null,
                title,
                false,
                false,
                onBack2,
                headerContent,
                null,
                bodyContent,
                $composer2,
                (($changed << 9) & 57344) | 12779968,
                73
        );
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when nothing in this composition needs a restart; otherwise
        // a restart block is attached.
        ScopeUpdateScope $this$updateScope$iv = $composer2.endRestartGroup();
        if ($this$updateScope$iv != null) {
            final class RestartBlock extends Lambda implements Function2 {
                RestartBlock() {
                    super(2);
                }

                @Override
                public Object invoke(Object p0, Object p1) {
                    invoke((Composer) p0, ((Number) p1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int changed) {
                    // Re-invokes this function with the captured widget, the already-resolved
                    // onBack2 and the original $default, passing $changed | 1 through
                    // updateChangedFlags. If bit 2 is still set, onBack2 is replaced by the same
                    // no-op, so the outcome matches.
                    WarmWaterDetailScreenKt.WarmWaterDetailScreen(widget, onBack2, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }
            }
            $this$updateScope$iv.updateScope(new RestartBlock());
        }
    }
}
