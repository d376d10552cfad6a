/*
 * Models numeric conditions, each paired with a DataBindingInterface output, and tests them
 * against a float through apply on the abstract base. The conditions are equality, four orderings,
 * a single-bit test and membership in a list. apply picks its branch by testing the runtime
 * subclass, so the subclasses only hold data and all comparison logic sits in one method. Each
 * single-threshold subclass wraps its threshold in the Number holder and has a nested
 * kotlinx.serialization serializer. That serializer's element order (threshold at index 0, output
 * at index 1) must agree across its descriptor, writeSelf, childSerializers and deserialize.
 * Decoding records the elements it reads in a bitmask and passes it to the subclass constructor,
 * which throws if a required element is absent. Inc holds a list of thresholds instead, and both
 * it and the base type reach their serializers through companions that point outside this class.
 */
package app.transform;

import app.resource.serializers.ResourceSerializer;
import app.uiconfig.resource.DataBindingInterface;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import app.serializers.ComparisonOperatorSerializer;

import serializers.IncComparisonOperatorSerializer;

public abstract class ComparisonOperator {
  /**
   * Static companion for the base type; code that needs the serializer for ComparisonOperator
   * itself obtains it through Companion.serializer().
   */
  public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

  /**
   * Constructor used by the nested subclasses. The marker argument only selects this overload and
   * is passed as null; it then delegates to the private no-argument constructor.
   */
  public ComparisonOperator(DefaultConstructorMarker marker) {
    this();
  }

  /**
   * Private, so the no-argument path is reachable only through the marker overload above.
   */
  private ComparisonOperator() {
  }

  /**
   * Each subclass returns the binding stored alongside its threshold or list; apply never reads
   * it, so the condition and its binding are only kept together here.
   */
  public abstract DataBindingInterface getOutput();

