package app.vehicle;

import app.resources.ResourceKeys;
import app.resources.StringResource;
import app.widget.model.Widget;

import i9.p_2;

import x9.t_2;

public final class VehicleItem implements Widget {
    private final VehicleModel identifier;

    /**
     * The order of the constants sets the order of entries, and so the order in which
     * VehicleListBuilder emits items.
     */
    public enum VehicleModel {
        VS20,
        VS20_2023;

        /**
         * Built once from values() when the enum is initialised. getEntries returns that same
         * object on every call.
         */
        private static final q9.a_2 entries = q9.b_2.a(values());

        public static q9.a_2 getEntries() {
            return entries;
        }

        /**
         * Both models map to the same resource here and in the two methods below. The default
         * branch is reached only by a constant added without a case.
         */
        public final StringResource getPrimaryFeature() {
            switch (this) {
                case VS20:
                    return ResourceKeys.INSTANCE.getMyMarcoPoloLength();

                case VS20_2023:
                    return ResourceKeys.INSTANCE.getMyMarcoPoloLength();

                default:
                    throw new p_2();
            }
        }

        public final StringResource getSecondaryFeature() {
            switch (this) {
                case VS20:
                    return ResourceKeys.INSTANCE.getMyMarcoPolo();

                case VS20_2023:
                    return ResourceKeys.INSTANCE.getMyMarcoPolo();

                default:
                    throw new p_2();
            }
        }

        public final StringResource getTertiaryFeature() {
            switch (this) {
                case VS20:
                    return ResourceKeys.INSTANCE.getMyMarcoPoloWidth();

                case VS20_2023:
                    return ResourceKeys.INSTANCE.getMyMarcoPoloWidth();

                default:
                    throw new p_2();
            }
        }
    }

    public VehicleItem(VehicleModel vehicleModel) {
        t_2.g(vehicleModel, "identifier");
        this.identifier = vehicleModel;
    }

    public final VehicleModel getIdentifier() {
        return this.identifier;
    }
}
