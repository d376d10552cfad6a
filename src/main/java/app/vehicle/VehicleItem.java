/*
 * Widget that carries one VehicleModel, which VehicleListBuilder picks when the UI config matches
 * that model. The nested enum maps each model to three StringResource values from ResourceKeys,
 * and VS20 and VS20_2023 return the same resource for each of the three.
 */
package app.vehicle;

import app.resources.ResourceKeys;
import app.resources.StringResource;
import app.widget.model.Widget;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class VehicleItem implements Widget {
    private final VehicleModel identifier;

    public enum VehicleModel {
        VS20,
        VS20_2023;

        /**
         * Built once from values(); getEntries lets callers walk every model in declaration order,
         * VS20 first.
         */
        private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

        public static EnumEntries getEntries() {
            return entries;
        }

        public final StringResource getPrimaryFeature() {
            switch (this) {
                case VS20:
                    return ResourceKeys.INSTANCE.getMyMarcoPoloLength();

                case VS20_2023:
                    return ResourceKeys.INSTANCE.getMyMarcoPoloLength();

                // Reached only by a constant that has no case above, so a new model needs a case
                // in all three getters.
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        public final StringResource getSecondaryFeature() {
            switch (this) {
                case VS20:
                    return ResourceKeys.INSTANCE.getMyMarcoPolo();

                case VS20_2023:
                    return ResourceKeys.INSTANCE.getMyMarcoPolo();

                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        public final StringResource getTertiaryFeature() {
            switch (this) {
                case VS20:
                    return ResourceKeys.INSTANCE.getMyMarcoPoloWidth();

                case VS20_2023:
                    return ResourceKeys.INSTANCE.getMyMarcoPoloWidth();

                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
    }

    public VehicleItem(VehicleModel vehicleModel) {
        // A null model fails here, so getIdentifier never returns null.
        Intrinsics.checkNotNullParameter(vehicleModel, "identifier");
        this.identifier = vehicleModel;
    }

    public final VehicleModel getIdentifier() {
        return this.identifier;
    }
}
