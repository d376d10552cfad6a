/*
 * Decodes a number from a byte array at a given offset into a typed value object, and converts
 * such values back to an int. Factory.read picks a Kotlin reader function by DataType. It passes
 * that reader, the array and the offset to the UByteArrayKt helper of matching width and returns
 * that helper's Pair. ValueHelper.toInt maps each value class to an int, zero-extending the
 * unsigned 8- and 16-bit kinds.
 */
package app.binary;

import app.bytes.UByteArrayKt;
import app.objects.DataType;

public interface BinaryValueTwo {
  /**
   * Shared singleton held as an interface constant, so callers reach read without constructing a
   * Factory.
   */
  BinaryValueTwo.Factory Factory = BinaryValueTwo.Factory.instance;

  int asInt();

  public static final class Factory {
    static final BinaryValueTwo.Factory instance = new BinaryValueTwo.Factory();

    private Factory() {}

    public kotlin.Pair read(byte[] binary, int startIndex, DataType type) {
      // A missing type is read like the default branch, as UInt16.
      if (type == null) {
        return UByteArrayKt.mapUShortAtIndex(binary, startIndex, DefaultReaderTwo.instance);
      }
      switch (type) {
        case UInt8:
          return UByteArrayKt.mapUByteAtIndex(binary, startIndex, UInt8ReaderTwo.instance);
        case UInt16:
          return UByteArrayKt.mapUShortAtIndex(binary, startIndex, UInt16ReaderTwo.instance);
        case UInt32:
          return UByteArrayKt.mapUIntAtIndex(binary, startIndex, UInt32ReaderTwo.instance);
        case Int8:
          return UByteArrayKt.mapByteAtIndex(binary, startIndex, Int8ReaderTwo.instance);
        case Int16:
          return UByteArrayKt.mapShortAtIndex(binary, startIndex, Int16ReaderTwo.instance);
        case Int32:
          return UByteArrayKt.mapIntAtIndex(binary, startIndex, Int32ReaderTwo.instance);
        // Any DataType not named above is also decoded as UInt16.
        default:
          return UByteArrayKt.mapUShortAtIndex(binary, startIndex, DefaultReaderTwo.instance);
      }
    }
  }

  abstract class ValueHelper {
    public static int toInt(BinaryValueTwo thisInstance) {
      if (thisInstance instanceof UInt8ValueTwo) {
        // Masking with 255 keeps only the low eight bits, so a stored byte of all ones yields 255
        // rather than -1.
        return ((UInt8ValueTwo) thisInstance).getUnsignedValue() & 255;
      } else if (thisInstance instanceof UInt16ValueTwo) {
        return ((UInt16ValueTwo) thisInstance).getUnsignedValue() & 65535;
      } else if (thisInstance instanceof UInt32ValueTwo) {
        return ((UInt32ValueTwo) thisInstance).getUnsignedValue();
      } else if (thisInstance instanceof Int8ValueTwo) {
        // byteValue() widens with its sign, so the same all-ones byte yields -1 here.
        return ((Int8ValueTwo) thisInstance).getBoxedValue().byteValue();
      } else if (thisInstance instanceof Int16ValueTwo) {
        return ((Int16ValueTwo) thisInstance).getBoxedValue().shortValue();
      } else if (thisInstance instanceof Int32ValueTwo) {
        return ((Int32ValueTwo) thisInstance).getBoxedValue();
      }
      // Only the six value classes checked above convert, and any other implementation throws.
      throw new IllegalStateException(thisInstance + " is not handled");
    }

  }
}
