/*
 * Holds the X and Y coordinates of a public key as byte arrays, stored as given without copying.
 * Two keys are equal only if they are the exact same class and both arrays have equal contents.
 * hashCode combines the content hashes of both arrays, so equal keys hash alike.
 */
package app.ble;

import java.util.Arrays;

public final class PublicKey2 {
    private final byte[] coordinateX;
    private final byte[] coordinateY;

    public PublicKey2(byte[] x, byte[] y) {
        this.coordinateX = x;
        this.coordinateY = y;
    }

    public final byte[] getCoordinateX() {
        return this.coordinateX;
    }

    public final byte[] getCoordinateY() {
        return this.coordinateY;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PublicKey2.class != obj.getClass()) {
            return false;
        }
        PublicKey2 publicKey = (PublicKey2) obj;
        if (!Arrays.equals(this.coordinateX, publicKey.coordinateX)) {
            return false;
        }
        if (Arrays.equals(this.coordinateY, publicKey.coordinateY)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Order matters: swapping the X and Y arrays generally changes the hash.
        return (Arrays.hashCode(this.coordinateX) * 31) + Arrays.hashCode(this.coordinateY);
    }

    public String toString() {
        return "PublicKey(x=" + Arrays.toString(this.coordinateX) + ", y=" + Arrays.toString(this.coordinateY) + ")";
    }
}
