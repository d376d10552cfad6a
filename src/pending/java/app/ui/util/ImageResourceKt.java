package app.ui.util;

import app.resources.ColorRole;
import app.resources.ColorSchemeMapper;
import o0.Composer;
import o0.ComposerKt;
import x9.Intrinsics;

public abstract class ImageResourceKt {
	/**
	 * Although it is typed as ColorRole, the value is mapped with ColorSchemeMapper.toColorRes and
	 * the id is given to Y0.c_2.d.
	 */
	public static final J0.c_2 painterResource(ColorRole imageResource, Composer composer, int changed) {
		Intrinsics.g(imageResource, "imageResource");
		composer.e(290001850);
		if (ComposerKt.G()) {
			ComposerKt.S(290001850, changed, -1, "com.example.app.ui.util.painterResource (ImageResource.kt:8)");
		}
		J0.c_2 painter = Y0.c_2.d(ColorSchemeMapper.toColorRes(imageResource), composer, 0);
		if (ComposerKt.G()) {
			ComposerKt.R();
		}
		composer.P();
		return painter;
	}
}
