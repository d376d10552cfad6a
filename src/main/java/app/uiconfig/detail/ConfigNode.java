/*
 * Abstract base for details-widget config tree nodes, exposing a label through LabelProvider and a
 * companion serializer that ContainerConfig uses for its children list.
 */
package app.uiconfig.detail;

import app.device.flows.LabelProvider;
import app.uiconfig.DetailsWidgetConfigSerializer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.KSerializer;

public abstract class ConfigNode implements LabelProvider {
    public static final Companion Companion = new Companion(null);
    private String ignoredBy;
    private String label = "";

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Creates a new DetailsWidgetConfigSerializer on every call rather than caching one.
         */
        public final KSerializer serializer() {
            return new DetailsWidgetConfigSerializer();
        }
    }

    @Override // app.device.flows.LabelProvider
    public String getLabel() {
        return this.ignoredBy;
    }

    public boolean isHidden() {
        return LabelProvider.LabelUtils.isMobile(this);
    }

    /** The platforms this node is ignored by: the label that each subclass decodes and returns. */
    public String getIgnoredBy() {
        // Goes through the overridable getLabel, so a ContainerConfig answers with its own
        // ignoredBy field, not this class's private one.
        return getLabel();
    }
}
