/*
 * Value type that pairs a name, which may be null, with a required identifier; equality, hashing
 * and the text form all use both fields.
 */
package app.device.lastused;

import kotlin.jvm.internal.Intrinsics;

public final class OldDeviceIdentifier {
    private final String name;
    private final String identifier;

    public OldDeviceIdentifier(String name, String identifier) {
        // Only identifier is checked, so name may be null.
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        this.name = name;
        this.identifier = identifier;
    }

    public final String getIdentifier() {
        return this.identifier;
    }

    public final String getName() {
        return this.name;
    }

    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(!(o instanceof OldDeviceIdentifier)) {
            return false;
        } else {
            OldDeviceIdentifier other = (OldDeviceIdentifier)o;
            // Intrinsics.areEqual treats two null names as equal.
            if(!Intrinsics.areEqual(this.name, other.name)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.identifier, other.identifier);
            }
        }
    }

    public int hashCode() {
        // A null name hashes as 0, so a null name with identifier "a" hashes to 0 * 31 +
        // "a".hashCode() = 97.
        int nameHash = this.name == null?0:this.name.hashCode();
        return nameHash * 31 + this.identifier.hashCode();
    }

    public String toString() {
        return "OldDeviceIdentifier(name=" + this.name + ", identifier=" + this.identifier + ")";
    }
}
