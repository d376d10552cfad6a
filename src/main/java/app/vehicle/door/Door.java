/*
 * An immutable value pairing one door Part with whether that door is open; two Doors are equal
 * only when both the part and the open state match.
 */
package app.vehicle.door;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.Intrinsics;

public final class Door {
  private final Part id;
  private final boolean isOpen;

  public enum Part {
    FrontRight,
    FrontLeft,
    SlideDoor,
    Step,
    Trunk;

    /**
     * Built once from values(), so getEntries hands out the same list on every call instead of a
     * fresh array.
     */
    private static final EnumEntries<Part> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<Part> getEntries() {
      return ENTRIES;
    }
  }

  public Door(Part id, boolean isOpen) {
    Intrinsics.checkNotNullParameter(id, "id");
    this.id = id;
    this.isOpen = isOpen;
  }

  public final Part getId() {
    return this.id;
  }

  public final boolean isOpen() {
    return this.isOpen;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof Door)) {
      return false;
    }
    Door door = (Door) other;
    if (this.id != door.id) {
      return false;
    }
    if (this.isOpen != door.isOpen) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    // Combines as 31 times the part's hash plus the boolean hash, which is 1231 for true and 1237
    // for false.
    return Boolean.hashCode(this.isOpen) + (this.id.hashCode() * 31);
  }

  public String toString() {
    Part part = this.id;
    boolean z = this.isOpen;
    return "Door(id=" + part + ", isOpen=" + z + ")";
  }
}
