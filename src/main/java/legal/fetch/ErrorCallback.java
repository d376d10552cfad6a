/*
 * Adapts a one-argument function into a Kotlin lambda object that casts its argument to Exception,
 * forwards it to onError and returns Unit. An argument that is not an Exception fails the cast.
 */
package legal.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorCallback extends Lambda implements Function1 {

    final Function1 onError;

    ErrorCallback(Function1 onError) {
        super(1);
        this.onError = onError;
    }

    public final void handleError(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "it");
        this.onError.invoke(exception);
    }

    @Override
    public Object invoke(Object error) {
        handleError((Exception) error);
        return Unit.INSTANCE;
    }
}
