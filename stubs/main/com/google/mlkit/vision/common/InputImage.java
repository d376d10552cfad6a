/* Stand-in for ML Kit text recognition (com.google.mlkit:text-recognition needs its native recognizer, which cannot run here): members the app calls. */
package com.google.mlkit.vision.common;

import android.media.Image;

/** An image to recognize text in, taken from a camera frame. */
public class InputImage {
    private final Image mediaImage;
    private final int rotationDegrees;

    private InputImage(Image mediaImage, int rotationDegrees) {
        this.mediaImage = mediaImage;
        this.rotationDegrees = rotationDegrees;
    }

    public static InputImage fromMediaImage(Image image, int rotationDegrees) {
        // Any rotation passes; ML Kit accepts only 0, 90, 180 or 270.
        return new InputImage(image, rotationDegrees);
    }

    public Image getMediaImage() {
        return mediaImage;
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }
}
