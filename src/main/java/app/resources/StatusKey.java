/*
 * Holds the single "status" key string, read through the shared INSTANCE.
 */
package app.resources;

public final class StatusKey {
    public static final StatusKey INSTANCE = new StatusKey();
    private static final String STATUS = "status";

    private StatusKey() {
    }

    public final String getStatus() {
        return STATUS;
    }
}
