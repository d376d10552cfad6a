/*
 * Stateless singleton that builds a fixed set of six light toggles and renders them with
 * LightFastAccessWidget. It has no inputs of its own, so it builds the same list on every call.
 * FastAccessSingletons wraps it once as toggleComposable.
 */
package app.ui.fastaccess;

import app.light.LightType;

import app.widget.model.KillSwitchDefaults;

import com.ixtatia.kmp.mbac.widget.light.toggle.LightToggle;
import com.ixtatia.kmp.mbac.widget.light.toggle.LightToggleFactory;
import com.ixtatia.kmp.mbac.widget.light.toggle.LightToggleFactory2;

import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class FastAccessToggleLambda extends Lambda implements Function2 {
	public final static FastAccessToggleLambda INSTANCE=new FastAccessToggleLambda();

	FastAccessToggleLambda() {
		super(2);
	}

	public final void renderToggles(Composer $composer, int $changed) {
		// This lambda takes only the composer and flags, so it uses a different mask than the
		// three-argument lambdas to decide whether to skip.
		if (($changed & 11) == 2 && $composer.getSkipping()) {
			$composer.skipToGroupEnd();
		} else {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(633612567, $changed, -1, "com.ixtatia.mbac.ui.widget.light.fastaccess.ComposableSingletons$LightFastAccessLWidgetKt.lambda-3.<anonymous> (LightFastAccessLWidget.kt:46)");
			}

			// All toggles share the same defaults and the same first two flags. Only the fourth
			// argument varies: it is true for AmbientLight, Living and Sleep. Each toggle gets a
			// distinct LightType.
			LightToggle[] lights=new LightToggle[]{
					LightToggleFactory2.createLightToggle(KillSwitchDefaults.instance, true, false, false, LightType.MainLight),
					LightToggleFactory2.createLightToggle(KillSwitchDefaults.instance, true, false, true, LightType.AmbientLight),
					LightToggleFactory2.createLightToggle(KillSwitchDefaults.instance, true, false, false, LightType.Awning),
					LightToggleFactory2.createLightToggle(KillSwitchDefaults.instance, true, false, true, LightType.Living),
					LightToggleFactory2.createLightToggle(KillSwitchDefaults.instance, true, false, false, LightType.Kitchen),
					LightToggleFactory2.createLightToggle(KillSwitchDefaults.instance, true, false, true, LightType.Sleep)
			};
			List toggleList=CollectionsKt.listOf(lights);

			// The plain list is converted to a LightToggleList with the same defaults before
			// rendering.
			LightFastAccessWidgetKt.LightFastAccessWidget(LightToggleFactory.toLightToggleList(KillSwitchDefaults.instance, toggleList), $composer, 8);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		}
	}

	@Override
	public Object invoke(Object p1, Object p2) {
		renderToggles((Composer) p1, ((Number) p2).intValue());
		return Unit.INSTANCE;
	}
}
