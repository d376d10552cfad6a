/*
 * Turns any supported FormattedResource into text by dispatching on its runtime type to the
 * matching resolver: composite, plain string or plural. formatValue and resolve are further entry
 * points that lead to the same dispatch.
 */
package app.ui.util;

import android.content.Context;

import app.resources.FormattedResource;
import app.resources.FormattedStringResource;
import app.resources.PluralStringResource;
import app.resources.StringResource;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public abstract class ResourceResolverKt {
	public static final String resolveResource(FormattedResource formattedResource, Context context) {
		Intrinsics.checkNotNullParameter(formattedResource, "<this>");
		Intrinsics.checkNotNullParameter(context, "context");
		// This check comes first, so a value that is both a FormattedStringResource and one of the
		// other kinds is resolved as a composite.
		if (formattedResource instanceof FormattedStringResource) {
			return CompositeResourceKt.resolveComposite((FormattedStringResource) formattedResource, context);
		}
		if (formattedResource instanceof StringResource) {
			return StringResourceKt.resolveString((StringResource) formattedResource, context);
		}
		if (!(formattedResource instanceof PluralStringResource)) {
			// Any other FormattedResource subtype fails here with its Kotlin simple name in the
			// message. For example, a subtype named Foo gives Class Foo is not supported!
			throw new IllegalArgumentException("Class " + Reflection.getOrCreateKotlinClass(formattedResource.getClass()).getSimpleName() + " is not supported!");
		}
		return QuantityStringKt.resolveQuantityString((PluralStringResource) formattedResource, context);
	}

	/** A tile's value as text (the aux battery tile): a resource resolved against the context, anything else as it reads. */
	public static final String formatValue(Object value, Context context) {
		// A null value is not a FormattedResource, so String.valueOf turns it into the text null.
		return value instanceof FormattedResource ? resolveResource((FormattedResource) value, context) : String.valueOf(value);
	}

	/** Name the detail screens call (ResourceResolverKt.resolve); same as resolveResource. */
	public static final String resolve(FormattedResource formattedResource, Context context) {
		return resolveResource(formattedResource, context);
	}
}
