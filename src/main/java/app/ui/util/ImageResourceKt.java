package app.ui.util;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import app.resources.ColorRole;
import app.resources.ColorSchemeMapper;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class ImageResourceKt {
	/**
	 * Although it is typed as ColorRole, the value is mapped with ColorSchemeMapper.toColorRes and
	 * the id is given to PainterResources_androidKt.painterResource.
	 */
	public static final Painter painterResource(ColorRole imageResource, Composer composer, int changed) {
		Intrinsics.checkNotNullParameter(imageResource, "imageResource");
		composer.startReplaceableGroup(290001850);
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(290001850, changed, -1, "com.example.app.ui.util.painterResource (ImageResource.kt:8)");
		}
		Painter painter = PainterResources_androidKt.painterResource(ColorSchemeMapper.toColorRes(imageResource), composer, 0);
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd();
		}
		composer.endReplaceableGroup();
		return painter;
	}

	/** The aux battery tile's (app.ui.vehiclestatus.AuxBatteryWidgetContent) name for painterResource. */
	public static final Painter iconPainter(ColorRole imageResource, Composer composer, int changed) {
		return painterResource(imageResource, composer, changed);
	}

	/** The stepper tile's (ui.widget.living.StepperMWidgetKt) name for painterResource. */
	public static final Painter painter(ColorRole imageResource, Composer composer, int changed) {
		return painterResource(imageResource, composer, changed);
	}

	/** The light group's detail header's (app.ui.widget2.DetailContent) name for painterResource. */
	public static final Painter imageResource(ColorRole imageResource, Composer composer, int changed) {
		return painterResource(imageResource, composer, changed);
	}
}
