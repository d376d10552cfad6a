/*
 * Models the outcome of a bonding attempt as a set of singleton subclasses, each reached through
 * its INSTANCE field. Five cases also implement BondFailure while Paired does not, so a caller can
 * tell success from failure with an instanceof check on BondFailure. Every case equals only
 * objects of its own class, returns a fixed hash constant and prints its own simple name.
 */
package app.acu3;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BondResult {
  /**
   * The nested cases reach this constructor through the public marker overload below, passing null
   * because the marker's value is never read.
   */
  private BondResult() {
  }

  public BondResult(DefaultConstructorMarker marker) {
    this();
  }

  public static final class BondCanceled extends BondResult implements BondFailure {

    /**
     * Created once when the class loads; the private constructor and final class mean this is the
     * only BondCanceled, so == and equals agree.
     */
    public static final BondCanceled INSTANCE = new BondCanceled();
    private BondCanceled() {
      super(null);
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      // Any BondCanceled equals this one; the class has no fields, so its type alone decides
      // equality.
      if (!(o instanceof BondCanceled)) return false;

      return true;
    }

    @Override
    public int hashCode() {
      // A fixed value keeps hashCode consistent with the type-only equals above.
      return -922856064;
    }

    @Override
    public String toString() {
      return "BondCanceled";
    }
  }

  public static final class BondRejected extends BondResult implements BondFailure {

    public static final BondRejected INSTANCE = new BondRejected();
    private BondRejected() {
      super(null);
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof BondRejected)) return false;

      return true;
    }

    @Override
    public int hashCode() {
      return -1408178843;
    }

    @Override
    public String toString() {
      return "BondRejected";
    }
  }

  /**
   * Same singleton pattern as BondCanceled; the other failure cases below follow it too and differ
   * only in hash constant and name.
   */
  public static final class CantSubscribeToDataCharacteristic extends BondResult implements BondFailure {

    public static final CantSubscribeToDataCharacteristic INSTANCE = new CantSubscribeToDataCharacteristic();
    private CantSubscribeToDataCharacteristic() {
      super(null);
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof CantSubscribeToDataCharacteristic)) return false;

      return true;
    }

    @Override
    public int hashCode() {
      return -102964382;
    }

    @Override
    public String toString() {
      return "CantSubscribeToDataCharacteristic";
    }
  }

  public static final class ConnectionNotPossible extends BondResult implements BondFailure {

    public static final ConnectionNotPossible INSTANCE = new ConnectionNotPossible();
    private ConnectionNotPossible() {
      super(null);
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof ConnectionNotPossible)) return false;

      return true;
    }

    @Override
    public int hashCode() {
      return 1970571042;
    }

    @Override
    public String toString() {
      return "ConnectionNotPossible";
    }
  }

  public static final class NoServicesAvailable extends BondResult implements BondFailure {

    public static final NoServicesAvailable INSTANCE = new NoServicesAvailable();
    private NoServicesAvailable() {
      super(null);
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof NoServicesAvailable)) return false;

      return true;
    }

    @Override
    public int hashCode() {
      return -1173496122;
    }

    @Override
    public String toString() {
      return "NoServicesAvailable";
    }
  }

  /**
   * The only case that does not implement BondFailure, so it alone passes as a successful outcome.
   */
  public static final class Paired extends BondResult {

    public static final Paired INSTANCE = new Paired();
    private Paired() {
      super(null);
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof Paired)) return false;

      return true;
    }

    @Override
    public int hashCode() {
      return -1933649667;
    }

    @Override
    public String toString() {
      return "Paired";
    }
  }
}
