/* Stand-in for CameraX (androidx.camera, not served by the registry; no camera here): members the app calls. */
package androidx.camera.core;

/** A camera that use cases are bound to. */
public interface Camera {
}
