/*
 * Singleton exposing the preRequisiteState key string through getPreRequisiteState on INSTANCE;
 * the private constructor rules out other instances.
 */
package app.resources;

public final class PreRequisiteKeys {
    public static final PreRequisiteKeys INSTANCE = new PreRequisiteKeys();
    private static final String preRequisiteStateKey = "preRequisiteState";

    private PreRequisiteKeys() {
    }

    public final String getPreRequisiteState() {
        return preRequisiteStateKey;
    }
}
