/*
 * Holds an ActionState decoded from a DalvoRio action event. Factory.fromTuples walks the tuples
 * once, taking exactly one event tuple, one engine tuple for the usage mask and one horn tuple for
 * the default mask; any repeat returns null at once. After the loop, the event must have the
 * brightness type and both masks must be present. Equality and hashing follow the payload.
 */
package app.dalvorio.scenario;

import app.bluetooth.session.ByteSource;
import app.rawdata.RawDataTuple;
import app.rawdata.Transmittable;
import app.rawdata.parser.RawDataEvents;
import java.util.List;
import java.util.Objects;
import scf.state.ActionState;

/**
 * Written from its caller (RawDataParser, which hands it the DalvoRio messages whose event tuple has
 * RawDataEvents' brightness type): the unit's DalvoRio action event, pushed when its scenario actions
 * change. Like GetActionCountResponse it carries the action usage and default masks in the engine
 * and horn tuples. Nothing in the app waits for it yet.
 */
public final class GetScenarioResponse implements Transmittable.Event {
    public static final Factory Companion = new Factory();

    private final ActionState payload;

    public GetScenarioResponse(ActionState payload) {
        // Null is rejected with a NullPointerException that names payload, so getPayload never
        // returns null.
        this.payload = Objects.requireNonNull(payload, "payload");
    }

    public ActionState getPayload() {
        return payload;
    }

    @Override
    public ByteSource toBinary() {
        return Transmittable.Event.DefaultImpls.toBinary(this);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GetScenarioResponse && payload.equals(((GetScenarioResponse) other).payload);
    }

    @Override
    public int hashCode() {
        return payload.hashCode();
    }

    @Override
    public String toString() {
        return "GetScenarioResponse(payload=" + payload + ")";
    }

    public static final class Factory {
        private Factory() {
        }

        /** One event tuple of the brightness type with both masks; anything else gives null. */
        public GetScenarioResponse fromTuples(List<RawDataTuple> tuples) {
            RawDataEvents events = RawDataEvents.INSTANCE;
            RawDataTuple event = null;
            RawDataTuple usage = null;
            RawDataTuple defaults = null;
            for (RawDataTuple tuple : tuples) {
                // The isEvent test comes first, so a tuple flagged as an event is never taken as
                // the engine or horn tuple, even if its type matches.
                if (tuple.getType().isEvent()) {
                    if (event != null) {
                        return null;
                    }
                    event = tuple;
                } else if (tuple.getType().equals(events.getEngine())) {
                    // A repeat returns at once: engine, horn, engine gives null before the event
                    // type is ever checked.
                    if (usage != null) {
                        return null;
                    }
                    usage = tuple;
                } else if (tuple.getType().equals(events.getHorn())) {
                    if (defaults != null) {
                        return null;
                    }
                    defaults = tuple;
                }
            }
            // The event type is checked only after the scan, so an event of another type still
            // gives null even with valid masks; tuples of unrelated types are ignored.
            if (event == null || !event.getType().equals(events.getBrightness()) || usage == null || defaults == null) {
                return null;
            }
            // fromMasks may itself give null, which is passed on rather than wrapped in an event.
            ActionState state = ActionState.Companion.fromMasks(usage, defaults);
            return state == null ? null : new GetScenarioResponse(state);
        }
    }
}
