/*
 * Applies a list of float transform steps in order and formats the result, taking the number of
 * fraction digits from the last step. The list given to the constructor is kept as is, and it also
 * drives equality and hashing.
 */
package app.transform;

import app.device.command.FloatTransform;
import app.format.NumberFormatter;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TransformOperations implements FloatTransform {
    private final List operations;

    public TransformOperations(List operations) {
        super();
        Intrinsics.checkNotNullParameter(operations, "operations");
        this.operations = operations;
    }

    @Override  // app.device.command.FloatTransform
    public float apply(float f) {
        // Each step receives the previous step's output, and with an empty list f comes back
        // unchanged.
        Iterator iterator = this.operations.iterator();
        while(iterator.hasNext()) {
            f = ((TransformOperation)iterator.next()).applyTo(f);
        }
        return f;
    }

    public String format(float f) {
        float result = this.apply(f);
        Object lastOperation = CollectionsKt.lastOrNull(this.operations);
        PositionedOperation positioned = lastOperation instanceof PositionedOperation ? ((PositionedOperation)lastOperation) : null;
        // Example: a last step with pos -2 gives 2 fraction digits and one with pos 3 gives 0.
        // With no positioned last step, 2.5 gives 1 and 3.0 gives 0.
        int fractionDigits = 0;
        if(positioned != null) {
            if(positioned.getPos() < 0) {
                fractionDigits = Math.abs(positioned.getPos());
            }
        }
        else if(((int)result) != result) {
            // The int cast saturates and maps NaN to 0, so NaN and results beyond the int range
            // also count as fractional and get 1 digit.
            fractionDigits = 1;
        }
        return NumberFormatter.INSTANCE.format(result, fractionDigits);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof TransformOperations && Intrinsics.areEqual(this.operations, ((TransformOperations)other).operations);
    }

    @Override
    public int hashCode() {
        return this.operations.hashCode();
    }

    @Override
    public String toString() {
        return "TransformOperations(operations=" + this.operations + ")";
    }
}
