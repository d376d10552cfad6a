/*
 * Gives the interface a Companion singleton whose serializer() returns
 * ResourceSerializer.INSTANCE, so DataBindingInterface values serialize through that shared
 * serializer.
 */
package app.uiconfig.resource;

import kotlinx.serialization.KSerializer;

import app.resource.serializers.ResourceSerializer;

public interface DataBindingInterface {

    DataBindingCompanion Companion = DataBindingCompanion.INSTANCE;

    final class DataBindingCompanion {
        static final DataBindingCompanion INSTANCE = new DataBindingCompanion();

        private DataBindingCompanion() {
        }

        public final KSerializer serializer() {
            return ResourceSerializer.INSTANCE;
        }
    }
}
