/*
 * Two locations whose getDestination maps each to its temperature label resource from
 * ResourceKeys.instance.
 */
package app.region;

import app.resources.ResourceKeys;
import app.resources.StringResource;
import kotlin.NoWhenBranchMatchedException;

public enum Region {
    Inside,
    Outside;

    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());


    public final StringResource getDestination() {
        switch (this) {
            case Outside:
                return ResourceKeys.instance.getOutsideTemperature();
            case Inside:
                return ResourceKeys.instance.getInsideTemperature();
            default:
                // Reached only by a constant with no case above; both Inside and Outside have one.
                throw new NoWhenBranchMatchedException();
        }
    }
}
