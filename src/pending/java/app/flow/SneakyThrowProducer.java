/*
 * Never returns a value: produce throws its own input, and the catch rethrows whatever was thrown
 * through sneakyThrow, whose unchecked cast lets any Throwable leave the method without being
 * declared.
 */
package app.flow;

import datastore.Producer;
import datastore.ProducerInput;

import kotlin.coroutines.Continuation;

public final class SneakyThrowProducer implements Producer {
    @Override
    public Object produce(ProducerInput producerInput, Continuation continuation) {
        try {
            throw producerInput;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
