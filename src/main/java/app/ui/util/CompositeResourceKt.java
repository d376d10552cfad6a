/*
 * Turns a formatted string resource into text by resolving its arguments and then formatting the
 * base string with them. Each value that is a StringResource is replaced by its text through
 * StringResourceKt.resolveString, and every other value goes in unchanged. The base is mapped to
 * an Android string id with KeyMapping.toKeyCode and formatted by Context.getString.
 */
package app.ui.util;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import app.resources.FormattedStringResource;
import app.resources.KeyMapping;
import app.resources.StringResource;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class CompositeResourceKt {
	/** resolveComposite under the name the heating time profile tile calls it by. */
	public static final String asString(FormattedStringResource resource, Context context) {
		return resolveComposite(resource, context);
	}

	public static final String resolveComposite(FormattedStringResource resource, Context context) {
		String stringResolved;
		Intrinsics.checkNotNullParameter(resource, "<this>");
		Intrinsics.checkNotNullParameter(context, "context");
		Iterable values = resource.getValues();
		// The list is presized to the values' size when they form a Collection, else to 10. The
		// output keeps the input order, which the format's positional arguments depend on.
		Collection resolvedValues = new ArrayList(CollectionsKt.collectionSizeOrDefault(values, 10));
		for (Object item : values) {
			// Example: values [a StringResource whose text is Kitchen, 21] become [Kitchen, 21],
			// so a base of %1$s: %2$d reads Kitchen: 21. Other resource kinds, including nested
			// formatted ones, are passed as objects and are not resolved.
			StringResource stringResource = item instanceof StringResource ? (StringResource) item : null;
			if (stringResource != null) {
				stringResolved = StringResourceKt.resolveString(stringResource, context);
			} else {
				stringResolved = null;
			}
			if (stringResolved != null) {
				item = stringResolved;
			}
			resolvedValues.add(item);
		}
		int keyCode = KeyMapping.toKeyCode(resource.getBase());
		// getString takes the arguments as varargs, so the list becomes an array of the same
		// length and order.
		Object[] array = resolvedValues.toArray(new Object[0]);
		String string = context.getString(
				keyCode,
				Arrays.copyOf(array, array.length)
		);
		Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
		return string;
	}
}
