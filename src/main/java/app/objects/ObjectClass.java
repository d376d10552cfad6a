/*
 * Lists the object classes, each bound to a one-byte code, and resolves a byte back to its class.
 * Codes come in spaced groups with gaps between them, and each constant exposes its code as a
 * boxed Byte through CodedEnum. The shared lookup instance does a linear search over all entries.
 * A byte that falls into a gap or past the last code yields null rather than an exception.
 */
package app.objects;

import bridge.ProtoLowBridges;
import app.numeric.CodedEnum;
import app.numeric.UnsignedConversionsKt;

import kotlin.UByte;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum ObjectClass implements CodedEnum {

    Abstract((byte) 0x00),

    Identification((byte) 0x01),
    Attribute((byte) 0x02),
    Persistence((byte) 0x03),
    KeyManagement((byte) 0x04),

    CommManagement((byte) 0x0a),
    CommStatus((byte) 0x0b),
    CommStatistics((byte) 0x0c),

    SessionManagement((byte) 0x0f),
    Localization((byte) 0x10),
    Usage((byte) 0x11),

    ServiceManagement((byte) 0x14),
    ConnectedOutput((byte) 0x15),
    ConnectedInput((byte) 0x16),

    DigitalInput((byte) 0x1e),
    RelativeInput((byte) 0x1f),
    EventInput((byte) 0x20),
    StateInput((byte) 0x21),
    TextInput((byte) 0x22),
    MediaInput((byte) 0x23),
    SensorInput((byte) 0x24),
    MultipleInput((byte) 0x25),

    DigitalOutput((byte) 0x28),
    RelativeOutput((byte) 0x29),
    CommandOutput((byte) 0x2A),
    StateOutput((byte) 0x2B),
    TextOutput((byte) 0x2C),
    MediaOutput((byte) 0x2d),
    ActuatorOutput((byte) 0x2e),

    RGBOutput((byte) 0x30),

    Countdown((byte) 0x46),
    Progress((byte) 0x47),

    Electricity((byte) 0x48),
    Consumption((byte) 0x49),

    GPS((byte) 0x4a),
    LocalPosition((byte) 0x4b),
    Orientation((byte) 0x4c),

    DriveInformation((byte) 0x4d),
    ErrorInformation((byte) 0x4e),

    WeatherInformation((byte) 0x50),
    PriceInformation((byte) 0x51),
    MessageInformation((byte) 0x52),
    Rating((byte) 0x53),
    Translation((byte) 0x54),

    MediaInformation((byte) 0x5a),
    MediaControl((byte) 0x5b),
    MediaList((byte) 0x5c),

    TaskManagement((byte) 0x64),
    ContactManagement((byte) 0x65),
    CalendarManagement((byte) 0x66),
    MailInformation((byte) 0x67),

    Clock((byte) 0x6e),
    ZoneInformation((byte) 0x6f),

    ImplicitValueManagement((byte) 0x70),
    ConditionManagement((byte) 0x71),
    ActivityManagement((byte) 0x72),
    ScenarioManagement((byte) 0x73),
    ScheduleManagement((byte) 0x74),
    RuleManagement((byte) 0x75),
    GroupManagement((byte) 0x76),
    UserManagement((byte) 0x77),
    History((byte) 0x78);

    /**
     * Every code listed is at most 0x78, below 0x80, so each is a non-negative Java byte and reads
     * the same signed or unsigned; all listed codes are distinct.
     */
    private final byte code;

    ObjectClass(byte code) {
        this.code = code;
    }

    @Override
    public Byte getCode() {
        return code;
    }

    private static final EnumEntries<ObjectClass> allValues = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ObjectClass> getEntries() {
        return allValues;
    }

    public static final Lookup lookup = new Lookup(null);

    public static final class Lookup {

        private Lookup() {
        }

        /**
         * Compares each entry, converted with UnsignedConversionsKt.toUByte, to the byte via
         * ProtoLowBridges.uByteEquals, in declaration order. For example, 0x4a finds GPS, while
         * 0x05, in the gap after KeyManagement, returns null.
         */
        public final ObjectClass find(byte matcher) {
            Iterator iterator = ObjectClass.getEntries().iterator();

            ObjectClass entry;
            do {
                if (!iterator.hasNext()) {
                    return null;
                }

                entry = (ObjectClass) iterator.next();
            } while (!ProtoLowBridges.uByteEquals(UnsignedConversionsKt.toUByte(entry), matcher));

            return entry;
        }

        public Lookup(DefaultConstructorMarker marker) {
            this();
        }
    }

}
