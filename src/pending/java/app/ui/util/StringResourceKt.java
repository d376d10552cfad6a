package app.ui.util;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.resources.KeyMapping;
import app.resources.StringResource;
import o0.Composer;
import o0.ComposerKt;
import x9.Intrinsics;

public abstract class StringResourceKt {
	/**
	 * Usable outside composition. Nothing is cached, so every call looks up the string again.
	 */
	public static final String resolveString(StringResource stringResource, Context context) {
		Intrinsics.g(stringResource, "<this>");
		Intrinsics.g(context, "context");
		String string = context.getString(
				KeyMapping.toKeyCode(stringResource)
		);
		Intrinsics.f(string, "getString(...)");
		return string;
	}

	/**
	 * Reads the Context from the composition and resolves on every call, with no stored value.
	 */
	public static final String stringResource(StringResource resource, Composer composer, int changed) {
		Intrinsics.g(resource, "resource");
		composer.e(-92293538);
		if (ComposerKt.G()) {
			ComposerKt.S(-92293538, changed, -1, "com.example.app.ui.util.stringResource (StringResource.kt:9)");
		}
		String s = resolveString(resource, (Context) composer.q(AndroidCompositionLocals_androidKt.g()));
		if (ComposerKt.G()) {
			ComposerKt.R();
		}
		composer.P();
		return s;
	}
}
