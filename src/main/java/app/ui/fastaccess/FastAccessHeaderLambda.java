/*
 * Stateless singleton that renders the fast-access title: the light fast-access string in the
 * theme's subtitle1 style, coloured with the card primary theme colour. FastAccessSingletons wraps
 * it once as the header composable, and the card header draws it.
 */
package app.ui.fastaccess;

import app.resources.ResourceKeys;
import app.resources.StringResource;
import app.resources.ThemeColors;

import app.ui.util.ColorResourcesKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

import androidx.compose.material.MaterialTheme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import ui.component.TextKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FastAccessHeaderLambda extends Lambda implements Function3 {

	public final static FastAccessHeaderLambda INSTANCE=new FastAccessHeaderLambda();

	FastAccessHeaderLambda() {
		super(3);
	}

	public final void renderHeader(RowScope $this$WidgetHeader, Composer $composer, int $changed) {
		Intrinsics.checkNotNullParameter($this$WidgetHeader, "$this$WidgetHeader");
		// Skips the whole body when nothing changed and the composer allows skipping, so the
		// previous output stays in place.
		if (($changed & 81) == 16 && $composer.getSkipping()) {
			$composer.skipToGroupEnd();
		} else {
			// Tracing runs only while a trace is active, and each start is paired with the end
			// below.
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(-1300605220, $changed, -1, "com.ixtatia.mbac.ui.widget.light.fastaccess.ComposableSingletons$LightFastAccessLWidgetKt.lambda-1.<anonymous> (LightFastAccessLWidget.kt:29)");
			}

			StringResource lightFastAccess = ResourceKeys.instance.getLightFastAccess();
			// The typography is read through the composer, so a theme change recomposes this text.
			TextStyle textStyle = MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getSubtitle1();
			TextKt.StringResourceText(lightFastAccess, null, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardPrimary(), $composer, 8), 0, textStyle, null, $composer, 8, 42);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		}
	}

	@Override
	public Object invoke(Object p1, Object p2, Object p3) {
		renderHeader((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
		return Unit.INSTANCE;
	}
}
