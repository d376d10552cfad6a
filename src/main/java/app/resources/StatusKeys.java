/*
 * Singleton returning the status and errorCase key strings; its errorCase text equals the one
 * AcuKeys returns from getErrorCase.
 */
package app.resources;

public final class StatusKeys {
    public static final StatusKeys INSTANCE = new StatusKeys();
    private static final String errorCaseKey = "errorCase";
    private static final String statusKey = "status";

    private StatusKeys() {
    }

    public final String getErrorCase() {
        return errorCaseKey;
    }

    public final String getStatus() {
        return statusKey;
    }
}
