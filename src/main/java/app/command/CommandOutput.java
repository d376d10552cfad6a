/*
 * Decodes a service value's payload into an immutable CommandOutput snapshot and reconciles its
 * command event id with the output cached before it. create hands the bytes to
 * CommandOutputCompanion.parse, which walks them field by field through UByteArrayKt helpers. The
 * singleton factories in this package wrap each raw number or array in its typed primitive. The
 * only state carried from one parse to the next is the previous output passed in; its
 * allowSyncCommandEventId decides whether the reported or the previous event id is kept.
 * nextCommandEventId derives a successor through copy$default, and the nested Command encodes the
 * same target fields into an ActionContainer.
 */
package app.command;

import app.bytes.UByteArrayKt;
import app.primitives.ByteArrayTag;
import app.primitives.ByteArrayValue;
import app.primitives.ByteBox;
import app.primitives.ByteKey;
import app.primitives.ByteTag;
import app.primitives.ByteValue;
import app.primitives.ShortTag;
import app.primitives.ShortValue;
import app.service.ActionContainer;
import app.service.ActionId;
import app.service.PayloadEntry;
import app.service.EntryId;
import app.service.EntryData;
import app.service.ServiceValue;
import app.values.Outcome;

import kotlin.Pair;
import kotlin.UByte;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import logging.Logs;

/**
 * Value-style result: all nine fields take part in equals, hashCode and toString. The methods
 * shown here change a field only by building a new instance through copy.
 */
public final class CommandOutput extends Outcome.Success {
    /**
     * Stateless shared companion holding parse; create delegates to it.
     */
    public final static CommandOutputCompanion companion = new CommandOutputCompanion(null);
    private final ByteTag propEventId;
    /**
     * Payload-read array whose length is whatever mapUByteArrayWithLengthAtIndex consumed, not a
     * fixed width.
     */
    private final ByteArrayTag updateFlagMask;
    private final ByteValue count;
    /**
     * Unsigned 0..255 counter that nextCommandEventId advances. parse may take it from the
     * previous output instead of from the payload.
     */
    private final ByteBox commandEventId;
    private final ShortValue commandId;
    private final ShortTag targetTag;
    private final ByteKey targetIndex;
    /**
     * When built by parse, this holds the 3 bytes read last from the payload.
     */
    private final ByteArrayValue targetLocation;
    /**
     * parse sets this to the previous output's flag, or to true when no previous CommandOutput was
     * given.
     */
    private boolean allowSyncCommandEventId;

    /**
     * A null for any of the eight object parameters makes checkNotNullParameter throw before any
     * field is assigned.
     */
    public CommandOutput(ByteTag propEventId, ByteArrayTag updateFlagMask, ByteValue count, ByteBox commandEventId, ShortValue commandId, ShortTag targetTag, ByteKey targetIndex, ByteArrayValue targetLocation, boolean allowSyncCommandEventId) {
        Intrinsics.checkNotNullParameter(propEventId, "propEventId");
        Intrinsics.checkNotNullParameter(updateFlagMask, "updateFlagMask");
        Intrinsics.checkNotNullParameter(count, "count");
        Intrinsics.checkNotNullParameter(commandEventId, "commandEventId");
        Intrinsics.checkNotNullParameter(commandId, "commandId");
        Intrinsics.checkNotNullParameter(targetTag, "targetTag");
        Intrinsics.checkNotNullParameter(targetIndex, "targetIndex");
        Intrinsics.checkNotNullParameter(targetLocation, "targetLocation");
        this.propEventId = propEventId;
        this.updateFlagMask = updateFlagMask;
        this.count = count;
        this.commandEventId = commandEventId;
        this.commandId = commandId;
        this.targetTag = targetTag;
        this.targetIndex = targetIndex;
        this.targetLocation = targetLocation;
        this.allowSyncCommandEventId = allowSyncCommandEventId;
    }

    /** The output the unit reports in a service value, read against the one cached before (may be null). */
    public static CommandOutput create(ServiceValue serviceValue, Outcome previousOutput) {
        // Returns null as soon as any payload field cannot be read; see parse for how
        // previousOutput is reconciled.
        return companion.parse(serviceValue, previousOutput);
    }

