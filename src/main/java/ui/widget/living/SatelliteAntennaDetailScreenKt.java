/*
 * Composes the satellite antenna detail screen as a DetailCard titled from the resource keys. The
 * card's content is a set of trigger buttons wired to the widget's stop, turn-on and turn-off
 * calls, followed by a spacer and a hint card. The body runs inside a restart group, and when the
 * composer returns a scope, a Restart lambda is registered that calls the function again. The
 * close action falls back to a shared no-op when the defaults flag asks for it.
 */
package ui.widget.living;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.Dp;
import bridge.UiBridges;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;

import app.resources.ResourceKeys;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.ColumnScope;

import com.ixtatia.kmp.mbac.widget.living.satelliteantenna.SatelliteAntennaWidget;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import ui.component.DetailCardKt;
import ui.component.HintCard;
import ui.component.VerticalTriggerButtonsKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class SatelliteAntennaDetailScreenKt
{
	public static final void SatelliteAntennaDetailScreen(final SatelliteAntennaWidget widget, Function0 onClose, 
														  Composer composer, final int changed, final int defaults)
	{
		Intrinsics.checkNotNullParameter(widget, "widget");
		Composer restartComposer = composer.startRestartGroup(521838035);
		// The value-2 bit of defaults marks onClose as not supplied: defaults 2 picks
		// DetailScreenNoopAction.INSTANCE, while defaults 0 keeps onClose as passed.
		final Function0 closeAction = (defaults & 2) != 0 ? DetailScreenNoopAction.INSTANCE : onClose;
		if (ComposerKt.isTraceInProgress())
		{
			ComposerKt.traceEventStart(521838035, changed, -1, "com.example.app.ui.widget.living." + 
					"SatelliteAntennaDetailScreen (SatelliteAntennaDetailScreen" +
					".kt:29)");
		}
		
		final class DetailContent extends Lambda implements Function3
		{
			DetailContent()
			{
				super(3);
			}
			
			public final void drawContent(ColumnScope detailCardScope, 
									Composer contentComposer, int i) {
				Intrinsics.checkNotNullParameter(detailCardScope, "$this$DetailCard");
				// The scope's flag bits (mask 14) are filled in when empty: 4 if the composer
				// reports the column scope changed, 2 if not.
				if ((i & 14) == 0) {
					i |= contentComposer.changed(detailCardScope) ? 4 : 2;
				}
				// Masked bits equal to 18 (scope unchanged, bit 0 clear), with skipping allowed,
				// keep the earlier card content and return early.
				if ((i & 91) == 18 && contentComposer.getSkipping()) {
					contentComposer.skipToGroupEnd();
					return;
				}
				if (ComposerKt.isTraceInProgress()) {
					ComposerKt.traceEventStart(894630840, i, -1, "com.example.app.ui.widget." + 
					"living.SatelliteAntennaDetailScreen.<anonymous> (SatelliteAnt" + 
					"ennaDetailScreen.kt:47)");
				}
				Modifier.Companion companion = Modifier.Companion;
				// Centers the buttons horizontally in the card column, then pads them by 24 dp
				// through the bridge's second size argument.
				Modifier buttonsModifier = UiBridges.padding(detailCardScope.align(companion, 
										  Alignment.Companion.getCenterHorizontally()), 0.0f, UiBridges.Dp(24));
				ResourceKeys resourceKeys = ResourceKeys.instance;
				// Each action holds the same widget as its receiver; they follow the On and Off
				// labels in the order stop, turn on, turn off.
				VerticalTriggerButtonsKt.VerticalTriggerButtons(buttonsModifier, resourceKeys.getOn(), 
										   resourceKeys.getOff(), false, new StopAntennaAction(widget), 
										   new TurnOnAntennaAction(widget), 
										   new TurnOffAntennaAction(widget), contentComposer, 576, 8);
				SpacerKt.Spacer(UiBridges.padding(companion, 0.0f, 
								  UiBridges.Dp(12), 0.0f, 0.0f), contentComposer, 6);
				HintCard.hintCard(null, false, 
						   ComposableSingletonsSatelliteAntennaDetailScreen.INSTANCE.getHintLambda(), 
						   contentComposer, 384, 3);
				if (ComposerKt.isTraceInProgress())
				{
					ComposerKt.traceEventEnd();
				}
			}
			
			@Override
			public Object invoke(Object scope, Object contentComposer, Object flags) {
				drawContent((ColumnScope) scope, (Composer) contentComposer, ((Number) flags).intValue());
				return Unit.INSTANCE;
			}
		}
		
		DetailCardKt.DetailCard(null, ResourceKeys.instance.getSatelliteAntennaTitle(), true, 
						false, closeAction, 
						ComposableSingletonsSatelliteAntennaDetailScreen.INSTANCE.getDetailLambda(), 
						null, 
						ComposableLambdaKt.composableLambda(restartComposer, 894630840, true, new DetailContent()), restartComposer,
						changed << 9 & 57344 | 12783040, 65);
		if (ComposerKt.isTraceInProgress())
		{
			ComposerKt.traceEventEnd();
		}
		// A null scope means there is nothing to restart, so no Restart lambda is set.
		ScopeUpdateScope scope = restartComposer.endRestartGroup();
		if (scope != null)
		{
			final class Restart extends Lambda implements Function2
			{
				Restart()
				{
					super(2);
				}
				
				public final void redraw(Composer nextComposer, int i) {
					// Passes closeAction rather than onClose, keeps the original defaults, and
					// sets bit 0 of changed before updateChangedFlags.
					SatelliteAntennaDetailScreenKt.SatelliteAntennaDetailScreen
															(widget, closeAction, nextComposer, 
															RecomposeScopeImplKt.updateChangedFlags(changed | 1),
															defaults);
				}
				
				@Override
				public Object invoke(Object nextComposer, Object flags) {
					redraw((Composer) nextComposer, ((Number) flags).intValue());
					return Unit.INSTANCE;
				}
			}
			
			scope.updateScope(new Restart());
		}
	}
}
