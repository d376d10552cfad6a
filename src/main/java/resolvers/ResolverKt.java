/*
 * Forwards resolve unchanged to ResourceResolverKt.resolve, so both give the same text for the
 * same resource and context.
 */
package resolvers;

import android.content.Context;

import app.resources.FormattedResource;
import app.ui.util.ResourceResolverKt;

/** Name another version used for ResourceResolverKt.resolve (resource to text). */
public final class ResolverKt {
    private ResolverKt() {
    }

    public static final String resolve(FormattedResource resource, Context context) {
        return ResourceResolverKt.resolve(resource, context);
    }
}
