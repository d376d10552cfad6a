/*
 * Holds the single "ACUInfo" key string, read through the shared INSTANCE.
 */
package app.resources;

public final class AcuInfoKey {
    public static final AcuInfoKey INSTANCE = new AcuInfoKey();
    private static final String ACU_INFO = "ACUInfo";

    private AcuInfoKey() {
    }

    public final String getAcuInfo() {
        return ACU_INFO;
    }
}
