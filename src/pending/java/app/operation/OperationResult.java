package app.operation;

/**
 * NothingChanged is a separate outcome, neither Successful nor Unsuccessful.
 */
public enum OperationResult {
   Successful,
   NothingChanged,
   Unsuccessful;

   private static final q9.a_2 entries = q9.b_2.a(values());
}
