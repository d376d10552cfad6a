/*
 * Describes one kind of tuple: a short code plus flags saying whether it is a method, an event or
 * a result. Decoding compares the code's byte form with the byte read from the message.
 * RawDataTuple uses isMethod and isEvent to decide whether a payload is forbidden. Two types are
 * equal when the code and all three flags match.
 */
package app.rawdata;

import app.numeric.CodedEnum;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TupleType implements CodedEnum {

  private final short id;
  private final boolean isMethod;
  private final boolean isEvent;
  private final boolean isResult;
  private final String description;

  @Override
  public Short getCode() {
    return this.id;
  }

  public final String getDescription() {
    return this.description;
  }

  public final boolean isEvent() {
    return this.isEvent;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof TupleType)) {
      return false;
    } else {
      TupleType otherType = (TupleType)other;
      if (this.id != otherType.id) {
        return false;
      } else if (this.isMethod != otherType.isMethod) {
        return false;
      } else if (this.isEvent != otherType.isEvent) {
        return false;
      } else if (this.isResult != otherType.isResult) {
        return false;
      } else {
        return true;
      }
    }
  }

  public final boolean isMethod() {
    return this.isMethod;
  }

  public final boolean isResult() {
    return this.isResult;
  }

  public int hashCode() {
    return ((Short.hashCode(this.id) * 31 + Boolean.hashCode(this.isMethod)) * 31 + Boolean.hashCode(this.isEvent)) * 31 + Boolean.hashCode(this.isResult);
  }

  public String toString() {
    return "TupleType(id=" + this.id + ", isMethod=" + this.isMethod + ", isEvent=" + this.isEvent + ", isResult=" + this.isResult + ")";
  }

  public TupleType(short id, boolean isMethod, boolean isEvent, boolean isResult) {
    super();
    this.id = id;
    this.isMethod = isMethod;
    this.isEvent = isEvent;
    this.isResult = isResult;
    // The description is this object's toString text, fixed at construction. For the result type,
    // for example, it is TupleType(id=29, isMethod=false, isEvent=false, isResult=true).
    this.description = String.valueOf(this);
  }

  /**
   * Mask bits 2, 4 and 8 reset isMethod, isEvent and isResult to false.
   */
  public TupleType(short id, boolean isMethod, boolean isEvent, boolean isResult, int mask, DefaultConstructorMarker marker) {
    this(id, (mask & 2) != 0 ? false : isMethod, (mask & 4) != 0 ? false : isEvent, (mask & 8) != 0 ? false : isResult);
  }
}
