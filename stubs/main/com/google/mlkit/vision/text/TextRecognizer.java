/* Stand-in for ML Kit text recognition (com.google.mlkit:text-recognition needs its native recognizer, which cannot run here): members the app calls. */
package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

/** Recognizes the text in an image. */
public interface TextRecognizer extends AutoCloseable {
    Task<Text> process(InputImage image);

    @Override
    void close();
}