    /**
     * Kotlin default-argument helper. Each set bit in n means "keep this instance's value" for the
     * matching parameter, in field order from bit 1 (propEventId) to bit 256
     * (allowSyncCommandEventId); the argument passed for that parameter is ignored. For example, n
     * = 503 sets every bit except 8, so only commandEventId comes from the argument. The trailing
     * Object is not read.
     */
    public static CommandOutput copy$default(CommandOutput commandOutput, ByteTag byteTag, ByteArrayTag byteArrayTag, ByteValue byteValue, ByteBox byteBox, ShortValue shortValue, ShortTag shortTag, ByteKey byteKey, ByteArrayValue byteArrayValue, boolean bl, int n, Object object) {
        if ((n & 1) != 0) {
            byteTag = commandOutput.propEventId;
        }

        if ((n & 2) != 0) {
            byteArrayTag = commandOutput.updateFlagMask;
        }

        if ((n & 4) != 0) {
            byteValue = commandOutput.count;
        }

        if ((n & 8) != 0) {
            byteBox = commandOutput.commandEventId;
        }

        if ((n & 16) != 0) {
            shortValue = commandOutput.commandId;
        }

        if ((n & 32) != 0) {
            shortTag = commandOutput.targetTag;
        }

        if ((n & 64) != 0) {
            byteKey = commandOutput.targetIndex;
        }

        if ((n & 128) != 0) {
            byteArrayValue = commandOutput.targetLocation;
        }

        if ((n & 256) != 0) {
            bl = commandOutput.allowSyncCommandEventId;
        }

        // The merged values still pass through copy's null checks, so a null argument whose bit is
        // clear throws.
        return commandOutput.copy(byteTag, byteArrayTag, byteValue, byteBox, shortValue, shortTag, byteKey, byteArrayValue, bl);
    }

    /**
     * Builds a new instance and leaves this one untouched; every object argument must be non-null.
     */
    public final CommandOutput copy(ByteTag propEventId, ByteArrayTag updateFlagMask, ByteValue count, ByteBox commandEventId, ShortValue commandId, ShortTag targetTag, ByteKey targetIndex, ByteArrayValue targetLocation, boolean allowSyncCommandEventId) {
        Intrinsics.checkNotNullParameter(propEventId, "propEventId");
        Intrinsics.checkNotNullParameter(updateFlagMask, "updateFlagMask");
        Intrinsics.checkNotNullParameter(count, "count");
        Intrinsics.checkNotNullParameter(commandEventId, "commandEventId");
        Intrinsics.checkNotNullParameter(commandId, "commandId");
        Intrinsics.checkNotNullParameter(targetTag, "targetTag");
        Intrinsics.checkNotNullParameter(targetIndex, "targetIndex");
        Intrinsics.checkNotNullParameter(targetLocation, "targetLocation");
        return new CommandOutput(propEventId, updateFlagMask, count, commandEventId, commandId, targetTag, targetIndex, targetLocation, allowSyncCommandEventId);
    }

    /**
     * parse reads this on the previous output to decide whether that output's command event id
     * overrides the newly reported one.
     */
    public final boolean getAllowSyncCommandEventId() {
        return this.allowSyncCommandEventId;
    }

    public final ByteBox getCommandEventId() {
        return this.commandEventId;
    }

