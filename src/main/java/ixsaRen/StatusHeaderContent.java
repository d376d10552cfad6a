/*
 * Draws the status slot of the header from the uiState snapshot that AllLightsWidget captured.
 * When getIsOn is non-null, it adds a spacer of weight 3 and then a LoadingSkeleton with padding
 * arguments of 0 and 16 dp. The skeleton's loading flag is getOnOffIsLoading and its content is
 * ToggleContent. When getIsOn is null, the slot draws nothing.
 */
package ixsaRen;

import bridge.UiBridges;

import com.ixtatia.kmp.mbac.widget.light.alllights.AllLightsViewModel;

import ui.component.LoadingSkeletonKt;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.unit.Dp;

    final class StatusHeaderContent extends Lambda implements Function3 {
        final AllLightsViewModel.UiState uiState;
        final AllLightsViewModel widget;

        StatusHeaderContent(AllLightsViewModel.UiState uiState, AllLightsViewModel widget) {
            super(3);
            this.uiState = uiState;
            this.widget = widget;
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            content((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
            return Unit.INSTANCE;
        }

        public final void content(RowScope WidgetHeader, Composer $composer, int $changed) {
            Intrinsics.checkNotNullParameter(WidgetHeader, "$this$WidgetHeader");
            // Same receiver check as SettingsHeaderContent: unknown bits under mask 14 become 4 or
            // 2, so the skip test below can be decided.
            if (($changed & 14) == 0) {
                $changed |= $composer.changed(WidgetHeader) ? 4 : 2;
            }
            // Skip when nothing changed and the composer allows skipping.
            if (($changed & 91) == 18 && $composer.getSkipping()) {
                $composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-800729866, $changed, -1, "com.ixtatia.mbac.ui.widget.light.alllights.AllLightsLWidget.<anonymous>.<anonymous> (AllLightsLWidget.kt:69)");
            }
            // The on/off switch is only shown once the state is known.
            if (uiState.getIsOn() != null) {
                Modifier.Companion companion = Modifier.Companion;
                // With fill true, the spacer takes its whole weighted share, which pushes the
                // loading skeleton toward the end of the row.
                SpacerKt.Spacer(WidgetHeader.weight(companion, 3.0f, true), $composer, 0);
                Modifier modifier = UiBridges.padding(companion, 0.0f, UiBridges.Dp(16));
                boolean onOffIsLoading = uiState.getOnOffIsLoading();
                // The key matches the one ToggleContent traces; uiState and widget are captured so
                // the switch draws the same snapshot.
                ComposableLambda toggleContent = ComposableLambdaKt.composableLambda($composer, -1774600270, true, new ToggleContent(uiState, widget));
                LoadingSkeletonKt.LoadingSkeleton(modifier, onOffIsLoading, toggleContent, $composer, 390, 0);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
