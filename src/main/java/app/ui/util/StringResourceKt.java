/*
 * Looks up the text of a StringResource, either outside composition with a given Context or inside
 * it with the Context from LocalContext. Both paths map the resource to an Android string id with
 * KeyMapping.toKeyCode.
 */
package app.ui.util;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.resources.KeyMapping;
import app.resources.StringResource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class StringResourceKt {
	public static final String resolveString(StringResource stringResource, Context context) {
		Intrinsics.checkNotNullParameter(stringResource, "<this>");
		Intrinsics.checkNotNullParameter(context, "context");
		// No format arguments are passed, so the text comes back as stored. CompositeResourceKt
		// and ResourceResolverKt both call this for plain strings.
		String string = context.getString(
				KeyMapping.toKeyCode(stringResource)
		);
		Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
		return string;
	}

	public static final String stringResource(StringResource resource, Composer composer, int changed) {
		Intrinsics.checkNotNullParameter(resource, "resource");
		composer.startReplaceableGroup(-92293538);
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(-92293538, changed, -1, "com.example.app.ui.util.stringResource (StringResource.kt:9)");
		}
		// Reading LocalContext means the text is resolved against the composition's current
		// Context on each call.
		String s = resolveString(resource, (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd();
		}
		composer.endReplaceableGroup();
		return s;
	}
}
