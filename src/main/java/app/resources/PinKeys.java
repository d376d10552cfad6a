/*
 * Singleton whose getPinNumber returns the pinNumber key string; INSTANCE is the only object.
 */
package app.resources;

public final class PinKeys {
    public static final PinKeys INSTANCE = new PinKeys();
    private static final String pinNumberKey = "pinNumber";

    private PinKeys() {
    }

    public final String getPinNumber() {
        return pinNumberKey;
    }
}
