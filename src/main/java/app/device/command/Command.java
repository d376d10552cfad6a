/*
 * Models where device commands send their values. A Command pairs send and clear operations with
 * an immutable CommandDefinition that holds the address. A definition takes one of three shapes:
 * an external bus device address, a service address with two optional float transforms, or a
 * service address narrowed by a target tag, index and int location. The last two share the
 * CommandDescriptor accessors and have a static FACTORY that turns raw ints and a hex device
 * string into typed ids, returning null when the service type byte has no known object class. All
 * three compare and hash field by field.
 */
package app.device.command;

import app.bytes.ByteCodec;
import app.canbus.DeviceErrorField;
import app.service.DeviceId;
import app.service.ServiceId;
import app.objects.DataType;
import app.objects.ObjectClass;

import kotlin.UByte;
import bridge.ProtoLowBridges;

import kotlin.UByteArray;
import kotlin.text.HexExtensionsKt;
import kotlin.text.HexFormat;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

/**
 * A live command bound to one definition. send takes an untyped value, so a value of the wrong
 * runtime type only fails inside the implementation; ToggleCommandChannel, for example, casts it
 * to Boolean.
 */
public interface Command {
	void send(Object value);
	Command.CommandDefinition getDefinition();
	void clear();

	/**
	 * The no-argument constructor is private. Code outside this interface can subclass only
	 * through the public overload, which ignores its marker argument, so the subclasses here pass
	 * null for it.
	 */
	public abstract class CommandDefinition {
		private CommandDefinition() {
		}

		public CommandDefinition(DefaultConstructorMarker marker) {
			this();
		}

		/**
		 * Addressing accessors shared by SimpleCommand and TargetedCommand. Callers can read the
		 * device, service, object class, value type and optional composite id without knowing
		 * which of the two they hold. ExternalDeviceCommand does not implement this interface.
		 */
		public interface CommandDescriptor {
			ServiceId getServiceId();

			DataType getValueType();

			DeviceId getDeviceId();

			ObjectClass getServiceType();

			Integer getCompositeId();
		}

		/**
		 * Addresses a device behind an external bus by bus type, bus index, device index and
		 * device id, plus a DeviceErrorField value type. It carries no service id, value data type
		 * or transforms.
		 */
		public static final class ExternalDeviceCommand extends Command.CommandDefinition {

			private final int externalDeviceBusType;
			private final int externalDeviceBusIndex;
			private final int externalDeviceIndex;
			private final int externalDeviceId;
			private final DeviceErrorField externalDeviceValueType;

			public ExternalDeviceCommand (
				int externalDeviceBusType,
				int externalDeviceBusIndex,
				int externalDeviceIndex,
				int externalDeviceId,
				DeviceErrorField externalDeviceValueType
			) {
				super();
				this.externalDeviceBusType = externalDeviceBusType;
				this.externalDeviceBusIndex = externalDeviceBusIndex;
				this.externalDeviceIndex = externalDeviceIndex;
				this.externalDeviceId = externalDeviceId;
				this.externalDeviceValueType = externalDeviceValueType;
			}

			public final int getExternalDeviceBusType() {
				return this.externalDeviceBusType;
			}

			public final int getExternalDeviceBusIndex() {
				return this.externalDeviceBusIndex;
			}

			public final int getExternalDeviceIndex() {
				return this.externalDeviceIndex;
			}

			public final int getExternalDeviceId() {
				return this.externalDeviceId;
			}

			public final DeviceErrorField getExternalDeviceValueType () {
				return this.externalDeviceValueType;
			}

			/**
			 * Checks the four ints first and then compares the value type with ==, by identity
			 * rather than by equals.
			 */
			public boolean equals(Object other) {
				if (this == other) {
					return true;
				} else if (!(other instanceof Command.CommandDefinition.ExternalDeviceCommand)) {
					return false;
				}
				else {
					ExternalDeviceCommand cmd = (ExternalDeviceCommand) other;
					if (this.externalDeviceBusType != cmd.externalDeviceBusType) {
						return false;
					} else if (this.externalDeviceBusIndex != cmd.externalDeviceBusIndex) {
						return false;
					} else if (this.externalDeviceIndex != cmd.externalDeviceIndex) {
						return false;
					} else if (this.externalDeviceId != cmd.externalDeviceId) {
						return false;
					}
					else return this.externalDeviceValueType == cmd.externalDeviceValueType;
				}
			}

			public String toString() {
				return "ExternalDeviceManagement(externalDeviceBusType="
					+ this.externalDeviceBusType
					+ ", externalDeviceBusIndex="
					+ this.externalDeviceBusIndex
					+ ", externalDeviceIndex="
					+ this.externalDeviceIndex
					+ ", externalDeviceId="
					+ this.externalDeviceId
					+ ", externalDeviceValueType="
					+ this.externalDeviceValueType
					+ ')';
			}

