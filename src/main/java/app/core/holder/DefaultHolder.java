/*
 * One shared instance; the private constructor blocks creating any other.
 */
package app.core.holder;

public final class DefaultHolder {
    public static final DefaultHolder INSTANCE = new DefaultHolder();

    private DefaultHolder() {
    }
}
