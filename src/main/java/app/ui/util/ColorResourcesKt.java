/*
 * Turns theme colour tokens into colours. resolveColorInt maps a token to an Android colour
 * resource id and reads that id from a Context. colorResource does the same inside composition,
 * taking the Context from LocalContext and wrapping the int as a Compose Color.
 */
package app.ui.util;

import androidx.compose.ui.graphics.ColorKt;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.core.content.ContextCompat;

import app.resources.ColorResources;
import app.resources.ColorToken;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class ColorResourcesKt {
	public static final long colorResource(ColorToken resource, Composer composer, int changed) {
		Intrinsics.checkNotNullParameter(resource, "resource");
		// The replaceable group opened here must be ended before returning, and nothing in between
		// returns early.
		composer.startReplaceableGroup(-518347590);
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(-518347590, changed, -1, "com.example.app.ui.util.colorResource (ColorResource.kt:11)");
		}
		// The Context comes from the composition, and the resolved int is passed to Color(int) to
		// produce the returned long.
		long color = ColorKt.Color(resolveColorInt(resource, (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())));
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd();
		}
		composer.endReplaceableGroup();
		return color;
	}

	/** Name the detail screens call (ColorResourcesKt.resolveColor); same as colorResource. */
	public static final long resolveColor(ColorToken resource, Composer composer, int changed) {
		return colorResource(resource, composer, changed);
	}

	/**
	 * Works outside composition with any Context. The token is mapped through
	 * ColorResources.toColorResId first.
	 */
	public static final int resolveColorInt(ColorToken resource, Context context) {
		Intrinsics.checkNotNullParameter(resource, "<this>");
		Intrinsics.checkNotNullParameter(context, "context");
		// ContextCompat.getColor resolves the colour through the context's theme on newer
		// platforms, so the same token can give different colours for different Contexts.
		return ContextCompat.getColor(context, ColorResources.toColorResId(resource));
	}
}
