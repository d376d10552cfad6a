/*
 * Draws the fast-access card for a LightToggleList: a Card whose header slot is the shared header
 * composable and whose content slot lists the widget's sorted lights as toggle buttons. The call
 * runs inside a restart group. When that group can be invalidated, it registers a lambda that
 * calls this function again with the same widget, so only this card recomposes.
 */
package app.ui.fastaccess;

import androidx.compose.foundation.layout.ColumnScope;

import com.ixtatia.kmp.mbac.widget.light.toggle.LightToggleList;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import ui.component.CardKt;
import ui.component.LightsToggleButtonViewKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class LightFastAccessWidgetKt {
	public static final void LightFastAccessWidget( LightToggleList widget,  Composer $composer, final int $changed) {
		Intrinsics.checkNotNullParameter(widget, "widget");
		// Must be paired with endRestartGroup below; the key identifies this call site in
		// composition.
		Composer composer = $composer.startRestartGroup(458917084);
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(458917084, $changed, -1, "com.ixtatia.mbac.ui.widget.light.fastaccess.LightFastAccessLWidget (LightFastAccessLWidget.kt:22)");
		}

		// Captures widget, so each render reads its sorted lights at that moment.
		final class CardContent extends Lambda implements Function3 {
			CardContent() {
				super(3);
			}

			public final void renderContent(ColumnScope $this$Card, Composer $composer, int $changed) {
				Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
				if (($changed & 81) == 16 && $composer.getSkipping()) {
					$composer.skipToGroupEnd();
				} else {
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventStart(-47357332, $changed, -1, "com.ixtatia.mbac.ui.widget.light.fastaccess.LightFastAccessLWidget.<anonymous> (LightFastAccessLWidget.kt:37)");
					}

					LightsToggleButtonViewKt.LightsToggleButtonView(widget.getSortedLights(), $composer, 8);
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventEnd();
					}
				}
			}

			@Override
			public Object invoke(Object p1, Object p2, Object p3) {
				renderContent((ColumnScope) p1, (Composer) p2, ((Number) p3).intValue());
				return Unit.INSTANCE;
			}
		}
		// composableLambda keeps the content lambda in the composition under its key rather than
		// recreating it on each pass.
		CardKt.Card(false, false, FastAccessSingletons.INSTANCE.getCardComposable(), ComposableLambdaKt.composableLambda(composer, -47357332, true, new CardContent()), composer, 3510, 0);
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd();
		}

		ScopeUpdateScope onUpdateState = composer.endRestartGroup();
		// A null scope means nothing read in this group can trigger a recomposition, so no restart
		// lambda is needed.
		if (onUpdateState != null) {
			// Recomposes this widget with the same arguments.
			final class Restart extends Lambda implements Function2 {
				Restart() {
					super(2);
				}

				public final void renderBlock( Composer $composer, int it) {
					// Passes the original flags with the lowest bit set, through
					// updateChangedFlags.
					LightFastAccessWidgetKt.LightFastAccessWidget(widget,  $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
				}

				@Override
				public Object invoke(Object p1, Object p2) {
					renderBlock((Composer)p1, ((Number)p2).intValue());
					return Unit.INSTANCE;
				}
			}
			onUpdateState.updateScope(new Restart());
		}
	}
}
