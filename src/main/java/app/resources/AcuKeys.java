/*
 * Singleton giving the acuIdentifier and errorCase key strings through getters; its errorCase text
 * is the same one StatusKeys returns.
 */
package app.resources;

public final class AcuKeys {
    public static final AcuKeys INSTANCE = new AcuKeys();
    private static final String acuIdentifierKey = "acuIdentifier";
    private static final String errorCaseKey = "errorCase";

    private AcuKeys() {
    }

    public final String getAcuIdentifier() {
        return acuIdentifierKey;
    }

    public final String getErrorCase() {
        return errorCaseKey;
    }
}
