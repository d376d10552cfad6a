/*
 * Wraps a list of transform steps in TransformOperations, which keeps that same list rather than a
 * copy.
 */
package app.transform;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class TransformOperationsKt {
    public static final TransformOperations toTransformOperations(List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        return new TransformOperations(list);
    }
}