			/**
			 * Combines the same five fields that equals compares, using multiplier 31, so equal
			 * definitions hash alike. The value type must be non-null, because its hashCode is
			 * called directly.
			 */
			public int hashCode() {
				int result =  Integer.hashCode(this.externalDeviceBusType);
				result = result * 31 + Integer.hashCode(this.externalDeviceBusIndex);
				result = result * 31 + Integer.hashCode(this.externalDeviceIndex);
				result = result * 31 + Integer.hashCode(this.externalDeviceId);
				result = result * 31 + this.externalDeviceValueType.hashCode();
				return result;
			}
		}

		/**
		 * Service-addressed command carrying two optional FloatTransform instances, which this
		 * class only stores, compares and prints. Every field is final, so a change such as a new
		 * composite id goes through withCompositeId, which builds a new instance.
		 */
		public static final class SimpleCommand extends Command.CommandDefinition implements Command.CommandDefinition.CommandDescriptor {
			/**
			 * One shared stateless factory, created once in the static initializer below.
			 */
			public static final SimpleCommandFactory FACTORY;
			private final DeviceId deviceId;
			private final ServiceId serviceId;
			private final ObjectClass serviceType;
			private final DataType valueType;
			/**
			 * Optional. equals treats null as a value of its own, and hashCode counts it as 0.
			 */
			private final Integer compositeId;
			private final FloatTransform readTransformOperations;
			private final FloatTransform writeTransformOperations;

			public SimpleCommand(DeviceId deviceId, ServiceId serviceId, ObjectClass serviceType, DataType valueType, Integer compositeId, FloatTransform readTransformOperations, FloatTransform writeTransformOperations) {
				super((DefaultConstructorMarker)null);
				this.deviceId = deviceId;
				this.serviceId = serviceId;
				this.serviceType = serviceType;
				this.valueType = valueType;
				this.compositeId = compositeId;
				this.readTransformOperations = readTransformOperations;
				this.writeTransformOperations = writeTransformOperations;
			}

			public ServiceId getServiceId() {
				return this.serviceId;
			}

			public DataType getValueType() {
				return this.valueType;
			}

			public DeviceId getDeviceId() {
				return this.deviceId;
			}

			public ObjectClass getServiceType() {
				return this.serviceType;
			}

			public Integer getCompositeId() {
				return this.compositeId;
			}

			/**
			 * Copies every other field, including both transform references, into a new
			 * SimpleCommand and leaves the receiver unchanged. Passing null yields a definition
			 * without a composite id.
			 */
			public final Command.CommandDefinition withCompositeId(Integer compositeId) {
				return (Command.CommandDefinition)(new Command.CommandDefinition.SimpleCommand(this.getDeviceId(), this.getServiceId(), this.getServiceType(), this.getValueType(), compositeId, this.readTransformOperations, this.writeTransformOperations));
			}

			public final FloatTransform getReadTransformOperations() {
				return this.readTransformOperations;
			}

			public final FloatTransform getWriteTransformOperations() {
				return this.writeTransformOperations;
			}

			/**
			 * Ids, composite id and transforms go through null-safe equals, while object class and
			 * data type are compared by identity. Transforms match only if their own equals says
			 * so; separately created lambdas use identity, so they never match.
			 */
			public boolean equals(Object other) {
				if (this == other) {
					return true;
				} else if (other instanceof Command.CommandDefinition.SimpleCommand) {
					Command.CommandDefinition.SimpleCommand command = (Command.CommandDefinition.SimpleCommand)other;
					if (!Intrinsics.areEqual(this.deviceId, command.deviceId)) {
						return false;
					} else if (!Intrinsics.areEqual(this.serviceId, command.serviceId)) {
						return false;
					} else if (this.serviceType != command.serviceType) {
						return false;
					} else if (this.valueType != command.valueType) {
						return false;
					} else if (!Intrinsics.areEqual(this.compositeId, command.compositeId)) {
						return false;
					} else if (!Intrinsics.areEqual(this.readTransformOperations, command.readTransformOperations)) {
						return false;
					} else {
						return Intrinsics.areEqual(this.writeTransformOperations, command.writeTransformOperations);
					}
				} else {
					return false;
				}
			}

			/**
			 * Mirrors the field order of equals. Device id, service id and object class must be
			 * non-null. Value type, composite id and each transform add 0 when null before the
			 * next multiply by 31.
			 */
			public int hashCode() {
				int result = this.deviceId.hashCode();
				result = result * 31 + this.serviceId.hashCode();
				result = result * 31 + this.serviceType.hashCode();
				result *= 31;
				DataType valueType = this.valueType;
				result += valueType == null ? 0 : valueType.hashCode();
				result *= 31;
				result += this.compositeId == null ? 0 : this.compositeId.hashCode();
				result *= 31;
				FloatTransform transform = this.readTransformOperations;
				result += transform == null ? 0 : transform.hashCode();
				result *= 31;
				transform = this.writeTransformOperations;
				result += transform == null ? 0 : transform.hashCode();
				return result;
			}