  // Tests the given value against the condition of this operator.
  public final boolean apply(float value) {
    // The subclass checks run in a fixed order. Every subclass shown is final and none extends
    // another, so at most one branch can match and the order does not affect the result.
    if (this instanceof Equal) {
      // Uses plain float equality: NaN never matches, not even a NaN threshold, and 0.0 matches
      // -0.0. This differs from Number.equals, which uses Float.compare, treats the two zeros as
      // different and treats NaN as equal to itself.
      return value == ((Equal)this).getValue().getNumber();
    }
    else if (this instanceof GreaterThanOrEqual) {
      // The ordering branches put the value on the left and the threshold on the right. So
      // GreaterThanOrEqual with threshold 10 passes 10.0 and 12.5 but not 9.99, and a NaN on
      // either side makes all four orderings return false.
      return value >= ((GreaterThanOrEqual)this).getValue().getNumber();
    }
    else if (this instanceof GreaterThan) {
      return value > ((GreaterThan)this).getValue().getNumber();
    }
    else if (this instanceof LessThan) {
      return value < ((LessThan)this).getValue().getNumber();
    }
    else if (this instanceof LessThanOrEqual) {
      return value <= ((LessThanOrEqual)this).getValue().getNumber();
    }
    else if (this instanceof IsBitSet) {
      IsBitSet isBitSet = (IsBitSet)this;
      // The value is truncated toward zero to an int and tested against a mask built from the
      // threshold, which is also truncated. Example: value 5.0 is binary 101; threshold 2.0 gives
      // mask 1 << 2 = 4 and 5 & 4 = 4, so true, while threshold 1.0 gives mask 2 and 5 & 2 = 0, so
      // false. Java uses only the low five bits of an int shift count, so threshold 32 acts like 0
      // and -1 like 31. A value of 5.9 is tested as 5, and NaN as 0.
      return ((int)value & (1 << (int)isBitSet.getValue().getNumber())) != 0;
    }
    else if (this instanceof Inc) {
      // Membership test: the thresholds are unwrapped into boxed Floats and the value is boxed for
      // contains, so matching follows Float.equals rather than ==.
      final List<Number> numbers = ((Inc)this).getValues();
      // collectionSizeOrDefault returns the size of any Collection, so this list gets exactly the
      // right capacity; the fallback of 10 applies only to iterables that are not collections.
      final List<Float> values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(numbers, 10));
      for (final Number number : numbers) {
        values.add(number.getNumber());
      }
      // Example: values [1, 2, 3] with 2.0 gives true and with 2.5 gives false; an empty list
      // always gives false. Float.equals compares bit patterns, so a NaN entry matches a NaN value
      // and 0.0 does not match -0.0, unlike the Equal branch.
      return values.contains(value);
    }
    else {
      // Reached only by a ComparisonOperator subclass that none of the checks above cover, so a
      // new subclass needs its own branch here or apply throws for it.
      throw new NoWhenBranchMatchedException();
    }
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * Returns the shared serializer instance for the base type. How that serializer chooses and
     * encodes a subclass is defined in it, not in this class.
     */
    public final KSerializer serializer() {
      return ComparisonOperatorSerializer.INSTANCE;
    }
  }

  /**
   * Immutable holder for one float threshold, serialized as a structure with a single element
   * named number. The single-threshold subclasses store it as their element 0.
   */
  public static final class Number {
    public static final app.transform.ComparisonOperator.Number.Companion Companion = new app.transform.ComparisonOperator.Number.Companion((DefaultConstructorMarker)null);
    private final float number;

    /**
     * Constructor for direct use; it accepts any float, including NaN and either zero, and
     * performs no checks.
     */
    public Number(float number) {
      this.number = number;
    }

    /**
     * Called from Serializer.deserialize with a mask whose bit 0 is set when the number element
     * was decoded. Example: seen1 = 0 gives 0 & 1 = 0, which throws, while seen1 = 1 passes and
     * the float is stored.
     */
    public Number(int seen1, float number, SerializationConstructorMarker serializationConstructorMarker) {
      // The single field is required; fail when the bitmask says it was not read.
      if (1 != (seen1 & 1)) {
        PluginExceptionsKt.throwMissingFieldException(seen1, 1, app.transform.ComparisonOperator.Number.Serializer.INSTANCE.getDescriptor());
      }

      this.number = number;
    }

    /**
     * Emits the float as element 0 of the descriptor. The caller must already have opened the
     * structure with beginStructure and closes it afterwards, as Serializer.write does.
     */
    public static final void writeSelf(Number self, CompositeEncoder output, SerialDescriptor serialDesc) {
      output.encodeFloatElement(serialDesc, 0, self.number);
    }

    public final float getNumber() {
      return this.number;
    }

    @Override
    public boolean equals(Object o) {
      // Float.compare makes two NaN holders equal and makes 0.0 and -0.0 holders unequal, which
      // keeps equals consistent with the Float.hashCode used below.
      return this == o || (o instanceof app.transform.ComparisonOperator.Number) && Float.compare(this.number, ((app.transform.ComparisonOperator.Number)o).number) == 0;
    }

    @Override
    public int hashCode() {
      return Float.hashCode(this.number);
    }

    @Override
    public String toString() {
      return "Number(number=" + this.number + ')';
    }

    /**
     * Singleton serializer for Number. INSTANCE and descriptor are assigned once in the static
     * block, and every method reads that same descriptor so the element indexes stay consistent.
     */
    public static final class Serializer implements GeneratedSerializer {
      public static final Serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      static {
        Serializer serializer = new Serializer();
        INSTANCE = serializer;
        // The third argument declares the element count, which must equal the number of addElement
        // calls that follow; the serializer itself is passed so the descriptor can consult its
        // child serializers.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.resource.binding.condition.ComparisonOperator.Number", serializer, 1);
        // false marks the element as not optional; decoding then relies on the seen-field check in
        // the constructor to reject input without it.
        generatedDescriptor.addElement("number", false);
        descriptor = generatedDescriptor;
      }

      private Serializer() {
      }

      @Override
      public final SerialDescriptor getDescriptor() {
        return descriptor;
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
        // Number has no type parameters, so the library default is used, which supplies none.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
        // Casts before delegating to write, so passing any object other than a Number fails here
        // with a ClassCastException.
        this.write(encoder, (Number)value);
      }

      @Override
      public final KSerializer<?>[] childSerializers() {
        // One entry per element, in index order; the float element uses the library's built-in
        // float serializer.
        return new KSerializer[]{FloatSerializer.INSTANCE};
      }

      @Override
      public final Number deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // readMore drives the indexed loop. number starts at 0.0 only as a placeholder;
        // seenFields, not this value, decides whether it was actually read.
        boolean readMore = true;
        int seenFields = 0;
        float number = 0.0F;
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // A format that reports sequential decoding supplies elements in declaration order without
        // indexes, so the single element is read directly and marked as seen.
        if (input.decodeSequentially()) {
          number = input.decodeFloatElement(desc, 0);
          seenFields |= 1;
        } else {
          // Otherwise the format returns element indexes in its own order until -1 ends the loop.
          // Index 0 may appear more than once, and the last value read is kept.
          while(readMore) {
            int index = input.decodeElementIndex(desc);
            switch(index) {
              case -1:
                readMore = false;
                break;
              case 0:
                number = input.decodeFloatElement(desc, 0);
                seenFields |= 1;
                break;
              // Any index that the descriptor does not define is rejected with an exception
              // instead of being skipped.
              default:
                throw new UnknownFieldException(index);
            }
          }
        }

        // The structure is closed before the constructor runs, so a missing element is reported
        // only after the input for this structure has been consumed.
        input.endStructure(desc);
        return new Number(seenFields, number, (SerializationConstructorMarker)null);
      }

      /**
       * Opens a structure for the descriptor, lets writeSelf emit the element, then closes it. The
       * three steps must stay in this order for the encoder to produce a complete structure.
       */
      public final void write(Encoder encoder, Number value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        Number.writeSelf(value, output, desc);
        output.endStructure(desc);
      }
    }

    public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
        this();
      }

      /**
       * Returns the nested serializer directly; this is how code outside reaches the Number
       * serializer.
       */
      public final KSerializer serializer() {
        return app.transform.ComparisonOperator.Number.Serializer.INSTANCE;
      }
    }
  }

  /**
   * Condition that holds when the tested value exactly equals the threshold. Its only constructor
   * takes the seen-field mask that deserialize produces.
   */
  public static final class Equal extends ComparisonOperator {
    public static final app.transform.ComparisonOperator.Equal.EqualCompanion Companion = new app.transform.ComparisonOperator.Equal.EqualCompanion((DefaultConstructorMarker)null);
    /**
     * Threshold read by apply; it is element 0 of the serialized form, written under the name val.
     */
    private final Number value;
    /**
     * Binding returned by getOutput; it is element 1, encoded and decoded through
     * ResourceSerializer.
     */
    private final DataBindingInterface output;

    /**
     * Takes the mask built by deserialize, where bit 0 means the threshold was read and bit 1 the
     * output. Example: a mask of 1 means only the threshold was read; 1 & 3 = 1 is not 3, so the
     * exception is raised against this class's descriptor.
     */
    public Equal(int seen1, Number value, DataBindingInterface output, SerializationConstructorMarker serializationConstructorMarker) {
      super((DefaultConstructorMarker)null);
      // Both fields are required; fail when the bitmask says one was not read.
      if (3 != (seen1 & 3)) {
        PluginExceptionsKt.throwMissingFieldException(seen1, 3, app.transform.ComparisonOperator.Equal.Serializer.INSTANCE.getDescriptor());
      }

      this.value = value;
      this.output = output;
    }

    /**
     * Writes the two elements in index order, each through its own serializer. The threshold goes
     * through Number.Serializer as a nested structure rather than as a bare float.
     */
    public static final void writeSelf(Equal self, CompositeEncoder output, SerialDescriptor serialDesc) {
      output.encodeSerializableElement(serialDesc, 0, app.transform.ComparisonOperator.Number.Serializer.INSTANCE, self.value);
      // getOutput here returns the same stored field that getOutput's override reads, so both
      // paths write the same binding.
      output.encodeSerializableElement(serialDesc, 1, ResourceSerializer.INSTANCE, self.getOutput());
    }

    @Override
    public DataBindingInterface getOutput() {
      return this.output;
    }

    public final Number getValue() {
      return this.value;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      } else if (!(o instanceof app.transform.ComparisonOperator.Equal)) {
        return false;
      } else {
        Equal other = (Equal)o;
        // Intrinsics.areEqual tolerates null and otherwise defers to equals, so thresholds compare
        // through Number.equals and outputs through the binding's own equals.
        if (!Intrinsics.areEqual(this.value, other.value)) {
          return false;
        } else {
          return Intrinsics.areEqual(this.output, other.output);
        }
      }
    }

    @Override
    public int hashCode() {
      // Combines the hashes as value hash * 31 + output hash, using the same two fields that
      // equals compares, so equal instances hash alike.
      return this.value.hashCode() * 31 + this.output.hashCode();
    }

    @Override
    public String toString() {
      return "Equal(value=" + this.value + ", output=" + this.output + ')';
    }

    /**
     * Same pattern as Number.Serializer but with two elements. The other single-threshold
     * subclasses repeat this layout and change only the class and the serial name.
     */
    public static final class Serializer implements GeneratedSerializer {
      public static final Serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      static {
        Serializer serializer = new Serializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.resource.binding.condition.ComparisonOperator.Equal", serializer, 2);
        // The threshold is declared under the name val, not value. This name and its index 0 are
        // what appear in encoded data, so renaming the Java field does not change the format.
        generatedDescriptor.addElement("val", false);
        generatedDescriptor.addElement("output", false);
        descriptor = generatedDescriptor;
      }

      private Serializer() {
      }

      @Override
      public final SerialDescriptor getDescriptor() {
        return descriptor;
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
        this.write(encoder, (Equal)value);
      }

      @Override
      public final KSerializer<?>[] childSerializers() {
        // The order must match the addElement calls: the Number serializer for element 0, then
        // ResourceSerializer for element 1.
        return new KSerializer[]{app.transform.ComparisonOperator.Number.Serializer.INSTANCE, ResourceSerializer.INSTANCE};
      }

      @Override
      public final Equal deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // Both locals start as null and are passed back as the previous value on each decode, so a
        // repeated element is decoded with the earlier result available to its serializer.
        Number value = null;
        DataBindingInterface output = null;
        boolean readMore = true;
        int seenFields = 0;
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // In sequential mode both elements are read in declaration order and both bits are set,
        // giving a mask of 3.
        if (input.decodeSequentially()) {
          value = (Number)input.decodeSerializableElement(desc, 0, app.transform.ComparisonOperator.Number.Serializer.INSTANCE, value);
          seenFields |= 1;
          output = (DataBindingInterface)input.decodeSerializableElement(desc, 1, ResourceSerializer.INSTANCE, output);
          seenFields |= 2;
        } else {
          while(readMore) {
            // In indexed mode each element sets only its own bit, so after the loop the mask is
            // anything from 0 to 3 depending on which elements were present.
            int index = input.decodeElementIndex(desc);
            switch(index) {
              case -1:
                readMore = false;
                break;
              case 0:
                value = (Number)input.decodeSerializableElement(desc, 0, app.transform.ComparisonOperator.Number.Serializer.INSTANCE, value);
                seenFields |= 1;
                break;
              case 1:
                output = (DataBindingInterface)input.decodeSerializableElement(desc, 1, ResourceSerializer.INSTANCE, output);
                seenFields |= 2;
                break;
              // An index other than 0, 1 or -1 aborts decoding with an exception that carries the
              // index.
              default:
                throw new UnknownFieldException(index);
            }
          }
        }

        input.endStructure(desc);
        // The constructor receives fields that may still be null, together with the mask, and
        // throws if either bit is missing. A returned Equal therefore had both elements decoded.
        return new Equal(seenFields, value, output, (SerializationConstructorMarker)null);
      }

      /**
       * Same three-step sequence as Number.Serializer.write, with writeSelf emitting both
       * elements.
       */
      public final void write(Encoder encoder, Equal value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        Equal.writeSelf(value, output, desc);
        output.endStructure(desc);
      }
    }

    public static final class EqualCompanion {
      private EqualCompanion() {
      }

      public EqualCompanion(DefaultConstructorMarker marker) {
        this();
      }

      /**
       * Exposed as Equal.Companion, so callers reach this serializer without naming the nested
       * class.
       */
      public final KSerializer serializer() {
        return app.transform.ComparisonOperator.Equal.Serializer.INSTANCE;
      }
    }
  }

  /**
   * Condition that holds when the tested value is at least the threshold. Its fields, constructor
   * and serializer follow Equal; only the class checked in equals and the serial name differ.
   */
  public static final class GreaterThanOrEqual extends ComparisonOperator {
    public static final app.transform.ComparisonOperator.GreaterThanOrEqual.GreaterThanOrEqualCompanion Companion = new app.transform.ComparisonOperator.GreaterThanOrEqual.GreaterThanOrEqualCompanion((DefaultConstructorMarker)null);
    private final Number value;
    private final DataBindingInterface output;

    /**
     * Same mask rule as Equal: bit 0 is the threshold, bit 1 the output, and both are required.
     */
    public GreaterThanOrEqual(int seen1, Number value, DataBindingInterface output, SerializationConstructorMarker serializationConstructorMarker) {
      super((DefaultConstructorMarker)null);
      // Both fields are required; fail when the bitmask says one was not read.
      if (3 != (seen1 & 3)) {
        PluginExceptionsKt.throwMissingFieldException(seen1, 3, app.transform.ComparisonOperator.GreaterThanOrEqual.Serializer.INSTANCE.getDescriptor());
      }

      this.value = value;
      this.output = output;
    }

    public static final void writeSelf(GreaterThanOrEqual self, CompositeEncoder output, SerialDescriptor serialDesc) {
      output.encodeSerializableElement(serialDesc, 0, app.transform.ComparisonOperator.Number.Serializer.INSTANCE, self.value);
      output.encodeSerializableElement(serialDesc, 1, ResourceSerializer.INSTANCE, self.getOutput());
    }

    @Override
    public DataBindingInterface getOutput() {
      return this.output;
    }

    public final Number getValue() {
      return this.value;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      } else if (!(o instanceof app.transform.ComparisonOperator.GreaterThanOrEqual)) {
        return false;
      } else {
        GreaterThanOrEqual other = (GreaterThanOrEqual)o;
        if (!Intrinsics.areEqual(this.value, other.value)) {
          return false;
        } else {
          return Intrinsics.areEqual(this.output, other.output);
        }
      }
    }

    @Override
    public int hashCode() {
      return this.value.hashCode() * 31 + this.output.hashCode();
    }

    @Override
    public String toString() {
      return "GreaterThanOrEqual(value=" + this.value + ", output=" + this.output + ')';
    }

    public static final class Serializer implements GeneratedSerializer {
      public static final Serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      static {
        Serializer serializer = new Serializer();
        INSTANCE = serializer;
        // Declares the same two elements, val and output, as Equal, so the encoded shape is
        // identical across the single-threshold subclasses apart from the serial name.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.resource.binding.condition.ComparisonOperator.GreaterThanOrEqual", serializer, 2);
        generatedDescriptor.addElement("val", false);
        generatedDescriptor.addElement("output", false);
        descriptor = generatedDescriptor;
      }

      private Serializer() {
      }

      @Override
      public final SerialDescriptor getDescriptor() {
        return descriptor;
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
        this.write(encoder, (GreaterThanOrEqual)value);
      }

      @Override
      public final KSerializer<?>[] childSerializers() {
        return new KSerializer[]{app.transform.ComparisonOperator.Number.Serializer.INSTANCE, ResourceSerializer.INSTANCE};
      }

      @Override
      public final GreaterThanOrEqual deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        Number value = null;
        DataBindingInterface output = null;
        boolean readMore = true;
        int seenFields = 0;
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        if (input.decodeSequentially()) {
          value = (Number)input.decodeSerializableElement(desc, 0, app.transform.ComparisonOperator.Number.Serializer.INSTANCE, value);
          seenFields |= 1;
          output = (DataBindingInterface)input.decodeSerializableElement(desc, 1, ResourceSerializer.INSTANCE, output);
          seenFields |= 2;
        } else {
          while(readMore) {
            int index = input.decodeElementIndex(desc);
            switch(index) {
              case -1:
                readMore = false;
                break;
              case 0:
                value = (Number)input.decodeSerializableElement(desc, 0, app.transform.ComparisonOperator.Number.Serializer.INSTANCE, value);
                seenFields |= 1;
                break;
              case 1:
                output = (DataBindingInterface)input.decodeSerializableElement(desc, 1, ResourceSerializer.INSTANCE, output);
                seenFields |= 2;
                break;
              default:
                throw new UnknownFieldException(index);
            }
          }
        }

        input.endStructure(desc);
        // Throws in the constructor if either element was absent, as Equal does.
        return new GreaterThanOrEqual(seenFields, value, output, (SerializationConstructorMarker)null);
      }

      public final void write(Encoder encoder, GreaterThanOrEqual value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        GreaterThanOrEqual.writeSelf(value, output, desc);
        output.endStructure(desc);
      }
    }

    public static final class GreaterThanOrEqualCompanion {
      private GreaterThanOrEqualCompanion() {
      }

      public GreaterThanOrEqualCompanion(DefaultConstructorMarker marker) {
        this();
      }

      public final KSerializer serializer() {
        return app.transform.ComparisonOperator.GreaterThanOrEqual.Serializer.INSTANCE;
      }
    }
  }

  /**
   * Strict form of GreaterThanOrEqual: apply returns true only when the value is above the
   * threshold, so a value equal to it fails. Its structure and serialization match Equal.
   */
  public static final class GreaterThan extends ComparisonOperator {
    public static final app.transform.ComparisonOperator.GreaterThan.GreaterThanCompanion Companion = new app.transform.ComparisonOperator.GreaterThan.GreaterThanCompanion((DefaultConstructorMarker)null);
    private final Number value;
    private final DataBindingInterface output;

    public GreaterThan(int seen1, Number value, DataBindingInterface output, SerializationConstructorMarker serializationConstructorMarker) {
      super((DefaultConstructorMarker)null);
      // Both fields are required; fail when the bitmask says one was not read.
      if (3 != (seen1 & 3)) {
        PluginExceptionsKt.throwMissingFieldException(seen1, 3, app.transform.ComparisonOperator.GreaterThan.Serializer.INSTANCE.getDescriptor());
      }

      this.value = value;
      this.output = output;
    }

    /**
     * Writes val, then output, as in the other single-threshold writeSelf methods; deserialize
     * relies on these same indexes.
     */
    public static final void writeSelf(GreaterThan self, CompositeEncoder output, SerialDescriptor serialDesc) {
      output.encodeSerializableElement(serialDesc, 0, app.transform.ComparisonOperator.Number.Serializer.INSTANCE, self.value);
      output.encodeSerializableElement(serialDesc, 1, ResourceSerializer.INSTANCE, self.getOutput());
    }

    @Override
    public DataBindingInterface getOutput() {
      return this.output;
    }

    public final Number getValue() {
      return this.value;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      } else if (!(o instanceof app.transform.ComparisonOperator.GreaterThan)) {
        return false;
      } else {
        GreaterThan other = (GreaterThan)o;
        if (!Intrinsics.areEqual(this.value, other.value)) {
          return false;
        } else {
          return Intrinsics.areEqual(this.output, other.output);
        }
      }
    }

    @Override
    public int hashCode() {
      return this.value.hashCode() * 31 + this.output.hashCode();
    }

    @Override
    public String toString() {
      return "GreaterThan(value=" + this.value + ", output=" + this.output + ')';
    }

    public static final class Serializer implements GeneratedSerializer {
      public static final Serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      static {
        Serializer serializer = new Serializer();
        INSTANCE = serializer;
        // Two required elements, declared in the same order that writeSelf and deserialize use.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.resource.binding.condition.ComparisonOperator.GreaterThan", serializer, 2);
        generatedDescriptor.addElement("val", false);
        generatedDescriptor.addElement("output", false);
        descriptor = generatedDescriptor;
      }

      private Serializer() {
      }

      @Override
      public final SerialDescriptor getDescriptor() {
        return descriptor;
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
        this.write(encoder, (GreaterThan)value);
      }

      @Override
      public final KSerializer<?>[] childSerializers() {
        return new KSerializer[]{app.transform.ComparisonOperator.Number.Serializer.INSTANCE, ResourceSerializer.INSTANCE};
      }

      @Override
      public final GreaterThan deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        Number value = null;
        DataBindingInterface output = null;
        boolean readMore = true;
        int seenFields = 0;
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        if (input.decodeSequentially()) {
          value = (Number)input.decodeSerializableElement(desc, 0, app.transform.ComparisonOperator.Number.Serializer.INSTANCE, value);
          seenFields |= 1;
          output = (DataBindingInterface)input.decodeSerializableElement(desc, 1, ResourceSerializer.INSTANCE, output);
          seenFields |= 2;
        } else {
          while(readMore) {
            int index = input.decodeElementIndex(desc);
            switch(index) {
              case -1:
                readMore = false;
                break;
              case 0:
                value = (Number)input.decodeSerializableElement(desc, 0, app.transform.ComparisonOperator.Number.Serializer.INSTANCE, value);
                seenFields |= 1;
                break;
              case 1:
                output = (DataBindingInterface)input.decodeSerializableElement(desc, 1, ResourceSerializer.INSTANCE, output);
                seenFields |= 2;
                break;
              default:
                throw new UnknownFieldException(index);
            }
          }
        }

        input.endStructure(desc);
        return new GreaterThan(seenFields, value, output, (SerializationConstructorMarker)null);
      }

      public final void write(Encoder encoder, GreaterThan value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        GreaterThan.writeSelf(value, output, desc);
        output.endStructure(desc);
      }
    }

    public static final class GreaterThanCompanion {
      private GreaterThanCompanion() {
      }

      public GreaterThanCompanion(DefaultConstructorMarker marker) {
        this();
      }

      public final KSerializer serializer() {
        return app.transform.ComparisonOperator.GreaterThan.Serializer.INSTANCE;
      }
    }
  }

  /**
   * Condition that holds when the tested value is below the threshold. With threshold 0, -0.5
   * passes but 0.0 and -0.0 do not, because the two zeros compare equal under <.
   */
  public static final class LessThan extends ComparisonOperator {
    public static final app.transform.ComparisonOperator.LessThan.LessThanCompanion Companion = new app.transform.ComparisonOperator.LessThan.LessThanCompanion((DefaultConstructorMarker)null);
    private final Number value;
    private final DataBindingInterface output;

    /**
     * A mask of 0, from input with neither element, fails the same check with both elements
     * missing.
     */
    public LessThan(int seen1, Number value, DataBindingInterface output, SerializationConstructorMarker serializationConstructorMarker) {
      super((DefaultConstructorMarker)null);
      // Both fields are required; fail when the bitmask says one was not read.
      if (3 != (seen1 & 3)) {
        PluginExceptionsKt.throwMissingFieldException(seen1, 3, app.transform.ComparisonOperator.LessThan.Serializer.INSTANCE.getDescriptor());
      }

      this.value = value;
      this.output = output;
    }

    public static final void writeSelf(LessThan self, CompositeEncoder output, SerialDescriptor serialDesc) {
      output.encodeSerializableElement(serialDesc, 0, app.transform.ComparisonOperator.Number.Serializer.INSTANCE, self.value);
      output.encodeSerializableElement(serialDesc, 1, ResourceSerializer.INSTANCE, self.getOutput());
    }

    @Override
    public DataBindingInterface getOutput() {
      return this.output;
    }

    public final Number getValue() {
      return this.value;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      } else if (!(o instanceof app.transform.ComparisonOperator.LessThan)) {
        return false;
      } else {
        LessThan other = (LessThan)o;
        if (!Intrinsics.areEqual(this.value, other.value)) {
          return false;
        } else {
          return Intrinsics.areEqual(this.output, other.output);
        }
      }
    }

    @Override
    public int hashCode() {
      return this.value.hashCode() * 31 + this.output.hashCode();
    }

    @Override
    public String toString() {
      return "LessThan(value=" + this.value + ", output=" + this.output + ')';
    }

    public static final class Serializer implements GeneratedSerializer {
      public static final Serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      static {
        Serializer serializer = new Serializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.resource.binding.condition.ComparisonOperator.LessThan", serializer, 2);
        generatedDescriptor.addElement("val", false);
        generatedDescriptor.addElement("output", false);
        descriptor = generatedDescriptor;
      }

      private Serializer() {
      }

      @Override
      public final SerialDescriptor getDescriptor() {
        return descriptor;
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
        this.write(encoder, (LessThan)value);
      }

      @Override
      public final KSerializer<?>[] childSerializers() {
        return new KSerializer[]{app.transform.ComparisonOperator.Number.Serializer.INSTANCE, ResourceSerializer.INSTANCE};
      }

      /**
       * Decodes exactly as Equal.deserialize does; only the constructed class differs.
       */
      @Override
      public final LessThan deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        Number value = null;
        DataBindingInterface output = null;
        boolean readMore = true;
        int seenFields = 0;
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        if (input.decodeSequentially()) {
          value = (Number)input.decodeSerializableElement(desc, 0, app.transform.ComparisonOperator.Number.Serializer.INSTANCE, value);
          seenFields |= 1;
          output = (DataBindingInterface)input.decodeSerializableElement(desc, 1, ResourceSerializer.INSTANCE, output);
          seenFields |= 2;
        } else {
          while(readMore) {
            int index = input.decodeElementIndex(desc);
            switch(index) {
              case -1:
                readMore = false;
                break;
              case 0:
                value = (Number)input.decodeSerializableElement(desc, 0, app.transform.ComparisonOperator.Number.Serializer.INSTANCE, value);
                seenFields |= 1;
                break;
              case 1:
                output = (DataBindingInterface)input.decodeSerializableElement(desc, 1, ResourceSerializer.INSTANCE, output);
                seenFields |= 2;
                break;
              default:
                throw new UnknownFieldException(index);
            }
          }
        }

        input.endStructure(desc);
        return new LessThan(seenFields, value, output, (SerializationConstructorMarker)null);
      }

      public final void write(Encoder encoder, LessThan value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        LessThan.writeSelf(value, output, desc);
        output.endStructure(desc);
      }
    }

    public static final class LessThanCompanion {
      private LessThanCompanion() {
      }

      public LessThanCompanion(DefaultConstructorMarker marker) {
        this();
      }

      public final KSerializer serializer() {
        return app.transform.ComparisonOperator.LessThan.Serializer.INSTANCE;
      }
    }
  }

  /**
   * Inclusive counterpart of LessThan: with threshold 0, both 0.0 and -0.0 pass.
   */
  public static final class LessThanOrEqual extends ComparisonOperator {
    public static final app.transform.ComparisonOperator.LessThanOrEqual.LessThanOrEqualCompanion Companion = new app.transform.ComparisonOperator.LessThanOrEqual.LessThanOrEqualCompanion((DefaultConstructorMarker)null);
    private final Number value;
    private final DataBindingInterface output;

    public LessThanOrEqual(int seen1, Number value, DataBindingInterface output, SerializationConstructorMarker serializationConstructorMarker) {
      super((DefaultConstructorMarker)null);
      // Both fields are required; fail when the bitmask says one was not read.
      if (3 != (seen1 & 3)) {
        PluginExceptionsKt.throwMissingFieldException(seen1, 3, app.transform.ComparisonOperator.LessThanOrEqual.Serializer.INSTANCE.getDescriptor());
      }

      this.value = value;
      this.output = output;
    }

    public static final void writeSelf(LessThanOrEqual self, CompositeEncoder output, SerialDescriptor serialDesc) {
      output.encodeSerializableElement(serialDesc, 0, app.transform.ComparisonOperator.Number.Serializer.INSTANCE, self.value);
      output.encodeSerializableElement(serialDesc, 1, ResourceSerializer.INSTANCE, self.getOutput());
    }

    @Override
    public DataBindingInterface getOutput() {
      return this.output;
    }

    public final Number getValue() {
      return this.value;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      } else if (!(o instanceof LessThanOrEqual)) {
        return false;
      } else {
        LessThanOrEqual other = (LessThanOrEqual)o;
        if (!Intrinsics.areEqual(this.value, other.value)) {
          return false;
        } else {
          return Intrinsics.areEqual(this.output, other.output);
        }
      }
    }

    @Override
    public int hashCode() {
      return this.value.hashCode() * 31 + this.output.hashCode();
    }

    @Override
    public String toString() {
      return "LessThanOrEqual(value=" + this.value + ", output=" + this.output + ')';
    }

    public static final class Serializer implements GeneratedSerializer {
      public static final Serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      static {
        Serializer serializer = new Serializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.resource.binding.condition.ComparisonOperator.LessThanOrEqual", serializer, 2);
        generatedDescriptor.addElement("val", false);
        generatedDescriptor.addElement("output", false);
        descriptor = generatedDescriptor;
      }

      private Serializer() {
      }

      @Override
      public final SerialDescriptor getDescriptor() {
        return descriptor;
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
        this.write(encoder, (LessThanOrEqual)value);
      }

      @Override
      public final KSerializer<?>[] childSerializers() {
        return new KSerializer[]{app.transform.ComparisonOperator.Number.Serializer.INSTANCE, ResourceSerializer.INSTANCE};
      }

      /**
       * Same two-element decoding as Equal; only the target of the constructor call changes.
       */
      @Override
      public final LessThanOrEqual deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        Number value = null;
        DataBindingInterface output = null;
        boolean readMore = true;
        int seenFields = 0;
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        if (input.decodeSequentially()) {
          value = (Number)input.decodeSerializableElement(desc, 0, app.transform.ComparisonOperator.Number.Serializer.INSTANCE, value);
          seenFields |= 1;
          output = (DataBindingInterface)input.decodeSerializableElement(desc, 1, ResourceSerializer.INSTANCE, output);
          seenFields |= 2;
        } else {
          while(readMore) {
            int index = input.decodeElementIndex(desc);
            switch(index) {
              case -1:
                readMore = false;
                break;
              case 0:
                value = (Number)input.decodeSerializableElement(desc, 0, app.transform.ComparisonOperator.Number.Serializer.INSTANCE, value);
                seenFields |= 1;
                break;
              case 1:
                output = (DataBindingInterface)input.decodeSerializableElement(desc, 1, ResourceSerializer.INSTANCE, output);
                seenFields |= 2;
                break;
              default:
                throw new UnknownFieldException(index);
            }
          }
        }

        input.endStructure(desc);
        return new LessThanOrEqual(seenFields, value, output, (SerializationConstructorMarker)null);
      }

      public final void write(Encoder encoder, LessThanOrEqual value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        LessThanOrEqual.writeSelf(value, output, desc);
        output.endStructure(desc);
      }
    }

    public static final class LessThanOrEqualCompanion {
      private LessThanOrEqualCompanion() {
      }

      public LessThanOrEqualCompanion(DefaultConstructorMarker marker) {
        this();
      }

      public final KSerializer serializer() {
        return app.transform.ComparisonOperator.LessThanOrEqual.Serializer.INSTANCE;
      }
    }
  }

  /**
   * Condition whose threshold is a bit position rather than a magnitude; apply truncates both the
   * tested value and the position to ints before masking. Serialization matches Equal, so the
   * position is still stored as a float inside a Number.
   */
  public static final class IsBitSet extends ComparisonOperator {
    public static final app.transform.ComparisonOperator.IsBitSet.IsBitSetCompanion Companion = new app.transform.ComparisonOperator.IsBitSet.IsBitSetCompanion((DefaultConstructorMarker)null);
    private final Number value;
    private final DataBindingInterface output;

    /**
     * Same mask rule as Equal. Example: a mask of 2 (only the output read) fails because 2 & 3 =
     * 2.
     */
    public IsBitSet(int seen1, Number value, DataBindingInterface output, SerializationConstructorMarker serializationConstructorMarker) {
      super((DefaultConstructorMarker)null);
      // Both fields are required; fail when the bitmask says one was not read.
      if (3 != (seen1 & 3)) {
        PluginExceptionsKt.throwMissingFieldException(seen1, 3, app.transform.ComparisonOperator.IsBitSet.Serializer.INSTANCE.getDescriptor());
      }

      this.value = value;
      this.output = output;
    }

    /**
     * The bit position is written as a Number, the same as a magnitude threshold, so the encoded
     * data does not distinguish the two.
     */
    public static final void writeSelf(IsBitSet self, CompositeEncoder output, SerialDescriptor serialDesc) {
      output.encodeSerializableElement(serialDesc, 0, app.transform.ComparisonOperator.Number.Serializer.INSTANCE, self.value);
      output.encodeSerializableElement(serialDesc, 1, ResourceSerializer.INSTANCE, self.getOutput());
    }

    @Override
    public DataBindingInterface getOutput() {
      return this.output;
    }

    public final Number getValue() {
      return this.value;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      } else if (!(o instanceof app.transform.ComparisonOperator.IsBitSet)) {
        return false;
      } else {
        IsBitSet other = (IsBitSet)o;
        if (!Intrinsics.areEqual(this.value, other.value)) {
          return false;
        } else {
          return Intrinsics.areEqual(this.output, other.output);
        }
      }
    }

    @Override
    public int hashCode() {
      return this.value.hashCode() * 31 + this.output.hashCode();
    }

    @Override
    public String toString() {
      return "IsBitSet(value=" + this.value + ", output=" + this.output + ')';
    }

    public static final class Serializer implements GeneratedSerializer {
      public static final Serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      static {
        Serializer serializer = new Serializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.resource.binding.condition.ComparisonOperator.IsBitSet", serializer, 2);
        generatedDescriptor.addElement("val", false);
        generatedDescriptor.addElement("output", false);
        descriptor = generatedDescriptor;
      }

      private Serializer() {
      }

      @Override
      public final SerialDescriptor getDescriptor() {
        return descriptor;
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
        this.write(encoder, (IsBitSet)value);
      }

      @Override
      public final KSerializer<?>[] childSerializers() {
        return new KSerializer[]{app.transform.ComparisonOperator.Number.Serializer.INSTANCE, ResourceSerializer.INSTANCE};
      }

      /**
       * The position may decode as any float; apply later truncates it, and Java keeps only its
       * low five bits.
       */
      @Override
      public final IsBitSet deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        Number value = null;
        DataBindingInterface output = null;
        boolean readMore = true;
        int seenFields = 0;
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        if (input.decodeSequentially()) {
          value = (Number)input.decodeSerializableElement(desc, 0, app.transform.ComparisonOperator.Number.Serializer.INSTANCE, value);
          seenFields |= 1;
          output = (DataBindingInterface)input.decodeSerializableElement(desc, 1, ResourceSerializer.INSTANCE, output);
          seenFields |= 2;
        } else {
          while(readMore) {
            int index = input.decodeElementIndex(desc);
            switch(index) {
              case -1:
                readMore = false;
                break;
              case 0:
                value = (Number)input.decodeSerializableElement(desc, 0, app.transform.ComparisonOperator.Number.Serializer.INSTANCE, value);
                seenFields |= 1;
                break;
              case 1:
                output = (DataBindingInterface)input.decodeSerializableElement(desc, 1, ResourceSerializer.INSTANCE, output);
                seenFields |= 2;
                break;
              default:
                throw new UnknownFieldException(index);
            }
          }
        }

        input.endStructure(desc);
        return new IsBitSet(seenFields, value, output, (SerializationConstructorMarker)null);
      }

      public final void write(Encoder encoder, IsBitSet value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        IsBitSet.writeSelf(value, output, desc);
        output.endStructure(desc);
      }
    }

    public static final class IsBitSetCompanion {
      private IsBitSetCompanion() {
      }

      public IsBitSetCompanion(DefaultConstructorMarker marker) {
        this();
      }

      public final KSerializer serializer() {
        return app.transform.ComparisonOperator.IsBitSet.Serializer.INSTANCE;
      }
    }
  }

  /**
   * Membership condition over a list of thresholds. Unlike the other subclasses it has a plain
   * public constructor with null checks and no nested serializer; it relies on the serializer
   * named in its companion.
   */
  public static final class Inc extends ComparisonOperator {
    public static final app.transform.ComparisonOperator.Inc.IncCompanion Companion = new app.transform.ComparisonOperator.Inc.IncCompanion((DefaultConstructorMarker)null);
    /**
     * Stored as the reference passed in, so if that list is mutable, later changes alter what
     * apply matches. apply rebuilds a Float list from it on every call.
     */
    private final List<Number> values;
    private final DataBindingInterface output;

    public Inc(List<Number> values, DataBindingInterface output) {
      super((DefaultConstructorMarker)null);
      // Both arguments are checked for null before assignment, so an Inc never holds a null list
      // or output. The list may still be empty, in which case apply returns false.
      Intrinsics.checkNotNullParameter(values, "values");
      Intrinsics.checkNotNullParameter(output, "output");
      this.values = values;
      this.output = output;
    }

    @Override
    public DataBindingInterface getOutput() {
      return this.output;
    }

    /**
     * Returns the stored list itself; apply reads the thresholds through this getter.
     */
    public final List<Number> getValues() {
      return this.values;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      } else if (!(o instanceof Inc)) {
        return false;
      } else {
        Inc other = (Inc)o;
        // List equality is element-wise through Number.equals and depends on order. So [1, 2] and
        // [2, 1] are unequal operators even though apply matches the same values for both.
        if (!Intrinsics.areEqual(this.values, other.values)) {
          return false;
        } else {
          return Intrinsics.areEqual(this.output, other.output);
        }
      }
    }

    @Override
    public int hashCode() {
      // Uses the same 31-based combination as the single-threshold subclasses, with the list hash,
      // which also depends on element order.
      return this.values.hashCode() * 31 + this.output.hashCode();
    }

    @Override
    public String toString() {
      // Prints each Number with its own toString, giving text such as
      // Inc(values=[Number(number=1.0)], output=...).
      return "Inc(values=" + this.values + ", output=" + this.output + ')';
    }

    public static final class IncCompanion {
      private IncCompanion() {
      }

      public IncCompanion(DefaultConstructorMarker marker) {
        this();
      }

      /**
       * Inc's serializer is defined outside this class, so none of the descriptors here fix its
       * encoded form.
       */
      public final KSerializer serializer() {
        return IncComparisonOperatorSerializer.INSTANCE;
      }
    }
  }
}
