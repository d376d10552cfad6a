/*
 * Decides whether to render in software: HARDWARE and SOFTWARE force the answer, and AUTOMATIC
 * derives it from the SDK level, a legacy-feature flag and the item count.
 */
package render;

public enum RenderMode {
    AUTOMATIC,
    HARDWARE,
    SOFTWARE;

    public boolean useSoftwareRendering(int sdkInt, boolean usesLegacyFeature, int itemCount) {
        switch (this) {
            case HARDWARE:
                return false;
            case SOFTWARE:
                return true;
            default:
                // Example: SDK 30, no legacy feature and 5 items gives true; with 4 items it falls
                // through to sdkInt <= 25, which is false.
                if (usesLegacyFeature && sdkInt < 28) {
                    return true;
                }
                if (itemCount > 4) {
                    return true;
                }
                return sdkInt <= 25;
        }
    }
}
