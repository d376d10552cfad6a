/*
 * Describes the stages of a device connection as subclasses of one abstract type. Seven stages are
 * stateless singletons reached through INSTANCE, compared by type alone and hashed to fixed
 * constants. Disconnected is the one stage built per use; it carries a DisconnectReason that
 * drives its equality, hash and printed form.
 */
package app.acu3;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConnectionState {
  private ConnectionState() {
  }

  /**
   * Subclasses call this with null; it only forwards to the private no-argument constructor.
   */
  public ConnectionState(DefaultConstructorMarker marker) {
    this();
  }

  public static final class Authenticated extends ConnectionState {

    /**
     * Single shared instance; the private constructor allows no other, so identity and equals
     * coincide.
     */
    public static final Authenticated INSTANCE = new Authenticated();
    private Authenticated() {
      super(null);
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      // No fields exist, so any Authenticated is equal; the other singleton stages repeat this
      // check for their own type.
      if (!(o instanceof Authenticated)) return false;

      return true;
    }

    @Override
    public int hashCode() {
      // A constant hash matches the type-only equality; each singleton stage has its own constant.
      return 1425727511;
    }

    @Override
    public String toString() {
      return "Authenticated";
    }
  }

  public static final class Bonded extends ConnectionState {

    public static final Bonded INSTANCE = new Bonded();
    private Bonded() {
      super(null);
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof Bonded)) return false;

      return true;
    }

    @Override
    public int hashCode() {
      return -439186502;
    }

    @Override
    public String toString() {
      return "Bonded";
    }
  }

  public static final class Bonding extends ConnectionState {

    public static final Bonding INSTANCE = new Bonding();
    private Bonding() {
      super(null);
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof Bonding)) return false;

      return true;
    }

    @Override
    public int hashCode() {
      return -729875417;
    }

    @Override
    public String toString() {
      return "Bonding";
    }
  }

  public static final class Connected extends ConnectionState {

    public static final Connected INSTANCE = new Connected();
    private Connected() {
      super(null);
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof Connected)) return false;

      return true;
    }

    @Override
    public int hashCode() {
      return 1439191793;
    }

    @Override
    public String toString() {
      return "Connected";
    }
  }

  public static final class Connecting extends ConnectionState {

    public static final Connecting INSTANCE = new Connecting();
    private Connecting() {
      super(null);
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof Connecting)) return false;

      return true;
    }

    @Override
    public int hashCode() {
      return 1665276880;
    }

    @Override
    public String toString() {
      return "Connecting";
    }
  }

  /**
   * Unlike the other stages this one has a public constructor, so many instances can exist, and
   * they are told apart by reason.
   */
  public static final class Disconnected extends ConnectionState {

    private final DisconnectReason reason;

    public Disconnected(DisconnectReason reason ) {
      super(null);
      // A null reason fails here with an exception naming the parameter, so reason is never null
      // afterwards and hashCode can call it directly.
      Intrinsics.checkNotNullParameter(reason, "reason");
      this.reason = reason;
    }

    public final DisconnectReason getReason() {
      return this.reason;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof Disconnected)) return false;

      Disconnected that = (Disconnected) o;

      // DisconnectReason is an enum, so comparing by reference equals comparing values: two
      // Disconnected objects built with ConnectFailed are equal.
      return this.reason == that.reason;
    }

    @Override
    public int hashCode() {
      // Equal reasons give equal hashes, which keeps hashCode consistent with equals.
      return this.reason.hashCode();
    }

    @Override
    public String toString() {
      // For example, a ConnectFailed reason prints as Disconnected(reason=ConnectFailed), using
      // the enum constant's name.
      return "Disconnected(reason=" + this.reason + ")";
    }
  }

  public static final class DiscoveredServicesAndCharacteristics extends ConnectionState {

    public static final DiscoveredServicesAndCharacteristics INSTANCE = new DiscoveredServicesAndCharacteristics();
    private DiscoveredServicesAndCharacteristics() {
      super(null);
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof DiscoveredServicesAndCharacteristics)) return false;

      return true;
    }

    @Override
    public int hashCode() {
      return 610060255;
    }

    @Override
    public String toString() {
      return "DiscoveredServicesAndCharacteristics";
    }
  }

  public static final class EnabledNotifications extends ConnectionState {

    public static final EnabledNotifications INSTANCE = new EnabledNotifications();
    private EnabledNotifications() {
      super(null);
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof EnabledNotifications)) return false;

      return true;
    }

    @Override
    public int hashCode() {
      return 1105095231;
    }

    @Override
    public String toString() {
      return "EnabledNotifications";
    }
  }
}
