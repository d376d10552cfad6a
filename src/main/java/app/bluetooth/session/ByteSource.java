/*
 * Declares one operation that turns an implementing object into bytes.
 */
package app.bluetooth.session;

public interface ByteSource {
   byte[] toBytes();
}
