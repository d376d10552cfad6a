package app.resources;

/**
 * Single-instance holder for the one string returned by getTaldavikStatus.
 */
public final class TaldavikKeys {
    public static final TaldavikKeys INSTANCE = new TaldavikKeys();
    private static final String taldavikStatusKey = "taldavikStatus";

    private TaldavikKeys() {
    }

    public final String getTaldavikStatus() {
        return taldavikStatusKey;
    }
}
