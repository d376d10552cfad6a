package app.protocol3;

/** A scheduling entry's configuration as read back from the unit (ReadEntryConfigResponse). */
public interface EntryConfig extends RawDataMessage {
}
