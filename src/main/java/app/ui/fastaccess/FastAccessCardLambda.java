/*
 * Stateless singleton that renders the header row of the fast-access card by drawing WidgetHeader
 * with the header composable kept in FastAccessSingletons. invoke unboxes the three generic
 * arguments and forwards them.
 */
package app.ui.fastaccess;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import ui.component.WidgetHeaderKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FastAccessCardLambda extends Lambda implements Function3 {
	public final static FastAccessCardLambda INSTANCE=new FastAccessCardLambda();

	FastAccessCardLambda() {
		super(3);
	}

	public final void renderCard(RowScope $this$Card, Composer $composer, int $changed) {
		Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
		// When the change flags show no new input and the composer may skip, the body is skipped
		// and the group is left as it was.
		if (($changed & 81) == 16 && $composer.getSkipping()) {
			$composer.skipToGroupEnd();
		} else {
			if (ComposerKt.isTraceInProgress()) {
				// This key matches the one FastAccessSingletons uses when it registers this
				// lambda.
				ComposerKt.traceEventStart(1121936757, $changed, -1, "com.ixtatia.mbac.ui.widget.light.fastaccess.ComposableSingletons$LightFastAccessLWidgetKt.lambda-2.<anonymous> (LightFastAccessLWidget.kt:27)");
			}

			WidgetHeaderKt.WidgetHeader(null, FastAccessSingletons.INSTANCE.getHeaderComposable(), null, $composer, 48, 5);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		}
	}

	@Override
	public Object invoke(Object p1, Object p2, Object p3) {
		renderCard((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
		return Unit.INSTANCE;
	}
}
