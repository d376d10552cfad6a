/*
 * Resolves a plural string resource to text, with its quantity both choosing the plural form and
 * filling the format.
 */
package app.ui.util;

import android.content.Context;
import android.content.res.Resources;

import app.resources.KeyMapping;
import app.resources.PluralStringResource;
import kotlin.jvm.internal.Intrinsics;

public abstract class QuantityStringKt {
	public static final String resolveQuantityString(PluralStringResource pluralStringResource, Context context) {
		Intrinsics.checkNotNullParameter(pluralStringResource, "<this>");
		Intrinsics.checkNotNullParameter(context, "context");

		String quantityString;
		Resources resources = context.getResources();
		int keyCode = KeyMapping.toKeyCode(pluralStringResource.getBase());

		// Example: quantity 3 selects the current locale's plural form for 3 and substitutes 3 as
		// the first argument, so a base of %d lights reads 3 lights.
		quantityString = resources.getQuantityString(keyCode, pluralStringResource.getQuantity(), Integer.valueOf(pluralStringResource.getQuantity()));

		Intrinsics.checkNotNullExpressionValue(quantityString, "getQuantityString(...)");
		return quantityString;
	}
}