    /**
     * Compares all nine fields in declaration order and stops at the first difference. The typed
     * primitives' own equals decide whether each field matches.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CommandOutput)) {
            return false;
        } else {
            CommandOutput otherOutput = (CommandOutput) other;
            if (!Intrinsics.areEqual(this.propEventId, otherOutput.propEventId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.updateFlagMask, otherOutput.updateFlagMask)) {
                return false;
            } else if (!Intrinsics.areEqual(this.count, otherOutput.count)) {
                return false;
            } else if (!Intrinsics.areEqual(this.commandEventId, otherOutput.commandEventId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.commandId, otherOutput.commandId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.targetTag, otherOutput.targetTag)) {
                return false;
            } else if (!Intrinsics.areEqual(this.targetIndex, otherOutput.targetIndex)) {
                return false;
            } else if (!Intrinsics.areEqual(this.targetLocation, otherOutput.targetLocation)) {
                return false;
            } else {
                return this.allowSyncCommandEventId == otherOutput.allowSyncCommandEventId;
            }
        }
    }

    public final ShortValue getCommandId() {
        return this.commandId;
    }

    public final ByteKey getTargetIndex() {
        return this.targetIndex;
    }

    public final ByteArrayValue getTargetLocation() {
        return this.targetLocation;
    }

    @Override
    public int hashCode() {
        // Folds the nine field hashes with multiplier 31, in the same order equals compares them,
        // so equal instances hash equally.
        return (((((((this.propEventId.hashCode() * 31 + this.updateFlagMask.hashCode()) * 31 + this.count.hashCode()) * 31 + this.commandEventId.hashCode()) * 31 + this.commandId.hashCode()) * 31 + this.targetTag.hashCode()) * 31 + this.targetIndex.hashCode()) * 31 + this.targetLocation.hashCode()) * 31 + Boolean.hashCode(this.allowSyncCommandEventId);
    }

    public final ShortTag getTargetTag() {
        return this.targetTag;
    }

    /**
     * Returns a copy in which only the command event id moves on: 7 becomes 8, 254 becomes 255,
     * and 255 becomes 0.
     */
    public final CommandOutput nextCommandEventId() {
        // The command event id is an unsigned byte that wraps around after 255.
        int nextEventId = this.commandEventId.getUnsignedValue() & 0xff;
        // Masking with 0xff keeps the value in 0..255, so this branch is the one wrap case and the
        // increment below never reaches 256.
        if (nextEventId == 255) {
            nextEventId = 0;
        } else {
            nextEventId += 1;
        }

        // Mask 503 keeps every field except commandEventId (bit 8). Because bit 256 is set, the
        // false passed for the flag is ignored and the current allowSyncCommandEventId carries
        // over.
        return copy$default(this, (ByteTag) null, (ByteArrayTag) null, (ByteValue) null, this.commandEventId.withByte((byte) nextEventId), (ShortValue) null, (ShortTag) null, (ByteKey) null, (ByteArrayValue) null, false, 503, (Object) null);
    }

    @Override
    public String toString() {
        return "CommandOutput(propEventId=" + this.propEventId + ", updateFlagMask=" + this.updateFlagMask + ", count=" + this.count + ", commandEventId=" + this.commandEventId + ", commandId=" + this.commandId + ", targetTag=" + this.targetTag + ", targetIndex=" + this.targetIndex + ", targetLocation=" + this.targetLocation + ", allowSyncCommandEventId=" + this.allowSyncCommandEventId + ')';
    }

    /**
     * Subclasses reach the private constructor through the marker overload, as Command does by
     * passing null. The marker value itself is never read.
     */
    public abstract static class CommandBase {
        private CommandBase() {
        }

