/*
 * Exposes an exit action parameter as raw bytes only.
 */
package app.wire;

/** A parameter of an exit action in a scheduling entry (the wire form is PairBytes6). */
public interface ExitActionParameterData {
    byte[] getData();
}
