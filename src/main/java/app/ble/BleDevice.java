/*
 * Immutable value describing a Bluetooth LE device: an identifier, an optional name, and flags for
 * whether it is connectable and bonded. Equality and the hash code use all four fields, so two
 * instances match only when every field agrees.
 */
package app.ble;

import java.util.Objects;

public final class BleDevice {
    private final String identifier;
    private final boolean isBonded;
    private final boolean isConnectable;
    private final String name;

    public BleDevice(String idenitifier, String name, boolean isConnectable, boolean isBonded) {
        this.identifier = idenitifier;
        this.name = name;
        this.isConnectable = isConnectable;
        this.isBonded = isBonded;
    }

    public final String getIdentifier() {
        return this.identifier;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isBonded() {
        return this.isBonded;
    }

    public final boolean isConnectable() {
        return this.isConnectable;
    }

    /**
     * Compares identifier and name with null-tolerant Objects.equals and then the two flags; the
     * first difference returns false.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BleDevice)) {
            return false;
        }
        BleDevice bleDevice = (BleDevice) obj;
        if (!Objects.equals(this.identifier, bleDevice.identifier)) {
            return false;
        }
        if (!Objects.equals(this.name, bleDevice.name)) {
            return false;
        }
        if (this.isConnectable != bleDevice.isConnectable) {
            return false;
        }
        if (this.isBonded == bleDevice.isBonded) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field. A null name adds
        // 0, which matches equals treating two null names as equal.
        int hashCode = this.identifier.hashCode() * 31;
        String str = this.name;
        return ((((hashCode + (str == null ? 0 : str.hashCode())) * 31) + Boolean.hashCode(this.isConnectable)) * 31) + Boolean.hashCode(this.isBonded);
    }

    public String toString() {
        return "BLEDevice(idenitifier=" + this.identifier + ", name=" + this.name + ", isConnectable=" + this.isConnectable + ", isBonded=" + this.isBonded + ")";
    }
}