        public CommandBase(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Outgoing command carrying the same five target fields as CommandOutput, without the prop
         * event id, update flag mask and count.
         */
        public static final class Command extends CommandBase {
            public final static CommandCompanion companion = new CommandCompanion(null);
            /**
             * The header id is fixed at 2, and the five payload entry ids are 1 to 5 in the order
             * encode emits them.
             */
            private final static ActionId commandHeaderField = new ActionId((byte) 2, null);
            private final static EntryId commandEventIdField = new EntryId((byte) 1, null);
            private final static EntryId commandIdField = new EntryId((byte) 2, null);
            private final static EntryId targetTagField = new EntryId((byte) 3, null);
            private final static EntryId targetIndexField = new EntryId((byte) 4, null);
            private final static EntryId targetLocationField = new EntryId((byte) 5, null);
            private final ByteBox commandEventId;
            private final ShortValue commandId;
            private final ShortTag targetTag;
            private final ByteKey targetIndex;
            private final ByteArrayValue targetLocation;

            public Command(ByteBox commandEventId, ShortValue commandId, ShortTag targetTag, ByteKey targetIndex, ByteArrayValue targetLocation) {
                super(null);
                Intrinsics.checkNotNullParameter(commandEventId, "commandEventId");
                Intrinsics.checkNotNullParameter(commandId, "commandId");
                Intrinsics.checkNotNullParameter(targetTag, "targetTag");
                Intrinsics.checkNotNullParameter(targetIndex, "targetIndex");
                Intrinsics.checkNotNullParameter(targetLocation, "targetLocation");
                this.commandEventId = commandEventId;
                this.commandId = commandId;
                this.targetTag = targetTag;
                this.targetIndex = targetIndex;
                this.targetLocation = targetLocation;
            }

            /**
             * Serializes each field with toBytes, except targetLocation, whose getData result is
             * passed instead. A new container is built on every call.
             */
            public ActionContainer encode() {
                // Entry order matches ids 1 to 5, so commandEventId comes first and targetLocation
                // last.
                PayloadEntry[] fields = new PayloadEntry[]{new PayloadEntry(commandEventIdField, new EntryData(this.commandEventId.toBytes(), (DefaultConstructorMarker) null)), new PayloadEntry(commandIdField, new EntryData(this.commandId.toBytes(), (DefaultConstructorMarker) null)), new PayloadEntry(targetTagField, new EntryData(this.targetTag.toBytes(), (DefaultConstructorMarker) null)), new PayloadEntry(targetIndexField, new EntryData(this.targetIndex.toBytes(), (DefaultConstructorMarker) null)), new PayloadEntry(targetLocationField, new EntryData(this.targetLocation.getData(), (DefaultConstructorMarker) null))};
                return new ActionContainer(commandHeaderField, fields);
            }

            /**
             * CommandBase holds no fields, so these five comparisons fully define equality.
             */
            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof Command)) {
                    return false;
                } else {
                    Command otherCommand = (Command) other;
                    if (!Intrinsics.areEqual(this.commandEventId, otherCommand.commandEventId)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.commandId, otherCommand.commandId)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.targetTag, otherCommand.targetTag)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.targetIndex, otherCommand.targetIndex)) {
                        return false;
                    } else {
                        return Intrinsics.areEqual(this.targetLocation, otherCommand.targetLocation);
                    }
                }
            }

            @Override
            public int hashCode() {
                // Uses the same 31-fold as CommandOutput.hashCode, over the five fields and in the
                // order equals compares them.
                return (((this.commandEventId.hashCode() * 31 + this.commandId.hashCode()) * 31 + this.targetTag.hashCode()) * 31 + this.targetIndex.hashCode()) * 31 + this.targetLocation.hashCode();
            }

            @Override
            public String toString() {
                return "Command(commandEventId=" + this.commandEventId + ", commandId=" + this.commandId + ", targetTag=" + this.targetTag + ", targetIndex=" + this.targetIndex + ", targetLocation=" + this.targetLocation + ')';
            }

            /**
             * Holds no members; its marker constructor only forwards to the private one.
             */
            public static final class CommandCompanion {
                private CommandCompanion() {
                }

                public CommandCompanion(DefaultConstructorMarker marker) {
                    this();
                }
            }
        }
    }

    /**
     * Stateless parser holder. The marker constructor forwards to the private one so the static
     * companion field can be built with null.
     */
    public static final class CommandOutputCompanion {
        private CommandOutputCompanion() {
        }

        public CommandOutputCompanion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Reads, in order, propEventId, updateFlagMask, count, commandEventId, commandId,
         * targetTag, targetIndex and targetLocation from serviceValue's bytes. Each UByteArrayKt
         * helper returns a Pair of the wrapped value (or null) and the index where the next field
         * starts, and that index is threaded through currentIndex. The first null aborts the whole
         * parse with null, so no partly filled output is built. previousOutput may be null or any
         * Outcome; only a CommandOutput changes the result.
         */
        public final CommandOutput parse(ServiceValue serviceValue, Outcome previousOutput) {
            Intrinsics.checkNotNullParameter(serviceValue, "serviceValue");

            // serviceValue must be non-null; its byte array is the only input the field reads use.
            byte[] bytes = serviceValue.getBytes();
            int currentIndex;
            // propEventId is read first; the index it returns is where the update flag mask read
            // begins.
            Pair parsePropEventId = UByteArrayKt.mapUByteAtIndex$default(bytes, 0, ByteTagFactory.INSTANCE, 1, (Object) null);
            ByteTag propEventId = (ByteTag) parsePropEventId.component1();
            currentIndex = ((Number) parsePropEventId.component2()).intValue();
            // A null from a helper ends the parse at once, and every later field is guarded the
            // same way.
            if (propEventId == null) {
                return null;
            } else {
                // The update flag mask has no fixed width here. Where count starts depends on the
                // index mapUByteArrayWithLengthAtIndex returns.
                Pair parseUpdateFlagMask = UByteArrayKt.mapUByteArrayWithLengthAtIndex(bytes, currentIndex, ByteArrayTagFactory.INSTANCE);
                ByteArrayTag updateFlagMask = (ByteArrayTag) parseUpdateFlagMask.component1();
                currentIndex = ((Number) parseUpdateFlagMask.component2()).intValue();
                if (updateFlagMask == null) {
                    return null;
                } else {
                    // count and commandEventId are single unsigned bytes, and parsedByte is reused
                    // for both reads.
                    Pair parsedByte = UByteArrayKt.mapUByteAtIndex(bytes, currentIndex, ByteValueFactory.INSTANCE);
                    ByteValue count = (ByteValue) parsedByte.component1();
                    currentIndex = ((Number) parsedByte.component2()).intValue();
                    if (count == null) {
                        return null;
                    } else {
                        // This is the id reported in the payload; the previous output's id may
                        // replace it below.
                        parsedByte = UByteArrayKt.mapUByteAtIndex(bytes, currentIndex, ByteBoxFactory.INSTANCE);
                        ByteBox commandEventId = (ByteBox) parsedByte.component1();
                        currentIndex = ((Number) parsedByte.component2()).intValue();
                        if (commandEventId == null) {
                            return null;
                        } else {
                            // commandId and targetTag are read as unsigned 16-bit values through
                            // the UShort factories, with parsedShort reused for both.
                            Pair parsedShort = UByteArrayKt.mapUShortAtIndex(bytes, currentIndex, ShortValueFactory.INSTANCE);
                            ShortValue commandId = (ShortValue) parsedShort.component1();
                            currentIndex = ((Number) parsedShort.component2()).intValue();
                            if (commandId == null) {
                                return null;
                            } else {
                                parsedShort = UByteArrayKt.mapUShortAtIndex(bytes, currentIndex, ShortTagFactory.INSTANCE);
                                ShortTag targetTag = (ShortTag) parsedShort.component1();
                                currentIndex = ((Number) parsedShort.component2()).intValue();
                                if (targetTag == null) {
                                    return null;
                                } else {
                                    // targetIndex is one unsigned byte wrapped as a ByteKey.
                                    Pair parsedTarget = UByteArrayKt.mapUByteAtIndex(bytes, currentIndex, ByteKeyFactory.INSTANCE);
                                    ByteKey targetIndex = (ByteKey) parsedTarget.component1();
                                    currentIndex = ((Number) parsedTarget.component2()).intValue();
                                    if (targetIndex == null) {
                                        return null;
                                    } else {
                                        // targetLocation is a fixed three-byte array. The index
                                        // after it is discarded, so any bytes that follow are not
                                        // read.
                                        ByteArrayValue targetLocation = (ByteArrayValue) UByteArrayKt.mapUByteArrayAtIndex(bytes, currentIndex, 3, ByteArrayValueFactory.INSTANCE).component1();
                                        if (targetLocation == null) {
                                            return null;
                                        } else {
                                            // Stays true on a first parse, or when previousOutput
                                            // is not a CommandOutput; in those cases the parsed id
                                            // is kept as reported.
                                            boolean shouldIncrementCommandEventId = true;

                                            CommandOutput previousOutputData;

                                            // Unless the previous output allowed syncing, its command event id is carried over.
                                            if (previousOutput instanceof CommandOutput) {
                                                previousOutputData = (CommandOutput) previousOutput;
                                                if (!previousOutputData.getAllowSyncCommandEventId()) {
                                                    commandEventId = previousOutputData.getCommandEventId();
                                                }
                                                // Worked cases: if the previous flag is false, the
                                                // previous id replaces the parsed one and the new
                                                // flag is false. If the previous flag is true, the
                                                // parsed id stays and the new flag is true. Because
                                                // the flag is copied forward, a false flag persists
                                                // through every parse that receives a CommandOutput
                                                // whose flag is false.
                                                shouldIncrementCommandEventId = previousOutputData.getAllowSyncCommandEventId();
                                            }

                                            String tag = "CommandOutput";
                                            // The debug line is written whenever the new output's
                                            // flag is true, which is also when the id from this
                                            // payload is kept. Nothing is logged when the previous
                                            // id is carried over.
                                            if (shouldIncrementCommandEventId) {
                                                String msg = "Not increasing the CommandEventId because a cyclic command is ongoing in the service.";
                                                Logs.debug(tag, msg);
                                            }

                                            // The computed flag is stored as
                                            // allowSyncCommandEventId. The next parse reads it
                                            // back when this output is passed as previousOutput.
                                            CommandOutput commandOutput = new CommandOutput(propEventId, updateFlagMask, count, commandEventId, commandId, targetTag, targetIndex, targetLocation, shouldIncrementCommandEventId);

                                            return commandOutput;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
