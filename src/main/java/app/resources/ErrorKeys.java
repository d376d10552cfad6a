/*
 * Singleton holding the error key string, read through getError on INSTANCE.
 */
package app.resources;

public final class ErrorKeys {
    public static final ErrorKeys INSTANCE = new ErrorKeys();
    private static final String errorKey = "error";

    private ErrorKeys() {
    }

    public final String getError() {
        return errorKey;
    }
}
