/* Stand-in for CameraX (androidx.camera, not served by the registry; no camera here): members the app calls. */
package androidx.camera.core;

/** Chooses the lens; this stand-in has one camera per facing. */
public final class CameraSelector {
    public static final int LENS_FACING_FRONT = 0;
    public static final int LENS_FACING_BACK = 1;
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector(LENS_FACING_BACK);
    public static final CameraSelector DEFAULT_FRONT_CAMERA = new CameraSelector(LENS_FACING_FRONT);

    /**
     * Never read; bindToLifecycle here ignores every selector.
     */
    private final int lensFacing;

    private CameraSelector(int lensFacing) {
        this.lensFacing = lensFacing;
    }
}
