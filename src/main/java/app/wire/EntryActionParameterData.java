/*
 * Exposes an entry action parameter both as raw bytes and as an int.
 */
package app.wire;

/** A parameter of an entry action in a scheduling entry (the wire form is SizedValue). */
public interface EntryActionParameterData {
    byte[] getData();

    int getValue();
}
