package app.operation;

/**
 * Start, stop and restore hand back an Object and take a continuation.
 */
public interface OperationHandler {
   Object start(n9.d_2 continuation);

   M9.e_2 getState();

   Object stop(n9.d_2 continuation);

   void clear();

   Object restore(int poolId, n9.d_2 continuation);
}
