package app.ui.util;

import G0.q0_2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.core.content.ContextCompat;

import app.resources.ColorResources;
import app.resources.ColorToken;
import o0.Composer;
import o0.ComposerKt;
import x9.Intrinsics;

public abstract class ColorResourceKt {
	public static final long colorResource(ColorToken resource, Composer composer, int changed) {
		Intrinsics.g(resource, "resource");
		composer.e(-518347590);
		if (ComposerKt.G()) {
			ComposerKt.S(-518347590, changed, -1, "com.example.app.ui.util.colorResource (ColorResource.kt:11)");
		}
		// The Context comes from the composition, and the resolved int is passed to q0_2.b to
		// produce the returned long.
		long color = q0_2.b(resolveColorInt(resource, (Context) composer.q(AndroidCompositionLocals_androidKt.g())));
		if (ComposerKt.G()) {
			ComposerKt.R();
		}
		composer.P();
		return color;
	}

	/**
	 * Works outside composition with any Context. The token is mapped through
	 * ColorResources.toColorResId first.
	 */
	public static final int resolveColorInt(ColorToken resource, Context context) {
		Intrinsics.g(resource, "<this>");
		Intrinsics.g(context, "context");
		return ContextCompat.c(context, ColorResources.toColorResId(resource));
	}
}
