/*
 * Content for the detail header's LoadingSkeleton. It draws the group Switch from the captured
 * state and wires the switch's action to the view model's toggleOnOff through ToggleOnOffAction.
 * The modifier that LoadingSkeleton supplies is passed on to the Switch.
 */
package ixsaRen;

import androidx.compose.ui.Modifier;

import com.ixtatia.kmp.mbac.widget.light.alllights.AllLightsViewModel;

import ui.component.SwitchKt;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.BoxScope;

final class DetailToggleContent extends Lambda implements Function4 {
    final AllLightsViewModel.UiState uiState;
    final AllLightsViewModel widget;

    DetailToggleContent(AllLightsViewModel.UiState uiState, AllLightsViewModel widget) {
        super(4);
        this.uiState = uiState;
        this.widget = widget;
    }

    public final void render(BoxScope LoadingSkeleton, Modifier modifier, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(LoadingSkeleton, "$this$LoadingSkeleton");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        // When the caller left the modifier's change bits unset, they are computed here by asking
        // the composer whether the modifier changed. The result is 32 if it changed and 16 if not.
        if ((i & 0x70) == 0) {
            i |= composer.changed(modifier) ? 32 : 16;
        }
        // Skipping needs the masked flags to show an unchanged modifier and a composer that allows
        // skipping.
        if ((i & 0x2D1) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-623751648, i, -1, "com.ixtatia.mbac.ui.widget.light.alllights.AllLightsWidgetDetailScreen.<anonymous>.<anonymous>.<anonymous> (AllLightsWidgetDetailScreen.kt:64)");
        }
        boolean a1 = this.uiState.getOnOffIsEnabled();
        Boolean b1 = this.uiState.getIsOn();
        // A null isOn falls back to an unchecked switch. (i >> 3) & 0xE moves the modifier's
        // change bits into the Switch's first-parameter slot. A new action is built on every run.
        SwitchKt.Switch(modifier, a1, b1 != null ? b1.booleanValue() : false, new ToggleOnOffAction(this.widget), composer, (i >> 3) & 0xE, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        render((BoxScope) obj, (Modifier) obj2, (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }
}
