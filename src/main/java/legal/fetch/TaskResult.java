/*
 * Holds the outcome of one background task: either a value, which may be null, or a non-null
 * exception, depending on which constructor built it. A null from getError marks success.
 */
package legal.fetch;

import kotlin.jvm.internal.Intrinsics;

public final class TaskResult {

    private Object value;
    private Exception error;

    public TaskResult(Object value) {
        this.value = value;
    }

    public TaskResult(Exception error) {
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
    }

    public final Exception getError() {
        return this.error;
    }

    public final Object getValue() {
        return this.value;
    }
}
