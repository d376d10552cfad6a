/*
 * Holds a single boxed flag that is fixed at false.
 */
package app.navigation2;

public abstract class FeatureFlags {
    public static final Boolean enabled = false;
}
