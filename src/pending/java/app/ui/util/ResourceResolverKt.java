package app.ui.util;

import android.content.Context;

import app.resources.FormattedResource;
import app.resources.FormattedStringResource;
import app.resources.PluralStringResource;
import app.resources.StringResource;
import x9.Intrinsics;
import x9.M_2;

public abstract class ResourceResolverKt {
	public static final String resolveResource(FormattedResource formattedResource, Context context) {
		Intrinsics.g(formattedResource, "<this>");
		Intrinsics.g(context, "context");
		// The order of checks matters: a type that is both a FormattedStringResource and a
		// StringResource takes the composite path.
		if (formattedResource instanceof FormattedStringResource) {
			return CompositeResourceKt.resolveComposite((FormattedStringResource) formattedResource, context);
		}
		if (formattedResource instanceof StringResource) {
			return StringResourceKt.resolveString((StringResource) formattedResource, context);
		}
		// Any other subtype throws IllegalArgumentException naming its class.
		if (!(formattedResource instanceof PluralStringResource)) {
			throw new IllegalArgumentException("Class " + M_2.b(formattedResource.getClass()).a() + " is not supported!");
		}
		return QuantityStringKt.resolveQuantityString((PluralStringResource) formattedResource, context);
	}
}
