/*
 * Gives the handlers one name, Events.Event, for Transmittable.Event, adding no members.
 */
package events;

import app.rawdata.Transmittable;

/**
 * The name the bluetooth/ client-management events use for a RawData event: Events.Event is a
 * Transmittable.Event (its EventBinarySupport included).
 */
public interface Events {
    interface Event extends Transmittable.Event {
    }
}
