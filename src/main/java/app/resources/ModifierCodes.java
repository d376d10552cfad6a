/*
 * Holds Android plurals ids: resolving one needs a quantity, which picks the wording for that
 * count.
 */
package app.resources;

import com.ixtatia.mbac.ece.android.R;

/**
 * Android plurals ids of the counted texts in StringResources.
 */
public final class ModifierCodes {
    private ModifierCodes() {
    }

    public static final int ON = R.plurals.camping_mode_options_on;
    public static final int L_OFF = R.plurals.light_count_off;
    public static final int L_ON = R.plurals.light_count_on;
    public static final int PIN_REMAINING_ATTEMPTS = R.plurals.pin_remaning_attempts;
}
