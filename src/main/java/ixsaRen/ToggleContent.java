/*
 * Content lambda for LoadingSkeleton. It takes the box scope and a modifier from the skeleton and
 * draws a Switch with that modifier. The switch is enabled by getOnOffIsEnabled, checked by
 * getIsOn, and wired to ToggleOnOffAction on the captured view model.
 */
package ixsaRen;

import com.ixtatia.kmp.mbac.widget.light.alllights.AllLightsViewModel;

import ui.component.SwitchKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.BoxScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

    final class ToggleContent extends Lambda implements Function4 {
        final AllLightsViewModel.UiState uiState;
        final AllLightsViewModel widget;

        ToggleContent(AllLightsViewModel.UiState uiState, AllLightsViewModel widget) {
            super(4);
            this.uiState = uiState;
            this.widget = widget;
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
            content((BoxScope) obj, (Modifier) obj2, (Composer) obj3, ((Number) obj4).intValue());
            return Unit.INSTANCE;
        }

        public final void content(BoxScope LoadingSkeleton, Modifier modifier, Composer $composer, int $changed) {
            Intrinsics.checkNotNullParameter(LoadingSkeleton, "$this$LoadingSkeleton");
            Intrinsics.checkNotNullParameter(modifier, "modifier");
            // The modifier's change bits sit under mask 112 and are set to 32 or 16 when unknown;
            // an incoming 128 with an unchanged modifier becomes 144, which passes the skip test
            // below.
            if (($changed & 112) == 0) {
                $changed |= $composer.changed(modifier) ? 32 : 16;
            }
            // Skip when nothing changed and the composer allows skipping.
            if (($changed & 721) == 144 && $composer.getSkipping()) {
                $composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1774600270, $changed, -1, "com.ixtatia.mbac.ui.widget.light.alllights.AllLightsLWidget.<anonymous>.<anonymous>.<anonymous> (AllLightsLWidget.kt:76)");
            }
            boolean onOffIsEnabled = uiState.getOnOffIsEnabled();
            Boolean isOn = uiState.getIsOn();
            // A null isOn counts as unchecked. ($changed >> 3) & 14 moves the modifier bits into
            // the slot of Switch's first argument: 144 gives 18 & 14 = 2, which means unchanged.
            SwitchKt.Switch(modifier, onOffIsEnabled, isOn != null ? isOn.booleanValue() : false, new ToggleOnOffAction(widget), $composer, ($changed >> 3) & 14, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
