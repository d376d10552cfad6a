/*
 * Holds four fixed StringResource entries, each built once when the class loads and read through
 * getters on the single INSTANCE.
 */
package app.resources;

public final class StringResources {
    public static final StringResources INSTANCE = new StringResources();
    private static final StringResource CAMPING_MODE_OPTIONS_ON = new StringResource("camping_mode_options_on");
    private static final StringResource LIGHT_COUNT_OFF = new StringResource("light_count_off");
    private static final StringResource LIGHT_COUNT_ON = new StringResource("light_count_on");
    private static final StringResource PIN_REMAINING_ATTEMPTS = new StringResource("pin_remaning_attempts");

    private StringResources() {
    }

    /**
     * The getter name differs from both the field and the key: this returns the entry built from
     * "camping_mode_options_on".
     */
    public final StringResource getRenneVikOptionsOn() {
        return CAMPING_MODE_OPTIONS_ON;
    }

    public final StringResource getLightCountOff() {
        return LIGHT_COUNT_OFF;
    }

    public final StringResource getLightCountOn() {
        return LIGHT_COUNT_ON;
    }

    public final StringResource getPinRemainingAttempts() {
        return PIN_REMAINING_ATTEMPTS;
    }
}
