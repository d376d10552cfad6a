/* Stand-in for CameraX (androidx.camera, not served by the registry; no camera here): members the app calls. */
package androidx.camera.core;

/** Something bound to a camera: a preview or an image analysis. */
public abstract class UseCase {
}
