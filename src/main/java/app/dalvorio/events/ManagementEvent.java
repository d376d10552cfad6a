/*
 * Decodes a DalvoRio management event from raw tuples and holds the resulting EntryState.
 * fromTuples needs exactly one event tuple, of the light-intensity type, plus exactly one window
 * tuple and one roof tuple, and builds the state from them. Any missing, repeated or wrongly typed
 * part, or a state fromMasks cannot build, gives null rather than an exception. Equality and
 * hashing go by the payload alone.
 */
package app.dalvorio.events;

import app.bluetooth.session.ByteSource;
import app.rawdata.RawDataTuple;
import app.rawdata.Transmittable;
import app.rawdata.parser.RawDataEvents;
import java.util.List;
import java.util.Objects;
import scf.state.EntryState;

/**
 * The unit's DalvoRio management event, pushed when its scenario entries change: which entries are
 * in use and which are defaults. RawDataScenarioAccess forwards the payload as its state.
 * RawDataParser decodes it (under the name SetScenarioResponse in the first commit) from the
 * DalvoRio event of RawDataEvents' light-intensity type.
 */
public final class ManagementEvent implements Transmittable.Event {
    public static final Factory Companion = new Factory();

    private final EntryState payload;

    public ManagementEvent(EntryState payload) {
        // A null payload throws NullPointerException here, so getPayload never returns null.
        this.payload = Objects.requireNonNull(payload, "payload");
    }

    public EntryState getPayload() {
        return payload;
    }

    /**
     * One event tuple of the light-intensity type, with the usage and default masks in the window and roof
     * tuples (as GetEntryCountResponse reads them); anything else gives null.
     */
    public static ManagementEvent fromTuples(List<RawDataTuple> tuples) {
        RawDataEvents events = RawDataEvents.INSTANCE;
        // The event tuple is found by its isEvent flag, not by its type, so a second event tuple
        // of any type rejects the message.
        RawDataTuple event = single(tuples, null, true);
        if (event == null || !event.getType().equals(events.getLightIntensity())) {
            return null;
        }
        // The window tuple supplies the usage mask and the roof tuple the default mask; they are
        // passed to fromMasks in that order.
        RawDataTuple usage = single(tuples, events.getWindow(), false);
        RawDataTuple defaults = single(tuples, events.getRoof(), false);
        if (usage == null || defaults == null) {
            return null;
        }
        EntryState state = EntryState.Companion.fromMasks(usage, defaults);
        return state == null ? null : new ManagementEvent(state);
    }

    /** fromTuples in the form RawDataParser calls. */
    public static final class Factory {
        private Factory() {
        }

        public ManagementEvent fromTuples(List<RawDataTuple> tuples) {
            return ManagementEvent.fromTuples(tuples);
        }
    }

    /** The only tuple of the type (or the only event tuple); null when none or several. */
    private static RawDataTuple single(List<RawDataTuple> tuples, Object type, boolean event) {
        // The whole list is scanned, so a duplicate is caught even after a match: two window
        // tuples give null, and so does one window tuple with two roof tuples.
        RawDataTuple found = null;
        for (RawDataTuple tuple : tuples) {
            if (event ? tuple.getType().isEvent() : tuple.getType().equals(type)) {
                if (found != null) {
                    return null;
                }
                found = tuple;
            }
        }
        return found;
    }

    @Override
    public ByteSource toBinary() {
        // Serialisation is delegated to Transmittable.Event's default implementation.
        return Transmittable.Event.DefaultImpls.toBinary(this);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ManagementEvent && payload.equals(((ManagementEvent) other).payload);
    }

    @Override
    public int hashCode() {
        return payload.hashCode();
    }

    @Override
    public String toString() {
        return "ManagementEvent(payload=" + payload + ")";
    }
}
