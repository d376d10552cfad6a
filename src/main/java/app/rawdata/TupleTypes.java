/*
 * Holds the common tuple types that all message kinds share, through one instance with fixed
 * members. Their list is the fallback candidate set in tuple decoding. Decoding appends it after
 * the kind-specific types, so those types win when codes are equal.
 */
package app.rawdata;

public final class TupleTypes {

  public static final TupleTypes instance = new TupleTypes();
  public static final TupleTypes INSTANCE = instance;

  /**
   * The empty type, code 0, ends a tuple list and is the only common type without a payload. The
   * other common types are neither method nor event, so each needs a non-empty payload.
   */
  private static final TupleType emptyType = new TupleType((short)0x00, false, false, false);
  private static final TupleType ackType = new TupleType((short)0x02, false, false, false);
  private static final TupleType requestType = new TupleType((short)0x38, false, false, false);
  private static final TupleType resultType = new TupleType((short)0x1D, false, false, true);
  private static final TupleType errorType = new TupleType((short)0xFC, false, false, false);
  private static final TupleType[] allTypes = new TupleType[]{
      emptyType,
      ackType,
      requestType,
      resultType,
      errorType
  };

  private TupleTypes() {
  }

  public final TupleType getEmptyType() {
    return emptyType;
  }

  public final TupleType getAckType() {
    return ackType;
  }

  public final TupleType getResultType() {
    return resultType;
  }

  public final TupleType getErrorType() {
    return errorType;
  }

  public final TupleType getTransactionIdType() {
    return errorType;
  }

  public final TupleType[] getAllTypes() {
    return allTypes;
  }

}
