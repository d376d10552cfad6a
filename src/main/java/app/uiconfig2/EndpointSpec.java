/*
 * Describes an endpoint by device, service and value identifiers and builds a simple command for
 * it, with optional read and write transforms. The helper supplies the default body and a variant
 * that resets either transform to null according to a bit mask.
 */
package app.uiconfig2;

import app.device.command.Command;
import app.device.command.FloatTransform;

public interface EndpointSpec {
    int getServiceId();

    Command.CommandDefinition createEndpoint(FloatTransform readMap, FloatTransform writeMap);

    Integer getValueType();

    String getDeviceId();

    int getServiceType();

    Integer getCompositeId();

    public abstract class EndpointSpecHelper {
        public static Command.CommandDefinition createEndpoint(EndpointSpec spec, FloatTransform readMap, FloatTransform writeMap) {
            // Both transforms are passed through unchanged and may be null.
            return Command.CommandDefinition.SimpleCommand.FACTORY.create(spec.getDeviceId(), spec.getServiceId(), spec.getServiceType(), spec.getValueType(), spec.getCompositeId(), readMap, writeMap);
        }

        // bits of mask mark the arguments left at their default of null
        public static Command.CommandDefinition createEndpoint$default(EndpointSpec endpointSpec, FloatTransform floatTransform, FloatTransform floatTransform2, int i, Object obj) {
            // A non-null last argument is rejected before any mask bit is read.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createEndpoint");
            } else {
                // Example: mask 3 clears both transforms, and mask 2 keeps readMap and clears only
                // writeMap.
                if ((i & 1) != 0) {
                    floatTransform = null;
                }
                if ((i & 2) != 0) {
                    floatTransform2 = null;
                }
                // Dispatches through the spec itself, so an implementation that overrides
                // createEndpoint is honoured.
                return endpointSpec.createEndpoint(floatTransform, floatTransform2);
            }
        }
    }
}
