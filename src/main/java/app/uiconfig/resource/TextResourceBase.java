/*
 * Gives the abstract text resource type a Companion whose serializer() returns
 * ResourceSerializer.INSTANCE, so the base type is serialized through that shared serializer
 * rather than a per-class one.
 */
package app.uiconfig.resource;

import kotlinx.serialization.KSerializer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.resource.serializers.ResourceSerializer;

public abstract class TextResourceBase implements DataBindingInterface {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer serializer() {
            return ResourceSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
