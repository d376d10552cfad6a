package app.acu3;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.coroutines.Continuation;

/**
 * Suspending operations take a Continuation; events and state are exposed as flows.
 */
public interface AcuChannel {
    Object connect(Continuation continuation);

    Object disconnect(Continuation continuation);

    Object discover(Continuation continuation);

    Flow getEvents();

    StateFlow getStateFlow();

    Object readCharacteristic(String characteristicId, Continuation continuation);

    void reset();

    Object send(AcuProtocolScenario acuProtocolScenario, Continuation continuation);
}