			public String toString() {
				DeviceId deviceId = this.deviceId;
				ServiceId serviceId = this.serviceId;
				ObjectClass serviceType = this.serviceType;
				DataType valueType = this.valueType;
				Integer compositeId = this.compositeId;
				FloatTransform readTransformOperations = this.readTransformOperations;
				FloatTransform writeTransformOperations = this.writeTransformOperations;
				return "Simple(deviceId=" + deviceId + ", serviceId=" + serviceId + ", serviceType=" + serviceType + ", valueType=" + valueType + ", compositeId=" + compositeId + ", readTransformOperations=" + readTransformOperations + ", writeTransformOperations=" + writeTransformOperations + ")";
			}

			static {
				FACTORY = new Command.CommandDefinition.SimpleCommand.SimpleCommandFactory((DefaultConstructorMarker)null);
			}

			public static final class SimpleCommandFactory {
				private SimpleCommandFactory() {
				}

				public SimpleCommandFactory(DefaultConstructorMarker marker) {
					this();
				}

				/**
				 * Both int codes are cast to byte before lookup, so only their low 8 bits count: a
				 * serviceType of 300 becomes byte 44 and finds the same object class as 44. An
				 * unknown service type returns null instead of a definition. A null valueType just
				 * leaves the data type null.
				 */
				public final Command.CommandDefinition create(
					String deviceId,
					int serviceId,
					int serviceType,
					Integer valueType,
					Integer compositeId,
					FloatTransform readTransformOperations,
					FloatTransform writeTransformOperations
				) {
					ObjectClass objectClass =
						ObjectClass.lookup.find(
							(
								ProtoLowBridges.uByte((byte)serviceType)
							)
						);
					if (objectClass == null) {
						return (Command.CommandDefinition)null;
					} else {
						DataType dataType = valueType == null ? null : DataType.lookup.find(
							valueType != null ?
								ProtoLowBridges.uByte((byte)valueType.intValue())
								: 0
						);
						// The device id is parsed as plain hex with the default format, two
						// characters per byte; for example, "0a1f" gives the bytes 0x0a and 0x1f.
						// Text that is not valid hex makes the Kotlin parser throw rather than
						// return null.
						DeviceId device = DeviceId.Companion.fromBytes(
							ProtoLowBridges.uByteArray(HexExtensionsKt.hexToByteArray(deviceId, HexFormat.Companion.getDefault()))
						);
						// ByteCodec turns the int service id into bytes, and ServiceId is built
						// from a fresh full-length copy of that array.
						byte[] serviceBytes = ByteCodec.INSTANCE.intToBytes(serviceId);
						return (Command.CommandDefinition)(
							new Command.CommandDefinition.SimpleCommand(
								device,
								ServiceId.Companion.fromBytes(
									ProtoLowBridges.uByteArray(Arrays.copyOf(serviceBytes, serviceBytes.length))
								),
								objectClass,
								dataType,
								compositeId,
								readTransformOperations,
								writeTransformOperations
							)
						);
					}
				}
			}
		}

		/**
		 * Service-addressed command narrowed by a target tag, a target index and an int array
		 * location. It has no transforms, and its factory follows the same parsing steps as the
		 * SimpleCommand factory.
		 */
		public static final class TargetedCommand extends Command.CommandDefinition implements Command.CommandDefinition.CommandDescriptor {
			public static final Command.CommandDefinition.TargetedCommand.TargetedCommandFactory FACTORY;
			private final DeviceId deviceId;
			private final ServiceId serviceId;
			private final ObjectClass serviceType;
			private final DataType valueType;
			private final Integer compositeId;
			private final int targetTag;
			private final int targetIndex;
			/**
			 * Stored as passed, without a copy. Later writes to the caller's array change this
			 * definition's equals, hashCode and toString results.
			 */
			private final int[] targetLocation;

			public TargetedCommand(DeviceId deviceId, ServiceId serviceId, ObjectClass serviceType, DataType valueType, Integer compositeId, int targetTag, int targetIndex, int[] targetLocation) {
				super((DefaultConstructorMarker)null);
				this.deviceId = deviceId;
				this.serviceId = serviceId;
				this.serviceType = serviceType;
				this.valueType = valueType;
				this.compositeId = compositeId;
				this.targetTag = targetTag;
				this.targetIndex = targetIndex;
				this.targetLocation = targetLocation;
			}

			public ServiceId getServiceId() {
				return this.serviceId;
			}

			public DataType getValueType() {
				return this.valueType;
			}

