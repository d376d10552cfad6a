/* Stand-in for CameraX (androidx.camera, not served by the registry; no camera here): members the app calls. */
package androidx.camera.core;

/** Shows the camera picture on a surface provider (a PreviewView). */
public final class Preview extends UseCase {
    public interface SurfaceProvider {
    }

    private SurfaceProvider surfaceProvider;

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        // Only stored; CameraX would start streaming frames to the provider.
        this.surfaceProvider = surfaceProvider;
    }

    public SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
