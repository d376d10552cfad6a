/* Stand-in for CameraX (androidx.camera, not served by the registry; no camera here): members the app calls. */
package androidx.camera.core;

import java.util.concurrent.Executor;

/**
 * Hands camera frames to an analyzer on its executor, one at a time: a frame arriving while the
 * previous one is still open is dropped (the "keep only latest" strategy).
 */
public final class ImageAnalysis extends UseCase {
    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    private Executor executor;
    private Analyzer analyzer;
    private boolean frameOpen;

    private ImageAnalysis() {
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    /** Called by the camera with each new frame. */
    void deliver(ImageProxy frame) {
        final Executor executor = this.executor;
        final Analyzer analyzer = this.analyzer;
        synchronized (this) {
            // CameraX's keep-only-latest holds the newest frame until the open one closes; here
            // that frame is closed and lost.
            if (analyzer == null || frameOpen) {
                frame.close();
                return;
            }
            frameOpen = true;
        }
        executor.execute(() -> analyzer.analyze(frame));
    }

    synchronized void frameClosed() {
        frameOpen = false;
    }

    public static final class Builder {
        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}
