/*
 * Adapts a one-argument function to Producer: produce passes the input to the stored function and
 * returns its result directly, without using the continuation it receives.
 */
package app.flow;

import datastore.Producer;
import datastore.ProducerInput;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WrappedProducer implements Producer {
    private final Function1 producer;

    public WrappedProducer(Function1 produceNewData) {
        Intrinsics.checkNotNullParameter(produceNewData, "produceNewData");
        this.producer = produceNewData;
    }

    @Override
    public Object produce(ProducerInput producerInput, Continuation continuation) {
        return this.producer.invoke(producerInput);
    }
}
