/* Stand-in for CameraX (androidx.camera, not served by the registry; no camera here): members the app calls. */
package androidx.camera.core;

import android.media.Image;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * The stand-in camera's picture: what a test shows the camera. A frame holds the text in view as
 * the bytes of its one plane, which is what the text-recognition stand-in reads back.
 */
public final class CameraFrames {
    private CameraFrames() {
    }

    /** Delivers one frame showing the given text to an image analysis. */
    public static void show(ImageAnalysis analysis, String textInView) {
        analysis.deliver(new Frame(analysis, textInView));
    }

    private static final class Frame implements ImageProxy {
        private final ImageAnalysis analysis;
        private final TextImage image;

        Frame(ImageAnalysis analysis, String text) {
            this.analysis = analysis;
            this.image = new TextImage(text);
        }

        @Override
        public Image getImage() {
            return image;
        }

        @Override
        public ImageInfo getImageInfo() {
            return () -> 0;
        }

        @Override
        public void close() {
            analysis.frameClosed();
        }
    }

    private static final class TextImage extends Image {
        private final ByteBuffer bytes;

        TextImage(String text) {
            this.bytes = ByteBuffer.wrap(text.getBytes(StandardCharsets.UTF_8));
        }

        @Override public int getFormat() { return 0x23; /* YUV_420_888 */ }
        @Override public int getWidth() { return bytes.capacity(); }
        @Override public int getHeight() { return 1; }
        @Override public long getTimestamp() { return 0; }
        @Override public int getTransform() { return 0; }
        @Override public int getScalingMode() { return 0; }
        @Override public void close() { }

        @Override
        public Plane[] getPlanes() {
            // A real YUV_420_888 image has three planes; this one has a single plane. Every
            // duplicate of its buffer shares the text's bytes with its own position, so each read
            // starts at the first byte.
            return new Plane[] { new Plane() {
                @Override public int getRowStride() { return bytes.capacity(); }
                @Override public int getPixelStride() { return 1; }
                @Override public ByteBuffer getBuffer() { return bytes.duplicate(); }
            } };
        }
    }
}
