/*
 * Keeps a UserMetadata reference in a final field set at construction; nothing here reads it back.
 */
package crashlytics.nativebridge;

import androidx.annotation.NonNull;

import metadata.UserMetadata;

public final class MetadataHolder {
    private final UserMetadata userMetadata;

    public MetadataHolder(@NonNull UserMetadata userMetadata) {
        this.userMetadata = userMetadata;
    }
}