			public DeviceId getDeviceId() {
				return this.deviceId;
			}

			public ObjectClass getServiceType() {
				return this.serviceType;
			}

			public Integer getCompositeId() {
				return this.compositeId;
			}

			/**
			 * Uses the same null-safe and identity rules as SimpleCommand for the shared fields.
			 * The location array is compared by content, so two distinct arrays that both hold {1,
			 * 2} match.
			 */
			public boolean equals(Object other) {
				if (this == other) {
					return true;
				} else if (!(other instanceof Command.CommandDefinition.TargetedCommand)) {
					return false;
				} else {
					Command.CommandDefinition.TargetedCommand command = (Command.CommandDefinition.TargetedCommand)other;
					if (!Intrinsics.areEqual(this.deviceId, command.deviceId)) {
						return false;
					} else if (!Intrinsics.areEqual(this.serviceId, command.serviceId)) {
						return false;
					} else if (this.serviceType != command.serviceType) {
						return false;
					} else if (this.valueType != command.valueType) {
						return false;
					} else if (!Intrinsics.areEqual(this.compositeId, command.compositeId)) {
						return false;
					} else if (this.targetTag != command.targetTag) {
						return false;
					} else if (this.targetIndex != command.targetIndex) {
						return false;
					} else {
						return Arrays.equals(this.targetLocation, command.targetLocation);
					}
				}
			}

			/**
			 * Combines the fields in equals order with multiplier 31. The composite id adds its
			 * int value, which equals Integer.hashCode. Arrays.hashCode keeps the location
			 * consistent with the content-based equals.
			 */
			public int hashCode() {
				int result = this.deviceId.hashCode() * 31 + this.serviceId.hashCode();
				result = result * 31 + this.serviceType.hashCode();
				result *= 31;
				DataType valueType = this.valueType;
				result += valueType != null ? valueType.hashCode() : 0;
				result *= 31;
				return (((result + (this.compositeId != null ? this.compositeId.intValue() : 0)) * 31 + Integer.hashCode(this.targetTag)) * 31 + Integer.hashCode(this.targetIndex)) * 31 + Arrays.hashCode(this.targetLocation);
			}

			public String toString() {
				DeviceId deviceId = this.deviceId;
				ServiceId serviceId = this.serviceId;
				ObjectClass serviceType = this.serviceType;
				DataType valueType = this.valueType;
				Integer compositeId = this.compositeId;
				int targetTag = this.targetTag;
				int targetIndex = this.targetIndex;
				String targetLocation = Arrays.toString(this.targetLocation);
				return "Command(deviceId=" + deviceId + ", serviceId=" + serviceId + ", serviceType=" + serviceType + ", valueType=" + valueType + ", compositeId=" + compositeId + ", targetTag=" + targetTag + ", targetIndex=" + targetIndex + ", targetLocation=" + targetLocation + ")";
			}

			static {
				FACTORY = new Command.CommandDefinition.TargetedCommand.TargetedCommandFactory((DefaultConstructorMarker)null);
			}

			public static final class TargetedCommandFactory {
				private TargetedCommandFactory() {
				}

				public TargetedCommandFactory(DefaultConstructorMarker marker) {
					this();
				}

				/**
				 * Same steps as the SimpleCommand factory: the low byte of serviceType picks the
				 * object class, with null returned if it is unknown; valueType is optional;
				 * deviceId is parsed as hex; serviceId is turned into bytes. The target values
				 * pass through unchanged, and the array is not copied.
				 */
				public final Command.CommandDefinition create(
					String deviceId,
					int serviceId,
					int serviceType,
					Integer valueType,
					Integer compositeId,
					int targetTag,
					int targetIndex,
					int[] targetLocation
				) {
					ObjectClass objectClass =
						ObjectClass.lookup.find(
							ProtoLowBridges.uByte((byte)serviceType)
						);
					if (objectClass == null) {
						return (Command.CommandDefinition)null;
					} else {
						DataType dataType = valueType == null ? null : DataType.lookup.find(
							valueType != null ?
								ProtoLowBridges.uByte((byte)valueType.intValue())
								: 0
						);
						DeviceId device = DeviceId.Companion.fromBytes(
							ProtoLowBridges.uByteArray(HexExtensionsKt.hexToByteArray(deviceId, HexFormat.Companion.getDefault()))
						);
						byte[] serviceBytes = ByteCodec.INSTANCE.intToBytes(serviceId);
						return (Command.CommandDefinition)
							(new Command.CommandDefinition.TargetedCommand(
								device,
								ServiceId.Companion.fromBytes(
									ProtoLowBridges.uByteArray(Arrays.copyOf(serviceBytes, serviceBytes.length))
								),
								objectClass,
								dataType,
								compositeId,
								targetTag,
								targetIndex,
								targetLocation
							));
					}
				}
			}
		}
	}
}
