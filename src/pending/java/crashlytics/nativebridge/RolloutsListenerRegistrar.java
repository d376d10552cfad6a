/*
 * Schedules work on a deferred native provider for a given UserMetadata. A null UserMetadata only
 * logs a warning, and nothing is scheduled.
 */
package crashlytics.nativebridge;

import androidx.appcompat.app.x_2;

import deferred.DeferredProvider;
import metadata.UserMetadata;

public class RolloutsListenerRegistrar {
    private final DeferredProvider deferredNativeProvider;

    public RolloutsListenerRegistrar(DeferredProvider deferredNativeProvider) {
        this.deferredNativeProvider = deferredNativeProvider;
    }

    public void registerMetadataListener(UserMetadata userMetadata) {
        if (userMetadata == null) {
            CrashlyticsLogger.getLogger().warning("Didn't successfully register with UserMetadata for rollouts listener");
        } else {
            MetadataHolder fbUserMetadata = new MetadataHolder(userMetadata);
            // The callback is queued on the provider and runs only after the provider delivers its
            // component.
            deferredNativeProvider.whenAvailable(provider -> {
                x_2.a(provider.get());
                // always ends with a NullPointerException once the component is available
                throw null;
            });
        }
    }
}
