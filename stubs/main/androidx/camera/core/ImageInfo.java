/* Stand-in for CameraX (androidx.camera, not served by the registry; no camera here): members the app calls. */
package androidx.camera.core;

/** Metadata of a camera frame. */
public interface ImageInfo {
    int getRotationDegrees();
}
