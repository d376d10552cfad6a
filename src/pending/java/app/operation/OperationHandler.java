package app.operation;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.coroutines.Continuation;

/**
 * Start, stop and restore hand back an Object and take a continuation.
 */
public interface OperationHandler {
   Object start(Continuation continuation);

   StateFlow getState();

   Object stop(Continuation continuation);

   void clear();

   Object restore(int poolId, Continuation continuation);
}
