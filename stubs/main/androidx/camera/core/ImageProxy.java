/* Stand-in for CameraX (androidx.camera, not served by the registry; no camera here): members the app calls. */
package androidx.camera.core;

import android.media.Image;

/** A camera frame handed to an analyzer; the analyzer closes it when done. */
public interface ImageProxy extends AutoCloseable {
    Image getImage();

    ImageInfo getImageInfo();

    @Override
    void close();
}
